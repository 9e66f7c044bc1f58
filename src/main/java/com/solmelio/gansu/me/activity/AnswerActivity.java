/*
 * Shows the answer list as a screen of its own. initData sets the title in the shared
 * activity_burst layout, makes its left button close the screen, and adds the fragment fetched by
 * route into the fragment container.
 */
package com.solmelio.gansu.me.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.me.R;

/**
 * My answers: the title bar over the answer list, which is fetched by its route.
 */
@Route(path = "/me/AnswerActivity")
public class AnswerActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        // The burst layout supplies title_tv, left_btn and the fragment container that initData
        // uses.
        return R.layout.activity_burst;
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.title_tv)).setText(R.string.me_answer);
        ImageButton leftBtn = findViewById(R.id.left_btn);
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setImageResource(R.mipmap.icon_me_close_left);
        leftBtn.setOnClickListener(v -> finish());
        addFragment(R.id.fragment, NavigationUtils.fetchFragment("/me/activity/AnswerFragment"));
    }
}
