// Stand-in for Firebase in-app messaging's display controller: the message on screen and its callbacks.
package display;

import android.app.Activity;

import com.google.firebase.inappmessaging.f_2;

import model.InAppMessage;

public class FiamController {
    public final Object displayManager = new Object();
    public InAppMessage message;
    public f_2 listener;
    public Activity shownOn;

    public void show(Activity activity) {
        shownOn = activity;
    }
}
