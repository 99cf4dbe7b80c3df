/*
 * Shows one theme's preview image and hosts a native ad, and lets the user apply that theme
 * through the separate keyboard app. The theme arrives as a Parcelable in the launching intent;
 * onCreate stores it in customThemeItem, which initView and the download button's click path read
 * later. Each onResume re-attaches the same lazily built ad view to adContainer. Applying goes
 * straight to ThemeReadyState when the keyboard app is running, starts that app and applies after
 * a delay through the shared handler when it is not, and hands over to LoadingActivity when it is
 * not installed.
 */
package keyboard.theme.input.gif.emoji.com.mythemes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.advertisements.adloadhelper.AdLoadingHelper;
import com.advertisements.adloadhelper.ads.AnimateLoadingView;
import com.advertisements.adloadhelper.ads.BaseContainerView;
import com.advertisements.adloadhelper.ads.IAdViewCallBackListener;
import com.advertisements.adloadhelper.ads.bean.AdBaseView;
import com.facebook.drawee.view.SimpleDraweeView;

import keyboard.theme.input.gif.emoji.com.mythemes.adapters.SectionRecyclerViewAdapter;
import keyboard.theme.input.gif.emoji.com.mythemes.bean.CustomThemeItem;
import keyboard.theme.input.gif.emoji.com.mythemes.stats.ThemeReadyState;
import keyboard.theme.input.gif.emoji.com.mythemes.utils.AppUtils;

public class ActiveThemeDetailActivity extends Activity {

    private CustomThemeItem customThemeItem;
    private SimpleDraweeView previewImage;
    private Button download;
    private AnimateLoadingView topAdView;
    private RelativeLayout adContainer;
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customThemeItem = getIntent().getBundleExtra(AppUtils.BUNDLE_DATA_NAME).getParcelable(AppUtils.THEME_DOWNLOAD_URL);
        // Calling finish inside onCreate makes Android skip onStart and onResume and go to
        // onDestroy, so initAd never runs against the unset adContainer; setContentView and
        // initView are skipped too.
        if(customThemeItem==null){
            finish();
            return;
        }
        setContentView(R.layout.active_theme_detail_activity);
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs even in the early-finish case, since onDestroy still follows a finish called from
        // onCreate.
        AdLoadingHelper.getInstance().initInterstitialAd(this,"YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
    }

    private void initAd(){
        // Built once with the application context and reused on every later onResume, so the view
        // does not hold this activity.
        if (topAdView == null) {
            topAdView = new AnimateLoadingView(getApplicationContext(),
                    new BaseContainerView(getApplicationContext()),
                    "YOUR_FB_NATIVE_PLACEMENT_ID",
                    new IAdViewCallBackListener() {
                        @Override
                        public void adviewLoad(AdBaseView adView) {

                        }

                        @Override
                        public void adviewClick(AdBaseView adView) {

                        }

                        @Override
                        public void adviewLoadError(AdBaseView adView) {

                        }
                    });
        }
        adContainer.removeAllViews();
        // A View may have only one parent and addView throws IllegalStateException otherwise, so
        // the reused view is detached from wherever it sat before.
        if (topAdView.getParent() != null) {
            ((ViewGroup) topAdView.getParent()).removeView(topAdView);
        }
        adContainer.addView(topAdView);
        // After addView into a RelativeLayout the view carries RelativeLayout.LayoutParams, which
        // is what makes this cast hold; the rule centres the ad in the container.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) topAdView.getLayoutParams();
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        topAdView.setLayoutParams(lp);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initAd();
    }

    private void initView(){
        previewImage = findViewById(R.id.preview_image);
        SectionRecyclerViewAdapter.showPreview(previewImage, customThemeItem.getPreviewPhotoPath());
        adContainer = findViewById(R.id.adcomtainer);
        download = findViewById(R.id.download);
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-null download URL is the only condition for applying; the URL itself is
                // not passed on, since active works from the installed keyboard app's package.
                if(customThemeItem.getDownloadUrl()!=null){
                    active();
                }
            }
        });
    }


    private void active(){
        if(AppUtils.installed(this)){
            final String packageName = AppUtils.getPackage(this);
            if(AppUtils.isRunning(this,packageName)){
                new ThemeReadyState(packageName).action(this);
            }else {
                // The final packageName is captured by the Runnable, which creates ThemeReadyState
                // once, 500 ms after the launch is requested.
                AppUtils.startActivityFromPackage(packageName,this);
                // give the keyboard app a moment to start before applying the theme
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        new ThemeReadyState(packageName).action(ActiveThemeDetailActivity.this);
                    }
                }, 500L);
            }
        }else{
            // Without the keyboard app installed, the user goes to LoadingActivity and this screen
            // is finished, so back does not return to it.
            Intent intent = new Intent(this,LoadingActivity.class);
            startActivity(intent);
            finish();
        }
    }

}
