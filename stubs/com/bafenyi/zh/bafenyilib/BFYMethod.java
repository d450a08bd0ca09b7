package com.bafenyi.zh.bafenyilib;

/**
 * Stand-in for the BFY SDK's server states: not in review, ads off. Only a test's own call turns
 * ads on.
 */
public class BFYMethod {
    private static boolean showAd;

    public static boolean isReviewState() {
        return false;
    }

    public static boolean isShowAdState() {
        return showAd;
    }

    public static void setShowAdState(boolean show) {
        showAd = show;
    }
}
