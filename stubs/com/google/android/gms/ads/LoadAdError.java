// Stand-in for the Google Mobile Ads SDK's LoadAdError (the served play-services-ads versions lack this API).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
