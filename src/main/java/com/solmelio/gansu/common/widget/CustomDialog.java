/*
 * A dialog fragment whose content view is inflated and wired up by its Builder before the fragment
 * exists. inflateView creates the view, setOnClick, setVisibility and setText act on it directly,
 * and build places the Builder in the fragment arguments. onCreateView reads the Builder back,
 * copies its size, style and flags, and returns the builder's view as the dialog content;
 * onActivityCreated then applies those values to the window. The isForciblyUpdate flag makes the
 * dialog non-cancelable and also swallows the back key. The view and context exist only on the
 * in-memory Builder, so a fragment restored from a parcel dismisses itself.
 */
package com.solmelio.gansu.common.widget;

import android.content.Context;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.solmelio.gansu.common.R;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public class CustomDialog extends DialogFragment {
    private int width;
    private int height;
    private boolean cancelTouchOut;
    /**
     * When true, the dialog cannot be cancelled and the back key is consumed.
     */
    private boolean isForciblyUpdate;
    private View view;
    private int resStyle;
    /**
     * Set on the fragment through setViewListener. It is separate from the listener passed to
     * buildWithListener.
     */
    private CustomDialog.ViewReadyListener viewListener;
    private CustomDialog.Builder builder;

    private static CustomDialog newInstance(CustomDialog.Builder builder){
        Bundle bundle = new Bundle();
        bundle.putParcelable(CustomDialog.class.getSimpleName(),builder);
        CustomDialog customDialog = new CustomDialog();
        customDialog.setArguments(bundle);
        return customDialog;
    }

    private void bindKeyListener(){
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Both the down and the up event return isForciblyUpdate. When it is true the key
                // is swallowed. When it is false, cancelable is true (it is set to the inverse),
                // so back closes the dialog.
                if(keyCode == KeyEvent.KEYCODE_BACK){
                    return isForciblyUpdate;
                }
                return false;
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(cancelTouchOut);
        getDialog().setCancelable(!isForciblyUpdate);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(resStyle);
        WindowManager.LayoutParams params = window.getAttributes();
        // Gravity is fixed at the centre; no builder setter changes it.
        params.gravity = Gravity.CENTER;
        // Both values must be positive; otherwise the window wraps its content in both directions.
        // Calling only setWidthDp(280) therefore still gives a wrap-content window.
        if(width>0&&height>0){
            params.height = height;
            params.width = width;
        }else {
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        window.setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not parcelled, so after recreation the restored Builder has a null view and
        // the dialog is dismissed.
        builder = getArguments().getParcelable(CustomDialog.class.getSimpleName());
        if(builder==null||builder.view==null){
            dismiss();
            return null;
        }
        height = builder.height;
        width = builder.width;
        cancelTouchOut = builder.cancelTouchOut;
        resStyle = builder.resStyle;
        view = builder.view;
        isForciblyUpdate = builder.isForciblyUpdate;
        // Runs on every view creation, but only if setViewListener was called before the fragment
        // created its view.
        if(viewListener!=null){
            viewListener.onViewReady(view);
        }

        bindKeyListener();

        return view;
    }

    public static final class Builder implements Parcelable {
        private Context context;
        private int height;
        private int width;
        private boolean cancelTouchOut;
        private boolean isForciblyUpdate;

        private int resStyle = -1;

        /**
         * Created by inflateView. setOnClick, setVisibility, setText and the fragment's findView
         * all dereference it.
         */
        private View view;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setWidthDp(int value){

            this.width = SmartUtil.dp2px(value);
            return this ;
        }
        public Builder setWidth(int value){

            this.width = value;
            return this ;
        }



        /**
         * Writes only the height, the width, the two flags and resStyle, in the order the Parcel
         * constructor reads them; context and view are not written.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.height);
            dest.writeInt(this.width);
            dest.writeByte(this.cancelTouchOut ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isForciblyUpdate ? (byte) 1 : (byte) 0);
            dest.writeInt(this.resStyle);
        }

        public Builder setHeightRes(int value){

            // getDimensionPixelOffset converts the dimension resource to whole pixels by
            // truncating.
            this.height = context.getResources().getDimensionPixelOffset(value);
            return this ;
        }

        public Builder setHeightDp(int value){

            this.height = SmartUtil.dp2px(value);
            return this ;
        }
        public Builder setHeight(int value){

            this.height = value;
            return this ;
        }

        public Builder setResStyle(int value){

            this.resStyle = value;
            return this ;
        }

        public Builder inflateView(int resLayout){
            // With a null root, the layout's own root layout parameters are not applied; the size
            // comes from the window parameters set in onActivityCreated.
            view = LayoutInflater.from(context).inflate(resLayout,null);
            return this;
        }



        public Builder setWidthRes(int value){

            this.width = context.getResources().getDimensionPixelOffset(value);
            return this ;
        }
        public Builder setCancelTouchOut(boolean value){

            this.cancelTouchOut = value;
            return this ;
        }

        public Builder setForciblyUpdate(boolean value){

            this.isForciblyUpdate = value;
            return this ;
        }

        protected Builder(Parcel in) {
            this.height = in.readInt();
            this.width = in.readInt();
            this.cancelTouchOut = in.readByte() != 0;
            this.isForciblyUpdate = in.readByte() != 0;
            this.resStyle = in.readInt();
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
         * setOnClick, setVisibility and setText require inflateView first, since they look up
         * ids in the inflated view.
         */
        public Builder setOnClick(int id, View.OnClickListener listener){
            view.findViewById(id).setOnClickListener(listener);
            return this;
        }
        public Builder setVisibility(int id,int visibility){
            view.findViewById(id).setVisibility(visibility);
            return this;
        }
        public Builder setText(int id,String text){
            ((TextView)view.findViewById(id)).setText(text);
            return this;
        }

        /**
         * The listener is called right away with the builder's view, before the fragment is
         * created, and it is not stored, so it is not called again after recreation.
         */
        public CustomDialog buildWithListener(ViewReadyListener listener){
            if(resStyle==-1){
                this.setResStyle(R.style.CustomProgressDialog);
            }
            listener.onViewReady(view);
            return newInstance(this);
        }

        public CustomDialog build(){
            // -1 means no style was chosen, so the default animation style is filled in before the
            // builder is handed to the fragment.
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

    public void setViewListener(ViewReadyListener viewListener) {
        this.viewListener = viewListener;
    }

    public interface ViewReadyListener{
        void onViewReady(View v);
    }

    public void show(FragmentManager manager) {
        // The simple class name serves as the fragment tag.
        super.show(manager, CustomDialog.class.getSimpleName());
    }

    public  View findView(int id) {
        // The view field is assigned in onCreateView, so lookups work only after that.
        return view.findViewById(id);
    }


}
