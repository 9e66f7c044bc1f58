/*
 * Shows a titled page whose body is a service list fragment built through ARouter. The title comes
 * from the injected item's style card when it has a non-empty title, otherwise from a string
 * resource. The card title, or null, is also passed to the fragment as serviceTitle. The
 * isAnimation extra decides whether closing plays a close transition.
 */
package com.solmelio.gansu.main.activity;

import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.base.BaseFragment;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.R2;

@Route(path = "/main/activity/ServiceActivity")
public class ServiceActivity extends BaseActivity {

    @BindView(R2.id.fl_content)
    FrameLayout flContent;
    @BindView(R2.id.title_tv)
    TextView mTvTitle;
    @BindView(R2.id.right_btn)
    ImageButton mImgBtn;

    private Fragment fragment;

    @Autowired(name = "newsItemBean")
    NewsItemBean newsItem;

    /**
     * Read from the isAnimation extra; false when the extra is absent.
     */
    private boolean animated;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service;
    }

    @Override
    protected String getStatusBarColor() {
        return "#FFFFFF";
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        animated = getIntent().getBooleanExtra("isAnimation", false);
        // A missing item, a missing card or an empty title all fall back to the hot_services
        // string.
        if (newsItem != null && newsItem.getStyleCardBean() != null && !TextUtils.isEmpty(newsItem.getStyleCardBean().getTitle())) {
            mTvTitle.setText(newsItem.getStyleCardBean().getTitle());
        } else {
            mTvTitle.setText(getResources().getString(R.string.hot_services));
        }
        mImgBtn.setOnClickListener(v -> finish());
        // A fragment already in fl_content, such as one the FragmentManager restores after
        // recreation, is reused, so a new one is added only when none exists.
        fragment = getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (fragment == null) {
            // serviceTitle can be an empty string or null here. Unlike the header, it has no
            // resource fallback.
            fragment = (BaseFragment) ARouter.getInstance().build("/main/serviceListFragment")
                    .withString("tabName", "activity")
                    .withString("serviceTitle", newsItem != null && newsItem.getStyleCardBean() != null
                            ? newsItem.getStyleCardBean().getTitle() : null)
                    .navigation();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_content, fragment)
                    .commit();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is set right after super.finish(). A 0 enter animation means the screen
        // underneath appears without animation.
        if (animated) {
            overridePendingTransition(0, R.anim.activity_close);
        }
    }
}
