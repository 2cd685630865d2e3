/*
 * Loads the stored retail codes off the main thread and reports the outcome as a load state. When
 * the prepared-bet flag is on, it first requests a prepared product order for every stored code
 * whose QR code is disabled or missing. Each success goes to PreparedQrCodeHandler and each
 * failure goes to PrepareErrorLogger.
 */
package app.retail.codes

import android.database.sqlite.SQLiteException
import app.injection.AppConstants
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.retail.RetailCodesOverviewViewModel
import viewmodel.LoadState

class InitRetailCodesCoroutine(private val viewModel: RetailCodesOverviewViewModel) {

    /**
     * Prepares a product order QR code for every retail code that lacks one,
     * then publishes the stored retail codes.
     */
    class PrepareOrdersCoroutine(private val viewModel: RetailCodesOverviewViewModel) {

        suspend fun execute() {
            if (AppConstants.isPreparedBetEnabled) {
                viewModel.databaseService.drawDao.getAll().forEach {
                    // A code with qrCodeEnabled true and a non-null qrCode is skipped; any other
                    // combination sends a request.
                    if (!it.qrCodeEnabled || it.qrCode == null) {
                        viewModel.disposables.add(
                            viewModel.productOrderRepository.apiService
                                .productOrderPrepare(ProductOrder(it.numberOfDraws, it.tickets))
                                .subscribeBy(
                                    onError = PrepareErrorLogger,
                                    onSuccess = PreparedQrCodeHandler(viewModel, it)
                                )
                        )
                    }
                }
            }

            // The list is read right after the subscriptions start, so it need not contain QR
            // codes that they write later.
            viewModel.retailCodes.postValue(viewModel.databaseService.drawDao.getAll())
        }
    }

    suspend fun execute() {
        try {
            withContext(Dispatchers.IO) {
                PrepareOrdersCoroutine(viewModel).execute()
            }

            viewModel.loadState.postValue(LoadState.Content)
        } catch (exception: SQLiteException) {
            viewModel.loadState.postValue(LoadState.Error)
        }
    }
}
