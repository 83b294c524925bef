/*
 * Measures the ping latency of every stored DNS server, both built-in and custom, and reports the
 * progress through a LiveData of state strings. The init block creates that LiveData with the
 * state "Button". runThread then sets "Once" and starts a background coroutine. The coroutine
 * loads both repositories, converts the custom entities into DnsEntry, orders favourites first and
 * pings the first usable address of each entry. Each latency is appended to msList in the order of
 * tempdnsListFirst. After the last ping, the coroutine posts "progressRecyclerList" and then
 * "recyclerList".
 */
package tr.com.sytavex.dnschanger.view.findfastest

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dns.customdns.CustomDnsDao
import app.dns.customdns.CustomDnsEntity
import app.dns.customdns.CustomDnsRepository
import app.dns.data.DnsDao
import app.dns.data.DnsEntry
import app.dns.data.DnsRepository
import ping.PingLatency
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tr.com.sytavex.dnschanger.R
import tr.com.sytavex.dnschanger.customdns.database.CustomDnsRoomDatabase
import tr.com.sytavex.dnschanger.dns.database.DnsRoomDatabase

class DnsTestViewModel(application: Application) : AndroidViewModel(
    application
) {

    /**
     * Kept so getCorrectDns can look up the placeholder string resource.
     */
    private val _application: Application = application

    private val dnsDao: DnsDao = DnsRoomDatabase.getDatabase(application).dnsDao()
    private val customdnsDao: CustomDnsDao = CustomDnsRoomDatabase.getDatabase(application).dnsDao()
    /**
     * Replaced by the repository result at the start of each run, and the custom servers are then
     * appended to it.
     */
    var dnsList: ArrayList<DnsEntry> = ArrayList()
    var customdnsList: ArrayList<CustomDnsEntity> = ArrayList()
    /**
     * The states are "Button", "Once", "Progress", "progressRecyclerList" and "recyclerList". It
     * is created in init, so the later non-null assertions hold once the object is constructed.
     */
    var show: MutableLiveData<String>? = null
    /**
     * Holds the favourites-first order that is pinged, and it is readable from outside alongside
     * msList.
     */
    var tempdnsListFirst = ArrayList<DnsEntry>()
    private var tempdnsListSecond = ArrayList<DnsEntry>()
    val msList = mutableListOf<Long>()
    var dns: DnsEntry? = null
    var dnsRepository: DnsRepository = DnsRepository(application, dnsDao)
    var customdnsRepository: CustomDnsRepository = CustomDnsRepository(application, customdnsDao)

    init {
        // Runs after the field initializers above, so show exists before any call to runThread.
        ensureShow()
    }

    // Returns the first address of the entry that is not the "unspecified" placeholder text.
    private fun getCorrectDns(dns: DnsEntry): String? {
        val unspecifiedText = _application.getString(R.string.unspecified_text)
        // The checks run in order. For example, if dns1 holds the placeholder and dns2 holds a
        // real address, dns2 is returned and dns3 and dns4 are never read.
        return when {
            dns.dns1 != unspecifiedText -> {
                dns.dns1
            }

            dns.dns2 != unspecifiedText -> {
                dns.dns2
            }

            dns.dns3 != unspecifiedText -> {
                dns.dns3
            }

            dns.dns4 != unspecifiedText -> {
                dns.dns4
            }

            else -> {
                // Reached only when all four slots hold the placeholder, and this null is passed
                // on to measureLatency.
                null
            }
        }
    }

    private fun loadShow() {
        // A direct value assignment has to happen on the main thread, and here it runs from init
        // through ensureShow.
        show!!.value = "Button"
    }

    fun runThread() {
        // This uses value rather than postValue, so runThread must be called on the main thread,
        // and observers see "Once" before any background work starts.
        show!!.value = "Once"

        // The run ends with this view model, between two pings at the latest.
        viewModelScope.launch(Dispatchers.Default) {
            dnsList = dnsRepository.getAllDns()
            customdnsList = customdnsRepository.getAllCustomDns()
            for(entity in customdnsList){
                // Copies each custom entity field for field, so custom servers are pinged exactly
                // like built-in ones.
                dnsList.add(DnsEntry(
                    entity.id,
                    entity.name,
                    entity.description,
                    entity.dns1,
                    entity.dns2,
                    entity.dns3,
                    entity.dns4,
                    entity.isChoosed,
                    entity.isFavorite,
                    entity.customView
                ))
            }

            // Favourites go first, the rest after them
            for (dns in dnsList) {
                // The two checks are complementary, so each entry lands in exactly one of the two
                // lists.
                if (dns.isFavorite) {
                    tempdnsListFirst.add(dns)
                }
                if (!dns.isFavorite) {
                    tempdnsListSecond.add(dns)
                }
            }
            // Appending keeps the stored order within each group, so a non-favourite never comes
            // before a favourite.
            tempdnsListFirst.addAll(tempdnsListSecond)
            for (dns in tempdnsListFirst) {
                ensureActive()
                // Posted before every ping. postValue only keeps the latest pending value, so
                // observers may see "Progress" once per batch rather than once per server.
                show!!.postValue("Progress")
                msList.add(PingLatency.measureLatency(getCorrectDns(dns)))
            }

            withContext(Dispatchers.Default) {
                Log.println(
                    Log.ASSERT,
                    "ITER 5",
                    ": "
                )
                // The two posts follow each other with nothing in between, so an observer may
                // receive only "recyclerList".
                show!!.postValue("progressRecyclerList")

                show!!.postValue("recyclerList")
            }
        }
    }

    // Creates the LiveData on first use and sets its initial state.
    private fun ensureShow(): LiveData<String> {
        // Only the first call creates the LiveData and sets its initial state. Later calls return
        // the existing instance unchanged.
        if (show == null) {
            show = MutableLiveData()
            loadShow()
        }
        return show!!
    }


}
