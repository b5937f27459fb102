// Stand-in for Firebase messaging's service intent handler.
package service;

import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Intent intent);
}
