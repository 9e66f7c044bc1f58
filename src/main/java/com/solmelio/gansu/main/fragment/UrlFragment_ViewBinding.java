/*
 * Fills UrlFragment's five bound fields from the inflated root and sends clicks on both title-bar
 * buttons to the fragment's click method. Each button is fetched untyped, cast into its field and
 * kept in a private View field, so unbind can later remove its debouncing listener. unbind nulls
 * the fields, detaches both listeners and throws if called a second time.
 */
package com.solmelio.gansu.main.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmelio.gansu.main.R;

public class UrlFragment_ViewBinding implements Unbinder {
    @UiThread
    public UrlFragment_ViewBinding(UrlFragment target, View source) {
        this.target = target;

        View view;
        // The left and right buttons share one handler, and the fragment tells them apart by view
        // id inside click.
        view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'click'");
        target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
        leftBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source,  R.id.title_tv, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'click'");
        target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", ImageButton.class);
        rightBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The progress bar and top bar, like the title view above, are plain bindings with no
        // listener, so unbind only nulls them.
        target.progressBar = Utils.findRequiredViewAsType(source,  R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source,  R.id.ll_top_title, "field 'appBarLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UrlFragment t = target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;

        t.leftBtn = null;
        t.titleTv = null;
        t.rightBtn = null;
        t.progressBar = null;
        t.appBarLayout = null;

        // Removing the listeners drops the anonymous classes' hold on the fragment; the saved
        // views are needed because the fields were already nulled.
        leftBtnView.setOnClickListener(null);
        leftBtnView = null;
        rightBtnView.setOnClickListener(null);
        rightBtnView = null;
    }

    private UrlFragment target;

    private View leftBtnView;

    private View rightBtnView;
}
