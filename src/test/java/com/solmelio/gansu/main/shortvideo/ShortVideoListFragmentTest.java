package com.solmelio.gansu.main.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.solmelio.gansu.main.R;
import com.solmelio.gansu.testing.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The short-video grid opened by its route shows its empty list, and a pull starts its refresh (the page loads nothing yet). */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoListFragmentTest {

    @Test
    public void theEmptyGridStartsARefreshOnAPull() {
        Activity grid = Screens.open(Screens.startFromLauncher(), "/main/shortVideoFragment");
        View list = grid.findViewById(R.id.recyclerview);
        // The route opens with an empty list.
        assertEquals(List.of(), Screens.rows(list));

        // Moving down from 20% to 80% of the height is a pull that starts the refresh.
        drag(list, 0.2f, 0.8f);
        List<String> texts = Screens.texts(list);
        // The refresh header shows this text while refreshing.
        assertTrue(texts.toString(), texts.contains("正在刷新..."));
    }

    /** A finger moving over the list from one height to another (fractions of its height). */
    private static void drag(View list, float from, float to) {
        // Every event shares t as its down time.
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        float y0 = list.getHeight() * from;
        float y1 = list.getHeight() * to;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y0, 0));
        for (int step = 1; step <= 10; step++) {
            // Ten moves 30 ms apart. For example, with a height of 1000 the finger goes 200, 260,
            // … 800.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 30, MotionEvent.ACTION_MOVE, x, y0 + (y1 - y0) * step / 10, 0));
        }
        // The finger lifts 30 ms after the last move, which came at t + 300.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 330, MotionEvent.ACTION_UP, x, y1, 0));
    }
}
