package com.solmelio.gansu.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.base.BaseApplication;
import com.solmelio.gansu.common.http.logic.ALogicService;
import com.solmelio.gansu.common.utils.ClickGuard;
import com.solmelio.gansu.common.utils.SpUtils;

import java.util.Collections;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import backend.StandInServer;

/**
 * The app's own Application with the host's part done first, as a phone would have it: ARouter's route cache holds the
 * generated route classes (a phone finds them by scanning the dex), bindService hands out ALogicService's binder and
 * lists the service as running, and the saved base address points at the stand-in server on loopback. Each test is a
 * new start of the app's process, so the app's singletons (which a JVM keeps from test to test) start empty again.
 */
public class TestApp extends BaseApplication {

    /**
     * Static, so one server serves every test in the JVM run.
     */
    private static StandInServer server;

    /** The stand-in backend, started once for the test run. */
    public static synchronized StandInServer server() {
        if (server == null) {
            server = new StandInServer();
            try {
                // Port 0 takes any free port; baseUrl reads the one chosen.
                server.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    public static String baseUrl() {
        return "http://127.0.0.1:" + server().getPort() + "/";
    }

    /**
     * Class name and static field for each singleton. A renamed class or field makes every test
     * fail at start with IllegalStateException.
     */
    private static final String[][] SINGLETONS = {
        {"com.solmelio.gansu.dao.manager.AppConfig", "instance"},
        {"com.solmelio.gansu.dao.manager.UserManager", "instance"},
        {"com.solmelio.gansu.dao.repository.NewsDataRepository", "instance"},
        {"com.solmelio.gansu.dao.login.LoginHelper", "instance"},
        {"com.solmelio.gansu.core.utils.NetworkMonitor", "instance"},
        {"com.solmelio.gansu.core.widget.media.PdmiMediaManager", "instance"},
        {"org.greenrobot.eventbus.EventBus", "defaultInstance"},
    };

    private static void freshProcess() {
        for (String[] singleton : SINGLETONS) {
            try {
                java.lang.reflect.Field field = Class.forName(singleton[0]).getDeclaredField(singleton[1]);
                field.setAccessible(true);
                // Setting the static to null leaves the singleton empty, as in a new process.
                field.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public void onCreate() {
        // This test's own external storage: the shadow picks its directory at the first call, and a thread left running
        // by an earlier test (a chat's poll timer, say) can make that call between tests and leave that test's files,
        // its signed-in user among them, to this one.
        ShadowEnvironment.setExternalStoragePublicDirectory(RuntimeEnvironment.getTempDirectory().createIfNotExists("external-files"));
        freshProcess();
        // ARouter keeps its state in statics, so it is torn down and this start sets it up again.
        // The first start in a sandbox has nothing to destroy and throws InitException.
        LogisticsCenter.suspend();
        try {
            ARouter.getInstance().destroy();
        } catch (InitException notInitYet) {
            // first start in this sandbox
        }
        try {
            // This, like everything here, comes before super.onCreate, so the app's own start
            // finds routes, service and address in place.
            ARouterRouteCache.seed(this);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        Intent intent = new Intent(this, ALogicService.class);
        // The service is created in this process, and its binder is handed to bindService for the
        // matching component name.
        IBinder binder = Robolectric.buildService(ALogicService.class, intent).create().get().onBind(intent);
        ComponentName name = new ComponentName(this, ALogicService.class);
        shadowOf(this).setComponentNameAndServiceForBindService(name, binder);
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = name;
        // Listed as running, so a check for the running service finds it.
        shadowOf((ActivityManager) getSystemService(ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        SpUtils.putString(this, "domain_url", baseUrl());
        // A new process: no tap yet (this sandbox keeps ClickGuard's time of an earlier test's last tap).
        ReflectionHelpers.setStaticField(ClickGuard.class, "lastClickTime", 0L);
        super.onCreate();
    }
}
