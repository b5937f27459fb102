// Stand-in for the InMobi SDK (not served): an ad unit event (R8 name la_2).
package com.inmobi.media;

public class la_2 {
    public boolean ran;

    public static void b(la_2 event) {
        event.ran = true;
    }

    public String message;

    public static void a(la_2 event, String message) {
        event.message = message;
        event.ran = true;
    }
}
