/*
 * Helpers for the AppLovin adapters. reportErrorCode maps SDK error codes onto the mediation
 * agent's events and reported errors. disableAutoInitSettings reads a static map from the SDK's
 * internal classes through reflection and passes the "auto_init_mediation_debugger" property,
 * found with getInternalProperty, to the SDK together with false.
 */
package com.velvovik.adapters.applovin;


import kotlin.jvm.internal.Intrinsics;

import com.applovin.impl.sdk.n_2;
import com.applovin.sdk.AppLovinSdk;
import com.velvovik.mediation.MediationAgent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class AppLovinUtilsKt {
    public static final List instances = new ArrayList<>();

    public static final com.applovin.impl.sdk.c.b_2 getInternalProperty(String key, Map map) {
        // The value is kept only if it is a b_2, so a missing key and a value of another type end
        // in the same NullPointerException naming the key.
        Object value = map.get(key);
        com.applovin.impl.sdk.c.b_2 property = (value instanceof com.applovin.impl.sdk.c.b_2) ?
                (com.applovin.impl.sdk.c.b_2) value : null;
        if (property == null) throw new NullPointerException(
                "Internal AppLovin property with key [" + key + "] not found.");
        return property;
    }

    public static final void disableAutoInitSettings(AppLovinSdk sdk)
            throws IllegalAccessException, NoSuchFieldException {
        String name = com.applovin.impl.sdk.c.a_2.aJn.getName();
        Intrinsics.checkNotNullExpressionValue(name, "aJn.name");
        Intrinsics.checkNotNullExpressionValue(name.toLowerCase(Locale.ROOT),
                "this as java.lang.String).toLowerCase(Locale.ROOT)");
        Map map = null;

        // AppLovin keeps its internal settings in a static map
        Field field = com.applovin.impl.sdk.c.b_2.class.getDeclaredField("b");
        // Accessibility is switched on only for the single read and switched back off right after
        // it.
        field.setAccessible(true);

        // The null receiver reads the field as static. If field "b" does not exist,
        // getDeclaredField has already thrown NoSuchFieldException out of this method.
        Object value = field.get((Object) null);

        field.setAccessible(false);

        // Anything other than a Map, including null, falls through to the "field name mismatch"
        // exception at the end.
        if (value instanceof Map) {
            map = (Map) value;
        }

        if (map != null) {
            // The "mra" lookup only checks that the key exists; its result is not kept, but a
            // missing key still throws before any setting is passed on.
            getInternalProperty("mra", map);
            com.applovin.impl.sdk.c.b_2 property = getInternalProperty(
                    "auto_init_mediation_debugger", map);

            // The auto_init_mediation_debugger property and FALSE are passed to core.BP().a, with
            // core taken from sdk.a().
            Boolean bool = Boolean.FALSE;
            n_2 core = sdk.a();
            Intrinsics.checkNotNullExpressionValue(core, "a()");
            core.BP().a(property, bool);

            return;
        }
        throw new NullPointerException("Internal AppLovin properties field name mismatch");
    }

    public static final void reportErrorCode(MediationAgent agent, int errorCode) {
        String message;
        int code;
        // -200, -201 and -202 give the memory message, and -800 and -22 give their own messages,
        // all with code 0. -1001 and -1009 fire event 2, 204 fires event 3, and -7 and -900 fire
        // event 6.
        switch (errorCode) {
            case -201:
            case -202:
            case -200:
                message = "Device memory may be out of space";
                code = 0;
                MediationAgent.reportError(agent, message, code, 0, 4, null);
                return;
            case -1009:
            case -1001:
                agent.fireEvent(2);
                return;
            case -800:
                message = "Invalid response or wrong OS";
                code = 0;
                MediationAgent.reportError(agent, message, code, 0, 4, null);
                return;
            case 204:
                agent.fireEvent(3);
                return;
            case -7:
            case -900:
                agent.fireEvent(6);
                return;
            case -22:
                message = "Not initialized";
                code = 0;
                MediationAgent.reportError(agent, message, code, 0, 4, null);
                return;
            default:
                // Any other code is reported with its number appended, e.g. -5 gives
                // "UNSPECIFIED_ERROR -5".
                message = "UNSPECIFIED_ERROR " + errorCode;
                code = 0;
                MediationAgent.reportError(agent, message, code, 0, 4, null);
                return;
        }
    }
}
