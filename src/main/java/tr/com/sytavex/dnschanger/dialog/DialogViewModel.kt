/*
 * Holds dialog state: a blank DnsSettings and a string LiveData that is set to "init" as soon as
 * the ViewModel is built.
 */
package tr.com.sytavex.dnschanger.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dns.model.DnsSettings

class DialogViewModel : ViewModel() {

    var dialogSettings: DnsSettings? = null
    var show: MutableLiveData<String>? = null

    init {
        initShow()
    }


    private fun initShow(): LiveData<String> {
        dialogSettings = DnsSettings(0, "", "")
        if (show == null) {
            show = MutableLiveData()
        }
        // postValue hands the value to the main thread later, so observers get "init" afterwards.
        show!!.postValue("init")
        return show!!
    }

}
