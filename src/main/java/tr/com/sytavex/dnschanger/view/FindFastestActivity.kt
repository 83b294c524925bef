/*
 * Shows a single screen that hosts DnsTestFragment in a frame layout, which closes through either
 * back or the app bar's navigation icon.
 */
package tr.com.sytavex.dnschanger.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import tr.com.sytavex.dnschanger.databinding.ActivityFindFastestBinding
import tr.com.sytavex.dnschanger.view.findfastest.DnsTestFragment

class FindFastestActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFindFastestBinding
    var isForGround = false

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFindFastestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.findfastAppBar.setNavigationOnClickListener {
            finish()
        }

        // The fragment manager restores the fragment itself after recreation, so adding it only on
        // a fresh start avoids a second copy in the same container.
        if (savedInstanceState == null) {
            val dnsTestFragment = DnsTestFragment()
            val ft: FragmentTransaction =
                supportFragmentManager.beginTransaction()
            ft.replace(binding.findastestFramelayout.id, dnsTestFragment).commit()
        }
    }
}
