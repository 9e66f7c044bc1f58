package com.solmelio.gansu.me;

/**
 * Settings of the Me module.
 */
public class MeConfig {

    /**
     * Whether the login screen offers the hand-off login through the other app (LoginHelper).
     */
    public static boolean showJiYunLogin = true;
}
