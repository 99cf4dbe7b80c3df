/*
 * Stand-in for the ad library's native-ad container (no ad network here): an empty frame.
 */
package com.advertisements.adloadhelper.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseContainerView extends FrameLayout {

    public BaseContainerView(Context context) {
        super(context);
    }
}
