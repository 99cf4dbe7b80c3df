/*
 * Stand-in for the ad library's native-ad view (no ad network here): it holds the container that
 * an ad would fill, and no ad ever loads into it.
 */
package com.advertisements.adloadhelper.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AnimateLoadingView extends FrameLayout {

    public AnimateLoadingView(Context context, BaseContainerView containerView, String placementId,
                              IAdViewCallBackListener listener) {
        super(context);
        addView(containerView);
    }
}
