package com.solmelio.gansu.common.http.request.model;

/**
 * GET sends the parameters as the query string, POST as a form body, POSTFILE as a multipart body
 * with the request's parts.
 */
public enum HttpMethod {
    GET, POST, POSTFILE
}
