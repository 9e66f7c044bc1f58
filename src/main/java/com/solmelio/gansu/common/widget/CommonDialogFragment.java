/*
 * A dialog fragment configured through a Parcelable Builder, which holds the layout, size,
 * gravity, animation style, cancel behaviour and id-to-listener pairs; newInstance puts that
 * builder into the fragment arguments. onCreateView reads it back, copies its values into fields,
 * inflates the layout and calls the optional view-created callback. It then installs the back-key
 * handler and the click listeners. onActivityCreated later applies the cached values to the dialog
 * window, so it depends on onCreateView having filled the fields first. Click listeners are
 * matched to views by walking the whole inflated tree.
 */
package com.solmelio.gansu.common.widget;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.solmelio.gansu.common.R;
import com.solmelio.gansu.common.base.BaseDialogFragment;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import java.util.ArrayList;
import java.util.List;

public class CommonDialogFragment extends BaseDialogFragment {
    private int width;
    private int height;
    private boolean cancelable;
    private boolean cancelTouchOut;
    /**
     * When true, the back key is consumed, so it neither cancels the dialog nor reaches other
     * handlers.
     */
    private boolean interceptKeyDown;
    private int resStyle;
    private int gravity;
    private List<ClickListenerBean> clickListeners;
    private Builder builder;

    /**
     * The builder itself is the argument. It is stored under the class's simple name, the same key
     * onCreateView uses to read it back.
     */
    private static CommonDialogFragment newInstance(Builder builder){
        Bundle bundle = new Bundle();
        bundle.putParcelable(CommonDialogFragment.class.getSimpleName(),builder);
        CommonDialogFragment customDialog = new CommonDialogFragment();
        customDialog.setArguments(bundle);
        return customDialog;
    }

    private void bindKeyListener(){
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The listener receives both the down and the up event. Returning interceptKeyDown
                // for both swallows the back key entirely when it is true. Returning false leaves
                // the key to the dialog's normal handling, which cancels only if cancelable is
                // set.
                if(keyCode == KeyEvent.KEYCODE_BACK){
                    return interceptKeyDown;
                }
                return false;
            }
        });
    }
    @Override
    protected void bindClickListeners() {
        if(rootView == null){
            return;
        }
        List<View> views = this.collectChildViews((ViewGroup) rootView);
        // For each registered pair, the first view in collection order with that id gets the
        // listener, and the inner search stops, so a repeated id binds only one view. Descendants
        // are collected before their parent, so a nested match wins over its enclosing group. A
        // pair whose id matches no view is skipped.
        for (int i = 0, length = clickListeners.size(); i < length; i++) {
            for (int j = 0, size = views.size(); j < size; j++) {
                View view = views.get(j); 
                if(clickListeners.get(i).ids==view.getId()){
                    view.setOnClickListener(clickListeners.get(i).listener);
                    break;
                }
            }
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        // These calls need the dialog to exist, and they use fields that onCreateView filled
        // earlier in the lifecycle.
        getDialog().setCanceledOnTouchOutside(cancelTouchOut);
        getDialog().setCancelable(cancelable);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(resStyle);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = gravity;
        // An explicit size is applied only when both values are positive; otherwise the width
        // fills the screen and the height wraps the content. For example, setWidthDp(300) alone
        // leaves the height at 0, so the dialog is full width rather than 300dp.
        if(width>0&&height>0){
            params.height = height;
            params.width = width;
        }else {
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        window.setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // After recreation the builder comes back from the parcel, which carries neither mListener
        // nor the click listeners, only their ids.
        builder = getArguments().getParcelable(CommonDialogFragment.class.getSimpleName());

        height = builder.height;
        width = builder.width;
        clickListeners = builder.listenerBeans;
        cancelTouchOut = builder.cancelTouchOut;
        resStyle = builder.resStyle;
        interceptKeyDown = builder.interceptKeyDown;
        // Passing the container as the root attaches the inflated layout to it, and rootView is
        // whatever inflate returns.
        rootView = inflater.inflate(builder.resLayoutId,container);
        cancelable = builder.cancelable;
        gravity = builder.gravity;

        // This runs before the click listeners are bound. A listener set here on a view whose id
        // is also registered through addClickListener is therefore overwritten.
        if(builder.mListener!=null){
            builder.mListener.onViewCreated(rootView);
        }
        bindKeyListener();
        bindClickListeners();
        return rootView;
    }

    /**
     * A depth-first walk that returns every descendant, adding each group's children before the
     * group itself. For a root holding a LinearLayout with two buttons, the list is button,
     * button, LinearLayout; the root itself is not included.
     */
    private List<View> collectChildViews(ViewGroup viewGroup){

        List<View> resultViews = new ArrayList<>();
        if(viewGroup instanceof ViewGroup){
            ViewGroup vg = viewGroup;
            for (int i = 0, childCount = vg.getChildCount(); i < childCount; i++) {
                View child = vg.getChildAt(i);
                if(child instanceof ViewGroup){
                    resultViews.addAll(collectChildViews((ViewGroup) child));
                }
                resultViews.add(child);

            }
        }
        return resultViews;
    }

    public static class Builder implements Parcelable {
        private ViewCreatedListener mListener;
        private int height;
        private int width;
        private boolean cancelTouchOut;
        private boolean interceptKeyDown;
        private boolean cancelable;
        /**
         * -1 means the style is unset; build and buildWithListener replace it with
         * R.style.CustomProgressDialog.
         */
        private int resStyle = -1;
        private int resLayoutId;
        private int gravity = Gravity.CENTER;
        private List<ClickListenerBean> listenerBeans = new ArrayList<>();

        public Builder() {
        }

        /**
         * The field order here must match the Parcel constructor exactly; mListener is not
         * written.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.height);
            dest.writeInt(this.width);
            dest.writeByte(this.cancelTouchOut ? (byte) 1 : (byte) 0);
            dest.writeByte(this.cancelable ? (byte) 1 : (byte) 0);
            dest.writeByte(this.interceptKeyDown ? (byte) 1 : (byte) 0);
            dest.writeInt(this.resStyle);
            dest.writeInt(this.resLayoutId);
            dest.writeInt(this.gravity);
            dest.writeTypedList(this.listenerBeans);
        }

        public Builder setGravity(int value){
            this.gravity = value;
            return this;
        }
        public Builder setHeightDp(int value){

            // Converted once from dp through SmartUtil.dp2px; setHeight takes a value already in pixels.
            this.height = SmartUtil.dp2px(value);
            return this ;
        }
        public Builder setHeight(int value){

            this.height = value;
            return this ;
        }
        public Builder setLayoutId(int value){

            this.resLayoutId = value;
            return this ;
        }
        public Builder setResStyle(int value){

            this.resStyle = value;
            return this ;
        }

        public Builder setWidthDp(int value){

            this.width = SmartUtil.dp2px(value);
            return this ;
        }
        public Builder setWidth(int value){

            this.width = value;
            return this ;
        }
        public Builder setCancelTouchOut(boolean value){

            this.cancelTouchOut = value;
            return this ;
        }
        public Builder setCancelable(boolean value){

            this.cancelable = value;
            return this ;
        }
        public Builder setInterceptKeyDown(boolean value){

            this.interceptKeyDown = value;
            return this ;
        }
        /**
         * Pairs are kept in insertion order and bound in that order. A later pair with the same id
         * as an earlier one sets its listener last and wins.
         */
        public Builder addClickListener(int id, View.OnClickListener listener) {
            this.listenerBeans.add(new ClickListenerBean(id,listener));
            return this;
        }

        protected Builder(Parcel in) {
            this.height = in.readInt();
            this.width = in.readInt();
            this.cancelTouchOut = in.readByte() != 0;
            this.cancelable = in.readByte() != 0;
            this.interceptKeyDown = in.readByte() != 0;
            this.resStyle = in.readInt();
            this.resLayoutId = in.readInt();
            this.gravity = in.readInt();
            // Rebuilds the pairs from their parcels, which carry ids only.
            this.listenerBeans = in.createTypedArrayList(ClickListenerBean.CREATOR);
        }

        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel source) {
                return new Builder(source);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };

        /**
         * The listener is kept only on this in-memory Builder and is not parcelled.
         */
        public CommonDialogFragment buildWithListener(ViewCreatedListener listener){
            if(resStyle==-1){
                this.setResStyle(R.style.CustomProgressDialog);
            }
            this.mListener = listener;
            return newInstance(this);
        }

        public CommonDialogFragment build(){
            if(resStyle==-1){
                this.setResStyle(R.style.CustomProgressDialog);
            }
            return newInstance(this);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }


    public interface ViewCreatedListener{
        void onViewCreated(View v);
    }

    /**
     * Pairs a view id with a click listener. Only the id is written to a parcel, so a restored
     * pair has a null listener.
     */
    public static class ClickListenerBean implements Parcelable {
        public int ids;
        public View.OnClickListener listener;

        public ClickListenerBean(int ids, View.OnClickListener listener) {
            this.ids = ids;
            this.listener = listener;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.ids);
        }

        protected ClickListenerBean(Parcel in) {
            this.ids = in.readInt();
        }

        public static final Creator<ClickListenerBean> CREATOR = new Creator<ClickListenerBean>() {
            @Override
            public ClickListenerBean createFromParcel(Parcel source) {
                return new ClickListenerBean(source);
            }

            @Override
            public ClickListenerBean[] newArray(int size) {
                return new ClickListenerBean[size];
            }
        };
    }

    @Override
    public void show(FragmentManager manager) {
        // The simple class name serves as the fragment tag.
        show(manager, CommonDialogFragment.class.getSimpleName());
    }

    @Override
    public View findView(int id) {
        // rootView is set only in onCreateView, so this works only after the view has been
        // created.
        return rootView.findViewById(id);
    }
}
