package com.solmelio.gansu.me;

import android.app.Activity;

import com.solmelio.gansu.testing.Screens;

/** The Me tab as a person reaches it, and its entries. */
public final class MeTab {

    private MeTab() {
    }

    /** Starts the app logged in with the phone and password given (logged out if phone is null) and taps "我的". */
    public static Activity show(String phone, String password) {
        // Logging in needs its own launch. The second start then opens the Me tab with that login
        // already in place.
        if (phone != null) {
            Screens.login(Screens.startFromLauncher(), phone, password);
        }
        Activity main = Screens.startFromLauncher();
        Screens.tapText(main.getWindow().getDecorView(), "我的");
        Screens.settle(1000);
        return main;
    }

    /** Taps the entry with the text on the Me tab and returns the screen it opened, loaded. */
    public static Activity open(Activity main, String entry) {
        // The entry is found by its visible text, so a renamed label breaks every test that opens
        // it.
        Screens.tapText(main.getWindow().getDecorView(), entry);
        Activity next = Screens.next(main);
        Screens.settle(1000);
        return next;
    }
}
