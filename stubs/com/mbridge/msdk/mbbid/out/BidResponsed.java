// Stand-in for the Mintegral SDK (not served): a bid with its price and the token its ad loads from; win and
// loss notices are written to the log (tag "Mintegral").
package com.mbridge.msdk.mbbid.out;

import android.content.Context;
import android.util.Log;

public class BidResponsed {
    private final String unitId;
    private final double price;
    private final String bidToken;

    BidResponsed(String unitId, double price, String bidToken) {
        this.unitId = unitId;
        this.price = price;
        this.bidToken = bidToken;
    }

    public double getPrice() {
        return price;
    }

    public String getBidToken() {
        return bidToken;
    }

    public void sendWinNotice(Context context) {
        Log.i("Mintegral", "Win " + unitId + " at " + price);
    }

    public void sendLossNotice(Context context, BidLossCode code) {
        Log.i("Mintegral", "Loss " + unitId + " (" + code.getCurrentCode() + ")");
    }
}
