/*
 * A ConstraintLayout that inflates a four-step progress indicator and styles it once, from its XML
 * attributes, during construction. init collects the circles, labels and three connectors into
 * lists before setupStyling runs, because the styling loops over those lists. Steps before the
 * current one are drawn as completed, the current step as selected, and later steps in the default
 * color. Connectors leading up to the current step take the completed color. Invalid currentStep
 * or totalSteps attribute values throw while the view is being built.
 */
package nl.jalsatra.android.play

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.databinding.GroupLayerBinding
import nl.delotto.lotto.R

class StepperView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {
    val binding: GroupLayerBinding
    /**
     * These field initializers are only defaults; setupStyling overwrites every one of them from
     * the attributes.
     */
    internal var circleSelectedFontColor = ContextCompat.getColor(context, R.color.white)
    internal var circleFontColor = ContextCompat.getColor(context, R.color.black)
    internal var circleCompletedFontColor = ContextCompat.getColor(context, R.color.black)
    internal var labelSelectedFontColor = ContextCompat.getColor(context, R.color.black)
    internal var labelFontColor = ContextCompat.getColor(context, R.color.black)
    internal var labelCompletedFontColor = ContextCompat.getColor(context, R.color.black)
    val circles: List<TextView>
    val labels: List<TextView>
    val connectors: List<View>

    init {
        val inflater = LayoutInflater.from(context)
        binding = GroupLayerBinding.inflate(inflater, this, true)

        circles = listOf(binding.circleOne, binding.circleTwo, binding.circleThree, binding.circleFour)
        labels = listOf(binding.labelOne, binding.labelTwo, binding.labelThree, binding.labelFour)
        connectors = listOf(binding.connectorOne, binding.connectorTwo, binding.connectorThree)
        setupStyling(attrs)
    }

    private fun setupStyling(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.StepperView)

        // Read colors, falling back to the defaults
        circleSelectedFontColor =
            array.getColor(4, ContextCompat.getColor(context, R.color.white))
        circleFontColor = array.getColor(2, ContextCompat.getColor(context, R.color.black))
        circleCompletedFontColor = array.getColor(1, ContextCompat.getColor(context, R.color.black))
        labelSelectedFontColor = array.getColor(9, ContextCompat.getColor(context, R.color.black))
        labelFontColor = array.getColor(7, ContextCompat.getColor(context, R.color.black))
        labelCompletedFontColor = array.getColor(6, ContextCompat.getColor(context, R.color.black))

        // Set initial values
        val currentStep = array.getInteger(0, 1)
        // Without attributes, the stepper shows three steps with the first one current.
        val totalSteps = array.getInteger(10, 3)
        if (currentStep !in 1..4) {
            throw (RuntimeException("Stepper currentStep cannot be smaller than 1 or larger then 4. Currently $currentStep"))
        }

        // Set view states, circles
        circles.forEachIndexed { i, it ->
            it.setTextColor(circleFontColor)
            it.setTextSize(0, array.getDimension(3, 14f))
            it.typeface = ResourcesCompat.getFont(it.context, array.getResourceId(5, 0))

            // Example: with currentStep 3, circle index 2 is filled as selected, indices 0 and 1
            // get the checked background and the completed tint, and index 3 keeps the default
            // color.
            if (i == currentStep - 1) {
                it.setTextColor(circleSelectedFontColor)
                it.background = AppCompatResources.getDrawable(it.context, R.drawable.bg_stepper_circle_filled)
            }
            if (i < currentStep - 1) {
                it.setTextColor(circleCompletedFontColor)
                it.background = AppCompatResources.getDrawable(it.context, R.drawable.bg_stepper_circle_checked)
                it.backgroundTintList = AppCompatResources.getColorStateList(it.context, R.color.stepper_completed_color)
                // A completed circle loses its number, leaving only the checked background
                // visible.
                it.text = ""
            }
        }

        // Set view states, labels
        labels.forEachIndexed { i, it ->
            it.setTextColor(labelFontColor)
            it.setTextSize(0, array.getDimension(8, 14f))
            it.typeface = ResourcesCompat.getFont(it.context, array.getResourceId(5, 0))
            if (i == currentStep - 1) {
                it.setTextColor(labelSelectedFontColor)
            }
            if (i < currentStep - 1) {
                it.setTextColor(labelCompletedFontColor)
            }
        }

        // Set connectors
        val resources = R.color.stepper_completed_color
        // Example: currentStep 3 colors connectors one and two. connectorThree is colored only
        // when there are four steps and the fourth step is current.
        if (currentStep > 1) {
            binding.connectorOne.setBackgroundColor(ContextCompat.getColor(context, resources))
        }
        if (currentStep > 2) {
            binding.connectorTwo.setBackgroundColor(ContextCompat.getColor(context, resources))
        }
        if (totalSteps == 4 && currentStep == 4) {
            binding.connectorThree.setBackgroundColor(ContextCompat.getColor(context, resources))
        }

        // Display total number of steps
        if (totalSteps < 4) {
            binding.stepFour.visibility = View.GONE
            binding.labelTwo.text = this.resources.getText(R.string.stepper_control_title)
            binding.labelThree.text = this.resources.getText(R.string.stepper_complete_title)
        }
        // Only 3 and 4 are accepted. This check runs after all views have been styled, unlike the
        // currentStep check, which runs before any view changes.
        if (totalSteps !in 3..4) {
            throw (RuntimeException("Stepper totalSteps cannot be smaller than 3 or larger then 4. Currently $totalSteps"))
        }
        // Returns the TypedArray for reuse, so the array must not be read after this call.
        array.recycle()
    }
}
