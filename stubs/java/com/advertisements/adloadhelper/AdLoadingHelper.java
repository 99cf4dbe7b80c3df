/*
 * Stand-in for the ad loading library (no ad network here): it logs, under the tag
 * AdLoadingHelper, each interstitial that the app asks for; no ad is shown.
 */
package com.advertisements.adloadhelper;

import android.content.Context;
import android.util.Log;

public class AdLoadingHelper {

    private static final AdLoadingHelper instance = new AdLoadingHelper();

    public static AdLoadingHelper getInstance() {
        return instance;
    }

    public void init(AdLoadingHelperConfiguration configuration) {
    }

    public void initInterstitialAd(Context context, String placementId) {
        Log.i("AdLoadingHelper", "interstitial requested: " + placementId);
    }
}
