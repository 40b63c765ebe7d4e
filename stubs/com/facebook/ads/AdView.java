// Stand-in for the Facebook Audience Network SDK, which these machines cannot reach: it reports no ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner that never fills: it shows nothing. */
public class AdView extends View {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    /**
     * Fetches nothing; the SDK's loadAd requests a banner.
     */
    public void loadAd() {
    }

    public void destroy() {
    }
}
