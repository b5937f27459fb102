/*
 * Registered for activity lifecycle callbacks at construction, the service keeps a weak reference
 * to the most recently created, started or resumed activity and counts started activities.
 * getContext prefers that activity and falls back to the application. A rise of the count from 0
 * reports an app resume through SdkGlobals.onAppResumed, and a count of 0 means paused.
 */
package com.velvovik.internal.services;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Hands the mediation the application and the activity in front, and whether the app is paused.
 */
public class ContextService implements AppServices, Application.ActivityLifecycleCallbacks {

    private final Application application;
    /**
     * Weak, so the service never keeps a finished activity in memory.
     */
    private WeakReference<Activity> activityRef;
    /**
     * The number of activities that have started and not yet stopped.
     */
    private int started;

    public ContextService(Application application) {
        this.application = application;
        if (application != null) {
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    public Application getApplication() {
        return application;
    }

    public Context getContext() {
        Activity activity = getActivity();
        // Null when there is neither a live activity nor an application.
        return activity != null ? activity : application;
    }

    public Activity getActivity() {
        WeakReference<Activity> ref = activityRef;
        return ref != null ? ref.get() : null;
    }

    @Override
    public Context appContext() {
        return application;
    }

    @Override
    public Activity currentActivity() {
        return getActivity();
    }

    public boolean isPaused() {
        // Without an application no callbacks ever arrive, so the service never counts as paused.
        return application != null && started == 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activityRef = new WeakReference<>(activity);
        // Only the step from 0 to 1 reports a resume. Starting a second activity while the first
        // is still started (count 1 to 2) does not.
        if (started++ == 0) {
            SdkGlobals.onAppResumed();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The count never drops below 0, for example when a stop arrives for an activity started
        // before registration.
        if (started > 0) started--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only destroying the tracked activity clears the reference; destroying any other activity
        // keeps it.
        if (getActivity() == activity) {
            activityRef = null;
        }
    }
}
