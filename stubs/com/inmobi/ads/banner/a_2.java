// Stand-in for the InMobi SDK (not served): a banner's loaded content (R8 name banner.a_2).
package com.inmobi.ads.banner;

public class a_2 {
}
