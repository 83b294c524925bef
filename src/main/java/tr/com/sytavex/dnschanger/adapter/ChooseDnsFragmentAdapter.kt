/*
 * Supplies the fragments for a two-tab pager. Position 0 builds a new Servers fragment and
 * position 1 builds a new CustomDns fragment. The reported count is whatever totalTabs the caller
 * passes. FragmentPagerAdapter calls getItem only when it has no fragment kept for that position.
 */
package tr.com.sytavex.dnschanger.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import tr.com.sytavex.dnschanger.view.fragments.CustomDns
import tr.com.sytavex.dnschanger.view.fragments.Servers

class ChooseDnsFragmentAdapter(var context: Context, fm: FragmentManager, var totalTabs: Int) : FragmentPagerAdapter(fm) {
    // this is for fragment tabs
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                Servers()
            }
            1 -> {
                CustomDns()
            }
            else -> {
                getItem(position)
            }
        }
    }

    // this counts total number of tabs
    override fun getCount(): Int {
        return totalTabs
    }
}
