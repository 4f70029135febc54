// Google Mobile Ads: a plain stand-in (not Google's code). An empty banner view; loadAd counts the
// request and later tells the listener (on the main thread) that no ad was served.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    /** TEST ENTRY (not in the real API): how many banners all AdViews have been asked for. */
    public static volatile int requestsForTest;

    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The real loadAd throws IllegalStateException when the ad size or ad unit id is unset; here
     * any call is accepted.
     */
    public void loadAd(AdRequest request) {
        requestsForTest++;
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = adListener;
            if (listener != null) listener.onAdFailedToLoad(new LoadAdError("No ad to show (stand-in)"));
        });
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }
}
