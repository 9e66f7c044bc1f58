package com.aliyun.common.utils;

import android.content.Context;
import android.widget.Toast;

/** Stand-in for ToastUtil from Aliyun's demo module com.aliyun.common: a short platform toast. */
public class ToastUtil {

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
