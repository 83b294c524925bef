/*
 * Shows a list of DNS entries in a RecyclerView, picking for each entry either a server row or a
 * native ad row from the entry's customView value. Server rows show the entry's names and
 * addresses. A star toggles the favorite flag and a radio button makes the entry the chosen DNS;
 * both write to the repository in background coroutines. The chosen entry's id lives in the
 * "choosed" preferences. Each bind reads it into lastposition, and the radio listener then uses
 * lastposition to unset the earlier choice before it sends a stop command to the VPN service. Ad
 * rows load an AdMost view and put it into the row's container once it is ready.
 */
package tr.com.sytavex.dnschanger.adapter

import admost.sdk.AdMostView
import admost.sdk.AdMostViewBinder
import admost.sdk.listener.AdMostViewListener
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dns.analytics.AppEventTracker
import app.dns.data.DnsDao
import app.dns.data.DnsEntry
import app.dns.data.DnsRepository
import notify.VpnCommand
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import tr.com.sytavex.dnschanger.R
import tr.com.sytavex.dnschanger.databinding.RecyclerviewItemBinding
import tr.com.sytavex.dnschanger.databinding.RecyclerviewItemNative50Binding
import tr.com.sytavex.dnschanger.dns.database.DnsRoomDatabase
import tr.com.sytavex.dnschanger.services.AdVpnService
import tr.com.sytavex.dnschanger.view.ChooseDnsActivity
import tr.com.sytavex.dnschanger.view.fragments.Servers

class ServersRecyclerViewAdapter(
    private var dnsList: List<DnsEntry>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var onetime = true

    private lateinit var dnsDao: DnsDao

    /**
     * Stays null until the first onCreateViewHolder builds it. Binding always follows holder
     * creation, so the non-null assertion in bindItem holds after that point.
     */
    var dnsRepository: DnsRepository? = null

    /**
     * Holds an entry id, not a list position, read from the "id_data" preference, and defaults to
     * 1 when nothing is stored.
     */
    private var lastposition: Long = 0
    /**
     * Adapter position of the row last checked, saved under the "id" preference key.
     */
    var mCheckedPosition = 0
    private var radioBool = false
    /**
     * Set from a coroutine started by each bind, so it holds the isChoosed value of whichever
     * lookup finished last.
     */
    var choosed: Boolean? = false


    override fun getItemCount() = dnsList.size

    /**
     * The entry's customView value is the view type: 0 gives a server row and 1 an ad row, and any
     * other value makes onCreateViewHolder throw.
     */
    override fun getItemViewType(position: Int): Int {
        val dnsEntry = dnsList[position]
        return dnsEntry.customView
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Uses the same customView test as getItemViewType, so each cast matches the holder
        // created for that type.
        if (dnsList[position].customView == 0) {
            (holder as DnsViewHolder).bindItem(dnsList)
        } else {
            (holder as NativeAdsHolder).bindItem(dnsList)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        if (dnsRepository == null) {
            dnsDao = DnsRoomDatabase.getDatabase(parent.context).dnsDao()
            dnsRepository = DnsRepository(parent.context, dnsDao)
        }

        // Both bindings are inflated on every call, but only the one matching viewType is
        // returned.
        val binding = RecyclerviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val nativeAdsBinding = RecyclerviewItemNative50Binding.inflate(LayoutInflater.from(parent.context), parent, false)

        return when (viewType) {
            0 -> {
                DnsViewHolder(binding)
            }

            1 -> {
                NativeAdsHolder(nativeAdsBinding)
            }

            else -> throw IllegalArgumentException("Invalid ViewType Provided")
        }
    }

    inner class DnsViewHolder(
        private val binding: RecyclerviewItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Reads the entry from dnsList at the holder's current position, not from the list
         * argument.
         */
        fun bindItem(dns: List<DnsEntry>) {
            val dnsEntry = dnsList[position]
            if (onetime) {
                onetime = false
            }
            binding.textViewDnsName.text = dnsEntry.name
            // set dns short description
            binding.textViewDnsShortDesc.text = binding.root.context.getString(R.string.dns_entry_short_desc)
            // set dns long description
            binding.textViewDnsLongDesc.text = dnsEntry.description

            // set dns addresses
            binding.tvV41.text = dnsEntry.dns1
            binding.tvV42.text = dnsEntry.dns2

            binding.tvV61.text = dnsEntry.dns3
            binding.tvV62.text = dnsEntry.dns4

            // hide ipv6 dns record If it's not provided.
            if (dnsEntry.dns3.length < 8 && dnsEntry.dns4.length < 8) {
                binding.textViewIpv6Title.visibility = View.INVISIBLE
                binding.tvV61.visibility = View.INVISIBLE
                binding.tvV62.visibility = View.INVISIBLE
            } else {
                binding.textViewIpv6Title.visibility = View.VISIBLE
                binding.tvV61.visibility = View.VISIBLE
                binding.tvV62.visibility = View.VISIBLE
            }

            // Clears any listener left by an earlier bind of this recycled view, so the
            // checked-state changes below don't run the choose logic.
            binding.radioButton.setOnCheckedChangeListener(null)

            if (dnsEntry.isFavorite) {
                binding.imageViewStar.setImageResource(R.drawable.ic_fav)
            } else {
                binding.imageViewStar.setImageResource(R.drawable.ic_not_fav)
            }

            // Flips the favorite state and writes it as the seventh argument of updateDnsSettings.
            // All other fields are passed through unchanged.
            binding.imageViewStar.setOnClickListener {
                // The toggle follows this row's own flag.
                if (!dnsEntry.isFavorite) {
                    binding.imageViewStar.setImageResource(R.drawable.ic_fav)

                    // The database write runs off the main thread, while the star and dnsEntry
                    // change at once without waiting for it.
                    GlobalScope.launch {
                        dnsRepository?.updateDnsSettings(dnsEntry.id!!, dnsEntry.name, dnsEntry.dns1, dnsEntry.dns2, dnsEntry.dns3, dnsEntry.dns4, true, false)
                    }
                    Log.println(Log.ASSERT, "TAG", "TRUE")
                    dnsEntry.isFavorite = true
                    AppEventTracker.FACTORY.create(itemView.context).logFav(dnsEntry.name)
                } else {
                    Log.println(Log.ASSERT, "TAG", "FALSE")
                    binding.imageViewStar.setImageResource(R.drawable.ic_not_fav)

                    GlobalScope.launch {
                        dnsRepository?.updateDnsSettings(dnsEntry.id!!, dnsEntry.name, dnsEntry.dns1, dnsEntry.dns2, dnsEntry.dns3, dnsEntry.dns4, false, false)
                    }
                    dnsEntry.isFavorite = false
                }
            }

            GlobalScope.launch {
                choosed = dnsRepository!!.getDnsById(dnsEntry.id!!)?.isChoosed
            }
            // The stored choice is applied to the radio button only when Servers.isCustom is
            // false; otherwise the button keeps its current state.
            if (Servers.isCustom == false) {
                itemView.context.getSharedPreferences("choosed", Context.MODE_PRIVATE)
                    ?.getLong("id", 1)

                // The row is checked when its entry id equals the stored id. For example, a stored
                // id_data of 4 checks only the entry with id 4.
                lastposition = itemView.context.getSharedPreferences("choosed", Context.MODE_PRIVATE)
                    ?.getLong("id_data", 1)!!

                if (lastposition == dnsEntry.id) {
                    binding.radioButton.isChecked = true
                } else if (binding.radioButton.isChecked) {
                    binding.radioButton.isChecked = false
                }
            }

            // Runs when the button is checked by the user. It marks this entry chosen and the
            // lastposition entry unchosen in the database, clears isChoosed on every item in
            // dnsList, saves the new choice, and stops the VPN. It then rebinds every row, and
            // each rebind rereads id_data so that only this row stays checked.
            binding.radioButton.setOnCheckedChangeListener { _, _ ->

                mCheckedPosition = this.position
                GlobalScope.launch {
                    // Both the chosen entry and the one being unset are addressed by entry id;
                    // the earlier id is read now, before a rebind stores the new one.
                    dnsRepository?.updateChoosed(dnsEntry.id!!, true)
                }
                Log.println(Log.ASSERT, "TAG", dnsEntry.id.toString())
                val last = lastposition
                GlobalScope.launch {
                    dnsRepository?.updateChoosed(last, false)
                }
                // These static flags on Servers tell that screen the choice came from the list
                // rather than from custom or user-typed DNS.
                Servers.isCustom = false
                Servers.which = true
                Servers.isUserInputDns = false
                for (item in dnsList) {
                    item.isChoosed = false
                }
                dnsEntry.isChoosed = true
                binding.radioButton.isChecked = true

                AppEventTracker.FACTORY.create(itemView.context).logWhichDnsChosen(dnsEntry.name)

                itemView.context.getSharedPreferences("choosed", Context.MODE_PRIVATE)
                    .edit().putLong("id", mCheckedPosition.toLong()).apply()
                itemView.context.getSharedPreferences("choosed", Context.MODE_PRIVATE)
                    .edit().putLong("id_data", dnsEntry.id!!).apply()
                itemView.context.getSharedPreferences("state", Context.MODE_PRIVATE)
                    .edit().putBoolean("isCustom", false).apply()

                // The counter starts at 1 and is read before it is incremented. The first choice
                // reads 1, logs the first-time event and stores 2. The third and fifth choices log
                // their own events, and other counts log nothing.
                var dnsCount = itemView.context.getSharedPreferences("state", Context.MODE_PRIVATE)
                    .getLong("dns_count", 1)

                when (dnsCount.toInt()) {
                    1 -> AppEventTracker.FACTORY.create(itemView.context).logDnsChangedFirstTime("true")
                    3 -> AppEventTracker.FACTORY.create(itemView.context).logDnsChangedThirdTime("true")
                    5 -> AppEventTracker.FACTORY.create(itemView.context).logDnsChangedFifthTime("true")
                }
                itemView.context.getSharedPreferences("state", Context.MODE_PRIVATE)
                    .edit().putLong("dns_count", dnsCount + 1).apply()

                // Runs before notifyDataSetChanged, so the VPN is told to stop as soon as the
                // choice changes.
                stopService(this.itemView.context)
                notifyDataSetChanged()
            }

            binding.radioButton.setOnClickListener { }

            // for expandableLayout
            binding.expandedView.visibility = if (dnsEntry.isExpanded) View.VISIBLE else View.GONE
            if (dnsEntry.isExpanded) {
                binding.chevron.setImageResource(R.drawable.ic_chevron_up_rounded)
            } else {
                binding.chevron.setImageResource(R.drawable.ic_chevron_rounded)
            }
            binding.cardLayout.setOnClickListener {
                dnsEntry.isExpanded = !dnsEntry.isExpanded
                // Rebinds only this row, which reapplies the visibility and chevron from the
                // flipped isExpanded.
                notifyItemChanged(position)
            }
        }
    }

    inner class NativeAdsHolder(
        private val binding: RecyclerviewItemNative50Binding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(dns: List<DnsEntry>) {
            // Clears the container first, because a recycled holder may still hold an earlier ad
            // view. If the load fails, the row simply stays empty.
            binding.adLinearLayout.setBackgroundColor(Color.TRANSPARENT)
            binding.adLinearLayout.removeAllViews()
            val binder: AdMostViewBinder = AdMostViewBinder.Builder(R.layout.native50_sample)
                .iconImageId(R.id.ad_icon)
                .titleId(R.id.adtxt_title)
                .callToActionId(R.id.ad_call_to_action)
                .textId(R.id.adtxt_desc)
                .attributionId(R.id.adv_icon)
                .mainImageId(R.id.admost_nativead_mainimage)
                .backImageId(R.id.admost_mainimageview)
                .privacyIconId(admost.sdk.R.id.ad_privacy_icon)
                .isRoundedMode(true)
                .build()

            // Casting the context to ChooseDnsActivity throws ClassCastException if the list is
            // hosted by any other context.
            AdMostView(
                itemView.context as ChooseDnsActivity,
                "YOUR_ADMOST_ZONE_ID",
                50,
                object : AdMostViewListener {
                    override fun onReady(
                        network: String,
                        ecpm: Int,
                        view: View,
                    ) {
                        binding.adLinearLayout.removeAllViews()
                        // A view can have only one parent, and addView throws if the ad view is
                        // still attached elsewhere. It is therefore removed from any previous
                        // ViewGroup first.
                        if (view.parent != null &&
                            view.parent is ViewGroup
                        ) {
                            (view.parent as ViewGroup).removeAllViews()
                        }
                        binding.adLinearLayout.addView(view)
                        // The headline shows the ad network name that onReady reports.
                        binding.adHeadline.text = network
                    }

                    override fun onFail(errorId: Int) {
                    }

                    override fun onClick(network: String) {
                    }
                },
                binder,
            ).load()
        }
    }


    /**
     * Delivers a start intent carrying the STOP ordinal under "COMMAND". The command reaches
     * AdVpnService through its start path, not through Context.stopService.
     */
    private fun stopService(cntx: Context) {
        val stopIntent = Intent(cntx, AdVpnService::class.java)
        stopIntent.putExtra("COMMAND", VpnCommand.STOP.ordinal)
        cntx.startService(stopIntent)
    }
}
