/*
 * Shows each CustomDnsEntity as a card with its name, description, IPv4 and IPv6 addresses, a
 * favourite star, a radio button and an expandable detail area. Star and radio changes update the
 * in-memory entity at once and write to the database on GlobalScope, through a repository created
 * in onCreateViewHolder. Picking a radio button also stores the choice in the "choosed_custom" and
 * "state" preferences, sets static flags on Servers, sends a stop command to AdVpnService and
 * rebinds every row. The rebind reads the stored id back, so only the chosen row shows as checked.
 */
package tr.com.sytavex.dnschanger.adapter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.dns.analytics.AppEventTracker
import app.dns.customdns.CustomDnsDao
import app.dns.customdns.CustomDnsEntity
import app.dns.customdns.CustomDnsRepository
import notify.VpnCommand
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import tr.com.sytavex.dnschanger.R
import tr.com.sytavex.dnschanger.customdns.database.CustomDnsRoomDatabase
import tr.com.sytavex.dnschanger.databinding.RecyclerviewItemBinding
import tr.com.sytavex.dnschanger.services.AdVpnService
import tr.com.sytavex.dnschanger.view.findfastest.DnsTestViewModel
import tr.com.sytavex.dnschanger.view.fragments.Servers

class CustomDnsRecylerViewAdapter(private var dnsList: List<CustomDnsEntity>) : RecyclerView.Adapter<CustomDnsRecylerViewAdapter.ViewHolder>() {
    // The rows whose card is open; each card opens and closes on its own.
    private val expanded = HashSet<CustomDnsEntity>()

    /**
     * Null until the first onCreateViewHolder call; the ?. calls in the bind handlers do nothing
     * while it is unset.
     */
    private var dnsDao: CustomDnsDao? = null
    private var dnsRepository: CustomDnsRepository? = null
    /**
     * Adapter position of the row picked last, stored under the "id" key; it is a list index, not
     * an entity id.
     */
    var mCheckedPosition = 0
    /**
     * Entity id of the chosen entry as read from "id_data" during bind, or 2 when nothing is
     * stored; the radio handler clears the chosen flag on this id.
     */
    var lastposition:Long = 0


    private var dnsTestViewModel: DnsTestViewModel? = null

     /**
      * Asks AdVpnService to stop by starting it with the STOP ordinal in the "COMMAND" extra, so
      * reordering VpnCommand changes the number that is sent.
      */
     private fun stopService(cntx:Context){
        val intent = Intent(cntx, AdVpnService::class.java)
        intent.putExtra("COMMAND", VpnCommand.STOP.ordinal)
        cntx.startService(intent)
    }
    override fun getItemCount(): Int = dnsList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dnsEntry = dnsList[position]


        val id = dnsEntry.id

        holder.binding.textViewDnsName.text = dnsEntry.name
        holder.binding.textViewDnsShortDesc.text = holder.itemView.context.getString(R.string.short_desc)
        holder.binding.textViewDnsLongDesc.text = dnsEntry.description
        holder.binding.tvV41.text = dnsEntry.dns1
        holder.binding.tvV42.text = dnsEntry.dns2
        holder.binding.tvV61.text = dnsEntry.dns3
        holder.binding.tvV62.text = dnsEntry.dns4

        // IPv6 fields are hidden when both values are under 8 characters, e.g. an empty string or
        // "::1" (3 characters); a value of 8 or more characters keeps them shown.
        if (dnsEntry.dns3.length < 8 && dnsEntry.dns4.length < 8) {
            holder.binding.textViewIpv6Title.visibility = View.INVISIBLE
            holder.binding.tvV61.visibility = View.INVISIBLE
            holder.binding.tvV62.visibility = View.INVISIBLE
        }
        if (dnsEntry.dns1.length < 2 && dnsEntry.dns2.length < 2) {
            holder.binding.ipv4Title.visibility = View.INVISIBLE
            holder.binding.tvV41.visibility = View.INVISIBLE
            holder.binding.tvV42.visibility = View.INVISIBLE
        }

        // Removes the old listener before isChecked is set below, so restoring the state during
        // bind does not run the selection handler, which would write preferences, stop the service
        // and rebind every row again.
        holder.binding.radioButton.setOnCheckedChangeListener(null)

        if (dnsEntry.isFavorite) {
            holder.binding.imageViewStar.setImageResource(R.drawable.ic_star_filled)
        } else {
            holder.binding.imageViewStar.setImageResource(R.drawable.ic_star)
        }

        // Flips the star icon and isFavorite at once and saves in the background; the next click
        // reads isFavorite, so the entity must be updated each time for the star to alternate.
        // Only adding a favourite is logged to AppEventTracker.
        holder.binding.imageViewStar.setOnClickListener {
            if (!dnsEntry.isFavorite) {
                holder.binding.imageViewStar.setImageResource(R.drawable.ic_star_filled)
                GlobalScope.launch {
                    dnsRepository?.updateDnsSettings(dnsEntry.id!!, dnsEntry.name, dnsEntry.dns1, dnsEntry.dns2, dnsEntry.dns3, dnsEntry.dns4, true,false)
                    AppEventTracker.FACTORY.create(holder.itemView.context).logFav(dnsEntry.name)
                }
                Log.println(Log.ASSERT, "TAG", "TRUE")
                dnsEntry.isFavorite = true
            } else {
                Log.println(Log.ASSERT, "TAG", "FALSE")
                holder.binding.imageViewStar.setImageResource(R.drawable.ic_star)
                GlobalScope.launch {
                    dnsRepository?.updateDnsSettings(dnsEntry.id!!, dnsEntry.name, dnsEntry.dns1, dnsEntry.dns2, dnsEntry.dns3, dnsEntry.dns4, false,false)
                }
                dnsEntry.isFavorite = false
            }
        }

        // Checked state is restored only while Servers.isCustom is true; otherwise the button
        // keeps whatever state the holder already had.
        if (Servers.isCustom == true) {
            holder.itemView.context.getSharedPreferences("choosed_custom", AppCompatActivity.MODE_PRIVATE)
                ?.getLong("id", 2L)
            lastposition = holder.itemView.context.getSharedPreferences("choosed_custom", AppCompatActivity.MODE_PRIVATE)
                ?.getLong("id_data", 2L)!!

            // Non-matching rows are unchecked because notifyDataSetChanged rebinds existing
            // holders that may still show an earlier check.
            if (lastposition == id){
                holder.binding.radioButton.isChecked = true
            }else{
                if (holder.binding.radioButton.isChecked){
                    holder.binding.radioButton.isChecked = false
                }
            }
        }
        // Runs on any checked change without looking at isChecked. It makes this entry the only
        // chosen one in memory, in the database and in preferences, then stops the VPN service and
        // rebinds all rows so the other buttons clear.
        holder.binding.radioButton.setOnCheckedChangeListener { buttonView, isChecked ->

                mCheckedPosition = position
                // Entries are addressed by id; the earlier id is read now, before a rebind stores
                // the new one.
                GlobalScope.launch { dnsRepository?.updateChoosed(dnsEntry.id!!, true) }
                Log.println(Log.ASSERT, "TAG", "${dnsEntry.id}")
                val last = lastposition
                GlobalScope.launch { dnsRepository?.updateChoosed(last, false) }

            Servers.isCustom = true
            Servers.which = false
            Servers.isUserInputDns = false
            // Afterwards only the tapped entry keeps isChoosed true in the in-memory list.
            for (data in dnsList) {
                data.isChoosed = false
            }
            dnsEntry.isChoosed = true
            GlobalScope.launch { dnsRepository?.updateChoosed(dnsEntry.id!!, true) }
            // "id" gets the list position and "id_data" gets the entity id; binding compares rows
            // against "id_data".
            holder.itemView.context.getSharedPreferences("choosed_custom", AppCompatActivity.MODE_PRIVATE)
                .edit()
                .putLong("id", mCheckedPosition.toLong())
                .apply()
            holder.itemView.context.getSharedPreferences("choosed_custom", AppCompatActivity.MODE_PRIVATE)
                .edit()
                .putLong("id_data", dnsEntry.id!!)
                .apply()
            holder.itemView.context.getSharedPreferences("state", AppCompatActivity.MODE_PRIVATE)
                .edit()
                .putBoolean("isCustom", true)
                .apply()
                stopService(holder.itemView.context)
                // Rebinds every row so lastposition is read again and the previous row's button
                // clears.
                notifyDataSetChanged()
        }
        holder.binding.radioButton.setOnClickListener {
        }

        // Membership uses CustomDnsEntity's equals and hashCode, so the open state follows the
        // entity rather than the position.
        val expand = dnsEntry in expanded
        holder.binding.expandedView.visibility = if (expand) View.VISIBLE else View.GONE

        if (expand) {
            holder.binding.chevron.setImageResource(R.drawable.ic_chevron_up)
        } else {
            holder.binding.chevron.setImageResource(R.drawable.ic_chevron)
        }

        holder.binding.cardLayout.setOnClickListener {
            // remove returns false when the entity was closed, so this one line toggles it: a
            // closed entry is added and an open one is removed. Only this row is rebound.
            if (!expanded.remove(dnsEntry)) expanded.add(dnsEntry)
            notifyItemChanged(position)
        }
    }

    inner class ViewHolder(val binding: RecyclerviewItemBinding) : RecyclerView.ViewHolder(binding.root)


    /**
     * Each position is its own view type, so a holder is created per position and is never reused
     * for a different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = RecyclerviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The DAO and repository are built once, from the first parent's context, and shared by
        // all later rows.
        if (dnsRepository == null) {
            dnsDao = CustomDnsRoomDatabase.getDatabase(parent.context).dnsDao()
            dnsRepository = CustomDnsRepository(parent.context, dnsDao!!)
        }
        return ViewHolder(binding)
    }
}
