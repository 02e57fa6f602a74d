/*
 * Base for callbacks that get a parsed API body of type T and a message through result, optionally
 * tied to a LifecycleOwner, and can hold a Throwable for timeout checks.
 */
package com.fenvevio.app.service.rest;

import androidx.lifecycle.LifecycleOwner;

import java.io.IOException;
import java.net.SocketTimeoutException;

public abstract class RestCallback<T> {
    // The error code which return from API calling.
    private Integer errorCode = 0;
    private Throwable throwable;
    private final LifecycleOwner lifecycleOwner;

    /**
     * Leaves lifecycleOwner null, so getLifecycleOwner returns null.
     */
    public RestCallback() {
        lifecycleOwner = null;
    }

    public RestCallback(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public abstract void result(T body, String message);

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    /**
     * SocketTimeoutException is itself an IOException, so this is true for any IOException and
     * false when no throwable has been set.
     */
    public boolean isTimeoutRequest() {
        return (throwable instanceof SocketTimeoutException || throwable instanceof IOException);
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }
}
