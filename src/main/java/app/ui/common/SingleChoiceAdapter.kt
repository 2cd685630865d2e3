/*
 * ArrayAdapter for a single-choice list of strings. The row at selectedPosition is shown bold, in
 * the selected colour, with a tinted check icon at the end, and checked. Every other row is
 * regular, in the normal colour, with no icon. selectedPosition is fixed at construction, and a
 * value matching no row marks none.
 */
package app.ui.common

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import nl.delotto.lotto.R

internal open class SingleChoiceAdapter(
    context: Context,
    list: ArrayList<String>,
    private val selectedPosition: Int
) : ArrayAdapter<String>(context, R.layout.list_item_single_choice, list) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // super.getView may reuse convertView, so both branches set all four attributes so that a
        // recycled row does not keep the other branch's look.
        val view = super.getView(position, convertView, parent)
        // The row layout must hold an AppCompatCheckedTextView with id text1, or the !! throws.
        val tv: AppCompatCheckedTextView = view.findViewById(android.R.id.text1)!!
        if (selectedPosition == position) {
            tv.setTextAppearance(R.style.NLOAppTheme_Standard_Body_Bold)
            tv.setTextColor(ContextCompat.getColor(view.context, R.color.dialog_choice_selected_text_color))
            // If the drawable cannot be loaded, the row still gets bold, coloured and checked,
            // just without the icon.
            ContextCompat.getDrawable(tv.context, R.drawable.ic_check)?.let { d ->
                DrawableCompat.setTint(
                    d, ContextCompat.getColor(tv.context, R.color.dialog_choice_selected_text_color)
                )
                tv.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null)
            }
            tv.isChecked = true
        } else {
            tv.setTextAppearance(R.style.NLOAppTheme_Standard_Body_Regular)
            tv.setTextColor(ContextCompat.getColor(view.context, R.color.dialog_choice_text_color))
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            tv.isChecked = false
        }
        return view
    }
}
