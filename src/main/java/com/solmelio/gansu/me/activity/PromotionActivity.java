/*
 * Shows the user's promotion page. initData asks the presenter for the app download URL, and the
 * answer comes back through handleRequestAppUrlResult or handleError. A non-empty URL is drawn as
 * a QR code with a logo, next to an invite code built from the user's phone number. Otherwise the
 * content is swapped for the empty layout and the share button is hidden. The share button
 * screenshots the content view and hands it to the share board. A long press decodes the same QR
 * bitmap and opens its text as a URI.
 */
package com.solmelio.gansu.me.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.utils.BitmapOverlayUtils;
import com.solmelio.gansu.common.utils.ScreenshotUtils;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.utils.ShareHelper;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.others.ShareInfo;
import com.solmelio.gansu.dao.model.response.user.GetDownloadPageResult;
import com.solmelio.gansu.dao.presenter.user.PromotionPresenter;
import com.solmelio.gansu.dao.wrapper.user.PromotionWrapper;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.R2;

/**
 *
 * Describe：我的推广
 */
@Route(path = "/me/PromotionActivity")
public class PromotionActivity extends BaseActivity<PromotionPresenter> implements PromotionWrapper.View {

    /** 下载APP的地址 **/
    private String url;
    /**左边按钮*/
    @BindView(R2.id.left_btn)
    ImageButton leftBtn;
    /**标题*/
    @BindView(R2.id.title_tv)
    TextView titleTv;
    /**右边按钮，用于分享*/
    @BindView(R2.id.right_btn)
    ImageButton rightBtn;
    /**显示二维码和邀请码，用于截屏分享*/
    @BindView(R2.id.content_view)
    LinearLayout contentView;
    @BindView(R2.id.tv_invite_code)
    TextView inviteCodeTv;
    @BindView(R2.id.iv_qrcode)
    ImageView qrcodeIv;
    @BindView(R2.id.empty_view)
    EmptyLayout emptyLayout;

    /**用于分享的图片*/
    private Bitmap shareBitmap;
    /**
     * Last QR image made by showQrCode. The long-press handler decodes this same bitmap, so it
     * stays null until showQrCode has run.
     */
    private Bitmap qrBitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_promotion;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    public void setPresenter(PromotionWrapper.Presenter presenter) {
        // The presenter is cast to PromotionPresenter, so passing any other implementation throws
        // ClassCastException.
        this.presenter = (PromotionPresenter)presenter;
    }

    @Override
    protected void initData() {
        // Injection and toolbar setup come before the request, so the toolbar is ready before a
        // result or error can hide its share button.
        ARouter.getInstance().inject(this);
        initToolbar();
        presenter.requestAppUrl();
    }

    private void initToolbar() {
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setImageResource(R.mipmap.icon_me_close_left);
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageResource(R.mipmap.btn_share);
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(getString(R.string.me_promotion));
    }

    @OnClick({R2.id.right_btn,R2.id.left_btn})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.left_btn) {
            finish();
        } else if (id == R.id.right_btn) {
            // The screenshot is taken on the first share tap only and reused on later taps. If
            // capture yields null, nothing is shared and the next tap tries again.
            if(shareBitmap== null){
                shareBitmap = ScreenshotUtils.captureView(contentView);
            }
            if(shareBitmap!=null){
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.bitmap=shareBitmap;
                ShareHelper.getInstance().showShareBoardWithOptions(this,shareInfo,false);
            }
        }

    }
    @OnLongClick(R2.id.iv_qrcode)
    public boolean onViewLongClicked(View view) {
        // The long press is consumed only when the QR content decodes to a non-empty string, which
        // is then opened with ACTION_VIEW. Otherwise false lets the press fall through.
        String url = BitmapOverlayUtils.decodeQrCode(qrBitmap);
        if(!TextUtils.isEmpty(url)){
            Uri uri = Uri.parse(url);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            startActivity(intent);
            return true;
        }
        return  false;
    }
    @Override
    public void handleRequestAppUrlResult(GetDownloadPageResult baseResult) {
        // Any status other than 200 leaves url unchanged, and it is null on the first response.
        // So, for example, status 500 leads to the empty layout below.
        if(baseResult.status == 200){
            url = baseResult.getUrl();
        }
        if(TextUtils.isEmpty(url)){
            emptyLayout.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);
            emptyLayout.setErrorType(EmptyLayout.NODATA);
            emptyLayout.setErrorMessage("暂无推广内容");
            // With the content view gone, the share button is hidden so no screenshot is taken of
            // the hidden content.
            rightBtn.setVisibility(View.GONE);
        }else{
            showQrCode();
        }
    }

    @SuppressLint("StringFormatInvalid")
    private void showQrCode() {
        Bitmap logoBitmap = BitmapFactory.decodeResource(context.getResources(),R.mipmap.navdesktopdefaulticon);
        qrBitmap = BitmapOverlayUtils.createQrCodeWithLogo(this,url,logoBitmap);
        if(qrBitmap!=null)
            qrcodeIv.setImageBitmap(qrBitmap);
        String phone = UserManager.getInstance().getUserInfo().getPhone();
        // The invite line is the me_invite_code format string filled in with the logged-in user's
        // phone number.
        inviteCodeTv.setText(String.format(getResources().getString(R.string.me_invite_code),phone));

    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> requestClass, int errorCode, String errorMessage) {
        emptyLayout.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        rightBtn.setVisibility(View.GONE);
        // An int plus a String concatenates, so code 500 with message "timeout" is shown as
        // "500timeout".
        ToastUtils.show(errorCode+errorMessage);
    }
}
