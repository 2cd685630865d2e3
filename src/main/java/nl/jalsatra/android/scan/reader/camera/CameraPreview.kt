package nl.jalsatra.android.scan.reader.camera

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Container of the scan screen's camera preview: the screen adds its PreviewView into it.
 */
class CameraPreview(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
