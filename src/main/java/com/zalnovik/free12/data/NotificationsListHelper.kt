/*
 * Keeps notification times as one text line each in a file under the app's private files
 * directory. Constructing the helper seeds the file when it is missing; getTimes reads the
 * non-blank lines back and rewriteTime replaces the whole content. I/O errors are only logged, so
 * a failed read returns the lines gathered so far.
 */
package com.zalnovik.free12.data

import android.content.Context
import android.util.Log
import java.io.File
import java.io.IOException

const val NOTIFICATIONS_TIME_FILE = "notifications"

class NotificationsListHelper(private val context: Context) {

    private val TAG = "NotificationsListHelper"

    private val notificationsFile = File(context.filesDir, NOTIFICATIONS_TIME_FILE)

    init {
        create()
    }

    /**
     * Seeds 09:00 and 19:00 only when the file is absent, so a file emptied by
     * rewriteTime(emptyList()) stays empty on later starts.
     */
    private fun create() {
        if (!notificationsFile.exists()) {
            rewriteTime(listOf("09:00", "19:00"))
        }
    }

    fun getTimes(): List<String> {
        var list = mutableListOf<String>()
        try {
            notificationsFile.forEachLine {
                if (it.isNotBlank()) {
                    list.add(it)
                }
            }
        } catch (expected: IOException) {
            Log.e(TAG, "getTimes: ${expected.message}")
        }
        return list
    }

    /**
     * Truncates and rewrites the file, ending each entry with a newline; no format check is made
     * on the strings.
     */
    fun rewriteTime(list: List<String>) {
        try {
            notificationsFile.bufferedWriter().use { out ->
                if (list.isEmpty()) {
                    out.write("")
                } else {
                    list.forEach {
                        out.write("${it}\n")
                    }
                }
            }
        } catch (e: IOException) {
            Log.e(TAG, "rewriteTime: ${e.message}")
        }
    }
}
