/*
 * Reports whether the currently active network advertises internet capability; with no active
 * network, or no capabilities known for it, the answer is false.
 */
package app.dns.analytics

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class ConnectivityChecker {
    /**
     * True when the active network offers internet access.
     */
    fun isOnline(context: Context): Boolean {
        val connMan = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connMan.getNetworkCapabilities(connMan.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
