/*
 * Shows the retail codes grouped by date and lets the user select and delete them. The view
 * model's codesByDate is flattened into headers and rows for RetailCodesAdapter. Row checks come
 * back through the adapter Listener into expandedItems, whose count becomes the action mode title.
 * The delete action opens a confirmation dialog. Its fragment result maps the selected positions
 * back to codes and removes them in a coroutine. Results from the play and detail screens, and the
 * view model's reload events, refresh the data.
 */
package app.retail.codes

import android.content.Intent
import android.os.Bundle
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.databinding.RetailCodesOverviewBinding
import app.emergency.Screen
import app.lotto.extensions.setTrackedClickListener
import app.retail.delete.NorreTiaDeleteConfirmationDialogFragment
import app.session.AnalyticsService
import ui.base.BaseFragment
import nl.delotto.lotto.R
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel
import nl.jalsatra.android.core.data.database.model.NorreTia
import nl.jalsatra.android.play.PlayActivity
import nl.jalsatra.android.retail.RetailCodesOverviewViewModel
import nl.jalsatra.android.retail.detail.NorreTiaDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RetailCodesOverviewFragment : BaseFragment<RetailCodesOverviewBinding>() {

    override val layoutId: Int = R.layout.fragment_retail_codes_overview

    /**
     * NONE skips locking, so this must only be touched from the main thread.
     */
    private val viewModel = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.viewModelFactory())[RetailCodesOverviewViewModel::class.java]
    }

    /**
     * The screen is set once, on first access, before the model shows any messages.
     */
    private val emergencyMessageViewModel by lazy {
        ViewModelProvider(
            this,
            appComponent.viewModelFactory()
        )[EmergencyMessageViewModel::class.java].apply {
            setScreen(Screen.NorreTia)
        }
    }

    val retailCodesViewModel: RetailCodesOverviewViewModel
        get() = viewModel.value

    private var adapter: RetailCodesAdapter? = null

    /**
     * Launchers are created as properties so they are registered before the fragment starts. Any
     * result from the play screen re-initialises the data.
     */
    private val playLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        retailCodesViewModel.init()
    }

    /**
     * Returning from the detail screen reloads the codes whatever the result code.
     */
    private val detailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        retailCodesViewModel.reload()
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, including returns from the play and detail screens.
        retailCodesViewModel.trackScreen(AnalyticsService.Screens.RetailCodes)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.header.toolbar) {
            setNavigationOnClickListener {
                requireActivity().finish()
            }

            inflateMenu(R.menu.menu_retail_codes)
            setOnMenuItemClickListener {
                // The count is read first, so selections that already exist show at once. For
                // example, 3 entries give the title "3".
                val size = retailCodesViewModel.expandedItems.size()
                when (it.itemId) {
                    R.id.action_edit_retail_codes -> {
                        adapter?.toggleSelectionMode()
                        // onDestroyActionMode toggles selection mode again, so each start is
                        // paired with one switch back.
                        actionMode = requireActivity().startActionMode(actionModeCallback)
                        if (size > 0) {
                            actionMode?.setTitle(size.toString())
                            actionMode?.invalidate()
                        }
                        return@setOnMenuItemClickListener true
                    }
                }
                return@setOnMenuItemClickListener false
            }
        }

        // Loads the data before the layout is bound to the view model.
        retailCodesViewModel.init()
        binding.setOverviewModel(retailCodesViewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)

        // Registering the model as a lifecycle observer ties it to this fragment's lifecycle.
        lifecycle.addObserver(emergencyMessageViewModel)
        emergencyMessageViewModel.messages.observe(viewLifecycleOwner) { emergencyMessages ->
            emergencyMessageViewModel.showMessages(emergencyMessages, requireActivity())
        }

        // The adapter observes with the fragment itself as lifecycle owner, not with
        // viewLifecycleOwner.
        adapter = RetailCodesAdapter(
            this,
            object : RetailCodesAdapter.Listener {

                override fun onSelectionChanged(position: Int, selected: Boolean) {
                    // A check adds the position. An uncheck deletes it only if it is stored as
                    // true. For example, checking rows 2 and 4 gives the title "2", and then
                    // unchecking 2 gives "1".
                    if (selected) {
                        retailCodesViewModel.expandedItems.put(position, true)
                    } else if (retailCodesViewModel.expandedItems.get(position, false)) {
                        retailCodesViewModel.expandedItems.delete(position)
                    }
                    actionMode?.let {
                        it.title = retailCodesViewModel.expandedItems.size().toString()
                        it.invalidate()
                    }
                }

                override fun onCodeClick(norreTia: NorreTia) {
                    val intent = Intent(requireContext(), NorreTiaDetailActivity::class.java)
                    // Each extra is added only when its field is non-null. The id is sent as a
                    // Long and the draw count as an Int.
                    norreTia.id?.let { intent.putExtra("key_retail_code_id", it.toLong()) }
                    norreTia.title?.let { intent.putExtra("key_retail_code_title", it) }
                    norreTia.tickets?.let { intent.putExtra("key_retail_code_tickets", it) }
                    norreTia.numberOfDraws?.let { intent.putExtra("key_retail_code_draw_count", it.toInt()) }
                    detailLauncher.launch(intent)
                }
            },
            retailCodesViewModel.config
        )
        adapter!!.setHasStableIds(true)

        childFragmentManager.setFragmentResultListener(
            NorreTiaDeleteConfirmationDialogFragment.REQUEST_KEY_DELETE_CONFIRMED,
            this
        ) { _, result ->
            // A confirmed delete removes the selected codes (expandedItems is keyed by adapter position) and ends
            // the action mode.
            if (result.getBoolean(NorreTiaDeleteConfirmationDialogFragment.BUNDLE_KEY_DELETE_CONFIRMED)) {
                val selection = retailCodesViewModel.expandedItems
                // Example: keys 1 and 4 read listItems[1] and listItems[4]. Indices that hit a
                // header or lie past the end are dropped by mapNotNull.
                val codes = List(selection.size()) { selection.keyAt(it) }
                    .mapNotNull { (adapter?.listItems?.getOrNull(it) as? RetailCodesAdapter.ItemRow)?.norreTia }
                if (codes.isNotEmpty()) {
                    // Removal runs on the main dispatcher only when at least one code was
                    // resolved.
                    CoroutineScope(Dispatchers.Main).launch { RemoveRetailCodesCoroutine(retailCodesViewModel, codes).execute() }
                }
                // Finishing triggers onDestroyActionMode, which leaves selection mode.
                actionMode?.finish()
            }
        }

        val codesList = binding.codesList
        codesList.adapter = adapter
        codesList.itemAnimator = null

        // Every new data set clears the selection because the stored positions refer to the
        // previous list.
        retailCodesViewModel.codesByDate.observe(viewLifecycleOwner) { data ->
            retailCodesViewModel.expandedItems.clear()

            // The edit action is visible only while there is at least one code.
            binding.header.toolbar.menu?.let { menu ->
                menu.findItem(R.id.action_edit_retail_codes)?.let { editNorreTia ->
                    editNorreTia.isVisible = data.isNotEmpty()
                }
            }

            adapter?.let { adapter ->
                val items = ArrayList<Any>()
                // Each date key becomes a Header followed by its codes. For example, {A: [c1, c2],
                // B: [c3]} gives [Header A, c1, c2, Header B, c3], with codes at positions 1, 2
                // and 4.
                data.entries.forEach {
                    items.add(RetailCodesAdapter.Header(it.key))
                    it.value.forEach { code ->
                        items.add(RetailCodesAdapter.ItemRow(code, adapter.selectionMode))
                    }
                }
                // listItems is assigned before submitting, so toggling and the delete lookup use
                // the same list the adapter shows.
                adapter.listItems = items
                adapter.submitList(items)
            }

        }

        binding.btnPlay.setTrackedClickListener(clickListener = {
            playLauncher.launch(Intent(requireContext(), PlayActivity::class.java).apply {
                putExtra("key_type", "FromNorreTia")
            })
        }, viewModel = trackingViewModel)

        // Only a true value reloads. Null or false is ignored, and the same holds for reloadEvent
        // below.
        retailCodesViewModel.openDetailEvent.observe(viewLifecycleOwner) { shouldReload ->
            if (shouldReload == true) {
                retailCodesViewModel.reload()
            }
        }

        retailCodesViewModel.reloadEvent.observe(viewLifecycleOwner) { shouldReload ->
            if (shouldReload == true) {
                retailCodesViewModel.reload()
            }
        }
    }

    /**
     * Non-null only between startActionMode and onDestroyActionMode, which is when selection
     * changes update its title.
     */
    private var actionMode: ActionMode? = null

    private val actionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            mode?.menuInflater?.inflate(R.menu.menu_retail_codes_delete, menu)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            // Returning false reports that the menu was not changed.
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return when (item?.itemId) {
                R.id.action_delete_retail_codes -> {
                    val size = retailCodesViewModel.expandedItems.size()
                    // With nothing selected, delete just closes the action mode and shows no
                    // dialog.
                    if (size > 0) {
                        retailCodesViewModel.trackInteraction(
                            AnalyticsService.LoginButtonClicked(
                                1,
                                getString(R.string.retail_codes_menu_delete)
                            )
                        )
                        NorreTiaDeleteConfirmationDialogFragment().apply {
                            arguments = Bundle().apply {
                                // The dialog receives the number of selected codes.
                                putInt("key_items_selected", size)
                            }
                        }.show(
                            childFragmentManager,
                            "delete-retail-codes"
                        )
                    } else {
                        mode?.finish()
                    }
                    true
                }
                else -> false
            }
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
            // Leaves selection mode. Clearing actionMode stops the listener from updating a closed
            // title.
            adapter?.toggleSelectionMode()
            actionMode = null
        }
    }
}
