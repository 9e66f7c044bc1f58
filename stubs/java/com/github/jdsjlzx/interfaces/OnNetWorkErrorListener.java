package com.github.jdsjlzx.interfaces;

/** Stand-in for LRecyclerView's (com.github.jdsjlzx) callback of a tap on the network-error footer. */
public interface OnNetWorkErrorListener {
    void reload();
}
