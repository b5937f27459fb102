// Stand-in for the BidMachine SDK (not served): an analytics tracker whose c sends what it holds (R8 name tracker.a_2).
package io.bidmachine.analytics.tracker;

public class a_2 {
    public int sent;

    public void c() {
        sent++;
    }
}
