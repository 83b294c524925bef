/*
 * Lets the user add a server made of a name and two addresses. On each tap the name is checked
 * before the addresses, and the first check that fails sets the error text. An entry that passes
 * is inserted through CustomDnsRepository on a main-thread coroutine, logged by name, and the
 * screen finishes. AdVpnService also uses the companion's validators to decide which stored
 * addresses become DNS servers.
 */
package tr.com.sytavex.dnschanger.view

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.dns.analytics.AppEventTracker
import app.dns.customdns.CustomDnsEntity
import app.dns.customdns.CustomDnsRepository
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import tr.com.sytavex.dnschanger.R
import tr.com.sytavex.dnschanger.customdns.database.CustomDnsRoomDatabase

/**
 * Adds a custom server: a name and two addresses, each IPv4 or IPv6. A valid entry is stored and
 * the screen closes; otherwise the error line says why and nothing is stored.
 */
class AddCustomDnsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_custom_dns)
        findViewById<MaterialToolbar>(R.id.addCustomAppBar).setNavigationOnClickListener { finish() }
        val name = findViewById<EditText>(R.id.editTextMyOwn)
        val first = findViewById<EditText>(R.id.edittextFirstdns)
        val second = findViewById<EditText>(R.id.edittextSecondDns)
        val error = findViewById<TextView>(R.id.textViewError)
        val repository = CustomDnsRepository(this, CustomDnsRoomDatabase.getDatabase(this).dnsDao())

        findViewById<Button>(R.id.addButton).setOnClickListener {
            // Input is trimmed, so a name of only spaces counts as empty and surrounding spaces do
            // not fail the address checks.
            val dnsName = name.text.toString().trim()
            val addresses = listOf(first.text.toString().trim(), second.text.toString().trim())
            if (dnsName.isEmpty()) {
                error.text = "Please, enter a name !"
            } else if (addresses.any { !isIpv4(it) && !isIpv6(it) }) {
                error.text = "Wrong dns format !"
            } else {
                // finish runs only after the insert and the log call, so the screen stays open
                // until the row is written.
                MainScope().launch {
                    repository.insertCustomDns(
                        CustomDnsEntity(null, dnsName, getString(R.string.custom), addresses[0], addresses[1], "", "")
                    )
                    AppEventTracker.FACTORY.create(applicationContext).logAddCustomDnsUsed(dnsName)
                    finish()
                }
            }
        }
    }

    companion object {
        /**
         * Each octet must be 0 to 255 with no leading zero, since "[1-9]?\d" covers only 0 to 99.
         * So "01" and "256" fail, and matches() requires the whole string to fit.
         */
        private val IPV4 = Regex("((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)")
        private val HEX_GROUP = Regex("[0-9a-fA-F]{1,4}")

        fun isIpv4(text: String): Boolean = IPV4.matches(text)

        /**
         * Eight hex groups of up to four digits, or fewer around one "::".
         */
        fun isIpv6(text: String): Boolean {
            // Example: "2606:4700:4700::1111" splits into 2 halves and 4 groups, and 4 < 8 makes
            // it valid. "::" has zero groups and is valid. "1::2::3" has three halves and fails.
            // ":1" yields an empty group, which fails the hex check.
            val halves = text.split("::")
            if (halves.size > 2) return false
            val groups = halves.filter { it.isNotEmpty() }.flatMap { it.split(":") }
            if (groups.any { !HEX_GROUP.matches(it) }) return false
            return if (halves.size == 2) groups.size < 8 else groups.size == 8
        }
    }
}
