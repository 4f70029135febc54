// Google Mobile Ads: a plain stand-in (not Google's code). load counts the request and later tells
// the callback (on the main thread) that no ad was served, so no InterstitialAd is ever made.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    /** TEST ENTRY (not in the real API): how many interstitials have been asked for. */
    public static volatile int requestsForTest;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        requestsForTest++;
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onAdFailedToLoad(new LoadAdError("No ad to show (stand-in)")));
    }

    public abstract void show(Activity activity);
}
