/*
 * Lets the user pick a DNS source on two tabs, the server list and saved custom entries, shown in
 * a ViewPager whose page and selected tab follow each other through two listeners. The starting
 * page depends on whether default servers are in use. Start and stop reach AdVpnService as intents
 * carrying a command ordinal, and a start first passes through the system VPN consent check.
 */
package tr.com.sytavex.dnschanger.view

import android.app.Activity
import android.content.Intent
import android.net.VpnService
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import app.dns.data.DnsDao
import app.dns.data.DnsRepository
import notify.VpnCommand
import com.google.android.material.tabs.TabLayout
import tr.com.sytavex.dnschanger.R
import tr.com.sytavex.dnschanger.ad.AdmostManagerViewModel
import tr.com.sytavex.dnschanger.adapter.ChooseDnsFragmentAdapter
import tr.com.sytavex.dnschanger.databinding.ActivityChooseDnsBinding
import tr.com.sytavex.dnschanger.dns.database.DnsRoomDatabase
import tr.com.sytavex.dnschanger.services.AdVpnService
import tr.com.sytavex.dnschanger.view.fragments.Servers

class ChooseDnsActivity : AppCompatActivity() {


    private var requestDnsCode = 1
    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager
    private lateinit var binding: ActivityChooseDnsBinding
    lateinit var buttonChoose: Button

    private var dnsRepository: DnsRepository? = null
    private lateinit var dnsDao: DnsDao


    private fun startVpn() {
        // prepare returns an intent only while the user has not yet granted VPN permission to this
        // app; null means consent already exists, so the result path is entered directly as if the
        // dialog had returned OK.
        val intent = VpnService.prepare(this)
        if (intent != null) {
            startActivityForResult(intent, requestDnsCode)
        } else {
            onActivityResult(requestDnsCode, Activity.RESULT_OK, null)
        }
    }

    private fun stopService() {
        val intent = Intent(this, AdVpnService::class.java)
        // The command travels as the enum ordinal, so the receiving service must map the integer
        // back using the same VpnCommand order.
        intent.putExtra("COMMAND", VpnCommand.STOP.ordinal)
        startService(intent)
    }

    public override fun onActivityResult(
        request: Int,
        result: Int,
        data: Intent?,
    ) {
        super.onActivityResult(request, result, data)
        // A declined consent dialog leaves the service untouched; only an approved one sends the
        // START command.
        if (request == requestDnsCode && result == RESULT_CANCELED) {
        } else if (request == requestDnsCode && result == RESULT_OK) {
            val intent = Intent(this, AdVpnService::class.java)
            intent.putExtra("COMMAND", VpnCommand.START.ordinal)
            startService(intent)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChooseDnsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = "Dns Changer"
        tabLayout = findViewById(R.id.tabLayout)
        viewPager = findViewById(R.id.chooseViewPager)
        buttonChoose = findViewById(R.id.choseButtonConnect)


//set tabs
        tabLayout.addTab(tabLayout.newTab().setText(R.string.servers))
        // Tab order here must match the adapter's page order, since tab positions are used
        // directly as page indices.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.save_custom_dns))
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL

        //show ad
        if (!MainActivity.premiumState()) {
            AdmostManagerViewModel.showAd(
                "choosedns-activity",
            )
        }

        //setup viewpager and adapter
        val tabCount: Int = tabLayout.tabCount
        val adapter =
            ChooseDnsFragmentAdapter(this, supportFragmentManager, tabCount)
        viewPager.adapter = adapter


        // Swiping pages moves the tab indicator, and the tab listener below covers the opposite
        // direction.
        viewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(tabLayout),
        )
        // Comparing with true lets a null result fall through, so null opens the second page just
        // like false.
        if (Servers.isServersDefault() == true) {
            viewPager.setCurrentItem(0)
        } else {
            viewPager.setCurrentItem(1)
        }

        //setup tab layout
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })


        if (dnsRepository == null) {
            dnsDao = DnsRoomDatabase.getDatabase(applicationContext).dnsDao()
            dnsRepository = DnsRepository(application, dnsDao)
        }

        // Connecting from this screen sends a STOP command to the running VPN and then closes the
        // activity.
        buttonChoose.setOnClickListener {
            stopService()
            finish()
        }

        binding.chooseAppBar.setNavigationOnClickListener {
            finish()
            super.onBackPressed()
        }


        binding.chooseAppBar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                // Returning true marks the bookmark item as handled; any other item returns false,
                // so default menu handling continues.
                R.id.doc_dns_bookmark -> {
                    val intent = Intent(this, AddCustomDnsActivity::class.java)
                    startActivity(intent)
                    finish()
                    true
                }
                else -> false
            }
        }
    }


}
