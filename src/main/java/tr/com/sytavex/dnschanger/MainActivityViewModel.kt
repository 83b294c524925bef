/*
 * Exposes a status string through LiveData for the UI. It starts as "null", becomes "progress"
 * while a ping runs, and becomes "pingInfo" once the pingInfo field holds the measured latency as
 * text.
 */
package tr.com.sytavex.dnschanger

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ping.PingLatency

class MainActivityViewModel(application: Application) :
    AndroidViewModel(application) {
    var show: MutableLiveData<String>? = null
    private fun loadShow() {
        // Setting value directly requires the main thread, so the view model must be constructed
        // there.
        show!!.value = "null"
    }

    var pingInfo:String = ""
    suspend fun runThread(address: String?) {

        // join() suspends until measureLatency returns, so pingInfo is filled before the
        // "pingInfo" signal is posted. postValue is used because this runs off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            show!!.postValue("progress")
            pingInfo = PingLatency.measureLatency(address).toString()
        }.join()
        withContext(Dispatchers.IO) {
            show!!.postValue("pingInfo")
        }

    }

    init {
        initShow()
    }

    private fun initShow(): LiveData<String> {
        if (show == null) {
            show = MutableLiveData<String>()
            loadShow()
        }
        return show!!
    }

}
