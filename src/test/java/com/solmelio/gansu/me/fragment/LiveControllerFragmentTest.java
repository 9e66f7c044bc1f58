/*
 * Builds LiveControllerFragment in a bare AppCompatActivity, with a real AlivcLivePusher and a
 * CreateCastResponse parsed from JSON, then taps its views and reads the pusher's status and
 * fields. The close and finish confirmations are DialogFragments in the fragment's child manager,
 * tagged "CustomDialog", and dialog() reads their views. The first test logs in before building
 * the controls and waits after finishing; the second does neither.
 */
package com.solmelio.gansu.me.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.alivc.live.pusher.AlivcLivePushStats;
import com.alivc.live.pusher.AlivcLivePusher;
import com.google.gson.Gson;
import com.solmelio.gansu.dao.model.response.user.CreateCastResponse;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * The controls of a live push, hosted in an activity as a fragment route is (no host in the tree): start, pause and
 * resume the push, flash and camera go to the pusher; close and finish ask first; closing stops the push, finishing ends
 * the cast on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveControllerFragmentTest {

    @Test
    public void theControlsDriveThePusherAndFinishingEndsTheCast() {
        Screens.login(Screens.startFromLauncher(), "13800000001", "abc123");
        AlivcLivePusher pusher = new AlivcLivePusher();
        LiveControllerFragment controller = controls(pusher);
        AppCompatActivity host = (AppCompatActivity) controller.getActivity();
        View screen = controller.getView();

        Screens.tap(screen.findViewById(R.id.tv_flash));
        // flashOn is read by reflection, so the tap is checked against the pusher's own field.
        assertTrue(ReflectionHelpers.<Boolean>getField(pusher, "flashOn"));
        Screens.tap(screen.findViewById(R.id.tv_camera));
        assertFalse(pusher.isCameraSupportFlash());
        // iv_start toggles the push. The first tap pushes to the cast's pushUrl, the second pauses
        // and the third resumes.
        Screens.tap(screen.findViewById(R.id.iv_start));
        assertEquals(AlivcLivePushStats.PUSHED, pusher.getCurrentStatus());
        assertEquals("rtmp://push.gansu/live/c1", ReflectionHelpers.getField(pusher, "pushUrl"));
        Screens.tap(screen.findViewById(R.id.iv_start));
        assertEquals(AlivcLivePushStats.PAUSED, pusher.getCurrentStatus());
        Screens.tap(screen.findViewById(R.id.iv_start));
        assertEquals(AlivcLivePushStats.PUSHED, pusher.getCurrentStatus());

        Screens.tap(screen.findViewById(R.id.iv_close));
        assertTrue(Screens.texts(dialog(controller)).contains("确定退出直播吗？"));
        // Cancelling leaves the host running and the push as it was.
        Screens.tapText(dialog(controller), "取消");
        assertFalse(host.isFinishing());

        Screens.tap(screen.findViewById(R.id.tv_finish));
        assertTrue(Screens.texts(dialog(controller)).contains("确定结束直播吗？"));
        // Confirming finish closes the host. After the wait, the pusher's status is back to
        // PREVIEWED.
        Screens.tapText(dialog(controller), "确定");
        assertTrue(host.isFinishing());
        Screens.settle(1500);
        assertEquals(AlivcLivePushStats.PREVIEWED, pusher.getCurrentStatus());
    }

    @Test
    public void closingStopsAPushThatRunsOrIsPaused() {
        // One start tap leaves the push running and two leave it paused. In both rounds,
        // confirming close must bring the status back to PREVIEWED.
        for (int startTaps = 1; startTaps <= 2; startTaps++) {
            // Each round builds a new pusher and host, so nothing carries over from the previous
            // round.
            AlivcLivePusher pusher = new AlivcLivePusher();
            LiveControllerFragment controller = controls(pusher);
            for (int i = 0; i < startTaps; i++) {
                Screens.tap(controller.getView().findViewById(R.id.iv_start));
            }

            Screens.tap(controller.getView().findViewById(R.id.iv_close));
            Screens.tapText(dialog(controller), "确定");
            assertTrue(controller.getActivity().isFinishing());
            assertEquals("after " + startTaps + " start taps", AlivcLivePushStats.PREVIEWED, pusher.getCurrentStatus());
        }
    }

    /** The controls of the given pusher for the cast c1, in an activity as a fragment route is shown. */
    private static LiveControllerFragment controls(AlivcLivePusher pusher) {
        LiveControllerFragment controller = new LiveControllerFragment();
        controller.setPusher(pusher);
        // The JSON gives the cast id c1 and the push URL that the start tap is expected to use.
        controller.setCastInfo(new Gson().fromJson("{\"id\":\"c1\",\"pushUrl\":\"rtmp://push.gansu/live/c1\"}", CreateCastResponse.class));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so getView and getActivity are ready when
        // this returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, controller).commitNow();
        return controller;
    }

    private static View dialog(LiveControllerFragment controller) {
        // Looks the dialog up by tag each time, so it finds whichever confirmation is showing at
        // that moment.
        return ((DialogFragment) controller.getChildFragmentManager().findFragmentByTag("CustomDialog")).getView();
    }
}
