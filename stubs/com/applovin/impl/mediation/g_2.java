// Stand-in for the AppLovin SDK: the details of a mediated ad (R8 name mediation.g_2).
package com.applovin.impl.mediation;

public class g_2 {
}
