/*
 * Seeds the repository with a built-in list of public DNS servers. fillDefaultData builds the
 * servers in memory, resolving each description from string resources. It then converts every
 * server into a DnsEntry and inserts the entries one at a time, in array order.
 */
package app.dns.analytics

import android.content.Context
import app.dns.R
import app.dns.data.DnsEntry
import app.dns.data.DnsRepository
import app.dns.model.DnsServer

/**
 * Both the context, used for string lookups, and the repository, the insert target, are supplied
 * by the caller.
 */
class DnsListLoader(val context: Context, val dnsRepository: DnsRepository) {
    /**
     * Nothing here checks for rows that already exist, so any guard against seeding twice must
     * come from the caller or from insertDns.
     */
    suspend fun fillDefaultData() {
        val defaultList: ArrayList<DnsServer> = kotlin.collections.arrayListOf()
        // The array holds 24 servers, and descriptions resolve in the locale active at call time.
        // Entries 13 to 16 pass only two IPv4 addresses, so their dns3 and dns4 take DnsServer's
        // defaults. Some names differ from earlier ones only by a trailing space, which keeps the
        // strings distinct. The eleventh and twelfth entries share both IPv4 addresses and differ
        // only in the fourth address.
        val defaultListArray: Array<DnsServer> = arrayOf(
            DnsServer(
                "Cloudflare",
                context.getString(R.string.cloudflare),
                "1.1.1.1",
                "1.0.0.1",
                "2606:4700:4700::1111",
                "2606:4700:4700::1001"
            ),
            DnsServer(
                "Google",
                context.getString(R.string.recursive_dns_resolver),
                "8.8.8.8",
                "8.8.4.4",
                "2001:4860:4860::8888",
                "2001:4860:4860::8844"
            ),
            DnsServer(
                "AdGuard DNS",
                context.getString(R.string.foolprof_way_to),
                "94.140.14.14",
                "94.140.15.15",
                "2a10:50c0::ad1:ff",
                "2a10:50c0::ad2:ff"
            ),
            DnsServer(
                "Quad9",
                context.getString(R.string.dns_resolver_network),
                "9.9.9.9",
                "149.112.112.112",
                "2620:fe::fe",
                "2620:fe::9"
            ),
            DnsServer(
                "CleanBrowsing",
                context.getString(R.string.clean),
                "185.228.168.9",
                "185.228.169.9",
                "2a0d:2a00:1::2",
                "2a0d:2a00:2::2"
            ),
            DnsServer(
                "OpenDNS",
                context.getString(R.string.open),
                "208.67.222.222",
                "208.67.220.220",
                "2620:0:ccc::2",
                "2620:0:ccd::2"
            ),
            DnsServer(
                "Neustar UltraDNS",
                context.getString(R.string.neustar_ultradns_is_an),
                "156.154.70.2",
                "156.154.71.2",
                "2610:a1:1018::2",
                "2610:a1:1019::2"
            ),
            DnsServer(
                "UncensoredDNS",
                context.getString(R.string.uncensored),
                "91.239.100.100",
                "89.233.43.71",
                "2001:67c:28a4::",
                "2a01:3a0:53:53::"
            ),
            DnsServer(
                "Digital Society Switz",
                context.getString(R.string.all_our_publicly),
                "185.95.218.42",
                "185.95.218.43",
                "2a05:fc84::42",
                "2a05:fc84::43"
            ),
            DnsServer(
                "DNS.WATCH",
                context.getString(R.string.dnswatch_desc),
                "84.200.69.80",
                "84.200.70.40",
                "2001:1608:10:25::1c04:b12f",
                "2001:1608:10:25::9249:d69b"
            ),
            DnsServer(
                "OpenNIC DNS",
                context.getString(R.string.onic),
                "185.121.177.177",
                "169.239.202.202",
                "2a05:dfc7:5::53",
                "2a05:dfc7:5353::53"
            ),
            DnsServer(
                "OpenNIC (Anycast)",
                context.getString(R.string.onics),
                "185.121.177.177",
                "169.239.202.202",
                "2a05:dfc7:5::53",
                "2a05:dfc7:5::5353"
            ),
            DnsServer(
                "SmartViper DNS",
                context.getString(R.string.they_let_anyone_use),
                "208.76.50.50",
                "208.76.51.51"
            ),
            DnsServer(
                "Freenom World DNS",
                context.getString(R.string.freenom),
                "80.80.80.80",
                "80.80.81.81"
            ),
            DnsServer(
                "FreeDNS",
                context.getString(R.string.free),
                "37.235.1.174",
                "37.235.1.177"
            ),
            DnsServer(
                "Comodo Secure DNS",
                context.getString(R.string.comodo_secure_dns),
                "8.26.56.26",
                "8.20.247.20"
            ),
            DnsServer(
                "AdGuard DNS ",
                context.getString(R.string.ads),
                "94.140.14.15",
                "94.140.15.16",
                "2a10:50c0::bad1:ff",
                "2a10:50c0::bad2:ff"
            ),
            DnsServer(
                "CleanBrowsing ",
                context.getString(R.string.create_safe_browsing),
                "185.228.168.10",
                "185.228.169.11",
                "2a0d:2a00:1::1",
                "2a0d:2a00:2::1"
            ),
            DnsServer(
                "Yandex Standart",
                context.getString(R.string.yandex),
                "77.88.8.8",
                "77.88.8.1",
                "2a02:6b8::feed:a11",
                "2a02:6b8:0:1::feed:a11"
            ),
            DnsServer(
                "Yandex Family",
                context.getString(R.string.yandex_dns_second),
                "77.88.8.7",
                "77.88.8.3",
                "2a02:6b8::feed:a11",
                "2a02:6b8:0:1::feed:a11"
            ),
            DnsServer(
                "Yandex Secure",
                context.getString(R.string.yandex_secure),
                "77.88.8.88",
                "77.88.8.2",
                "2a02:6b8::feed:bad",
                "2a02:6b8:0:1::feed:bad"
            ),
            DnsServer(
                "Neustar UltraDNS ",
                context.getString(R.string.neustar_ultra_dns_okey),
                "156.154.70.3",
                "156.154.71.3",
                "2610:a1:1018::3",
                "2610:a1:1019::3"
            ),
            DnsServer(
                "CleanBrowsing Family",
                context.getString(R.string.cleanbrowsing_desc),
                "185.228.168.168",
                "185.228.168.169",
                "2a0d:2a00:1::",
                "2a0d:2a00:2::"
            ),
            DnsServer(
                "CleanBrowsing Adult ",
                context.getString(R.string.cleanbrowsing_adult),
                "185.228.168.10",
                "185.228.168.11",
                "2a0d:2a00:1::1",
                "2a0d:2a00:2::1"
            )
        )

        // The array is copied into the ArrayList before the insert loop runs.
        defaultListArray.forEach { defaultList.add(it) }
        defaultList.forEach { dns ->
            dnsRepository?.let {
                // Each entry gets a null id, the six copied name, description and address fields,
                // and two positional flags set to false for every default.
                val newDns = DnsEntry(
                    id = null, name = dns.name,
                    description = dns.description,
                    dns1 = dns.dns1,
                    dns2 = dns.dns2,
                    dns3 = dns.dns3,
                    dns4 = dns.dns4,
                    false,
                    false
                )
                // There is one insert call per server, so the 24 servers give 24 calls.
                it.insertDns(newDns)
            }
        }


    }
}
