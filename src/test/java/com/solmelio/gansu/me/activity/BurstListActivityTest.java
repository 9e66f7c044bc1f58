/*
 * Exercises the burst list and the burst form, both reached from the Me tab, logging in as
 * different seeded phones. The form is opened for a result. openSubmit keeps that request in
 * submitRequest, so that after the form finishes, its result code and intent can be handed back to
 * the list with receiveResult as the system would. detail taps a title and then settles, idles the
 * looper and settles again, because the pictures are laid out before they load. picturesShown then
 * counts the image views whose drawable is set.
 */
package com.solmelio.gansu.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.solmelio.gansu.me.MeTab;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.testing.Screens;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** My bursts (tips), from the Me tab; sending one with photos; a burst's detail. */
@RunWith(RobolectricTestRunner.class)
public class BurstListActivityTest {

    /**
     * Null until openSubmit runs in a test. It is needed later to pair the form's result with the
     * list's request.
     */
    private Intent submitRequest;

    @Test
    public void onlyMyOwnBurstsAreListed() {
        // Account 13800000001 must see its two bursts, and the list must not include "Bus stop
        // sign missing".
        List<String> texts = Screens.texts(bursts("13800000001", "abc123").getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Street lamp out on Qingyang Road"));
        assertTrue(texts.contains("Water pipe burst near the old market"));
        assertFalse(texts.contains("Bus stop sign missing"));
    }

    @Test
    public void aBurstWithTwoPhotosIsSentAndHeadsTheListAndItsDetailShowsBoth() throws Exception {
        Activity list = bursts("13800000002", "qwe456");
        Activity submit = openSubmit(list);
        fill(submit, "Fallen tree on Binhe Road", "A tree fell across the cycle lane on Binhe Road.", "13800000002");
        // The first photo comes through btn_img. After that, the grid's last child is the add
        // tile, and tapping it lets a second photo be picked.
        Screens.tap(submit.findViewById(R.id.btn_img));
        Screens.pickImage(submit);
        ViewGroup grid = submit.findViewById(R.id.recyclerView);
        Screens.tap(grid.getChildAt(grid.getChildCount() - 1)); // the add tile after the photo
        Screens.pickImage(submit);
        // Send must be on screen and at least 48 dp wide: the width in pixels is compared with 48
        // times the density, so 96 px at density 2.
        View send = submit.findViewById(R.id.right_tv);
        assertTrue(send.getGlobalVisibleRect(new Rect())
                && send.getWidth() >= 48 * send.getResources().getDisplayMetrics().density);
        Screens.tap(send);
        Screens.settle(1500);
        assertEquals("报料提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(submit.isFinishing());
        // Robolectric does not return the result by itself. This passes the finished form's code
        // and intent to the list so that the list reloads.
        shadowOf(list).receiveResult(submitRequest, shadowOf(submit).getResultCode(), shadowOf(submit).getResultIntent());
        Screens.settle(1500);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the next frame lays the list out
        List<String> texts = Screens.texts(list.getWindow().getDecorView());
        // indexOf gives -1 for a missing title, so the first check fails if the new burst is
        // absent. The second check requires the new burst to sit above the older one.
        assertTrue(texts.toString(), texts.indexOf("Fallen tree on Binhe Road") >= 0
                && texts.indexOf("Fallen tree on Binhe Road") < texts.indexOf("Bus stop sign missing"));
        assertEquals(2, picturesShown(detail(list, "Fallen tree on Binhe Road")));
    }

    @Test
    public void aWrongPhoneStopsTheBurstAndPhotosAndAVideoDoNotMix() throws Exception {
        Activity list = bursts("13800000004", "edit44");
        // Account 13800000004 has no bursts, so the list shows the empty_no_data text.
        assertTrue(Screens.texts(list.getWindow().getDecorView()).contains(list.getString(R.string.empty_no_data)));
        Activity submit = openSubmit(list);
        // "12345" fails the phone check: the toast is string_input_right_num and the form stays
        // open.
        fill(submit, "Noise at night", "Building work goes on after midnight.", "12345");
        Screens.tap(submit.findViewById(R.id.right_tv));
        Screens.settle(1000);
        assertEquals(submit.getString(R.string.string_input_right_num), ShadowToast.getTextOfLatestToast());
        assertFalse(submit.isFinishing());
        // Once a photo is picked, choosing a video is refused with a toast and does not open a
        // picker.
        Screens.tap(submit.findViewById(R.id.btn_img));
        Screens.pickImage(submit);
        Screens.tap(submit.findViewById(R.id.btn_video));
        assertEquals("不能同时选择图片或者视频", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBurstsDetailShowsItsReviewAndPhoto() {
        Activity detail = detail(bursts("13800000001", "abc123"), "Water pipe burst near the old market");
        List<String> texts = Screens.texts(detail.getWindow().getDecorView());
        // Title, author name, handling status and review text must each appear as whole texts.
        for (String text : new String[] {"Water pipe burst near the old market", "Gansu reader", "已处理",
                "Passed on to the water company; the pipe was repaired the same day."}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
        assertEquals(View.VISIBLE, detail.findViewById(R.id.img_burst).getVisibility());
        assertEquals(1, picturesShown(detail));
    }

    /**
     * Opens a burst's detail by its title and waits until its pictures have had time to load.
     */
    private static Activity detail(Activity list, String title) {
        Screens.tapText(list.getWindow().getDecorView(), title);
        Activity detail = Screens.next(list);
        Screens.settle(1500);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the next frame lays the pictures out, then they load
        Screens.settle(1500);
        return detail;
    }

    /** The pictures of the detail's grid that loaded from their addresses. */
    private static int picturesShown(Activity detail) {
        // Casts every child of img_burst to ImageView. With two children of which one has a
        // drawable, the count is 1.
        ViewGroup grid = detail.findViewById(R.id.img_burst);
        int shown = 0;
        for (int i = 0; i < grid.getChildCount(); i++) {
            shown += ((ImageView) grid.getChildAt(i)).getDrawable() != null ? 1 : 0;
        }
        return shown;
    }

    private static Activity bursts(String phone, String password) {
        // Logs in with the given phone, shows the Me tab and opens the "我的爆料" entry.
        return MeTab.open(MeTab.show(phone, password), "我的爆料");
    }

    /** Taps "burst" on the list; the form opens for a result. */
    private Activity openSubmit(Activity list) {
        // Robolectric only records the start. The request is taken from the list's shadow and
        // started separately with Screens.launch.
        Screens.tap(list.findViewById(R.id.btn_burst));
        submitRequest = shadowOf(list).getNextStartedActivityForResult().intent;
        Activity submit = Screens.launch(submitRequest);
        Screens.settle(500);
        return submit;
    }

    /**
     * Sets the title, content and phone fields without sending, so each test decides when to tap
     * send.
     */
    private static void fill(Activity submit, String title, String content, String phone) {
        ((EditText) submit.findViewById(R.id.et_title)).setText(title);
        ((EditText) submit.findViewById(R.id.et_content)).setText(content);
        ((EditText) submit.findViewById(R.id.et_phone)).setText(phone);
    }
}
