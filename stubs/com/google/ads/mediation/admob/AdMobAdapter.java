// Stand-in for the AdMob SDK: the class that keys AdMob's network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
