/*
 * Implements ten callback interfaces in one class. Each override casts `target` to the type it
 * expects and forwards to it, so an instance only works for the interfaces that match its target,
 * and any other call fails with ClassCastException. `kind` picks the behaviour where one method
 * serves several targets: `g` checks 0 against any other value, and `invoke` checks 5, 4 and any
 * other value. No state is held beyond the two constructor values.
 */
package app.callback

import android.os.Bundle
import android.util.Log
import dialogs.DialogContent
import dialogs.DialogManager
import errorhandling.ErrorHandlingFragment
import errors.ErrorHandler
import extensions.updateValue
import nl.jalsatra.android.home.HomeActivity
import reactive.EmitterSource
import retailcodes.DeleteRetailCodesTask
import app.retail.codes.RetailCodesAdapter
import app.retail.codes.RetailCodesOverviewFragment
import settings.SettingsFragment

// Shared callback holder; [kind] selects the behaviour where one callback serves several targets.
class CallbackDispatcher(
    val target: Any,
    val kind: Int,
) : androidx.camera.core.e.a,
        b3.b.c<Any?>,
        u7.b.a<Any?, ByteArray>,
        n9.o.a<Any?>,
        rd.b,
        j7.e<Any?>,
        io.reactivex.r<Any?>,
        androidx.fragment.app.f0,
        androidx.activity.result.b<Any?>,
        androidx.lifecycle.u<Any?> {

    override fun b(image: b0.b1?): Unit =
            (target as androidx.camera.core.e.a).b(image)

    /**
     * Holding the target's lock, the handler goes into list `c` only while `b` is an `rd.c`, and
     * is passed to `b.c` in every case.
     */
    override fun c(handler: rd.a) {
        val proxy = target as od.a
        synchronized(proxy) {
            if (proxy.b is rd.c) {
                proxy.c.add(handler)
            }
            proxy.b.c(handler)
        }
    }

    /**
     * The completer is stored under the monitor of the target's `a`, and the returned label embeds
     * the target's toString.
     */
    override fun d(completer: b3.b.a<Any?>): String {
        val surface = target as c0.b0
        synchronized(surface.a) {
            surface.d = completer
        }
        return "DeferrableSurface-termination($surface)"
    }

    override fun e(
        result: Bundle,
        requestKey: String,
    ) {
        val fragment = target as RetailCodesOverviewFragment
        // A missing key counts as false, so only an explicit confirmation deletes anything or ends
        // action mode.
        if (result.getBoolean("bundle_key_retail_codes_delete_confirmed", false)) {
            val listAdapter = fragment.adapter
            if (listAdapter != null) {
                val selection = fragment.viewModel.selectedItems
                // Selection keys are used as adapter positions, for example keys 2 and 5 give [2,
                // 5].
                val selectedPositions = List(selection.size()) { selection.keyAt(it) }
                // Items that are not NorreTiaItem are skipped, so mixed selections delete only
                // retail codes.
                val retailCodes = selectedPositions.mapNotNull {
                    ((listAdapter.listItems)[it] as? RetailCodesAdapter.NorreTiaItem)?.norreTia
                }
                if (retailCodes.isNotEmpty()) {
                    val model = fragment.viewModel
                    ok.f.b(androidx.activity.r.f(ok.m0.a), null, 0, DeleteRetailCodesTask(model, retailCodes, null), 3)
                }
            }
            // Action mode ends on any confirmation, even when the adapter is null or no codes
            // matched.
            fragment.actionMode?.finish()
        }
    }

    override fun execute(): Any? {
        val initializer = target as s7.k
        // Each element of `b.J()` is passed to `c.a` with 1, and null is returned.
        initializer.b.J().forEach {
            initializer.c.a(it, 1)
        }
        return null
    }

    override fun subscribe(emitter: io.reactivex.p<Any?>) {
        EmitterSource.emit(target as EmitterSource, emitter)
    }

    override fun g(value: Any?) {
        when (kind) {
            0 -> (target as v.c0.a).k(value)
            else -> {
                val fragment = target as ErrorHandlingFragment
                val error = value as nl.jalsatra.android.core.error.Error?
                if (error == null) {
                    if (DialogManager.isShowing()) {
                        DialogManager.dismiss()
                    }
                } else if (!fragment.viewModel.showsAllErrors() &&
                    ErrorHandler.handle(error, fragment.context, true)
                ) {
                    return
                } else {
                    DialogManager.show(
                        fragment.requireActivity(),
                        DialogContent(error.errorTitle, error.errorMessage), false
                    )
                }
            }
        }
    }

    override fun a(result: Any?) {
        val fragment = target as SettingsFragment
        result as androidx.activity.result.a
        // Any other result code leaves the checked state and activity untouched.
        if (result.b == 50100) {
            updateValue(fragment.viewModel.checkedState, true)
            (fragment.requireActivity() as HomeActivity).refresh()
        }
    }

    override fun apply(event: Any?): ByteArray {
        val encoded = hf.o.a.a(event as hf.n)
        Log.d("EventGDTLogger", "Session Event: $encoded")
        // The logged string and the returned bytes match, as UTF-8.
        return encoded.toByteArray(Charsets.UTF_8)
    }

    override fun invoke(listener: Any?) {
        // Kind 0 and any value other than 4 or 5 use the `o9.r` branch.
        when (kind) {
            5 -> {
                val player = target as x7.c0
                (listener as x7.f1.c).d0(player.N)
            }
            4 -> {
                val playbackInfo = target as x7.d1
                (listener as x7.f1.c).W(playbackInfo.f)
            }
            else -> {
                val event = target as o9.r
                (listener as x7.f1.c).c(event)
            }
        }
    }
}
