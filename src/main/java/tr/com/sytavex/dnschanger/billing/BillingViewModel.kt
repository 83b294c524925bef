/*
 * Connects to the Play billing client as soon as the ViewModel is created, fetches details for the
 * single in-app product premium_account and publishes its price through LiveData. The UI asks for
 * a purchase through setCoffeeBilling, which stores flow parameters and flips billingFlowEvent so
 * an observer can start the flow. Purchase updates come back through onPurchasesUpdated, re-read
 * owned purchases and pass each one to handlePurchase. That method stores a premium flag in
 * SharedPreferences and acknowledges the purchase. The cached skuDetailsResult must be filled
 * before purchase requests or tracking can do anything.
 */
package tr.com.sytavex.dnschanger.billing

import admost.sdk.base.AdMost
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResult
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.querySkuDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BillingViewModel(mContext: Application) :
    AndroidViewModel(mContext), PurchasesUpdatedListener {
    var mContext: Application
    var billingClient: BillingClient? = null
        private set
    val message = MutableLiveData<String>()
    val adsFreePrice = MutableLiveData<String>()
    /**
     * Filled only by querySkuDetails after a successful connection; setCoffeeBilling and
     * sendToADMost read its first entry and skip their work while it is null.
     */
    private var skuDetailsResult: SkuDetailsResult? = null
    /**
     * The value itself means nothing; each request flips it, so observers see a change even when
     * requests repeat.
     */
    val billingFlowEvent = MutableLiveData<Boolean>()
    var toast = MutableLiveData<String>()
    /**
     * Set just before billingFlowEvent flips, so an observer reacting to the flip can read these
     * params.
     */
    var flowParams: BillingFlowParams? = null
        private set

    init {
        this.mContext = mContext
        // Connecting here means the price can appear once setup finishes, without any call from
        // the UI.
        setUpBillingClient()
    }

    fun getPurchased() {
        viewModelScope.launch {
            // When the client is null, nothing happens.
            billingClient?.queryPurchases(BillingClient.SkuType.INAPP)?.let { res ->
                res.purchasesList?.forEach {
                    billingClient?.let { client -> handlePurchase(it, client) }
                }
            }
        }
    }

    /**
     * Writes the premium flag only when the purchase's SKUs include premium_account, and
     * acknowledges on the IO dispatcher only when e() returns false.
     */
    private suspend fun handlePurchase(purchase: Purchase, client: BillingClient) {
        if (purchase.b() == Purchase.PurchaseState.PURCHASED) {
            message.value = "You are the best !"
            if (purchase.skus.contains("premium_account")) {
                // queryPurchaseHistory writes the same state/purchase-state flag, so either path
                // can mark the account premium.
                mContext.getSharedPreferences("state", Context.MODE_PRIVATE).edit()
                    .putBoolean("purchase-state", true).apply()
            }
            if (!purchase.e()) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                withContext(Dispatchers.IO) {
                    client.acknowledgePurchase(acknowledgePurchaseParams.build())
                }

            }

        }
    }

    private fun launchBillingFLowEvent() {
        // A null value counts as false, so the first call sets true, the next false, and so on.
        billingFlowEvent.value = !(billingFlowEvent.value ?: false)
    }

    suspend fun querySkuDetails(billingClient: BillingClient) {
        val skuList = ArrayList<String>()
        skuList.add("premium_account")
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
        // Suspends until the query returns, then keeps the result for later flow and tracking
        // calls.
        skuDetailsResult = billingClient.querySkuDetails(params.build())
        // The price becomes c() of the first entry, or an empty string for an empty list; a null
        // list leaves the price unchanged.
        skuDetailsResult?.skuDetailsList?.let { adsFreePrice.value = if (it.isNotEmpty()) it[0].c() else "" }
    }


    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        viewModelScope.launch {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                getPurchased()
            }
            // ITEM_ALREADY_OWNED also re-reads purchases, so an item bought earlier still sets the
            // flag and message.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                getPurchased()
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                message.value = "Billing canceled"
            } else {
                message.value = billingResult.debugMessage

            }

        }
    }

    fun queryPurchaseHistory(){
     // Gathers the first SKU of each history record; the check below runs inside the callback,
     // after the list is filled.
     val purchasesList2=ArrayList<String>()
        billingClient?.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP){billingResult,list->
            if (billingResult.responseCode==BillingClient.BillingResponseCode.OK){
                if (list!=null){
                    list.forEach { purchasesList2.add(it.skus.get(0))
                    sendToADMost(null)
                    }
                }
            }

            // A failed or empty query leaves the list empty, so this path only ever sets the flag
            // and never clears it.
            if (purchasesList2.contains("premium_account")){
                mContext.getSharedPreferences(
                    "state",
                    Context.MODE_PRIVATE
                ).edit().putBoolean(
                    "purchase-state",
                    true
                ).apply()
                Log.e("editor billing", "1")
            }
        }
    }

    fun restore(){
        queryPurchaseHistory()
    }
    fun sendToADMost(purchase: Purchase?) {
        var productID: String? = null
        var orderNumber: String? = null
        var price: String? = null
        if (purchase == null) {
            // Without cached details there is no price to report, so nothing is tracked.
            if (skuDetailsResult == null) return
            skuDetailsResult?.skuDetailsList?.get(0)?.let {
                price = it.a()
                orderNumber = it.b()
                productID = null
            }

        } else {
            orderNumber = purchase.a()
            productID = purchase.d()
            skuDetailsResult?.skuDetailsList?.get(0)?.let {
                price = it.a()
            }
        }

        // When no purchase is given, productID stays null and orderNumber comes from the first SKU
        // detail.
        AdMost.getInstance().trackPurchase(orderNumber, productID, price)
    }

    fun setCoffeeBilling() {
        skuDetailsResult?.let {
            // The first detail is premium_account because querySkuDetails asks for only that SKU;
            // until details arrive this does nothing.
            flowParams = BillingFlowParams.newBuilder().setSkuDetails(it.skuDetailsList!![0]).build()
            launchBillingFLowEvent()
        }
    }

    fun setUpBillingClient() {
        billingClient =
            BillingClient.newBuilder(mContext).setListener(this).enablePendingPurchases().build()
        billingClient?.startConnection(object :
            BillingClientStateListener {
            override fun onBillingSetupFinished(
                billingResult: BillingResult
            ) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    viewModelScope.launch {
                        // Details are fetched only after a successful setup.
                        querySkuDetails(billingClient!!)

                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                billingClient?.let {
                    // Reconnects with the same listener, so a successful reconnect fetches the
                    // details again.
                    it.startConnection(this)
                }
            }
        })
    }
}
