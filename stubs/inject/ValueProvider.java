// Stand-in for Firebase components' provider: gives a value.
package inject;

public interface ValueProvider {
    Object get();
}
