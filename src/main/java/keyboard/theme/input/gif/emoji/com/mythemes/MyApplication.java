/*
 * Process-wide setup run once in onCreate: it publishes itself as a static singleton, initialises
 * the ad SDKs and Fresco, and caches the screen density for other code through getScaleDensity.
 */
package keyboard.theme.input.gif.emoji.com.mythemes;

import android.app.Application;

import com.advertisements.adloadhelper.AdLoadingHelper;
import com.advertisements.adloadhelper.AdLoadingHelperConfiguration;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.gms.ads.MobileAds;

import dorrario.utils.AdConfigs;

import keyboard.theme.input.gif.emoji.com.mythemes.utils.AppUtils;

public class MyApplication extends Application {

    private static MyApplication myApplication;

    private float scaleDensity;

    /**
     * Returns null until onCreate has run.
     */
    public static MyApplication getInstance(){
        return myApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        myApplication = this;

        // A failure here is swallowed, and printed only in debug builds, so the ad helper setup
        // and Fresco below still run.
        try {
            MobileAds.initialize(getApplicationContext(), AdConfigs.YOUR_ADMOB_APP_ID);
        }catch (Exception e){
            if(BuildConfig.DEBUG){
                e.printStackTrace();
            }
        }



        AdLoadingHelperConfiguration adLoadingHelperSettings = new AdLoadingHelperConfiguration.Builder(this)
                .setShowAdMode(null)
                .setLocalAdConfigFileName(AdConfigs.AD_LOCAL_CONFIG_NAME)
                .setOnlineAdConfigUrl(AdConfigs.AD_ONLINECONFIG_NAME)
                .build();
        AdLoadingHelper.getInstance().init(adLoadingHelperSettings);

        try{
            Fresco.initialize(this);
            if(AppUtils.getDeviceDisplayMetrics()!=null){
                scaleDensity = AppUtils.getDeviceDisplayMetrics().density;
            }else{
                // The same fallback is used when metrics are missing and when anything in this
                // block throws, including Fresco.initialize, which then skips reading the metrics.
                scaleDensity = 2.75f;
            }
        }catch (Exception e){
            scaleDensity = 2.75f;
            if(BuildConfig.DEBUG) {
                e.printStackTrace();
            }
        }
    }


    public float getScaleDensity(){
        return scaleDensity;
    }

}
