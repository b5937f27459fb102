// Stand-in for Firebase datatransport: sends events; keeps what it sent.
package transport;

import java.util.ArrayList;
import java.util.List;

public class EventSender {
    public final List<OutgoingEvent> sent = new ArrayList<>();

    /**
     * Only records the event, where datatransport's Transport.send schedules it for upload.
     */
    public void send(OutgoingEvent event) {
        sent.add(event);
    }
}
