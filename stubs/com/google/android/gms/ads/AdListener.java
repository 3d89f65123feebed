// Stand-in for the Mobile Ads SDK's ad listener: the only event here is a failed load.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {}
}
