// Stand-in for OneSignal's internal bundle wrapper interface (obfuscated i_2), implemented by settings.SettingsStore.
package com.onesignal

interface i_2 {
    fun a(key: String?): Long?
    fun b(key: String?): Int?
    fun c(key: String?): String?
    fun d(key: String?, value: Long?)
    fun f(key: String?): Boolean
    fun getBoolean(key: String?, defaultValue: Boolean): Boolean
    fun getBundle(): Any?
    fun putString(key: String?, value: String?)
}
