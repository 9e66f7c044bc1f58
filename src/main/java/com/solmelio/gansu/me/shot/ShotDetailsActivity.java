package com.solmelio.gansu.me.shot;

import android.view.View;
import android.widget.ImageButton;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.me.R;

/**
 * Host of ShotDetailsFragment for the shot whose id comes in the extra SHOT_ID. It shows the
 * loading state over the page until the fragment reports through showEmptyView, and the share
 * button once the fragment allows it.
 */
@Route(path = "/me/ShotDetailActivity")
public class ShotDetailsActivity extends BaseActivity {

    private ImageButton shareBtn;
    private EmptyLayout emptyLayout;
    private ShotDetailsFragment fragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shot_detail;
    }

    @Override
    protected void initData() {
        ImageButton backBtn = findViewById(R.id.left_btn);
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setImageResource(R.mipmap.icon_me_close_left);
        backBtn.setOnClickListener(v -> finish());
        shareBtn = findViewById(R.id.right_btn);
        shareBtn.setImageResource(R.mipmap.btn_share);
        // The fragment is set in initData before the page can take a tap, so share always has a
        // target.
        shareBtn.setOnClickListener(v -> fragment.setShare());
        emptyLayout = findViewById(R.id.empty_view);
        // The loading state covers the page until the fragment calls showEmptyView.
        emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        // The shot id is passed on under the fragment's own key. It is null if the intent has no
        // such extra.
        fragment = ShotDetailsFragment.newInstance(getIntent().getStringExtra(ShotDetailsFragment.SHOT_ID));
        addFragment(R.id.fragment, fragment);
    }

    /**
     * Called by the fragment. Hidden uses GONE, so the button takes no room in the title bar.
     */
    public void showShareBtn(boolean show) {
        shareBtn.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * An EmptyLayout state: 4 hides it and shows the page, 3 says the page failed to load.
     */
    public void showEmptyView(int type) {
        emptyLayout.setErrorType(type);
    }
}
