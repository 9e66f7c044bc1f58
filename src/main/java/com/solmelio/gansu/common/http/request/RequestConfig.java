package com.solmelio.gansu.common.http.request;

import com.solmelio.gansu.common.utils.AppContextHolder;
import com.solmelio.gansu.common.utils.SpUtils;

/**
 * Where requests go. Relative paths resolve against the saved "domain_url" (the site's domain,
 * also written from the site info at start); the message board's absolute
 * {@code https://portal.example/} addresses resolve against the saved "portal_url", which falls back
 * to "domain_url".
 */
public interface RequestConfig {

    String PORTAL = "https://portal.example/";

    default String getBaseUrl() {
        return SpUtils.getString(AppContextHolder.getContext(), "domain_url");
    }

    default String getPortalUrl() {
        String portal = SpUtils.getString(AppContextHolder.getContext(), "portal_url");
        return portal == null || portal.isEmpty() ? getBaseUrl() : portal;
    }
}
