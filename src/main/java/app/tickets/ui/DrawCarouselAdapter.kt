package app.tickets.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import logging.Logger
import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.draw.CarouselDoubleDrawView

/**
 * A [RecyclerView.Adapter] showing the draw list in a carousel view.
 *
 * @property draws The draw items to show in the carousel.
 * @property selectedPosition The style resource applied to the created carousel views. If it is
 * null the views keep their default style.
 * @property onPositionClick Action for when the user taps on a draw.
 * @property onDrawClick User clicks on a double draw
 */
class DrawCarouselAdapter(
    private val draws: List<DrawNavigationData>,
    private val selectedPosition: Int?,
    val onPositionClick: (position: Int) -> Unit,
    private val onDrawClick: ((Draw) -> Unit)?
) : RecyclerView.Adapter<DrawCarouselAdapter.CarouselViewHolder>() {

    /**
     * The view type depends only on whether the entry has a secondDraw.
     */
    private val TYPE_SINGLE_DRAW = 0
    private val TYPE_DOUBLE_DRAW = 1

    override fun getItemCount() = draws.size

    override fun getItemViewType(position: Int): Int {
        val data = draws[position]
        return if (data.resultDraw == null) {
            TYPE_SINGLE_DRAW
        } else {
            TYPE_DOUBLE_DRAW
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
        // selectedPosition is used as a style resource id here. When it is null, each view keeps
        // the style it applied in its own constructor.
        val styleResId = selectedPosition
        return if (viewType == TYPE_SINGLE_DRAW) {
            val view = CarouselDateItemView(parent.context, null).also {
                styleResId?.let { id ->
                    it.applyStyle(id)
                }
            }
            CarouselViewHolder(view)
        } else {
            // Double-draw views are styled through apply2, so their unselected colours stay accent
            // pink.
            val view = DoubleDrawCarouselItemView(parent.context, null).also {
                Logger.instance.debug("Creating new LottoCarouselDataView")
                styleResId?.let { id ->
                    it.apply2(id)
                }
            }
            CarouselViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
        val view = holder.view
        if (view is DoubleDrawCarouselItemView && draws[position].resultDraw != null) {
            view.setContent(draws[position])
            onDrawClick?.let {
                val stateChangeListener: (Draw) -> Unit = it
                view.setTrigger(stateChangeListener)
            }
            // The first item starts on the second draw. Calling setAsCenter(false) first makes
            // sure the true call gets past the unchanged-state check and applies the selected
            // colours.
            if (position == 0) {
                view.setAsSelected(CarouselDoubleDrawView.DrawState.SECOND)
                view.setAsCenter(false)
                view.setAsCenter(true)
            }
        } else {
            view.setContent(draws[position])
        }
        // A new listener is bound on every bind, so it always carries the position of the current
        // bind.
        view.setOnClickListener(IndexedClickListener(this, position))
    }

    /**
     * A view holder for the carousel. It holds the carousel view.
     *
     * @property view The carousel view.
     */
    inner class CarouselViewHolder(val view: CarouselDateItemView) :
        RecyclerView.ViewHolder(view)
}
