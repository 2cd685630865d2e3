/*
 * Function object that emits non-null jackpot information on the view model's jackpot subject;
 * null input is dropped without emitting.
 */
package app.ordersuccess

import nl.jalsatra.android.core.openapi.models.JackpotInformation
import nl.jalsatra.android.play.success.OrderSuccessViewModel

class JackpotInfoRelay(
    private val viewModel: OrderSuccessViewModel,
) : (JackpotInformation?) -> Unit {

    override fun invoke(jackpotInformation: JackpotInformation?) {
        jackpotInformation?.let {
            viewModel.jackpotInformationSubject.onNext(jackpotInformation)
        }
    }
}
