package com.solmelio.gansu.subscribe.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.subscribe.R;

/**
 * The media of a media-recommendation card: the title bar over the media list, which is fetched by
 * its route with the card's "styleCardId".
 */
@Route(path = "/subscribe/StyleCardMediaActivity")
public class StyleCardMediaActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        // Reuses activity_burst, which must provide title_tv, left_btn and the fragment container.
        return R.layout.activity_burst;
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.title_tv)).setText(R.string.subscribe_recommend_title);
        ImageButton leftBtn = findViewById(R.id.left_btn);
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setImageResource(R.mipmap.icon_me_close_left);
        leftBtn.setOnClickListener(v -> finish());
        // The intent extras pass through unchanged, so the list fragment gets the card's
        // "styleCardId".
        addFragment(R.id.fragment, NavigationUtils.navigateToFragment("/subscribe/fragment/SubscribeListFragment", getIntent().getExtras()));
    }
}
