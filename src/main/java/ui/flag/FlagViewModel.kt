/*
 * Holds one Boolean LiveData, created lazily on the first getFlag call, which outlives
 * configuration changes; callers both set and observe the same mutable instance.
 */
package ui.flag

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class FlagViewModel(application: Application) : AndroidViewModel(application) {
    private val flagData: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    fun getFlag(): MutableLiveData<Boolean> {
        return flagData
    }

    override fun onCleared() {
        super.onCleared()
    }

}
