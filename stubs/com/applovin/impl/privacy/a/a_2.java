// Stand-in for AppLovin's consent flow (R8 name privacy.a.a_2): the result of a flow.
package com.applovin.impl.privacy.a;

public class a_2 {
}
