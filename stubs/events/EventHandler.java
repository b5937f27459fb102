// Stand-in for Firebase components' event handler.
package events;

public interface EventHandler {
    void handle(Event event);
}
