package nl.jalsatra.android.core.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The container that layouts put over a screen's content to hold the maintenance message (view_maintenance); the
 * screen's binding shows it while the feature is disabled.
 */
class MaintenanceView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
