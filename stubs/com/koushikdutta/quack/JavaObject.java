// Stand-in for the Quack JavaScript engine's Java object bridge (R8 lambda a): the constructors that take the given argument count.
package com.koushikdutta.quack;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

public final class JavaObject {
    public static Object a(Constructor[] constructors, ArrayList arguments) {
        ArrayList<Constructor> matching = new ArrayList<>();
        for (Constructor constructor : constructors) {
            if (constructor.getParameterCount() == arguments.size()) matching.add(constructor);
        }
        return matching.toArray(new Constructor[0]);
    }
}
