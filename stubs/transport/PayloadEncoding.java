// Stand-in for Firebase datatransport: the encoding of a payload.
package transport;

public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
