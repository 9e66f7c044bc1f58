/*
 * Binds the views of a PoliticsCommonQuestionsActivity layout into that activity's fields and
 * clears them again on unbind. The one-argument constructor hands the window's decor view as the
 * lookup root to the two-argument one. That constructor looks up each id and casts it, failing if
 * a view is missing or has the wrong type. unbind may run only once: a second call throws, and
 * after the first the activity's view fields are null.
 */
package com.solmelio.module_politics.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.module_politics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PoliticsCommonQuestionsActivity_ViewBinding implements Unbinder {
    private PoliticsCommonQuestionsActivity target;

    @UiThread
    public PoliticsCommonQuestionsActivity_ViewBinding(PoliticsCommonQuestionsActivity target) {
        // The whole window is the search root, so the bound ids can sit anywhere in the activity's
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PoliticsCommonQuestionsActivity_ViewBinding(PoliticsCommonQuestionsActivity target, View source) {
        this.target = target;

        // Each lookup is required, so a layout without any of these seven ids fails here rather
        // than leaving a null field.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rlQuestions = Utils.findRequiredViewAsType(source, R.id.rl_questions, "field 'rlQuestions'", RecyclerView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
        target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PoliticsCommonQuestionsActivity target = this.target;
        // target doubles as the "still bound" flag, so a repeated unbind is reported instead of
        // silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views after unbind.
        target.refreshLayout = null;
        target.rlQuestions = null;
        target.emptyLayout = null;
        target.tvSearch = null;
        target.leftBtn = null;
        target.tvTitle = null;
        target.rightBtn = null;
    }
}
