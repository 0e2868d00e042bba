// Stand-in for the Google Mobile Ads SDK's AdRequest (the served play-services-ads versions lack this API).
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
