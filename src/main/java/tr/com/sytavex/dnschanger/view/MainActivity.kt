/*
 * Main screen of a DNS changer: it shows the selected DNS server pair, lets the user edit it, and
 * starts or stops a VPN service that applies it. onCreate builds the repositories, seeds the
 * default servers once, sets up ads for non-premium users, and wires the click listener and view
 * model observers. onResume loads the typed, list or custom server into the two fields, then
 * attaches text watchers that relabel the server as custom when a field is edited. The connect
 * button checks connectivity, validates IPv4 or IPv6 input and calls startVpn. After the VPN
 * consent step, onActivityResult binds and starts AdVpnService, and getStatus then mirrors the
 * service status in the UI. State is shared through the "state", "choosed" and "choosed_custom"
 * preference files and the static fields on Servers.
 */
package tr.com.sytavex.dnschanger.view

import admost.sdk.AdMostInterstitial
import admost.sdk.AdMostView
import admost.sdk.base.AdMost
import admost.sdk.base.AdMostConfiguration
import admost.sdk.listener.AdMostInitListener
import admost.sdk.listener.AdMostViewListener
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.VpnService
import android.os.Bundle
import android.os.IBinder
import android.preference.PreferenceManager
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.gms.ads.MobileAds
import io.github.muddz.styleabletoast.StyleableToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask
import app.dns.customdns.CustomDnsDao
import app.dns.customdns.CustomDnsRepository
import app.dns.analytics.AppEventTracker
import app.dns.analytics.ConnectivityChecker
import app.dns.analytics.DnsListLoader
import app.dns.data.DnsDao
import app.dns.data.DnsRepository
import app.dns.dialog.DnsDialogs
import app.dns.model.DnsServer
import notify.VpnCommand
import ping.PingLatency
import tr.com.sytavex.dnschanger.MainActivityViewModel
import tr.com.sytavex.dnschanger.MyApplication
import tr.com.sytavex.dnschanger.R
import tr.com.sytavex.dnschanger.ad.AdmostManagerViewModel
import tr.com.sytavex.dnschanger.customdns.database.CustomDnsRoomDatabase
import tr.com.sytavex.dnschanger.databinding.ActivityMainBinding
import tr.com.sytavex.dnschanger.dialog.DialogViewModel
import tr.com.sytavex.dnschanger.dns.database.DnsRoomDatabase
import tr.com.sytavex.dnschanger.services.AdVpnService
import tr.com.sytavex.dnschanger.view.fragments.Servers

class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding
    private lateinit var dialogViewModel: DialogViewModel
    private lateinit var adMostMangerViewModel: AdmostManagerViewModel
    private lateinit var mainActiviyViewModel: MainActivityViewModel
    private lateinit var dnsDao: DnsDao
    private lateinit var customdnsDao: CustomDnsDao
    private lateinit var loadDns: DnsListLoader

    /**
     * Built once in onCreate while null; dnsDatabaseConfiguration reads dnsRepository with !!, so
     * onCreate must assign it before that call.
     */
    private var dnsRepository: DnsRepository? = null
    private var customdnsRepository: CustomDnsRepository? = null
    lateinit var imageView: ImageView
    var ad: AdMostView? = null
    /**
     * Assigned only in onServiceConnected; getStatus dereferences it with !!, so getStatus is
     * called from that callback after the assignment.
     */
    var mService: AdVpnService? = null

    /**
     * True while serviceConnection is bound; stopService and onDestroy unbind only when it is set,
     * because unbinding a connection that is not registered throws IllegalArgumentException.
     */
    var mIsBound = false
    /**
     * Results of validating each field on a custom connect; the else branches force false, so the
     * !! checks later in the listener always see a value.
     */
    var ipv41bool: Boolean? = null
    var ipv42bool: Boolean? = null

    var ipv61bool: Boolean? = null
    var ipv62bool: Boolean? = null
    /**
     * True while the connected animation is shown; onResume puts back the static image only when
     * it is false.
     */
    var gifcontrol = false


    /**
     * Set by the text watchers when a field differs from its loaded baseline; if either is true,
     * the connect button takes the custom-input path.
     */
    var isUserInput1 = false
    var isUserInput2 = false

    /**
     * True when the VPN is taken to be running, so the next click on the connect button stops it
     * instead of starting it.
     */
    var isClicked = false
    /**
     * Shared by startVpn and onActivityResult to recognise the result of the VPN consent screen.
     */
    private var requestDnsCode = 1

    var interstitial: AdMostInterstitial? = null

    /**
     * First-run flag from "state"; it defaults to true, so the default servers are seeded until
     * the flag is cleared.
     */
    private var load_state: Boolean? = true
    private var strstat = ""
    /**
     * The status LiveData currently observed; getStatus compares against it so that one service
     * status source gets at most one observer.
     */
    private var observedStatus: LiveData<String>? = null
    /**
     * Created in onResume and cancelled in onPause.
     */
    private var timer: Timer? = null

    /**
     * These flags are static, so every instance in the process sees the same values; isPremium is
     * written in onCreate and also read by the ad init callback.
     */
    companion object {
        private var isAdOpened = false
        private var isForGround = false
        private var isPremium = false

        fun premiumState(): Boolean {
            return isPremium
        }

        fun setAdOpened(status: Boolean) {
            isAdOpened = status
        }

        fun isAdOpened(): Boolean = isAdOpened
    }

    /**
     * Baseline of what onResume loaded into the fields, which the text watchers compare against;
     * onPause empties them.
     */
    private var lastdnsName: String = ""
    private var lastdns1 = ""
    private var lastdns2 = ""

    val connectivity = ConnectivityChecker()

    /**
     * Filled from the fields just before a DnsServer is built: dns1 and dns2 carry an IPv4 pair,
     * dns3 and dns4 an IPv6 pair.
     */
    var dnsName = "null"
    var dns1 = "null"
    var dns2 = "null"
    var dns3 = "null"
    var dns4 = "null"

    /**
     * Seeds the default server list on the first run only, with the flag read from "state".
     */
    private fun dnsDatabaseConfiguration() {

        loadDns = DnsListLoader(application.applicationContext, dnsRepository!!)
        load_state = getSharedPreferences("state", Context.MODE_PRIVATE)
            ?.getBoolean("load_state", true)


        if (load_state!!) {

            // Runs off the main thread and outside the activity lifecycle. The flag is cleared
            // only after fillDefaultData returns, so seeding that is cut off is tried again on the
            // next start.
            GlobalScope.launch {
                // Stores 2 under key "id" in "choosed" before the default rows are filled.
                getSharedPreferences("choosed", Context.MODE_PRIVATE).edit()
                    .putLong("id", 2).apply()


                loadDns.fillDefaultData()

                getSharedPreferences("state", Context.MODE_PRIVATE).edit()
                    .putBoolean("load_state", false)
                    .apply()


            }
        }
    }

    /**
     * Shared by the bindService calls in onActivityResult and stopService; a disconnect only
     * clears mIsBound and leaves mService as it was.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, iBinder: IBinder) {
            // A successful bind is what starts status observation, so the UI follows the service
            // only after a bind.
            val binder = iBinder as AdVpnService.VpnBinder
            mService = binder.service
            mIsBound = true

            getStatus()

        }

        override fun onServiceDisconnected(name: ComponentName) {
            mIsBound = false
            Log.println(Log.ASSERT, "ONSERVICE DISCONNECTED", "it")
        }
    }

    /**
     * Creates and loads a banner; each onReady empties bannerMain first, so the container holds
     * only the latest ad. Clicks and failures are ignored.
     */
    private fun getAdmostBanner() {

        ad = AdMostView(this, "YOUR_ADMOST_BANNER_ZONE_ID", object : AdMostViewListener {
            override fun onReady(network: String, value: Int, adView: View) {
                binding.bannerMain.removeAllViews()
                // A recycled ad view may still be attached to another container
                (adView.parent as? ViewGroup)?.removeAllViews()
                binding.bannerMain.addView(adView)

            }

            override fun onClick(network: String) {}

            override fun onFail(error: Int) {}

        }, null)
        ad!!.load()
    }


    /**
     * The repositories must exist before dnsDatabaseConfiguration runs, because it reads
     * dnsRepository with !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (dnsRepository == null) {
            val database = DnsRoomDatabase.getDatabase(applicationContext)
            dnsDao = database.dnsDao()
            dnsRepository = DnsRepository(application, dnsDao)


        }

        if (customdnsRepository == null) {
            val database = CustomDnsRoomDatabase.getDatabase(applicationContext)
            customdnsDao = database.dnsDao()
            customdnsRepository = CustomDnsRepository(application, customdnsDao)
        }
        dnsDatabaseConfiguration()

        // Defaults to false, so a missing "purchase-state" entry counts as not premium.
        isPremium = getSharedPreferences("state", Context.MODE_PRIVATE)
            .getBoolean("purchase-state", false)
        // Ad SDKs are initialised only for non-premium users.
        if (isPremium == false) {
            MobileAds.initialize(this) {}
            val configurationBuilder = AdMostConfiguration.Builder(
                this@MainActivity, "YOUR_ADMOST_APP_ID"
            )
            AdMost.getInstance().init(configurationBuilder.build(), object : AdMostInitListener {
                override fun onInitCompleted() {
                    // The init callback is posted to the UI thread before it touches views. It
                    // reads premiumState again, so the companion flag as it stands at callback
                    // time decides between the premium panel and the ads.
                    this@MainActivity.runOnUiThread {
                        if (premiumState()) {

                            binding.mainPremiumConstraint.visibility =
                                View.VISIBLE
                            binding.textViewPremiumTitle.setText(getString(R.string.removeAdsTitle))
                            binding.textViewPremiumDesc.setText(getString(R.string.removeAddDesc))

                        } else {
                            AdmostManagerViewModel.showInterstitialFor("main-activity")
                            getAdmostBanner()
                        }
                    }

                }

                override fun onInitFailed(errorId: Int) {
                }
            })
        }

        // Premium users see the premium panel at once and skip every ad setup above.
        if (isPremium) {
            binding.mainPremiumConstraint.visibility = View.VISIBLE
            binding.textViewPremiumTitle.setText(getString(R.string.removeAdsTitle))
            binding.textViewPremiumDesc.setText(getString(R.string.removeAddDesc))
        }


        // The ad manager is initialised only while MyApplication.isActive is true; clearing the
        // flag makes later onCreate calls skip this step until it is set again.
        if (MyApplication.isActive) {
            AdmostManagerViewModel.initFor(this)
            MyApplication.isActive = false

        }


        // ViewModelProvider(this) returns the same instances across configuration changes, so a
        // value posted to mainActiviyViewModel.show survives a screen rotation.
        dialogViewModel = ViewModelProvider(this).get(DialogViewModel::class.java)
        adMostMangerViewModel = ViewModelProvider(this).get(AdmostManagerViewModel::class.java)
        mainActiviyViewModel = ViewModelProvider(this).get(MainActivityViewModel::class.java)

        binding.lifecycleOwner = this
        // The same view as binding.mainAnimationView, looked up by id; showGif, pauseGif and
        // onResume draw into it.
        imageView = findViewById(R.id.mainAnimationView)

        // One listener serves all four views and dispatches on the view id.
        binding.mainButtonConnect.setOnClickListener(listener)
        binding.textViewChooseDns.setOnClickListener(listener)
        binding.mainButtonFindFastestServer.setOnClickListener(listener)
        binding.mainPremiumConstraint.setOnClickListener(listener)

        binding.mainAnimationView.setImageResource(R.drawable.connect)

        // The navigation icon opens SpeedActivity.
        binding.mainAppBar.setNavigationOnClickListener {
            Intent(this, SpeedActivity::class.java).also {
                startActivity(it)
            }
        }


        val sharedPrefBoot = PreferenceManager.getDefaultSharedPreferences(this)
        sharedPrefBoot.getBoolean("start_on_boot", true)
        // When isStarted is true, the rating dialog below is suppressed.
        val isStarted = getSharedPreferences(
            "state", Context.MODE_PRIVATE
        )
            .getBoolean("isStarted", false)


        // onCreate also runs when the activity is recreated (a turned screen brings a saved
        // state), which neither counts nor prompts: only starts do. The counter defaults to 1. On
        // the first start it reads 1 and stores 2 with no dialog. On the second it reads 2, so
        // the rating dialog shows unless isStarted is true, and it stores 3.
        var loginCount = getSharedPreferences(
            "state", Context.MODE_PRIVATE
        )
            .getLong("loginCount", 1)

        if (loginCount >= 2 && !isStarted && savedInstanceState == null) {
            DnsDialogs().showRatingDialog(this)
        }

        if (savedInstanceState == null) loginCount += 1


        // Written on every onCreate; on a recreation the value is stored unchanged.
        getSharedPreferences(
            "state", Context.MODE_PRIVATE
        ).edit()
            .putLong("loginCount", loginCount).apply()


        val statCheck = Servers.userInputDns

        Log.println(Log.ASSERT, "STATİC", statCheck?.dns1.toString())


        dialogViewModel.show!!.observe(this) { }


        // Each value emitted by showStaticAd triggers showStaticAdFor with this activity.
        adMostMangerViewModel.showStaticAd!!.observe(this) {
            AdmostManagerViewModel.showStaticAdFor(this)
        }



        // IPv6 input reaches this observer through the "ipV6" value posted by the connect button.
        // It is put back to "null" as it acts, so a turned screen does not try again.
        mainActiviyViewModel.show!!.observe(this) { show ->

            val minz: Long = 1
            // Only "ipV6" acts here. Latency to the first field is measured in the background, and
            // a result below minz counts as unreachable: a result of 0 leads to the error toast
            // and the VPN is not started.
            if (show == "ipV6") {
                mainActiviyViewModel.show!!.value = "null"
                GlobalScope.launch {
                    val ipv6latency =
                        PingLatency.measureLatency(
                            binding.edittextFirstdns.text.toString()
                        )
                    if (ipv6latency < minz) {
                        Log.println(Log.ASSERT, "İPV6 DESTEK", "FALSE")

                        // The toast is posted to the UI thread because this code runs in a
                        // background coroutine.
                        runOnUiThread {
                            StyleableToast.makeText(
                                applicationContext,
                                "IPV6 is NOT available in your region !",
                                Toast.LENGTH_LONG,
                                R.style.errorToast
                            )
                                .show()

                        }
                    } else {
                        if (binding.edittextFirstdns.text != null) {
                            if (binding.edittextSecondDns.text != null) {

                                // The IPv6 pair goes into dns3 and dns4 under the current label,
                                // and isUserInputDns makes onResume show this pair. Unlike the
                                // IPv4 path, isClicked is not set here; it is set when the service
                                // reports "Connected".
                                GlobalScope.launch {
                                    dnsName =
                                        binding.textViewChooseDns.text.toString()
                                    dns3 =
                                        binding.edittextFirstdns.text.toString()
                                    dns4 =
                                        binding.edittextSecondDns.text.toString()

                                    Servers.userInputDns = DnsServer(dnsName, dns3 = dns3, dns4 = dns4)
                                    Servers.isUserInputDns = true
                                    startVpn()
                                }
                            }
                        }
                    }


                }
            }

        }


        // Returns true for the items handled here and false for any other item.
        binding.mainAppBar.setOnMenuItemClickListener {

            when (it.itemId) {

                R.id.menuSettings -> {
                    startActivity(Intent(this, SettingsActivity::class.java))
                    true
                }
                R.id.menuShare -> {
                    // The share event is logged before the chooser opens; the chooser sends the
                    // text as text/plain.
                    AppEventTracker.FACTORY.create(this@MainActivity).logShare(
                        "true"
                    )
                    val shareIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(
                            Intent.EXTRA_TEXT,
                            "https://play.google.com/store/apps/details?id=com.example.dnschanger&gl=TR"
                        )
                        type = "text/plain"
                    }

                    startActivity(Intent.createChooser(shareIntent, null))
                    true
                }
                else -> false
            }
        }

        // Restores the connected look from the stored "isDnsActive" flag without waiting for the
        // service, and sets isClicked so that the next click stops the VPN.
        val stat = this.getSharedPreferences("state", Context.MODE_PRIVATE).getBoolean(
            "isDnsActive", false
        )


        if (stat) {
            binding.mainButtonConnect.setText(getText(R.string.disconnect))
            binding.mainButtonConnect.setBackgroundColor(
                ContextCompat.getColor(
                    this@MainActivity,
                    R.color.disconnectColor
                )
            )
            binding.mainButtonConnect.setTextColor(R.color.disconnectColor)
            isClicked = true

            showGif()

        }


    }


    val textWatcherDns1 = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            Log.println(Log.ASSERT, "AfterText", editable.toString())


            // An empty lastdns1 means no server baseline is loaded, so edits made then never
            // switch the label to custom. When the text returns to the loaded value, the server
            // name comes back only if the field had been marked as user input and the other field
            // is not.
            if (lastdns1 != editable.toString() && lastdns1 != "") {
                binding.textViewChooseDns.setText(getString(R.string.custom))
                isUserInput1 = true
            } else if (lastdns1 == editable.toString()) {
                if (isUserInput1 && !isUserInput2) {
                    binding.textViewChooseDns.setText(lastdnsName)

                }
                isUserInput1 = false
            }
            Log.println(Log.ASSERT, "BOOL1", isUserInput1.toString())


        }
    }

    /**
     * Mirrors textWatcherDns1 for the second field. If both fields were edited, restoring one of
     * them keeps the custom label, because the other flag is still true.
     */
    val textWatcherDns2 = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            Log.println(Log.ASSERT, "AfterText", editable.toString())

            if ((lastdns2 != editable.toString()) && lastdns2 != "") {
                binding.textViewChooseDns.setText(getString(R.string.custom))
                isUserInput2 = true

            } else if (lastdns2 == editable.toString()) {

                if (isUserInput2 && !isUserInput1) {
                    binding.textViewChooseDns.setText(lastdnsName)

                }
                isUserInput2 = false

            }

            Log.println(Log.ASSERT, "BOOL2", isUserInput2.toString())
        }
    }


    /**
     * Reloads the selected server on every visit, since another screen may have changed the
     * choice.
     */
    @SuppressLint("WrongConstant")
    override fun onResume() {
        super.onResume()


        if (gifcontrol == false) {
            imageView.setImageResource(R.drawable.connect)
        }



        // Runs on the main dispatcher, so the view updates inside happen on the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            // The list selection and the custom selection are read from separate files under the
            // same key, each defaulting to 1; isCustom decides which one is shown.
            val id = getSharedPreferences("choosed", Context.MODE_PRIVATE)?.getLong(
                "id_data", 1
            )
            val custom = getSharedPreferences("choosed_custom", Context.MODE_PRIVATE)
                ?.getLong("id_data", 1)
            Servers.isCustom = getSharedPreferences(
                "state", Context.MODE_PRIVATE
            )
                ?.getBoolean("isCustom", false)


            // A typed server comes before any list or custom selection.
            if (Servers.isUserInputDns!!) {
                val temp = Servers.userInputDns
                // The typed pair is IPv4 in dns1/dns2 or IPv6 in dns3/dns4. The shown pair is the
                // baseline, as a list server's pair is.
                lastdnsName = temp.name
                lastdns1 = temp.dns1.ifEmpty { temp.dns3 }
                lastdns2 = temp.dns2.ifEmpty { temp.dns4 }
                binding.textViewChooseDns.setText(temp?.name)
                binding.edittextFirstdns.setText(lastdns1)
                binding.edittextSecondDns.setText(lastdns2)

            } else {
                if (dnsRepository != null) {
                    delay(50)

                    if (!Servers.isCustom!!) {
                        // Each baseline is assigned before its setText call. A watcher still
                        // attached from an earlier resume therefore sees text equal to the
                        // baseline, clears its flag and does not relabel the server as custom.
                        lastdnsName = id?.let { dnsRepository?.getDnsById(it) }?.name!!
                        lastdns1 = dnsRepository?.getDnsById(id!!)?.dns1!!
                        lastdns2 = dnsRepository?.getDnsById(id)?.dns2!!
                        binding.textViewChooseDns.setText(dnsRepository?.getDnsById(id)?.name)
                        binding.edittextFirstdns.setText(dnsRepository?.getDnsById(id)?.dns1)
                        binding.edittextSecondDns.setText(dnsRepository?.getDnsById(id)?.dns2)
                    } else {
                        lastdnsName =
                            custom?.let { customdnsRepository?.getCustomDnsById(it) }?.name!!
                        lastdns1 = customdnsRepository?.getCustomDnsById(custom!!)?.dns1!!
                        lastdns2 = customdnsRepository?.getCustomDnsById(custom)?.dns2!!
                        binding.textViewChooseDns.setText(
                            customdnsRepository?.getCustomDnsById(custom)?.name
                        )
                        binding.edittextFirstdns.setText(
                            customdnsRepository?.getCustomDnsById(custom)?.dns1
                        )
                        binding.edittextSecondDns.setText(
                            customdnsRepository?.getCustomDnsById(custom)?.dns2
                        )
                    }

                }
            }

            // The watchers are added after the fields are filled, so the first fill does not count
            // as user input.
            binding.edittextFirstdns.addTextChangedListener(textWatcherDns1)
            binding.edittextSecondDns.addTextChangedListener(textWatcherDns2)


        }
        // Cancelled in onPause, so its thread ends with each visit.
        timer = Timer().apply { schedule(ScheduleTask(), 2000) }


    }


    class ScheduleTask : TimerTask() {
        override fun run() {


        }

    }


    @SuppressLint("ResourceAsColor")
    val listener = View.OnClickListener {


        when (it.id) {
            // The connectivity result is only logged; FindFastestActivity opens either way.
            R.id.mainButtonFindFastestServer -> {
                val connect = connectivity.isOnline(this)
                Log.println(Log.ASSERT, "INTERNET CONNECTION : ", connect.toString())


                Intent(this, FindFastestActivity::class.java).also { intent ->
                    startActivity(intent)
                }


            }
            R.id.mainPremiumConstraint -> {
                System.runFinalization()
                Runtime.getRuntime().gc()
                System.gc()
                dialogViewModel.show!!.postValue("RateUs")
                // Opens PremiumActivity.
                Intent(this, PremiumActivity::class.java).also { intent ->
                    startActivity(intent)
                }
            }

            R.id.mainButtonConnect -> {

                // When offline, nothing starts or stops and only the toast at the bottom appears.
                if (connectivity.isOnline(this)) {
                    if (isClicked == false) {

                        // The custom path runs when either field was edited, with both fields as
                        // shown. When neither was edited, the stored selection is started.
                        if (isUserInput1 || isUserInput2) {

                            ipv41bool = AddCustomDnsActivity.isIpv4(
                                binding.edittextFirstdns.text.toString()
                            )

                            if (ipv41bool == true) {

                                Log.println(Log.ASSERT, "DNSV41", "TRUE")
                            } else {
                                ipv41bool = false
                                Log.println(Log.ASSERT, "DNSV4", "FALSE")


                            }


                            ipv42bool =
                                AddCustomDnsActivity
                                    .isIpv4(binding.edittextSecondDns.text.toString())

                            if (ipv42bool == true) {

                                Log.println(Log.ASSERT, "DNSV42", "TRUE")
                            } else {
                                ipv42bool = false
                                Log.println(Log.ASSERT, "DNSV4", "FALSE")

                            }

                            ipv61bool =
                                AddCustomDnsActivity.isIpv6(
                                    binding.edittextFirstdns.text.toString()
                                )
                            if (ipv61bool == true) {
                                Log.println(Log.ASSERT, "DNSV61", "TRUE")


                            } else {
                                ipv61bool = false
                                Log.println(Log.ASSERT, "DNSV6", "FALSE")

                            }
                            ipv62bool =
                                AddCustomDnsActivity.isIpv6(
                                    binding.edittextSecondDns.text.toString()
                                )
                            if (ipv62bool == true) {
                                Log.println(Log.ASSERT, "DNSV62", "TRUE")
                            } else {
                                ipv62bool = false
                                Log.println(Log.ASSERT, "DNSV6", "FALSE")

                            }
                            // Kotlin's infix and on Booleans evaluates both sides; it does not
                            // short-circuit.
                            if (ipv41bool!! and ipv42bool!!) {
                                // The IPv4 latency is only logged; unlike the IPv6 path, it does
                                // not decide whether the VPN starts.
                                GlobalScope.launch {
                                    val ipv4latency =
                                        PingLatency.measureLatency(
                                            binding.edittextFirstdns.text.toString()
                                        )

                                    Log.println(Log.ASSERT, "PİNG", ipv4latency.toString())

                                }

                                if (binding.edittextFirstdns.text != null) {
                                    if (binding.edittextFirstdns.text != null) {

                                        GlobalScope.launch {
                                            dnsName =
                                                binding.textViewChooseDns.text.toString()
                                            dns1 =
                                                binding.edittextFirstdns.text.toString()
                                            dns2 =
                                                binding.edittextSecondDns.text.toString()

                                            // Stores the typed pair in the static Servers fields,
                                            // so onResume shows it on later visits, and marks the
                                            // button as running before any status arrives.
                                            Servers.userInputDns = DnsServer(dnsName, dns1 = dns1, dns2 = dns2)
                                            Servers.isUserInputDns = true
                                            startVpn()
                                            isClicked = true


                                            AppEventTracker.FACTORY.create(this@MainActivity)
                                                .logMainCustomDnsUsed(
                                                    "true"
                                                )


                                        }
                                    }
                                }

                                // Shown at once, before the coroutine above has built the server
                                // or started the VPN.
                                StyleableToast.makeText(
                                    this, "Correct dns format !", Toast.LENGTH_LONG, R.style.successToast
                                )
                                    .show()

                            } else if (ipv61bool!! and ipv62bool!!) {
                                // An IPv6 pair goes through the view model observer in onCreate,
                                // which checks latency before starting.
                                mainActiviyViewModel.show!!.postValue("ipV6")
                            } else {
                                runOnUiThread {
                                    StyleableToast.makeText(
                                        this, "Wrong dns format !", Toast.LENGTH_LONG, R.style.errorToast
                                    )
                                        .show()
                                }


                            }
                        } else if (!isUserInput1 && !isUserInput2) {
                            // With neither field edited, no new DnsServer is written and the
                            // stored selection is started.
                            startVpn()

                            binding.mainButtonConnect.isEnabled = true

                        }
                    } else {
                        // The stop path; isClicked is cleared later, when the service reports
                        // "Stopped".
                        interstitial?.refreshAd(false)
                        stopService()

                    }
                } else {

                    StyleableToast.makeText(
                        this, "Please, check your internet connection !", Toast.LENGTH_LONG,
                        R.style.errorToast
                    )
                        .show()
                }

            }

            R.id.textViewChooseDns -> {
                // Logs the event, then opens ChooseDnsActivity, whose choice onResume shows on
                // return.
                AppEventTracker.FACTORY.create(applicationContext).logOpenedChooseDnsActivity("true")
                Intent(this, ChooseDnsActivity::class.java).also { intent ->
                    startActivity(intent)
                }
            }


        }


    }

    /**
     * Pauses this activity's Glide requests, shows the static connect image and marks the
     * animation as off.
     */
    fun pauseGif() {


        Glide.with(this).load(R.drawable.connected).into(imageView)
        Glide.with(this).pauseRequests()

        imageView.setImageResource(R.drawable.connect)

        gifcontrol =
            false
    }


    /**
     * Attaches the status observer for the bound service. It runs after every successful bind, and
     * the identity check keeps a repeated bind from adding a second observer.
     */
    @SuppressLint("ResourceAsColor")
    fun getStatus() {


        // The observer is tied to this activity's lifecycle, one per activity and service: a
        // repeated bind to the same service adds none, so no status is handled twice. Only
        // "Stopped" and "Connected" change the UI; any other status is only stored in strstat.
        if (observedStatus === mService!!.status) return
        observedStatus?.removeObservers(this)
        observedStatus = mService!!.status
        mService!!.status.observe(this) { status ->
            run {

                strstat = status

                // A stop resets the button to connect and clears isClicked, so the next click
                // starts the VPN again. Both transitions show the same interstitial.
                if (status == "Stopped") {
                    AppEventTracker.FACTORY.create(applicationContext).logStatusService(status)

                    isClicked = false
                    binding.mainButtonConnect.setText(getString(R.string.connect))
                    binding.mainButtonConnect.setBackgroundColor(
                        ContextCompat.getColor(
                            this@MainActivity, R.color.ready_color
                        )
                    )
                    binding.mainButtonConnect.setTextColor(resources.getColor(R.color.OG))

                    pauseGif()


                    binding.mainAnimationView.setImageResource(R.drawable.connect)



                    AdmostManagerViewModel.showInterstitialFor("main-activity")


                } else if (status == "Connected") {
                    // A connect gives the button the disconnect look and sets isClicked, so the
                    // next click stops the VPN.
                    AppEventTracker.FACTORY.create(applicationContext).logStatusService(status)


                    isClicked = true
                    showGif()
                    binding.mainButtonConnect.setBackgroundColor(
                        ContextCompat.getColor(
                            this@MainActivity, R.color.disconnectColor
                        )
                    )
                    binding.mainButtonConnect.setTextColor(R.color.disconnectColor)
                    binding.mainButtonConnect.setText(getString(R.string.disconnect))

                    AdmostManagerViewModel.showInterstitialFor("main-activity")

                }

            }
        }

    }


    /**
     * Sends the STOP command, as the enum ordinal in the "COMMAND" extra, through startService.
     * The bind is asynchronous, so mIsBound here reflects a binding completed earlier, not the one
     * just requested.
     */
    private fun stopService() {

        Intent(this, AdVpnService::class.java).also {
            it.putExtra("COMMAND", VpnCommand.STOP.ordinal)
            bindService(it, serviceConnection, BIND_AUTO_CREATE)
            startService(it)
            if (mIsBound) {
                unbindService(serviceConnection)
                mIsBound = false

            }

        }
    }


    /**
     * Loads the connected animation into imageView and marks it as on, so onResume keeps it.
     */
    fun showGif() {

        Glide.with(this).load(R.drawable.connected).into(imageView)

        gifcontrol = true

    }

    /**
     * Emptying the baselines stops the watchers from marking edits as custom until onResume loads
     * the fields again.
     */
    public override fun onPause() {
        super.onPause()
        lastdnsName = ""
        lastdns1 = ""
        lastdns2 = ""
        timer?.cancel()

    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding ends with the activity; a started service keeps running.
        if (mIsBound) {
            unbindService(serviceConnection)
            mIsBound = false
        }
    }

    /**
     * VpnService.prepare returns an intent while the user has not yet granted VPN consent, and
     * null once consent exists. In the null case onActivityResult is called directly with
     * RESULT_OK, so both cases end in the same start code.
     */
    internal fun startVpn() {
        val intent = VpnService.prepare(this)

        if (intent != null) {
            startActivityForResult(intent, requestDnsCode)
        } else
            onActivityResult(requestDnsCode, RESULT_OK, null)
    }

    /**
     * A cancelled consent does nothing. On consent, the service is bound as well as started, so
     * serviceConnection receives mService and getStatus begins observing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == requestDnsCode && resultCode == RESULT_CANCELED) {

        } else if (requestCode == requestDnsCode && resultCode == RESULT_OK) {
            Intent(this, AdVpnService::class.java).also { intent ->
                intent.putExtra("COMMAND", VpnCommand.START.ordinal)
                // Binding before startService lets the status observer attach as soon as the
                // service connects.
                bindService(intent, serviceConnection, BIND_AUTO_CREATE)
                startService(intent)
            }
        }
    }

}
