/*
 * Walks the first tab's channel pager. It checks the default channels, the sub-channel pager of 本地
 * and the page type chosen for each sub-channel, the short-video grid of 视频, and the add-channel
 * grid. firstTab takes fragment 0 of the main activity. shown finds the visible page of a given
 * class among a parent's child fragments. channelGrid opens the grid activity.
 */
package com.solmelio.gansu.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.testData.TestFragment;
import com.solmelio.gansu.news.detail.NewsDetailActivity;
import com.solmelio.gansu.news.fragment.NewsFragment;
import com.solmelio.gansu.news.fragment.RecommFragmentTest;
import com.solmelio.gansu.testing.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first tab's channel pager, the channel grid of its add button and the pages ChannelFragmentFactory picks: sub-channels, link, short-video grid, placeholder, and a channel's news list. */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

    @Test
    public void firstTabShowsTheDefaultChannelsOnly() {
        View tab = firstTab(Screens.startFromLauncher()).getView();
        List<String> texts = Screens.texts(tab.findViewById(R.id.custom_title_bar));
        // The title bar shows the four default channels; 体育 exists in the full list but is not
        // subscribed.
        assertTrue(texts.toString(), texts.containsAll(List.of("推荐", "要闻", "本地", "视频")));
        assertFalse("体育 is not subscribed by default: " + texts, texts.contains("体育"));
        // The pager count of 4 matches the four default titles.
        assertEquals(4, ((ViewPager) tab.findViewById(R.id.view_pager)).getAdapter().getCount());
    }

    @Test
    public void localChannelShowsItsSubChannelsAndEachPageTheFactoryPicks() throws Exception {
        Fragment tab = firstTab(Screens.startFromLauncher());
        Screens.tapText(tab.getView(), "本地");
        Screens.settle(1500);
        // Tapping 本地 shows a ChildChannelFragment, which has a pager of its own holding the
        // sub-channels.
        Fragment local = shown(tab, ChildChannelFragment.class);
        List<String> subs = Screens.texts(local.getView());
        assertTrue(subs.toString(), subs.containsAll(List.of("兰州", "天水", "政务", "党建")));

        Screens.tapText(local.getView(), "政务");
        Screens.settle(1000);
        // The 政务 sub-channel is a link, shown as a UrlFragment whose WebView loads the article URL
        // with id=gov.
        WebView web = shown(local, UrlFragment.class).getView().findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith("static/news/article.html?id=gov"));
        assertTrue(Screens.page(web).contains("The article's page of the stand-in server."));

        Screens.tapText(local.getView(), "党建");
        Screens.settle(1000);
        // The 党建 sub-channel gets the placeholder TestFragment, which shows "unsupport party".
        assertTrue(Screens.texts(shown(local, TestFragment.class).getView()).contains("unsupport party"));
    }

    @Test
    public void localSubChannelsListTheirNewsPageByPageAndATapOpensTheArticle() {
        Activity main = Screens.startFromLauncher();
        Fragment tab = firstTab(main);
        Screens.tapText(tab.getView(), "本地");
        Screens.settle(1500);
        Fragment local = shown(tab, ChildChannelFragment.class);
        // 兰州 is the sub-channel shown first, without any tap.
        List<String> lanzhou = Screens.texts(shown(local, NewsFragment.class).getView());
        assertTrue(lanzhou.toString(), lanzhou.contains("Zhongshan Bridge lit up for the holiday"));

        Screens.tapText(local.getView(), "天水");
        Screens.settle(1000);
        Fragment tianshui = shown(local, NewsFragment.class);
        // the twelfth article of 天水 (channel type 2) is on its second page
        RecommFragmentTest.swipeTo(tianshui, "Night bus routes added for the summer");
        Screens.tapText(tianshui.getView(), "Night bus routes added for the summer");
        // The tapped article opens NewsDetailActivity, and its WebView URL carries the article id
        // mnt12.
        Activity page = Screens.next(main);
        Screens.settle(1500);
        assertTrue(page instanceof NewsDetailActivity);
        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("static/news/article.html?id=mnt12"));
    }

    @Test
    public void videoChannelShowsItsShortVideosInAGrid() {
        Fragment tab = firstTab(Screens.startFromLauncher());
        Screens.tapText(tab.getView(), "视频");
        Screens.settle(1500);
        // 视频 is shown as a VerticalShortVideoFragment that lists both short-video titles.
        List<String> grid = Screens.texts(shown(tab, VerticalShortVideoFragment.class).getView());
        assertTrue(grid.toString(), grid.containsAll(List.of("Dawn over the Danxia hills", "Hand-pulled noodles in one minute")));
    }

    @Test
    public void addChannelShowsEveryChannelAndAPickShowsThatChannel() {
        Activity main = Screens.startFromLauncher();
        Fragment tab = firstTab(main);
        Activity grid = channelGrid(main, tab);
        List<String> names = Screens.texts(grid.getWindow().getDecorView());
        // The grid lists every channel, 体育 included, not only the subscribed ones.
        assertTrue(names.toString(), names.containsAll(List.of("推荐", "要闻", "本地", "视频", "体育")));
        Screens.tapText(grid.getWindow().getDecorView(), "视频");
        // The pick finishes the grid at once, before any settling.
        assertTrue(grid.isFinishing());
        Screens.settle(1500);
        assertTrue(Screens.texts(shown(tab, VerticalShortVideoFragment.class).getView()).contains("Dawn over the Danxia hills"));

        // Opens the grid a second time to check that picking a channel with sub-channels also
        // works.
        Screens.tapText(channelGrid(main, tab).getWindow().getDecorView(), "本地");
        Screens.settle(1500);
        assertTrue(Screens.texts(shown(tab, ChildChannelFragment.class).getView()).contains("兰州"));
    }

    @Test
    public void aPickedChannelWithoutAPageLeavesThePagerWhereItWas() {
        Activity main = Screens.startFromLauncher();
        Fragment tab = firstTab(main);
        Screens.tapText(channelGrid(main, tab).getWindow().getDecorView(), "体育");
        Screens.settle(1500);
        // 体育 has no page in the pager, so after the pick the pager stays at item 0.
        assertEquals(0, ((ViewPager) tab.getView().findViewById(R.id.view_pager)).getCurrentItem());
    }

    /**
     * Taps iv_add_channel on the tab and returns the activity this starts, after 500 ms of
     * settling.
     */
    private static Activity channelGrid(Activity main, Fragment tab) {
        Screens.tap(tab.getView().findViewById(R.id.iv_add_channel));
        Activity grid = Screens.next(main);
        Screens.settle(500);
        return grid;
    }

    static Fragment firstTab(Activity main) {
        return ((FragmentActivity) main).getSupportFragmentManager().getFragments().get(0);
    }

    /** The page of the parent's pager that is on screen, of the given class. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shown(Fragment parent, Class<T> type) {
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(child) && child.getUserVisibleHint() && child.getView() != null) {
                return (T) child;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown in " + parent.getChildFragmentManager().getFragments());
    }
}
