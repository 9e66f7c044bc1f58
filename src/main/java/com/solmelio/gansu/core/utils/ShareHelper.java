/*
 * Builds and shows the share sheets for a piece of content, described by a ShareInfo, and sends
 * that content to a social platform through the Umeng share SDK. Each show method fills mediaList
 * and shareItems, inflates the bottom_share layout into a new BottomSheetDialog, and attaches a
 * click handler. The handler maps the tapped grid position back to an entry in mediaList, or to a
 * copy, delete or report action. All show paths share the singleton's mutable fields (dialog,
 * lists, listener, clipboard), so only the most recently shown sheet is tracked. The class also
 * provides helpers for stored text size, window alpha, compositing thumbnails over white and
 * checking whether a client app is installed.
 */
package com.solmelio.gansu.core.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solmelio.gansu.common.utils.ColorUtils;
import com.solmelio.gansu.common.utils.SpUtils;
import com.solmelio.gansu.common.utils.AppUtils;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.widget.RangeBar;
import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.adapter.ShareAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.events.AddCountEvent;
import com.solmelio.gansu.dao.model.events.AddIntegralEvent;
import com.solmelio.gansu.dao.model.events.ChangeTextSizeEvent;
import com.solmelio.gansu.dao.model.others.ShareInfo;
import com.solmelio.module_statistic.bean.param.PageInfoBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 采用umeng分享的分享弹窗工具
 */
public class ShareHelper {

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * constructed instance.
     */
    private volatile static ShareHelper instance = null;

    private ShareHelper() {

    }

    /**
     * The first null check skips locking once the instance exists; the second, inside the lock,
     * keeps two racing threads from each creating one.
     */
    public static ShareHelper getInstance() {
        if (instance == null) {
            synchronized (ShareHelper.class) {
                if (instance == null) {
                    instance = new ShareHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Assigned only in buildShareAction and passed as the callback to every ShareAction this class
     * fires.
     */
    private UMShareListener shareListener;
    private ClipboardManager clipboardManager;
    private ClipData clipData;
    /**
     * The Umeng share board built by buildShareAction, returned by getShareAction and closed after
     * shareToPlatform sends a web share.
     */
    private ShareAction shareAction;
    /**
     * Ordered platform list shared with the click handlers, which index it by grid position, so
     * item order in shareItems must match it for the platform entries.
     */
    private List<SHARE_MEDIA> mediaList = new ArrayList<>();
    /**
     * Holds the most recently created sheet; the dismiss methods and click handlers act on
     * whichever dialog this field points to when they run.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Set by the showShareBoard variants before bindShareItems runs, because bindShareItems uses
     * it without creating it.
     */
    private RecyclerView recyclerView;
    /**
     * Rebuilt on every show; the grid adapter displays this list, and the click handlers look
     * items up in it by position.
     */
    private ArrayList<ShareItem> shareItems;

    /**
     * One grid cell: an icon resource, a label, an optional platform, and an action code that
     * showShareDialog sets to 0 for platform, 1 for copy, 2 for delete and 3 for report.
     */
    public class ShareItem {
        private SHARE_MEDIA media;
        private String text;
        private int iconRes;
        /**
         * Stays 0 for items built by initMediaList, because only showShareDialog assigns the
         * action codes.
         */
        private int action;

        public void setAction(int action) {
            this.action = action;
        }

        public SHARE_MEDIA getMedia() {
            return media;
        }

        public int getAction() {
            return action;
        }

        public int getIconRes() {
            return iconRes;
        }

        public String getText() {
            return text;
        }

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setMedia(SHARE_MEDIA media) {
            this.media = media;
        }
    }

    /**
     * Callback fired when the delete cell (action 2) in showShareDialog is tapped; it may be null,
     * in which case the tap does nothing.
     */
    public interface OnDeleteListener {
        void onDelete();
    }

    /**
     * 初始化ShareAction
     */
    public ShareAction buildShareAction(final Activity activity, final ShareInfo info) {

        // Replaces the shared listener and clipboard on every call, so the most recent activity's
        // listener is used for later shares from this singleton.
        shareListener = new ToastShareListener(activity);
        clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Shows five platforms plus a custom "copy link" button; the button's label doubles as the
        // key the board callback checks for.
        shareAction = new ShareAction(activity).setDisplayList(
                SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                .addButton("复制链接", "复制链接", "umeng_socialize_copyurl", "umeng_socialize_copyurl");

        shareAction.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                // The custom button is told apart from real platforms by its display word, so this
                // string must match the one passed to addButton.
                if (snsPlatform.mShowWord.equals("复制链接")) {

                    clipData = ClipData.newPlainText("text", info.shareUrl);
                    clipboardManager.setPrimaryClip(clipData);
                    ToastUtils.show("已复制");
                    dismissShareBoard();
                } else {
                    // Every other board entry is a real platform and goes through the full share
                    // path, including event posting and reporting.
                    shareToPlatform(share_media, info, activity);
                }
            }
        });
        return shareAction;
    }

    /**
     * isCopy controls whether the copy cell actually copies or only shows a toast, and showDelete
     * adds a delete cell between copy and report.
     */
    public void showShareDialog(final Activity activity, final ShareInfo shareInfo, final OnDeleteListener onDeleteListener, boolean isCopy, boolean showDelete) {
        if (mediaList.size() > 0) {
            mediaList.clear();
        }

        // These six platforms fill grid positions 0 to 5, so the share_icons and share_texts
        // arrays must each have at least six entries in the same order.
        mediaList.add(SHARE_MEDIA.WEIXIN);
        mediaList.add(SHARE_MEDIA.WEIXIN_CIRCLE);
        mediaList.add(SHARE_MEDIA.QQ);
        mediaList.add(SHARE_MEDIA.WEIXIN_FAVORITE);
        mediaList.add(SHARE_MEDIA.QZONE);
        mediaList.add(SHARE_MEDIA.SINA);
        TypedArray typedArray = activity.getResources().obtainTypedArray(R.array.share_icons);
        String[] shareTexts = activity.getResources().getStringArray(R.array.share_texts);
        if (shareItems == null) {
            shareItems = new ArrayList<>();
        } else {
            shareItems.clear();
        }

        // For example, the item at i = 1 gets the second icon and text and WEIXIN_CIRCLE, with
        // action 0.
        for (int i = 0; i < mediaList.size(); i++) {
            ShareItem shareItem = new ShareItem();
            shareItem.setIconRes(typedArray.getResourceId(i, 0));
            shareItem.setText(shareTexts[i]);
            shareItem.setMedia(mediaList.get(i));
            shareItem.setAction(0);
            shareItems.add(shareItem);
        }
        // Recycling returns the TypedArray to the system; it must come after the last
        // getResourceId call.
        typedArray.recycle();

        // The copy cell always follows the six platforms, at position 6.
        ShareItem shareCopy = new ShareItem();
        shareCopy.setIconRes(R.drawable.ic_share_copyurl);
        shareCopy.setText(activity.getResources().getString(R.string.share_copy_link));
        shareCopy.setAction(1);
        shareItems.add(shareCopy);

        // With showDelete the grid holds nine cells: six platforms, copy, delete, report; without
        // it, eight.
        if(showDelete){
            ShareItem shareDel = new ShareItem();
            shareDel.setIconRes(R.drawable.short_delete_ic);
            shareDel.setText(activity.getResources().getString(R.string.share_del));
            shareDel.setAction(2);
            shareItems.add(shareDel);
        }

        // Report is always the last cell, whatever showDelete is.
        ShareItem shareReport = new ShareItem();
        shareReport.setIconRes(R.drawable.ic_share_report);
        shareReport.setText(activity.getResources().getString(R.string.share_report));
        shareReport.setAction(3);
        shareItems.add(shareReport);

        View bottomLayout = activity.getLayoutInflater().inflate(R.layout.bottom_share,
                null);
        // This dialog never shows the font size controls, unlike showShareBoardWithOptions, which
        // hides them only when toInit is false.
        bottomLayout.findViewById(R.id.ll_tv_size).setVisibility(View.GONE);
        bottomLayout.findViewById(R.id.rangeBar).setVisibility(View.GONE);
        bottomLayout.findViewById(R.id.divider).setVisibility(View.GONE);
        bottomLayout.findViewById(R.id.tv_change_font).setVisibility(View.GONE);

        bottomSheetDialog = new BottomSheetDialog(activity);
        bottomSheetDialog.setContentView(bottomLayout);
        // The design_bottom_sheet container is made transparent so only the inflated layout's own
        // background is visible.
        int id = R.id.design_bottom_sheet;
        // 设置BottomSheetDialog的背景颜色
        bottomSheetDialog.getDelegate().findViewById(id).setBackgroundColor(activity.getResources().getColor(R.color.transparent));
        recyclerView = bottomLayout.findViewById(R.id.share_container_recycler);
        // Four columns, so eight or nine cells wrap onto three rows at most.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        BaseRecyclerAdapter<ShareItem, CommonViewHolder> mAdapter = new ShareAdapter(activity);
        mAdapter.setData(false, shareItems);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position, Object object) {
                // Runs before any action, so the copy and share paths both use the URL after the
                // shareAppId parameter is added.
                appendShareAppId(shareInfo);
                ShareItem clickedItem = (ShareItem) object;
                // Non-platform cells carry no media, so checkAppInstalled matches none of its
                // cases and shows nothing for them.
                checkAppInstalled(activity, shareItems.get(position).getMedia());

                // The action code decides the branch, not the position, so the delete cell
                // shifting report by one place does not affect dispatch.
                if (clickedItem.getAction() == 1) {
                    if (isCopy) {
                        clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        clipData = ClipData.newPlainText("text", shareInfo.shareUrl);
                        clipboardManager.setPrimaryClip(clipData);
                        ToastUtils.show(activity.getString(R.string.copied));
                    } else {
                        ToastUtils.show(activity.getString(R.string.copy_not_allow));
                    }
                } else if (clickedItem.getAction() == 2) {
                    if (onDeleteListener != null) {
                        onDeleteListener.onDelete();
                    }
                } else if (3 == clickedItem.getAction()) {
                    // Report needs a signed-in user; otherwise the login page opens and the sheet
                    // stays open.
                    if (UserManager.getInstance().isLogin()) {
                        ARouter.getInstance()
                                .build("/activity/LiveReportActivity")
                                .withString("mediaId", shareInfo.getMediaId())//媒体号ID
                                .withString("contentId", shareInfo.getId())
                                .navigation();
                        dismissShareBoard();
                    } else {
                        NavigationUtils.openLoginPage();
                    }
                } else {
                    // The counting and integral events are sent only when the content has an id;
                    // the share itself goes ahead regardless.
                    if (shareInfo != null && shareInfo.id != null) {
                        EventBus.getDefault().post(new AddCountEvent(shareInfo.id, shareInfo.type, 1));
                        EventBus.getDefault().post(new AddIntegralEvent(shareInfo.id, shareInfo.type, 1));
                    }
                    UMWeb shareWeb = new UMWeb(shareInfo.shareUrl);
                    shareWeb.setTitle(shareInfo.shareTitle);//标题
                    // An empty summary falls back to the title, so the shared card always gets
                    // some description text.
                    if (!TextUtils.isEmpty(shareInfo.shareSummary)) {
                        shareWeb.setDescription(shareInfo.shareSummary);//描述
                    } else {
                        shareWeb.setDescription(shareInfo.shareTitle);//描述
                    }
                    // A remote picture URL takes priority; otherwise the default icon is used.
                    if (!TextUtils.isEmpty(shareInfo.sharePic)) {
                        shareWeb.setThumb(new UMImage(activity, shareInfo.sharePic));
                    } else {
                        UMImage umImage = new UMImage(activity, ColorUtils.getDefaultIcon());
                        // Position 0 is WEIXIN in this list, so only that platform gets the icon
                        // composited onto an opaque white background.
                        if (position == 0) {
                            shareWeb.setThumb(new UMImage(activity, blendWithWhite(umImage.asBitmap())));
                        } else {
                            shareWeb.setThumb(umImage);
                        }
                    }
                    // Platform cells occupy positions 0 to 5, which are exactly mediaList's
                    // indices, so mediaList.get(position) picks the platform of the tapped cell.
                    new ShareAction(activity).withMedia(shareWeb).setPlatform(mediaList.get(position))
                            .setCallback(shareListener).share();

                    // Dismissing also resets the activity window's alpha to fully opaque.
                    if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.dismiss();
                        setWindowAlpha(activity, 1.0f);
                    }
                }
            }
        });

        bottomSheetDialog.show();
    }

    /**
     * Needs recyclerView and shareItems set first, which the showShareBoard variants do through
     * initMediaList and the layout lookup.
     */
    private void bindShareItems(final Activity activity, final ShareInfo shareInfo){
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        BaseRecyclerAdapter<ShareItem, CommonViewHolder> mAdapter = new ShareAdapter(activity);
        // Content without an id loses its last cell, so report is shown only for content that has
        // an id.
        if(TextUtils.isEmpty(shareInfo.id)){
            shareItems.remove(shareItems.size()-1);
        }
        mAdapter.setData(false, shareItems);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position, Object object) {
                appendShareAppId(shareInfo);
                // The copy cell is found by its label and position: last when the report cell was
                // removed, second to last otherwise, for example position 6 of 8 when id is set.
                if (shareItems.get(position).text.equalsIgnoreCase("复制链接") && position == shareItems.size() - (TextUtils.isEmpty(shareInfo.id) ? 1 : 2)) {
                    clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipData = ClipData.newPlainText("text", shareInfo.shareUrl);
                    clipboardManager.setPrimaryClip(clipData);
                    ToastUtils.show("已复制");
                    dismissShareBoard();
                } else if (shareItems.get(position).text.equalsIgnoreCase("举报") && position == shareItems.size() - 1) {
                    if (UserManager.getInstance().isLogin()) {
                        ARouter.getInstance()
                                .build("/activity/LiveReportActivity")
                                .withString("mediaId", shareInfo.getMediaId())//媒体号ID
                                .withString("contentId", shareInfo.getId())
                                .navigation();
                        dismissShareBoard();
                    } else {
                        NavigationUtils.openLoginPage();
                    }
                } else {

                    // Only warns when the client app is missing; the share below is still
                    // attempted.
                    checkAppInstalled(activity, shareItems.get(position).getMedia());

                    // A prepared bitmap is shared as an image, using itself as thumbnail, and no
                    // counting events are posted on that path.
                    if (shareInfo.bitmap != null) {
                        UMImage image = new UMImage(activity, shareInfo.bitmap);
                        image.setThumb(image);
                        new ShareAction(activity).withMedia(image).setPlatform(mediaList.get(position))
                                .setCallback(shareListener).share();

                        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
                            bottomSheetDialog.dismiss();
                        }
                    } else {
                        // The web branch repeats showShareDialog's logic: events when id is set,
                        // description falling back to title, and a blended thumbnail at position
                        // 0.
                        if (shareInfo != null && shareInfo.id != null) {
                            EventBus.getDefault().post(new AddCountEvent(shareInfo.id, shareInfo.type, 1));
                            EventBus.getDefault().post(new AddIntegralEvent(shareInfo.id, shareInfo.type, 1));
                        }
                        UMWeb shareWeb = new UMWeb(shareInfo.shareUrl);
                        shareWeb.setTitle(shareInfo.shareTitle);//标题
                        if (!TextUtils.isEmpty(shareInfo.shareSummary)) {
                            shareWeb.setDescription(shareInfo.shareSummary);//描述
                        } else {
                            shareWeb.setDescription(shareInfo.shareTitle);//描述
                        }
                        if (!TextUtils.isEmpty(shareInfo.sharePic)) {
                            shareWeb.setThumb(new UMImage(activity, shareInfo.sharePic));
                        } else {
                            UMImage umImage = new UMImage(activity, ColorUtils.getDefaultIcon());
                            // Here position 0 is WEIXIN too, because initMediaList always puts it
                            // first.
                            if (position == 0) {
                                shareWeb.setThumb(new UMImage(activity, blendWithWhite(umImage.asBitmap())));
                            } else {
                                shareWeb.setThumb(umImage);
                            }
                        }
                        // Does not restore window alpha after dismissing, unlike showShareDialog.
                        new ShareAction(activity).withMedia(shareWeb).setPlatform(mediaList.get(position))
                                .setCallback(shareListener).share();

                        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
                            bottomSheetDialog.dismiss();
                        }
                    }
                }

            }
        });
    }

    /**
     * Null until buildShareAction has run at least once.
     */
    public ShareAction getShareAction() {
        return shareAction;
    }

    /**
     * Called from the Umeng board, so the platform arrives directly instead of being looked up by
     * grid position.
     */
    private void shareToPlatform(SHARE_MEDIA sharePlatform, ShareInfo shareInfo, Activity activity) {

        // Bitmap shares skip the events, the behaviour report and the board close done on the web
        // path.
        if (shareInfo.bitmap != null) {
            checkAppInstalled(activity, sharePlatform);
            UMImage image = new UMImage(activity, shareInfo.bitmap);
            image.setThumb(image);
            new ShareAction(activity).withMedia(image).setPlatform(sharePlatform)
                    .setCallback(shareListener).share();
        } else {
            // Each web share posts one count and one integral event, then reports the share with
            // the content's channel, id, title, URL and publish time.
            if (shareInfo != null && shareInfo.id != null) {
                EventBus.getDefault().post(new AddCountEvent(shareInfo.id, shareInfo.type, 1));
                EventBus.getDefault().post(new AddIntegralEvent(shareInfo.id, shareInfo.type, 1));
            }
            //分享打点
            BehaviorReporter.reportShare(new PageInfoBean(shareInfo.getChannelId(), shareInfo.getId(), shareInfo.getShareTitle(),
                    shareInfo.getShareUrl(), shareInfo.getPubTime(), null, 0));
            UMWeb shareWeb = new UMWeb(shareInfo.shareUrl);
            // Unlike the grid paths, the title is set only when non-empty, while the description
            // still falls back to it.
            if (!TextUtils.isEmpty(shareInfo.shareTitle)) {
                shareWeb.setTitle(shareInfo.shareTitle);//标题
            }
            if (!TextUtils.isEmpty(shareInfo.shareSummary)) {
                shareWeb.setDescription(shareInfo.shareSummary);//描述
            } else {
                shareWeb.setDescription(shareInfo.shareTitle);//描述
            }
            if (!TextUtils.isEmpty(shareInfo.sharePic)) {
                shareWeb.setThumb(new UMImage(activity, shareInfo.sharePic));
            } else {
                UMImage umImage = new UMImage(activity, ColorUtils.getDefaultIcon());
                // This path blends the default icon for WEIXIN_CIRCLE, whereas the grid paths
                // blend it for position 0, which is WEIXIN.
                if (sharePlatform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                    shareWeb.setThumb(new UMImage(activity, blendWithWhite(umImage.asBitmap())));
                } else {
                    shareWeb.setThumb(umImage);
                }
            }

            new ShareAction(activity).withMedia(shareWeb).setPlatform(sharePlatform)
                    .setCallback(shareListener).share();
            // Closes the board after the web share has been fired.
            if (shareAction != null) {
                shareAction.close();
            }
        }
    }

    /**
     * Changes the ShareInfo in place, so every later use of that object sees the extended URL.
     */
    private void appendShareAppId(ShareInfo shareInfo) {
        if (shareInfo != null && !TextUtils.isEmpty(shareInfo.getShareUrl())) {
            String shareUrl = shareInfo.getShareUrl();
            // The contains check keeps the parameter from being appended again when the same
            // ShareInfo is shared twice.
            if (!shareUrl.contains("shareAppId")) {//不包含才加，否则不加
                // A URL without "?" gets "?shareAppId=" plus the configured id; one that already
                // has a query gets "&shareAppId=" instead, so existing parameters are kept.
                shareUrl = String.format("%s%s%s=%s", shareUrl, shareUrl.contains("?") ? "&" : "?", "shareAppId", AppConfig.getInstance().getShareAppId());
                shareInfo.setShareUrl(shareUrl);
            }
        }
    }

    /**
     * Static, and holds only a weak reference to the activity, so a pending share callback does
     * not keep a finished activity alive.
     */
    private static class ToastShareListener implements UMShareListener {

        private WeakReference<Activity> activityRef;

        private ToastShareListener(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Success toasts are suppressed for the three WEIXIN platforms, which are matched by
            // enum name; every other platform shows one.
            if (!platform.name().equals("WEIXIN_FAVORITE") &&
                    !platform.name().equals("WEIXIN") && !platform.name().equals("WEIXIN_CIRCLE")) {
                Toast.makeText(activityRef.get(), " 分享成功啦", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Errors and cancels toast for every platform, with no name filter.
            Toast.makeText(activityRef.get(), " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(activityRef.get(), " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    }

    //分享底部弹窗
    public void showShareBoard(final Activity activity, final ShareInfo shareInfo) {
        // Same as showShareBoardWithOptions with the font size controls visible.
        showShareBoardWithOptions(activity, shareInfo, true);
    }

    // 分享底部弹窗,可选择是否显示字体调整
    public void showShareBoardWithOptions(final Activity activity, final ShareInfo shareInfo, boolean toInit) {
        // Always uses the full item arrays; only the visibility of the font controls depends on
        // toInit.
        initMediaList(activity, true);
        View bottomLayout = activity.getLayoutInflater().inflate(R.layout.bottom_share,
                null);
        // toInit false hides the label, RangeBar, divider and change-font text, leaving only the
        // share grid and cancel.
        if (toInit == false) {
            bottomLayout.findViewById(R.id.ll_tv_size).setVisibility(View.GONE);
            bottomLayout.findViewById(R.id.rangeBar).setVisibility(View.GONE);
            bottomLayout.findViewById(R.id.divider).setVisibility(View.GONE);
            bottomLayout.findViewById(R.id.tv_change_font).setVisibility(View.GONE);
        }

        recyclerView = bottomLayout.findViewById(R.id.share_container_recycler);
        RangeBar rangeBar = bottomLayout.findViewById(R.id.rangeBar);
        // The stored size is 1 to 4 and the thumb index is 0 to 3, so the default of 2 puts the
        // thumb at index 1.
        rangeBar.setThumbIndices(SpUtils.getInt(activity, "WORD_SIZE", 2) - 1);
        rangeBar.setOnRangeBarChangeListener(new RangeBar.OnRangeBarChangeListener() {
            @Override
            public void onRangeBarChanged(RangeBar rangeBar, int rightPinIndex) {
                // Saves first and then posts the event, so subscribers that read WORD_SIZE on the
                // event get the new value.
                saveTextSize(activity, rightPinIndex);
                EventBus.getDefault().post(new ChangeTextSizeEvent());
            }
        });
        TextView cancel = bottomLayout.findViewById(R.id.share_cancel);
        // Reads the field when tapped, so it dismisses the dialog created just below, which is the
        // current one at that time.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                }
            }
        });
        // Binds items before the dialog exists; the click handlers read bottomSheetDialog only
        // when tapped, by which time it has been assigned.
        bindShareItems(activity, shareInfo);
        bottomSheetDialog = new BottomSheetDialog(activity);
        bottomSheetDialog.setContentView(bottomLayout);
        int id = R.id.design_bottom_sheet;
        // 设置BottomSheetDialog的背景颜色
        bottomSheetDialog.getDelegate().findViewById(id).setBackgroundColor(activity.getResources().getColor(R.color.transparent));
        bottomSheetDialog.show();
    }

    /**
     * Acts on the most recently created sheet only; with no sheet yet it does nothing.
     */
    public void dismissShareBoard(){
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
    }

    /**
     * Behaves exactly like dismissShareBoard; the activity argument is not read.
     */
    public void dismissShareBoardFor(Activity activity){
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
    }

    //调整分享的平台和文字与icon
    private void initMediaList(Activity activity, boolean toInit) {
        // Rebuilds mediaList from scratch, so its indices always line up with the freshly built
        // shareItems below.
        if (mediaList.size() > 0) {
            mediaList.clear();
        }
        // With toInit true the list has eight entries (six platforms, then MORE twice); with
        // false, WEIXIN_FAVORITE is left out and seven remain.
        mediaList.add(SHARE_MEDIA.WEIXIN);
        mediaList.add(SHARE_MEDIA.WEIXIN_CIRCLE);
        mediaList.add(SHARE_MEDIA.QQ);
        if (toInit == true) {
            mediaList.add(SHARE_MEDIA.WEIXIN_FAVORITE);
        }
        mediaList.add(SHARE_MEDIA.QZONE);
        mediaList.add(SHARE_MEDIA.SINA);
        // The two MORE entries fill the slots paired with the trailing non-platform cells, so
        // mediaList.get(i) stays in range for those items.
        mediaList.add(SHARE_MEDIA.MORE);
        mediaList.add(SHARE_MEDIA.MORE);

        // Item count follows the length of the chosen text array, which must not be longer than
        // mediaList or get(i) throws.
        if (toInit == true) {
            String[] shareTexts = activity.getResources().getStringArray(R.array.share_texts);
            TypedArray typedArray = activity.getResources().obtainTypedArray(R.array.share_icons);
            shareItems = new ArrayList<>();

            // The icon array is read at the same index as the text, so both arrays must be in the
            // same order.
            for (int i = 0; i < shareTexts.length; i++) {
                ShareItem shareItem = new ShareItem();
                shareItem.setIconRes(typedArray.getResourceId(i, 0));
                shareItem.setText(shareTexts[i]);
                shareItem.setMedia(mediaList.get(i));
                shareItems.add(shareItem);
            }
            typedArray.recycle();
        } else {
            // The hint arrays pair with the seven-entry list, whose order has WEIXIN_FAVORITE
            // removed.
            String[] shareTexts = activity.getResources().getStringArray(R.array.share_texts_hint);
            TypedArray typedArray = activity.getResources().obtainTypedArray(R.array.share_icons_hint);
            shareItems = new ArrayList<>();
            for (int i = 0; i < shareTexts.length; i++) {
                ShareItem shareItem = new ShareItem();
                shareItem.setIconRes(typedArray.getResourceId(i, 0));
                shareItem.setText(shareTexts[i]);
                shareItem.setMedia(mediaList.get(i));
                shareItems.add(shareItem);
            }
            typedArray.recycle();
        }


    }

    //分享底部弹窗，可选择分享类型或收藏
    public void showShareBoardWithFlags(final Activity activity, final ShareInfo shareInfo, boolean toInit, boolean toExpose) {
        // toExpose picks the full or hint item set, while toInit separately controls the font size
        // controls.
        initMediaList(activity, toExpose);
        View bottomLayout = activity.getLayoutInflater().inflate(R.layout.bottom_share,
                null);
        // Apart from the choice of item set, this method builds the sheet the same way as
        // showShareBoardWithOptions.
        if (toInit == false) {
            bottomLayout.findViewById(R.id.ll_tv_size).setVisibility(View.GONE);
            bottomLayout.findViewById(R.id.rangeBar).setVisibility(View.GONE);
            bottomLayout.findViewById(R.id.divider).setVisibility(View.GONE);
            bottomLayout.findViewById(R.id.tv_change_font).setVisibility(View.GONE);
        }
        recyclerView = bottomLayout.findViewById(R.id.share_container_recycler);
        RangeBar rangeBar = bottomLayout.findViewById(R.id.rangeBar);
        rangeBar.setThumbIndices(SpUtils.getInt(activity, "WORD_SIZE", 2) - 1);
        rangeBar.setOnRangeBarChangeListener(new RangeBar.OnRangeBarChangeListener() {
            @Override
            public void onRangeBarChanged(RangeBar rangeBar, int rightPinIndex) {
                saveTextSize(activity, rightPinIndex);
                EventBus.getDefault().post(new ChangeTextSizeEvent());
            }
        });
        TextView cancel = bottomLayout.findViewById(R.id.share_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                }
            }
        });
        bindShareItems(activity, shareInfo);
        bottomSheetDialog = new BottomSheetDialog(activity);
        bottomSheetDialog.setContentView(bottomLayout);
        int id = R.id.design_bottom_sheet;
        // 设置BottomSheetDialog的背景颜色
        bottomSheetDialog.getDelegate().findViewById(id).setBackgroundColor(activity.getResources().getColor(R.color.transparent));
        bottomSheetDialog.show();
    }

    //设置window透明度
    public void setWindowAlpha(Activity activity, float alpha) {
        // Changes the whole activity window; 1.0f is fully opaque, and the attributes must be set
        // back on the window to take effect.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /*存储分享弹窗的字体大小*/
    public void saveTextSize(Activity activity, int rightPinIndex) {
        // Maps RangeBar index 0 to 3 onto stored sizes 1 to 4, for example index 2 stores 3, which
        // is the inverse of the "- 1" used when positioning the thumb.
        switch (rightPinIndex) {
            case 0:
                SpUtils.putInt(activity, "WORD_SIZE", 1);
                break;
            case 1:
                SpUtils.putInt(activity, "WORD_SIZE", 2);
                break;
            case 2:
                SpUtils.putInt(activity, "WORD_SIZE", 3);
                break;
            case 3:
                SpUtils.putInt(activity, "WORD_SIZE", 4);
                break;
            // Any other index leaves the stored size unchanged.
            default:
                break;
        }
    }

    /**
     * 将图 片与白色背景混合
     *
     * @param sourceBitmap 原图
     */
    public static Bitmap blendWithWhite(Bitmap sourceBitmap) {

        // Null input gives null, which UMImage then receives for the blended thumbnail.
        if (sourceBitmap == null) {
            return null;
        }

        int picWidth = sourceBitmap.getWidth();
        int picHeight = sourceBitmap.getHeight();

        // Pixels are stored row by row, so a pixel at (w, h) lands at index h * picWidth + w,
        // which is the layout createBitmap expects.
        int[] pix = new int[picWidth * picHeight];

        int index = 0;
        // Reads each pixel with getPixel, so the cost grows with width times height; a 100 by 100
        // icon means 10,000 calls.
        for (int h = 0; h < picHeight; ++h) {
            for (int w = 0; w < picWidth; ++w) {
                int oldColor = sourceBitmap.getPixel(w, h);
                int newColor = blendPixelWithWhite(oldColor);
                pix[index] = newColor;
                ++index;
            }
        }

        // The result is a new, fully opaque ARGB_8888 bitmap; the source is left unchanged.
        return Bitmap.createBitmap(pix, picWidth, picHeight, Bitmap.Config.ARGB_8888);
    }

    /**
     * 将int类型的颜色（网络图片）与白色混合，返回新的颜色
     */
    private static int blendPixelWithWhite(int oldColor) {

        // Alpha is taken from the source pixel and used as the weight for each color channel.
        int alpha = Color.alpha(oldColor);

        int red = Color.red(oldColor);
        int green = Color.green(oldColor);
        int blue = Color.blue(oldColor);

        int newRed = blendChannel(red, alpha);
        int newGreen = blendChannel(green, alpha);
        int newBlue = blendChannel(blue, alpha);

        // Color.rgb sets alpha to 255, so transparency is replaced by white showing through; for
        // example (alpha 128, red 255, green 0, blue 0) becomes (255, 127, 127).
        return Color.rgb(newRed, newGreen, newBlue);

    }

    /**
     * 将单个颜色通道与白色混合，返回新的颜色值
     */
    private static int blendChannel(int channel, int alpha) {
        /**
         * 为啥这么算？
         * 假设前景像素值a属于[0, 1]。取值0表示完全透明，而取值1表示完全不透明；
         * x、y、z分别为背景像素、前景像素和合成后像素的颜色/透明度值。
         * 此时z = u*y + (1-u)*x；
         * 假定白色背景的RGB值均为255，则 X = y*(a/255) + 255*(1-a/255);
         */
        int blendC = channel * alpha / 255 + 255 - alpha;
        // Caps the result at 255; integer division rounds down, so channel 200 at alpha 100 gives
        // 20000 / 255 = 78, plus 155, which is 233.
        if (blendC > 255) {
            blendC = 255;
        }
        return blendC;
    }

    /**
     * Only warns with a toast and does not stop the share; platforms other than WEIXIN,
     * WEIXIN_CIRCLE, QQ and QZONE are not checked.
     */
    private void checkAppInstalled(Activity activity, SHARE_MEDIA sharePlatform) {
        if (sharePlatform == SHARE_MEDIA.WEIXIN || sharePlatform == SHARE_MEDIA.WEIXIN_CIRCLE) {
            if (!AppUtils.isAppInstalled(activity, "com.tencent.mm")) {
                ToastUtils.show(activity.getString(R.string.check_we_chat));
            }
        } else if (sharePlatform == SHARE_MEDIA.QQ || sharePlatform == SHARE_MEDIA.QZONE) {
            if (!AppUtils.isAppInstalled(activity, "com.tencent.mobileqq")) {
                ToastUtils.show(activity.getString(R.string.check_qq));
            }
        }
    }


    /**
     * 判断微信是否安装
     */
    public static boolean isWeChatInstalled(Context context) {
        // Scans every installed package for an exact package name match and returns true at the
        // first hit.
        PackageManager mPackageManager = context.getPackageManager();
        // Flag 0 asks for basic package info only; a null list is treated as not installed.
        List<PackageInfo> mPackageInfo = mPackageManager.getInstalledPackages(0);
        if (mPackageInfo != null) {
            for (int i = 0; i < mPackageInfo.size(); i++) {
                String pName = mPackageInfo.get(i).packageName;
                // Requires an exact match, so a package whose name only starts with this one does
                // not count.
                if (pName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

}
