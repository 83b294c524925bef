/*
 * Returns a localized label for the active network: Wi-Fi, mobile data, VPN or no internet. On API
 * 23 and later it reads transports from the active network's capabilities, and older versions read
 * the deprecated NetworkInfo type.
 */
package app.dns.analytics

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.dns.R

object NetworkTypeProvider {
    fun getNetworkName(context: Context): String {
        val connMan = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkTypeReadable: String
        // On API 23 and later, having no active network or no capabilities gives the no-internet
        // text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val nw = connMan.activeNetwork
            val actNw = if (nw != null) {
                connMan.getNetworkCapabilities(nw)
            } else null

            // Checks run in order, so a network that reports both Wi-Fi and VPN transports is
            // labelled Wi-Fi. VPN is chosen only when neither Wi-Fi nor cellular is present.
            networkTypeReadable = when {
                actNw == null -> context.getString(R.string.no_internet_text)
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> context.getString(R.string.wifi_text)
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> context.getString(R.string.mobile_data_text)
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> context.getString(R.string.vpn_text)
                else -> context.getString(R.string.no_internet_text)
            }
        } else {
            @Suppress("DEPRECATION")
            val nwInfo = connMan.activeNetworkInfo
            // Before API 23, having no active network gives an empty string, not the no-internet
            // text.
            @Suppress("DEPRECATION")
            networkTypeReadable =
                if (nwInfo == null) {
                    ""
                } else {
                    when (nwInfo.type) {
                        ConnectivityManager.TYPE_WIFI -> context.getString(R.string.wifi_text)
                        ConnectivityManager.TYPE_MOBILE -> context.getString(R.string.mobile_data_text)
                        ConnectivityManager.TYPE_VPN -> context.getString(R.string.vpn_text)
                        else -> context.getString(R.string.no_internet_text)
                    }
                }
        }
        return networkTypeReadable
    }
}
