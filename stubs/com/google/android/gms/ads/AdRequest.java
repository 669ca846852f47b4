// Stand-in for Google Mobile Ads' AdRequest (the SDK is not served here): a request with nothing in it.
package com.google.android.gms.ads;

public class AdRequest {

    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
