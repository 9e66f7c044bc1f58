/*
 * Shows one certification record passed in as a parcelable AuthInfoResponse. The screen fills in
 * the media icon, name, time, category and audit result, and shows a copy button that can be
 * visible for approved records. After filling the views it sends a ReadAudit request with the
 * record id. The reply in handleReadAudit supplies a domain that replaces mediaLink and, for
 * approved records, rewrites the result text. finish reports the record id back with result code
 * 1000 whenever a record was loaded.
 */
package com.solmelio.certification.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.dao.logic.subscribe.ReadAuditLogic;
import com.solmelio.gansu.dao.model.params.subscribe.ReadAuditParams;
import com.solmelio.gansu.dao.model.response.subscribe.AuthInfoResponse;
import com.solmelio.gansu.dao.model.response.subscribe.ReadAuditResponse;
import com.solmelio.gansu.dao.presenter.subscribe.ReadAuditPresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.ReadAuditWrapper;
import com.solmelio.modle_media_certification.R;
import com.solmelio.modle_media_certification.R2;

/**
 * <p>认证信息详情界面。
 */
@Route(path = "/mc/activity/AuthInfoDetailActivity")
public class AuthInfoDetailActivity extends BaseActivity<ReadAuditPresenter> implements ReadAuditWrapper.View {

    @BindView(R2.id.left_btn)
    ImageButton left_btn;
    @BindView(R2.id.title_tv)
    TextView title_tv;
    @BindView(R2.id.tv_media_name)
    TextView tv_media_name;
    @BindView(R2.id.tv_media_time)
    TextView tv_media_time;
    @BindView(R2.id.tv_auth_result)
    TextView tv_auth_result;
    @BindView(R2.id.tv_copy)
    TextView tv_copy;
    @BindView(R2.id.iv_media_head)
    ImageView iv_media_head;
    @BindView(R2.id.tv_certification_classify)
    TextView classifyName;
    /**
     * Set only in initData; it stays null when the intent lacks the "AuthInfoResponse" extra, and
     * then finish sets no result and handleReadAudit is never reached.
     */
    private AuthInfoResponse authInfo;
    /**
     * Starts as a string resource and is replaced by the domain from the ReadAudit reply, so what
     * the copy button copies depends on whether that reply has arrived.
     */
    private String mediaLink;

    @OnClick({R2.id.left_btn, R2.id.tv_copy})
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.left_btn == id) {
            finish();
        } else if (R.id.tv_copy == id) {
            //获取剪贴板管理器：
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("text", mediaLink);
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            // This branch runs only when tv_copy was shown, which initData does for status "1".
            ToastUtils.show(R.string.mc_copy_success);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_info_detail;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        left_btn.setVisibility(View.VISIBLE);
        title_tv.setText(getString(R.string.mc_info));
        mediaLink = getString(R.string.mc_media_link);
        if (getIntent() != null) {
            // The record arrives under the key "AuthInfoResponse"; every view below depends on it,
            // so a missing extra leaves the screen with only its title.
            authInfo = getIntent().getParcelableExtra("AuthInfoResponse");
            if (null == authInfo) {
                return;
            }
            ImageLoader2.load(3, activity, iv_media_head, authInfo.getMediaIconUrl(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
            tv_media_name.setText(authInfo.getMediaName());
            tv_media_time.setText(authInfo.getModifyTime());

            // The status is compared as a string; any value other than "0", "1" or "2" leaves
            // tv_copy with the visibility set in the layout.
            switch (authInfo.getAuditStatus()) {
                case "0":
                    //等待审核
                    tv_copy.setVisibility(View.GONE);
                    break;
                case "1":
                    //成功
                    tv_copy.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    //驳回
                    tv_copy.setVisibility(View.GONE);
                    break;
            }
            String classify = "";
            // Type 1 shows the company label and 3 the government label; every other value, for
            // example 2, falls to the personal label.
            switch (authInfo.getMediaType()) {
                case 1:
                    classify = getString(R.string.mc_company_auth);
                    break;
                case 3:
                    classify = getString(R.string.mc_government_auth);
                    break;
                default:
                    classify = getString(R.string.mc_personal_auth);
                    break;
            }
            classifyName.setText(classify);
            //设置审核结果内容
            tv_auth_result.setText(authInfo.getAuditReason());
            //接口，设置详细内容；
            //获取域名.
            ReadAuditParams readAuditParams = new ReadAuditParams();
            // Only the record id is sent; the answer comes back in handleReadAudit.
            readAuditParams.setId(authInfo.getId());
            presenter.requestReadAudit(readAuditParams);
        }

    }

    @Override
    public void finish() {
        if (authInfo != null) {
            Intent intent = new Intent();
            // The result uses code 1000 rather than RESULT_OK and carries the record id under
            // read_TAG. Because finish itself is overridden, every path that closes the screen
            // through finish, including the back button, reports it.
            intent.putExtra("read_TAG", authInfo.getId());
            setResult(1000, intent);
        }
        super.finish();
    }

    @Override
    public void setPresenter(ReadAuditWrapper.Presenter presenter) {
        // Stored as the concrete ReadAuditPresenter so initData can call requestReadAudit.
        this.presenter = (ReadAuditPresenter) presenter;
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
        if (ReadAuditLogic.class.getName().equals(logic.getName())) {
        }
    }

    @Override
    public void handleReadAudit(ReadAuditResponse readAuditResponse) {
        // Overwrites the resource default, so copies made after this point use the server's
        // domain.
        mediaLink = readAuditResponse.getDomain();
        // authInfo is non-null here because the request is sent only after initData's null check;
        // for an approved record the domain is formatted into the check_success text, replacing
        // the audit reason set earlier.
        if (TextUtils.equals(authInfo.getAuditStatus(), "1")) {
            //是认证成功的拼出来，其他的直接请求下来。
            tv_auth_result.setText(this.getString(R.string.check_success, mediaLink));
        }
    }
}
