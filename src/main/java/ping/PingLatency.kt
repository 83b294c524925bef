package ping

import java.net.InetAddress
import java.net.UnknownHostException
import kotlin.jvm.internal.Ref

class PingLatency {

    companion object {
        /**
         * Shared across all calls and never cleared, so the returned value averages every success
         * since process start.
         */
        val results = ArrayList<Int>()

        // Pings the host, then returns the average of every latency collected so far
        fun measureLatency(domain: String?): Long {
            val result = Ref.LongRef()
            result.element = -1L

            try {
                if (domain != null) {
                    // run() executes on the calling thread, so this call blocks until pinging
                    // finishes.
                    Pinger(InetAddress.getByName(domain), PingCallback(result)).run()
                }
            } catch (unknownHostException: UnknownHostException) {
                result.element = -1L
            }
            // result is not returned. If no ping ever succeeded, average() gives NaN, which
            // toLong() turns into 0.
            return results.average().toLong()
        }

        class PingCallback internal constructor(private val result: Ref.LongRef) : Pinger.Listener {
            override fun onResult(time: Long, update: Int) {
                result.element = time
                results.add(result.element.toInt())
            }

            override fun onError(exception: Exception, update: Int) {
                result.element = -1L
            }
        }
    }

}
