/*
 * Adds nothing to ReferenceHolder; it only forwards the reference to the super constructor.
 */
package util;

import refs.ReferenceHolder;

/** The box of ReferenceHolder, holding a WeakReference. */
public final class WeakHolder extends ReferenceHolder {
    public WeakHolder(Object reference) {
        super(reference);
    }
}
