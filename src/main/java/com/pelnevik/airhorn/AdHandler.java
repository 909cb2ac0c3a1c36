/*
 * Declares one callback that shows an interstitial ad, given a boolean flag.
 */
package com.pelnevik.airhorn;

public interface AdHandler {
    void showInterstitial(boolean panaususret);
}
