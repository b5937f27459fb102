// Stand-in for the AppLovin SDK: an ad unit of its mediation (R8 name mediation.b.c_2).
package com.applovin.impl.mediation.b;

public class c_2 {
}
