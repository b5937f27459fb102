// Stand-in for Firebase in-app messaging (not served): the campaign file cache: the application and the clock.
package inapp;

import android.app.Application;

import time.Clock;

public class CampaignCache {
    public final Application application;
    public final Clock clock;

    public CampaignCache(Application application, Clock clock) {
        this.application = application;
        this.clock = clock;
    }
}
