// Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener (the served play-services-ads versions lack this API).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
