/*
 * Stand-in for the ad loading library (no ad network here): it keeps the configuration and logs,
 * under the tag AdLoadingHelper, each interstitial that the app asks for; no ad is shown.
 */
package com.advertisements.adloadhelper;

import android.content.Context;
import android.util.Log;

public class AdLoadingHelper {

    private static final AdLoadingHelper instance = new AdLoadingHelper();

    private AdLoadingHelperConfiguration configuration;

    public static AdLoadingHelper getInstance() {
        return instance;
    }

    public void init(AdLoadingHelperConfiguration configuration) {
        this.configuration = configuration;
    }

    public void initInterstitialAd(Context context, String placementId) {
        Log.i("AdLoadingHelper", "interstitial requested: " + placementId);
    }
}
