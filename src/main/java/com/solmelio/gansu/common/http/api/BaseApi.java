package com.solmelio.gansu.common.http.api;

import android.content.Context;

import com.solmelio.gansu.common.http.request.HttpConfig;

/**
 * Base of the api clients: each method builds an HttpRequest from a path and {@link #config}.
 * The context is not kept.
 */
public abstract class BaseApi {

    protected HttpConfig config;

    public BaseApi(Context context, HttpConfig config) {
        // context is not stored.
        this.config = config;
    }
}
