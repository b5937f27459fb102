// Stand-in for Firebase in-app messaging (not served): the campaign stream: test-device state and the clock.
package inapp;

import time.Clock;

public class CampaignStreamManager {
    public final TestDeviceHelper testDeviceHelper = new TestDeviceHelper();
    public final Clock clock;

    public CampaignStreamManager(Clock clock) {
        this.clock = clock;
    }

    public static final class TestDeviceHelper {
        public boolean testMode;
    }
}
