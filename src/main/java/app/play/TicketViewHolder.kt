package app.play

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.databinding.ResultCardBinding
import nl.delotto.lotto.R

/**
 * View holder implementation using Data Binding internally.
 *
 * @param binding Low level access to the views for binding the values to them
 */
internal class TicketViewHolder(val binding: ResultCardBinding) :
    TicketPlayAdapter.BindingViewHolder<ResultCardBinding>(binding) {

    /** Callback that is executed when the XL selection of the bound item changes. */
    val onBindCallback: (() -> Unit)? = null

    private var boundItem: NumberChooserViewModel? = null

    private val xlObserver = Observer<Any?> { onBindCallback?.invoke() }

    /**
     * Binds the [item] to the views and raises the card when the row is not filled randomly.
     */
    override fun bind(item: NumberChooserViewModel, lifecycleOwner: LifecycleOwner) {
        binding.apply {
            setResultItem(item)
            executePendingBindings()

            // The !! throws a NullPointerException if fillRandomRow.d() returns null.
            val isNumberChooserTypeVisible = !item.fillRandomRow.value!!

            cardView.isEnabled = isNumberChooserTypeVisible
            // Random rows only get cardView disabled; elevation and content visibility are not
            // touched for them.
            if (isNumberChooserTypeVisible) {
                root.apply {
                    val elevation =
                        resources.getDimensionPixelSize(R.dimen.play_ticket_elevation).toFloat()

                    // Elevation and translationZ get the same value, so the card sits at twice the
                    // dimension in Z.
                    root.elevation = elevation
                    root.translationZ = elevation
                }

                contentLayout.visibility = View.VISIBLE
            }
        }
        // Moves the single observer of this holder to the bound item, tied to lifecycleOwner.
        boundItem?.isXlSelected?.removeObserver(xlObserver)
        item.isXlSelected.observe(lifecycleOwner, xlObserver)
        boundItem = item
    }

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
