package com.bigkoo.pickerview.view;

import android.graphics.Typeface;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * Stand-in for Android-PickerView's WheelOptions: the three wheels R.id.options1..3 of the options
 * panel. Linked (setPicker): the second and third wheels show the children of the items picked above;
 * otherwise (setNPicker) three independent lists. A wheel without data is hidden.
 */
public class WheelOptions<T> {

    private final WheelView wv_option1;
    private final WheelView wv_option2;
    private final WheelView wv_option3;
    private final boolean isRestoreItem;
    private List<List<T>> mOptions2Items;
    private List<List<List<T>>> mOptions3Items;
    private boolean linkage = true;
    private OnOptionsSelectChangeListener optionsSelectChangeListener;

    /** isRestoreItem: a change above puts the wheels below back to their first item. */
    public WheelOptions(LinearLayout view, boolean isRestoreItem) {
        this.isRestoreItem = isRestoreItem;
        wv_option1 = view.findViewById(R.id.options1);
        wv_option2 = view.findViewById(R.id.options2);
        wv_option3 = view.findViewById(R.id.options3);
        wv_option1.setOnItemSelectedListener(index -> {
            if (linkage) {
                refreshLinked(isRestoreItem ? 0 : wv_option2.getCurrentItem(), isRestoreItem ? 0 : wv_option3.getCurrentItem());
            }
            notifyChanged();
        });
        wv_option2.setOnItemSelectedListener(index -> {
            if (linkage) {
                refreshLinked(index, isRestoreItem ? 0 : wv_option3.getCurrentItem());
            }
            notifyChanged();
        });
        wv_option3.setOnItemSelectedListener(index -> notifyChanged());
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
        wv_option1.setItems(options1Items);
        wv_option1.setCurrentItem(0);
        wv_option2.setVisibility(options2Items == null ? WheelView.GONE : WheelView.VISIBLE);
        wv_option3.setVisibility(options3Items == null ? WheelView.GONE : WheelView.VISIBLE);
        refreshLinked(0, 0);
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        wv_option1.setItems(options1Items);
        wv_option2.setItems(options2Items);
        wv_option3.setItems(options3Items);
        wv_option2.setVisibility(options2Items == null ? WheelView.GONE : WheelView.VISIBLE);
        wv_option3.setVisibility(options3Items == null ? WheelView.GONE : WheelView.VISIBLE);
    }

    public void setLinkage(boolean linkage) {
        this.linkage = linkage;
    }

    /** Fills the lower wheels with the children of the current items and selects option2/option3 in them. */
    private void refreshLinked(int option2, int option3) {
        int index1 = wv_option1.getCurrentItem();
        if (mOptions2Items != null) {
            wv_option2.setItems(index1 < mOptions2Items.size() ? mOptions2Items.get(index1) : null);
            wv_option2.setCurrentItem(option2);
        }
        if (mOptions3Items != null) {
            List<List<T>> thirds = index1 < mOptions3Items.size() ? mOptions3Items.get(index1) : null;
            int index2 = wv_option2.getCurrentItem();
            wv_option3.setItems(thirds != null && index2 < thirds.size() ? thirds.get(index2) : null);
            wv_option3.setCurrentItem(option3);
        }
    }

    private void notifyChanged() {
        if (optionsSelectChangeListener != null) {
            int[] items = getCurrentItems();
            optionsSelectChangeListener.onOptionsSelectChanged(items[0], items[1], items[2]);
        }
    }

    public void setCurrentItems(int option1, int option2, int option3) {
        wv_option1.setCurrentItem(option1);
        if (linkage) {
            refreshLinked(option2, option3);
        } else {
            wv_option2.setCurrentItem(option2);
            wv_option3.setCurrentItem(option3);
        }
    }

    public int[] getCurrentItems() {
        return new int[]{wv_option1.getCurrentItem(), wv_option2.getCurrentItem(), wv_option3.getCurrentItem()};
    }

    public void setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        optionsSelectChangeListener = listener;
    }

    public void setTextContentSize(int textSize) {
        wv_option1.setTextSize(textSize);
        wv_option2.setTextSize(textSize);
        wv_option3.setTextSize(textSize);
    }

    public void setItemsVisible(int itemsVisible) {
        wv_option1.setItemsVisibleCount(itemsVisible);
        wv_option2.setItemsVisibleCount(itemsVisible);
        wv_option3.setItemsVisibleCount(itemsVisible);
    }

    public void setAlphaGradient(boolean isAlphaGradient) {
        wv_option1.setAlphaGradient(isAlphaGradient);
        wv_option2.setAlphaGradient(isAlphaGradient);
        wv_option3.setAlphaGradient(isAlphaGradient);
    }

    public void setLabels(String label1, String label2, String label3) {
        wv_option1.setLabel(label1);
        wv_option2.setLabel(label2);
        wv_option3.setLabel(label3);
    }

    public void setTextXOffset(int xOffsetOne, int xOffsetTwo, int xOffsetThree) {
        wv_option1.setTextXOffset(xOffsetOne);
        wv_option2.setTextXOffset(xOffsetTwo);
        wv_option3.setTextXOffset(xOffsetThree);
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        wv_option1.setCyclic(cyclic1);
        wv_option2.setCyclic(cyclic2);
        wv_option3.setCyclic(cyclic3);
    }

    public void setTypeface(Typeface font) {
        wv_option1.setTypeface(font);
        wv_option2.setTypeface(font);
        wv_option3.setTypeface(font);
    }

    public void setDividerColor(int dividerColor) {
        wv_option1.setDividerColor(dividerColor);
        wv_option2.setDividerColor(dividerColor);
        wv_option3.setDividerColor(dividerColor);
    }

    public void setDividerType(WheelView.DividerType dividerType) {
        wv_option1.setDividerType(dividerType);
        wv_option2.setDividerType(dividerType);
        wv_option3.setDividerType(dividerType);
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        wv_option1.setLineSpacingMultiplier(lineSpacingMultiplier);
        wv_option2.setLineSpacingMultiplier(lineSpacingMultiplier);
        wv_option3.setLineSpacingMultiplier(lineSpacingMultiplier);
    }

    public void setTextColorOut(int textColorOut) {
        wv_option1.setTextColorOut(textColorOut);
        wv_option2.setTextColorOut(textColorOut);
        wv_option3.setTextColorOut(textColorOut);
    }

    public void setTextColorCenter(int textColorCenter) {
        wv_option1.setTextColorCenter(textColorCenter);
        wv_option2.setTextColorCenter(textColorCenter);
        wv_option3.setTextColorCenter(textColorCenter);
    }

    /** true: the label only after the centre item; false: after every item. */
    public void isCenterLabel(boolean isCenterLabel) {
        wv_option1.isCenterLabel(isCenterLabel);
        wv_option2.isCenterLabel(isCenterLabel);
        wv_option3.isCenterLabel(isCenterLabel);
    }
}
