/*
 * Static helpers for fragment view effects, plus two listener roles. Effect codes 1 to 4 link the
 * view helpers: from and getOperationState read a view as code 2, 3 or 4, and applyEffect carries
 * a code out on a view, where 1 removes it from its parent. stateName names the same codes for
 * logs. Four animation lookups pick a slide resource for direction 1 or 2. The other helpers build
 * strings and form bodies or name int codes; as a node factory the class hands creation on, and as
 * a listener event it calls onLoaded.
 */
package app.platform

import android.support.v4.media.session.a_2
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import analytics.OnAnalyticsSourcesLoadedCallback

import com.google.firebase.sessions.FirebaseSessionsRegistrar

import events.ListenerSet

import java.nio.charset.Charset

import kotlin.jvm.internal.DefaultConstructorMarker

import nl.delotto.lotto.R
import nl.jalsatra.android.core.openapi.player.apis.PasswordsApi
import nl.jalsatra.android.core.openapi.player.infrastructure.PartConfig

import nodes.LayoutNode
import nodes.NodeFactory

import okhttp3.FormBody

class SpecialEffectsController : NodeFactory<Any?>, ListenerSet.Event<OnAnalyticsSourcesLoadedCallback> {

    constructor(count: Int, elapsed: Long, eventTime: OnAnalyticsSourcesLoadedCallback.EventTime)

    constructor()

    companion object {
        private const val TAG = "FragmentManager"

        /**
         * [effect] is 1 to remove the view, 2 to show it, 3 to hide it as gone and 4 to make it
         * invisible; 0 is not allowed.
         */
        fun applyEffect(effect: Int, view: View) {
            // Zero is rejected before the when, while other unmatched codes such as 5 fall through
            // and change nothing.
            if (effect == 0) {
                throw NullPointerException()
            }
            when (effect) {
                1 -> {
                    // A view with no parent is not in any container, so removal is skipped.
                    val parent = view.parent as ViewGroup?
                    if (parent != null) {
                        // The logging level is checked on each call, so the message is built only
                        // at VERBOSE.
                        if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                            Log.v(TAG, "SpecialEffectsController: Removing view $view from container $parent")
                        }
                        parent.removeView(view)
                    }
                }

                2 -> {
                    if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                        Log.v(TAG, "SpecialEffectsController: Setting view $view to VISIBLE")
                    }
                    view.visibility = View.VISIBLE
                }

                3 -> {
                    if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                        Log.v(TAG, "SpecialEffectsController: Setting view $view to GONE")
                    }
                    view.visibility = View.GONE
                }

                4 -> {
                    if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                        Log.v(TAG, "SpecialEffectsController: Setting view $view to INVISIBLE")
                    }
                    view.visibility = View.INVISIBLE
                }
            }
        }

        // Maps a view visibility back to an effect code. It never yields 1, and any other value
        // throws IllegalArgumentException.
        fun from(visibility: Int): Int {
            return when (visibility) {
                View.VISIBLE -> 2
                View.INVISIBLE -> 4
                View.GONE -> 3
                else -> throw IllegalArgumentException(a_2.i("Unknown visibility ", visibility))
            }
        }

        fun getOperationState(view: View): Int {
            // A VISIBLE view with alpha 0 counts as 4. Alpha 0 and VISIBLE give 4, alpha 0.5 and
            // VISIBLE give 2, and GONE gives 3 whatever the alpha.
            return if (view.alpha == 0f && view.visibility == View.VISIBLE) {
                4
            } else
            // Return the state for the given View's visibility
                from(view.visibility)
        }

        fun getEnterAnimation(field: Int): Int {
            // Direction 1 enters from the right and 2 from the left; any other value throws
            // NullPointerException.
            if (field == 1) {
                return R.anim.slide_in_from_right
            }
            if (field != 2) {
                throw NullPointerException()
            }
            return R.anim.slide_in_from_left
        }

        fun getExitAnimation(field: Int): Int {
            // Mirrors the enter case: direction 1 leaves to the left and 2 to the right.
            if (field == 1) {
                return R.anim.slide_out_to_left
            }
            if (field != 2) {
                throw NullPointerException()
            }
            return R.anim.slide_out_to_right
        }

        fun getPopEnterAnimation(field: Int): Int {
            // Pop animations reverse the push ones, so direction 1 enters from the left.
            if (field == 1) {
                return R.anim.slide_in_from_left
            }
            if (field != 2) {
                throw NullPointerException()
            }
            return R.anim.slide_in_from_right
        }

        fun getPopExitAnimation(field: Int): Int {
            // Direction 1 pops out to the right, undoing the push enter from the right.
            if (field == 1) {
                return R.anim.slide_out_to_right
            }
            if (field != 2) {
                throw NullPointerException()
            }
            return R.anim.slide_out_to_left
        }

        fun joinWithFragment(prefix: String, fragment: Fragment?, suffix: String?): String {
            // A null fragment or suffix is appended as the text null.
            return StringBuilder(prefix).append(fragment).append(suffix).toString()
        }

        fun appendWithChar(builder: StringBuilder, value: Any?, c: Char): String {
            // Mutates the caller's builder and returns all of its text, not only the added part:
            // "ab", 1 and ';' give "ab1;".
            builder.append(value)
            builder.append(c)
            return builder.toString()
        }

        fun builderWithInt(prefix: String, value: Int, suffix: String?): StringBuilder {
            // Returns the builder itself so callers can keep appending.
            return StringBuilder(prefix).append(value).append(suffix)
        }

        /**
         * Builds a form builder the way its defaulting constructor does: bit 1 of [mask] drops
         * [charset]. Throws with [message] when [value] is null.
         */
        fun newFormBuilder(
            charset: Charset?,
            mask: Int,
            marker: DefaultConstructorMarker?,
            value: Any?,
            message: String
        ): FormBody.Builder {
            // mask 3 has bit 1 set, so the builder gets a null charset, while mask 2 keeps
            // charset. The builder is made before value is checked, and marker is never read.
            val builder = FormBody.Builder(if ((mask and 1) != 0) null else charset)
            if (value == null) {
                throw NullPointerException(message)
            }
            return builder
        }

        fun throwNull() {
            throw NullPointerException()
        }

        fun throwNullFor(value: Any?) {
            throw NullPointerException()
        }

        fun appendAll(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
            // Appends the parts in order; a null part adds the text null.
            builder.append(first)
            builder.append(second)
            builder.append(third)
            builder.append(fourth)
        }

        fun addFormPart(config: PartConfig<*>, api: PasswordsApi, builder: FormBody.Builder, name: String) {
            // The field value is config.body as rendered by api.parameterToString, added under the
            // given name.
            builder.add(name, api.parameterToString(config.body))
        }

        fun noOp() {}

        fun stateName(state: Int): String {
            // Uses the same codes as applyEffect, so logs from both line up; other codes give the
            // string "null".
            return when (state) {
                1 -> "REMOVED"
                2 -> "VISIBLE"
                3 -> "GONE"
                4 -> "INVISIBLE"
                else -> "null"
            }
        }

        fun openStateName(state: Int): String {
            return when (state) {
                1 -> "PENDING_OPEN"
                2 -> "OPENING"
                3 -> "OPEN"
                4 -> "CLOSING"
                5 -> "CLOSED"
                else -> "null"
            }
        }

        fun typeRelationName(relation: Int): String {
            return when (relation) {
                1 -> "SUPERTYPE"
                2 -> "COMMON"
                else -> "null"
            }
        }

        fun layoutStateName(state: Int): String {
            return when (state) {
                1 -> "Measuring"
                2 -> "LookaheadMeasuring"
                3 -> "LayingOut"
                4 -> "LookaheadLayingOut"
                5 -> "Idle"
                else -> "null"
            }
        }

        fun sendStatusName(status: Int): String {
            return when (status) {
                1 -> "OK"
                2 -> "TRANSIENT_ERROR"
                3 -> "FATAL_ERROR"
                4 -> "INVALID_PAYLOAD"
                else -> "null"
            }
        }

        fun sessionStateName(state: Int): String {
            return when (state) {
                1 -> "UNINITIALIZED"
                2 -> "SESSION_INITIALIZED"
                3 -> "ON_CAPTURE_SESSION_STARTED"
                4 -> "ON_CAPTURE_SESSION_ENDED"
                5 -> "CLOSED"
                else -> "null"
            }
        }
    }

    override fun create(node: LayoutNode): Any? {
        // The node is handed on unchanged, and the result is returned untyped.
        return FirebaseSessionsRegistrar.a(node)
    }

    override fun invoke(listener: OnAnalyticsSourcesLoadedCallback) {
        // Dispatch calls onLoaded; the constructor arguments are not stored, so none of them
        // reaches the listener.
        listener.onLoaded()
    }
}
