/*
 * Holds the ad identifiers that the ad-loading code is given. GiftPopupWindow passes
 * AD_THEME_CUSTOM to its native ad view and AD_INTERSTITIAL to the interstitial request made when
 * its popup closes, and AD_LOCAL_CONFIG_NAME names a JSON file.
 */
package dorrario.utils;

public class AdConfigs {


    public static final String YOUR_ADMOB_APP_ID = "YOUR_ADMOB_APP_ID";

    public static final String AD_THEME_ONE = "YOUR_PLACEMENT_ID_THEME_ONE";
    public static final String AD_THEME_TWO = "YOUR_PLACEMENT_ID_THEME_TWO";
    public static final String AD_THEME_THREE = "YOUR_PLACEMENT_ID_THEME_THREE";
    public static final String AD_THEME_FOUR = "YOUR_PLACEMENT_ID_THEME_FOUR";
    public static final String AD_THEME_FIVE = "YOUR_PLACEMENT_ID_THEME_FIVE";
    public static final String AD_THEME_SIX = "YOUR_PLACEMENT_ID_THEME_SIX";
    public static final String AD_THEME_SEVEN = "YOUR_PLACEMENT_ID_THEME_SEVEN";
    //ad in the 16th custom theme
    public static final String AD_THEME_CUSTOM = "YOUR_PLACEMENT_ID_THEME_CUSTOM";
    public static final String AD_INTERSTITIAL = "YOUR_PLACEMENT_ID_INTERSTITIAL";
    public static final String AD_LOCAL_CONFIG_NAME = "ad_config.json";
    public static final String AD_ONLINECONFIG_NAME = "";
}
