/*
 * Bottom-anchored popup offering publish, submit, delete and cancel for one media item; it dims
 * the host window to half opacity from construction and restores it on dismissal. The publish
 * button's visibility depends on the logged-in user's media list, where a rule on the matching
 * media decides whether it shows. Publish, submit and delete forward to the StatusListener and
 * leave the popup open, while cancel dismisses it.
 */
package com.solmelio.gansu.core.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.solmelio.gansu.common.utils.AppUtils;
import com.solmelio.gansu.core.R;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.dao.model.response.user.MediaIdListBean;
import com.solmelio.gansu.dao.model.response.user.MediaServiceBean;
import com.solmelio.gansu.dao.model.response.user.RuleBean;

import java.util.List;

public class ShortStatusPopup extends PopupWindow implements View.OnClickListener {
    private Activity activity;
    private StatusListener listener;
    private TextView publicButton, submitButton, deleteButton, cancelButton;
    private MediaBean media;

    /**
     * Both media and UserManager's user info must be non-null, since both are dereferenced during
     * construction.
     */
    public ShortStatusPopup(Activity activity, MediaBean media) {
        this.activity = activity;
        this.media = media;
        setFocusable(true);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_short_status, null);
        publicButton = view.findViewById(R.id.status_public);
        submitButton = view.findViewById(R.id.status_submit);
        deleteButton = view.findViewById(R.id.status_delete);
        cancelButton = view.findViewById(R.id.status_cancel);
        //添加事件监听
        publicButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        setContentView(view);
        //设置宽高
        setWidth(AppUtils.getScreenWidth(activity) - ScreenUtils.dip2px(activity, 30));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置可触摸PopupWindow外边
        setOutsideTouchable(true);
        //设置点击menu以外其它地方以及返回键退出
        setFocusable(true);
        setWindowAlpha(activity, 0.5f);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1f);
            }
        });

        //不同用户显示不同弹窗
        List<MediaIdListBean> mediaIdList = UserManager.getInstance().getUserInfo().getMediaList();
        if (mediaIdList != null && mediaIdList.size() > 0) {
            for (int i = 0; i < mediaIdList.size(); i++) {
                if (TextUtils.equals(media.getMediaId(), mediaIdList.get(i).getMediaId())) {
                    // The service and rule lists of a matching entry are used without null checks,
                    // so they must be non-null.
                    List<MediaServiceBean> serviceList = mediaIdList.get(i).getServiceList();
                    for (int j = 0; j < serviceList.size(); j++) {
                        MediaServiceBean mediaServiceBean = serviceList.get(j);
                        if (TextUtils.equals(mediaServiceBean.getCode(), "PAIPAI")) {
                            List<RuleBean> rule = mediaServiceBean.getRule();
                            for (int k = 0; k < rule.size(); k++) {
                                RuleBean ruleBean = rule.get(k);
                                if (TextUtils.equals(ruleBean.getCode(), "paipaiExamine")) {
                                    publicButton.setVisibility(ruleBean.getValue() == 0 ? View.VISIBLE : View.GONE);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public void setListener(StatusListener listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        // Restores opacity before the window goes away; the dismiss listener restores it again, so
        // both paths end at full opacity.
        setWindowAlpha(activity, 1f);
        super.dismiss();
    }

    /**
     * 点击监听
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The three action buttons forward to the listener and do nothing when none is set; none
        // of them dismisses the popup.
        if (i == R.id.status_public) {
            if (listener != null) {
                listener.onPublic();
            }
        } else if (i == R.id.status_submit) {
            if (listener != null) {
                listener.onSubmit();
            }
        } else if (i == R.id.status_delete) {
            if (listener != null) {
                listener.onDelete();
            }
        } else if (i == R.id.status_cancel) {
            dismiss();
            setWindowAlpha(activity, 1f);
        }
    }

    public void show() {
        this.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, ScreenUtils.dip2px(activity, 15));
    }

    public void setWindowAlpha(Activity activity, float f) {
        // Sets the whole activity window's alpha: 0.5 makes it half transparent and 1 restores it.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = f;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 监听接口
     */
    public interface StatusListener {
        void onDelete();

        void onPublic();

        void onSubmit();
    }
}
