// Stand-in for the AppLovin SDK's core object (R8 name sdk.n_2).
package com.applovin.impl.sdk;

public class n_2 {
}
