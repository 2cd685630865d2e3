package animation

import nl.delotto.lotto.R

/**
 * The slide animations of a fragment transaction: direction 1 slides forward (in from the right),
 * 2 backward (in from the left); the pop animations run opposite.
 */
object FragmentAnimations {
    fun getEnterAnimation(direction: Int) = if (direction == 1) R.anim.slide_in_from_right else R.anim.slide_in_from_left

    fun getExitAnimation(direction: Int) = if (direction == 1) R.anim.slide_out_to_left else R.anim.slide_out_to_right

    fun getPopEnterAnimation(direction: Int) = if (direction == 1) R.anim.slide_in_from_left else R.anim.slide_in_from_right

    fun getPopExitAnimation(direction: Int) = if (direction == 1) R.anim.slide_out_to_right else R.anim.slide_out_to_left
}
