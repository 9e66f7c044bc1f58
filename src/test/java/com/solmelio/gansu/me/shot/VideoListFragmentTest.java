/*
 * Lists the lighthouse shots through the route /me/videoListFragment, both unfiltered and filtered
 * by a keyword extra. It also creates a shot and finds it under my shots, and checks the two
 * refusals when creating: no login, and no text. start clears the stored user before launching, so
 * each test chooses whether it runs logged in.
 */
package com.solmelio.gansu.me.shot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.activity.LoginByPhoneActivity;
import com.solmelio.gansu.testing.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The lighthouse shots, a search by keyword, creating a shot and my shots. The stand-in's site has no lighthouse
 * tab, so the list is opened by the route the tab and the search use.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoListFragmentTest {

    @Test
    public void thePublishedShotsAreListedAndASearchFindsByKeyword() {
        Activity main = start(null, null);
        // Opened while logged out, so only published shots are expected.
        List<String> texts = Screens.texts(Screens.open(main, "/me/videoListFragment").getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Sunset over the Yellow River"));
        assertTrue(texts.contains("Pear blossom in Shichuan"));
        assertFalse(texts.contains("Pavement tiles broken"));
        assertFalse("a refused shot is not listed", texts.contains("Rubbish by the riverside"));
        // The keyword rides on the ARouter postcard as a string extra. Only shots matching "Yellow
        // River" remain.
        texts = Screens.texts(Screens.open(main, ARouter.getInstance().build("/me/videoListFragment")
                .withString("keyword", "Yellow River")).getWindow().getDecorView());
        assertTrue(texts.contains("Sunset over the Yellow River"));
        assertFalse(texts.contains("Pear blossom in Shichuan"));
    }

    @Test
    public void aNewShotWaitsForReviewUnderMyShots() {
        Activity list = Screens.open(start("13800000002", "qwe456"), "/me/videoListFragment");
        // iv_add followed by iv_camera leads to the create screen.
        Screens.tap(list.findViewById(R.id.iv_add));
        Screens.tap(list.findViewById(R.id.iv_camera));
        Activity create = Screens.next(list);
        ((EditText) create.findViewById(R.id.et_content)).setText("Kites over the Lanzhou waterfront");
        // right_tv submits the text. On success a toast appears and the screen finishes.
        Screens.tap(create.findViewById(R.id.right_tv));
        Screens.settle(1500);
        assertEquals(create.getString(R.string.shot_submit_success), ShadowToast.getTextOfLatestToast());
        assertTrue(create.isFinishing());
        // iv_my_light_house opens this account's shots, which include the new one and the
        // account's earlier shot.
        Screens.tap(list.findViewById(R.id.iv_my_light_house));
        Activity mine = Screens.next(list);
        Screens.settle(1500);
        List<String> texts = Screens.texts(mine.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Kites over the Lanzh")); // a title is the first 20 characters
        assertTrue(texts.contains("Sunset over the Yellow River"));
    }

    @Test
    public void creatingNeedsALoginAndText() {
        Activity list = Screens.open(start(null, null), "/me/videoListFragment");
        Screens.tap(list.findViewById(R.id.iv_add));
        Screens.tap(list.findViewById(R.id.iv_camera));
        // When logged out, the create route goes to login instead.
        assertTrue(Screens.next(list) instanceof LoginByPhoneActivity);

        list = Screens.open(start("13800000004", "edit44"), "/me/videoListFragment");
        Screens.tap(list.findViewById(R.id.iv_add));
        Screens.tap(list.findViewById(R.id.iv_camera));
        Activity create = Screens.next(list);
        // Submitting with no text shows shot_content_empty and keeps the create screen open.
        Screens.tap(create.findViewById(R.id.right_tv));
        assertEquals(create.getString(R.string.shot_content_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
    }

    /** Starts the app, logged in with the phone and password given if any, else logged out. */
    static Activity start(String phone, String password) {
        // Clearing the user first makes the app start logged out unless a phone is passed.
        UserManager.getInstance().setUserInfo(null);
        Activity main = Screens.startFromLauncher();
        if (phone != null) {
            Screens.login(main, phone, password);
        }
        return main;
    }
}
