package app.dispatch

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment

/** Hands an activity result to [fragment]'s onActivityResult under [requestCode], the launch it answers. */
class CallbackDispatcher(private val fragment: Fragment, private val requestCode: Int) : ActivityResultCallback<ActivityResult> {
    @Suppress("DEPRECATION")
    override fun onActivityResult(result: ActivityResult) =
        fragment.onActivityResult(requestCode, result.resultCode, result.data)
}
