/*
 * Error callback for voucher order verification: it logs the failure and publishes a mapped error
 * along with any gaming-limit error. It then rolls back the applied voucher and restores the saved
 * status.
 */
package app.play.overview

import logging.Logger
import nl.jalsatra.android.core.openapi.player.models.LimitGroup
import nl.jalsatra.android.play.overview.PlayOverviewVoucherViewModel

internal class VoucherErrorHandler(
    private val submittedCode: String?,
    private val group: LimitGroup?,
    private val model: PlayOverviewVoucherViewModel,
    private val refresh: Boolean
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.instance.error(
            /* throwable = */ error,
            /* text = */ "Error verifying product order."
        )
        val mappedError = model.errorMapper.toError(error)
        // The limit check uses the model's stored limitCents, or 0 when it is null.
        val limitError = model.checkGamingLimits(group, model.limitCents.value?.toInt() ?: 0)
        with(model) {
            // On refresh both errors are published, each to its own field; otherwise only one goes
            // to errors, and the limit error takes priority.
            if (refresh) {
                errorState.value = mappedError
                limitError?.let(errors::setValue)
            } else {
                errors.value = when {
                    limitError != null -> limitError
                    else -> mappedError
                }
            }
            appliedVoucherCode.value = null
            discountVisible.value = false
            // The saved status is pushed back before it is cleared, so a later call has nothing
            // left to restore.
            currentStatus?.let(statusLiveData::setValue)
            currentStatus = null
            // A failed redeem is tracked only on refresh and when submittedCode is known.
            if (refresh) {
                submittedCode?.let {
                    trackVoucherRedeem(it, /* success = */ false)
                }
            }
        }
    }
}
