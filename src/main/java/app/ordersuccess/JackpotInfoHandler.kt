/*
 * Function object that passes non-null jackpot information into the view model's jackpot subject
 * and ignores null values.
 */
package app.ordersuccess

import nl.jalsatra.android.core.openapi.models.JackpotInformation
import nl.jalsatra.android.play.success.OrderSuccessViewModel

class JackpotInfoHandler(
    private val viewModel: OrderSuccessViewModel,
) : (JackpotInformation?) -> Unit {

    override fun invoke(jackpotInformation: JackpotInformation?) {
        jackpotInformation?.let {
            viewModel.jackpotInformationSubject.onNext(jackpotInformation)
        }
    }
}
