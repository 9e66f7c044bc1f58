/*
 * Opens the promotion screen as account 13800000001 and checks three things: the invite code
 * label, that a long press on the QR image starts an ACTION_VIEW intent for the download article
 * under the test server's base URL, and that the share button shows a dialog.
 */
package com.solmelio.gansu.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.solmelio.gansu.me.MeTab;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.testing.Screens;
import com.solmelio.gansu.testing.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My promotion QR code (it leads to the app's download page) and sharing it. */
@RunWith(RobolectricTestRunner.class)
public class PromotionActivityTest {

    @Test
    public void theQrCodeLeadsToTheDownloadPageAndTheShareBoardOpens() {
        Activity promotion = MeTab.open(MeTab.show("13800000001", "abc123"), "我的推广");
        assertTrue(Screens.texts(promotion.getWindow().getDecorView()).contains("我的邀请码：13800000001"));
        promotion.findViewById(R.id.iv_qrcode).performLongClick();
        // getNextStartedActivity takes the intent the long press started, without running it.
        Intent view = shadowOf(promotion).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(TestApp.baseUrl() + "static/news/article.html?id=download", view.getDataString());
        Screens.tap(promotion.findViewById(R.id.right_btn));
        // The share board is only checked to be a showing dialog. Its contents are not examined.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
