// Stand-in for Firebase in-app messaging's headless listener manager: its registered click and impression entries.
package headless;

public class ListenerManager {
    public static class ClickListenerEntry {
    }

    public static class ImpressionListenerEntry {
    }
}
