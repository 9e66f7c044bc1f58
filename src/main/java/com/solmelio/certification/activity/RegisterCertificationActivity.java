/*
 * Two presenter requests start from initData: the audit status always, and the media detail only
 * when the signed-in user has a media id. Their replies come back through handleGetAuditStatus and
 * handleMediaDetail. The stored detail is put into the bundle of each certification entry, so it
 * is whatever had arrived by the time of the click, or null. The three entries differ only in
 * title, authenticate_type (1 company, 2 personal, 3 government) and the route they open.
 */
package com.solmelio.certification.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.params.subscribe.RegisterMediaDetailParams;
import com.solmelio.gansu.dao.model.response.subscribe.AuditStatusBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaDetailBean;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;
import com.solmelio.gansu.dao.presenter.subscribe.RCGetAuditStatusPresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.RCGetAuditStatusWrapper;
import com.solmelio.modle_media_certification.R;
import com.solmelio.modle_media_certification.R2;

/**
 * 申请入驻: shows the audit state of the user's last application and lets the user start a company,
 * personal or government certification. A government one first asks for the official letter. When
 * the user already has a media, its detail travels along so the form opens filled in.
 */
@Route(path = "/mc/activity/RegisterCertificationActivity")
public class RegisterCertificationActivity extends BaseActivity<RCGetAuditStatusPresenter> implements RCGetAuditStatusWrapper.View {

    @BindView(R2.id.left_btn)
    ImageButton left_btn;
    @BindView(R2.id.title_tv)
    TextView title_tv;
    @BindView(R2.id.tv_audit_status)
    TextView tv_audit_status;

    /**
     * Set only by handleMediaDetail; it stays null when the user has no media id, when the detail
     * request fails, or when the user clicks before the reply arrives, and the null is then passed
     * on as the parcelable.
     */
    private MediaDetailBean mediaDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_certification;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        left_btn.setVisibility(View.VISIBLE);
        title_tv.setText(getString(R.string.mc_register_certification));
        // Sent with empty common params; the reply decides the text and visibility of
        // tv_audit_status.
        presenter.getAuditStatus(new CommonParams());
        UserInfoBean userInfo = UserManager.getInstance().getUserInfo();
        // A null user and an empty media id both skip the detail request, so mediaDetail stays
        // null and the form opens empty.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getMediaId())) {
            RegisterMediaDetailParams params = new RegisterMediaDetailParams();
            params.setMediaId(userInfo.getMediaId());
            presenter.getMediaDetail(params);
        }
    }

    /**
     * Reached again after a submitted application ("finishTag" 1000): the audit state is read anew.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Lets a later getIntent() return this intent rather than the one that first started the
        // activity.
        setIntent(intent);
        // initData does not run again for a reused instance, so the status is asked for here; the
        // media detail is not fetched again.
        presenter.getAuditStatus(new CommonParams());
    }

    @OnClick({R2.id.left_btn, R2.id.tv_company_auth, R2.id.tv_personal_auth, R2.id.tv_government_auth})
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.left_btn == id) {
            finish();
            // The return keeps a back click from building extras and falling into the navigation
            // branches.
            return;
        }
        Bundle extras = new Bundle();
        // The same key is used for all three entries, so the form reads the existing detail the
        // same way for each type.
        extras.putParcelable("authenticate_response", mediaDetail);
        if (R.id.tv_company_auth == id) {
            extras.putString("title", getString(R.string.mc_company_auth));
            extras.putInt("authenticate_type", 1);
            NavigationUtils.navigateWithBundle("/mc/activity/MCertificationActivity", extras);
        } else if (R.id.tv_personal_auth == id) {
            extras.putString("title", getString(R.string.mc_personal_auth));
            extras.putInt("authenticate_type", 2);
            NavigationUtils.navigateWithBundle("/mc/activity/MCertificationActivity", extras);
        } else if (R.id.tv_government_auth == id) {
            extras.putString("title", getString(R.string.mc_government_auth));
            extras.putInt("authenticate_type", 3);
            // Government certification goes to the letter screen first, which receives the same
            // extras, type 3 included.
            NavigationUtils.navigateWithBundle("/mc/activity/LetterOfResidenceActivity", extras);
        }
    }

    @Override
    public void setPresenter(RCGetAuditStatusWrapper.Presenter presenter) {
        this.presenter = (RCGetAuditStatusPresenter) presenter;
    }

    /**
     * Without a status or detail the screen still offers the three applications.
     */
    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
    }

    @Override
    public void handleMediaDetail(MediaDetailBean mediaDetailBean) {
        mediaDetail = mediaDetailBean;
    }

    @Override
    public void handleGetAuditStatus(AuditStatusBean auditStatusBean) {
        String status = auditStatusBean.getAuditStatus();
        // Status "0" shows the checking text; the two constants below select the pass and refuse
        // texts.
        if (TextUtils.equals(status, "0")) {
            tv_audit_status.setText(getString(R.string.mc_checking));
        } else if (TextUtils.equals(status, AuditStatusBean.CHECK_PASS)) {
            tv_audit_status.setText(getString(R.string.mc_check_pass));
        } else if (TextUtils.equals(status, AuditStatusBean.CHECK_REFUSE)) {
            // With reason "x" the line reads check_failuer + ",x"; with an empty or null reason
            // only check_failuer is shown.
            tv_audit_status.setText(TextUtils.isEmpty(auditStatusBean.getAuditReason()) ? getString(R.string.check_failuer)
                    : getString(R.string.check_failuer) + "," + auditStatusBean.getAuditReason());
        } else {
            // Any other value, null included, hides the line, and the return skips the VISIBLE
            // below.
            tv_audit_status.setVisibility(View.GONE);
            return;
        }
        // Shows the line again in case an earlier reply had hidden it.
        tv_audit_status.setVisibility(View.VISIBLE);
    }
}
