// Stand-in for the Mobile Ads SDK's entry point: there is no ad service to initialise here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context) {}
}
