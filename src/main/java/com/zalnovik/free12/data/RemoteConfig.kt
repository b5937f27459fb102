/*
 * Process-wide mutable script selector that starts at SCRIPT_ONE and is neither persisted nor
 * synchronized.
 */
package com.zalnovik.free12.data

object RemoteConfig {

    val SCRIPT_ONE = "one"
    val SCRIPT_TWO = "two"

    var script = SCRIPT_ONE
}
