/*
 * Connects a ShortVideoDetailActivity to its list, back button and Lottie view. The constructor
 * finds each view in a root view and stores it in the activity's field, and it routes back-button
 * clicks to the activity's onViewClicked. unbind later clears those fields and that listener, and
 * it may run only once per binding.
 */
package com.solmelio.gansu.main.shortvideo;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.solmelio.gansu.main.R;

public class ShortVideoDetailActivity_ViewBinding implements Unbinder {
  private ShortVideoDetailActivity target;

  private View viewLeftBtn;

  @UiThread
  public ShortVideoDetailActivity_ViewBinding(ShortVideoDetailActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // layout; the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShortVideoDetailActivity_ViewBinding(final ShortVideoDetailActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
    target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
    viewLeftBtn = view;
    // DebouncingOnClickListener filters clicks fired in quick succession, so rapid taps on the
    // back button reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_view, "field 'lottieAnimationView'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoDetailActivity target = this.target;
    // Because this.target is cleared right after this check, a second unbind call fails here
    // instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.leftBtn = null;
    target.lottieAnimationView = null;

    // viewLeftBtn keeps the clicked view so that its listener, which holds the activity, can still
    // be removed after target.leftBtn has been nulled.
    viewLeftBtn.setOnClickListener(null);
    viewLeftBtn = null;
  }
}
