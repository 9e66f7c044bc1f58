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
import com.bigkoo.pickerview.g.a_2;

import java.util.List;

/**
 * 条件选择器
 */
public class AreaPicker<T> extends a_2 implements View.OnClickListener {

    private static final String submitTag = "submit";
    private static final String cancelTag = "cancel";
    private com.bigkoo.pickerview.g.d_2<T> optionsPicker;

    public AreaPicker(com.bigkoo.pickerview.d.a_2 options) {
        super(options.Q);
        // Assigned before initPickerView, which reads these options throughout.
        e = options;
        initPickerView(options.Q);
    }

    private void initPickerView(Context context) {
        k();
        h();
        f();
        g();

        // No custom-layout listener means the default layout, where the title bar, texts, colours
        // and sizes come from the options. Empty submit or cancel text falls back to the library
        // strings.
        if (e.f == null) {
            LayoutInflater.from(context).inflate(e.N, b);
            TextView tvTitle = (TextView) a(R.id.tvTitle);
            RelativeLayout rvTopBar = (RelativeLayout) a(R.id.rv_topbar);
            Button btnSubmit = (Button) a(R.id.btnSubmit);
            Button btnCancel = (Button) a(R.id.btnCancel);
            btnSubmit.setTag(submitTag);
            btnCancel.setTag(cancelTag);
            btnSubmit.setOnClickListener(this);
            btnCancel.setOnClickListener(this);
            btnSubmit.setText(TextUtils.isEmpty(e.R_2) ? context.getResources().getString(R.string.pickerview_submit) :
                    e.R_2);
            btnCancel.setText(TextUtils.isEmpty(e.S) ? context.getResources().getString(R.string.pickerview_cancel) :
                    e.S);
            tvTitle.setText(TextUtils.isEmpty(e.T) ? "" : e.T);
            btnSubmit.setTextColor(e.U);
            btnCancel.setTextColor(e.V);
            tvTitle.setTextColor(e.W);
            rvTopBar.setBackgroundColor(e.Y);
            btnSubmit.setTextSize(e.Z);
            btnCancel.setTextSize(e.Z);
            tvTitle.setTextSize(e.a0);

        } else {
            // The listener receives the inflated view before the buttons are wired. It may set up
            // its own views, but the tags and click handling below are applied afterwards.
            View customView = LayoutInflater.from(context).inflate(e.N, b);
            e.f.a(customView);
            Button btnSubmit = customView.findViewById(R.id.btnSubmit);
            Button btnCancel = customView.findViewById(R.id.btnCancel);
            btnSubmit.setTag(submitTag);
            btnCancel.setTag(cancelTag);
            btnSubmit.setOnClickListener(this);
            btnCancel.setOnClickListener(this);
        }
        LinearLayout optionsPickerView = (LinearLayout) a(R.id.optionspicker);
        optionsPickerView.setBackgroundColor(e.X);
        optionsPicker = new com.bigkoo.pickerview.g.d_2<>(optionsPickerView, e.s);
        if (e.e != null) {
            optionsPicker.a(e.e);
        }

        optionsPicker.e(e.b0);
        optionsPicker.b(e.m0);
        optionsPicker.b(e.n0);
        optionsPicker.a(e.g, e.h, e.i);
        optionsPicker.b(e.m, e.n, e.o);
        optionsPicker.a(e.p, e.q, e.r);
        optionsPicker.a(e.k0);
        b(e.i0);
        optionsPicker.a(e.e0);
        optionsPicker.a(e.l0);
        optionsPicker.a(e.g0);
        optionsPicker.d(e.c0);
        optionsPicker.c(e.d0);
        optionsPicker.a(e.j0);
    }

    /**
     * Pushes all three stored indices at once. A setter that changes only one index reuses the
     * other two from earlier calls or the builder.
     */
    private void refreshSelection() {
        if (optionsPicker != null) {
            optionsPicker.a(e.j, e.k, e.l);
        }
    }

    /**
     *  设置选中项
     * @param currentItem  默认选中项
     */
    public void setSelectedOption(int currentItem){
        e.j = currentItem;
        refreshSelection();
    }


    @Override
    public boolean i() {
        return e.h0;
    }

    /**
     * 调用确定按钮回调接口
     */
    public void notifySubmit(){
        if (e.a != null) {
            int[] optionsCurrentItems = optionsPicker.a();
            // Only the first three current indices are reported. The submit listener is not called
            // at all when none was given to the builder.
            e.a.a(optionsCurrentItems[0], optionsCurrentItems[1], optionsCurrentItems[2], m);
        }
    }

    @Override
    public void onClick(View v) {
        // Every view routed here must carry a String tag, so only the two buttons tagged in
        // initPickerView are registered.
        String tag = (String) v.getTag();
        if (tag.equals(submitTag)) {
            notifySubmit();
        }
        else if (tag.equals(cancelTag)) {
            if (e.c != null) {
                e.c.onClick(v);
            }
        }
        // Runs after either button's handling.
        b();
    }

    /**
     * Set more column linkage data
     *
     * @param options1Items
     * @param options2Items
     * @param options3Items
     */
    public void setLinkedItems(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        optionsPicker.b(options1Items, options2Items, options3Items);
        // Selection is reapplied after the data, so the stored indices refer to the new lists.
        refreshSelection();
    }

    public void setTitle(String title) {
        TextView textView = (TextView) a(R.id.tvTitle);
        // With a custom layout tvTitle may be absent, and then this does nothing.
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
        e.j = option1;
        e.k = option2;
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
        e.j = option1;
        e.k = option2;
        e.l = option3;
        refreshSelection();
    }

    /**
     * Set the first column data
     *
     * @param options1Items
     */
    public void setItems(List<T> options1Items) {
        // Nulls for the lower columns leave only the first column filled.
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
        // Unlike setLinkedItems, the three lists here are flat and independent, not nested per
        // parent item.
        optionsPicker.d(false);
        optionsPicker.a(options1Items, options2Items, options3Items);
        refreshSelection();
    }
}
