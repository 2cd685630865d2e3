package nl.jalsatra.android.core.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Container of a screen's maintenance notice: the layouts include view_maintenance in it and the
 * bindings show or hide it.
 */
class MaintenanceView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
