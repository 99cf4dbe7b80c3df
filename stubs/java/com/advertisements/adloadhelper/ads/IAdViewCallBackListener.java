/*
 * Stand-in for the ad library's callback interface (no ad network here).
 */
package com.advertisements.adloadhelper.ads;

import com.advertisements.adloadhelper.ads.bean.AdBaseView;

public interface IAdViewCallBackListener {

    void adviewLoad(AdBaseView adView);

    void adviewClick(AdBaseView adView);

    void adviewLoadError(AdBaseView adView);
}
