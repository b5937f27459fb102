// Stand-in for Firebase in-app messaging's display callbacks: the controller and the message shown.
package inapp;

import model.InAppMessage;

public class DisplayContext {
    public final InAppController controller;
    public final InAppMessage message;

    public DisplayContext(InAppController controller, InAppMessage message) {
        this.controller = controller;
        this.message = message;
    }
}
