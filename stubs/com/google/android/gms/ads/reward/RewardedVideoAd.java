/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here; an ad service is not rebuilt.
 * Only the members the app calls. Loads finish at once and shows play through at once.
 */
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {

    private RewardedVideoAdListener mListener;
    private boolean mLoaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        mListener = listener;
    }

    /**
     * The video is ready as soon as it is asked for.
     */
    public void loadAd(String adUnitId, AdRequest adRequest) {
        mLoaded = true;
        if (mListener != null) {
            mListener.onRewardedVideoAdLoaded();
        }
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    /**
     * A ready video plays through at once and earns its reward; it is then used up.
     */
    public void show() {
        if (!mLoaded) {
            return;
        }
        mLoaded = false;
        if (mListener != null) {
            mListener.onRewardedVideoAdOpened();
            mListener.onRewardedVideoStarted();
            // The reward is granted on every show here; the SDK grants it only when the user
            // watches enough of the video.
            mListener.onRewarded(new RewardItem());
            mListener.onRewardedVideoCompleted();
            mListener.onRewardedVideoAdClosed();
        }
    }

    public void resume(Context context) {
    }

    public void pause(Context context) {
    }

    public void destroy(Context context) {
    }
}
