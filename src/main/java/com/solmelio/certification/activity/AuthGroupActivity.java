/*
 * Lets the user pick one or more groups from a two-level list loaded from the server, then hands
 * the choice back to the screen that opened it. A caller starts it through startAction and passes
 * any earlier selection under "auth_group_result". initData asks the presenter for the list.
 * handleGetGroup then builds the GroupAdapter, loads that earlier selection into it and expands
 * the first group. Tapping the right-hand text returns the adapter's selection under the same key
 * with RESULT_OK. An empty selection only shows a toast and keeps the screen open.
 */
package com.solmelio.certification.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.common.utils.ToastUtil;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.response.subscribe.AuthGroupListBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaInfoGroupsBean;
import com.solmelio.gansu.dao.presenter.subscribe.AuthGroupPresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.AuthGroupWrapper;
import com.solmelio.modle_media_certification.R;
import com.solmelio.modle_media_certification.R2;

import media.cert.ui.adapter.GroupAdapter;

import java.util.ArrayList;

/**
 * <p>选择组织，界面。
 */
@Route(path = "/mc/activity/AuthGroupActivity")
public class AuthGroupActivity extends BaseActivity<AuthGroupPresenter> implements AuthGroupWrapper.View {

    @BindView(R2.id.left_btn)
    ImageButton left_btn;
    @BindView(R2.id.title_tv)
    TextView title_tv;
    @BindView(R2.id.right_tv)
    TextView right_tv;
    @BindView(R2.id.elv)
    ExpandableListView elvGroup;

    private GroupAdapter groupAdapter;

    /**
     * The same extra key carries the earlier selection in and the new selection out, so a caller
     * can pass back exactly what it received last time; the requestCode comes back in the caller's
     * onActivityResult.
     */
    public static void startAction(Activity activity, int requestCode, ArrayList<MediaInfoGroupsBean> groupResult) {
        Intent intent = new Intent(activity, AuthGroupActivity.class);
        intent.putParcelableArrayListExtra("auth_group_result", groupResult);
        activity.startActivityForResult(intent, requestCode);
    }

    @OnClick({R2.id.left_btn, R2.id.right_tv})
    public void onClick(View view) {
        int viewId = view.getId();
        if (R.id.left_btn == viewId) {
            finish();
        } else if (right_tv.getId() == viewId) {
            // groupAdapter stays null until the group request has answered, so a tap on save
            // before then counts as an empty choice and the screen stays open.
            if (groupAdapter == null || groupAdapter.getSelectedGroups() == null || groupAdapter.getSelectedGroups().size() == 0) {
                ToastUtil.showToast(context, getResources().getString(R.string.mc_at_least_chose_one));
            } else {
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("auth_group_result", groupAdapter.getSelectedGroups());
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_group;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        left_btn.setVisibility(View.VISIBLE);
        right_tv.setVisibility(View.VISIBLE);
        title_tv.setText(getString(R.string.mc_choose_group));
        right_tv.setText(getString(R.string.mc_save));
        // The request carries a default CommonParams and its answer arrives in handleGetGroup,
        // which is where the adapter is first created.
        CommonParams commonParams = new CommonParams();
        presenter.getGroup(commonParams);
    }

    @Override
    public void setPresenter(AuthGroupWrapper.Presenter presenter) {
        // Kept as the concrete AuthGroupPresenter so initData can call getGroup on it.
        this.presenter = (AuthGroupPresenter) presenter;
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {

    }

    @Override
    public void handleGetGroup(AuthGroupListBean authGroupListBean) {
        groupAdapter = new GroupAdapter(authGroupListBean);
        // Restores the selection the caller passed in, so groups chosen earlier appear selected
        // when the list first shows.
        groupAdapter.setSelectedGroups(getIntent().getParcelableArrayListExtra("auth_group_result"));
        elvGroup.setAdapter(groupAdapter);
        // Only the first top-level group is opened; the others stay collapsed until the user taps
        // them.
        elvGroup.expandGroup(0);
    }
}
