// Stand-in for Firebase in-app messaging (not served): the display that shows a message.
package com.google.firebase.inappmessaging;

import model.InAppMessage;

public interface FirebaseInAppMessagingDisplay {
    void displayMessage(InAppMessage inAppMessage, f_2 callbacks);
}
