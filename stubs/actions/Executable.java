// Stand-in for datatransport's critical section: a unit of work run under a guard.
package actions;

public interface Executable {
    Object execute();
}
