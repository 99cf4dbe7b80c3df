/*
 * Stand-in for the ad loading library's settings (no ad network here): the builder takes what the
 * app sets and nothing reads it.
 */
package com.advertisements.adloadhelper;

import android.content.Context;

public class AdLoadingHelperConfiguration {

    public static class Builder {

        public Builder(Context context) {
        }

        public Builder setShowAdMode(String showAdMode) {
            return this;
        }

        public Builder setLocalAdConfigFileName(String localAdConfigFileName) {
            return this;
        }

        public Builder setOnlineAdConfigUrl(String onlineAdConfigUrl) {
            return this;
        }

        public AdLoadingHelperConfiguration build() {
            return new AdLoadingHelperConfiguration();
        }
    }
}
