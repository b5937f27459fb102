// Stand-in for Vungle's internal network call type (obfuscated a_2) named by network.NetworkCallback.
package com.vungle.ads.internal.network

interface a_2<T>
