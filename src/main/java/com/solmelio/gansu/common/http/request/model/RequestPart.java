package com.solmelio.gansu.common.http.request.model;

/**
 * One part of a POSTFILE request: a File, a list of file paths, a text value, or the upload
 * ProgressCallback (which is not sent, it hears the upload's progress).
 */
public class RequestPart {

    public final String name;
    public final Object value;

    public RequestPart(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
