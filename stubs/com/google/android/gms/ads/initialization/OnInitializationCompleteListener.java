// Stand-in for the AdMob SDK (not served): hears that the SDK initialized.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
