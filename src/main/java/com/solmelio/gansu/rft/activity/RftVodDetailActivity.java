/*
 * Hosts the on-demand page of one programme. startAction releases every player and routes here
 * with channel, programme, type and share extras. initData reads them, sets the player up for
 * audio or video, and fills a two-tab pager with the on-demand list and chat fragments. The list
 * fragment receives the id of the optional RTFFrom item, and plays arrive as
 * ChangeVodProgramEvent, which onEvent turns into a player setup and start. The page registers on
 * the event bus in onStart, unregisters in onDestroy, and releases all players on back and on
 * destroy.
 */
package com.solmelio.gansu.rft.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.core.adapter.BaseFragmentPagerAdapter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.utils.ShareHelper;
import com.solmelio.gansu.core.widget.CustomLinePageIndicator;
import com.solmelio.gansu.core.widget.media.PdmiVideoPlayer;
import com.solmelio.gansu.core.widget.media.VideoPlayerManager;
import com.solmelio.gansu.dao.model.events.ChangeVodProgramEvent;
import com.solmelio.gansu.dao.model.others.ShareInfo;
import com.solmelio.gansu.dao.model.response.rtf.VodProgramBean;
import com.solmelio.gansu.rft.R;
import com.solmelio.gansu.rft.fragment.RftChatFragment;
import com.solmelio.gansu.rft.fragment.RftProgramVodListFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * On-demand page of one programme: the player on top, the programme's on-demand items and its
 * chat below. The on-demand tab selects the item given as "RTFFrom" (else its first item) and
 * the player plays whatever item it announces.
 */
@Route(path = "/rft/RftVodDetailActivity")
public class RftVodDetailActivity extends BaseActivity {

    /**
     * Assigned in initData; onEvent and onPause dereference it, so they rely on initData having
     * run first.
     */
    private PdmiVideoPlayer videoPlayer;
    private ViewPager viewPager;
    /**
     * Index-aligned with fragments: title i names page i, and the navigator's tab count comes from
     * this list.
     */
    private final List<String> titles = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Kept as fields so the share listener reads them at tap time rather than at setup.
     */
    private String programName;
    private String programCover;
    private String shareUrl;
    /**
     * The default is 1; the value 2 takes the audio player setup in initData, and any other value
     * takes the video setup.
     */
    private int rtfType;

    /**
     * Releases any playing media before navigating, then opens this page through ARouter with the
     * extras initData reads. No RTFFrom extra is set here, so pages opened this way use the
     * shareUrl extra and pass a null item id to the list.
     */
    public static void startAction(Context context, String channelId, String programId, int rtfType,
                                   String title, String cover, String shareUrl) {
        VideoPlayerManager.releaseAll();
        ARouter.getInstance().build("/rft/RftVodDetailActivity")
                .withString("channelId", channelId)
                .withString("programId", programId)
                .withInt("RTFType", rtfType)
                .withString("programName", title)
                .withString("programCover", cover)
                .withString("shareUrl", shareUrl)
                .navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rft_vod_detail;
    }

    @Override
    public boolean isDetail() {
        return true;
    }

    @Override
    protected void initData() {
        String channelId = getIntent().getStringExtra("channelId");
        String programId = getIntent().getStringExtra("programId");
        // Optional. When present, it supplies the item to preselect and the share URL. When null,
        // the shareUrl extra is used and the list gets a null id.
        VodProgramBean from = getIntent().getParcelableExtra("RTFFrom");
        // A missing extra gives 1, which takes the video branch below.
        rtfType = getIntent().getIntExtra("RTFType", 1);
        programName = getIntent().getStringExtra("programName");
        programCover = getIntent().getStringExtra("programCover");
        shareUrl = from != null ? from.getShareUrl() : getIntent().getStringExtra("shareUrl");

        videoPlayer = findViewById(R.id.video_view);
        viewPager = findViewById(R.id.view_pager);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        // The ShareInfo is built on each tap from the current fields and the programId captured
        // here.
        findViewById(R.id.iv_video_share).setOnClickListener(v -> {
            ShareInfo shareInfo = new ShareInfo(shareUrl, programName, programName, programCover, "");
            shareInfo.type = rtfType;
            shareInfo.id = programId;
            ShareHelper.getInstance().showShareBoardWithFlags(activity, shareInfo, false, false);
        });

        // Radio (type 2) plays as audio over the cover, without fullscreen.
        if (rtfType == 2) {
            videoPlayer.setAudio(true);
            videoPlayer.hideFullscreenButton();
            videoPlayer.setCoverImageByType(programCover, R.mipmap.ic_image_loading);
        } else {
            videoPlayer.setThumbUrl(programCover, R.mipmap.ic_image_loading);
        }
        videoPlayer.setTitle(programName);
        // The player's own back button is hidden; iv_back routes through onBackPressed, which lets
        // VideoPlayerManager consume the press first.
        videoPlayer.getBackButton().setVisibility(View.INVISIBLE);
        // In radio mode the fullscreen button was hidden above, so only video pages reach this
        // listener.
        videoPlayer.getFullscreenButton().setOnClickListener(v -> videoPlayer.startWindowFullscreen(context, false, true));

        // Titles and fragments are added in the same order, keeping index 0 the on-demand tab and
        // index 1 the chat tab.
        titles.add("点播");
        titles.add("聊天室");
        fragments.add(RftProgramVodListFragment.newInstance(programId, from != null ? from.getId() : null, rtfType));
        fragments.add(RftChatFragment.newInstance(channelId, programId, rtfType));
        viewPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        initIndicator();
    }

    /**
     * Builds the tab strip from titles. A tap on a title switches the page, and
     * ViewPagerHelper.bind keeps the strip's selection following the pager's scrolling.
     */
    private void initIndicator() {
        MagicIndicator magicIndicator = findViewById(R.id.magic_indicator);
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.BLACK);
                // The normal and selected colours are both black, so the selected tab is marked by
                // the line indicator, not by its text.
                titleView.setSelectedColor(Color.BLACK);
                titleView.setTextSize(16.f);
                titleView.setText(titles.get(index));
                // index is final, so each title's listener jumps to its own page.
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return new CustomLinePageIndicator(context);
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * The on-demand tab announced an item to play.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeVodProgramEvent event) {
        // Each event re-points the player at the new path and title and starts playback, so the
        // last event received wins.
        VodProgramBean vodProgram = event.getVodProgramBean();
        videoPlayer.setUpLazy(vodProgram.getPath(), true, null, null, vodProgram.getTitle());
        videoPlayer.setTitle(vodProgram.getTitle());
        videoPlayer.startPlayLogic();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the page returns to the foreground; EventBus throws when an
        // already registered subscriber registers again, so this check is required.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses whenever the page leaves the foreground.
        videoPlayer.onVideoPause();
    }

    @Override
    public void onBackPressed() {
        // If the manager consumes the press, the page stays open and nothing is released.
        if (VideoPlayerManager.handleBackPressed(this)) {
            return;
        }
        // onDestroy releases the players again, which covers exits that do not pass through this
        // method.
        VideoPlayerManager.releaseAll();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        VideoPlayerManager.releaseAll();
        // Unregistering here rather than in onStop keeps events arriving while the page is in the
        // background.
        EventBus.getDefault().unregister(this);
    }
}
