/*
 * Writes a message to the Android log at ASSERT priority, and a null message throws.
 */
package app.dns.analytics

import android.util.Log

class LogPrinter {
    fun printLog(tag: String?, message: String?) {
        Log.println(Log.ASSERT, tag, message!!)
    }
}
