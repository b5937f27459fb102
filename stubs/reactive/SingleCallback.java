// Stand-in for an RxJava 2 internal (renamed package): a single emitter.
package reactive;

public interface SingleCallback {
}
