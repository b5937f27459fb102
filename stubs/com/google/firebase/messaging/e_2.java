// Stand-in for Firebase messaging's GMS RPC client (R8 name e_2).
package com.google.firebase.messaging;

public class e_2 {
}
