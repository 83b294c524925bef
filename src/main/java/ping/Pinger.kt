package ping

import java.io.IOException
import java.net.InetAddress

/**
 * Sends COUNT echo requests to the address, one after another on the calling thread, and reports
 * each round trip in whole milliseconds, rounded up, or the reason it failed.
 */
class Pinger(private val address: InetAddress, private val listener: Listener) : Runnable {

    interface Listener {
        fun onResult(time: Long, update: Int)
        fun onError(exception: Exception, update: Int)
    }

    override fun run() {
        for (update in 1..COUNT) {
            try {
                val start = System.nanoTime()
                if (address.isReachable(TIMEOUT_MS)) {
                    listener.onResult((System.nanoTime() - start + 999_999) / 1_000_000, update)
                } else {
                    listener.onError(IOException("$address did not answer"), update)
                }
            } catch (e: IOException) {
                listener.onError(e, update)
            }
        }
    }

    companion object {
        const val COUNT = 3
        const val TIMEOUT_MS = 1000
    }
}
