package com.solmelio.gansu.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.i_2;
import androidx.annotation.u0;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.a.f_2;

import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the four views by id into the fragment's fields.
 */
public class ChildChannelFragment_ViewBinding implements Unbinder {
  private ChildChannelFragment target;

  @u0
  public ChildChannelFragment_ViewBinding(ChildChannelFragment target, View source) {
    this.target = target;

    target.magicIndicator = f_2.c(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = f_2.c(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.llContent = f_2.c(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.emptyLayout = f_2.c(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  @i_2
  public void unbind() {
    ChildChannelFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields is what lets the fragment's emptyLayout null checks detect that the view
    // is gone.
    target.magicIndicator = null;
    target.viewPager = null;
    target.llContent = null;
    target.emptyLayout = null;
  }
}
