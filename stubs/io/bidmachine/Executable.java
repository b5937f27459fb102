// Stand-in for the BidMachine SDK (not served): a step run on a value.
package io.bidmachine;

public interface Executable<T> {
    void execute(T value);
}
