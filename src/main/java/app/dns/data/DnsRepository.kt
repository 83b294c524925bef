/*
 * Wraps DnsDao and turns a filter string into one of two list queries. The favorite label selects
 * rows by two switches in the "state" preferences, and anything else becomes a name search. Both
 * queries leave out the row named by custom_dns_enter_manually_text; the other methods pass
 * straight through to the DAO.
 */
package app.dns.data

import android.content.Context
import androidx.lifecycle.LiveData
import app.dns.R

class DnsRepository(
    private val context: Context,
    private val dnsDao: DnsDao
) {
    fun filterDns(filter: String): LiveData<List<DnsEntry>> {
        return if (filter == context.getString(R.string.favorite)) {
            // Unset switches count as on, and a switch that is off becomes 2, which no boolean
            // column holds. Example: custom off and default on gives (2, 0), which returns only
            // non-favorite rows; both off gives an empty list.
            val isFavorite =
                if (context.getSharedPreferences("state", Context.MODE_PRIVATE).getBoolean(
                        context.getString(R.string.custom_dns_private_key),
                        true
                    )
                ) 1 else 2
            val isDefault =
                if (context.getSharedPreferences("state", Context.MODE_PRIVATE).getBoolean(
                        context.getString(R.string.default_dns_private_key),
                        true
                    )
                ) 0 else 2
            dnsDao.getFavoritesAndDefaults(
                isFavorite,
                isDefault,
                context.getString(R.string.custom_dns_enter_manually_text)
            )
        } else {
            // The % wrapping matches the filter anywhere in Name, so an empty filter matches every
            // name.
            val search =
                "%$filter%"
            dnsDao.searchDns(search, context.getString(R.string.custom_dns_enter_manually_text))
        }
    }

    suspend fun getDnsById(id: Long): DnsEntry? {
        return dnsDao.getDnsById(id)
    }

    suspend fun getAllDns(): ArrayList<DnsEntry> {
        return ArrayList(dnsDao.getDnsExcluding(context.getString(R.string.custom_dns_enter_manually_text)))
    }

    suspend fun insertDns(dns: DnsEntry) {
        dnsDao.insertDns(dns)
    }

    suspend fun updateChoosed(id: Long, choosed: Boolean) {
        dnsDao.updateChoosed(id, choosed)
    }

    suspend fun updateDnsSettings(
        id: Long,
        name: String,
        dns1: String,
        dns2: String,
        dns3: String,
        dns4: String,
        isfavorite: Boolean,
        choosed: Boolean
    ) {
        dnsDao.updateDnsSettings(id, name, dns1, dns2, dns3, dns4, isfavorite, choosed)
    }
}
