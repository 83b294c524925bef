/*
 * Runs a DNS speed-test screen. A button starts the test in DnsTestViewModel, and that view
 * model's `show` LiveData sends status strings that this fragment turns into a progress bar, a
 * counter text, an animated image and finally a list sorted by response time. Non-premium users
 * first get a dialog that plays a video through AdmostManagerViewModel. The shared companion
 * LiveData then reports "start_test" or "disable_progress" back here, to run the test or re-enable
 * the button. The `dialog` field is shared by the button handlers, the network callback and the
 * companion observer. onCreateView must create both view models before reference() adds the
 * observer that reads them.
 */
package tr.com.sytavex.dnschanger.view.findfastest

import admost.sdk.AdMostView
import admost.sdk.listener.AdMostViewListener
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dns.analytics.AppEventTracker
import app.dns.analytics.ConnectivityChecker
import app.dns.data.DnsEntry
import app.dns.model.DnsSettings
import com.bumptech.glide.Glide
import io.github.muddz.styleabletoast.StyleableToast
import notify.VpnCommand
import tr.com.sytavex.dnschanger.R
import tr.com.sytavex.dnschanger.ad.AdmostManagerViewModel
import tr.com.sytavex.dnschanger.databinding.FragmentFindFastestBinding
import tr.com.sytavex.dnschanger.helper.InsetDivider
import tr.com.sytavex.dnschanger.services.AdVpnService
import tr.com.sytavex.dnschanger.view.MainActivity

class DnsTestFragment : Fragment() {
    /**
     * Holds the banner made in getAdmostBanner; it stays null until the ad SDK reports
     * "onInitCompleted" for a non-premium user.
     */
    var ad: AdMostView? = null
    private lateinit var dnsTestViewModel: DnsTestViewModel
    private lateinit var adMostMangerViewModel: AdmostManagerViewModel

    private lateinit var binding: FragmentFindFastestBinding

    private var recyclerViewReadyCallback: RecyclerViewReadyCallback? = null
    /**
     * Goes up once per "Progress" event and once more in onLayoutReady. The progress bar and the
     * counter text are drawn from it.
     */
    private var count = 0
    var dnsList = arrayListOf<DnsEntry>()
    var dialog: Dialog? = null
    /**
     * Set only when a premium user starts the test from the connect button; the dialog's second
     * button reads it to decide whether to dismiss.
     */
    var isOnComplete = false

    val connectivity = ConnectivityChecker()

    //admost banner-native
    private fun getAdmostBanner() {
        // The failure and click callbacks do nothing, so on failure mRectBanner keeps whatever it
        // already shows.
        ad = AdMostView(
            context as Activity,
            "ADMOST_BANNER_ZONE_ID",
            object : AdMostViewListener {
                override fun onReady(network: String, ecpm: Int, adView: View) {
                    binding.mRectBanner.removeAllViews()
                    // Android throws IllegalStateException when a view that already has a parent
                    // is added again, so the old parent is emptied first.
                    val parent = adView.parent
                    if (parent != null) {
                        if (parent is ViewGroup) {
                            parent.removeAllViews()
                        }
                    }
                    binding.mRectBanner.addView(adView)
                    binding.mRectBanner.bringToFront()
                }

                override fun onFail(errorCode: Int) {

                }

                override fun onClick(network: String) {

                }
            },
            null
        )
        // load() only starts the request; onReady places the view later.
        ad!!.load()
    }

    /**
     * The inset_margin_start dimension is used as the divider's height, and inset_padding as its
     * left inset with no right inset. build() returns a value here, which the caller unwraps with
     * !!.
     */
    private fun getInsetDivider(): RecyclerView.ItemDecoration? {
        val marginStart = resources.getDimensionPixelSize(R.dimen.inset_margin_start)
        val marginDivider = ContextCompat.getColor(requireContext(), R.color.divider_color)
        val padding = resources.getDimensionPixelSize(R.dimen.inset_padding)
        return InsetDivider.Builder(requireContext())
            .orientation(1)
            .dividerHeight(marginStart)
            .color(marginDivider)
            .insets(padding, 0)
            .build()
    }

    private fun reference() {
        setRecyclerView()
    }

    @SuppressLint("ResourceAsColor")
    private fun setRecyclerView() {
        val recyclerView           = binding.recyclerView
        recyclerView.addItemDecoration(getInsetDivider()!!)
        recyclerView.setItemViewCacheSize(40)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.suppressLayout(false)
        // The single observer for every status string, bound to the view lifecycle. Several
        // branches can run for one value, because the progress and counter updates run on every
        // emission.
        dnsTestViewModel.show!!.observe(viewLifecycleOwner) {
            // "Button" is posted by the dialog's first button, by onLost and by the
            // "disable_progress" branch; it re-enables the start button.
            if (it == "Button") {
                binding.connectDnsButton.isEnabled = true
            }
            Log.println(
                Log.ASSERT,
                "viewTreeObserver",
                "TRYE :" + dnsTestViewModel.tempdnsListFirst.size.toString() + " " + count
            )
            // count goes up once per tested server ("Progress"). The bar's max follows the
            // current server total.
            binding.progressBar.setMax(dnsTestViewModel.tempdnsListFirst.size)
            if (it == "Progress") count++
            binding.progressBar.setProgress(count)
            binding.textViewCountServer.bringToFront()
            // With 10 servers the text goes 1/10 to 10/10. onLayoutReady then raises count to 11,
            // so later emissions leave the text as it was.
            if (count <= dnsTestViewModel.tempdnsListFirst.size) {
                binding.textViewCountServer.setText("${getString(R.string.test_server)}${count}/${dnsTestViewModel.tempdnsListFirst.size}")
            }
            // "Once" starts the animated image in imageViewFlight.
            if (it == "Once") {
                showGif()
            }
            // Both list events rebuild the adapter from the view model's lists after sorting them
            // in place.
            if (it == "recyclerList" || (it == "progressRecyclerList")) {
                var tempList = dnsTestViewModel.tempdnsListFirst
                var msList   = dnsTestViewModel.msList
                tempList.isEmpty()

                // Sort servers by response time, failed ones (-1) after every answered one
                for (i in 0 until msList.size) {
                    Log.println(Log.ASSERT, "PS", "MS :" + msList[i])

                    // This bubble pass swaps msList and tempList together, so index k in both
                    // lists still refers to the same server. For example, ms [30, -1, 20] becomes
                    // [20, 30, -1] after two passes.
                    for (j in 0 until msList.size - i - 1) {
                        if (sortKey(msList[j]) > sortKey(msList[j + 1])) {
                            val temp = msList[j]
                            val temp2 = tempList[j]
                            msList[j] = msList[j + 1]
                            tempList[j] = tempList[j + 1]
                            msList[j + 1] = temp
                            tempList[j + 1] = temp2
                        }
                    }
                }
                // The adapter gets the two sorted lists, whose matching indices describe the same
                // server.
                val adapter = DnsSpeedTestAdapter(requireContext(), tempList, msList)

                recyclerView.bringToFront()

                // The listener fires after the next layout pass, which runs after this observer
                // returns. By then the callback below has been assigned. The listener removes
                // itself, so it runs once per list event.
                recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        recyclerViewReadyCallback?.onLayoutReady()
                        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
                recyclerViewReadyCallback = object : RecyclerViewReadyCallback {
                    @SuppressLint("SetTextI18n")
                    override fun onLayoutReady() {
                        // Hides every progress widget, the reconnect button and the banner, so
                        // only the result list stays on screen.
                        count++
                        pauseGif()
                        binding.progressBar.visibility = View.GONE
                        binding.textViewCountServer.visibility = View.GONE
                        binding.imageViewFlight.visibility = View.GONE
                        binding.choseButtonConnectFindfastest.visibility = View.GONE
                        binding.mRectBanner.visibility = View.GONE
                    }
                }
                recyclerView.adapter = adapter
            }
        }
    }

    @SuppressLint("InflateParams")
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFindFastestBinding.inflate(layoutInflater)

        // ViewModelProvider(this) scopes both view models to this fragment, so they outlive a
        // rebuilt view.
        dnsTestViewModel = ViewModelProvider(this).get(DnsTestViewModel::class.java)
        adMostMangerViewModel = ViewModelProvider(this).get(AdmostManagerViewModel::class.java)

        binding.viewModelDnsTest = dnsTestViewModel
        binding.viewModelAdmost  = adMostMangerViewModel

        // Lets the binding's layout expressions observe LiveData from the two view models.
        binding.lifecycleOwner = this
        // Must come after the view models are created, since setRecyclerView observes
        // dnsTestViewModel.
        reference()
        binding.imageViewFlight.setImageResource(R.drawable.ic_rocket)

        // Offline shows an error toast. Online logs the event and disables the button so the test
        // can't start twice. Premium users run the test at once; others get the dialog.
        binding.connectDnsButton.setOnClickListener {
            if (connectivity.isOnline(requireContext())) {
                AppEventTracker.FACTORY.create(requireContext()).logFindFastestDnsSpeedTested("true")
                binding.connectDnsButton.isEnabled = false
                if (MainActivity.premiumState())
                {
                    dnsTestViewModel.runThread()
                    isOnComplete = true
                }
                else
                {
                    val den = DnsSettings(
                        R.drawable.ic_clock,
                        "Find Fastest DNS",
                        "Watch a short video to see the test results while your Find the Fastest Dns Test is being tested."
                    )
                    showDialog(requireActivity(), den)
                }
            } else {
                StyleableToast.makeText(requireContext(), "Please, check your internet connection !", Toast.LENGTH_LONG, R.style.errorToast)
                    .show()
            }
        }
        // Sends the STOP command to the VPN service, then opens MainActivity.
        binding.choseButtonConnectFindfastest.setOnClickListener {
            var cntx = this.context
            if (cntx != null) {
                stopService(cntx)
            }
            startActivity(Intent(this.context, MainActivity::class.java))
        }
        binding.choseButtonConnectFindfastest.visibility = View.GONE

        // The cast requires the fragment's context to be an Activity. The banner is requested only
        // after the init callback and only for non-premium users.
        adMostMangerViewModel.adMostInit(context as Activity)
        adMostMangerViewModel.show!!.observe(viewLifecycleOwner) {
            if (it == "onInitCompleted") {
                if (!MainActivity.premiumState()) {
                    getAdmostBanner()

                }
            }
        }

        val availableObserver = object : Observer<String> {
            override fun onChanged(t: String?) {
                // Closes the dialog, starts the test and posts "exit" to the same companion
                // LiveData. This observer then receives "exit", which matches no branch.
                if (t === "start_test") {
                    dialog?.dismiss()
                    dnsTestViewModel.runThread()
                    AdmostManagerViewModel.getShowCompanion()!!.postValue("exit")
                }
                // Closes the dialog and puts the start button back without running the test.
                if (t === "disable_progress"){
                    dialog?.dismiss()
                    dnsTestViewModel.show!!.postValue("Button")
                    binding.connectDnsButton.isEnabled = true
                }
                if (t == "onfail") {}
            }
        }
        // This observer ends with this view, so a view built again adds no second one.
        AdmostManagerViewModel.getShowCompanion()!!.observe(viewLifecycleOwner, availableObserver)

        return binding.root
    }
    // A failed server (-1) ranks after any answer.
    private fun sortKey(ms: Long) = if (ms < 0) Long.MAX_VALUE else ms

    public fun pauseGif(){
        // Pauses Glide requests tied to this fragment once the result list is laid out.
        Glide.with(this).pauseRequests()
    }
    override fun onDestroy() {
        super.onDestroy()
        if (MainActivity.premiumState())
        {
            return
        }
    }

    /**
     * Builds the dialog from requireActivity() and fills its title and text from dnsSettings. The
     * `activity` parameter is not read.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun showDialog(activity: Activity?, dnsSettings: DnsSettings) {
        // inicializando a Dialog
        dialog = Dialog(requireActivity())
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back press and outside touches don't close it, so only its buttons or a lost network
        // close it.
        dialog!!.setCancelable(false)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.setContentView(R.layout.dialog_findfastest)
        val progresbar = dialog!!.findViewById<ProgressBar>(R.id.progressBarDialogSpeed)

        val icLogo = dialog!!.findViewById<ImageView>(R.id.imageViewSpeedDialog)
        icLogo.setBackgroundResource(R.drawable.ic_stopwatch)

        val title = dialog!!.findViewById<TextView>(R.id.textViewRateUsDailogTitle)
        title.text = dnsSettings.title

        val description = dialog!!.findViewById<TextView>(R.id.textViewRateUsDialog)
        description.text = dnsSettings.description

        // This button closes the dialog without testing and re-enables the start button.
        val okBtn = dialog!!.findViewById<Button>(R.id.buttonRateUsCancel)

        okBtn.setOnClickListener {
            if (dialog != null) {
                dialog!!.dismiss()
                dialog = null
            }
            dnsTestViewModel.show!!.postValue("Button")
            binding.connectDnsButton.isEnabled = true


        }
        val cancelBtn = dialog!!.findViewById<Button>(R.id.buttonSpeedDialog)
        // registerDefaultNetworkCallback exists from API 24 (N) onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            val connectivityManager = dialog!!.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val callback = object:ConnectivityManager.NetworkCallback(){
                override fun onAvailable(network: Network) {
                }
                // When the network drops, the dialog and the pending video are torn down and the
                // start button is re-enabled. The callback ends with the dialog, however the
                // dialog closes.
                override fun onLost(network: Network) {
                    if (dialog != null) {
                        dialog!!.dismiss()
                        dialog = null
                    }
                    AdmostManagerViewModel.getVideo()!!.destroy()
                    dnsTestViewModel.show!!.postValue("Button")
                }
            }
            connectivityManager.registerDefaultNetworkCallback(callback)
            dialog!!.setOnDismissListener { connectivityManager.unregisterNetworkCallback(callback) }
        }
        // Premium users run the test directly. Others start the video tagged "speed-activity" and
        // see the spinner; the result returns through the companion observer.
        cancelBtn.setOnClickListener {
            if (MainActivity.premiumState()) {
                dnsTestViewModel.runThread()
                Log.println(Log.ASSERT, "onDismiss", "HERE")
                // The dialog closes here only if isOnComplete is true, and only the connect
                // button's premium path sets it.
                if (isOnComplete) {
                    if (dialog != null) {
                        dialog!!.dismiss()
                        dialog = null
                    }
                }
            } else {
                AdmostManagerViewModel.showVideo("speed-activity")
                progresbar!!.visibility = View.VISIBLE
            }
        }
        dialog!!.show()
    }

    fun showGif() {
        // Replaces the rocket icon set in onCreateView with the animated drawable.
        val loadingGif = R.drawable.server_listk

        Glide.with(this@DnsTestFragment).load(loadingGif)
            .into(binding.imageViewFlight)

    }

    private fun stopService(cntx: Context) {
        // The service receives the STOP ordinal under the "COMMAND" extra through startService.
        val intent = Intent(cntx, AdVpnService::class.java)
        intent.putExtra("COMMAND", VpnCommand.STOP.ordinal)
        cntx.startService(intent)
    }

    /**
     * Lets the layout listener, added first, call whatever callback the field holds when layout
     * completes.
     */
    interface RecyclerViewReadyCallback {
        fun onLayoutReady()
    }
}
