package adapters

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.text.util.LinkifyCompat
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.core.widget.ImageViewCompat
import androidx.databinding.adapters.TextViewBindingAdapter
import app.injection.AppEnvironment
import com.bumptech.glide.Glide
import config.getCMSAssetPath
import nl.jalsatra.android.widgets.UpdateTextView
import app.lotto.extensions.setClickActionLabel
import nl.jalsatra.android.core.api.cms.homepage.HomePageBlock
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.widget.ErrorView
import nl.jalsatra.android.core.widget.ViewStateAnimator
import viewmodel.LoadState

/**
 * The app's binding adapters that the binding classes call as static methods: visibility, texts,
 * images and accessibility of their views.
 */
object BindingAdapters {
    /** Sets the visibility, fading the view in or out over duration milliseconds when it is above 0. */
    @JvmStatic
    fun setVisibility(view: View, visibility: Int, duration: Int) {
        view.animate().cancel()
        if (duration <= 0 || view.visibility == visibility) {
            view.visibility = visibility
            view.alpha = 1f
        } else if (visibility == View.VISIBLE) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
            view.animate().alpha(1f).setDuration(duration.toLong())
        } else {
            view.animate().alpha(0f).setDuration(duration.toLong()).withEndAction {
                view.visibility = visibility
                view.alpha = 1f
            }
        }
    }

    /** Shows the view only while there is a text for it. */
    @JvmStatic
    fun setVisibleOrGone(view: View, text: CharSequence?) {
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) = TextViewBindingAdapter.setText(view, text)

    /** Appends the extra text, if any, to the text the view already shows. */
    @JvmStatic
    fun setExtraText(view: TextView, extraText: CharSequence?) {
        if (!extraText.isNullOrEmpty()) view.append(extraText)
    }

    /** Shows the text as HTML, first formatted with the argument when there is one. */
    @JvmStatic
    fun setFormattedText(view: TextView, text: String?, argument: Any?) {
        val formatted = if (text != null && argument != null) String.format(text, argument) else text
        view.text = formatted?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
    }

    /** The text of a view that announces its updates; the time, when given, is the update's. */
    @JvmStatic
    fun setUpdateText(view: UpdateTextView, text: String?, updateTime: Long?) {
        view.text = text
        updateTime?.let { view.lastUpdateTime = it }
    }

    /** Loads the CMS image with this id from the environment's asset path; the size names the dimension it fills. */
    @JvmStatic
    fun loadImage(view: ImageView, imageId: String?, @Suppress("UNUSED_PARAMETER") size: String?) {
        if (imageId == null) return
        val environment = (view.context.applicationContext.getSystemService(AppEnvironment::class.java.name) as AppEnvironment).tracker.environment
        Glide.with(view).load("${environment.getCMSAssetPath()}/$imageId").into(view)
    }

    /**
     * Shows a CMS home block: its picture (the dark one in night mode) with its alt text, as high as the block's size
     * makes it, its title and message, and the texts of its two link buttons, each hidden while its text is empty.
     */
    @JvmStatic
    fun setBlock(image: ImageView, titleView: TextView, messageView: TextView, primaryButton: TextView, secondaryButton: TextView,
                 block: HomePageBlock?, title: String?, message: String?) {
        loadImage(image, block?.image(image.context)?.id, "width")
        image.contentDescription = block?.imageAlt(image.context)
        image.updateLayoutParams<ConstraintLayout.LayoutParams> { dimensionRatio = block?.aspectRatio }
        mapOf(titleView to title, messageView to message, primaryButton to block?.primaryLinkText, secondaryButton to block?.secondaryLinkText)
            .forEach { (view, text) -> setText(view, text); setVisibleOrGone(view, text) }
    }

    /** What accessibility services read for the view. */
    @JvmStatic
    fun setContentDescription(view: View, description: CharSequence?) {
        view.contentDescription = description
    }

    @JvmStatic
    fun setClickActionLabel(view: View, label: String) = view.setClickActionLabel(label)

    /** Marks the text as a heading for accessibility services. */
    @JvmStatic
    fun applyTextStyle(view: TextView) = ViewCompat.setAccessibilityHeading(view, true)

    /** Draws the text underlined, as a link. */
    @JvmStatic
    fun styleAsLink(view: TextView) {
        view.paintFlags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /** Lets the links in the text be followed. */
    @JvmStatic
    fun styleTextView(view: TextView) {
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    /** Keeps the view out of what accessibility services read. */
    @JvmStatic
    fun hide(view: View) {
        view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /** Makes the view reachable and operable as a clickable element. */
    @JvmStatic
    fun prepareClickable(view: View) {
        view.isClickable = true
        view.isFocusable = true
    }

    /** A click on the view opens the link, when there is one. */
    @JvmStatic
    fun setLink(view: View, link: String?) {
        view.setOnClickListener(link?.let { { v: View -> v.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) } })
    }

    /** Scales the view to the given share of its laid-out size. */
    @JvmStatic
    fun setRelativeSize(view: View, size: Float) {
        view.scaleX = size
        view.scaleY = size
    }

    @JvmStatic
    fun setImageResource(view: ImageView, resId: Int?) {
        if (resId == null || resId == 0) view.setImageDrawable(null) else view.setImageResource(resId)
    }

    /** The bitmap, or the error drawable when there is none yet. */
    @JvmStatic
    fun setImageBitmap(view: ImageView, bitmap: Bitmap?, placeholder: Drawable?, error: Drawable?) {
        if (bitmap != null) view.setImageBitmap(bitmap) else view.setImageDrawable(error ?: placeholder)
    }

    /** The bitmap, or the placeholder when asked for or when there is no bitmap. */
    @JvmStatic
    fun setImage(view: ImageView, bitmap: Bitmap?, showPlaceholder: Boolean, placeholder: Drawable?) {
        if (showPlaceholder || bitmap == null) view.setImageDrawable(placeholder) else view.setImageBitmap(bitmap)
    }

    /** Tints an image view's image, or another view's background. */
    @JvmStatic
    fun setTint(view: View, color: Int) {
        val tint = ColorStateList.valueOf(color)
        if (view is ImageView) ImageViewCompat.setImageTintList(view, tint) else ViewCompat.setBackgroundTintList(view, tint)
    }

    /** Shows the animator's child for the load state; without a state the shown child stays. */
    @JvmStatic
    fun setViewState(view: ViewStateAnimator, state: LoadState?) {
        state?.let(view::setViewState)
    }

    /** Moves the view down to the given offset in pixels through its top margin. */
    @JvmStatic
    fun setVerticalOffset(view: View, offset: Float) {
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = offset.toInt() }
    }

    /** Lets accessibility read the error's message on the error view, announcing it at once when [announce] is set. */
    @JvmStatic
    fun setError(view: ErrorView, error: Error?, announce: Boolean) {
        view.contentDescription = error?.errorMessage
        if (announce && error != null) view.announceForAccessibility(error.errorMessage)
    }

    /**
     * Shows the text as HTML, its bare web addresses made links too; a click on a link goes to [linkHandler] with
     * the link's text and URL, or opens the URL when there is no handler.
     */
    @JvmStatic
    fun setStyledText(view: TextView, text: String?, linkHandler: ((String, String) -> Unit)?) {
        val styled = text?.let { SpannableStringBuilder(HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)) }
        if (styled != null && styled.getSpans(0, styled.length, URLSpan::class.java).isEmpty()) {
            LinkifyCompat.addLinks(styled, Linkify.WEB_URLS)
        }
        if (styled != null && linkHandler != null) {
            for (span in styled.getSpans(0, styled.length, URLSpan::class.java)) {
                val start = styled.getSpanStart(span)
                val end = styled.getSpanEnd(span)
                val label = styled.substring(start, end)
                styled.removeSpan(span)
                styled.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) = linkHandler(label, span.url)
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        view.text = styled
        view.movementMethod = LinkMovementMethod.getInstance()
    }
}
