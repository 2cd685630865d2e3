/*
 * Turns a failed barcode lookup into an Error on the view model's error live data. An HTTP 409,
 * arriving either as a Retrofit HttpException or as an ApiError, is reported as an
 * UnknownBarcodeException instead.
 */
package nl.jalsatra.android.tickets.read

import errors.ApiError
import retrofit2.HttpException

class ReadBarcodeErrorHandler(private val viewModel: ReadBarcodeViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        val errorMapper = viewModel.errorMapper
        val error = errorMapper.mapError(throwable)
        // The 409 checks look at the throwable carried by the mapped Error, not at the raw
        // argument.
        val _error = error.throwable
        when {
            _error is HttpException && _error.code() == 409 -> {
                viewModel.error.value = errorMapper.mapError(ReadBarcodeViewModel.UnknownBarcodeException())
            }
            _error is ApiError && _error.responseCode == 409 -> {
                viewModel.error.value = errorMapper.mapError(ReadBarcodeViewModel.UnknownBarcodeException())
            }
            else -> {
                viewModel.error.value = error
            }
        }
    }
}
