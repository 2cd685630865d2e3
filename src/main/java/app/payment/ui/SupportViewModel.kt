package app.payment.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The texts of the deposit success screen: the amount added and the new balance.
 */
class SupportViewModel : ViewModel() {
    val imageText = MutableLiveData<String>()
    val balanceText = MutableLiveData<String>()
}
