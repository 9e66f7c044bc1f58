package com.solmelio.gansu;

import android.app.Activity;

import com.solmelio.gansu.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): under Robolectric, with the stand-in server, starts the app from its launcher, follows
 * its own start to the main screen, prints the texts on screen and writes a screenshot; with -Droute=PATH it then
 * opens that screen through ARouter and does the same.
 *     mvn -B test -Dtest=StartApp [-Droute=/me/loginByPhone]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity screen = Screens.startFromLauncher();
        show(screen, "start");
        // Without -Droute, only the start screen is printed and captured.
        String route = System.getProperty("route");
        if (route != null && !route.isEmpty()) {
            // Slashes become underscores so the route can be part of the screenshot name:
            // /me/loginByPhone gives route_me_loginByPhone.
            show(Screens.open(screen, route), "route" + route.replace('/', '_'));
        }
    }

    private static void show(Activity screen, String name) throws Exception {
        System.out.println("== " + screen.getClass().getName());
        for (String text : Screens.texts(screen.getWindow().getDecorView())) {
            System.out.println("   " + text);
        }
        System.out.println("   screenshot: " + Screens.screenshot(screen, name));
    }
}
