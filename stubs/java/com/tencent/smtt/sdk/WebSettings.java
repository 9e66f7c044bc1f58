package com.tencent.smtt.sdk;

/**
 * Stand-in for Tencent X5's WebSettings (com.tencent.smtt.sdk), whose SDK no registry serves. The
 * stand-in WebView is the platform's, so its getSettings() hands back android.webkit's settings;
 * this class only lends the X5 names callers spell through it (LOAD_NO_CACHE, LayoutAlgorithm),
 * which are the platform's own.
 */
public abstract class WebSettings extends android.webkit.WebSettings {
}
