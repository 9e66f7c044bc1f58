/*
 * Fetches the points rules text from the server and shows it on one screen. initData sets the
 * title, puts the empty layout into loading state, creates an IntegralRulePresenter if none was
 * set, and sends an IntegralRuleParams request. The presenter reports back through handleIntegral,
 * which shows the text or NODATA, or through handleError. The presenter is held in this class's
 * own field, not in BaseActivity's mPresenter.
 */
package com.solmelio.gansu.me.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.dao.model.params.user.IntegralRuleParams;
import com.solmelio.gansu.dao.model.response.user.IntegralRuleResponse;
import com.solmelio.gansu.dao.presenter.user.IntegralRulePresenter;
import com.solmelio.gansu.dao.wrapper.user.IntegralRuleWrapper;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.R2;

/**
 * 积分规则页面
 *
 */
@Route(path = "/me/activity/IntegralRuleActivity")
public class IntegralRuleActivity extends BaseActivity<IntegralRulePresenter> implements IntegralRuleWrapper.View {
    @BindView(R2.id.left_btn)
    ImageButton left_btn;
    @BindView(R2.id.title_tv)
    TextView title_tv;
    @BindView(R2.id.tv_content)
    TextView mTvContent;
    @BindView(R2.id.empty_view)
    EmptyLayout emptyLayout;

    /**
     * Filled either by setPresenter or lazily in initData, and used only for the single request in
     * initData.
     */
    private IntegralRulePresenter presenter;

    private void initTitleBar() {
        left_btn.setVisibility(View.VISIBLE);
        left_btn.setImageResource(R.drawable.ic_left_back_black);
        left_btn.setOnClickListener(v -> {
            onBackPressed();
        });
        title_tv.setText(getText(R.string.string_integral_rules));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_rule;
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> clazz, int errorCode, String errorMsg) {
        ToastUtils.show(errorMsg);
        // Any request error shows the message and switches the empty layout to NETWORK_ERROR.
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public void handleIntegral(IntegralRuleResponse response) {
        // TextUtils.isEmpty treats null and "" alike, so both give NODATA. The response object
        // itself must not be null.
        if(TextUtils.isEmpty(response.getRuleDescribe())){
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        }else {
            emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            mTvContent.setText(response.getRuleDescribe());
        }

    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        initTitleBar();
        // Loading is shown first and stays until handleIntegral or handleError replaces it.
        emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        // If setPresenter has already run, that instance is reused instead of a new one being
        // created.
        if (presenter == null) {
            presenter = new IntegralRulePresenter(context, this);
        }
        IntegralRuleParams params = new IntegralRuleParams();
        presenter.requestIntegralRule(params);
    }

    @Override
    public void setPresenter(IntegralRuleWrapper.Presenter presenter) {
        // Any presenter passed in must be an IntegralRulePresenter, or the cast throws
        // ClassCastException.
        this.presenter = (IntegralRulePresenter) presenter;
    }

    @Override
    protected String getStatusBarColor() {
        return "#FFFFFF";
    }
}
