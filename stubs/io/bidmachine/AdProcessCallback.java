// Stand-in for the BidMachine SDK (not served): the callback of an ad's process.
package io.bidmachine;

import io.bidmachine.utils.BMError;

public interface AdProcessCallback {
    void processLoadFail(BMError error);
}
