/*
 * Click listener for one payment option row. It compares the adapter's stored selection with the
 * row's current position to choose between deselecting and selecting. On selection it records the
 * type and position, refreshes that row, and announces any sub-rows inserted beneath it.
 */
package app.payment.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import nl.jalsatra.android.core.api.payment.PaymentOption;

public final class PaymentOptionClickListener implements View.OnClickListener {

    public final PaymentOptionsAdapter.OptionViewHolder holder;

    public final PaymentOption.Type type;

    public final PaymentOptionsAdapter adapter;

    public PaymentOptionClickListener(PaymentOptionsAdapter adapter, PaymentOptionsAdapter.OptionViewHolder holder, PaymentOption.Type type) {
        this.adapter = adapter;
        this.holder = holder;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        PaymentOptionsAdapter this$0 = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        PaymentOption.Type type = this.type;
        int i = this$0.selectedPosition;
        // The position is read at click time, so it reflects where the holder sits now rather than
        // where it was when bound.
        int adapterPosition = holder.getBindingAdapterPosition();
        boolean z = i == adapterPosition;
        // collapse() runs in both branches, before the selection changes.
        this$0.collapse();
        // Clicking the selected option deselects it
        if (z) {
            this$0.setSelectedType(null);
            return;
        }
        this$0.setSelectedType(type);
        this$0.selectedPosition = holder.getBindingAdapterPosition();
        this$0.notifyItemChanged(this$0.selectedPosition, 1);
        // Sub-rows are inserted directly after the new selection; e.g. selected position 3 with
        // subItemCount 2 announces rows 4 and 5.
        if (this$0.subItemCount > 0) {
            this$0.notifyItemRangeInserted(this$0.selectedPosition + 1, this$0.subItemCount);
        }
    }
}
