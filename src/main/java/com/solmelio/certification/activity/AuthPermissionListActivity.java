/*
 * Final step of a media certification application. It receives ApplyMediaParams, shows a fragment
 * where the user picks service authorities, and submits the result. The fragment reports each
 * selection through serviceItemSelect, which stores the authority string and enables or greys out
 * the submit button. Submitting trims the string's last character and writes it into the params.
 * It then applies when there is no media id and modifies when there is one. Either success shows
 * SubmitSuccessDialog after 500 ms. The fragment's loadSuccess and loadDataError show or hide the
 * top text and the submit button.
 */
package com.solmelio.certification.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.certification.fragment.AuthPermissionListFragment;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.utils.ColorUtils;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.LoadingDialog;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.logic.subscribe.ApplyMediaLogic;
import com.solmelio.gansu.dao.logic.subscribe.ModifyApplyMediaLogic;
import com.solmelio.gansu.dao.model.params.subscribe.ApplyMediaParams;
import com.solmelio.gansu.dao.presenter.subscribe.RegisterMediaPresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.RegisterMediaWrapper;
import com.solmelio.modle_media_certification.R;
import com.solmelio.modle_media_certification.R2;

import d.k.a.ui.SubmitSuccessDialog;

/**
 * <p>权限列表界面。
 */
@Route(path = "/mc/activity/AuthPermissionListActivity")
public class AuthPermissionListActivity extends BaseActivity<RegisterMediaPresenter> implements AuthPermissionListFragment.DataObserver, RegisterMediaWrapper.View {

    /**
     * Intent extra key under which the caller passes the parcelable application params.
     */
    private static final String APPLY_PARAMS_KEY = "ApplyMediaParams";
    @BindView(R2.id.left_btn)
    ImageButton left_btn;
    @BindView(R2.id.title_tv)
    TextView title_tv;

    @BindView(R2.id.tv_top)
    TextView tv_top;
    @BindView(R2.id.tv_submit)
    TextView tv_submit;

    private SubmitSuccessDialog dialog;
    private ApplyMediaParams applyParams;
    /**
     * Holds the current selection, first taken from the params and then replaced by each fragment
     * callback; submit reads this field, not the params, so the params change only when a request
     * is actually sent.
     */
    private String serviceAuthority;

    @OnClick({R2.id.left_btn, R2.id.tv_submit})
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.left_btn == id) {

            finish();
        } else if (R.id.tv_submit == id) {
            // Without params nothing is sent and the loading dialog is not shown.
            if (applyParams == null) return;
            LoadingDialog.show(activity);
            //发送请求
            if (!TextUtils.isEmpty(serviceAuthority) && serviceAuthority.length() != 1) {
                //去掉最后一个字符，字段本身保持不变，重试时不会再次截断.
                String authority = serviceAuthority.substring(0, serviceAuthority.length() - 1);
                // For a five-character selection the request carries its first four characters; an
                // empty or one-character selection sends no request at all.
                applyParams.setServiceAuthority(authority);
                if (TextUtils.isEmpty(applyParams.getMediaId())) {
                    //没有媒体ID，提交认证申请
                    presenter.requestApplyMedia(applyParams);
                } else {
                    //已有媒体ID，修改媒体信息
                    presenter.requestChangeMedia(applyParams);
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_permission_list;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        left_btn.setVisibility(View.VISIBLE);
        title_tv.setText(getString(R.string.mc_permission_list_power));
        // The dialog's click opens RegisterCertificationActivity with finishTag 1000, then closes
        // this screen and dismisses the dialog.
        dialog = new SubmitSuccessDialog(activity, view -> {
            startActivity(new Intent(AuthPermissionListActivity.this, RegisterCertificationActivity.class).putExtra("finishTag", 1000));
            finish();
            dialog.dismiss();
        });
        if (getIntent() != null) {
            applyParams = getIntent().getParcelableExtra(APPLY_PARAMS_KEY);
            // The selection is copied into its own field so later fragment callbacks can change it
            // without touching the params before submit.
            serviceAuthority = applyParams.getServiceAuthority();
        }
        // The submit button starts enabled only if the incoming params already carry an authority,
        // using the same styling that serviceItemSelect applies later. The casts require the
        // button's background to be a GradientDrawable.
        if (TextUtils.isEmpty(applyParams.getServiceAuthority())) {
            tv_submit.setEnabled(false);
            tv_submit.setSelected(false);
            ((GradientDrawable) tv_submit.getBackground()).setColor(getResources().getColor(R.color.color_DD));
        } else {
            tv_submit.setEnabled(true);
            tv_submit.setSelected(true);
            ((GradientDrawable) tv_submit.getBackground()).setColor(ColorUtils.parseColor(AppConfig.getInstance().getConfig().getStyle().getPersonal().getLoginBtn()));
        }
        Bundle bundle = new Bundle();
        // Hands the current selection to the fragment in its arguments under the key
        // serviceAuthority.
        bundle.putString("serviceAuthority", serviceAuthority);
        // For a fragment route, navigation returns the fragment instance, which is why the cast to
        // AuthPermissionListFragment is needed here.
        AuthPermissionListFragment apl = (AuthPermissionListFragment) ARouter.getInstance().build("/mc/activity/AuthPermissionListFragment")
                .with(bundle)
                .navigation();
        //设置观察者。
        apl.setDataObserver(this);
        // The observer is set before the fragment is added, so its first callback already reaches
        // this activity.
        addFragment(R.id.fl_container, apl);
    }

    @Override
    public void setPresenter(RegisterMediaWrapper.Presenter presenter) {
        // Stored as the concrete RegisterMediaPresenter so the submit click can call
        // requestApplyMedia and requestChangeMedia.
        this.presenter = (RegisterMediaPresenter) presenter;
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
        // Only failures of the apply or modify requests close the loading dialog and toast the
        // message; errors from other logic classes are ignored here.
        if (TextUtils.equals(ApplyMediaLogic.class.getName(), logic.getName()) ||
                TextUtils.equals(ModifyApplyMediaLogic.class.getName(), logic.getName())) {
            LoadingDialog.dismiss();
            ToastUtils.show(msg);
        }
    }

    @Override
    public void serviceItemSelect(String serviceAuthority) {
        // Stored first so that the next submit sends the latest selection even if the button
        // styling below were skipped.
        this.serviceAuthority = serviceAuthority;
        if (!TextUtils.isEmpty(serviceAuthority)) {
            tv_submit.setEnabled(true);
            tv_submit.setSelected(true);
            ((GradientDrawable) tv_submit.getBackground()).setColor(ColorUtils.parseColor(AppConfig.getInstance().getConfig().getStyle().getPersonal().getLoginBtn()));
        } else {
            tv_submit.setEnabled(false);
            tv_submit.setSelected(false);
            ((GradientDrawable) tv_submit.getBackground()).setColor(getResources().getColor(R.color.color_DD));
        }
    }

    @Override
    public void handleApplyMedia(CommonResponse response) {
        LoadingDialog.dismiss();
        //提交成功后，延迟显示Dialog提示。
        Handler handler = new Handler();
        // new Handler() binds to the calling thread's looper, so the delayed show runs on that
        // same thread 500 ms later.
        handler.postDelayed(() -> dialog.show(), 500);
    }

    @Override
    public void handleChangeMedia(CommonResponse response) {
        LoadingDialog.dismiss();
        //修改成功后，延迟显示Dialog提示。
        Handler handler = new Handler();
        // Same delayed dialog as after applying, so both paths end in
        // RegisterCertificationActivity through the dialog's click.
        handler.postDelayed(() -> dialog.show(), 500);
    }

    @Override
    public void loadSuccess() {
        // Called by the fragment once its list has loaded; until then neither the top text nor
        // submit is shown.
        tv_top.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadDataError() {
        // On a load failure both views are hidden, so submit cannot be tapped without a list.
        tv_top.setVisibility(View.GONE);
        tv_submit.setVisibility(View.GONE);
    }
}
