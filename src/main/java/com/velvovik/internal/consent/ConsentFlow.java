/*
 * Base for consent prompts: a subclass shows its UI from show and reports the result through
 * finish; the two public fields carry no logic here.
 */
package com.velvovik.internal.consent;

import android.app.Activity;

/** A way of asking the user's consent; it ends in finish(code), which the consent handler hears. */
public abstract class ConsentFlow {
    public boolean disabled;
    public String privacyPolicyUrl;

    public abstract void show(Activity activity);

    public abstract void finish(int code);

    public abstract int getStatus();
}
