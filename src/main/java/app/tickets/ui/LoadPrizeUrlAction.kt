package app.tickets.ui

import app.injection.AppEnvironment
import com.bumptech.glide.Glide
import config.getCMSAssetPath
import content.RafflePrizeContent

/**
 * Shows a raffle prize's CMS image (the dark one in night mode) in the prize row of [holder].
 */
internal class LoadPrizeUrlAction(private val holder: TicketsResultOverviewAdapter.RafflePrizeViewHolder) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val prize = p1 as RafflePrizeContent
        val context = holder.itemView.context
        val id = prize.image(context)?.id ?: return
        val environment = (context.applicationContext.getSystemService(AppEnvironment::class.java.name) as AppEnvironment).tracker.environment
        val imageView = holder.binding.prizeImage
        imageView.contentDescription = prize.imageAlt(context)
        Glide.with(imageView).load("${environment.getCMSAssetPath()}/$id").into(imageView)
    }
}
