// Stand-in for an SDK's list of deferred calls (origin unknown): a call holds the block it runs later.
package dispatch;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class DeferredCalls {
    public final List<Call> calls = new ArrayList<>();

    public static final class Call {
        public final Function0<?> block;

        public Call(Function0<?> block) {
            this.block = block;
        }
    }
}
