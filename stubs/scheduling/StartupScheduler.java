// Stand-in for Firebase datatransport: reschedules every known target at start-up.
package scheduling;

import java.util.ArrayList;
import java.util.List;

import runtime.TransportTarget;

public class StartupScheduler {
    public final Store store = new Store();
    public final Scheduler scheduler = new Scheduler();

    public static class Store {
        public final List<TransportTarget> targets = new ArrayList<>();

        public Iterable<TransportTarget> loadTargets() {
            return targets;
        }
    }

    public static class Scheduler {
        public final List<TransportTarget> scheduled = new ArrayList<>();

        /**
         * Only records the target; datatransport schedules an upload job.
         */
        public void schedule(TransportTarget target, int attempt) {
            scheduled.add(target);
        }
    }
}
