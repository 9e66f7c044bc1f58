package com.contrarywind.listener;

/** Stand-in for Android-PickerView's OnItemSelectedListener: the index a WheelView settled on. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
