/*
 * Receives LoaderTask's error message after its background work threw an exception.
 */
package com.fw.emojis.utils;

public interface StringCallback {
    void onError(String errorMessage);
}
