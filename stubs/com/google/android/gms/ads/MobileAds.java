// Google Mobile Ads: a plain stand-in for the ad service (not Google's code); it serves no ad.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    /** Nothing to set up: the stand-in has no ads to serve. */
    public static void initialize(Context context) {
    }
}
