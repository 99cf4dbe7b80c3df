/*
 * Shows a full-screen promotional popup over an anchor view: four rows open store listings, a
 * close button dismisses it, and a reused native ad view sits in its container. A shared volatile
 * flag, set on each show and cleared by a Timer after POP_AD_DELAY_TIME, blocks dismissal by
 * content taps and by hidePopupWindowView during that wait. Every dismissal starts an interstitial
 * ad request through AdLoadingHelper.
 */
package keyboard.theme.input.gif.emoji.com.dorrario.utils;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.advertisements.adloadhelper.AdLoadingHelper;
import com.advertisements.adloadhelper.ads.AnimateLoadingView;
import com.advertisements.adloadhelper.ads.BaseContainerView;
import com.advertisements.adloadhelper.ads.IAdViewCallBackListener;
import com.advertisements.adloadhelper.ads.bean.AdBaseView;

import java.util.Timer;
import java.util.TimerTask;

import keyboard.theme.input.gif.emoji.com.mythemes.R;
import keyboard.theme.input.gif.emoji.com.mythemes.utils.AppUtils;
import dorrario.utils.AdConfigs;

public class GiftPopupWindow {

    /**
     * Eager singleton, so popupWindow, sixteenAdView and the flag are shared across all calls.
     */
    private static final GiftPopupWindow giftPopupWindow = new GiftPopupWindow();
    /**
     * Milliseconds, as Timer.schedule takes them: 2000 gives a two-second wait.
     */
    public static final long POP_AD_DELAY_TIME = 2000;


    public static GiftPopupWindow getInstance() {
        return giftPopupWindow;
    }

    private GiftPopupWindow() {
    }

    /**
     * Always the most recently shown popup; listeners of earlier popups read this field too, so
     * they act on the latest one.
     */
    PopupWindow popupWindow = null;

    /**
     * Does nothing while the wait flag is set, and swallows any Throwable from dismiss so callers
     * never see a failure.
     */
    public void hidePopupWindowView() {
        try {
            if (!waitingAdLoadFlag) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }

        } catch (Throwable e) {

        }
    }

    public void showPopupWindowActivity(View view, final Context context) {
        // A null context returns before touching any popup already on screen.
        if (context == null) return;
        // Dismissing the old popup also fires its dismiss listener, so replacing a popup starts an
        // interstitial request.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Inflated with a null root, so the layout's root params are ignored; the popup itself
        // sizes the content.
        View contentView = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.foto_gift_pop_view, null);
        ImageView close_imageview = contentView.findViewById(R.id.ad_close_index);
        // The close button ignores waitingAdLoadFlag, so it works even during the initial wait.
        close_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        LinearLayout ll_setting_ad_lucky = contentView.findViewById(R.id.ll_setting_ad_lucky);
        // Each promo row opens a fixed store listing through AppUtils.openUrl with the caller's
        // context.
        ll_setting_ad_lucky.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.openUrl(context,"https://play.google.com/store/apps/details?id=tusdkdemo.lasque.org.camera");
            }
        });
        LinearLayout ll_setting_ad_pip_camera = contentView.findViewById(R.id.ll_setting_ad_pip_camera);
        ll_setting_ad_pip_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.openUrl(context,"https://play.google.com/store/apps/details?id=com.pip.puzzle.beauty.camera.photo");
            }
        });
        LinearLayout ll_setting_ad_applock = contentView.findViewById(R.id.ll_setting_ad_applock);
        ll_setting_ad_applock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.openUrl(context,"https://play.google.com/store/apps/details?id=com.applock.protecteddata.security");
            }
        });
        LinearLayout ll_setting_ad_pip_lock = contentView.findViewById(R.id.ll_setting_ad_pip_lock);
        ll_setting_ad_pip_lock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.openUrl(context,"https://play.google.com/store/apps/details?id=com.beauty.pip.instamag.photo.camera");
            }
        });
        RelativeLayout adcontainer = contentView.findViewById(R.id.adcontainer);
        // Places the shared ad view before the popup is shown.
        getNativeExpressAdSixteenItemHolder(adcontainer,context);

        // Set before showing, so content taps and hidePopupWindowView are ignored for the first
        // POP_AD_DELAY_TIME.
        waitingAdLoadFlag = true;
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A non-null background lets outside touches and the back key dismiss the popup on older
        // platform releases; those dismissals are not gated by the flag.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // Taps on the content only dismiss the popup once the ad has had time to load
        final Timer timer = new Timer();
        // Captured so the timer can tell whether a newer popup has replaced this one.
        final PopupWindow shownPopup = popupWindow;
        // Runs once on the Timer's own thread; cancel then ends that thread. A later popup's
        // wait is left to that popup's own timer.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Example: popup A at t=0, popup B at t=1s; A's timer at t=2s sees B and leaves
                // the flag set, and B's timer clears it at t=3s.
                if (popupWindow == shownPopup) {
                    waitingAdLoadFlag = false;
                }
                timer.cancel();
            }
        }, POP_AD_DELAY_TIME);
        // Set on the content root; clickable children consume their own taps, so this fires only
        // for taps elsewhere on the content.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!waitingAdLoadFlag) {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        try {
                            popupWindow.dismiss();
                        } catch (Exception ignored) {}
                    }
                }
            }
        };
        contentView.setOnClickListener(clickListener);
        int[] location = new int[2];
        // Screen coordinates are needed because NO_GRAVITY treats x and y as offsets from the
        // screen's top-left.
        view.getLocationOnScreen(location);
        // Places the popup's top 10 dp, converted to pixels by AppUtils.dpToPx, above the anchor's
        // top edge.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1] - AppUtils.dpToPx(10));

        // Fires on every dismissal: close button, content tap, outside touch, hidePopupWindowView
        // or replacement by the next show.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AdLoadingHelper.getInstance().initInterstitialAd(context,AdConfigs.AD_INTERSTITIAL);
            }
        });
    }

    /**
     * Built once and reused for every popup, so it survives between shows.
     */
    private AnimateLoadingView sixteenAdView;
    /**
     * Method Describe
     * 获取自定义微主题广告内容类
     *
     * @param nativeAdContainer 广告容器
     * @param context           上下文
     */
    private void getNativeExpressAdSixteenItemHolder(RelativeLayout nativeAdContainer, Context context) {
        // Created lazily with the application context, so the view is not tied to the calling
        // activity.
        if (sixteenAdView == null) {
            // All three callbacks are empty, so load, click and error results change neither the
            // popup nor the wait flag.
            sixteenAdView = new AnimateLoadingView(context.getApplicationContext(),new BaseContainerView(context.getApplicationContext()),AdConfigs.AD_THEME_CUSTOM,new IAdViewCallBackListener() {
                @Override
                public void adviewLoad(AdBaseView adBaseView) {

                }

                @Override
                public void adviewClick(AdBaseView adBaseView) {

                }

                @Override
                public void adviewLoadError(AdBaseView adBaseView) {

                }
            });
        }
        // Clears whatever the container held before adding the ad view.
        nativeAdContainer.removeAllViews();
        // The reused view may still sit in the previous popup's container; a View with a parent
        // cannot be added again, and addView would throw.
        if (sixteenAdView.getParent() != null) {
            ((ViewGroup) sixteenAdView.getParent()).removeView(sixteenAdView);
        }
        nativeAdContainer.addView(sixteenAdView);
        // The cast assumes RelativeLayout params, which the container generates when the view has
        // none.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) sixteenAdView.getLayoutParams();
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        sixteenAdView.setLayoutParams(lp);
    }

    /**
     * Volatile because the Timer thread writes it and the UI thread reads it.
     */
    private volatile boolean waitingAdLoadFlag = true;
}
