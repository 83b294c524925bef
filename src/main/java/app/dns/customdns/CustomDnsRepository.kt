/*
 * Passes each call straight to CustomDnsDao. The only added step is wrapping the full list in a
 * new ArrayList, which gives callers a mutable copy. Every method suspends, so it must be called
 * from a coroutine.
 */
package app.dns.customdns

import android.content.Context

class CustomDnsRepository(
    private val context: Context,
    private val dnsDao: CustomDnsDao
) {
    suspend fun getAllCustomDns(): ArrayList<CustomDnsEntity> = ArrayList(dnsDao.getAllCustomDns())

    suspend fun getCustomDnsById(id: Long): CustomDnsEntity? = dnsDao.getCustomDnsById(id)

    suspend fun insertCustomDns(dns: CustomDnsEntity) = dnsDao.insertCustomDns(dns)

    suspend fun updateChoosed(id: Long, choosed: Boolean) = dnsDao.updateChoosed(id, choosed)

    suspend fun updateDnsSettings(
        id: Long,
        name: String,
        dns1: String,
        dns2: String,
        dns3: String,
        dns4: String,
        isfavorite: Boolean,
        choosed: Boolean
    ) = dnsDao.updateDnsSettings(id, name, dns1, dns2, dns3, dns4, isfavorite, choosed)
}
