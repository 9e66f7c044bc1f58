/*
 * Opens a "more" page for one injected StyleCardBean, with a close button, the card's title and a
 * body fragment chosen by card type. Type 2 builds a ChannelBean from the card's channel id and
 * JSON path and shows a news fragment. Type 3 shows a short-video fragment, and other types leave
 * the body empty. While started, the activity listens on EventBus for VideoShareEvent and opens
 * the share board for the article it carries.
 */
package com.solmelio.gansu.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.utils.ShareHelper;
import com.solmelio.gansu.dao.model.events.VideoShareEvent;
import com.solmelio.gansu.dao.model.others.ShareInfo;
import com.solmelio.gansu.dao.model.response.ChannelBean;
import com.solmelio.gansu.dao.model.response.news.NewsArticleBean;
import com.solmelio.gansu.dao.model.response.news.StyleCardBean;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.R2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/styleCardMoreActivity")
public class StyleCardMoreActivity extends BaseActivity {
    @BindView(R2.id.left_btn)
    ImageButton leftBtn;
    @BindView(R2.id.title_tv)
    TextView titleTv;

    /**
     * Must be present, because initData reads its title and card type without a null check.
     */
    @Autowired
    public StyleCardBean styleCardBean;

    @Override
    protected String getStatusBarColor() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_style_card;
    }

    @Override
    protected void initData() {
        // Injection must run before styleCardBean is read below.
        ARouter.getInstance().inject(this);
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setImageResource(R.mipmap.icon_close_left);
        titleTv.setText(styleCardBean.getTitle());
        titleTv.setVisibility(View.VISIBLE);
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both branches put their fragment into fl_body_search through replaceFragment.
        if (styleCardBean.getCardType()==2) {
            Bundle bundle = new Bundle();
            // The news fragment gets a ChannelBean holding only id and jsonPath, plus the card
            // itself under styleCardBean.
            ChannelBean channelBean = new ChannelBean();
            channelBean.setId(styleCardBean.getChannelId());
            channelBean.setJsonPath(styleCardBean.getJsonPath());
            bundle.putParcelable("channel", channelBean);
            bundle.putParcelable("styleCardBean", styleCardBean);
            Fragment fragment = (Fragment) ARouter.getInstance().build("/news/fragment/NewsFragment").with(bundle).navigation();
            replaceFragment(R.id.fl_body_search, fragment);
        } else if (styleCardBean.getCardType()==3){
            Fragment fragment = (Fragment) ARouter.getInstance().build("/main/NewsShortVideoFragment")
                    .withParcelable("styleCardBean", styleCardBean)
                    .navigation();
            replaceFragment(R.id.fl_body_search, fragment);
        }

    }

    @Override
    protected void onDestroy() {
        // Unregistering also happens in onStop, so events stop arriving while the activity is stopped.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    /**
     * Delivered on the main thread, where the share board is opened.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoShareEvent videoShareEvent) {
        if (videoShareEvent != null) {
            // Requires the event to carry a bean with an article bean, since only the event itself
            // is checked for null.
            NewsArticleBean articleBean = videoShareEvent.getBean().getArticleBean();
            // ShareInfo takes the url, long title, description, share picture and publish time in
            // that order. The content type and id are set on its fields afterwards.
            ShareInfo shareInfo = new ShareInfo(articleBean.getUrl(),
                    articleBean.getLongTitle(),
                    articleBean.getDescription(), articleBean.getMSharePic_s(), articleBean.getPublishTime());
            shareInfo.type = articleBean.getContentType();
            shareInfo.id = articleBean.getId();
            ShareHelper.getInstance().showShareBoardWithOptions(mActivity, shareInfo, false);
        }
    }
}
