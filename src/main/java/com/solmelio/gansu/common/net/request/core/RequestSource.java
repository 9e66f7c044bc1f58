package com.solmelio.gansu.common.net.request.core;

/**
 * A source of requests that a repository can name by key (none is registered).
 */
public interface RequestSource {
}
