/*
 * Calls Firebase Analytics through reflection. The constructor looks up the singleton for the
 * given context and the logEvent(String, Bundle) method once. logEvent then invokes that stored
 * method on the stored instance for each event.
 */
package com.velvovik.internal.impl;

import android.content.Context;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class FirebaseEventLogger {

    public final Method logEventMethod;
    public final Object firebaseInstance;

    public FirebaseEventLogger(Context context) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Class<?> clazz = FirebaseAnalytics.class;
        Method getInstance = clazz.getMethod("getInstance", Context.class);
        // getInstance is static, so it is invoked with a null receiver; a null result fails the
        // next check and nothing is stored.
        Object instance = getInstance.invoke(null, context);
        Intrinsics.checkNotNull(instance);
        firebaseInstance = instance;
        logEventMethod = clazz.getMethod("logEvent", String.class, Bundle.class);
    }

    public final void logEvent(String event, Bundle content) throws IllegalAccessException,
            InvocationTargetException {
        Intrinsics.checkNotNullParameter(event, "eventName");
        Intrinsics.checkNotNullParameter(content, "content");

        logEventMethod.invoke(firebaseInstance, event, content);
    }
}
