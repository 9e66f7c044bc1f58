package com.solmelio.gansu.me.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.i_2;
import androidx.annotation.u0;

import butterknife.Unbinder;
import butterknife.a.f_2;

import com.solmelio.gansu.me.R;

/**
 * Binds the five header views of IntegralFragment from the inflated layout and clears them again
 * on unbind.
 */
public class IntegralFragment_ViewBinding implements Unbinder {
  private IntegralFragment target;

  @u0
  public IntegralFragment_ViewBinding(IntegralFragment target, View source) {
    this.target = target;

    target.mRlTop = f_2.c(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mTvRule = f_2.c(source, R.id.integral_rule, "field 'mTvRule'", TextView.class);
    target.mTvIntegral = f_2.c(source, R.id.integral, "field 'mTvIntegral'", TextView.class);
    target.mTvLevel = f_2.c(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    target.mTvBindPhone = f_2.c(source, R.id.tv_bind_phone, "field 'mTvBindPhone'", TextView.class);
  }

  @Override
  @i_2
  public void unbind() {
    IntegralFragment target = this.target;
    // Unbinding twice is an error; the target reference is dropped first so that a second call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are nulled so the fragment does not keep views alive after its view is
    // destroyed.
    target.mRlTop = null;
    target.mTvRule = null;
    target.mTvIntegral = null;
    target.mTvLevel = null;
    target.mTvBindPhone = null;
  }
}
