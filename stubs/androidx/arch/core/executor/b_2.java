// Stand-in for an R8-merged executor holder (b_2): i runs each task on the calling thread.
package androidx.arch.core.executor;

import java.util.concurrent.Executor;

public final class b_2 {
    public static final Executor i = Runnable::run;
}
