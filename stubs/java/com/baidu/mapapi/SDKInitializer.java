package com.baidu.mapapi;

/**
 * Stand-in for Baidu map's SDKInitializer (com.baidu.mapapi), whose SDK no registry serves. Maps
 * are not rebuilt: it keeps the coordinate system it is given.
 */
public class SDKInitializer {

    private static CoordType coordType;

    public static void setCoordType(CoordType type) {
        coordType = type;
    }
}
