/*
 * Lets a value be replaced in place by any holder of the box.
 */
package holders;

/** A mutable box around one value. */
public final class ValueHolder {
    public Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
