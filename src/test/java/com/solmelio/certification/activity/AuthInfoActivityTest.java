/*
 * Walks through the user's certification submissions list, starting from the launcher and a login,
 * and into each submission's detail. One test checks that both submissions show their media names
 * and audit texts. The other opens the approved one, checks its classification and full media
 * link, copies the link and returns. The unread dot must be gone afterwards, and the refused one's
 * detail must show no copy button.
 */
package com.solmelio.certification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmelio.gansu.testing.Screens;
import com.solmelio.gansu.testing.TestApp;
import com.solmelio.modle_media_certification.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My certification submissions and an audit's detail with its media link, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AuthInfoActivityTest {

    /**
     * The submissions list opened in setup, which every test and the row helper read.
     */
    private Activity list;

    @Before
    public void openMySubmissions() {
        Activity main = Screens.startFromLauncher();
        Screens.login(main, "13800000001", "abc123");
        list = Screens.open(main, "/mc/activity/AuthInfoActivity");
    }

    @Test
    public void theSubmissionsShowTheirAuditResults() {
        // Collects every text on the screen; passing the list as the message prints it when an
        // assertion fails.
        List<String> texts = Screens.texts(list.getWindow().getDecorView());
        // The approved row shows the plain words "媒体链接" where the detail screen shows the full
        // link.
        assertTrue(texts.toString(), texts.contains("陇上新闻") && texts.contains("审核通过，媒体链接：媒体链接"));
        assertTrue(texts.toString(), texts.contains("黄河之声") && texts.contains("审核未通过,材料不全"));
    }

    @Test
    public void anApprovedOneIsMarkedReadAndItsLinkCopiedARefusedOneHasNoLink() {
        // The approved submission starts unread.
        assertEquals(View.VISIBLE, row("陇上新闻").findViewById(R.id.iv_unread).getVisibility());
        Screens.tapText(list.getWindow().getDecorView(), "陇上新闻");
        Activity detail = Screens.next(list);
        Screens.settle(1000);
        // The expected link is built from the test server's base URL, so the assertions hold
        // wherever that server runs.
        String link = TestApp.baseUrl() + "media/m2";
        assertEquals("企业认证", text(detail, R.id.tv_certification_classify));
        assertEquals("审核通过，媒体链接：" + link, text(detail, R.id.tv_auth_result));
        // Copying must show the success toast and put exactly the link on the clipboard.
        Screens.tap(detail.findViewById(R.id.tv_copy));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Going back and delivering the detail's result lets the list refresh; the short settle
        // gives the redraw time before the dot is checked.
        Screens.tap(detail.findViewById(R.id.left_btn));
        shadowOf(list).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        Screens.settle(300);
        assertEquals(View.GONE, row("陇上新闻").findViewById(R.id.iv_unread).getVisibility());

        Screens.tapText(list.getWindow().getDecorView(), "黄河之声");
        detail = Screens.next(list);
        Screens.settle(1000);
        assertEquals("个人认证", text(detail, R.id.tv_certification_classify));
        // A refused submission has no link, so its copy button is gone.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_copy).getVisibility());
    }

    private View row(String name) {
        View view = Screens.find(list.getWindow().getDecorView(), name);
        // Climbs from the name's text view up to the child of the RecyclerView, the row root that
        // holds iv_unread.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
