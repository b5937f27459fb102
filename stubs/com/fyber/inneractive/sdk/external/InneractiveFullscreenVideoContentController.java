// Stand-in for the DT Exchange (Fyber Marketplace) SDK: the video part of a full-screen ad.
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenVideoContentController {
}
