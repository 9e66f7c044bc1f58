/*
 * Host screen that takes its title from the intent's title extra and places one fragment, chosen
 * by the authenticate_type extra, into fl_container under a fixed tag. The tag lets initData skip
 * re-adding a fragment the fragment manager already holds. onActivityResult uses the same tag to
 * hand activity results to that fragment.
 */
package com.solmelio.certification.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.modle_media_certification.R;

@Route(path = "/mc/activity/MCertificationActivity")
public class MCertificationActivity extends BaseActivity {
    private static final String FRAGMENT_TAG = "fragment_tag";
    public static final int ID_CARD_LENGTH = 18;
    /**
     * 60 * 1000 evaluates to 60000, which is sixty times INTERVAL.
     */
    public static final long DURATION = 60 * 1000;
    public static final long INTERVAL = 1000;

    @BindView(R.id.left_btn)
    ImageView left_btn;
    @BindView(R.id.title_tv)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_media_certification;
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        left_btn.setVisibility(View.VISIBLE);
        Bundle extras = getIntent().getExtras();
        // Without extras, the title stays as set in the layout and no fragment is added.
        if (null != extras) {
            tvTitle.setText(extras.getString("title"));
            // When the activity is recreated, the fragment manager already holds the tagged
            // fragment, so returning here avoids adding a second copy.
            if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) != null) {
                return;
            }
            Fragment fragment = null;
            int authenticateType = extras.getInt("authenticate_type");
            // Each recognised type builds its fragment through ARouter with the same extras
            // attached, so the fragment sees everything this activity received.
            switch (authenticateType) {
                case 1:
                    //企业认证
                    fragment = (Fragment) ARouter.getInstance().build("/mc/activity/McCompanyFragment").with(extras).navigation();
                    break;
                case 2:
                    //个人认证
                    fragment = (Fragment) ARouter.getInstance().build("/mc/activity/McPersonalFragment").with(extras).navigation();
                    break;
                case 3:
                    //政务认证
                    fragment = (Fragment) ARouter.getInstance().build("/mc/activity/McGovernmentFragment").with(extras).navigation();
                    break;
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_container, fragment, FRAGMENT_TAG);
            transaction.commit();
            transaction.show(fragment);
        }
    }

    @OnClick(R.id.left_btn)
    void onClick(View view) {
        int id = view.getId();
        if (R.id.left_btn == id) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results arrive at the activity first; they are passed on to the tagged fragment so it
        // can act on its own request codes.
        Fragment fragment =
            getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected String getSubtitle() {
        return null;
    }
}
