/*
 * Shows the premium purchase screen, setting its texts from the premium state and wiring taps to a
 * BillingViewModel. The view model drives the screen through LiveData: a price text, one-shot
 * message and toast events, and a billing-flow event. The activity answers that event by launching
 * the purchase flow with the view model's own client and params. Each one-shot value is set back
 * to null after use. The activity also builds its own BillingClient, with itself as the purchase
 * listener.
 */
package tr.com.sytavex.dnschanger.view

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.dns.analytics.ConnectivityChecker
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import io.github.muddz.styleabletoast.StyleableToast
import tr.com.sytavex.dnschanger.R
import tr.com.sytavex.dnschanger.billing.BillingViewModel
import tr.com.sytavex.dnschanger.databinding.ActivityPremiumBinding

class PremiumActivity : AppCompatActivity(), PurchasesUpdatedListener {
    lateinit var viewModel: BillingViewModel
    private lateinit var binding: ActivityPremiumBinding
    /**
     * Built in setUpBillingClient with this activity as listener; the flow observer below launches
     * purchases through the view model's client, not this one.
     */
    private var billingClient: BillingClient? = null
    val connectivity = ConnectivityChecker()

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpBillingClient()

        // Only premium users get the thank-you texts; others keep the purchase controls.
        if (MainActivity.premiumState() == true) {
            binding.textViewBecomePremium.text =
                getString(R.string.you_re_currently_a_premium_user)
            binding.textViewDesc.text = getString(R.string.thank_you_for_the_sample)
            binding.premiumPremiumConstraint.visibility = View.GONE
        }

        // Scoped to this activity, so the same view model and its LiveData outlive a screen
        // rotation.
        viewModel = ViewModelProvider(this).get(BillingViewModel::class.java)

        // Each message is shown once, then cleared, so a turned screen does not show it again.
        viewModel.message.observe(this, Observer {
            if (it == null) return@Observer
            StyleableToast.makeText(applicationContext, it, Toast.LENGTH_LONG, R.style.CustomToastTheme).show()
            viewModel.message.value = null
        })

        binding.textViewRestore.setOnClickListener {
            viewModel.restore()
        }

        // Raises the restore text above its siblings, so it draws on top and takes taps where
        // views overlap.
        binding.textViewRestore.bringToFront()


        viewModel.billingFlowEvent.observe(this, {
            val billingClient = viewModel.billingClient
            // A launched event is cleared to null, so a turned screen does not launch it again.
            if (billingClient != null && it != null) {
                val flowParams = viewModel.flowParams
                // flowParams must be set before the event is posted; a null here throws.
                billingClient.launchBillingFlow(this, flowParams!!)
                viewModel.billingFlowEvent.value = null
            }
        })

        viewModel.adsFreePrice.observe(this, {
            binding.textViewPremiumPrice.text = it
        })

        binding.premiumPremiumConstraint.setOnClickListener {
            // Connectivity is checked first; online premium users just hide the control, and
            // others start the purchase through setCoffeeBilling.
            if (connectivity.isOnline(this)) {
                if (MainActivity.premiumState() == true) {
                    binding.premiumPremiumConstraint.visibility = View.GONE
                } else {
                    viewModel.setCoffeeBilling()
                }
            } else {
                // The posted string is ignored; the observer below shows the connection message
                // once and clears it.
                viewModel.toast.postValue("toast")
            }
        }


        viewModel.flowParams

        viewModel.toast.observe(this, Observer {
            if (it == null) return@Observer
            // Cleared before the toast is shown, so any non-null post shows the same fixed text
            // once.
            viewModel.toast.value = null
            StyleableToast.makeText(
                applicationContext,
                "Please check your internet connection",
                Toast.LENGTH_LONG,
                R.style.CustomToastTheme
            )
                .show()
        })


        // Only premium_ads_item closes the screen; any other item returns false and stays
        // unhandled.
        binding.premiumCustomAppBar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.premium_ads_item -> {
                    finish()
                    true


                }
                else -> false
            }
        }

    }

    /**
     * Registers this activity as the PurchasesUpdatedListener; enablePendingPurchases lets the
     * client accept purchases that complete later.
     */
    fun setUpBillingClient() {
        val builder = BillingClient.newBuilder(this)
            .setListener(this)
            .enablePendingPurchases()

        billingClient = builder.build()
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {

    }


}
