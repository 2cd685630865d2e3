/*
 * Turns CMS home-page blocks into RecyclerView rows. submitBlocks pairs every block with one
 * shared jackpot string and winner count from the last draw, then hands the list to ListAdapter,
 * which diffs it with HomeBlockDiffCallback. For each position, getItemViewType picks a view-type
 * number from the block's type, display style and size. onCreateViewHolder inflates the matching
 * data-binding layout and holder, and onBindViewHolder calls that holder's bind. Each visual
 * holder wires its root and button views to HomeBlockClickListener, preferring an explanation over
 * a URL, and flushes its bindings before returning.
 */
package app.home.block

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ButtonPairBinding
import app.databinding.GradientHalfBinding
import app.databinding.HomePageBlockBaseBinding
import app.databinding.PlaceholderBinding
import app.databinding.QuickBuyBaseBinding
import app.databinding.TicketActionsBinding
import app.draw.DrawDay
import cms.HomePageBlockSize as BlockSize
import cms.HomePageBlockType as BlockType
import cms.HomePageBlockDisplayStyle as DisplayStyle
import nl.delotto.lotto.R
import nl.jalsatra.android.core.api.cms.homepage.HomePageBlock
import nl.jalsatra.android.home.HomeFragment
import java.text.NumberFormat
import java.util.Locale

/**
 * Diffing runs through HomeBlockDiffCallback, and the listener passed in is shared by every holder
 * created afterwards.
 */
class HomeBlockAdapter(listener: HomeBlockClickListener) : ListAdapter<HomeBlockContent, RecyclerView.ViewHolder>(HomeBlockDiffCallback()) {
    private val clickListener: HomeBlockClickListener = listener
    
    /**
     * Keys off the numbers produced by getItemViewType. Each viewType constant must stay distinct
     * and must match the layout whose binding class its holder takes. DataBindingUtil.inflate
     * returns whatever binding that layout generates, so a mismatch fails with a cast error at
     * runtime.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val homeBlockClickListener: HomeBlockClickListener = clickListener
        return when (viewType) {
            BackgroundVisualViewHolder.viewType -> {
                val binding: HomePageBlockBaseBinding =
                    DataBindingUtil.inflate(inflater, R.layout.item_home_block_background_visual, parent, false)
                BackgroundVisualViewHolder(binding, homeBlockClickListener)
            }
            ForegroundVisualViewHolder.viewType -> {
                val binding: ButtonPairBinding =
                    DataBindingUtil.inflate(inflater, R.layout.item_home_block_foreground_visual, parent, false)
                ForegroundVisualViewHolder(binding, homeBlockClickListener)
            }
            NoVisualViewHolder.viewType -> {
                val binding: TicketActionsBinding =
                    DataBindingUtil.inflate(inflater, R.layout.item_home_block_no_visual, parent, false)
                NoVisualViewHolder(binding, homeBlockClickListener)
            }
            GradientFullViewHolder.viewType -> {
                val binding: QuickBuyBaseBinding =
                    DataBindingUtil.inflate(inflater, R.layout.item_home_block_background_visual_gradient_full, parent, false)
                GradientFullViewHolder(binding, homeBlockClickListener)
            }
            GradientHalfViewHolder.viewType -> {
                val binding: GradientHalfBinding =
                    DataBindingUtil.inflate(inflater, R.layout.item_home_block_background_visual_gradient_half, parent, false)
                GradientHalfViewHolder(binding, homeBlockClickListener)
            }
            else -> {
                // Any unknown number, including the 5 that getItemViewType returns for unsupported
                // blocks, gets the placeholder layout and a holder with no click handling.
                val binding: PlaceholderBinding =
                    DataBindingUtil.inflate(inflater, R.layout.item_home_block_other, parent, false)
                OtherViewHolder(binding)
            }
        }
    }

    /**
     * Only content blocks get a visual holder. Example: a ContentBlock with
     * InBackgroundWithSecondaryGradient and size Half yields 0x3, which is GradientHalfViewHolder.
     * The same block with a size other than Full or Half, or any non-content block, yields 5,
     * which no holder claims, so it falls to OtherViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val content = getItem(position)
        return if (content.pageBlock.blockType == BlockType.ContentBlock) {
            when (content.pageBlock.displayStyle) {
                DisplayStyle.InBackground -> BackgroundVisualViewHolder.viewType
                DisplayStyle.InForeground -> ForegroundVisualViewHolder.viewType
                DisplayStyle.None -> NoVisualViewHolder.viewType
                DisplayStyle.InBackgroundWithPrimaryGradient,
                DisplayStyle.InBackgroundWithSecondaryGradient -> {
                    when (content.pageBlock.size) {
                        BlockSize.Full -> GradientFullViewHolder.viewType
                        BlockSize.Half -> GradientHalfViewHolder.viewType
                        else -> 5
                    }
                }
                else -> {
                    // Invalid, we don't want to know.
                    5
                }
            }
        } else {
            // Invalid, we don't want to know.
            5
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BlockViewHolder).let {
            // Marks the holder as not recyclable, so RecyclerView discards it when it scrolls away
            // instead of pooling it for another position. Each later appearance inflates a fresh
            // layout.
            it.setIsRecyclable(false)
            // The cast relies on every holder from onCreateViewHolder extending BlockViewHolder,
            // which holds for all six branches.
            it.bind(getItem(position))
        }
    }

    /**
     * Handles viewType 0x1, chosen for InBackground content blocks.
     */
    class BackgroundVisualViewHolder(private val binding: HomePageBlockBaseBinding, private val clickListener: HomeBlockClickListener) : BlockViewHolder(binding.root) {
        override fun bind(content: HomeBlockContent) {
            val block = content.pageBlock
            // Only the raw page block reaches the layout here, so the content's jackpot and winner
            // values are not passed on.
            binding.block = block
            // This click wiring is repeated in each visual holder with its own four views. A
            // non-null explanation wins and routes the root, both buttons and the button layout to
            // onExplanationClick. Otherwise a URL that is non-null and not blank routes them to
            // onUrlClick. A URL like "  ", or a link with neither, leaves no listener set by this
            // bind.
            block.link?.explanation
                .let { explanation ->
                    when {
                        explanation != null -> {
                            listOf(binding.root, binding.primaryButton, binding.secondaryButton, binding.buttonLayout)
                                .forEach {
                                    it.setOnClickListener {
                                        // The view passed is the one actually clicked, since the
                                        // inner it shadows the forEach element.
                                        clickListener.onExplanationClick(
                                            view = it,
                                            explanation = explanation
                                        )
                                    }
                                }
                        }
                        (block.link?.url).let { url ->  url != null && !url.isNullOrBlank()} -> {
                            listOf(binding.root, binding.primaryButton, binding.secondaryButton, binding.buttonLayout)
                                .forEach {
                                    it.setOnClickListener {
                                        // The URL is read from the block again when the click
                                        // happens, rather than captured from the check above.
                                        clickListener.onUrlClick(
                                            view = it,
                                            url = block.link?.url
                                        )
                                    }
                                }
                        }
                        else -> {
                            // Don't do anything.
                        }
                    }
                }

            // Applies the new variable at once instead of on the next frame, so the row is
            // measured with this block's content.
            binding.executePendingBindings()
        }

        companion object {
            /**
             * Must differ from the other holders' values 0x0 to 0x4 and from 5, the fallback
             * number.
             */
            const val viewType = 0x1
        }
    }

    /**
     * Handles viewType 0x4 for content blocks whose display style is None. Click handling matches
     * BackgroundVisualViewHolder, but the container view is buttonRow.
     */
    class NoVisualViewHolder(
        private val binding: TicketActionsBinding,
        private val clickListener: HomeBlockClickListener
    ) :
        BlockViewHolder(binding.root) {

        override fun bind(content: HomeBlockContent) {
            val block = content.pageBlock
            binding.block = block
            block.link?.explanation
                .let { explanation ->
                    when {
                        explanation != null -> {
                            listOf(binding.root, binding.primaryButton, binding.secondaryButton, binding.buttonRow)
                                .forEach {
                                    it.setOnClickListener {
                                        clickListener.onExplanationClick(
                                            view = it,
                                            explanation = explanation
                                        )
                                    }
                                }
                        }
                        (block.link?.url).let { url ->  url != null && !url.isNullOrBlank()} -> {
                            listOf(binding.root, binding.primaryButton, binding.secondaryButton, binding.buttonRow)
                                .forEach {
                                    it.setOnClickListener {
                                        clickListener.onUrlClick(
                                            view = it,
                                            url = block.link?.url
                                        )
                                    }
                                }
                        }
                        else -> {
                            // Don't do anything.
                        }
                    }
                }
            binding.executePendingBindings()
        }

        companion object {
            const val viewType = 0x4
        }
    }

    /**
     * Handles 0x2, the gradient styles with Full size. Unlike the two holders above, it binds the
     * whole HomeBlockContent, so the layout can reach getFormattedTitle and getFormattedMessage
     * with the placeholders filled.
     */
    class GradientFullViewHolder(
        private val binding: QuickBuyBaseBinding,
        private val clickListener: HomeBlockClickListener
    ) : BlockViewHolder(binding.root) {

        override fun bind(content: HomeBlockContent) {
            binding.viewModel = content
            val block = content.pageBlock
            block.link?.explanation
                .let { explanation ->
                    when {
                        explanation != null -> {
                            listOf(binding.root, binding.buttonOne, binding.buttonTwo, binding.ticketsLayout)
                                .forEach {
                                    it.setOnClickListener {
                                        clickListener.onExplanationClick(
                                            view = it,
                                            explanation = explanation
                                        )
                                    }
                                }
                        }
                        (block.link?.url).let { url ->  url != null && !url.isNullOrBlank()} -> {
                            listOf(binding.root, binding.buttonOne, binding.buttonTwo, binding.ticketsLayout)
                                .forEach {
                                    it.setOnClickListener {
                                        clickListener.onUrlClick(
                                            view = it,
                                            url = block.link?.url
                                        )
                                    }
                                }
                        }
                        else -> {
                            // Don't do anything.
                        }
                    }
                }
            binding.executePendingBindings()
        }

        companion object {
            const val viewType = 0x2
        }
    }

    /**
     * Handles 0x3, the gradient styles with Half size. It uses the same binding and click wiring
     * as GradientFullViewHolder over a different layout.
     */
    class GradientHalfViewHolder(
        private val binding: GradientHalfBinding,
        private val clickListener: HomeBlockClickListener
    ) : BlockViewHolder(binding.root) {

        override fun bind(content: HomeBlockContent) {
            binding.viewModel = content
            val block = content.pageBlock
            block.link?.explanation
                .let { explanation ->
                    when {
                        explanation != null -> {
                            listOf(binding.root, binding.buttonOne, binding.buttonTwo, binding.ticketsLayout)
                                .forEach {
                                    it.setOnClickListener {
                                        clickListener.onExplanationClick(
                                            view = it,
                                            explanation = explanation
                                        )
                                    }
                                }
                        }
                        (block.link?.url).let { url ->  url != null && !url.isNullOrBlank()} -> {
                            listOf(binding.root, binding.buttonOne, binding.buttonTwo, binding.ticketsLayout)
                                .forEach {
                                    it.setOnClickListener {
                                        clickListener.onUrlClick(
                                            view = it,
                                            url = block.link?.url
                                        )
                                    }
                                }
                        }
                        else -> {
                            // Don't do anything.
                        }
                    }
                }
            binding.executePendingBindings()
        }

        companion object {
            const val viewType = 0x3
        }
    }


    /**
     * Handles 0x0 for InForeground content blocks and binds the whole content like the gradient
     * holders. Its four clickable views are the root, firstButton, secondButton and container.
     */
    class ForegroundVisualViewHolder(
        private val binding: ButtonPairBinding,
        private val clickListener: HomeBlockClickListener
    ) :
        BlockViewHolder(binding.root) {

        override fun bind(content: HomeBlockContent) {
            binding.viewModel = content
            val block = content.pageBlock
            block.link?.explanation
                .let { explanation ->
                    when {
                        explanation != null -> {
                            listOf(binding.root, binding.firstButton, binding.secondButton, binding.container)
                                .forEach {
                                    it.setOnClickListener {
                                        clickListener.onExplanationClick(
                                            view = it,
                                            explanation = explanation
                                        )
                                    }
                                }
                        }
                        (block.link?.url).let { url ->  url != null && !url.isNullOrBlank()} -> {
                            listOf(binding.root, binding.firstButton, binding.secondButton, binding.container)
                                .forEach {
                                    it.setOnClickListener {
                                        clickListener.onUrlClick(
                                            view = it,
                                            url = block.link?.url
                                        )
                                    }
                                }
                        }
                        else -> {
                            // Don't do anything.
                        }
                    }
                }
            binding.executePendingBindings()
        }

        companion object {
            const val viewType = 0x0
        }
    }

    /**
     * Binds nothing from the content and only flushes the placeholder layout, so unsupported
     * blocks take a row with no data or click listeners from this adapter.
     */
    class OtherViewHolder(private val binding: PlaceholderBinding) : BlockViewHolder(binding.root) {
        override fun bind(content: HomeBlockContent) {
            binding.executePendingBindings()
        }
    }

    /**
     * A common base that lets onBindViewHolder call bind without knowing the concrete holder.
     */
    abstract class BlockViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(content: HomeBlockContent)
    }

    /**
     * Shows [blocks], their {{JackpotEuros}} and {{NumberOfWinners}} filled from [lastDraw]: its
     * winners, and its jackpot when one was won. [nextDraw] has no result yet.
     */
    fun submitBlocks(blocks: List<HomePageBlock>, lastDraw: DrawDay?, nextDraw: DrawDay?) {
        // jackpot is set only when lastDraw exists and its jackpotWon is true. It is formatted
        // with Dutch grouping, so an amount of 7500000 becomes "7.500.000". Otherwise it stays
        // null and the {{JackpotEuros}} token is left in the text.
        val jackpot = lastDraw?.takeIf { it.jackpotWon }?.let { NumberFormat.getIntegerInstance(Locale("nl", "NL")).format(it.jackpotAmount) }
        // Every block gets the same jackpot and winner count. A null lastDraw gives null winners,
        // which also leaves its token untouched. submitList diffs against the current list
        // asynchronously.
        submitList(blocks.map { HomeBlockContent(it, jackpot, lastDraw?.winnerCount) })
    }
}
