package com.solmelio.gansu.common.base;

import android.app.Activity;
import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.utils.AppContextHolder;
import com.solmelio.gansu.dao.manager.AppConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: keeps the stack of open activities, sets up the context holder, the bundled config and ARouter.
 */
public class BaseApplication extends Application {

    /**
     * Set in onCreate, and null before it.
     */
    private static BaseApplication instance;

    /**
     * Holds strong references until removeActivity is called.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static BaseApplication instance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppContextHolder.init(this);
        // Every request's params read the bundled config, so it is loaded before the first screen.
        AppConfig.getInstance();
        // Must run before any ARouter navigation or inject call.
        ARouter.init(this);
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Whether an open activity has this simple class name.
     */
    public boolean isContains(String activitySimpleName) {
        for (Activity activity : activities) {
            // The match is by simple name, so same-named classes in different packages both count.
            if (activity.getClass().getSimpleName().equals(activitySimpleName)) {
                return true;
            }
        }
        return false;
    }

    public void exitAllActivity() {
        // Iterates over a copy because finish may lead to removeActivity changing the list during
        // the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    /**
     * Pictures get rounded corners when the theme gives them a radius.
     */
    public boolean isRoundImg() {
        // A missing theme or a radius of 0 or less means square corners.
        return AppConfig.getInstance().getAppTheme() != null && AppConfig.getInstance().getAppTheme().getImageRadian() > 0;
    }
}
