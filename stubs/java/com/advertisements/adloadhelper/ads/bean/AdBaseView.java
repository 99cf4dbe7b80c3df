/*
 * Stand-in for the ad library's loaded-ad handle (no ad network here): none is ever made.
 */
package com.advertisements.adloadhelper.ads.bean;

public class AdBaseView {
}
