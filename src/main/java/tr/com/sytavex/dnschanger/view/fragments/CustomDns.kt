/*
 * Shows the user's custom DNS servers in a list with favourites first, and filters the list from a
 * search box. onCreateView builds the DAO and repository, and onViewCreated finds the SearchView
 * and RecyclerView. initRecyclerView then loads the entries on the main scope and shows them in
 * favourites-first order. Each query change or submit calls search, which matches against that
 * ordered list and swaps in a new adapter over the matches. The loaded list and the search flag
 * live in the companion, so they are shared by every instance.
 */
package tr.com.sytavex.dnschanger.view.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dns.analytics.AppEventTracker
import app.dns.customdns.CustomDnsDao
import app.dns.customdns.CustomDnsEntity
import app.dns.customdns.CustomDnsRepository
import app.dns.data.DnsEntry
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import tr.com.sytavex.dnschanger.R
import tr.com.sytavex.dnschanger.adapter.CustomDnsRecylerViewAdapter
import tr.com.sytavex.dnschanger.adapter.ServersRecyclerViewAdapter
import tr.com.sytavex.dnschanger.customdns.database.CustomDnsRoomDatabase
import tr.com.sytavex.dnschanger.databinding.FragmentServersBinding

class CustomDns : Fragment() {

    /**
     * Companion fields are static: they outlive the view and every instance shares them. The list
     * view and its adapter belong to this fragment, so no static field keeps a view alive.
     */
    companion object{
        /**
         * Set to true while the search text is non-empty and to false when it is cleared.
         */
        var searchbool : Boolean? = false
        /**
         * Overwritten with the repository result on each load, before it is split into the two
         * ordered lists.
         */
        var dnsList: ArrayList<CustomDnsEntity> = ArrayList()
    }

    var recyclerView: RecyclerView? = null
    // Replaced by whichever adapter was last set on recyclerView.
    var serverRecAdaptor = CustomDnsRecylerViewAdapter(dnsList)

    private var _binding: FragmentServersBinding? = null

    private lateinit var dnsDao: CustomDnsDao
    private var dnsRepository: CustomDnsRepository? = null

    private var rvAdapter: ServersRecyclerViewAdapter? = null
    var searchViewServers: SearchView? = null

    /**
     * Holds the full favourites-first list that search filters. It is cleared before each reload.
     */
    private var tempdnsListFirst = ArrayList<CustomDnsEntity>()
    private var tempdnsListSecond = ArrayList<CustomDnsEntity>()

    private var load_state: Boolean? = true
    private var dns = ArrayList<DnsEntry>()
    private var matchedDns = ArrayList<CustomDnsEntity>()

    @SuppressLint("ResourceAsColor")
    val listener = View.OnClickListener {
        when (it.id) {
            R.id.searchView -> {
                searchViewServers!!.onActionViewExpanded()
            }

        }
    }

    private fun initRecyclerView() {
        // MainScope runs on the main dispatcher, so the adapter and RecyclerView below are touched
        // on the UI thread.
        MainScope().launch {
            // Clearing first stops a repeated load from showing each entry twice.
            tempdnsListFirst.clear()
            tempdnsListSecond.clear()

            dnsList = dnsRepository!!.getAllCustomDns()
            // Favourites go first, the rest after them
            for (dns in dnsList) {
                if (dns.isFavorite) {
                    tempdnsListFirst.add(dns)
                }
                if (!dns.isFavorite) {
                    tempdnsListSecond.add(dns)
                }
            }
            tempdnsListFirst.addAll(tempdnsListSecond)
            val adapter =
                CustomDnsRecylerViewAdapter(tempdnsListFirst)
            recyclerView!!.adapter = adapter
            // The adapter was just created over the finished list, so this refresh draws every row
            // at once.
            recyclerView!!.adapter!!.notifyDataSetChanged()
            serverRecAdaptor = adapter
        }
    }


    private fun search(query: String?) {
        // A fresh list on each call, so the previously set adapter keeps its own list and is not
        // changed in place.
        matchedDns = java.util.ArrayList()
        // A null query leaves the current list on screen untouched.
        if (query != null) {
            for (item in tempdnsListFirst) {
                // The match is case-insensitive on the name or the description text. For example,
                // the query "cloud" matches a server named "MyCloud". An empty query matches every
                // item, because contains("") is true.
                if (item.name.contains(query, true) || item.description.toString().contains(query, true)) {
                    matchedDns.add(item)
                    updateRecyclerView()
                }
            }
            if (matchedDns.isEmpty()) {
                Log.println(Log.ASSERT, "SearchView", "No match found !")
            }
            // Runs even when nothing matched, so an empty list replaces the previous results.
            updateRecyclerView()
        }
    }

    private fun updateRecyclerView() {
        val adapter =
            CustomDnsRecylerViewAdapter(matchedDns)
        recyclerView!!.adapter = adapter
        // A new layout manager is attached on every update, together with the new adapter.
        recyclerView!!.layoutManager = LinearLayoutManager(context)
        recyclerView!!.adapter!!.notifyDataSetChanged()
        // The previous adapter is refreshed before the reference moves on to the new one.
        serverRecAdaptor.notifyDataSetChanged()
        serverRecAdaptor = adapter
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The DAO and repository are built once per fragment instance, so recreating the view
        // reuses them.
        if (dnsRepository == null) {
            // The fragment must be attached here, because a null context fails the non-null
            // assertion.
            dnsDao = context?.let {
                CustomDnsRoomDatabase.getDatabase(
                    it.applicationContext
                ).dnsDao()
            }!!
            dnsRepository = context?.let { CustomDnsRepository(it.applicationContext, dnsDao) }
        }
        return inflater.inflate(R.layout.fragment_servers, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        searchViewServers = view.findViewById<SearchView>(R.id.searchView)
        searchViewServers!!.setOnClickListener(listener)
        recyclerView = view.findViewById<RecyclerView>(R.id.rv_list)
        // Keeps up to 30 off-screen item views around so they can be reused without rebinding.
        recyclerView!!.setItemViewCacheSize(30)
        initRecyclerView()

        searchViewServers!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Every submitted query is logged through the app's event tracker before
                // filtering.
                AppEventTracker.FACTORY.create(requireContext())
                    .logSearchedCustomServers(query)
                search(query)
                // Returning false lets the SearchView carry out its own default handling of the
                // submit.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                Log.println(Log.ASSERT, "TAG", newText)
                searchbool = true
                // Clearing the text calls search(""), which matches every item and restores the
                // full favourites-first list.
                if (newText.isEmpty()) {
                    searchbool = false
                }

                search(newText)
                return false
            }
        })
    }

}
