/*
 * Binds the back camera to the activity lifecycle, both as an on-screen preview and as a frame
 * feed into an ML Kit scanner limited to QR and PDF417 codes. Subclasses must set cameraProvider
 * before calling startCameraPreview or startBarcodeScan: while it is null, the preview binds
 * nothing and the scan returns early. Non-blank decoded values reach the abstract
 * onBarcodeDetected through BarcodeListHandler. The active scanner and the single analysis thread
 * are kept across calls and released in onDestroy.
 */
package app.dispatch

import android.widget.FrameLayout
import androidx.annotation.OptIn
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import app.databinding.ScanBaseBinding
import logging.Logger
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import ui.base.BaseActivity

abstract class ScanCameraBase : BaseActivity<ScanBaseBinding>() {

    /**
     * Rear-lens selector shared by the preview and the analysis bindings.
     */
    val useCaseGroup: CameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

    var cameraProvider: ProcessCameraProvider? = null

    var preview: Preview? = null
    var imageAnalysis: ImageAnalysis? = null

    var previewView: PreviewView? = null

    private var activeBarcodeScanner: BarcodeScanner? = null
    private var analysisExecutor: ExecutorService? = null

    fun startCameraPreview() {
        // Unbinds the previous preview use case before a new one is bound.
        preview?.also { cameraProvider?.unbind(it) }

        previewView = PreviewView(this).also {
            binding.cameraPreview.addView(it, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
            ))
        }

        // previewView was assigned just above, so the non-null assertion holds here.
        val newPreview = Preview.Builder().build().also { it.setSurfaceProvider(previewView!!.surfaceProvider) }
        preview = newPreview

        // Binding failures are logged rather than thrown, so the activity keeps running without a
        // preview.
        runCatching {
            cameraProvider?.bindToLifecycle(this, useCaseGroup, newPreview)
        }.also { it.onFailure { Logger.error(it, "Unable to start camera preview") } }
    }

    @OptIn(ExperimentalGetImage::class)
    fun startBarcodeScan() {
        val options = BarcodeScannerOptions.Builder()
                .setBarcodeFormats(Barcode.FORMAT_QR_CODE, Barcode.FORMAT_PDF417)
                .build()
        val barcodeScanner = BarcodeScanning.getClient(options)

        // With no provider there is nothing to bind, so the scanner just created is closed before
        // returning rather than left open.
        val cameraProvider: ProcessCameraProvider = cameraProvider ?: run { barcodeScanner.close(); return }

        imageAnalysis?.also { imageAnalysis ->
            cameraProvider.unbind(imageAnalysis)
        }
        // Closes the scanner from any earlier call, so only the newest scanner stays referenced
        // and open.
        activeBarcodeScanner?.close()
        activeBarcodeScanner = barcodeScanner

        val analysis = ImageAnalysis.Builder().build()
        imageAnalysis = analysis
        // Frames are decoded on a background thread; each frame is released once its scan completes.
        val executor = analysisExecutor ?: Executors.newSingleThreadExecutor().also { analysisExecutor = it }
        analysis.setAnalyzer(executor) { imageProxy ->
            val mediaImage = imageProxy.image
            // A frame without a media image is released at once; an unclosed proxy would keep the
            // analyzer from receiving further frames.
            if (mediaImage == null) {
                imageProxy.close()
            } else {
                // The proxy is closed in the complete listener, so it is released whether scanning
                // succeeds or fails.
                barcodeScanner.process(InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees))
                        .addOnSuccessListener { barcodes -> BarcodeListHandler(this).invoke(barcodes) }
                        .addOnCompleteListener { imageProxy.close() }
            }
        }

        // Failures are logged, leaving the scanner open until onDestroy closes it.
        runCatching {
            cameraProvider.bindToLifecycle(this, useCaseGroup, analysis)
        }.also { it.onFailure { Logger.error(it, "Unable to analyze barcode") } }
    }

    /**
     * Releases the scanner and the analysis thread; a later startBarcodeScan would create new
     * ones.
     */
    override fun onDestroy() {
        super.onDestroy()
        activeBarcodeScanner?.close()
        activeBarcodeScanner = null
        analysisExecutor?.shutdown()
        analysisExecutor = null
    }

    abstract fun onBarcodeDetected(barcode: String)
}
