/*
 * Shows the scheduled draws in a bottom sheet and returns the draw the user picks. onCreateView
 * builds a DrawResultsViewModel scoped to this sheet and hands it, the sorted draws and the config
 * to CalendarAdapter. It then scrolls to the month of the configured date. Whichever of the
 * ViewModel's two overview streams emits first is swapped for the matching result draw, handed to
 * onDateSelected, and closes the sheet.
 */
package calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.calendar.CalendarConfig
import app.databinding.CalendarBinding
import app.injection.AppEnvironment
import app.results.DrawResultsViewModel
import app.ui.touch.CalendarAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import nl.delotto.lotto.R
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.product.ProductOrderOverview
import org.threeten.bp.Period

/**
 * Bottom sheet with a month calendar of the draws of [dateRange], opening on the configured date. A tapped
 * draw day hands that draw's overview (the scanned one when [dateRange] has it) to [onDateSelected] and
 * closes the sheet.
 */
class CalendarDialog(
    private val config: CalendarConfig,
    private val dateRange: DrawDateRange,
    private val onDateSelected: (ProductOrderOverview) -> Unit
) : BottomSheetDialogFragment() {

    /** Themed with [style]; [cancelable] says whether back or a tap outside closes the sheet. */
    constructor(
        @StyleRes style: Int,
        config: CalendarConfig,
        dateRange: DrawDateRange,
        onDateSelected: (ProductOrderOverview) -> Unit,
        cancelable: Boolean
    ) : this(config, dateRange, onDateSelected) {
        // STYLE_NORMAL keeps the standard dialog frame and applies only the given theme.
        setStyle(STYLE_NORMAL, style)
        isCancelable = cancelable
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The application context serves the AppEnvironment as a named system service, which
        // supplies the ViewModel factory used on the next line.
        val environment = requireContext().applicationContext.getSystemService(AppEnvironment::class.java.name) as AppEnvironment
        val viewModel = ViewModelProvider(this, environment.viewModelFactory()).get(DrawResultsViewModel::class.java)
        val binding = DataBindingUtil.inflate<CalendarBinding>(inflater, R.layout.view_calendar_dialog, container, false)
        // sortedBy puts draws with a null date first, so such a draw yields no month below and no
        // scroll happens.
        val draws = dateRange.scheduledDraws.sortedBy { it.draw.drawDateTime }
        // With no scheduled draws the list gets no adapter and stays empty.
        if (draws.isNotEmpty()) {
            binding.calendar.layoutManager = LinearLayoutManager(requireContext())
            binding.calendar.adapter = CalendarAdapter(config, draws, viewModel, viewLifecycleOwner)
            val firstMonth = draws.first().draw.drawDateTime?.toLocalDate()?.withDayOfMonth(1)
            if (firstMonth != null) {
                // The position is the number of whole months between the two first-of-month dates;
                // for example, a first draw in March and a selected date in June gives 3.
                binding.calendar.scrollToPosition(Period.between(firstMonth, config.selectedDate.withDayOfMonth(1)).toTotalMonths().toInt())
            }
        }
        // A picked overview is replaced by the result draw with the same drawId when dateRange has
        // one, and the sheet is then dismissed.
        val select = Observer<ProductOrderOverview> { overview ->
            onDateSelected(dateRange.resultDraws?.firstOrNull { it.draw.drawId == overview.draw.drawId } ?: overview)
            dismiss()
        }
        // Both streams share this one observer, tied to the view lifecycle, so a pick from either
        // ends the sheet the same way.
        viewModel.orderOverview.observe(viewLifecycleOwner, select)
        viewModel.previousOverview.observe(viewLifecycleOwner, select)
        return binding.root
    }
}
