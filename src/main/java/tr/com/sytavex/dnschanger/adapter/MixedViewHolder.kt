/*
 * Base holder for a list that mixes DNS rows and native-ad rows. The private constructor lets only
 * the two nested classes extend it, and each passes its generated binding, whose root becomes the
 * item view.
 */
package tr.com.sytavex.dnschanger.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.dns.data.DnsDao
import app.dns.data.DnsEntry
import app.dns.data.DnsRepository
import tr.com.sytavex.dnschanger.databinding.RecyclerviewItemBinding
import tr.com.sytavex.dnschanger.databinding.RecyclerviewItemNative50Binding

abstract class MixedViewHolder private constructor(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {


    private var dnsDao: DnsDao? = null
    private var dnsRepository: DnsRepository? = null
    private var isItemFavor = false

    private var radioBool = false
    var mCheckedPosition = 0
    private var lastposition:Long = 0
    private var choosed: Boolean? = false
    private var onetime = true

    /**
     * Wraps the same item layout binding that CustomDnsRecylerViewAdapter uses for its rows.
     */
    class DnsViewHolder(private val binding: RecyclerviewItemBinding) :
        MixedViewHolder(binding) {

        fun bindItem(dnsList: List<DnsEntry>) {
        }
    }


    class NativeAdsHolder(private val binding: RecyclerviewItemNative50Binding) : MixedViewHolder(binding) {

        fun bindItem(dns: DnsEntry) {
        }
    }
}
