/*
 * Hosts the screen's fragments in one container, shows the stored coin count and runs the AdMob
 * interstitial and rewarded-video ads. A finished rewarded video adds 3 to the score and refreshes
 * the label. The rewarded ad is created once in onCreate and tied to resume, pause and destroy.
 * The interstitial is rebuilt on every onStart and reloaded after each close, so a ready ad is
 * normally waiting for showInterstitialAd. Fragments call setFragment, setInfo and the two show
 * methods through this activity.
 */
package melsafen.simontox.simontok;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.TextView;

import com.google.ads.consent.ConsentForm;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.Locale;

import org.apache.commons.io.FileUtils;

import melsafen.simontox.simontok.fragment.WelcomeFragment;

public class MainActivity extends AppCompatActivity implements RewardedVideoAdListener {

    private static final String TAG = "MainActivity";
    private ConsentForm mConsentForm;
    private TextView mCoin;
    private InterstitialAd mInterstitialAd;
    private RewardedVideoAd mRewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After a configuration change the fragment manager restores the current step itself.
        if (savedInstanceState == null) {
            setFragment(WelcomeFragment.getInstance());
        }

        mCoin = findViewById(R.id.act_main_txt_coin);

        // Initialisation runs before the rewarded instance is fetched and loaded below.
        MobileAds.initialize(this, Consts.AdConfig.APP_ID);

        // Use an activity context to get the rewarded video instance.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();

    }


    @Override
    protected void onStart() {
        super.onStart();
        // A new interstitial with a fresh listener is built each time the activity becomes
        // visible, so any previous one is dropped.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(Consts.AdConfig.INTERSTITIAL_ID);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Log.e(TAG, "onFailed");
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e(TAG, "onLoaded");

            }

            @Override
            public void onAdClosed() {
                // Reload after closing so the next showInterstitialAd call can find an ad ready.
                loadInterstitialAd();
            }
        });
        loadInterstitialAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        mRewardedVideoAd.resume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mRewardedVideoAd.pause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRewardedVideoAd.destroy(this);
        // FileUtils.deleteQuietly removes the cache directory and its contents and swallows any
        // failure, so a cleanup error cannot break destruction.
        FileUtils.deleteQuietly(getCacheDir());
    }

    public void setInfo() {
        // Reads the in-memory Preference.SCORE, so it shows the stored score only after
        // Preference.loadScore or setScore has run.
        mCoin.setText(String.format(Locale.getDefault(), "%d", Preference.SCORE));
    }

    public void setFragment(Fragment f) {
        android.support.v4.app.FragmentManager fragmentManager = getSupportFragmentManager();
        // The first fragment is added without a back-stack entry, so Back from it leaves the
        // activity. Each later step replaces it and is pushed on the back stack, so Back returns
        // to the previous step.
        if (fragmentManager.findFragmentById(R.id.container) == null) {
            fragmentManager.beginTransaction().add(R.id.container, f).commit();
        } else {
            fragmentManager.beginTransaction().replace(R.id.container, f).addToBackStack(null).commit();
        }
    }

    protected void loadRewardedVideoAd() {
        if (mRewardedVideoAd != null) {
            if (!mRewardedVideoAd.isLoaded()) {
                mRewardedVideoAd.loadAd(Consts.AdConfig.VIDEO_ID, new AdRequest.Builder().build());
            }
        }

    }

    private void loadInterstitialAd() {
        if (mInterstitialAd != null) {
            // Skips the request while one is in flight or an ad is already waiting, so repeated
            // calls never stack duplicate loads.
            if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
            }
        }

    }

    /**
     * With no ad ready, this starts a load; the second check shows an ad only if one became ready
     * by then, otherwise nothing is shown and the call only logs.
     */
    public void showInterstitialAd() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.e(TAG, "onShow");
            loadInterstitialAd();
            if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                Log.e(TAG, "else");
            }
        }
    }

    /**
     * Works like showInterstitialAd: shows a ready video, or requests one and shows it only if it
     * is already loaded.
     */
    public void showRewardedVideo() {
        if (mRewardedVideoAd != null && mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        } else {
            loadRewardedVideoAd();
            if (mRewardedVideoAd != null && mRewardedVideoAd.isLoaded()) {
                mRewardedVideoAd.show();
            }
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Each reward adds 3 coins to the persisted score, for example 15 becomes 18, then the
        // label is redrawn.
        Preference.setScore(this, 3);
        setInfo();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }
}
