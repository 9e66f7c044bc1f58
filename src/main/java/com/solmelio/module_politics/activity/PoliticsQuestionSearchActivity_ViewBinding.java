/*
 * Binds the views of a PoliticsQuestionSearchActivity layout into its fields and routes clicks on
 * four of them to the activity's onViewClicked. Each clickable view is kept in a field of this
 * binder so that unbind can detach its listener. The listeners are Butter Knife's
 * DebouncingOnClickListener, which suppresses repeat clicks that arrive before the first has been
 * handled. unbind may run only once, and it clears both the activity's fields and the listeners.
 */
package com.solmelio.module_politics.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.module_politics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PoliticsQuestionSearchActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind uses this to throw instead of clearing twice.
     */
    private PoliticsQuestionSearchActivity target;

    /**
     * Kept only so unbind can remove the click listeners it set.
     */
    private View ivClearView;
    private View ivHistoryClearView;
    private View searchKeyView;
    private View searchView;

    @UiThread
    public PoliticsQuestionSearchActivity_ViewBinding(PoliticsQuestionSearchActivity target) {
        // The decor view is the search root, so the ids are found anywhere in the activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PoliticsQuestionSearchActivity_ViewBinding(PoliticsQuestionSearchActivity target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rlQuestions = Utils.findRequiredViewAsType(source, R.id.rl_questions, "field 'rlQuestions'", RecyclerView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
        // One local is reused for each clickable view: it is found without a type, then cast into
        // the activity field and stored for unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        ivClearView = view;
        // All four listeners call the same onViewClicked, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlSearchHistory = Utils.findRequiredViewAsType(source, R.id.rl_search_history, "field 'rlSearchHistory'", RelativeLayout.class);
        target.rlHistory = Utils.findRequiredViewAsType(source, R.id.rl_history, "field 'rlHistory'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_history_clear, "field 'ivHistoryClear' and method 'onViewClicked'");
        target.ivHistoryClear = Utils.castView(view, R.id.iv_history_clear, "field 'ivHistoryClear'", ImageView.class);
        ivHistoryClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The search box gets a click listener too, so taps on it also go to onViewClicked.
        view = Utils.findRequiredView(source, R.id.searchkey, "field 'etSearchKey' and method 'onViewClicked'");
        target.etSearchKey = Utils.castView(view, R.id.searchkey, "field 'etSearchKey'", EditText.class);
        searchKeyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The search button's label decides in onViewClicked whether it searches or closes the
        // screen.
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PoliticsQuestionSearchActivity target = this.target;
        // Reading target into a local and nulling the field first marks the binder as cleared
        // before any view is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.rlQuestions = null;
        target.emptyLayout = null;
        target.ivClear = null;
        target.rlSearchHistory = null;
        target.rlHistory = null;
        target.ivHistoryClear = null;
        target.etSearchKey = null;
        target.tvSearch = null;

        // Removing the listeners drops the anonymous classes that hold the activity through
        // target.
        ivClearView.setOnClickListener(null);
        ivClearView = null;
        ivHistoryClearView.setOnClickListener(null);
        ivHistoryClearView = null;
        searchKeyView.setOnClickListener(null);
        searchKeyView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
