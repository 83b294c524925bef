/*
 * Times a ping to the first address of the chosen server, then a fixed-size download and upload
 * against a configurable HTTP server, and shows the three figures. Premium users start a run at
 * once. Other users start one when the ad view model posts "start_test" on its shared LiveData
 * after the dialog's video. runTest does the network work on an IO coroutine and returns to the
 * main thread to fill the text fields and charts, keeping the button disabled in between.
 */
package tr.com.sytavex.dnschanger.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ping.PingLatency
import tr.com.sytavex.dnschanger.R
import tr.com.sytavex.dnschanger.ad.AdmostManagerViewModel
import tr.com.sytavex.dnschanger.databinding.ActivitySpeedBinding
import tr.com.sytavex.dnschanger.databinding.DialogSpeedactivityBinding
import tr.com.sytavex.dnschanger.services.AdVpnService
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

/**
 * Measures the ping to the chosen DNS server, then the download and upload throughput against the
 * speed-test server that the `speed_test_server` setting names. Non-premium users watch a video
 * first, as on the find-fastest screen.
 */
class SpeedActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySpeedBinding
    private var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpeedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.speedAppBar.setNavigationOnClickListener { finish() }
        MainScope().launch {
            // Only dns1 is shown. runTest reads the ping target back from this text, so the target
            // is empty when no server is found.
            binding.DNSAdress.text = AdVpnService.chosenServer(applicationContext)?.dns1 ?: ""
        }

        ViewModelProvider(this).get(AdmostManagerViewModel::class.java)
        AdmostManagerViewModel.getShowCompanion()!!.observe(this) {
            if (it == "start_test") {
                dialog?.dismiss()
                runTest()
                // Posting "exit" replaces "start_test", so an observer that attaches later
                // (LiveData hands new observers the latest value) does not start another run.
                AdmostManagerViewModel.getShowCompanion()!!.postValue("exit")
            }
            if (it == "disable_progress") dialog?.dismiss()
        }

        binding.btnSpeed.setOnClickListener {
            if (MainActivity.premiumState()) runTest() else showDialog()
        }
        binding.btnShareResults.setOnClickListener {
            // The shared text takes whatever the fields show at that moment, including "Test
            // failed" or the layout's initial text.
            val text = "Ping: ${binding.pingMs.text}, Download: ${binding.downloadMs.text}, Upload: ${binding.uploadMs.text}"
            val intent = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, text).setType("text/plain")
            startActivity(Intent.createChooser(intent, null))
        }
    }

    private fun showDialog() {
        val dialogBinding = DialogSpeedactivityBinding.inflate(layoutInflater)
        val speedDialog = Dialog(this)
        speedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog cannot be cancelled, so only its two buttons close it. Keeping it in the
        // field lets the observer dismiss it later.
        speedDialog.setCancelable(false)
        speedDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        speedDialog.setContentView(dialogBinding.root)
        dialogBinding.imageViewSpeedDialog.setBackgroundResource(R.drawable.ic_stopwatch)
        dialogBinding.textViewRateUsDailogTitle.text = "Speed Test"
        dialogBinding.textViewRateUsDialog.text = "Watch a short video to run the speed test."
        dialogBinding.buttonRateUsCancel.setOnClickListener { speedDialog.dismiss() }
        dialogBinding.buttonSpeedDialog.setOnClickListener {
            AdmostManagerViewModel.showVideo("speed-activity")
            dialogBinding.progressBarDialogSpeed.visibility = View.VISIBLE
        }
        dialog = speedDialog
        speedDialog.show()
    }

    private fun runTest() {
        // The button stays disabled until results are on screen, so taps cannot start overlapping
        // runs.
        binding.btnSpeed.isEnabled = false
        val address = binding.DNSAdress.text.toString()
        val server = getSharedPreferences("state", Context.MODE_PRIVATE)
            .getString("speed_test_server", getString(R.string.speed_test_server))!!
        CoroutineScope(Dispatchers.IO).launch {
            val figures = try {
                // The steps run one after another: ping, then download, then upload, each timed on
                // its own.
                val ping = PingLatency.measureLatency(address)
                listOf(
                    if (ping < 0) FAILED else "$ping ms",
                    mbps(TEST_BYTES, timed { download(server) }),
                    mbps(TEST_BYTES, timed { upload(server) })
                )
            } catch (e: IOException) {
                // An IOException in any step discards all three values, so a failed upload also
                // hides a good ping.
                null
            }
            withContext(Dispatchers.Main) {
                val shown = figures ?: List(3) { FAILED }
                binding.pingMs.text = shown[0]
                binding.downloadMs.text = shown[1]
                binding.uploadMs.text = shown[2]
                // A failed figure hides its chart with INVISIBLE, which keeps the chart's space in
                // the layout.
                val charts = shown.map { if (it == FAILED) View.INVISIBLE else View.VISIBLE }
                binding.chartPing.visibility = charts[0]
                binding.chartDownload.visibility = charts[1]
                binding.chartUpload.visibility = charts[2]
                binding.btnSpeed.isEnabled = true
            }
        }
    }

    /**
     * System.nanoTime is monotonic. The measured span includes connection setup and, for the
     * upload, the wait for the server's answer.
     */
    private fun timed(block: () -> Unit): Long {
        val start = System.nanoTime()
        block()
        return System.nanoTime() - start
    }

    private fun mbps(bytes: Int, nanos: Long) =
        String.format(Locale.US, "%.2f Mbps", bytes * 8.0 * 1000 / nanos.coerceAtLeast(1))

    private fun download(server: String) {
        // The server is asked for exactly TEST_BYTES; a body of any other length raises
        // IOException after reading.
        val connection = URL("$server/download?bytes=$TEST_BYTES").openConnection() as HttpURLConnection
        try {
            connection.inputStream.use { input ->
                val buffer = ByteArray(64 * 1024)
                var total = 0
                while (true) {
                    // read returns -1 at end of stream. The bytes are only counted, never kept.
                    val n = input.read(buffer)
                    if (n < 0) break
                    total += n
                }
                if (total != TEST_BYTES) throw IOException("download stopped at $total bytes")
            }
        } finally {
            connection.disconnect()
        }
    }

    private fun upload(server: String) {
        val connection = URL("$server/upload").openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            // Fixed-length streaming sends a Content-Length header and streams the body instead of
            // buffering it in memory.
            connection.setFixedLengthStreamingMode(TEST_BYTES)
            connection.outputStream.use { it.write(ByteArray(TEST_BYTES)) }
            // Reading responseCode waits for the server's reply, and any answer other than 200
            // fails the whole test.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("upload answered ${connection.responseCode}")
            }
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        /**
         * 2,000,000 bytes, which is 16,000,000 bits per transfer.
         */
        private const val TEST_BYTES = 2_000_000
        private const val FAILED = "Test failed"
    }
}
