/*
 * Keeps a process-wide pool of X5 web views built on the application context, so pages can reuse
 * views instead of creating new ones. obtainWebView takes an idle view, or creates one when none
 * are idle, moves it to the active list and blanks it. Either recycle method then clears it and
 * returns it to the idle list while the idle list is under the cap. The two lists and the cap are
 * static and shared by every caller, and the lock guards them in obtain, both recycle methods and
 * setPoolSize.
 */
package com.solmelio.gansu.core.widget;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solmelio.gansu.common.base.BaseApplication;
import com.tencent.smtt.sdk.WebSettings;

import java.util.ArrayList;
import java.util.List;

public class WebViewPool {
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private volatile static WebViewPool instance = null;
    private static List<X5WebView> idleViews = new ArrayList<>();
    private static List<X5WebView> activeViews = new ArrayList<>();
    private static final byte[] lock = new byte[0];
    /**
     * Incremented by each obtain and decremented by each recycle call.
     */
    private int activeCount = 0;
    private static int maxPoolSize = 3;

    /**
     * Replaces the static lists with empty ones, so views added by prewarmPool before the first
     * getInstance call are dropped; call getInstance first.
     */
    private WebViewPool() {
        idleViews = new ArrayList<>();
        activeViews = new ArrayList<>();
    }

    public static WebViewPool getInstance() {
        if (instance == null) {
            synchronized (WebViewPool.class) {
                if (instance == null) {
                    instance = new WebViewPool();
                }
            }
        }

        return instance;
    }

    /**
     * Adds maxPoolSize new views without taking the lock, and each call adds that many more
     * regardless of how many are already idle.
     */
    public static void prewarmPool(){
        for (int i = 0; i < maxPoolSize; i++) {
            X5WebView xWebView = new X5WebView(BaseApplication.instance());
            xWebView.setLayoutParams(
                    new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    )
            );

            idleViews.add(xWebView);
        }
    }

    public X5WebView obtainWebView() {
        synchronized (lock) {
            // The oldest idle view is taken first, so views are handed out in the order they were
            // added.
            if (idleViews.size() > 0) {
                X5WebView xWebView = idleViews.get(0);
                idleViews.remove(0);
                activeCount++;
                activeViews.add(xWebView);
                // Loading about:blank clears whatever page the view last showed before a caller
                // gets it.
                xWebView.loadUrl("about:blank");

                return xWebView;
            } else {
                // When nothing is idle a fresh view is created and tracked as active, just like a
                // pooled one.
                X5WebView xWebView = new X5WebView(BaseApplication.instance());
                xWebView.setLayoutParams(
                        new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                );
                activeViews.add(xWebView);
                activeCount++;
                xWebView.loadUrl("about:blank");
                return xWebView;
            }

        }
    }

    /**
     * Stops loading, detaches the clients and wipes the cache and history, then re-applies a fixed
     * set of settings. The next user therefore starts from JavaScript on, no cache, user agent
     * "android_client", UTF-8 encoding and 16 pt text.
     */
    public void recycleWebView(X5WebView xWebView) {
        xWebView.loadUrl("");
        xWebView.stopLoading();
        xWebView.setWebChromeClient(null);
        xWebView.setWebViewClient(null);
        xWebView.clearCache(true);
        xWebView.clearHistory();
        xWebView.getSettings().setJavaScriptEnabled(true);
        xWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        xWebView.getSettings().setAppCacheEnabled(false);
        xWebView.getSettings().setSupportZoom(false);
        xWebView.getSettings().setUseWideViewPort(true);
        xWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        xWebView.getSettings().setDomStorageEnabled(true);
        xWebView.getSettings().setBuiltInZoomControls(false);
        xWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        xWebView.getSettings().setLoadWithOverviewMode(false);
        xWebView.getSettings().setUserAgentString("android_client");
        xWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        xWebView.getSettings().setDefaultFontSize(16);
        synchronized (lock) {
            activeViews.remove(xWebView);

            // When the idle list already holds maxPoolSize views, this view is dropped from both
            // lists and kept by nothing here.
            if (idleViews.size() < maxPoolSize) {
                idleViews.add(xWebView);
            }

            activeCount--;
        }
    }

    /**
     * Detaches the view from its parent before clearing it. The settings are left as the last user
     * set them, unlike in recycleWebView.
     */
    public void removeAndRecycle(ViewGroup parent, X5WebView xWebView) {
        parent.removeView(xWebView);
        xWebView.loadUrl("");
        xWebView.stopLoading();
        xWebView.setWebChromeClient(null);
        xWebView.setWebViewClient(null);
        xWebView.clearCache(true);
        xWebView.clearHistory();

        synchronized (lock) {
            activeViews.remove(xWebView);

            if (idleViews.size() < maxPoolSize) {
                idleViews.add(xWebView);
            }

            activeCount--;
        }
    }

    /**
     * Affects only later cap checks and prewarm counts; views already idle beyond a smaller size
     * are not removed.
     */
    public void setPoolSize(int size) {
        synchronized (lock) {
            maxPoolSize = size;
        }
    }
}
