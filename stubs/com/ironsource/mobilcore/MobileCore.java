// Stand-in for the MobileCore ad SDK, which these machines cannot reach: it shows no interstitial.
package com.ironsource.mobilcore;

import android.app.Activity;
import android.util.Log;

public class MobileCore {
    public enum LOG_TYPE { DEBUG }

    public enum AD_UNITS { INTERSTITIAL }

    /** What the app hands showInterstitial; every caller here hands null. */
    public interface Callback {
    }

    public static void init(Activity activity, String devHash, LOG_TYPE logType, AD_UNITS... units) {
    }

    /** Logs that no interstitial was shown. */
    public static void showInterstitial(Activity activity, Callback callback) {
        // Only logs; the SDK's showInterstitial displays an ad.
        Log.d("MobileCore", "no ad network: no interstitial shown");
    }
}
