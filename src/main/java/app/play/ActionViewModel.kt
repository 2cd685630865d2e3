package app.play

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.t_2
import livedata.SingleLiveEvent
import nl.jalsatra.android.core.api.cms.ActionContent

class ActionViewModel(application: Application) :
    AndroidViewModel(application) {

    val actionVisible = t_2<Boolean>().also { it.k(false) }
    val restrictionVisible = t_2<Boolean>().also { it.k(true) }
    val restrictionValue = android.support.v4.media.session.a_2.f(false)

    val actionContentSubject = io.reactivex.subjects.a_2<ActionContent>()
    /**
     * This is the only place in the class that feeds actionContentSubject, which the title, text
     * and disclaimer streams read.
     */
    fun setContent(content: ActionContent?) {
        // A null isActive counts as inactive; ignored content leaves the visibility flags and
        // earlier subject values unchanged.
        if (content == null || content.isActive != true) {
            return
        }
        actionContentSubject.onNext(content)
        actionVisible.k(true)

        // restrictionVisible drops to false only when xlRestriction returns a value; otherwise it
        // keeps its initial true.
        content.xlRestriction()?.let {
            restrictionVisible.k(false)
            restrictionValue.k(it.xlValue)
        }
    }

    private val activeTextLive = androidx.lifecycle.q_2(
            io.reactivex.internal.operators.observable.t_2(
                    actionContentSubject, ::ActiveTextMapper
            ).m()
    )

    val activeText: LiveData<String?>
        get() = activeTextLive

    private val titleLive = androidx.lifecycle.q_2(
            io.reactivex.internal.operators.observable.t_2(
                    actionContentSubject, ::TitleMapper
            ).m()
    )

    val title: LiveData<String?>
        get() = titleLive

    private val disclaimerLive = androidx.lifecycle.q_2(
            io.reactivex.internal.operators.observable.t_2(
                    actionContentSubject, ::DisclaimerMapper
            ).m()
    )

    val disclaimer: LiveData<String?>
        get() = disclaimerLive

    val namedTitleEvent = SingleLiveEvent<Pair<String, String>>()

    /**
     * The second argument is ignored; no event is sent when q() or its title yields null.
     */
    val namedTitleListener: (String, String) -> Unit = { gameName: String, _: String ->
        actionContentSubject.q()?.title?.let {
            namedTitleEvent.k(gameName to it)
        }
    }

    private fun TitleMapper(content: ActionContent): String? = content.title
    private fun ActiveTextMapper(content: ActionContent): String? = content.activeText
    private fun DisclaimerMapper(content: ActionContent): String? = content.disclaimer
}
