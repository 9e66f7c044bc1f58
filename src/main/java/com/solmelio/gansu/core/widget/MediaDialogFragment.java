/*
 * Shows a bottom-anchored dialog with an HTML title and body plus either an author row (avatar,
 * name, time, with the avatar opening a media detail page) or a single name/time line, chosen by
 * the isMedia argument. newInstance packs every value into the arguments Bundle, and onCreateView
 * reads the same keys back and binds the views. onStart then makes the dialog window full width,
 * undimmed, transparent and as tall as computeContentHeight returns. setBottomInset therefore has
 * to be called before the dialog starts to shorten it. Dismissing through dismiss() also notifies
 * the optional DismissListener.
 */
package com.solmelio.gansu.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.utils.NavigationUtils;

public class MediaDialogFragment extends DialogFragment implements View.OnClickListener {
    public BottomSheetBehavior<FrameLayout> bottomSheetBehavior;
    private LinearLayout mediaLayout;
    private ImageView mediaImage;
    private TextView mediaName;
    private TextView mediaTime;
    private TextView textName;
    private FrameLayout showLayout;
    private TextView authorView;
    private TextView durationView;
    private TextView captionView;
    private TextView titleText;
    private TextView subtitleView;
    private TextView contentText;
    private TextView hintView;
    private ImageView closeButton;
    private TextView linkView;
    private TextView footerView;
    private TextView extraView;
    /**
     * Pixel amount subtracted from the display height in computeContentHeight; the default 0 gives
     * the full display height.
     */
    private int bottomInset = 0;

    private DismissListener dismissListener;

    private String mediaId,type;
    private boolean isMedia;
    private String url;
    private String name;
    private String time;
    private String content;
    private String title;

    public BottomSheetBehavior<FrameLayout> getBottomSheetBehavior() {
        return bottomSheetBehavior;
    }

    /**
     * Needs an attached fragment, because getActivity() is used without a null check.
     */
    public int computeContentHeight() {
        WindowManager wm = getActivity().getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int screenHeight = metrics.heightPixels;
        // The activity metrics height is only a fallback, and it ignores bottomInset; when a
        // window service is available, the display size minus the inset replaces it, e.g. a y of
        // 2340 with inset 120 gives 2220.
        if (getContext() != null) {
            WindowManager wm2 = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

            Point point = new Point();
            if (wm2 != null) {
                wm2.getDefaultDisplay().getSize(point);
                screenHeight = point.y - getBottomInset();
            }
        }

        return screenHeight;
    }

    public int getBottomInset() {
        return bottomInset;
    }

    @Override
    public void onClick(View v) {
        // Only the close button's id dismisses; any other view routed to this listener is ignored.
        if (v.getId() == R.id.close) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params are not applied; the window size
        // set in onStart decides the dialog's size instead.
        View contentView = View.inflate(getContext(), R.layout.dialog_video_content, null);
        mediaLayout = contentView.findViewById(R.id.media_layout);
        mediaImage = contentView.findViewById(R.id.media_img);
        mediaName = contentView.findViewById(R.id.media_name);
        mediaTime = contentView.findViewById(R.id.media_time);
        showLayout = contentView.findViewById(R.id.isShowLayout);
        textName = contentView.findViewById(R.id.text_name);
        contentText = contentView.findViewById(R.id.tv_content);
        titleText = contentView.findViewById(R.id.tv_title);
        closeButton = contentView.findViewById(R.id.close);
        closeButton.setOnClickListener(this);
        // A tap on the base layout also closes the dialog, going through dismiss() so the listener
        // fires.
        contentView.findViewById(R.id.base_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Without arguments the fields keep their defaults: isMedia is false and every string is
        // null.
        if(getArguments() != null){
            isMedia = getArguments().getBoolean("isMedia");
            url = getArguments().getString("url");
            name = getArguments().getString("name");
            time = getArguments().getString("time");
            content = getArguments().getString("content");
            title = getArguments().getString("title");
            mediaId = getArguments().getString("mediaId");
            type = getArguments().getString("type");
        }

        // Title and content are treated as HTML markup, so tags in them render as styling rather
        // than as text.
        titleText.setText(Html.fromHtml(title));
        contentText.setText(Html.fromHtml(content));

        if(isMedia){
            textName.setVisibility(View.GONE);
            mediaLayout.setVisibility(View.VISIBLE);
            mediaName.setText(name);
            mediaTime.setText(time);
            // An empty or null url shows the head icon directly; otherwise the loader also uses
            // that icon as its placeholder.
            if(TextUtils.isEmpty(url)){
                mediaImage.setImageResource(R.mipmap.icon_head);
            }
            else{
                ImageLoader2.load(3, getContext(), mediaImage, url, R.mipmap.icon_head);
            }
            mediaImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id and type read from the arguments are passed to the detail screen when
                    // the avatar is tapped.
                    NavigationUtils.openMediaDetail(mediaId,type);
                }
            });
        }
        else{
            textName.setVisibility(View.VISIBLE);
            mediaLayout.setVisibility(View.GONE);
            // An empty name shows only the time; otherwise both are joined by three spaces, e.g.
            // "News" and "10:30" give "News   10:30".
            if(TextUtils.isEmpty(name)){
                textName.setText(time);
            }
            else{
                textName.setText(name+"   "+time);
            }
        }
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are set here rather than in onCreateView because the dialog window is
        // configured by the time onStart runs.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.0f;//黑暗度为0.0f,也就是不黑暗
        params.gravity = Gravity.BOTTOM;/*在底部*/
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height is recomputed on every start, so a changed bottomInset takes effect the next
        // time the dialog starts.
        params.height = computeContentHeight();
        window.setAttributes(params);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCancelable(true);

        getDialog().setCanceledOnTouchOutside(true);

    }

    /**
     * The Bundle keys here must match the keys read in onCreateView, or the dialog shows defaults.
     */
    public static MediaDialogFragment newInstance(boolean isMedia,String title, String url, String name, String time,String content,String mediaId,String type){
        MediaDialogFragment mediaDialogFragment = new MediaDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMedia",isMedia);
        bundle.putString("title",title);
        bundle.putString("url",url);
        bundle.putString("name",name);
        bundle.putString("time",time);
        bundle.putString("content",content);
        bundle.putString("mediaId",mediaId);
        bundle.putString("type",type);
        mediaDialogFragment.setArguments(bundle);
        return mediaDialogFragment;
    }

    public void setBottomInset(int bottomInset) {
        this.bottomInset = bottomInset;
    }

    /**
     * The listener runs after the fragment is dismissed. A Back-key or outside-touch cancel closes
     * the dialog without calling this method, so the listener is not notified in that case.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface DismissListener {
        void onDismiss();
    }
}
