// Stand-in for the Audience Network ads SDK: a banner's size.
package com.facebook.ads;

/**
 * An enum here, whereas the SDK's AdSize is a class with constant fields.
 */
public enum AdSize {
    BANNER_HEIGHT_50
}
