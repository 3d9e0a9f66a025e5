// Stand-in for Google Mobile Ads ResponseInfo; none exist here since no ad is served.
package com.google.android.gms.ads;

public class ResponseInfo {
    private ResponseInfo() {}

    public String getMediationAdapterClassName() { return null; }
}
