package d.k.a.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.k_2;

import com.bigkoo.pickerview.d.a_2;
import com.contrarywind.view.WheelView;

public class AreaPickerBuilder {
    private a_2 options;

    /**
     * Context and submit listener are fixed here. Every setter below only writes into this one
     * options object.
     */
    public AreaPickerBuilder(Context context, com.bigkoo.pickerview.e.e_2 listener) {
        options = new a_2(1);
        options.Q = context;
        options.a = listener;
    }

    /**
     * 设置取消按钮文字
     *
     * @param textContentCancel
     * @return
     */
    public AreaPickerBuilder setCancelText(String textContentCancel) {
        options.S = textContentCancel;
        return this;
    }

    /**
     * 设置确认按钮文字
     *
     * @param textContentConfirm
     * @return
     */
    public AreaPickerBuilder setSubmitText(String textContentConfirm) {
        options.R_2 = textContentConfirm;
        return this;
    }

    /**
     * 设置标题文字
     *
     * @param textContentTitle
     * @return
     */
    public AreaPickerBuilder setTitleText(String textContentTitle) {
        options.T = textContentTitle;
        return this;
    }

    public AreaPickerBuilder setWheelCenterColor(int textColorCenter) {
        options.b0 = textColorCenter;
        return this;
    }

    public AreaPickerBuilder setCyclic(boolean wheelCyclic) {
        options.i0 = wheelCyclic;
        return this;
    }



    public AreaPickerBuilder setItemTextSize(int textSizeContent) {
        options.m0 = textSizeContent;
        return this;
    }

    public AreaPickerBuilder setTextColorOut(int textColorOut) {
        options.f0 = textColorOut;
        return this;
    }

    /**
     * 设置默认选中的项
     *
     * @param currentItem
     * @return
     */
    public AreaPickerBuilder setSelectedItem(int currentItem) {
        // Writes the same first index as setSelectedOptions and setSelectedOptionsAll, so the last
        // call wins.
        options.j = currentItem;
        return this;
    }

    /**
     * 设置取消和确认按钮文字大小
     *
     * @param buttonSize
     * @return
     */
    public AreaPickerBuilder setButtonTextSize(int buttonSize) {
        options.Z = buttonSize;
        return this;
    }

    /**
     * 设置确认按钮文字颜色
     *
     * @param textColorConfirm
     * @return
     */
    public AreaPickerBuilder setSubmitColor(int textColorConfirm) {
        options.U = textColorConfirm;
        return this;
    }

    public AreaPickerBuilder setLineSpacing(int lineSpacingMultiplier) {
        options.d0 = lineSpacingMultiplier;
        return this;
    }

    public AreaPickerBuilder setTextGravity(@k_2 int textGravity) {
        options.c0 = textGravity;
        return this;
    }

    /**
     * 设置头部背景颜色
     *
     * @param bgColorTitle
     * @return
     */
    public AreaPickerBuilder setTitleBarColor(int bgColorTitle) {
        options.Y = bgColorTitle;
        return this;
    }

    /**
     * 设置标题文字颜色
     *
     * @param textColorTitle
     * @return
     */
    public AreaPickerBuilder setTitleColor(int textColorTitle) {
        options.W = textColorTitle;
        return this;
    }

    /**
     * 设置标题文字大小
     *
     * @param textSizeTitle
     * @return
     */
    public AreaPickerBuilder setTitleTextSize(int textSizeTitle) {
        options.a0 = textSizeTitle;
        return this;
    }

    /**
     * 设置点击取消按钮的监听事件
     * @param cancelListener
     */
    public AreaPickerBuilder setCancelListener(View.OnClickListener cancelListener) {

        // Runs before the picker's own close step in onClick, and only for the cancel button.
        options.c = cancelListener;
        return this;
    }

    /**
     * 设置内容背景颜色
     *
     * @param bgColorWheel
     * @return
     */
    public AreaPickerBuilder setContentBackgroundColor(int bgColorWheel) {
        // Applied to the wheel area in both the default and the custom layout.
        options.X = bgColorWheel;
        return this;
    }

    public AreaPickerBuilder setDismissible(boolean cancelable) {
        options.h0 = cancelable;
        return this;
    }

    public AreaPickerBuilder setIsCenterLabel(boolean center) {
        options.s = center;
        return this;
    }

    public AreaPickerBuilder setTypefaceColor(@k_2 int font_typeface) {
        options.e0 = font_typeface;
        return this;
    }

    @Deprecated
    public AreaPickerBuilder setTextColorOutLegacy(int dividerColor) {
        // Writes the same field as setTextColorOut, so whichever is called last wins.
        options.f0 = dividerColor;
        return this;
    }

    public AreaPickerBuilder setOptionsOffset(int label1, int label2, int label3) {
        options.m = label1;
        options.n = label2;
        options.o = label3;
        return this;
    }

    /**
     * 设置取消按钮的颜色
     *
     * @param textColorCancel
     * @return
     */
    public AreaPickerBuilder setTextColorCancel(int textColorCancel) {
        options.V = textColorCancel;
        return this;
    }

    /**
     * 设置DecorView
     *
     * @param decorView
     * @return
     */
    public AreaPickerBuilder setDecorView(ViewGroup decorView) {
        options.O = decorView;
        return this;
    }

    /**
     * 设置自定义布局
     *
     * @param layoutResID
     * @param listener
     * @return
     */
    public AreaPickerBuilder setCustomLayout(int layoutResID, com.bigkoo.pickerview.e.a_2 listener) {
        // The custom layout must still contain btnSubmit and btnCancel. AreaPicker wires both by
        // id and would throw without them. Title, bar and button styling setters have no effect
        // once a listener is set here.
        options.N = layoutResID;
        options.f = listener;
        return this;
    }

    public AreaPickerBuilder setCanceledOnTouchOutside(boolean cancelable) {
        options.j0 = cancelable;
        return this;
    }

    public AreaPickerBuilder setLabels(String label1, String label2, String label3) {
        options.g = label1;
        options.h = label2;
        options.i = label3;
        return this;
    }

    public AreaPickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        options.g0 = lineSpacingMultiplier;
        return this;
    }

    public AreaPickerBuilder setItemSelectedListener(WheelView.c_2 listener) {
        options.l0 = listener;
        return this;
    }

    /**
     * 设置字体
     *
     * @param font_typeface
     * @return
     */
    public AreaPickerBuilder setTypeface(Typeface font_typeface) {
        options.k0 = font_typeface;
        return this;
    }

    public AreaPickerBuilder setLinkageFlags(boolean linkage1, boolean linkage2, boolean linkage3) {
        options.p = linkage1;
        options.q = linkage2;
        options.r = linkage3;
        return this;
    }

    /**
     * 设置选中项
     *
     * @param option1
     * @param option2
     * @return
     */
    public AreaPickerBuilder setSelectedOptions(int option1, int option2) {
        // The third index keeps whatever value was stored before.
        options.j = option1;
        options.k = option2;
        return this;
    }

    /**
     * 设置选中项
     *
     * @param option1
     * @param option2
     * @param option3
     * @return
     */
    public AreaPickerBuilder setSelectedOptionsAll(int option1, int option2, int option3) {
        options.j = option1;
        options.k = option2;
        options.l = option3;
        return this;
    }

    public AreaPickerBuilder setAnimated(boolean isRestoreItem) {
        options.n0 = isRestoreItem;
        return this;
    }

    public AreaPickerBuilder setOnOptionsSelectListener(com.bigkoo.pickerview.e.d_2 listener) {

        // AreaPicker hands this to the wheels only when it is non-null.
        options.e = listener;
        return this;
    }

    public <T> AreaPicker<T> build() {
        // The same options object is passed on, not copied. AreaPicker keeps it and later
        // selection setters write into it.
        return new AreaPicker<T>(options);
    }
}
