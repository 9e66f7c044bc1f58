/*
 * Collects picker settings in one PickerOptions object through chained setters, each writing one
 * or a few fields and returning the builder; nothing is shown until build(). build() hands that
 * same object to a new AreaPicker, which keeps the reference. Styling fields are read once while
 * the picker sets up its views, while the listeners and the selected indices are read later from
 * the shared object, so changing them after build still has an effect.
 */
package d.k.a.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public class AreaPickerBuilder {
    /**
     * The one settings object passed by reference to every picker this builder creates.
     */
    private PickerOptions options;

    public AreaPickerBuilder(Context context, com.bigkoo.pickerview.listener.OnOptionsSelectListener listener) {
        // The select listener is set here because it is the callback notifySubmit calls with the
        // submitted indices.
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
        // An empty value falls back to the library's default cancel label, in the default layout
        // only.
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
        // An empty title is shown blank rather than replaced by a default.
        options.textContentTitle = textContentTitle;
        return this;
    }

    public AreaPickerBuilder setContentTextSize(int textSizeContent) {
        options.textSizeContent = textSizeContent;
        return this;
    }

    /**
     * Passed to the picker's setOutSideCancelable while its view is set up.
     */
    public AreaPickerBuilder setOutSideCancelable(boolean cancelable) {
        options.cancelable = cancelable;
        return this;
    }



    /**
     * Forwarded to the wheels' setItemsVisible.
     */
    public AreaPickerBuilder setItemVisibleCount(int itemsVisibleCount) {
        options.itemsVisibleCount = itemsVisibleCount;
        return this;
    }

    public AreaPickerBuilder setOutSideColor(int outSideColor) {
        options.outSideColor = outSideColor;
        return this;
    }

    /**
     * 设置默认选中的项
     *
     * @param currentItem
     * @return
     */
    public AreaPickerBuilder setSelectedItem(int currentItem) {
        // Sets only the first column index, which is applied when data is given to the picker,
        // since refreshSelection runs after each data setter.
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
        // Used for both the submit and cancel buttons, and only when no custom layout listener is
        // set.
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
        // Like the other title bar colors and sizes, this applies only in the default layout
        // branch.
        options.textColorConfirm = textColorConfirm;
        return this;
    }

    public AreaPickerBuilder setTextColorCenter(int textColorCenter) {
        options.textColorCenter = textColorCenter;
        return this;
    }

    public AreaPickerBuilder setTextColorOut(@ColorInt int textColorOut) {
        options.textColorOut = textColorOut;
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

        // Read at click time and called before the picker dismisses itself, so it can also be set
        // after build.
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
        // Applied to the optionspicker container in both layout branches.
        options.bgColorWheel = bgColorWheel;
        return this;
    }

    /**
     * Returned by AreaPicker.isDialog.
     */
    public AreaPickerBuilder setIsDialog(boolean isDialog) {
        options.isDialog = isDialog;
        return this;
    }

    public AreaPickerBuilder setRestoreItem(boolean isRestoreItem) {
        // Given to the WheelOptions constructor, so it can't change after build.
        options.isRestoreItem = isRestoreItem;
        return this;
    }

    public AreaPickerBuilder setDividerColor(@ColorInt int dividerColor) {
        options.dividerColor = dividerColor;
        return this;
    }

    @Deprecated
    public AreaPickerBuilder setOutSideColorLegacy(int outSideColor) {
        // Writes the same field as setOutSideColor, so whichever is called last wins.
        options.outSideColor = outSideColor;
        return this;
    }

    /**
     * One x offset per column, in column order.
     */
    public AreaPickerBuilder setOptionsOffset(int xOffsetOne, int xOffsetTwo, int xOffsetThree) {
        options.x_offset_one = xOffsetOne;
        options.x_offset_two = xOffsetTwo;
        options.x_offset_three = xOffsetThree;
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
        // The layout must contain btnSubmit, btnCancel and optionspicker; with a non-null listener
        // the title and button styling setters are ignored, while a null listener makes the
        // default branch look for tvTitle and rv_topbar in this layout too.
        options.layoutRes = layoutResID;
        options.customListener = listener;
        return this;
    }

    public AreaPickerBuilder setCenterLabel(boolean isCenterLabel) {
        options.isCenterLabel = isCenterLabel;
        return this;
    }

    /**
     * One label per column, passed on in the same order.
     */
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

    public AreaPickerBuilder setDividerType(WheelView.DividerType dividerType) {
        options.dividerType = dividerType;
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

    /**
     * One flag per column, in column order.
     */
    public AreaPickerBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        options.cyclic1 = cyclic1;
        options.cyclic2 = cyclic2;
        options.cyclic3 = cyclic3;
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
        // option3 keeps its earlier value.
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

    public AreaPickerBuilder setAlphaGradient(boolean isAlphaGradient) {
        options.isAlphaGradient = isAlphaGradient;
        return this;
    }

    public AreaPickerBuilder setOptionsSelectChangeListener(com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener listener) {

        // Attached to the wheels only when non-null.
        options.optionsSelectChangeListener = listener;
        return this;
    }

    /**
     * Each call makes a new picker around the same options object; T is chosen at the call site
     * and must match the item lists later given to the picker.
     */
    public <T> AreaPicker<T> build() {
        return new AreaPicker<T>(options);
    }
}
