// Stand-in for the Google Mobile Ads SDK's InitializationStatus (the served play-services-ads versions lack this API).
// The app only receives it; the stand-in has no adapters to report.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
