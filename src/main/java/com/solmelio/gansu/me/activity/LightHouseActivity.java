package com.solmelio.gansu.me.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.me.R;

/**
 * A service of the lighthouse, community or paipai kind: the title bar with the service's name
 * ("service_name") over the shots list, which is fetched by its route.
 */
@Route(path = "/me/activity/LightHouseActivity")
public class LightHouseActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_burst;
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.title_tv)).setText(getIntent().getStringExtra("service_name"));
        ImageButton leftBtn = findViewById(R.id.left_btn);
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setImageResource(R.mipmap.icon_me_close_left);
        leftBtn.setOnClickListener(v -> finish());
        // The shots list is looked up by route and added to the container of activity_burst.
        addFragment(R.id.fragment, NavigationUtils.fetchFragment("/me/videoListFragment"));
    }
}
