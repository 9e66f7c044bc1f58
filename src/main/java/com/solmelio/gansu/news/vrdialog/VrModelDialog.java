/*
 * Shows a panel of eight choice views pinned to the right edge of the screen, with the chosen one
 * highlighted. newInstance stores the starting index, and onCreateView finds the views, makes this
 * dialog their click listener and highlights that index. onStart sizes and places the window. A
 * click reports its index, 0 to 7, to the listener set through setListener and moves the
 * highlight; with no listener set, clicks do nothing.
 */
package com.solmelio.gansu.news.vrdialog;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solmelio.gansu.common.utils.DensityUtils;
import com.solmelio.gansu.news.R;

import java.util.ArrayList;
import java.util.List;

public class VrModelDialog extends DialogFragment implements View.OnClickListener {

    private TextView model1View;
    private TextView model2View;
    private TextView model3View;
    private TextView model4View;
    private TextView model5View;
    private TextView model6View;
    private TextView model7View;
    private TextView model8View;

    public BottomSheetBehavior<FrameLayout> behavior;
    /**
     * Index read from the "select" argument; it stays 0 when no arguments are set.
     */
    private int selectedIndex;

    /**
     * 设置距离屏顶的高度
     */
    private int offsetHeight = 0;
    private OnModelSelectListener listener;
    /**
     * Views in index order; a view's position here is the index sent to the listener.
     */
    private List<TextView> modelViews = new ArrayList<>();


    /**
     * The index is stored under "select", the key onCreateView reads back.
     */
    public static VrModelDialog newInstance(int selected) {
        VrModelDialog dialogFragment = new VrModelDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("select", selected);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    private void highlightSelected(int position) {

        // Gives full opacity to the view at position and half opacity to the rest. A position
        // outside 0 to 7 dims every view.
        for (int i = 0; i < modelViews.size(); i++) {
            if (i == position) {
                modelViews.get(i).setAlpha(1.0f);
            } else {
                modelViews.get(i).setAlpha(0.5f);
            }
        }
    }

    /**
     * 设置布局距离屏顶的高度
     *
     * @param offsetHeight 距离屏顶的高度
     */
    public void setOffsetHeight(int offsetHeight) {
        this.offsetHeight = offsetHeight;
    }

    /**
     * @return {@link BottomSheetBehavior}
     */
    public BottomSheetBehavior<FrameLayout> getBehavior() {
        return behavior;
    }

    /**
     * 获取最大可显示高度
     *
     * @return 最大可显示高度
     */
    public int getAvailableHeight() {
        // Starts from the display metrics height, then uses the display size height minus
        // offsetHeight whenever a context and window service exist. Example: display height 1920
        // with offset 200 gives 1720. On the first path the offset is not subtracted.
        WindowManager windowManager = getActivity().getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        int screenHeight = outMetrics.heightPixels;
        if (getContext() != null) {
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Point outSize = new Point();
            if (wm != null) {
                wm.getDefaultDisplay().getSize(outSize);
                screenHeight = outSize.y - getOffsetHeight();
            }
        }
        return screenHeight;
    }

    /**
     * 获取设置的偏移高度
     *
     * @return 偏移高度
     */
    public int getOffsetHeight() {
        return offsetHeight;
    }

    @Override
    public void onClick(View v) {

        // vr_model_1 maps to index 0 through vr_model_8 to 7. The highlight changes only when a
        // listener is set.
        if (v.getId() == R.id.vr_model_1) {

            if (listener != null) {
                listener.onModelSelected(0);
                highlightSelected(0);
            }
        } else if (v.getId() == R.id.vr_model_2) {

            if (listener != null) {
                listener.onModelSelected(1);
                highlightSelected(1);

            }
        } else if (v.getId() == R.id.vr_model_3) {


            if (listener != null) {
                listener.onModelSelected(2);
                highlightSelected(2);

            }
        } else if (v.getId() == R.id.vr_model_4) {

            if (listener != null) {
                listener.onModelSelected(3);
                highlightSelected(3);

            }
        } else if (v.getId() == R.id.vr_model_5) {

            if (listener != null) {
                listener.onModelSelected(4);
                highlightSelected(4);

            }
        } else if (v.getId() == R.id.vr_model_6) {

            if (listener != null) {
                listener.onModelSelected(5);
                highlightSelected(5);

            }
        } else if (v.getId() == R.id.vr_model_7) {

            if (listener != null) {
                listener.onModelSelected(6);
                highlightSelected(6);

            }
        } else if (v.getId() == R.id.vr_model_8) {

            if (listener != null) {
                listener.onModelSelected(7);
                highlightSelected(7);

            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

      View view =  View.inflate(getContext(), R.layout.dialog_vr_landscape,null);


        model1View = view.findViewById(R.id.vr_model_1);
        model2View = view.findViewById(R.id.vr_model_2);
        model3View = view.findViewById(R.id.vr_model_3);
        model4View = view.findViewById(R.id.vr_model_4);
        model5View = view.findViewById(R.id.vr_model_5);
        model6View = view.findViewById(R.id.vr_model_6);
        model7View = view.findViewById(R.id.vr_model_7);
        model8View = view.findViewById(R.id.vr_model_8);

        model8View.setOnClickListener(this);
        model1View.setOnClickListener(this);
        model2View.setOnClickListener(this);
        model3View.setOnClickListener(this);
        model4View.setOnClickListener(this);
        model5View.setOnClickListener(this);
        model6View.setOnClickListener(this);
        model7View.setOnClickListener(this);

        // List order sets the index used by highlightSelected.
        modelViews.clear();
        // The clear above keeps the list at eight entries when the view is created again, so
        // indexes never point at views from an earlier layout.
        modelViews.add(model1View);
        modelViews.add(model2View);
        modelViews.add(model3View);
        modelViews.add(model4View);
        modelViews.add(model5View);
        modelViews.add(model6View);
        modelViews.add(model7View);
        modelViews.add(model8View);


        if (null != getArguments()) {
            selectedIndex = getArguments().getInt("select", 0);
        }

        // Applies the starting highlight before the view is returned.
        highlightSelected(selectedIndex);


        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart, once the dialog has its window. The settings apply to the shown dialog:
        // no dimming behind it, placement at the right edge, 140 dp width, full height and a
        // transparent background.
        Window window = getDialog().getWindow();

        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.dimAmount = 0.0f;
        //设置dialog 靠右
        windowParams.gravity = Gravity.RIGHT;
        //设置dialog的宽和高
        windowParams.width = DensityUtils.dp2px(140.0f);
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(windowParams);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * Empty body: calling dismiss() on this dialog does not close it.
     */
    @Override
    public void dismiss() {


    }

    public void setListener(OnModelSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the index of the clicked view, from 0 to 7.
     */
    public interface OnModelSelectListener {
        void onModelSelected(int position);

    }

}
