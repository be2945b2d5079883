// Stand-in for Google Mobile Ads (not served): the state handed over when the ad library has started.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
