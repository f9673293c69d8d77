package melsafen.simontox.simontok;

public class Consts {
    /**
     * Keys for the default shared preferences and the fragments' bundles. Renaming one leaves
     * values already stored under the old key unread.
     */
    public static class Keys {
        public static final String SCORE = "_score";
        public static final String POSITION = "_position";
        public static final String CURRENT = "_current";
        public static final String CATEGORY = "_category";
        public static final String CATEGORY2 = "_category2";
    }

    static class AdConfig {

        static final String APP_ID = "YOUR_ADMOB_APP_ID";
        static final String VIDEO_ID = "YOUR_REWARDED_VIDEO_AD_UNIT_ID";
        static final String INTERSTITIAL_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";

    }

}
