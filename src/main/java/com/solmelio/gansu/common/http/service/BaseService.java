package com.solmelio.gansu.common.http.service;

import android.content.Context;

import com.solmelio.gansu.common.http.request.RequestConfig;

/**
 * Base of the service clients: each method builds an HttpRequest from a path and {@link #config}.
 * The context is not kept.
 */
public abstract class BaseService {

    protected RequestConfig config;

    public BaseService(Context context, RequestConfig config) {
        this.config = config;
    }
}
