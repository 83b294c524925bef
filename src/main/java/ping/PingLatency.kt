/*
 * Measures the latency to a host name by resolving it and running a Pinger on the calling thread.
 * A callback gathers each answered round-trip time into a list. Name resolution and the pings
 * block, so callers run it off the main thread, as MainActivityViewModel does on Dispatchers.IO.
 */
package ping

import java.net.InetAddress
import java.net.UnknownHostException
import kotlin.jvm.internal.Ref

class PingLatency {

    companion object {

        // Pings the host, then returns the average of its answered round trips, or -1 when none
        // answered or the name does not resolve
        fun measureLatency(domain: String?): Long {
            val result = Ref.LongRef()
            result.element = -1L
            val results = ArrayList<Int>()

            try {
                if (domain != null) {
                    Pinger(InetAddress.getByName(domain), PingCallback(result, results)).run()
                }
            } catch (unknownHostException: UnknownHostException) {
                result.element = -1L
            }
            // The return value comes only from the list, not from result. For example, times 10,
            // 11 and 13 average 11.33, which truncates to 11.
            return if (results.isEmpty()) -1L else results.average().toLong()
        }

        class PingCallback internal constructor(private val result: Ref.LongRef, private val results: ArrayList<Int>) : Pinger.Listener {
            override fun onResult(time: Long, update: Int) {
                result.element = time
                results.add(result.element.toInt())
            }

            /**
             * A failed attempt adds nothing to the list, so it does not affect the average.
             */
            override fun onError(exception: Exception, update: Int) {
                result.element = -1L
            }
        }
    }

}
