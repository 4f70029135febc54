// Google Mobile Ads: a plain stand-in (not Google's code). Told about a banner's load; with no ad
// served, only onAdFailedToLoad is ever called.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
