/*
 * Stand-in for the ad loading library's settings (no ad network here): it only holds what the
 * app sets.
 */
package com.advertisements.adloadhelper;

import android.content.Context;

public class AdLoadingHelperConfiguration {

    private String showAdMode;
    private String localAdConfigFileName;
    private String onlineAdConfigUrl;

    public static class Builder {

        private final AdLoadingHelperConfiguration configuration = new AdLoadingHelperConfiguration();

        public Builder(Context context) {
        }

        public Builder setShowAdMode(String showAdMode) {
            configuration.showAdMode = showAdMode;
            return this;
        }

        public Builder setLocalAdConfigFileName(String localAdConfigFileName) {
            configuration.localAdConfigFileName = localAdConfigFileName;
            return this;
        }

        public Builder setOnlineAdConfigUrl(String onlineAdConfigUrl) {
            configuration.onlineAdConfigUrl = onlineAdConfigUrl;
            return this;
        }

        public AdLoadingHelperConfiguration build() {
            return configuration;
        }
    }
}
