/*
 * Callers read and replace ref directly; nothing guards it.
 */
package util;

/** A mutable box around one reference. */
public final class RefHolder {
    public Object ref;

    public RefHolder(Object ref) {
        this.ref = ref;
    }
}
