/*
 * Hosts the leave-message fragment under a title bar with a back button. initData sets the title,
 * fetches the fragment by its route path and adds it into fragment_container through
 * BaseActivity.addFragment. getStatusBarColor returns null, and the screen has no presenter
 * handling.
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

@Route(path = "/me/LeaveMessageActivity")
public class LeaveMessageActivity extends BaseActivity {
    @BindView(R2.id.left_btn)
    ImageButton left_btn;
    @BindView(R2.id.title_tv)
    TextView title_tv;

    private void initTitleBar() {
        left_btn.setVisibility(View.VISIBLE);
        left_btn.setImageResource(R.drawable.ic_left_back_black);
        // The back button calls onBackPressed, so it matches the system back key.
        left_btn.setOnClickListener(v -> {
            onBackPressed();
        });
        title_tv.setText(getText(R.string.leave_message_title));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leave_message;
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        initTitleBar();
        // The route string must match the path registered for the fragment, and the layout must
        // contain fragment_container.
        Fragment mFragment = NavigationUtils.fetchFragment("/me/activity/LeaveMessageFragment");
        addFragment(R.id.fragment_container,mFragment);
    }

    @Override
    protected String getStatusBarColor() {
        return null;
    }
}
