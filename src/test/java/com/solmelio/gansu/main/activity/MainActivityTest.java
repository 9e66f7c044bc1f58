/*
 * Starts the app from its launcher and checks the main shell: the five bottom tabs and their
 * pager, the update dialog and download, the site info fetch, and the first-install flag. The
 * update tests raise the latest version on TestApp's server. tearDown sets it back to "1.0.0",
 * which is the value under which no dialog appears. updateDialog and findText search the fragment
 * manager and the view tree for what the assertions need.
 */
package com.solmelio.gansu.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.solmelio.gansu.common.utils.SpUtils;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.testing.Screens;
import com.solmelio.gansu.testing.TestApp;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The app shell with its bottom tabs, and the update check and download, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void tearDown() {
        // Without this reset a later test would start with a pending update dialog.
        TestApp.server().setLatestVersion("1.0.0");
    }

    @Test
    public void startShowsTheConfigTabsAndATapSwitchesThePage() {
        Activity main = Screens.startFromLauncher();
        assertTrue(main instanceof MainActivity);
        List<String> texts = Screens.texts(main.findViewById(R.id.magic_indicator_main));
        // Checks only that each title is present, not the order the titles appear in.
        for (String tab : new String[] {"首页", "问政", "广电", "服务", "我的"}) {
            assertTrue(tab + " in " + texts, texts.contains(tab));
        }
        ViewPager pager = main.findViewById(R.id.view_pager_main);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        View tab = findText(main.findViewById(R.id.magic_indicator_main), "广电");
        // The TextView itself may not hold the click listener, so the loop walks up the parents to
        // the view that does.
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        // 广电 is the third title, so the tap must move the pager to index 2.
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void updateDialogShowsOnlyWhenTheServerHasANewerVersion() {
        // A server version of 1.0.1 is newer than 1.0.0 and shows the dialog; an equal version of
        // 1.0.0 shows none.
        TestApp.server().setLatestVersion("1.0.1");
        assertNotNull(updateDialog(Screens.startFromLauncher()));
        TestApp.server().setLatestVersion("1.0.0");
        assertNull(updateDialog(Screens.startFromLauncher()));
    }

    @Test
    public void updateNowDownloadsTheNewVersionAndHandsItToTheInstaller() {
        TestApp.server().setLatestVersion("1.0.1");
        Activity main = Screens.startFromLauncher();
        // Taps by the localized "update now" string inside the dialog's own decor view, not the
        // activity's.
        Screens.tapText(updateDialog(main).getDialog().getWindow().getDecorView(), main.getString(R.string.main_update_now));
        Screens.settle(2000);
        // The latest dialog is the progress dialog, whose process_tv reads "100%" once the
        // download ends.
        assertEquals("100%", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.process_tv)).getText().toString());
        Intent installer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started intent carries the APK MIME type, which is how the downloaded file reaches
        // the installer.
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // The download goes to app-release.apk in the external cache dir and must not be empty.
        assertTrue(new File(main.getExternalCacheDir(), "app-release.apk").length() > 0);
    }

    @Test
    public void mainScreenAsksForTheSiteInfoWhenTheStartHasNotLoadedIt() {
        // Clears the loaded flag and the version path, so MainActivity, built here without the
        // launcher, has to fetch them itself.
        AppConfig.getInstance().setLoaded(false);
        AppConfig.getInstance().setVersionJsonPath(null);
        Robolectric.buildActivity(MainActivity.class).setup();
        Screens.settle(2000);
        assertTrue(AppConfig.getInstance().isLoaded());
        assertEquals("json/site/version.json", AppConfig.getInstance().getVersionJsonPath());
    }

    @Test
    public void firstStartIsMarkedAsInstalled() {
        // The "installation" preference is false before the first start and true after it.
        assertFalse(SpUtils.getBoolean(RuntimeEnvironment.getApplication(), "installation"));
        Screens.startFromLauncher();
        assertTrue(SpUtils.getBoolean(RuntimeEnvironment.getApplication(), "installation"));
    }

    /**
     * Identifies the update dialog as a visible DialogFragment whose dialog contains
     * update_content. Returns null when there is none, which the no-update case asserts.
     */
    private static DialogFragment updateDialog(Activity main) {
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && fragment.isVisible()
                    && ((DialogFragment) fragment).getDialog().findViewById(R.id.update_content) != null) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    /**
     * Depth-first search that returns the first view whose text equals the given string;
     * contentEquals compares against the CharSequence without converting it to a String.
     */
    private static View findText(View root, String text) {
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
