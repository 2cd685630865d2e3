/*
 * Shows the bank options a ListAdapter holds as rows of name and icon, and SameOption lets the
 * list diff updates by each option's key. A tap on a row sends an initiate request built from that
 * option's key and the view model's session id. The single result arrives on the main thread,
 * where OnTransactionInitiated or OnRequestFailed takes it. Its subscription is added to the view
 * model's disposables.
 */
package verifyage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.lotto.extensions.singleSubscribeOnObserveOnMain
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import nl.delotto.lotto.R
import nl.jalsatra.android.core.api.verifyage.VerifyOption
import nl.jalsatra.android.core.openapi.player.models.IdinTransactionInitiateRequest
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel

/**
 * The iDIN banks to choose from: each row shows a bank's name and icon; a tap starts the age check at that bank.
 */
class VerifyOptionsAdapter(private val viewModel: VerifyAgeViewModel) :
    ListAdapter<VerifyOption, VerifyOptionsAdapter.ViewHolder>(SameOption) {

    /**
     * Keeps no view references, so onBindViewHolder looks the name view up again on each bind.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_verify_age_select_bank, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = getItem(position)
        /**
         * VerifyOptionItem takes the option and the row's context to give the row its name and
         * icon.
         */
        val item = VerifyOptionItem(option, holder.itemView.context)
        ViewCompat.requireViewById<TextView>(holder.itemView, R.id.text_bank_name).apply {
            text = item.name
            setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, null, null, null)
        }
        /**
         * Each bind replaces the row's listener, so a recycled row requests the option it shows
         * now, not the one it held before.
         */
        holder.itemView.setOnClickListener {
            viewModel.disposables += viewModel.repository.playerApi
                .iDinTransactionInitiate(IdinTransactionInitiateRequest(option.key, viewModel.sessionId))
                .singleSubscribeOnObserveOnMain()
                .subscribeBy(onError = OnRequestFailed(viewModel), onSuccess = OnTransactionInitiated(viewModel, option))
        }
    }

    /**
     * Key equality decides identity and full equality decides whether to rebind, so an option
     * whose name changes under the same key is rebound in place and not moved.
     */
    private object SameOption : DiffUtil.ItemCallback<VerifyOption>() {
        override fun areItemsTheSame(oldItem: VerifyOption, newItem: VerifyOption) = oldItem.key == newItem.key

        override fun areContentsTheSame(oldItem: VerifyOption, newItem: VerifyOption) = oldItem == newItem
    }
}
