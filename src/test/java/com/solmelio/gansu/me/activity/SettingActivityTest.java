/*
 * Opens the settings screen logged out, through rl_my_terms on the main activity. It checks the
 * defaults (push on, Wi-Fi off), flips both switches and checks what was stored, including the
 * push SDK's own getui_push preferences. It then clears the cache and opens a second settings
 * screen, whose switches must show the stored values.
 */
package com.solmelio.gansu.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.solmelio.gansu.common.utils.SpUtils;
import com.solmelio.gansu.common.widget.MyToggleButton;
import com.solmelio.gansu.me.MeTab;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.testing.Screens;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The settings (push, Wi-Fi only, clear cache), opened by the settings icon in the Me tab's header. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void theSwitchesAreKeptAndTheCacheIsCleared() throws Exception {
        Activity main = MeTab.show(null, null);
        Activity settings = openSettings(main);
        MyToggleButton push = settings.findViewById(R.id.btn_push_switch);
        MyToggleButton wifi = settings.findViewById(R.id.btn_wifi_switch);
        assertTrue(push.isChecked());
        assertFalse(wifi.isChecked());
        // A 64 KiB file is written into the cache directory so that clearing the cache has
        // something to delete.
        File junk = new File(settings.getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[64 * 1024]);
        }
        Screens.tap(push);
        Screens.tap(wifi);
        // Idling the looper lets the toggles' listeners write their preferences before they are
        // read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(SpUtils.getBoolean(settings, "PUSH_SWITCH"));
        // This lookup defaults to true, so it passes only if the push tap actually stored push_on
        // as false.
        assertFalse(settings.getSharedPreferences("getui_push", 0).getBoolean("push_on", true));
        assertTrue(SpUtils.getBoolean(settings, "WIFI_SWITCH"));

        // Clearing the cache is synchronous enough for the toast and the file check to follow
        // straight away.
        Screens.tap(settings.findViewById(R.id.rl_clean_cache));
        assertEquals("清理完成", ShadowToast.getTextOfLatestToast());
        assertFalse(junk.exists());

        // A new settings activity from the same main reads the stored state: push now off, Wi-Fi
        // on.
        Activity again = openSettings(main);
        assertFalse(((MyToggleButton) again.findViewById(R.id.btn_push_switch)).isChecked());
        assertTrue(((MyToggleButton) again.findViewById(R.id.btn_wifi_switch)).isChecked());
    }

    private static Activity openSettings(Activity main) {
        Screens.tap(main.findViewById(R.id.rl_my_terms));
        Activity settings = Screens.next(main);
        Screens.settle(1000);
        return settings;
    }
}
