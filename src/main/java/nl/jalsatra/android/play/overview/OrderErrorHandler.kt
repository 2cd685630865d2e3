/*
 * Turns a failed order into view model state. For an HttpException or an ApiError it takes the
 * error body and resets checkoutState to None; any other throwable leaves checkoutState unchanged.
 * Every error is logged and mapped, with that body, into errors.
 */
package nl.jalsatra.android.play.overview

import errors.ApiError
import retrofit2.HttpException
import logging.Logger

class OrderErrorHandler(model: PlayOverviewViewModel) : (Throwable) -> Unit {
    private val viewModel: BasePlayOverviewViewModel = model

    override fun invoke(error: Throwable) {
        val isHttpError = when (error) {
            is HttpException -> true
            else -> false
        }

        var errorBody: String? = null

        if (isHttpError) {
            // The body is read from the Retrofit response and stays null when there is no response
            // or body.
            errorBody = (error as? HttpException)?.response()?.errorBody()?.string()

            viewModel.checkoutState.value = BasePlayOverviewViewModel.CheckoutState.None
        } else if (error is ApiError) {
            errorBody = error.errorBody
            viewModel.checkoutState.value = BasePlayOverviewViewModel.CheckoutState.None
        }

        Logger.error(error, "Unable to create order!")

        viewModel.errors.value = viewModel.orderErrorMapper.mapError(error, errorBody)
    }
}
