/*
 * Shows a full-screen, transparent dialog that spotlights an anchor view already on screen. It
 * draws the anchor into a bitmap and hands it to the overlay view, together with the anchor's
 * position relative to that overlay. An optional target view is moved and sized to the same
 * rectangle. An optional click target closes the dialog through SpotlightCloseAction, and all
 * touches on the content go to SpotlightTouchListener. Back presses record a close, and every
 * dismissal is forwarded to dismissListener.
 */
package spotlight

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DialogFragment
import adapters.BindingAdapters
import analytics.CloseReason
import app.lotto.extensions.setTrackedClickListener
import nl.delotto.lotto.R
import nl.jalsatra.android.core.hint.spotlight.SpotlightOverlayView

class SpotlightDialogFragment : DialogFragment {

    @IdRes private val overlayId = R.id.spotlight_overlay

    @LayoutRes private val layoutResId: Int

    @IdRes private val targetId: Int?

    @IdRes private val clickTargetId: Int?

    private var overlayView: SpotlightOverlayView? = null

    /**
     * Built on first use by SpotlightViewModelProvider, which needs the fragment attached.
     */
    private val viewModel by lazy(SpotlightViewModelProvider(this))

    private var targetView: View? = null

    private val anchorView: View

    /**
     * Filled in onCreateDialog with the anchor's rectangle in the overlay's coordinates.
     */
    private val highlightBounds = RectF()

    internal var dismissListener: DismissListener? = null

    constructor(
        anchorView: View,
        @LayoutRes layoutResId: Int,
        @IdRes targetId: Int? = null,
        @IdRes clickTargetId: Int? = null
    ) : super() {
        this.anchorView = anchorView
        this.layoutResId = layoutResId
        this.targetId = targetId
        this.clickTargetId = clickTargetId
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.SpotLightDialog)
        with(dialog) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.run {
                setBackgroundDrawableResource(android.R.color.transparent)
                setWindowAnimations(R.style.SpotLightDialogFadeAnimation)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // Lets the content lay out behind the status bar; positions below are still taken
                // relative to the overlay's own screen location.
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            // Allows back to cancel the dialog, which is reported through onCancel.
            setCancelable(true)
        }

        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(layoutResId, null)
        dialog.setContentView(dialogView)

        overlayView = dialogView.findViewById(overlayId)
        targetId?.let { targetView = dialogView.findViewById(it) }
        // Attached only when both the ID and a matching view exist.
        clickTargetId?.let { dialogView.findViewById<View?>(it)?.setTrackedClickListener(SpotlightCloseAction(this, dialogView, dialog), viewModel) }
        dialogView.setOnTouchListener(
            SpotlightTouchListener(
                this,
                dialogView,
                dialog
            )
        )

        val anchorLocation = IntArray(2)
        anchorView.getLocationOnScreen(anchorLocation)

        val parentLocation = IntArray(2)
        // If the layout has no overlay, this stays (0, 0) and positions are absolute screen
        // coordinates.
        overlayView?.getLocationOnScreen(parentLocation)

        // Falls back from laid-out size to measured size to 300 px: an anchor measured at 200 but
        // not yet laid out gives 200.
        val infoWidth = when {
            anchorView.width > 0 -> anchorView.width
            anchorView.measuredWidth > 0 -> anchorView.measuredWidth
            else -> 300
        }
        val infoHeight = when {
            anchorView.height > 0 -> anchorView.height
            anchorView.measuredHeight > 0 -> anchorView.measuredHeight
            else -> 300
        }

        // Snapshot of the anchor, drawn by the overlay at the anchor's position
        Bitmap.createBitmap(infoWidth, infoHeight, Bitmap.Config.ARGB_8888).run snapshot@{
            anchorView.draw(Canvas(this))
            overlayView?.run {
                bitmap = this@snapshot
                // With the anchor at (40, 600) and the overlay at (0, 72), the bitmap is drawn at
                // (40, 528).
                bitmapX = (anchorLocation[0] - parentLocation[0]).toFloat()
                bitmapY = (anchorLocation[1] - parentLocation[1]).toFloat()
                // postInvalidate makes the overlay redraw with the new bitmap.
                postInvalidate()
            }
        }

        run {
            highlightBounds.top = (anchorLocation[1] - parentLocation[1]).toFloat()
            // In the same example with a 200 × 100 anchor, the rectangle's right edge is 240 and
            // its bottom is 628.
            highlightBounds.bottom = infoHeight + highlightBounds.top
            highlightBounds.left = (anchorLocation[0] - parentLocation[0]).toFloat()
            highlightBounds.right = highlightBounds.left + infoWidth
        }

        targetView?.run {
            // The top goes through setVerticalOffset and the left becomes the left margin; the
            // other margins are kept, and the size is then set to the anchor's size.
            BindingAdapters.setVerticalOffset(this, highlightBounds.top)
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(highlightBounds.left.toInt(), topMargin, rightMargin, bottomMargin)
            }
            layoutParams?.run {
                width = infoWidth
                height = infoHeight
            }
        }

        return dialog
    }

    /**
     * Sends the interaction's enum name under "interaction_status"; trackClose uses the same key.
     */
    fun trackInteraction(type: SpotlightInteractionType) {
        viewModel.analyticsService.track(
            3,
            "Klik op uitgelichte feature",
            17,
            Bundle().apply {
                putString("interaction_status", type.name)
            }
        )
    }

    fun trackClose(closeReason: CloseReason) {
        viewModel.analyticsService.track(
            3,
            "Sluiten",
            17,
            Bundle().apply {
                putString("interaction_status", "Via ${(closeReason.source)}")
            }
        )
    }

    /**
     * Cancel is followed by onDismiss, so dismissListener still runs after a back press.
     */
    override fun onCancel(dialog: DialogInterface) {
        trackClose(CloseReason.Back)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The superclass runs first, so the fragment's own dismissal handling finishes before the
        // listener is told.
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
    }
}
