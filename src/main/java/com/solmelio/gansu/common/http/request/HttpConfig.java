package com.solmelio.gansu.common.http.request;

/**
 * The configuration the common.http.api clients are built with; the same settings as RequestConfig.
 */
public interface HttpConfig extends RequestConfig {
}
