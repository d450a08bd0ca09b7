/*
 * Returns a fixed JSON string that maps the splash key to an ad id.
 */
package com.vr9.cv62.tvl.util;

/**
 * 广告配置
 */
public class AdConfigUtil {

    public static String getAdConfig() {
        return "{\"splash\":\"YOUR_SPLASH_AD_ID\"}";
    }
}
