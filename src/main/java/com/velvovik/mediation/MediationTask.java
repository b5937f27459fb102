/*
 * Runs one deferred call that was packed into a Runnable, chosen by kind. Kind 0, built from a
 * MediationAgent, calls onLoadError on whatever thread runs the task, and kind 1 forwards its
 * fields to i9_2.a.
 */
package com.velvovik.mediation;

import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.i9_2;
import com.inmobi.media.z8_2;

import kotlin.jvm.internal.Intrinsics;
import com.velvovik.internal.consent.ConsentUtils;

public final class MediationTask implements Runnable {

    public final int code;

    public final int flags;

    public final Object target;

    public final Object data;

    /**
     * Set only by the constructor: 0 for the agent form and 1 for the other form; run treats any
     * value other than 0 as the second form.
     */
    public final int kind;

    public MediationTask(MediationAgent target, String message, int code, int moreFlags) {
        kind = 0;
        this.target = target;
        this.data = message;
        this.code = code;
        this.flags = moreFlags;
    }

    public MediationTask(AdConfig.OmidConfig target, int code, z8_2 impression, int flags) {
        kind = 1;
        this.target = target;
        this.code = code;
        data = impression;
        this.flags = flags;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                MediationAgent mediationAgent = (MediationAgent) target;
                String message = (String) data;
                int code = this.code;
                int flags = this.flags;
                Intrinsics.checkNotNullParameter(mediationAgent, "this$0");
                // A null message is replaced by ConsentUtils.toMessage(code), and flags carries
                // the retry delay given to postEvent.
                mediationAgent.onLoadError(message == null ? ConsentUtils.toMessage(code) : message, code, flags);
                return;
            }
            default:
                i9_2.a((AdConfig.OmidConfig) target, code, (z8_2) data, flags);
                return;
        }
    }
}
