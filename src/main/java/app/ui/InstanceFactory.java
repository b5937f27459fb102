package app.ui;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty1;

public final class InstanceFactory {
    /**
     * All four arguments go unchanged into a new PropertyReference1Impl, and the result of Reflection.property1 is returned.
     */
    public static KProperty1 create(Class cls, String name, String signature, int flags) {
        return Reflection.property1(new PropertyReference1Impl(cls, name, signature, flags));
    }
}
