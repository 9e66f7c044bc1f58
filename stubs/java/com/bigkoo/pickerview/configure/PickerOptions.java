package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

/**
 * Stand-in for Android-PickerView's PickerOptions (com.bigkoo.pickerview), which no registry serves:
 * the settings of an options picker, read by its view. Text sizes are in dp.
 */
public class PickerOptions {

    public static final int TYPE_PICKER_OPTIONS = 1;

    public OnOptionsSelectListener optionsSelectListener;
    public View.OnClickListener cancelListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public CustomListener customListener;

    public String label1;
    public String label2;
    public String label3;
    public int option1;
    public int option2;
    public int option3;
    public int x_offset_one;
    public int x_offset_two;
    public int x_offset_three;
    public boolean cyclic1;
    public boolean cyclic2;
    public boolean cyclic3;
    public boolean isRestoreItem;

    public int layoutRes;
    public ViewGroup decorView;
    public Context context;

    public String textContentConfirm;
    public String textContentCancel;
    public String textContentTitle;
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int textColorTitle = 0xFF000000;
    public int bgColorWheel = 0xFFFFFFFF;
    public int bgColorTitle = 0xFFF5F5F5;
    public int textSizeSubmitCancel = 17;
    public int textSizeTitle = 18;
    public int textSizeContent = 18;
    public int textColorOut = 0xFFA8A8A8;
    public int textColorCenter = 0xFF2A2A2A;
    public int dividerColor = 0xFFD5D5D5;
    public int outSideColor = 0x60000000;
    public float lineSpacingMultiplier = 1.6f;
    public boolean isDialog;
    public boolean cancelable = true;
    public boolean isCenterLabel;
    public Typeface font = Typeface.MONOSPACE;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public int itemsVisibleCount = 9;
    public boolean isAlphaGradient;

    public PickerOptions(int buildType) {
        // Only the options type gets a layout here, and any other build type leaves layoutRes at
        // 0, whereas the library gives its time-picker type a time layout.
        if (buildType == TYPE_PICKER_OPTIONS) {
            layoutRes = R.layout.pickerview_options;
        }
    }
}
