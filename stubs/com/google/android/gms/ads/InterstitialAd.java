/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here; an ad service is not rebuilt.
 * Only the members the app calls. Loads finish at once and shows play through at once.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private AdListener mAdListener;
    private boolean mLoaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    /**
     * The ad is ready as soon as it is asked for.
     */
    public void loadAd(AdRequest adRequest) {
        mLoaded = true;
        if (mAdListener != null) {
            // Called synchronously inside loadAd here, while the SDK loads over the network and
            // reports later, possibly through onAdFailedToLoad.
            mAdListener.onAdLoaded();
        }
    }

    public boolean isLoading() {
        // Loads finish at once, so none is ever in flight.
        return false;
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    /**
     * A ready ad is shown and closed at once; it is then used up.
     */
    public void show() {
        if (!mLoaded) {
            return;
        }
        mLoaded = false;
        if (mAdListener != null) {
            mAdListener.onAdClosed();
        }
    }
}
