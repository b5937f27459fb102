// Stand-in for an event passed between Firebase component observers.
package observers;

public class Event {
}
