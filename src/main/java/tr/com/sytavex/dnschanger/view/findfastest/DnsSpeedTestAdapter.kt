/*
 * Shows a list of DNS servers with their measured response times; each row can be starred as a
 * favourite, expanded to show details, or picked with its radio button. Rows come from dnsList,
 * and the latency at the same position comes from msList. An entry's isExpanded flag marks it as
 * custom, which decides whether writes go to the custom or the public DNS repository. Picking a
 * row saves its id in the "choosed" or "choosed_custom" preferences, saves the mode in "state",
 * updates the Servers flags and sends a STOP command to AdVpnService. Each bind reads "id_data"
 * back to decide which radio button is checked.
 */
package tr.com.sytavex.dnschanger.view.findfastest

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.dns.analytics.AppEventTracker
import app.dns.customdns.CustomDnsDao
import app.dns.customdns.CustomDnsRepository
import app.dns.data.DnsDao
import app.dns.data.DnsEntry
import app.dns.data.DnsRepository
import notify.VpnCommand
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import tr.com.sytavex.dnschanger.R
import tr.com.sytavex.dnschanger.customdns.database.CustomDnsRoomDatabase
import tr.com.sytavex.dnschanger.databinding.RecylerviewDnsSpeedTestItemBinding
import tr.com.sytavex.dnschanger.dns.database.DnsRoomDatabase
import tr.com.sytavex.dnschanger.services.AdVpnService
import tr.com.sytavex.dnschanger.view.fragments.Servers

/**
 * dnsList and msList are read at the same index, but getItemCount uses msList.size, so dnsList
 * must be at least as long as msList or binding throws IndexOutOfBoundsException.
 */
class DnsSpeedTestAdapter(
    context: Context,
    private val dnsList: List<DnsEntry>,
    private val msList: List<Long>
) : RecyclerView.Adapter<DnsSpeedTestAdapter.MyViewHolder>() {
    /**
     * Assigned together with dnsRepository on the first onCreateViewHolder call.
     */
    private lateinit var dnsDao: DnsDao
    /**
     * Holds the stored entry id read during each bind and compared with the row's id, not an
     * adapter position.
     */
    private var lastposition: Long = 0

    /**
     * Adapter position of the row whose radio button last changed; it is saved under the "id" key,
     * while binding compares rows only against "id_data".
     */
    var mCheckedPosition = 0
    private var dnsRepository: DnsRepository? = null

    //Custom Dns
    private var customdnsRepository: CustomDnsRepository? = null
    /**
     * First set from the constructor context in init, then replaced in onCreateViewHolder with a
     * DAO from the parent's context.
     */
    private var customdnsDao: CustomDnsDao
    var context: Context
    // The rows whose card is open (isExpanded marks custom rows here, so it cannot hold this).
    private val expanded = HashSet<DnsEntry>()
    private var isItemFavor = false

    init {
        this.context = context
        customdnsDao =
            CustomDnsRoomDatabase.getDatabase(context).dnsDao()
    }

    /**
     * Inflates a row through data binding and, on the first call only, builds both repositories
     * that the star clicks in onBindViewHolder write through.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        val itemBinding: RecylerviewDnsSpeedTestItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.recylerview_dns_speed_test_item,
            parent,
            false
        )
        if (dnsRepository == null) {
            val dao =
                DnsRoomDatabase.getDatabase(parent.context).dnsDao()
            dnsDao = dao
            dnsRepository = DnsRepository(parent.context, dao)
        }

        //Custom
        if (customdnsRepository == null) {
            customdnsDao =
                CustomDnsRoomDatabase.getDatabase(parent.context).dnsDao()
            customdnsRepository =
                CustomDnsRepository(parent.context, customdnsDao)
        }
        return MyViewHolder(itemBinding)
    }

    /**
     * Fills one row, then wires its star, radio and card listeners, each of which captures this
     * row's entry and position.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: MyViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        val selectedDns = dnsList[position]
        holder.dnsNameTextView.text = selectedDns.name
        holder.dns1TextView.text = selectedDns.dns1
        holder.dns2TextView.text = selectedDns.dns2
        holder.dnsDescLongTextView.text = selectedDns.description
        // The IPv6 block is hidden only when both dns3 and dns4 are shorter than 8 characters.
        // INVISIBLE keeps the block's space in the layout, so row height does not change.
        if (selectedDns.dns3.length < 8 && selectedDns.dns4.length < 8) {
            holder.dnsipv6Title.visibility = View.INVISIBLE
            holder.dns3TextView.visibility = View.INVISIBLE
            holder.dns4TextView.visibility = View.INVISIBLE
        } else {
            holder.dnsipv6Title.visibility = View.VISIBLE
            holder.dns3TextView.visibility = View.VISIBLE
            holder.dns4TextView.visibility = View.VISIBLE
        }
        holder.imageViewStar.setImageResource(R.drawable.star_empty_border)
        // The old listener must be removed before isChecked is set below; otherwise a recycled
        // holder would fire the previous row's listener, rewrite the preferences and stop the VPN.
        holder.radioButton.setOnCheckedChangeListener(null)
        if (selectedDns.isFavorite) {
            holder.imageViewStar.setImageResource(R.drawable.star_check)
        } else {
            holder.imageViewStar.setImageResource(R.drawable.star_empty_border)
        }
        // Flips isFavorite, updates the icon at once and writes the new value in the background;
        // the first trailing flag passed to updateDnsSettings matches the new favourite state.
        holder.imageViewStar.setOnClickListener {
            if (!selectedDns.isFavorite) {
                holder.imageViewStar.setImageResource(R.drawable.star_check)
                // Runs on GlobalScope, so the write is not tied to the view's lifetime; a null id
                // throws inside this coroutine.
                GlobalScope.launch {
                    if (!selectedDns.isExpanded) {
                        dnsRepository?.updateDnsSettings(
                            selectedDns.id!!,
                            selectedDns.name,
                            selectedDns.dns1,
                            selectedDns.dns2,
                            selectedDns.dns3,
                            selectedDns.dns4,
                            true,
                            false
                        )
                    } else {
                        customdnsRepository?.updateDnsSettings(
                            selectedDns.id!!,
                            selectedDns.name,
                            selectedDns.dns1,
                            selectedDns.dns2,
                            selectedDns.dns3,
                            selectedDns.dns4,
                            true,
                            false
                        )
                    }

                    // Only adding a favourite is logged; removing one is not.
                    AppEventTracker.create(holder.itemView.context)
                        .logFav(selectedDns.name)
                }

                Log.println(Log.ASSERT, "TAG", "TRUE")
                isItemFavor = true
                selectedDns.isFavorite = true
            } else {
                Log.println(Log.ASSERT, "TAG", "FALSE")
                holder.imageViewStar.setImageResource(R.drawable.star_empty_border)
                GlobalScope.launch {
                    if (!selectedDns.isExpanded) {
                        dnsRepository?.updateDnsSettings(
                            selectedDns.id!!,
                            selectedDns.name,
                            selectedDns.dns1,
                            selectedDns.dns2,
                            selectedDns.dns3,
                            selectedDns.dns4,
                            false,
                            false
                        )
                    } else {
                        customdnsRepository?.updateDnsSettings(
                            selectedDns.id!!,
                            selectedDns.name,
                            selectedDns.dns1,
                            selectedDns.dns2,
                            selectedDns.dns3,
                            selectedDns.dns4,
                            false,
                            false
                        )
                    }
                }
                selectedDns.isFavorite = false
                isItemFavor = false
            }
            // Rebinds the row so the star icon matches the updated isFavorite.
            notifyItemChanged(position)
        }
        Log.println(Log.ASSERT, "isCustom", Servers.isCustom.toString())
       //CustomDns
        if (selectedDns.isExpanded) {
            holder.dnsDescTextView.text = "Custom"
        } else {
            holder.dnsDescTextView.text = "Public"
        }
        // Which preference file is read depends on Servers.isCustom. With no saved "id_data" the
        // default is 1, so, for example, in custom mode a custom entry with id 1 shows as checked
        // before the user has picked anything.
        if (Servers.isCustom == true) {
            lastposition =
                holder.itemView.context.getSharedPreferences("choosed_custom", Context.MODE_PRIVATE)
                    ?.getLong(
                        "id_data",
                        1
                    )!!
            // A matching id checks the radio only for a custom entry, because public entries can
            // share ids with custom ones.
            if (selectedDns.id == null || lastposition != selectedDns.id) {
                holder.radioButton.isChecked = false
            } else {
                if (selectedDns.isExpanded) {
                    holder.radioButton.isChecked = true
                    holder.dnsDescTextView.text = "Custom"
                } else {
                    holder.radioButton.isChecked = false
                }
            }
        } else {

            lastposition =
                holder.itemView.context.getSharedPreferences("choosed", Context.MODE_PRIVATE)
                    ?.getLong(
                        "id_data",
                        1
                    )!!
            // In public mode a custom entry whose id happens to match stays unchecked.
            if (selectedDns.id == null || lastposition != selectedDns.id || selectedDns.isExpanded) {
                holder.radioButton.isChecked = false
            } else {
                holder.radioButton.isChecked = true
                holder.dnsDescTextView.text = "Public"
            }
        }

        // Marks only this entry as chosen, saves it to the preference file for its kind, records
        // the mode and stops the VPN service so the new server can take effect.
        holder.radioButton.setOnCheckedChangeListener { _: CompoundButton?, _: Boolean ->
             mCheckedPosition = position
             Log.println(Log.ASSERT, "TAG", selectedDns.id.toString())
             Servers.which = true
             Servers.isUserInputDns = false
            // Clears the flag on every entry so at most one is marked chosen.
            for (item in dnsList) {
                item.isChoosed = false
            }
            selectedDns.isChoosed = true
            if (selectedDns.isExpanded) {
                // The position goes under "id" and the entry id under "id_data"; the second edit
                // is separate, but both land in the same file.
                holder.itemView.context.getSharedPreferences("choosed_custom", Context.MODE_PRIVATE).edit()
                    .putLong("id", mCheckedPosition.toLong())
                    .apply()
                holder.itemView.context.getSharedPreferences("choosed_custom", Context.MODE_PRIVATE)
                    .edit()
                    .putLong("id_data", selectedDns.id!!)
                    .apply()
                holder.itemView.context.getSharedPreferences("state", Context.MODE_PRIVATE).edit()
                    .putBoolean("isCustom", true)
                    .apply()
                // Called after the preference edits; apply updates the in-memory values at once,
                // so later reads already see the new choice.
                stopService(holder.itemView.context)
                Servers.isCustom = true
            } else {
                Servers.isCustom = false
                holder.itemView.context.getSharedPreferences("choosed", Context.MODE_PRIVATE).edit()
                    .putLong("id", mCheckedPosition.toLong())
                    .apply()
                holder.itemView.context.getSharedPreferences("choosed", Context.MODE_PRIVATE).edit()
                    .putLong("id_data", selectedDns.id!!)
                    .apply()
                holder.itemView.context.getSharedPreferences("state", Context.MODE_PRIVATE).edit()
                    .putBoolean("isCustom", false)
                    .apply()
                stopService(holder.itemView.context)
            }
            // Rebinds every row so each radio button is rechecked against the newly stored
            // "id_data", which unchecks the previous choice.
            notifyDataSetChanged()
            notifyItemChanged(position)
        }
        // Expansion state is kept per entry in this set rather than per holder, so it survives
        // recycling; membership follows DnsEntry's equals and hashCode.
        val expand = selectedDns in expanded
        holder.expandView.visibility = if (expand) View.VISIBLE else View.GONE
        if (expand) {
            holder.chevron.setImageResource(R.drawable.arrowup)
        } else {
            holder.chevron.setImageResource(R.drawable.dropdown)
        }
        holder.cardLayout.setOnClickListener {
            // remove returns false when the entry is absent, in which case it is added, so each
            // tap toggles the card.
            if (!expanded.remove(selectedDns)) expanded.add(selectedDns)
            notifyItemChanged(position)
        }
        // Latency is colour-coded as 0–80 green, 81–200 orange and anything else red. For example,
        // 150 gives orange, while 250 and the error value -1 both give red.
        when (msList[position].toInt()) {
            in 0..80 -> {
                holder.msTextView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.green
                    )
                )
            }
            in 81..200 -> {
                holder.msTextView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.orange
                    )
                )
            }
            else -> {
                holder.msTextView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.red
                    )
                )
            }
        }
        // -1 is the value shown as "Error"; any other value is shown in milliseconds, such as "42
        // ms".
        if (msList[position].toInt() == -1) {
            holder.msTextView.text = "Error"
        } else {
            holder.msTextView.text = msList[position].toString() + " ms"
        }
    }

    /**
     * Row count follows msList, not dnsList.
     */
    override fun getItemCount(): Int {
        return msList.size
    }

    /**
     * Looks up the binding's views once, so binding a row only sets their values.
     */
    class MyViewHolder(binding: RecylerviewDnsSpeedTestItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var dns1TextView: TextView
        var dns2TextView: TextView
        var dns3TextView: TextView
        var dns4TextView: TextView
        var dnsNameTextView: TextView
        var dnsDescTextView: TextView
        var dnsDescLongTextView: TextView
        var msTextView: TextView
        var imageViewStar: ImageView
        var cardLayout: MaterialCardView
        var expandView: RelativeLayout
        var chevron: ImageView
        var radioButton: RadioButton
        var dnsipv6Title: TextView

        init {
            dnsNameTextView = binding.textViewDnsName
            dnsDescTextView = binding.textViewDnsShortDesc
            dns1TextView = binding.tvV41
            dns2TextView = binding.tvV42
            dns3TextView = binding.tvV61
            dns4TextView = binding.tvV62
            dnsDescLongTextView = binding.textViewDnsLongDesc
            dnsipv6Title = binding.textViewIpv6Title
            radioButton = binding.radioButton

            msTextView = binding.textViewMs
            imageViewStar = binding.imageViewStar
            expandView = binding.expandedView
            chevron = binding.chevron
            cardLayout = binding.cardLayout
        }
    }

    /**
     * Sends the STOP command as its enum ordinal under "COMMAND" through startService, which
     * delivers the intent to AdVpnService without binding to it.
     */
    private fun stopService(cntx: Context) {
        val serviceIntent = Intent(cntx, AdVpnService::class.java)
        serviceIntent.putExtra("COMMAND", VpnCommand.STOP.ordinal)
        cntx.startService(serviceIntent)
    }
}
