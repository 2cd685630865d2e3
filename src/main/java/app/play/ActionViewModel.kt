/*
 * Turns action content into LiveData for a screen. setContent filters out null or inactive
 * content, pushes the rest into a BehaviorSubject and sets the visibility and restriction fields.
 * Three derived streams map each emitted item to its active text, title and disclaimer. Because
 * the subject replays its latest item, observers that subscribe later still get the current
 * content.
 */
package app.play

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.toLiveData
import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.BehaviorSubject
import livedata.SingleLiveEvent
import nl.jalsatra.android.core.api.cms.ActionContent

class ActionViewModel(application: Application) :
    AndroidViewModel(application) {

    /**
     * actionVisible starts false and is only ever set to true here; nothing in this class resets
     * it.
     */
    val actionVisible = MutableLiveData<Boolean>().also { it.value = false }
    val restrictionVisible = MutableLiveData<Boolean>().also { it.value = true }
    val restrictionValue = MutableLiveData(false)

    val actionContentSubject = BehaviorSubject.create<ActionContent>()
    fun setContent(content: ActionContent?) {
        // Rejected content leaves the subject and every field unchanged; isActive() returning null
        // counts as inactive.
        if (content == null || content.isActive() != true) {
            return
        }
        actionContentSubject.onNext(content)
        actionVisible.value = true

        // Only a non-null restriction hides the restriction view and stores its xlValue; otherwise
        // both keep their earlier values.
        content.xlRestriction()?.let {
            restrictionVisible.value = false
            restrictionValue.value = it.xlValue
        }
    }

    /**
     * LATEST keeps only the newest mapped value if the LiveData side falls behind.
     */
    private val activeTextLive = (
            actionContentSubject.map(
                    ::ActiveTextMapper
            ).toFlowable(BackpressureStrategy.LATEST)
    ).toLiveData()

    val activeText: LiveData<String?>
        get() = activeTextLive

    private val titleLive = (
            actionContentSubject.map(
                    ::TitleMapper
            ).toFlowable(BackpressureStrategy.LATEST)
    ).toLiveData()

    val title: LiveData<String?>
        get() = titleLive

    private val disclaimerLive = (
            actionContentSubject.map(
                    ::DisclaimerMapper
            ).toFlowable(BackpressureStrategy.LATEST)
    ).toLiveData()

    val disclaimer: LiveData<String?>
        get() = disclaimerLive

    val namedTitleEvent = SingleLiveEvent<Pair<String, String>>()

    /**
     * The second argument is ignored; no event is sent when value or its title yields null.
     */
    val namedTitleListener: (String, String) -> Unit = { gameName: String, _: String ->
        actionContentSubject.value?.title?.let {
            namedTitleEvent.value = gameName to it
        }
    }

    private fun TitleMapper(content: ActionContent): String? = content.title
    private fun ActiveTextMapper(content: ActionContent): String? = content.activeText
    private fun DisclaimerMapper(content: ActionContent): String? = content.disclaimer
}
