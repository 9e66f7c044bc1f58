/*
 * Connects AuthGroupActivity's @BindView fields and its onClick handler to views in the activity's
 * layout, and undoes this in unbind. The constructor looks up each id in the source view, casts
 * the view to the field's type and stores it on the activity. The back button and the right-hand
 * text also get listeners that forward to onClick. After unbind the activity's view fields are
 * null, and a second unbind throws.
 */
package com.solmelio.certification.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmelio.modle_media_certification.R;

public class AuthGroupActivity_ViewBinding implements Unbinder {
  private AuthGroupActivity target;

  private View leftBtnView;

  private View rightTvView;

  @UiThread
  public AuthGroupActivity_ViewBinding(AuthGroupActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthGroupActivity_ViewBinding(final AuthGroupActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw at bind time if the layout lacks the id, so a missing view fails here
    // rather than later on a null field.
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'left_btn' and method 'onClick'");
    target.left_btn = Utils.castView(view, R.id.left_btn, "field 'left_btn'", ImageButton.class);
    leftBtnView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap on back or save reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'onClick'");
    target.right_tv = Utils.castView(view, R.id.right_tv, "field 'right_tv'", TextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.elvGroup = Utils.findRequiredViewAsType(source, R.id.elv, "field 'elvGroup'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthGroupActivity target = this.target;
    // target is cleared below, so this check makes a second unbind fail loudly instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left_btn = null;
    target.title_tv = null;
    target.right_tv = null;
    target.elvGroup = null;

    // Removing the listeners stops the views from holding references to the activity through the
    // anonymous click handlers.
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
  }
}
