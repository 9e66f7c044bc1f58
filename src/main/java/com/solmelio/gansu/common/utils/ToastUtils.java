/*
 * Shows short toasts on the application context, so no activity is needed; the resource overload
 * resolves the string first.
 */
package com.solmelio.gansu.common.utils;

import android.widget.Toast;

/**
 * Short toasts on the application context.
 */
public class ToastUtils {

    public static void show(CharSequence text) {
        Toast.makeText(AppContextHolder.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        show(AppContextHolder.getContext().getString(resId));
    }
}
