package app.ui;

import be.i0_2;
import be.z_2;

import he.n_2;

public final class InstanceFactory {
    /**
     * All four arguments go unchanged into a new z_2, and the result of i0_2.c is returned.
     */
    public static n_2 create(Class cls, String name, String signature, int flags) {
        return i0_2.c(new z_2(cls, name, signature, flags));
    }
}
