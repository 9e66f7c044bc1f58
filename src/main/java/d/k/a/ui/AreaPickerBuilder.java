package d.k.a.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public class AreaPickerBuilder {
    private PickerOptions options;

    /**
     * Context and submit listener are fixed here. Every setter below only writes into this one
     * options object.
     */
    public AreaPickerBuilder(Context context, com.bigkoo.pickerview.listener.OnOptionsSelectListener listener) {
        options = new PickerOptions(1);
        options.context = context;
        options.optionsSelectListener = listener;
    }

    /**
     * 设置取消按钮文字
     *
     * @param textContentCancel
     * @return
     */
    public AreaPickerBuilder setCancelText(String textContentCancel) {
        options.textContentCancel = textContentCancel;
        return this;
    }

    /**
     * 设置确认按钮文字
     *
     * @param textContentConfirm
     * @return
     */
    public AreaPickerBuilder setSubmitText(String textContentConfirm) {
        options.textContentConfirm = textContentConfirm;
        return this;
    }

    /**
     * 设置标题文字
     *
     * @param textContentTitle
     * @return
     */
    public AreaPickerBuilder setTitleText(String textContentTitle) {
        options.textContentTitle = textContentTitle;
        return this;
    }

    public AreaPickerBuilder setWheelCenterColor(int textColorCenter) {
        options.textSizeContent = textColorCenter;
        return this;
    }

    public AreaPickerBuilder setCyclic(boolean wheelCyclic) {
        options.cancelable = wheelCyclic;
        return this;
    }



    public AreaPickerBuilder setItemTextSize(int textSizeContent) {
        options.itemsVisibleCount = textSizeContent;
        return this;
    }

    public AreaPickerBuilder setTextColorOut(int textColorOut) {
        options.outSideColor = textColorOut;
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
        options.option1 = currentItem;
        return this;
    }

    /**
     * 设置取消和确认按钮文字大小
     *
     * @param buttonSize
     * @return
     */
    public AreaPickerBuilder setButtonTextSize(int buttonSize) {
        options.textSizeSubmitCancel = buttonSize;
        return this;
    }

    /**
     * 设置确认按钮文字颜色
     *
     * @param textColorConfirm
     * @return
     */
    public AreaPickerBuilder setSubmitColor(int textColorConfirm) {
        options.textColorConfirm = textColorConfirm;
        return this;
    }

    public AreaPickerBuilder setLineSpacing(int lineSpacingMultiplier) {
        options.textColorCenter = lineSpacingMultiplier;
        return this;
    }

    public AreaPickerBuilder setTextGravity(@ColorInt int textGravity) {
        options.textColorOut = textGravity;
        return this;
    }

    /**
     * 设置头部背景颜色
     *
     * @param bgColorTitle
     * @return
     */
    public AreaPickerBuilder setTitleBarColor(int bgColorTitle) {
        options.bgColorTitle = bgColorTitle;
        return this;
    }

    /**
     * 设置标题文字颜色
     *
     * @param textColorTitle
     * @return
     */
    public AreaPickerBuilder setTitleColor(int textColorTitle) {
        options.textColorTitle = textColorTitle;
        return this;
    }

    /**
     * 设置标题文字大小
     *
     * @param textSizeTitle
     * @return
     */
    public AreaPickerBuilder setTitleTextSize(int textSizeTitle) {
        options.textSizeTitle = textSizeTitle;
        return this;
    }

    /**
     * 设置点击取消按钮的监听事件
     * @param cancelListener
     */
    public AreaPickerBuilder setCancelListener(View.OnClickListener cancelListener) {

        // Runs before the picker's own close step in onClick, and only for the cancel button.
        options.cancelListener = cancelListener;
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
        options.bgColorWheel = bgColorWheel;
        return this;
    }

    public AreaPickerBuilder setDismissible(boolean cancelable) {
        options.isDialog = cancelable;
        return this;
    }

    public AreaPickerBuilder setIsCenterLabel(boolean center) {
        options.isRestoreItem = center;
        return this;
    }

    public AreaPickerBuilder setTypefaceColor(@ColorInt int font_typeface) {
        options.dividerColor = font_typeface;
        return this;
    }

    @Deprecated
    public AreaPickerBuilder setTextColorOutLegacy(int dividerColor) {
        // Writes the same field as setTextColorOut, so whichever is called last wins.
        options.outSideColor = dividerColor;
        return this;
    }

    public AreaPickerBuilder setOptionsOffset(int label1, int label2, int label3) {
        options.x_offset_one = label1;
        options.x_offset_two = label2;
        options.x_offset_three = label3;
        return this;
    }

    /**
     * 设置取消按钮的颜色
     *
     * @param textColorCancel
     * @return
     */
    public AreaPickerBuilder setTextColorCancel(int textColorCancel) {
        options.textColorCancel = textColorCancel;
        return this;
    }

    /**
     * 设置DecorView
     *
     * @param decorView
     * @return
     */
    public AreaPickerBuilder setDecorView(ViewGroup decorView) {
        options.decorView = decorView;
        return this;
    }

    /**
     * 设置自定义布局
     *
     * @param layoutResID
     * @param listener
     * @return
     */
    public AreaPickerBuilder setCustomLayout(int layoutResID, com.bigkoo.pickerview.listener.CustomListener listener) {
        // The custom layout must still contain btnSubmit and btnCancel. AreaPicker wires both by
        // id and would throw without them. Title, bar and button styling setters have no effect
        // once a listener is set here.
        options.layoutRes = layoutResID;
        options.customListener = listener;
        return this;
    }

    public AreaPickerBuilder setCanceledOnTouchOutside(boolean cancelable) {
        options.isCenterLabel = cancelable;
        return this;
    }

    public AreaPickerBuilder setLabels(String label1, String label2, String label3) {
        options.label1 = label1;
        options.label2 = label2;
        options.label3 = label3;
        return this;
    }

    public AreaPickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        options.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    public AreaPickerBuilder setItemSelectedListener(WheelView.DividerType listener) {
        options.dividerType = listener;
        return this;
    }

    /**
     * 设置字体
     *
     * @param font_typeface
     * @return
     */
    public AreaPickerBuilder setTypeface(Typeface font_typeface) {
        options.font = font_typeface;
        return this;
    }

    public AreaPickerBuilder setLinkageFlags(boolean linkage1, boolean linkage2, boolean linkage3) {
        options.cyclic1 = linkage1;
        options.cyclic2 = linkage2;
        options.cyclic3 = linkage3;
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
        options.option1 = option1;
        options.option2 = option2;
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
        options.option1 = option1;
        options.option2 = option2;
        options.option3 = option3;
        return this;
    }

    public AreaPickerBuilder setAnimated(boolean isRestoreItem) {
        options.isAlphaGradient = isRestoreItem;
        return this;
    }

    public AreaPickerBuilder setOnOptionsSelectListener(com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener listener) {

        // AreaPicker hands this to the wheels only when it is non-null.
        options.optionsSelectChangeListener = listener;
        return this;
    }

    public <T> AreaPicker<T> build() {
        // The same options object is passed on, not copied. AreaPicker keeps it and later
        // selection setters write into it.
        return new AreaPicker<T>(options);
    }
}
