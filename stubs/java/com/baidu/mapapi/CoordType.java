package com.baidu.mapapi;

/** Stand-in for Baidu map's CoordType (com.baidu.mapapi): the coordinate system the app names. */
public enum CoordType {
    BD09LL
}
