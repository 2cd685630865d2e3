/*
 * Looks up the stored QR bitmap for the id in a main-dispatcher coroutine and publishes it
 * together with the id. Otherwise, when prepared bets are enabled, it sends a prepare-order
 * request. Success goes to QrCodePreparedHandler and failure to PrepareOrderErrorHandler.
 */
package norretia

import app.injection.AppConstants
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.retail.detail.NorreTiaDetailViewModel

// Shows the stored QR code, or prepares a new one when none is stored.
internal fun NorreTiaDetailViewModel.loadQrCode(id: Long, orderTickets: ArrayList<OrderTicket>?, productId: Int?) {
  GlobalScope.launch(Dispatchers.Main) {
    val cachedBitmap = databaseService.drawDao.getQrCode(id)
    if (cachedBitmap != null) {
      codeIdLiveData.value = id
      qrBitmap.value = cachedBitmap
    } else if (AppConstants.isPreparedBetEnabled) {
      prepareQrCode(id, orderTickets, productId)
    }
  }
}

private fun NorreTiaDetailViewModel.prepareQrCode(id: Long, orderTickets: ArrayList<OrderTicket>?, productId: Int?) {
  // With no product id or no tickets, no request is sent and no QR code appears.
  if (productId == null || orderTickets == null) return
  val disposable = productOrderRepository
      .apiService
      .productOrderPrepare(ProductOrder(productId, orderTickets))
      .subscribeBy(PrepareOrderErrorHandler, QrCodePreparedHandler(this, id))
  // Kept with the view model's other subscriptions so it can be disposed with them.
  compositeDisposable.add(disposable)
}
