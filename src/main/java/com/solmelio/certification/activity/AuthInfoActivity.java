/*
 * Hosts the certification info list. It sets the title, adds an AuthInfoFragment fetched by route
 * into fl_container once, and forwards every activity result to that fragment. FRAGMENT_TAG links
 * these two paths: it is used both to decide whether the fragment still needs adding and to find
 * the fragment when forwarding results.
 */
package com.solmelio.certification.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.certification.fragment.AuthInfoFragment;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.modle_media_certification.R;
import com.solmelio.modle_media_certification.R2;

/**
 * <p>认证信息界面。
 */
@Route(path = "/mc/activity/AuthInfoActivity")
public class AuthInfoActivity extends BaseActivity {

    /**
     * Shared tag for adding the hosted fragment and for finding it again in onActivityResult.
     */
    private static final String FRAGMENT_TAG = "fragment_tag";
    @BindView(R2.id.left_btn)
    ImageButton left_btn;
    @BindView(R2.id.title_tv)
    TextView title_tv;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_info;
    }

    @OnClick({R2.id.left_btn})
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.left_btn == id) {
            finish();
        }
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        left_btn.setVisibility(View.VISIBLE);
        title_tv.setText(getString(R.string.mc_news_list));
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the fragment manager restores the earlier fragment
        // under this tag; returning here avoids adding a second copy on top of it.
        if (fragmentManager.findFragmentByTag(FRAGMENT_TAG) != null) {
            return;
        }
        // The fragment instance comes from its route path, not from a constructor, and is cast to
        // AuthInfoFragment.
        AuthInfoFragment authInfoFragment = (AuthInfoFragment) NavigationUtils.fetchFragment("/mc/activity/AuthInfoFragment");
        FragmentTransaction tx = fragmentManager.beginTransaction();
        tx.add(R.id.fl_container,authInfoFragment,FRAGMENT_TAG);
        tx.commit();
        tx.show(authInfoFragment);

    }

    /*
     * 回传到Activity的结果，转给Fragment。
     * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from screens started through this activity land here first; passing them on lets
        // the fragment found by the tag handle them.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
