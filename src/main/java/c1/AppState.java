package c1;

import com.velvovik.internal.services.SdkGlobals;

/** The mediation's global state under the name the fortune shell reads its status by. */
public final class AppState extends SdkGlobals {
    private AppState() {
    }
}
