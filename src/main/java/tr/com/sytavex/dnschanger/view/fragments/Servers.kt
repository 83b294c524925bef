/*
 * Shows the stored DNS entries in a RecyclerView and filters them from a SearchView. onCreateView
 * builds the repository once, and onViewCreated finds the views and calls initRecyclerView.
 * initRecyclerView loads all entries on the main coroutine scope, puts favorites first and, for
 * non-premium users, inserts empty ad placeholder entries. Query text events call search, which
 * scans the combined list and installs a new adapter over the matches through updateRecyclerView.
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
import app.dns.data.DnsDao
import app.dns.data.DnsEntry
import app.dns.data.DnsRepository
import app.dns.model.DnsServer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import tr.com.sytavex.dnschanger.R
import tr.com.sytavex.dnschanger.adapter.ServersRecyclerViewAdapter
import tr.com.sytavex.dnschanger.dns.database.DnsRoomDatabase
import tr.com.sytavex.dnschanger.view.MainActivity

class Servers : Fragment() {


    /**
     * Replaced with a new list on every search, so an adapter from an earlier search keeps its own
     * old list.
     */
    private var matchedDns = ArrayList<DnsEntry>()
    /**
     * Holds the favorites, and after the merge in initRecyclerView it holds the whole displayed
     * list that search reads.
     */
    private var tempdnsListFirst = ArrayList<DnsEntry>()
    private var tempdnsListSecond = ArrayList<DnsEntry>()
    private lateinit var dnsDao: DnsDao
    private var dnsRepository: DnsRepository? = null
    private var dnsList : ArrayList<DnsEntry> = ArrayList()
    var recyclerView: RecyclerView? = null
    var searchViewServers: SearchView? = null
    /**
     * Starts over the empty dnsList and is replaced by each adapter installed later, so it always
     * refers to the last one set.
     */
    var serverRecAdaptor: ServersRecyclerViewAdapter
            = ServersRecyclerViewAdapter(dnsList)

    companion object {
        // Companion fields are shared by every instance of this fragment, and searchbool is true
        // while the query text is non-empty.
        var searchbool : Boolean? = false
        var which : Boolean? = true
        var isCustom : Boolean? = false
        var isUserInputDns : Boolean? = false
        var userInputDns =  DnsServer()
        var DISTANCE_BETWEEN_TWO_ADS = 10

        fun isServersDefault(): Boolean? = which
    }

    @SuppressLint("ResourceAsColor")
    val listener = View.OnClickListener { v ->
        when (v.id) {
            // A click anywhere on the search view expands it for typing.
            R.id.searchView -> searchViewServers!!.onActionViewExpanded()
        }
    }

    private fun initRecyclerView(){
        MainScope().launch {
            // Both lists are cleared so a rebuilt view does not append a second copy of each entry.
            tempdnsListFirst.clear()
            tempdnsListSecond.clear()

            if(!MainActivity.premiumState()){
                dnsList = dnsRepository!!.getAllDns()
                var c = 0
                // Empty entries are placeholders for ads
                for (dns in dnsList){
                    if (dns.isFavorite){
                        tempdnsListFirst.add(dns)
                        // c counts every entry, favorite or not, so a favorite gets a placeholder
                        // after it only when it is the second entry overall (c == 1).
                        if (c == 1){
                            tempdnsListFirst.add(DnsEntry("", "", "", "", "", "", false, false,false))
                        }
                    }
                    if (!dns.isFavorite){
                        tempdnsListSecond.add(dns)
                        // c is the position in the full list: with a distance of 10, non-favorites
                        // at positions 0, 10, 20… each get a placeholder, and favorites at those
                        // positions get none.
                        if (c % DISTANCE_BETWEEN_TWO_ADS == 0){
                            tempdnsListSecond.add(DnsEntry("", "", "", "", "", "", false, false,false))
                        }
                    }
                    c++
                }
            }else{
                dnsList = dnsRepository!!.getAllDns()
                for (dns in dnsList){
                    if (dns.isFavorite){
                        tempdnsListFirst.add(dns)
                    }
                    if (!dns.isFavorite){
                        tempdnsListSecond.add(dns)
                    }
                }
            }
            // Non-favorites are appended after the favorites, so favorites always come first in
            // the shown list.
            tempdnsListFirst.addAll(tempdnsListSecond)
            serverRecAdaptor = ServersRecyclerViewAdapter(tempdnsListFirst)
            recyclerView!!.adapter = serverRecAdaptor
            recyclerView!!.adapter!!.notifyDataSetChanged()
        }
    }
    private fun search(query: String?) {
        matchedDns = java.util.ArrayList<DnsEntry>()
        // A null query leaves the current adapter in place.
        if (query != null) {
            for (dns in tempdnsListFirst) {
                // contains("") is true for any string, so an empty query matches every entry,
                // placeholders included, and the full list is shown again.
                if (dns.name.contains(query, true) || dns.description.toString().contains(query, true)) {
                    matchedDns.add(dns)
                    updateRecyclerView()
                }
            }
            if (matchedDns.isEmpty()) {
                Log.println(Log.ASSERT, "SearchView", "No match found !")
            }
            updateRecyclerView()

        }
    }
    private fun updateRecyclerView(){
        val adapter = ServersRecyclerViewAdapter(matchedDns)
        recyclerView!!.adapter = adapter
        recyclerView!!.layoutManager = LinearLayoutManager(context)
        recyclerView!!.adapter!!.notifyDataSetChanged()
        // The adapter being replaced is notified before serverRecAdaptor moves to the new one.
        serverRecAdaptor.notifyDataSetChanged()
        serverRecAdaptor = adapter
    }

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                     savedInstanceState: Bundle?): View? {
        // The repository is built only once per fragment instance, so a recreated view reuses it;
        // the !! requires the fragment to be attached to a context.
        if (dnsRepository == null) {
            dnsDao = context?.let { DnsRoomDatabase.getDatabase(it.applicationContext).dnsDao() }!!
            dnsRepository = context?.let { DnsRepository(it.applicationContext, dnsDao) }
        }
        return inflater.inflate(R.layout.fragment_servers, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchViewServers = view.findViewById<SearchView>(R.id.searchView)

        searchViewServers!!.setOnClickListener(listener)
        recyclerView = view.findViewById<RecyclerView>(R.id.rv_list)
        recyclerView!!.setHasFixedSize(true)

        // Must run after recyclerView is assigned, because initRecyclerView dereferences it with
        // !!.
        initRecyclerView()

        searchViewServers!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override
            fun onQueryTextSubmit(query: String): Boolean {

                // The submitted query is logged before the list is filtered.
                AppEventTracker.FACTORY.create(requireContext()).logSearchedServers(query)
                search(query)
                // Returning false leaves the SearchView's default handling in place.
                return false
            }

            override
            fun onQueryTextChange(newText: String): Boolean {
                Log.println(Log.ASSERT,"TAG", newText)
                searchbool = true
                if (newText.isEmpty()) searchbool = false
                search(newText)
                return false
            }
        })
    }


}
