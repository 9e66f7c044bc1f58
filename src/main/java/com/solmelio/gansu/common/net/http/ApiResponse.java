package com.solmelio.gansu.common.net.http;

/**
 * A raw reply: success is a 2xx status, code the HTTP status (0 when no connection was made),
 * body the text of the reply or the error.
 */
public class ApiResponse {

    public boolean success;
    public int code;
    public String body;

    public ApiResponse(boolean success, int code, String body) {
        this.success = success;
        this.code = code;
        this.body = body;
    }
}
