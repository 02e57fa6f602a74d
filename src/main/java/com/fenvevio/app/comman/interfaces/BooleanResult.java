package com.fenvevio.app.comman.interfaces;

/**
 * Outcome of a request: success, and a message (null on a clean success).
 */
public interface BooleanResult {
    void success(boolean success, String message);
}
