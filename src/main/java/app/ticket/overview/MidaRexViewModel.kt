/*
 * Derives the ticket overview's display data from one filter state: each list, count and sentence
 * below is a MediatorLiveData chained off _filterState. In that state, the third list holds the
 * tickets, the second the strings used for code matching, and the first the order used to number
 * tickets in text. Tickets are split into online and not-online, then into free-ticket, code-match
 * and winnings-range buckets, and each bucket feeds a sentence built by formatWinningTickets.
 * Property order matters here: every source must be initialised above the mediator that calls
 * addSource on it.
 */
package app.ticket.overview

import provider.ConfigProvider
import nl.jalsatra.android.product.ProductOrderOverviews
import app.ticket.sort.MidaRexAddOnComparator
import android.app.Application
import android.content.res.Resources
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import config.RemoteConfig
import nl.delotto.lotto.R
import nl.jalsatra.android.core.api.productorder.ticket.MidaRex
import nl.jalsatra.android.core.api.productorder.ticket.isOnlineTicket
import livedata.SingleLiveEvent

class MidaRexViewModel(
    application: Application,
    private val config: ConfigProvider<RemoteConfig>
) : AndroidViewModel(application) {

    /**
     * Read by freeTicketsOf and winningsOf only when a bucket recomputes. No mediator observes it,
     * so changing it does not re-run the filters; only the next _filterState emission does.
     */
    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    /**
     * first is the tickets in numbering order, second is the strings passed to
     * ProductOrderOverviews.intersectWinningCodes, and third is the tickets to bucket. It starts
     * as three empty lists, so every mediator gets a non-null Triple.
     */
    private val _filterState =
        MutableLiveData<Triple<List<MidaRex>, List<String>, List<MidaRex>>>(
            Triple(listOf(), listOf(), listOf())
        )

    private val resources: Resources = getApplication<Application>().resources

    val _linkEvent = SingleLiveEvent<String>()

    /**
     * Ignores the first argument; only the link reaches _linkEvent.
     */
    private val _linkHandler: (context: String, link: String) -> Unit = { _, link ->
        _linkEvent.value = link
    }
    val linkHandler: ((context: String, link: String) -> Unit)
        get() = _linkHandler

    private val _selectedTicketsTemp: MediatorLiveData<List<MidaRex>> =
        MediatorLiveData<List<MidaRex>>().apply {
            // Selection needs a non-empty second list. With it empty the result is empty even when
            // tickets would match. A null from ProductOrderOverviews.intersectWinningCodes counts as not selected.
            addSource(_filterState) {
                value = if (it.second.isNotEmpty()) {
                    val filtered = it.third.filter { ticket ->
                        ProductOrderOverviews.intersectWinningCodes(ticket, it.second)?.isNotEmpty() ?: false
                    }

                    // Of the code-matched tickets, only the online ones stay here. The not-online
                    // matches go to _topNotOnlineWinTicketsTemp, which uses the same matching
                    // rule.
                    filtered.filter { ticket -> ticket.isOnlineTicket() }
                } else {
                    listOf()
                }
            }
        }

    val selectedTickets: LiveData<List<MidaRex>>
        get() = _selectedTicketsTemp

    /**
     * Re-formatted each time the online selection changes; an empty selection gives the
     * empty_string resource.
     */
    val selectedTicketsText: LiveData<String> =
        MediatorLiveData<String>().apply {
            addSource(_selectedTicketsTemp) {
                value = formatWinningTickets(TYPE_ONLINE, it)
            }
        }

    private val _onlineFreeTicketsTemp: MediatorLiveData<List<MidaRex>> =
        MediatorLiveData<List<MidaRex>>().apply {
            // Keeps online tickets with at least one free ticket, using whichever count
            // freeTicketsOf picks for the current _isLoading.
            addSource(_filterState, Observer {
                value = it.third
                    .filter { ticket -> ticket.freeTicketsOf() > 0 }
                    .filter { ticket -> ticket.isOnlineTicket() }
            })
        }

    val onlineFreeTickets: LiveData<List<MidaRex>>
        get() = _onlineFreeTicketsTemp

    val onlineFreeTicketsText: LiveData<String> =
        MediatorLiveData<String>().apply {
            addSource(_onlineFreeTicketsTemp) {
                value = formatWinningTickets(TYPE_ONLINE, it)
            }
        }

    val freeTicketCount: LiveData<Int> =
        MediatorLiveData<Int>().apply {
            addSource(_onlineFreeTicketsTemp) {
                // Adds each ticket's free-ticket count after converting it to Int. For example,
                // tickets with 2 and 3 give 5, and an empty list gives 0.
                value = it.sumBy {ticket -> ticket.freeTicketsOf().toInt()}
            }
        }

    /**
     * Shared upstream for the three online winnings buckets, so each of them only sees online
     * tickets with winnings above 0.
     */
    private val _onlineWinTicketsTemp: MediatorLiveData<List<MidaRex>> =
        MediatorLiveData<List<MidaRex>>().apply {
            addSource(_filterState, Observer {
                value = it.third
                    .filter { ticket -> ticket.winningsOf() > 0 }
                    .filter { ticket -> ticket.isOnlineTicket() }
            })
        }

    private val _smallOnlineWinTicketsTemp: MediatorLiveData<List<MidaRex>> =
        MediatorLiveData<List<MidaRex>>().apply {
            addSource(_onlineWinTicketsTemp, Observer {
                // The upper bound is inclusive: winnings of exactly 1010000 land here, while
                // 1010001 goes to the mid bucket.
                value = it
                    .filter { ticket -> ticket.winningsOf() <= 1010000L }
            })
        }

    val smallOnlineWinTickets: LiveData<List<MidaRex>>
        get() = _smallOnlineWinTicketsTemp

    val smallOnlineWinText: LiveData<String> =
        MediatorLiveData<String>().apply {
            addSource(_smallOnlineWinTicketsTemp) {
                value = formatWinningTickets(TYPE_ONLINE, it)
            }
        }

    private val _midOnlineWinTicketsTemp: MediatorLiveData<List<MidaRex>> =
        MediatorLiveData<List<MidaRex>>().apply {
            addSource(_onlineWinTicketsTemp, Observer {
                // Together these bounds keep 1010001 through 20000000, so the small, mid and top
                // buckets split every positive amount with no overlap or gap.
                value = it
                    .filter { ticket -> ticket.winningsOf() > 1010000L }
                    .filter { ticket -> ticket.winningsOf() < 20000001L }
            })
        }

    val midOnlineWinTickets: LiveData<List<MidaRex>>
        get() = _midOnlineWinTicketsTemp

    val midOnlineWinText: LiveData<String> =
        MediatorLiveData<String>().apply {
            addSource(_midOnlineWinTicketsTemp) {
                value = formatWinningTickets(TYPE_ONLINE, it)
            }
        }

    private val _topOnlineWinTicketsTemp: MediatorLiveData<List<MidaRex>> =
        MediatorLiveData<List<MidaRex>>().apply {
            addSource(_onlineWinTicketsTemp, Observer {
                // Starts at 20000001, right after the mid bucket's last value of 20000000.
                value = it
                    .filter { ticket -> ticket.winningsOf() > 20000000L }
            })
        }

    val topOnlineWinTickets: LiveData<List<MidaRex>>
        get() = _topOnlineWinTicketsTemp

    val topOnlineWinText: LiveData<String> =
        MediatorLiveData<String>().apply {
            addSource(_topOnlineWinTicketsTemp) {
                value = formatWinningTickets(TYPE_ONLINE, it)
            }
        }

    private val _topNotOnlineWinTicketsTemp: MediatorLiveData<List<MidaRex>> =
        MediatorLiveData<List<MidaRex>>().apply {
            // Same code-matching rule as _selectedTicketsTemp, including the empty result when the
            // second list is empty, but keeps the tickets that are not online.
            addSource(_filterState) {
                value = if (it.second.isNotEmpty()) {
                    it.third
                        .filter { ticket -> ProductOrderOverviews.intersectWinningCodes(ticket, it.second)?.isNotEmpty() ?: false }
                        .filter { ticket -> !ticket.isOnlineTicket() }
                } else {
                    listOf()
                }
            }
        }

    val notOnlineSelectedTickets: LiveData<List<MidaRex>>
        get() = _topNotOnlineWinTicketsTemp

    val notOnlineSelectedText: LiveData<String> =
        MediatorLiveData<String>().apply {
            addSource(_topNotOnlineWinTicketsTemp) {
                value = formatWinningTickets(TYPE_RETAIL, it)
            }
        }

    private val _retailWinTicketsTemp: MediatorLiveData<List<MidaRex>> =
        MediatorLiveData<List<MidaRex>>().apply {
            addSource(_filterState, Observer {
                // Filters on free tickets rather than winnings among not-online tickets;
                // _retailWinningsTemp holds the winnings counterpart.
                value = it.third
                    .filter { ticket -> ticket.freeTicketsOf() > 0 }
                    .filter { ticket -> !ticket.isOnlineTicket() }
            })
        }

    val retailWinTickets: LiveData<List<MidaRex>>
        get() = _retailWinTicketsTemp

    val retailFreeTicketCount: LiveData<Int> =
        MediatorLiveData<Int>().apply {
            addSource(_retailWinTicketsTemp) {
                // Same Int sum as freeTicketCount, taken over the not-online free-ticket list.
                value = it.sumBy {ticket -> ticket.freeTicketsOf().toInt()}
            }
        }

    val retailWinText: LiveData<String> =
        MediatorLiveData<String>().apply {
            addSource(_retailWinTicketsTemp) {
                value = formatWinningTickets(TYPE_RETAIL, it)
            }
        }

    /**
     * Upstream for the three retail buckets: not-online tickets whose winnings are above 0.
     */
    private val _retailWinningsTemp: MediatorLiveData<List<MidaRex>> =
        MediatorLiveData<List<MidaRex>>().apply {
            addSource(_filterState, Observer {
                value = it.third
                    .filter { ticket -> ticket.winningsOf() > 0 }
                    .filter { ticket -> !ticket.isOnlineTicket() }
            })
        }

    private val _smallRetailWinTicketsTemp: MediatorLiveData<List<MidaRex>> =
        MediatorLiveData<List<MidaRex>>().apply {
            addSource(_retailWinningsTemp, Observer {
                // Retail uses its own scale: up to and including 60000 goes here, 60001 through
                // 1010000 goes to medium, and anything above 1010000 goes to large.
                value = it
                    .filter { ticket -> ticket.winningsOf() <= 60000L }
            })
        }

    val smallRetailWinTickets: LiveData<List<MidaRex>>
        get() = _smallRetailWinTicketsTemp

    val smallRetailWinText: LiveData<String> =
        MediatorLiveData<String>().apply {
            addSource(_smallRetailWinTicketsTemp) {
                value = formatWinningTickets(TYPE_RETAIL, it)
            }
        }

    private val _mediumRetailWinTicketsTemp: MediatorLiveData<List<MidaRex>> =
        MediatorLiveData<List<MidaRex>>().apply {
            addSource(_retailWinningsTemp, Observer {
                // Keeps 60001 through 1010000, so 1010000 itself is the top of this bucket, not of
                // the large one.
                value = it
                    .filter { ticket -> ticket.winningsOf() > 60000L }
                    .filter { ticket -> ticket.winningsOf() < 1010001L }
            })
        }

    val mediumRetailWinTickets: LiveData<List<MidaRex>>
        get() = _mediumRetailWinTicketsTemp

    val mediumRetailWinText: LiveData<String> =
        MediatorLiveData<String>().apply {
            addSource(_mediumRetailWinTicketsTemp) {
                value = formatWinningTickets(TYPE_RETAIL, it)
            }
        }

    private val _largeRetailWinTicketsTemp: MediatorLiveData<List<MidaRex>> =
        MediatorLiveData<List<MidaRex>>().apply {
            addSource(_retailWinningsTemp, Observer {
                value = it
                    .filter { ticket -> ticket.winningsOf() > 1010000L }
            })
        }

    val largeRetailWinTickets: LiveData<List<MidaRex>>
        get() = _largeRetailWinTicketsTemp

    val largeRetailWinText: LiveData<String> =
        MediatorLiveData<String>().apply {
            addSource(_largeRetailWinTicketsTemp) {
                value = formatWinningTickets(TYPE_RETAIL, it)
            }
        }

    /**
     * While _isLoading is true, the ticket's own count is used; otherwise the total count is used.
     * Both are widened to Long so callers can compare them with Long literals.
     */
    private fun MidaRex.freeTicketsOf(): Long {
        return if (_isLoading.value == true) {
            ticketNumberOfFreeTickets.toLong()
        } else {
            totalNumberOfFreeTickets.toLong()
        }
    }

    /**
     * Same switch as freeTicketsOf, applied to winnings; the range buckets compare its result with
     * their Long bounds.
     */
    private fun MidaRex.winningsOf(): Long {
        return if (_isLoading.value == true) {
            ticketWinnings.toLong()
        } else {
            totalWinnings.toLong()
        }
    }

    /**
     * Builds one sentence that names tickets by their 1-based place in the sorted first list of
     * _filterState. For example, positions 3, 1, 4 produce "3", comma, "1", won_on_ticket_and,
     * "4", which is then placed into won_on_ticket_type_number together with the online or retail
     * label.
     */
    private fun formatWinningTickets(type: Int, ticketList: List<MidaRex>): String {
        return if (ticketList.isEmpty()) {
            resources.getString(R.string.empty_string)
        } else {
            val won = resources.getString(R.string.won_on_ticket_and)
            val comma = resources.getString(R.string.comma)

            // Sorted on every call, so the numbers follow MidaRexAddOnComparator rather than the
            // order of ticketList. The result is null only when _filterState has no value.
            val ticketText = _filterState.value?.first?.sortedWith(MidaRexAddOnComparator())
            var text = ""
            // indexOf returns -1 for a ticket missing from the sorted list, which plus 1 prints as
            // "0"; "?" appears only when ticketText is null.
            ticketList.forEachIndexed { index, ticketOptions ->
                var option = ticketText?.indexOf(ticketOptions)?.plus(1)?.toString() ?: "?"

                // The second-to-last entry gets the joining word and every earlier entry gets a
                // comma. With a single ticket, size - 2 is -1 and never matches, so that ticket
                // gets neither.
                if (index == ticketList.size - 2) {
                    option = "${option}${won}"
                } else if (index != ticketList.size - 1) {
                    option = "${option}${comma}"
                }
                text = "${text}${option}"
            }

            var typeText = ""
            // Any other type would leave typeText empty; the only values passed in are the two
            // constants below.
            when (type) {
                TYPE_ONLINE ->
                    typeText = resources.getString(R.string.won_on_ticket_type_online)
                TYPE_RETAIL ->
                    typeText = resources.getString(R.string.won_on_ticket_type_retail)
            }

            // The format string receives the type label first and the numbered list second.
            resources.getString(R.string.won_on_ticket_type_number, typeText, text)
        }
    }

    companion object {
        private const val TYPE_RETAIL = 1
        private const val TYPE_ONLINE = 2
    }
}
