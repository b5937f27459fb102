// Stand-in for Firebase in-app messaging's display callbacks (R8 name f_2), with its dismiss (a_2) and render (b_2) events.
package com.google.firebase.inappmessaging;

public interface f_2 {
    final class a_2 {
    }

    final class b_2 {
    }
}
