// Stand-in for the ironSource SDK (not served): hears the end of the SDK's initialization.
package com.ironsource.mediationsdk.sdk;

public interface InitializationListener {
    void onInitializationComplete();
}
