/*
 * Shows up to three wheel columns of options and reports the chosen indices, configured entirely
 * by the PickerOptions object it receives from AreaPickerBuilder. The constructor inflates either
 * the default layout or a caller's custom layout, wires the submit and cancel buttons by tag, and
 * builds a WheelOptions from the styling fields. Data arrives later through setItems,
 * setItemsWithSecond, setLinkedItems or setItemsAll, and each of these, like each selection
 * setter, ends in refreshSelection, which pushes option1 to option3 into the wheels. The
 * PickerOptions reference is kept, not copied, so selection setters also change the builder's
 * object.
 */
package d.k.a.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.List;

/**
 * 条件选择器
 */
public class AreaPicker<T> extends BasePickerView implements View.OnClickListener {

    /**
     * Tags set on the two buttons let the single onClick tell them apart, whichever layout branch
     * inflated them.
     */
    private static final String submitTag = "submit";
    private static final String cancelTag = "cancel";
    /**
     * Created once in initPickerView and kept for the picker's lifetime; all data and selection
     * calls go through it.
     */
    private com.bigkoo.pickerview.view.WheelOptions<T> optionsPicker;

    public AreaPicker(com.bigkoo.pickerview.configure.PickerOptions options) {
        super(options.context);
        mPickerOptions = options;
        initPickerView(options.context);
    }

    /**
     * The layout named by layoutRes must contain btnSubmit, btnCancel and a LinearLayout with id
     * optionspicker in both branches, and the default branch also needs tvTitle and rv_topbar,
     * otherwise findViewById returns null and the calls that follow throw.
     */
    private void initPickerView(Context context) {
        setDialogOutSideCancelable();
        initViews();
        initAnim();
        initEvents();

        // Without a custom listener the default layout is styled from the options: empty confirm
        // or cancel text falls back to the library's string resources, and an empty title is shown
        // blank.
        if (mPickerOptions.customListener == null) {
            LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, contentContainer);
            TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
            RelativeLayout rvTopBar = (RelativeLayout) findViewById(R.id.rv_topbar);
            Button btnSubmit = (Button) findViewById(R.id.btnSubmit);
            Button btnCancel = (Button) findViewById(R.id.btnCancel);
            btnSubmit.setTag(submitTag);
            btnCancel.setTag(cancelTag);
            btnSubmit.setOnClickListener(this);
            btnCancel.setOnClickListener(this);
            btnSubmit.setText(TextUtils.isEmpty(mPickerOptions.textContentConfirm) ? context.getResources().getString(R.string.pickerview_submit) :
                    mPickerOptions.textContentConfirm);
            btnCancel.setText(TextUtils.isEmpty(mPickerOptions.textContentCancel) ? context.getResources().getString(R.string.pickerview_cancel) :
                    mPickerOptions.textContentCancel);
            tvTitle.setText(TextUtils.isEmpty(mPickerOptions.textContentTitle) ? "" : mPickerOptions.textContentTitle);
            btnSubmit.setTextColor(mPickerOptions.textColorConfirm);
            btnCancel.setTextColor(mPickerOptions.textColorCancel);
            tvTitle.setTextColor(mPickerOptions.textColorTitle);
            rvTopBar.setBackgroundColor(mPickerOptions.bgColorTitle);
            btnSubmit.setTextSize(mPickerOptions.textSizeSubmitCancel);
            btnCancel.setTextSize(mPickerOptions.textSizeSubmitCancel);
            tvTitle.setTextSize(mPickerOptions.textSizeTitle);

        } else {
            // The custom listener gets the inflated view before the buttons are wired, so it can
            // fill in its own views; the title bar colors and sizes from the options are not
            // applied in this branch.
            View customView = LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, contentContainer);
            mPickerOptions.customListener.customLayout(customView);
            Button btnSubmit = customView.findViewById(R.id.btnSubmit);
            Button btnCancel = customView.findViewById(R.id.btnCancel);
            btnSubmit.setTag(submitTag);
            btnCancel.setTag(cancelTag);
            btnSubmit.setOnClickListener(this);
            btnCancel.setOnClickListener(this);
        }
        // Both branches meet here, so the wheel container and all wheel settings below come from
        // the options whichever layout was used.
        LinearLayout optionsPickerView = (LinearLayout) findViewById(R.id.optionspicker);
        optionsPickerView.setBackgroundColor(mPickerOptions.bgColorWheel);
        // isRestoreItem is passed only at construction, so it is fixed once the picker exists.
        optionsPicker = new com.bigkoo.pickerview.view.WheelOptions<>(optionsPickerView, mPickerOptions.isRestoreItem);
        if (mPickerOptions.optionsSelectChangeListener != null) {
            optionsPicker.setOptionsSelectChangeListener(mPickerOptions.optionsSelectChangeListener);
        }

        optionsPicker.setTextContentSize(mPickerOptions.textSizeContent);
        optionsPicker.setItemsVisible(mPickerOptions.itemsVisibleCount);
        optionsPicker.setAlphaGradient(mPickerOptions.isAlphaGradient);
        optionsPicker.setLabels(mPickerOptions.label1, mPickerOptions.label2, mPickerOptions.label3);
        optionsPicker.setTextXOffset(mPickerOptions.x_offset_one, mPickerOptions.x_offset_two, mPickerOptions.x_offset_three);
        optionsPicker.setCyclic(mPickerOptions.cyclic1, mPickerOptions.cyclic2, mPickerOptions.cyclic3);
        optionsPicker.setTypeface(mPickerOptions.font);
        setOutSideCancelable(mPickerOptions.cancelable);
        optionsPicker.setDividerColor(mPickerOptions.dividerColor);
        optionsPicker.setDividerType(mPickerOptions.dividerType);
        optionsPicker.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        optionsPicker.setTextColorOut(mPickerOptions.textColorOut);
        optionsPicker.setTextColorCenter(mPickerOptions.textColorCenter);
        optionsPicker.isCenterLabel(mPickerOptions.isCenterLabel);
    }

    /**
     * Called after every data or selection change so the stored indices are applied to the current
     * data; for example setSelectedOptionsPair(2, 1) followed by setItemsWithSecond leaves the
     * first wheel at index 2 and the second at index 1.
     */
    private void refreshSelection() {
        if (optionsPicker != null) {
            optionsPicker.setCurrentItems(mPickerOptions.option1, mPickerOptions.option2, mPickerOptions.option3);
        }
    }

    /**
     *  设置选中项
     * @param currentItem  默认选中项
     */
    public void setSelectedOption(int currentItem){
        // Only the first column changes; option2 and option3 keep whatever earlier calls stored.
        mPickerOptions.option1 = currentItem;
        refreshSelection();
    }


    @Override
    public boolean isDialog() {
        return mPickerOptions.isDialog;
    }

    /**
     * 调用确定按钮回调接口
     */
    public void notifySubmit(){
        // Reads the live wheel positions rather than the stored option fields, so the listener
        // gets what the user scrolled to, together with the inherited clickView; without a select
        // listener nothing is reported.
        if (mPickerOptions.optionsSelectListener != null) {
            int[] optionsCurrentItems = optionsPicker.getCurrentItems();
            mPickerOptions.optionsSelectListener.onOptionsSelect(optionsCurrentItems[0], optionsCurrentItems[1], optionsCurrentItems[2], clickView);
        }
    }

    @Override
    public void onClick(View v) {
        // The tag is one of the two constants set in initPickerView; any other tag skips both
        // branches and only dismisses.
        String tag = (String) v.getTag();
        if (tag.equals(submitTag)) {
            notifySubmit();
        }
        else if (tag.equals(cancelTag)) {
            if (mPickerOptions.cancelListener != null) {
                mPickerOptions.cancelListener.onClick(v);
            }
        }
        // Dismissal comes after the callbacks, so submit and cancel listeners run while the picker
        // is still showing.
        dismiss();
    }

    /**
     * Set more column linkage data
     *
     * @param options1Items
     * @param options2Items
     * @param options3Items
     */
    public void setLinkedItems(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        // Second and third column lists are nested one level per preceding column; setItems and
        // setItemsWithSecond pass null for the columns they leave out.
        optionsPicker.setPicker(options1Items, options2Items, options3Items);
        refreshSelection();
    }

    public void setTitle(String title) {
        // Looked up on each call and skipped when absent, because a custom layout need not contain
        // tvTitle.
        TextView textView = (TextView) findViewById(R.id.tvTitle);
        if (textView != null) {
            textView.setText(title);
        }
    }

    /**
     * Set the currently selected item
     *
     * @param option1
     * @param option2
     */
    public void setSelectedOptionsPair(int option1, int option2){
        // option3 is left as it was.
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        refreshSelection();
    }

    /**
     * Set the currently selected item
     *
     * @param option1
     * @param option2
     * @param option3
     */
    public void setSelectedOptionsTriple(int option1, int option2, int option3){
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        refreshSelection();
    }

    /**
     * Set the first column data
     *
     * @param options1Items
     */
    public void setItems(List<T> options1Items) {
        setLinkedItems(options1Items, null, null);
    }

    /**
     * Set the first two columns of data, the second column is the linkage data of the first column
     *
     * @param options1Items
     * @param options2Items
     */
    public void setItemsWithSecond(List<T> options1Items, List<List<T>> options2Items) {
        setLinkedItems(options1Items, options2Items, null);
    }

    /**
     * Set three columns of data
     *
     * @param options1Items
     * @param options2Items
     * @param options3Items
     */
    public void setItemsAll(List<T> options1Items,
                               List<T> options2Items,
                               List<T> options3Items) {
        // Linkage is switched off first so the three flat lists are used as independent columns
        // rather than nested ones.
        optionsPicker.setLinkage(false);
        optionsPicker.setNPicker(options1Items, options2Items, options3Items);
        refreshSelection();
    }
}
