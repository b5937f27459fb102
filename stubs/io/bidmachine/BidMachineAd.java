// Stand-in for the BidMachine SDK (not served): a loaded ad.
package io.bidmachine;

public interface BidMachineAd {
    void destroy();
}
