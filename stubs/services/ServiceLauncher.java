// Stand-in for Firebase messaging's service starter: starts the service for an intent and completes with its result code.
package services;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ServiceLauncher {
    public static final Object lock = new Object();

    public static Task<Integer> launch(Context context, Intent intent) {
        ComponentName started = context.startService(intent);
        // Exceptions from startService propagate; Firebase maps them to codes.
        return Tasks.forResult(started != null ? -1 : 404);
    }
}
