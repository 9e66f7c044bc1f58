package com.solmelio.gansu.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.utils.SpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/** What a person does with the phone: start the app from the launcher, wait, read the screen, open a route. */
public final class Screens {

    private Screens() {
    }

    /** Lets the main thread run while the logic threads talk to the stand-in server. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** The phone loses its connection: the app's base address points at a loopback port where nothing listens. */
    public static void offline() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            SpUtils.putString(RuntimeEnvironment.getApplication(), "domain_url", "http://127.0.0.1:" + socket.getLocalPort() + "/");
        }
    }

    /** The connection is back: the base address points at the stand-in server again. */
    public static void online() {
        SpUtils.putString(RuntimeEnvironment.getApplication(), "domain_url", TestApp.baseUrl());
    }

    /** Starts the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next activity the given one started, started for real; null if it started none. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return intent == null ? null : launch(intent);
    }

    /** Taps the launcher icon and follows the app's own start (splash, then the main screen). */
    public static Activity startFromLauncher() {
        Context app = RuntimeEnvironment.getApplication();
        Activity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Activity main = next(splash);
        settle(1500);
        return main;
    }

    /** Opens a route through ARouter from the given screen: an activity is started, a fragment is shown in a host. */
    public static Activity open(Activity from, String route) {
        return open(from, ARouter.getInstance().build(route));
    }

    /** As open(from, route), for a route built with the arguments its caller in the app passes. */
    public static Activity open(Activity from, Postcard route) {
        Object target = route.navigation(from);
        if (target instanceof Fragment) {
            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) target).commitNow();
            settle(1500);
            return host;
        }
        Activity next = next(from);
        settle(1500);
        return next;
    }

    /** Taps a view and lets the main thread run (ButterKnife drops a tap that comes before the last one has settled). */
    public static void tap(View view) {
        // A person's taps are a moment apart; ClickGuard drops a tap within 500 ms of the last one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Logs in through the app's login screen (terms ticked, phone and password typed) and waits for it to close. */
    public static void login(Activity from, String phone, String password) {
        Activity login = open(from, "/me/loginByPhone");
        if (!login.findViewById(com.solmelio.gansu.me.R.id.tv_selected).isSelected()) {
            tap(login.findViewById(com.solmelio.gansu.me.R.id.tv_selected));
        }
        ((TextView) login.findViewById(com.solmelio.gansu.me.R.id.et_user_phone)).setText(phone);
        ((TextView) login.findViewById(com.solmelio.gansu.me.R.id.et_user_pwd)).setText(password);
        tap(login.findViewById(com.solmelio.gansu.me.R.id.btn_login));
        settle(1500);
    }

    /** Taps the text shown under root (the nearest clickable view holding it, as a finger would); fails if it is not shown. */
    public static void tapText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("\"" + text + "\" is not in " + texts(root));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** The visible TextView under view that shows text, or null. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Answers the picture picker the activity opened last with one small photo, as a person picking it would. */
    public static void pickImage(Activity activity) throws IOException {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).getNextStartedActivity();
        File photo = new File(activity.getCacheDir(), "photo" + System.nanoTime() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFC83C28);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        settle(1500);
    }

    /** The text of the page a web view loaded, fetched from its address (an address that serves no page throws). */
    public static String page(android.webkit.WebView web) throws IOException {
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The texts on screen, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /** The texts of a list's rows: its texts without the folded pull-to-refresh header and the end-of-list footer. */
    public static List<String> rows(View list) {
        List<String> out = texts(list);
        out.removeAll(List.of("下拉刷新", "已经到底了", "No more content"));
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Draws the screen into target/screenshots/NAME.png. */
    public static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
