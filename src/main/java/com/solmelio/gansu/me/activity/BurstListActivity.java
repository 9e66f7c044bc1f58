/*
 * Shows a list screen. It sets the title text, shows the left button, which finishes the activity,
 * and adds a list fragment fetched by route path into the fragment container. It keeps that
 * fragment in a field so that activity results reaching the activity can be passed on to it.
 */
package com.solmelio.gansu.me.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.R2;
import com.solmelio.gansu.me.fragment.BurstListFragment;

@Route(path = "/me/burstActivity")
public class BurstListActivity extends BaseActivity {
    /**
     * Assigned in initData, so it stays null until then. onActivityResult checks it before
     * forwarding.
     */
    private com.solmelio.gansu.me.fragment.BurstListFragment burstFragment;
    @BindView(R2.id.left_btn)
    ImageButton leftBtn;
    @BindView(R2.id.title_tv)
    TextView titleTv;
    @BindView(R2.id.right_tv)
    TextView rightTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_burst;
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(getString(R.string.me_bursts));
        leftBtn.setVisibility(View.VISIBLE);
        // The cast throws if the route resolves to a fragment of another type.
        burstFragment = (com.solmelio.gansu.me.fragment.BurstListFragment) NavigationUtils.fetchFragment("/me/burstFragment");
        addFragment(R.id.fragment, burstFragment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result after the base class handles it. The null check skips forwarding
        // when no fragment has been fetched.
        if (burstFragment != null) {
            burstFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick({R2.id.left_btn})
    public void onViewClicked(View view) {
        // The id check keeps clicks from other views from finishing the activity.
        if (view.getId() == R.id.left_btn) {
            finish();
        }
    }
}
