package com.solmelio.gansu.common.constants;

/**
 * Fixed values sent with statistics and recommendation requests.
 */
public class AppConstants {

    /** The "source" of behaviour reports: this Android app. */
    public static final String SOURCE = "android";

    /** The recommendation slot of the home feed. */
    public static final String REC_POS_ID = "home";
}
