// Stand-in for Firebase messaging's token store (R8 name f_2): j() gives the stored token.
package com.google.firebase.messaging;

public class f_2 {
    public String token;

    public String j() {
        return token;
    }
}
