/*
 * Hosts the points-detail fragment under a title bar with a back button. initData sets up the
 * title, fetches the fragment by its route path and adds it into fragment_container through
 * BaseActivity.addFragment. The status bar color is white.
 */
package com.solmelio.gansu.me.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.R2;

/**
 * 积分详情页面
 * IntegralDetailActivity
 *
 */
@Route(path = "/me/activity/IntegralDetailActivity")
public class IntegralDetailActivity extends BaseActivity {
    @BindView(R2.id.left_btn)
    ImageButton left_btn;
    @BindView(R2.id.title_tv)
    TextView title_tv;

    private void initTitleBar() {
        left_btn.setVisibility(View.VISIBLE);
        left_btn.setImageResource(R.drawable.ic_left_back_black);
        // The back button calls onBackPressed, so it behaves the same as the system back key.
        left_btn.setOnClickListener(v -> {
            onBackPressed();
        });
        title_tv.setText(getText(R.string.string_mine_integral));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_detail;
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        initTitleBar();
        //初始化积分
        Fragment mFragment = NavigationUtils.fetchFragment("/me/activity/IntegralFragment");
        addFragment(R.id.fragment_container,mFragment);
    }

    @Override
    protected String getStatusBarColor() {
        return "#FFFFFF";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter comes from BaseActivity and is never assigned in this class, so stop runs
        // only if the base class set one.
        if (mPresenter != null) {
            mPresenter.stop();
        }
    }
}
