// Stand-in for an R8-merged runnable (a0_2) of Firebase in-app messaging: hands a message to one developer handler.
package androidx.camera.core;

import inapp.Handlers;
import model.ImpressionListener;
import model.InAppMessage;

public final class a0_2 implements Runnable {
    public final Object handler;
    public final InAppMessage message;
    public final Object event;

    public a0_2(Handlers.RenderHandler handler, InAppMessage message, com.google.firebase.inappmessaging.f_2.b_2 event) {
        this.handler = handler;
        this.message = message;
        this.event = event;
    }

    public a0_2(Handlers.ActionHandler handler, InAppMessage message, ImpressionListener event) {
        this.handler = handler;
        this.message = message;
        this.event = event;
    }

    public a0_2(Handlers.DismissHandler handler, InAppMessage message) {
        this.handler = handler;
        this.message = message;
        this.event = null;
    }

    @Override
    public void run() {
        if (handler instanceof Handlers.RenderHandler) {
            ((Handlers.RenderHandler) handler).onRender(message, (com.google.firebase.inappmessaging.f_2.b_2) event);
        } else if (handler instanceof Handlers.ActionHandler) {
            ((Handlers.ActionHandler) handler).onAction(message, (ImpressionListener) event);
        } else {
            ((Handlers.DismissHandler) handler).onDismiss(message);
        }
    }
}
