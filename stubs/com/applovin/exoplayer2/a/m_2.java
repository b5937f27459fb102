// Stand-in for an R8-merged listener (a.m_2) of Firebase in-app messaging: logs a render or dismiss once the installation id is known.
package com.applovin.exoplayer2.a;

import com.google.android.gms.tasks.OnSuccessListener;

import inapp.InAppController;
import model.InAppMessage;

public final class m_2 implements OnSuccessListener<Object> {
    public final InAppController controller;
    public final InAppMessage message;
    public final Object event;

    public m_2(InAppController controller, InAppMessage message, com.google.firebase.inappmessaging.f_2.a_2 event) {
        this.controller = controller;
        this.message = message;
        this.event = event;
    }

    public m_2(InAppController controller, InAppMessage message, com.google.firebase.inappmessaging.f_2.b_2 event) {
        this.controller = controller;
        this.message = message;
        this.event = event;
    }

    @Override
    public void onSuccess(Object installationId) {
        controller.logEvent(message, event instanceof com.google.firebase.inappmessaging.f_2.a_2 ? "fiam_dismiss" : "fiam_render", false);
    }
}
