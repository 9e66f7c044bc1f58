/*
 * Shows the items related to one article on a screen of their own: a title bar with a close button
 * above RecommendListFragment. The article id and its detail are read from the intent extras
 * "contentId" and "result" and handed to the fragment, which is placed in R.id.fragment.
 */
package com.solmelio.gansu.subscribe.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.fragment.RecommendListFragment;

/**
 * The items related to an article ("contentId", its detail as "result"): the title bar over the
 * recommendation list.
 */
@Route(path = "/subscribe/webDetailRecommendList")
public class WebDetailRecommendListActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_burst;
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.title_tv)).setText(R.string.string_related_read);
        // The left button is turned into a close button that simply finishes the screen.
        ImageButton leftBtn = findViewById(R.id.left_btn);
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setImageResource(R.mipmap.icon_me_close_left);
        leftBtn.setOnClickListener(v -> finish());
        addFragment(R.id.fragment, RecommendListFragment.newInstance(getIntent().getStringExtra("contentId"),
                getIntent().getParcelableExtra("result")));
    }
}
