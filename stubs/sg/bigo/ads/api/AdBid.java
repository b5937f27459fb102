// Stand-in for the Bigo Ads SDK (not served): the bid of a loaded ad; win and loss notices are
// written to the log (tag "Bigo").
package sg.bigo.ads.api;

import android.util.Log;

public final class AdBid {
    private final String slotId;
    private final double price;

    AdBid(String slotId, double price) {
        this.slotId = slotId;
        this.price = price;
    }

    public double getPrice() {
        return price;
    }

    /**
     * Both notices only log; Bigo reports the auction result to its servers.
     */
    public void notifyWin(double secondPrice, String secondBidder) {
        Log.i("Bigo", "Win " + slotId + " at " + price + " over " + secondBidder + " at " + secondPrice);
    }

    public void notifyLoss(double firstPrice, String firstBidder, int reason) {
        Log.i("Bigo", "Loss " + slotId + " to " + firstBidder + " at " + firstPrice + ", reason " + reason);
    }
}
