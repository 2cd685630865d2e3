/*
 * Shows a bottom sheet where the user picks the numbers of one ticket row from a grid of 1 to 45.
 * create() packs the starting row, ticket index and change flag into arguments. onCreateView loads
 * the row into the sheet view model's selectedRowLive LiveData. After a short delay it builds the
 * grid. Grid taps and taps on the six selected balls both go through one listener that edits the
 * row and writes it back to the LiveData. An observer on that LiveData rebuilds the grid from it.
 * Shake, shuffle and erase replace the row in the same way. On dismiss, a full row is kept and an
 * incomplete one is rolled back to the starting numbers, and the result goes to PlayActivity2. The
 * shake sensor runs only between onResume and onPause.
 */
package telbenix

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import hint.Hint
import hint.HintRegistry
import hint.HintSwipeCallback
import hint.HintViewModel
import hint.SwipeDismissTouchListener

import app.play.NumberChooserViewModel
import app.play.SelectableNumber
import app.play.SelectableNumberAdapter

import app.session.AnalyticsService
import app.injection.AppEnvironment
import app.lotto.extensions.isBottomSheetAccessibilityEnabled
import app.lotto.extensions.setTrackedClickListener
import app.ui.bottomsheet.ExpandedBottomSheetDialog

import nl.delotto.lotto.R
import app.databinding.HomeListBinding as FragmentPlayNumberChooserBinding
import app.databinding.ResultItemBindingBase as HintViewBinding
import app.play.PlayActivity2
import nl.jalsatra.android.play.SelectedNumberRow
import nl.jalsatra.android.play.numberchooser.PlayNumberChooserViewModel

import logging.Logger
import shake.ShakeSensorListener

import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Registered as the shake listener, so the sensor created in onResume calls onShake while the
 * fragment is resumed.
 */
class PlayNumberChooserFragment : BottomSheetDialogFragment(), ShakeSensorListener.ShakeListener {

    /**
     * Assigned in onCreateView; onDismiss reads it, so the view must have been created before the
     * sheet is dismissed.
     */
    private lateinit var binding: FragmentPlayNumberChooserBinding
    /**
     * Created on the first onResume and reused after that; it is started on each resume and
     * stopped on each pause.
     */
    private var shakeSensor: ShakeSensorListener? = null

    /**
     * Used for analytics, screen tracking and as the second argument of every tracked click
     * listener.
     */
    private val numberChooserViewModel by lazy {
        ViewModelProvider(this, getAppComponent().viewModelFactory()).get(PlayNumberChooserViewModel::class.java)
    }

    /**
     * The settings in this block run once, on the first access through this property; later
     * accesses return the same configured instance.
     */
    private val sheetViewModel by lazy {
        val viewModel = ViewModelProvider(this, getAppComponent().viewModelFactory()).get(NumberChooserViewModel::class.java)
        viewModel.playViewModel = null
        viewModel.isHintVisible = true
        viewModel.isPending = false
        viewModel.displayContext = 2
        viewModel
    }

    /**
     * Removes the registered hint whose title matches the shake hint's title, if there is one. It
     * then logs the shake with the ticket index and fills the row with random numbers.
     */
    override fun onShake() {
        for (hint in HintRegistry.views.keys) {
            if (hint.title == getString(R.string.play_bonus_hint_title)) {
                HintRegistry.removeHint(hint)
                break
            }
        }
        // getInt yields 0 when the key is missing, but a null arguments bundle fails the !!, so
        // the fragment must be built with arguments as create() does.
        val ticketIndex = arguments?.getInt("ticket_index")!!
        val tracker = numberChooserViewModel.analytics
        val bundle = Bundle()
        bundle.putString("selection_value", ticketIndex.toString())
        tracker.trackEvent(18, "Shake", 6, bundle)
        sheetViewModel.fillRandomRow()
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Logger.log("Fragment", PlayNumberChooserFragment::class.java.simpleName)
        // Logs the class name, then builds the dialog with the same style that getTheme returns.
        return ExpandedBottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
    }

    @Suppress("DEPRECATION")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = arguments
        // API 33 and later use the typed getParcelable. Older versions cast and get null on a
        // wrong type. A missing or mistyped initial_numbers fails the !!, so this argument is
        // required.
        val initialRow = (if (args != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("initial_numbers", SelectedNumberRow::class.java)
            } else {
                args.getParcelable<Parcelable>("initial_numbers") as? SelectedNumberRow
            }
        } else {
            null
        })!!
        val viewModel = sheetViewModel
        viewModel.ticketCount.value = arguments?.getInt("ticket_index")!!
        // Missing key reads as false. onDismiss later only recomputes this flag while it is still
        // false.
        viewModel.isChanged.value = arguments?.getBoolean("ticket_numbers_changed", false)
        binding = FragmentPlayNumberChooserBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Set after binding.viewModel is assigned, so the data-bound views see the starting row.
        viewModel.selectedRowLive.value = initialRow

        // The shake hint is only shown the first time the chooser opens
        val hintKey = "shake"
        // The hint is stored in HintRegistry by its Hint object, so onShake can find it by title.
        // The close button or a swipe can also remove it.
        if (sheetViewModel.hintService.shouldShow(hintKey)) {
            sheetViewModel.hintService.markShown(hintKey)
            val title = getString(R.string.play_bonus_hint_title)
            val message = getString(R.string.play_bonus_hint_message)
            val hint = Hint(title, message)
            val hintViewBinding = HintViewBinding.inflate(layoutInflater, binding.hintContainer, true)
            val hintRoot = hintViewBinding.constraint
            HintRegistry.views[hint] = hintRoot
            hintViewBinding.viewModel = HintViewModel(title, message, R.drawable.ic_phone_shake)
            hintViewBinding.closeButton.setOnClickListener { HintRegistry.removeHint(hint) }
            hintRoot.setOnTouchListener(SwipeDismissTouchListener(hintRoot, HintSwipeCallback(hint)))
        }
        viewModel.updateSelectedRow()

        // Make the grid tall enough for all 45 numbers in rows of 8
        val ballHeight = binding.root.context.resources.getDimensionPixelSize(R.dimen.ball_height)
        // 45 / 8.0 is 5.625, ceil gives 6.0 and roundToInt gives 6, so the grid is six ball
        // heights tall; with a 100 px ball that is 600 px.
        binding.selectableNumbers.layoutParams.height = ceil(45 / 8.0).roundToInt() * ballHeight

        // Logs the shuffle with the ticket index as a string, then fills a random row, just as a
        // shake does.
        binding.footer.shuffleContainer.setTrackedClickListener({
            val ticketIndex = arguments?.getInt("ticket_index")!!
            val tracker = numberChooserViewModel.analytics
            val bundle = Bundle()
            bundle.putString("selection_value", ticketIndex.toString())
            tracker.trackEvent(3, "Shuffle", 6, bundle)
            viewModel.fillRandomRow()
        }, numberChooserViewModel)

        binding.footer.eraseContainer.setTrackedClickListener({
            val ticketIndex = arguments?.getInt("ticket_index")!!
            val tracker = numberChooserViewModel.analytics
            val bundle = Bundle()
            bundle.putString("selection_value", ticketIndex.toString())
            tracker.trackEvent(3, "Getallen wissen", 6, bundle)
            val selectedRow = viewModel.selectedRowLive
            // A new empty row keeps the current maximum, or 6 when there is no row. Assigning it
            // notifies the observer, which shows every grid number unselected.
            selectedRow.value = SelectedNumberRow(maxSelectionCount = selectedRow.value?.maxSelectionCount ?: 6)
        }, numberChooserViewModel)

        // Dismissing runs onDismiss, which decides whether the edited row is kept.
        binding.footer.btnDoneContainer.setTrackedClickListener({
            dismiss()
        }, numberChooserViewModel)

        binding.pullHandle.setTrackedClickListener({
            // Without the accessibility flag the tap body does nothing.
            if (isBottomSheetAccessibilityEnabled) {
                dismiss()
            }
        }, numberChooserViewModel)

        // Grid setup waits 300 ms. The grid starts fully transparent and fades in once it is
        // filled.
        binding.selectableNumbers.postDelayed({
            binding.selectableNumbers.alpha = 0.0f
            binding.selectableNumbers.layoutManager = GridLayoutManager(context, 8)

            // One listener serves both the grid and the six selected balls, so all selection edits
            // follow the same rules.
            val numberClickListener = object : SelectableNumberAdapter.SelectionListener {
                override fun onSelectionChanged(item: SelectableNumber) {
                    val selectedRow = binding.viewModel?.selectedRowLive ?: return
                    val row = selectedRow.value ?: return
                    val numbers = row.currentNumbers
                    val number = item.number
                    // With a maximum of 6, tapping a new number while 4 are chosen adds it.
                    // Tapping one while 6 are chosen adds nothing and shows the allNumbers text,
                    // as a toast when the accessibility flag is set and as a fade animation
                    // otherwise. An already chosen number with room left is ignored.
                    if (item.isSelected) {
                        if (numbers.size < row.maxSelectionCount && !numbers.contains(number)) {
                            row.addNumber(number)
                        } else if (numbers.size >= row.maxSelectionCount) {
                            val allNumbers = binding.allNumbers
                            if (isBottomSheetAccessibilityEnabled) {
                                Toast.makeText(context, allNumbers.text, Toast.LENGTH_LONG).show()
                            } else {
                                allNumbers.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in_out))
                            }
                        }
                    } else {
                        numbers.remove(number)
                    }
                    // The row was changed in place, so the same instance is assigned again;
                    // setValue still notifies observers, and that redraws the grid.
                    selectedRow.value = row
                }
            }

            val adapter = SelectableNumberAdapter()
            adapter.selectionListener = numberClickListener
            adapter.notifyDataSetChanged()
            // The first list comes from the current row, which must be non-null here.
            adapter.submitList(buildNumberItems(binding.viewModel?.selectedRowLive?.value!!))
            // Set before the adapter is attached. RecyclerView rejects a change to stable ids once
            // an adapter has observers, and attaching registers one.
            adapter.setHasStableIds(true)
            binding.selectableNumbers.adapter = adapter
            // With no item animator, each full-list resubmission after a tap redraws the balls
            // without change animations.
            binding.selectableNumbers.itemAnimator = null

            val activity = activity
            if (activity != null) {
                // The fragment is the lifecycle owner. Every row change rebuilds all 45 items from
                // the new row.
                binding.viewModel?.selectedRowLive?.observe(this) { row ->
                    val numberAdapter = binding.selectableNumbers.adapter as SelectableNumberAdapter
                    numberAdapter.submitList(buildNumberItems(row))
                }
            }

            // Posted so the 250 ms fade starts after the grid has been laid out.
            binding.selectableNumbers.post {
                binding.selectableNumbers.animate().alpha(1.0f).setDuration(250L)
            }

            binding.currentSelection.selectedBall1.root.setTrackedClickListener({
                // A ball without a number ignores the tap. Passing false makes the tap remove that
                // number from the row.
                binding.currentSelection.selectedBall1.number?.let { numberClickListener.onSelectionChanged(SelectableNumber(it, false)) }
            }, numberChooserViewModel)
            // Balls 2 to 6 follow the same rule as ball 1.
            binding.currentSelection.selectedBall2.root.setTrackedClickListener({
                binding.currentSelection.selectedBall2.number?.let { numberClickListener.onSelectionChanged(SelectableNumber(it, false)) }
            }, numberChooserViewModel)
            binding.currentSelection.selectedBall3.root.setTrackedClickListener({
                binding.currentSelection.selectedBall3.number?.let { numberClickListener.onSelectionChanged(SelectableNumber(it, false)) }
            }, numberChooserViewModel)
            binding.currentSelection.selectedBall4.root.setTrackedClickListener({
                binding.currentSelection.selectedBall4.number?.let { numberClickListener.onSelectionChanged(SelectableNumber(it, false)) }
            }, numberChooserViewModel)
            binding.currentSelection.selectedBall5.root.setTrackedClickListener({
                binding.currentSelection.selectedBall5.number?.let { numberClickListener.onSelectionChanged(SelectableNumber(it, false)) }
            }, numberChooserViewModel)
            binding.currentSelection.selectedBall6.root.setTrackedClickListener({
                binding.currentSelection.selectedBall6.number?.let { numberClickListener.onSelectionChanged(SelectableNumber(it, false)) }
            }, numberChooserViewModel)
        }, 300L)

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        val currentRow = binding.viewModel?.selectedRowLive?.value
        // A row counts as complete when it holds at least maxSelectionCount numbers.
        if (currentRow != null && currentRow.currentNumbers.size >= currentRow.maxSelectionCount) {
            val viewModel = binding.viewModel
            if (viewModel != null) {
                val numbersChanged = viewModel.isChanged
                // Once isChanged is true it stays true. Otherwise it becomes true only when a
                // starting row exists and differs from the final row.
                if (numbersChanged.value == false) {
                    val initialRow = viewModel.selectedRow
                    numbersChanged.value = initialRow != null && initialRow != viewModel.selectedRowLive.value
                }
                viewModel.updateSelectedRow()
            }
        } else {
            // An incomplete row is discarded and the initial numbers are restored
            val viewModel = binding.viewModel
            if (viewModel != null) {
                val initialRow = viewModel.selectedRow
                // The starting numbers are copied into a new list, so the restored row does not
                // share its list with selectedRow. With no starting row the LiveData becomes null.
                val restoredRow = if (initialRow != null) {
                    val list = ArrayList<Int>()
                    list.addAll(initialRow.currentNumbers)
                    SelectedNumberRow(list, initialRow.maxSelectionCount)
                } else {
                    null
                }
                viewModel.selectedRowLive.value = restoredRow
            }
        }
        // Only a PlayActivity2 host gets the result: the ticket index, the final row and the
        // change flag. The last two must be non-null.
        val playActivity = activity as? PlayActivity2
        if (playActivity != null) {
            val ticketIndex = arguments?.getInt("ticket_index")!!
            val selectedRow = binding.viewModel?.selectedRowLive?.value!!
            val numbersChanged = binding.viewModel?.isChanged?.value!!
            playActivity.playViewModel.trackScreen(AnalyticsService.Screen.Play)
            playActivity.playViewModel.updateTicketRow(ticketIndex, selectedRow, numbersChanged)
        }
        super.onDismiss(dialog)
    }

    override fun onPause() {
        super.onPause()
        // Stopping here keeps shake events from arriving while the sheet is not in the foreground.
        shakeSensor?.stop()
    }

    override fun onResume() {
        super.onResume()
        if (shakeSensor == null) {
            shakeSensor = ShakeSensorListener(this)
        }
        val sensorManager = requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // SENSOR_DELAY_GAME is the sampling rate requested from the SensorManager for shake
        // detection.
        shakeSensor?.start(sensorManager, SensorManager.SENSOR_DELAY_GAME)
        val ticketIndex = arguments?.getInt("ticket_index")!!
        // The number chooser screen is tracked with the ticket index on every resume.
        numberChooserViewModel.trackScreen(AnalyticsService.Screen.NumberChooser(ticketIndex))
    }

    private fun getAppComponent(): AppEnvironment {
        // The environment is looked up as a system service keyed by its class name on the
        // application context. A detached fragment or a missing service gives null, and the cast
        // then throws.
        val systemService = context?.applicationContext?.getSystemService(AppEnvironment::class.java.name)
        return systemService as AppEnvironment
    }

    /**
     * Builds the 45 grid items and marks those in the row as selected. For a row of {3, 17}, only
     * items 3 and 17 are selected.
     */
    private fun buildNumberItems(row: SelectedNumberRow): ArrayList<SelectableNumber> {
        val list = ArrayList<SelectableNumber>()
        for (number in 1 until 46) {
            list.add(SelectableNumber(number, row.currentNumbers.contains(number)))
        }
        return list
    }

    companion object {
        /** A chooser sheet for one ticket, with the arguments that onCreateView and onResume read. */
        fun create(initialNumbers: SelectedNumberRow, initialIndex: Int, ticketNumbersChanged: Boolean) =
            PlayNumberChooserFragment().apply {
                // These keys must match the ones read in onCreateView, onShake, onResume and
                // onDismiss.
                arguments = Bundle().apply {
                    putParcelable("initial_numbers", initialNumbers)
                    putInt("ticket_index", initialIndex)
                    putBoolean("ticket_numbers_changed", ticketNumbersChanged)
                }
            }
    }
}
