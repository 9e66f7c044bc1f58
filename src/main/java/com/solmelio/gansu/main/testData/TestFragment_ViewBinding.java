/*
 * Binds and unbinds TestFragment's tv field. The constructor finds the view by id in the inflated
 * layout and assigns it to the fragment, and unbind clears it again, once per binding.
 */
package com.solmelio.gansu.main.testData;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmelio.gansu.main.R;

public class TestFragment_ViewBinding implements Unbinder {
    private TestFragment target;

    @UiThread
    public TestFragment_ViewBinding(TestFragment target, View source) {
        this.target = target;

        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TestFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the field means a second unbind call reaches the
        // exception above.
        this.target = null;

        target.tv = null;
    }
}
