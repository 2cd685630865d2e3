/*
 * Shows ActionContent items in a list. Each bind wraps the item in a fresh ActionItemState and
 * forwards that state's event into the ActionsViewModel's actionSelections value. Observers are
 * tied to the given lifecycle owner and are swapped on every bind.
 */
package actions.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding.TextButtonsBinding as ItemActionBinding

import nl.jalsatra.android.actions.ActionsViewModel
import nl.jalsatra.android.core.api.cms.ActionContent

class ActionsAdapter(
  private val lifecycleOwner: LifecycleOwner,
  private val actionsViewModel: ActionsViewModel
) : ListAdapter<ActionContent, ActionsAdapter.ActionViewHolder>(
  object : DiffUtil.ItemCallback<ActionContent>() {
    /**
     * Both checks use equals, so any changed field makes DiffUtil treat the item as removed and
     * re-added rather than updated.
     */
    override fun areItemsTheSame(oldItem: ActionContent, newItem: ActionContent): Boolean =
      oldItem == newItem

    override fun areContentsTheSame(oldItem: ActionContent, newItem: ActionContent): Boolean =
      oldItem == newItem
  }
) {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ActionViewHolder(
    ItemActionBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )
  )

  override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
    val content = getItem(position)
    val state = ActionItemState(content)
    holder.binding.apply {
      // Detaches the observer of the state this recycled holder showed before, so the old item's
      // event stops writing into actionSelections.
      model?.event?.removeObservers(this@ActionsAdapter.lifecycleOwner)
      model = state
      state.event.observe(this@ActionsAdapter.lifecycleOwner) {
        actionsViewModel.actionSelections.value = it
      }
    }.executePendingBindings()
  }

  inner class ActionViewHolder(val binding: ItemActionBinding) : RecyclerView.ViewHolder(binding.root)
}
