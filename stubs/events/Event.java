// Stand-in for Firebase components' event: a payload of one type.
package events;

public class Event {
    public final Object payload;

    public Event(Object payload) {
        this.payload = payload;
    }
}
