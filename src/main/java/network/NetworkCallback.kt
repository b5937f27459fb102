/*
 * Callback pair for a typed call: one method gets the response, the other gets a thrown failure.
 */
package network

import com.vungle.ads.internal.network.a_2

interface NetworkCallback<T> {
    fun onResponse(call: a_2<T>, response: NetworkResponse<T>)
    fun onFailure(call: a_2<T>, t: Throwable)
}
