/*
 * Single-method callback that delivers a non-null InitResult on the main thread.
 */
package ads.core;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

@FunctionalInterface
public interface LoadResultListener {

    @MainThread
    void onResult(@NonNull InitResult result);
}
