/*
 * Groups three public static string values named for launch links with an enum whose constant
 * names identify analytics events.
 */
package com.zalberio.wallpapers.common;

public class LaunchLinks {

    public static String facebookLaunchLink = "facebook_launch_link";
    public static String youtubeLaunchLink = "youtube_launch_link";
    public static String storeLaunchLink = "store_launch_link";

    /**
     * Only constant names are declared, with no values; inserting or reordering constants changes
     * their ordinal() results while name() stays the same.
     */
    public enum AnalyticsEvent {
        MENU_FACEBOOK_LAUNCH,
        MENU_YOUTUBE_LAUNCH,
        MENU_STORE_LAUNCH,
        MENU_SHARE_LAUNCH,
        MENU_RATE_APP_LAUNCH,
        HOME_FRAGMENT_VIEW,
        WALLPAPERS_FRAGMENT_VIEW,
        PREMIUM_FRAGMENT_VIEW,
        MORE_FRAGMENT_VIEW,
        MOTIVATION_FRAGMENT_VIEW,
        SIGNED_IN_USER,
        ANONYMOUS_USER,
        PREMIUM_UNLOCK_SIGN_IN_DIALOG_LOGIN,
        PREMIUM_UNLOCK_SIGN_IN_DIALOG_CANCEL,
        SIGN_OUT,
        SIGN_IN,
        MENU_SHARE_QUOTE,
        QUOTE_NOTIFICATION_OPENED,
        KILL_SWITCH_DIALOG_DISPLAYED
    }

}
