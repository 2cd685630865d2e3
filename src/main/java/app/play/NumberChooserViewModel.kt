/*
 * Holds the state of one number row being chosen: the selected row, the XL and hint flags, the
 * ticket count and the price text, all exposed as LiveData. On construction it fills a random row
 * and wires a MediatorLiveData that rebuilds an accessibility description whenever any of its
 * sources emits. updateSelectedRow snapshots the live row so a later call can tell whether it
 * changed, and that result flows into createOrderTicket. openNumberChooser hands the live row to a
 * chooser dialog. playViewModel and displayContext must be set by the caller before the animation
 * and click paths use them.
 */
package app.play

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.format.FormatUtils
import app.lotto.extensions.mapLiveData
import provider.ConfigProvider
import config.RemoteConfig
import app.session.HintService
import app.subscription.GameInfoRepository
import livedata.SingleLiveEvent
import telbenix.PlayNumberChooserFragment
import nl.contentDescription
import nl.delotto.lotto.R
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.openapi.models.Ticket
import nl.jalsatra.android.play.PlayViewModel
import nl.jalsatra.android.play.SelectedNumberRow
import java.util.Random
import util.ParcelUtils

class NumberChooserViewModel(
    context: Context,
    private val config: ConfigProvider<RemoteConfig>,
    gameRepository: GameInfoRepository,
    val hintService: HintService
) : ViewModel() {

    val isHintEnabled = MutableLiveData(false)
    val isInvalid = MutableLiveData(false)
    val isTicketReady = MutableLiveData(false)
    val isNumbersValid = MutableLiveData(false)
    val isChanged = MutableLiveData(false)
    val isXlSelected = MutableLiveData(false)
    val ticketCount = MutableLiveData(1)
    val selectedRowLive = MutableLiveData<SelectedNumberRow>()
    val isEnabled = MutableLiveData(false)
    val events = SingleLiveEvent<Boolean>()
    val isEmpty = MutableLiveData(false)
    val isRestricted = MutableLiveData(false)

    var selectedRow: SelectedNumberRow? = null
    /**
     * Passed into OrderTicket. It is false only when updateSelectedRow found the snapshot equal to
     * the live row, and it is reset to true after each random fill.
     */
    private var isRowValid = true
    /**
     * Read only inside updateContentDescription, so changing it does not rebuild the description
     * until one of the mediator's sources emits.
     */
    var isHintVisible = false
    var isPending = false
    /**
     * Only 1 is handled by onOpenTicketClick, so the default 0 makes that method throw.
     */
    var displayContext = 0
    /**
     * Must be assigned before AnimationEndListener fires, because that listener dereferences it
     * with !!.
     */
    var playViewModel: PlayViewModel? = null
    val ticketPriceText: LiveData<String>
    val contentDescription = MediatorLiveData<String>()

    init {
        // Price for the current XL choice as stored in config; a ticketPrice of 300 becomes the
        // text for 3.0 after the division by 100 below.
        val selectedTicketPrice = isXlSelected.mapLiveData { isXlValue ->
            if (isXlValue) {
                config.get().game.ticketPriceXL
            } else config.get().game.ticketPrice
        }

        ticketPriceText = selectedTicketPrice.mapLiveData {
            val price = FormatUtils.formatPrice(it.toDouble() / 100, showUnit = false)
            price
        }

        // These vars are updated by MediatorLiveData listeners, which re-run updateContentDescription()
        var currentSelection: SelectedNumberRow? = null
        var currentTicketCount: Int? = null
        var currentTicketPriceText: String? = null
        var currentIsHintEnabled: Boolean? = null
        var isTicketInvalid: Boolean? = null
        var ticketIsXL: Boolean? = null

        // Each source stores its latest value in a local var and rebuilds the whole description
        // from all of them, so the order of emissions does not matter. The sources are only
        // observed while contentDescription itself has an active observer.
        contentDescription.addSource(selectedRowLive) {
            currentSelection = it
            updateContentDescription(context, contentDescription, currentSelection, currentTicketCount,
                ticketIsXL, currentIsHintEnabled, currentTicketPriceText, isTicketInvalid)

        }
        contentDescription.addSource(ticketCount) {
            currentTicketCount = it
            updateContentDescription(context, contentDescription, currentSelection, currentTicketCount,
                ticketIsXL, currentIsHintEnabled, currentTicketPriceText, isTicketInvalid)
        }
        contentDescription.addSource(selectedTicketPrice) {
            currentTicketPriceText = FormatUtils.formatPrice(it.toDouble() / 100, showUnit = false)
            updateContentDescription(context, contentDescription, currentSelection, currentTicketCount, ticketIsXL,
                currentIsHintEnabled, currentTicketPriceText, isTicketInvalid)
        }

        contentDescription.addSource(isHintEnabled) {
            currentIsHintEnabled = it
            updateContentDescription(context, contentDescription, currentSelection, currentTicketCount, ticketIsXL,
                currentIsHintEnabled, currentTicketPriceText, isTicketInvalid)
        }

        contentDescription.addSource(isInvalid) {
            // Inverted so that the builder's validTicket parameter is true when isInvalid is
            // false.
            isTicketInvalid = !it
            updateContentDescription(context, contentDescription, currentSelection, currentTicketCount, ticketIsXL,
                currentIsHintEnabled, currentTicketPriceText, isTicketInvalid)
        }

        contentDescription.addSource(isXlSelected) {
            ticketIsXL = it
            updateContentDescription(context, contentDescription, currentSelection, currentTicketCount, it,
                currentIsHintEnabled, currentTicketPriceText, isTicketInvalid)
        }


        fillRandomRow()
    }

    /**
     * Leaves the description null until the row, the ticket count and the XL flag have all been
     * seen. The price is shown only while isHintVisible is true: it is a formatted zero with unit
     * when the hint is also enabled, and the plain price text otherwise.
     */
    private fun updateContentDescription(context: Context, descriptionStringBuilder: MediatorLiveData<String>, selectedNumbers: SelectedNumberRow?,
                                         index: Int?, ticketIsXL: Boolean?, hintEnabled: Boolean?, priceText: String?, validTicket: Boolean?) {
        var contentDescription: String? = null
        if (selectedNumbers != null && index != null && ticketIsXL != null) {

            var currentPriceText: String? = null
            when {
                isHintVisible && hintEnabled == true -> {
                    currentPriceText = FormatUtils.formatPrice(0.0, showUnit = true)
                }
                isHintVisible -> {
                    currentPriceText = priceText
                }
            }

            // A valid ticket delegates to Ticket.contentDescription and turns the 1-based ticket
            // count into a 0-based index, so a count of 2 becomes ticketIndex 1. Otherwise a title
            // is assembled with an optional euro price and an XL suffix.
            if (validTicket == true) {
                val ticket = Ticket(selectedNumbers.toIntArray().toTypedArray(), ticketIsXL, false)
                contentDescription = ticket.contentDescription(context, price = currentPriceText, ticketIndex = index - 1)
            } else {

                contentDescription = context.resources.getQuantityString(R.plurals.Ticket_Description_Title_ACCESSIBILITY_LABEL,
                    1, index) +
                        currentPriceText?.let { " \u20ac$it" }.orEmpty()

                    if (ticketIsXL) {
                        var xlText = " ${context.getString(R.string.Ticket_Description_And_ACCESSIBILITY_LABEL)} " +
                                context.getString(R.string.content_description_xl)

                        contentDescription += xlText
                    }
            }
        }

        descriptionStringBuilder.value = contentDescription
    }

    fun createOrderTicket(): OrderTicket {
        // Throws if either LiveData holds null. isXlSelected starts at false, and init fills the
        // row.
        return OrderTicket(isXlSelected.value!!, selectedRowLive.value!!.toIntArray(), isRowValid)
    }

    fun onOpenTicketClick(view: View) {
        when (displayContext) {
            // Only the first display context opens the number chooser
            1 -> {
                val context = view.context
                openNumberChooser(context)
            }
            else -> throw RuntimeException(
                "Opening ticket not handled for display context: " + ParcelUtils.nameOf(
                    displayContext
                )
            )
        }
    }

    /** Recomputes the row-derived flags after the selected row changed: empty and complete. */
    fun updateState() {
        val numbers = selectedRowLive.value?.currentNumbers.orEmpty()
        isEmpty.value = numbers.isEmpty()
        // A null row compares size 0 with null, so the result is false. A row with 6 numbers and a
        // maxSelectionCount of 6 gives true.
        isNumbersValid.value = numbers.size == selectedRowLive.value?.maxSelectionCount
    }

    fun updateSelectedRow() {
        // Compares against the previous snapshot before replacing it. isRowValid becomes false
        // when the live row equals the last snapshot, as decided by SelectedNumberRow's equality.
        isRowValid = !(selectedRow == selectedRowLive.value)

        var row = selectedRowLive.value
        val selectedNumbers = if (row != null) {
            // Copies the numbers into a new list so the snapshot does not share its list with the
            // live row.
            val list = mutableListOf<Int>()
            val values: List<Int> = row.currentNumbers
            list.addAll(values)
            SelectedNumberRow(list, row.maxSelectionCount)
        } else {
            null
        }
        selectedRow = selectedNumbers
    }

    fun openNumberChooser(context: Context) {

        // Unwraps a single ContextThemeWrapper layer. If that base context is not an
        // AppCompatActivity, the cast fails with ClassCastException.
        val activity = when (context) {
            is AppCompatActivity -> context
            is ContextThemeWrapper -> context.baseContext as AppCompatActivity
            else -> throw RuntimeException("Unable to find home activity via context!")
        }

        // The ticket count also serves as the chooser's initial index. This line and the !! calls
        // below throw if their LiveData holds null.
        val ticketIndex = ticketCount.value!!

        val chooser = PlayNumberChooserFragment.create(
            initialNumbers = selectedRowLive.value!!, initialIndex = ticketIndex, ticketNumbersChanged = isChanged.value!!
        )

        chooser.show(activity.supportFragmentManager, "number-chooser")
    }


    // Picks 6 distinct numbers from 1..45
    fun fillRandomRow() {
        val numbers = ArrayList<Int>(45)
        for (i in 0 until 45) {
            numbers.add(i + 1)
        }

        val numberRow = SelectedNumberRow(maxSelectionCount = 6)
        val rand = Random()
        for (i in 0 until 6) {
            // Draws without replacement: removeAt shrinks the pool, for example from 45 to 44
            // after the first pick, so no number repeats.
            val index = rand.nextInt(numbers.size)
            val number = numbers.removeAt(index)
            numberRow.addNumber(number)
        }
        selectedRowLive.value = numberRow
        // A freshly drawn row counts as valid for createOrderTicket.
        isRowValid = true
    }

    /** True for the trailing tile that adds a ticket, which has no numbers of its own. */
    val fillRandomRow = MutableLiveData(false)

    /** While the numbers were filled at random and not yet revealed, the ticket shows its filled cover and icon. */
    val showFilledView get() = fillRandomRow.value == true
    /**
     * Reads the same flag as showFilledView, so the two always agree.
     */
    val showFilledIcon get() = fillRandomRow.value == true
}
