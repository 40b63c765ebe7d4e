// Stand-in for the Facebook Audience Network SDK, which these machines cannot reach: it reports no ad.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** With no ad network, every load ends in onError, posted to the main looper as a network's answer would be. */
public class InterstitialAd implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Always reports an error, where the SDK's loadAd requests an ad and may call onAdLoaded.
        handler.post(() -> {
            if (listener != null) listener.onError(this, new AdError());
        });
    }

    public void show() {
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
