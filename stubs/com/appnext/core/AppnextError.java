// Stand-in for the Appnext error.
package com.appnext.core;

public class AppnextError {
    public final String message;

    public AppnextError(String message) {
        this.message = message;
    }
}
