package com.solmelio.gansu.core.utils;

/**
 * The user's last known place, sent with the login report. The map service that would fill it is
 * not part of this build, so it stays at 0, 0 with no street until something sets it.
 */
public class LocationHolder {
    /**
     * The instance is built when the class loads, so getInstance needs no locking.
     */
    private static final LocationHolder INSTANCE = new LocationHolder();

    private double latitude;
    private double longitude;
    /**
     * Stays null until something sets it; callers must expect no street.
     */
    private String streetName;

    private LocationHolder() {
    }

    public static LocationHolder getInstance() {
        return INSTANCE;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getStreetName() {
        return streetName;
    }
}
