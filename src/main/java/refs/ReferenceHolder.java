/*
 * Lets a reference be replaced in place by any holder of the box.
 */
package refs;

/** A mutable box around one reference. */
public class ReferenceHolder {
    public Object reference;

    public ReferenceHolder(Object reference) {
        this.reference = reference;
    }
}
