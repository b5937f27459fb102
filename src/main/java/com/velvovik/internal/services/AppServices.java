/*
 * Two lookups that agents need; ContextService answers them with the application and a weakly held
 * front activity.
 */
package com.velvovik.internal.services;

import android.app.Activity;
import android.content.Context;

/** The application context and the current activity, as the agents ask for them. */
public interface AppServices {
    Context appContext();

    Activity currentActivity();
}
