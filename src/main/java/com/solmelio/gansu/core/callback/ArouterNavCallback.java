package com.solmelio.gansu.core.callback;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.solmelio.gansu.common.utils.AnalyticsHelper;

/**
 * Closes the screen that navigated once the target screen has opened; a path with no route is
 * logged.
 */
public class ArouterNavCallback extends NavCallback {

    private final Context context;

    public ArouterNavCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onArrival(Postcard postcard) {
        // Only an Activity can be closed; with any other context, such as the application's,
        // arrival does nothing.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void onLost(Postcard postcard) {
        // A missing route is only logged, and the user sees nothing.
        AnalyticsHelper.logError("no route for " + postcard.getPath());
    }
}
