// Stand-in for the BidMachine SDK (not served): a component with a deferred step (R8 name b_2).
package io.bidmachine;

public class b_2 {
    public boolean ran;

    public static void a(b_2 target) {
        target.ran = true;
    }

    public static class d {
        public static void b(io.bidmachine.utils.BMError error, AdProcessCallback callback) {
            callback.processLoadFail(error);
        }
    }
}
