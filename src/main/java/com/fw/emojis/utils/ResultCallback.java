/*
 * Receives the value that a LoaderTask's background work returned without throwing.
 */
package com.fw.emojis.utils;

public interface ResultCallback {
    void onResult(Object result);
}
