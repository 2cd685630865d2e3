/*
 * Forwards each decoded barcode's raw value to the owning scan activity, skipping barcodes whose
 * value is null or blank.
 */
package app.dispatch

import com.google.mlkit.vision.barcode.common.Barcode

class BarcodeListHandler(private val owner: ScanCameraBase) : (List<Barcode>) -> Unit {
    override fun invoke(barcodes: List<Barcode>) {
        barcodes.forEach {
            val barcodeValue: String? = it.rawValue
            if (!barcodeValue.isNullOrBlank()) {
                owner.onBarcodeDetected(barcodeValue)
            }
        }
    }
}
