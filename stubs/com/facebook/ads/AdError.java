// Stand-in for the Audience Network ads SDK: why an ad failed to load.
package com.facebook.ads;

/**
 * Holds only a message, whereas the SDK's AdError also carries an error code.
 */
public class AdError {
    private final String message;

    AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
