/*
 * Shows the user's comments by placing a NewsCommentFragment into fl_comment_container within the
 * activity_my_collect layout, after hiding that layout's list and empty views. The title bar is
 * configured in code: the left button closes the screen and the right button opens the
 * received-comment screen with selectType 0. initData injects route arguments first and then sets
 * up the views.
 */
package com.solmelio.gansu.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.R2;
import com.solmelio.gansu.me.fragment.NewsCommentFragment;

@Route(path = "/me/MyCommentActivity")
public class MyCommentActivity extends BaseActivity {

    @BindView(R2.id.left_btn)
    ImageButton leftBtn;
    @BindView(R2.id.title_tv)
    TextView titleTv;
    @BindView(R2.id.right_tv)
    TextView rightTv;
    /**
     * The field named right_comment is bound to the right_btn id, the same id onViewClicked
     * checks.
     */
    @BindView(R2.id.right_btn)
    ImageButton right_comment;

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        // The same layout that MyEntryActivity uses; this screen only uses its comment container.
        return R.layout.activity_my_collect;
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        initViews();
    }

    private void initViews() {
        right_comment.setVisibility(View.VISIBLE);
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(getString(R.string.my_comment));
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setImageResource(R.mipmap.icon_me_close_left);
        right_comment.setImageResource(R.drawable.ic_callback_comment);
        // These views are not bound fields, so they are found directly and hidden so that only the
        // fragment container shows.
        findViewById(R.id.recycler_view).setVisibility(View.GONE);
        findViewById(R.id.empty_view).setVisibility(View.GONE);
        findViewById(R.id.fl_comment_container).setVisibility(View.VISIBLE);
        // A new fragment instance is created on each initData call.
        loadFragment(R.id.fl_comment_container, NewsCommentFragment.newInstance());
    }

    @OnClick({R2.id.left_btn, R2.id.right_btn})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.left_btn) {
            finish();
        } else if (i == R.id.right_btn) {
            Bundle bundle = new Bundle();
            // Always opens the first tab, whereas MyCollectActivity passes its current page.
            bundle.putInt("selectType", 0);
            NavigationUtils.navigateWithBundle("/me/ReceivedCommentActivity", bundle);
        }
    }
}
