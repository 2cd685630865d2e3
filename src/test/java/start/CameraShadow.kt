package start

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.UseCase
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner
import app.dispatch.ScanCameraBase
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers

/**
 * Stand-in for the device's camera, which Robolectric's device lacks: CameraX hands out a camera provider at once,
 * and when the scan screen binds its barcode analysis, the code held in [barcodeInView] is read from the "frame" and
 * handed to the screen, as the analyser does with what ML Kit finds (robolectric.properties registers it).
 */
@Implements(ProcessCameraProvider::class)
class CameraShadow {
    @Implementation
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera? {
        val code = barcodeInView
        if (code != null && owner is ScanCameraBase && useCases.any { it is ImageAnalysis }) {
            owner.onBarcodeDetected(code)
        }
        return null
    }

    companion object {
        /** The barcode the camera sees; null when nothing is in view. */
        @JvmStatic
        var barcodeInView: String? = null

    }
}

/** The camera stand-in's provider: CameraX hands it out at once (Kotlin callers reach getInstance through the companion). */
@Implements(ProcessCameraProvider.Companion::class)
class CameraProviderShadow {
    @Implementation
    fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
        Futures.immediateFuture(ReflectionHelpers.callConstructor(ProcessCameraProvider::class.java))
}

/** Stand-in for ML Kit's barcode scanner on the host: the client the scan screen asks for; the camera stand-in reads the codes. */
@Implements(BarcodeScanning::class)
class BarcodeScanningShadow {
    companion object {
        @JvmStatic
        @Implementation
        fun getClient(options: BarcodeScannerOptions): BarcodeScanner =
            Proxy.newProxyInstance(BarcodeScanner::class.java.classLoader, arrayOf(BarcodeScanner::class.java)) { _, _, _ -> null } as BarcodeScanner
    }
}
