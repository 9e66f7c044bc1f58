package com.solmelio.gansu.me.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.fragment.MeFragment;

/**
 * The Me tab as a screen of its own: hosts MeFragment, which then shows a back arrow.
 */
@Route(path = "/me/meActivity")
public class MeActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me;
    }

    @Override
    protected void initData() {
        Bundle args = new Bundle();
        // FROM_ACTIVITY tells MeFragment it is hosted by an activity, so it shows the back arrow.
        args.putBoolean("FROM_ACTIVITY", true);
        MeFragment fragment = MeFragment.newInstance();
        fragment.setArguments(args);
        addFragment(R.id.fragment_container, fragment);
    }
}
