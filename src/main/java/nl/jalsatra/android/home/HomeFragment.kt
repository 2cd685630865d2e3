/*
 * Runs the home screen. It binds the view models to the layout, fills two lists (the action
 * carousel and the home page blocks) and swaps the draw info area by the state the home view model
 * emits. The view models are built lazily from the app component factory and registered as
 * lifecycle observers in onViewCreated. From there, LiveData flows into adapters and views, while
 * click listeners push events back into the view models. URL, play and navigation events end as
 * activity starts. onViewCreated must create actionsAdapter before the first draw tile is
 * inflated, because the before-draw tile reuses it.
 */
package nl.jalsatra.android.home

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import nl.delotto.lotto.R
import nl.jalsatra.android.actions.ActionsViewModel
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel
import nl.jalsatra.android.core.api.cms.homepage.HomePageExplanation
import nl.jalsatra.android.play.PlayActivity

import actions.ui.ActionsAdapter
import ui.base.BaseFragment
import app.databinding.ActionsHomeBinding
import app.databinding.HomeActionsBinding
import app.databinding.HomeActionsBinding2
import app.databinding.HomeMessageBinding
import app.ui.picker.PickerOptionClickListener
import drawstate.DrawState
import app.emergency.Screen
import app.lotto.extensions.AccessibilityUtils
import app.lotto.extensions.BrowserUtils
import app.home.block.HomeBlockClickListener
import app.home.block.HomeBlockAdapter
import app.home.block.HomeBlockExplanationSheet
import logging.Logger
import app.session.AnalyticsService

class HomeFragment : BaseFragment<HomeActionsBinding>() {

    override val layoutId = R.layout.fragment_home

    /**
     * NONE skips the locking of the default lazy. Every read here happens in lifecycle callbacks
     * and LiveData observers, which run on the main thread.
     */
    private val homeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(HomeViewModel::class.java)
    }
    private val actionsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(ActionsViewModel::class.java)
    }
    /**
     * Uses the default synchronised lazy. The screen is set once, on first access, before messages
     * are observed.
     */
    private val emergencyMessageViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(EmergencyMessageViewModel::class.java)
            .apply { setScreen(Screen.Home) }
    }
    private val notificationMigrationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(NotificationMigrationViewModel::class.java)
    }
    /**
     * Stays null until onViewCreated builds the adapter. A tile inflated earlier would get no
     * adapter.
     */
    private var actionsAdapter: ActionsAdapter? = null

    /**
     * Holds the last state from SetDrawLiteState. Until one arrives it is NoDrawState with 0L.
     */
    private var drawState: DrawState = DrawState.NoDrawState(0L)

    private fun inflateDrawInfo(fragment: HomeFragment, layout: Int) {
        val viewGroup = fragment.binding.drawInfoContentContainer
        // inflate below attaches to the container, so without clearing, every state change would
        // stack another tile.
        if (viewGroup.childCount > 0) viewGroup.removeAllViews()
        val inflater = LayoutInflater.from(viewGroup.context)
        DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, viewGroup, true, null).apply {
            // Lets LiveData expressions in the tile update while the view lives.
            setLifecycleOwner(fragment.viewLifecycleOwner)
            setVariable(58, fragment.homeViewModel)
            // The tile before the draw carries the action carousel.
            (this as? HomeActionsBinding2)?.run {
                setActionsViewModel(fragment.actionsViewModel)
                header.actionItems.layoutManager = LinearLayoutManager(fragment.requireContext())
                header.actionItems.adapter = fragment.actionsAdapter
            }
            // The tile during the draw names the coming jackpot.
            (this as? HomeMessageBinding)?.setMessage(fragment.getString(R.string.home_during_draw_message, fragment.homeViewModel.showsJackpotAmount.value))
            // Applies bindings now rather than on the next frame, so the tile never shows unbound.
            executePendingBindings()
        }
    }

    override fun onResume() {
        super.onResume()
        homeViewModel.trackScreen(AnalyticsService.ScreenView.Home)
        // Runs on every resume, not just on creation, so home data is requested again after
        // returning from another screen.
        homeViewModel.loadHomeData(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setHomeViewModel(homeViewModel)
        binding.setActionsViewModel(actionsViewModel)

        // These observers follow the fragment's lifecycle, while the LiveData observers below
        // follow the view's.
        lifecycle.addObserver(homeViewModel)
        lifecycle.addObserver(emergencyMessageViewModel)
        lifecycle.addObserver(actionsViewModel)

        emergencyMessageViewModel.messages.observe(viewLifecycleOwner) { list ->
            emergencyMessageViewModel.showMessages(list, requireActivity())
        }

        binding.setActionsViewModel(actionsViewModel)
        lifecycle.addObserver(actionsViewModel)

        // Kept in the field so inflateDrawInfo can attach the same adapter to the before-draw
        // tile's list.
        val actionsAdapter = ActionsAdapter(this, actionsViewModel)
        this.actionsAdapter = actionsAdapter
        // The cast throws if drawInfoTile is bound to another layout.
        val bottomSection = binding.drawInfoTile as ActionsHomeBinding

        bottomSection.actionsInclude.actionItems.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = actionsAdapter
            setHasFixedSize(false)
        }

        actionsViewModel.actions.observe(viewLifecycleOwner) {
            actionsAdapter.submitList(it)
        }

        // Each selection is tracked under "actie" with its title, then PlayActivity gets the
        // action under "key_action". Nothing starts when the fragment has no activity.
        actionsViewModel.actionSelections.observe(viewLifecycleOwner) { action ->
            actionsViewModel.trackLink("actie", action.title)
            activity?.run {
                startActivity(
                    Intent(this, PlayActivity::class.java).apply {
                        putExtra("key_action", action)
                    }
                )
            }
        }

        val homepageAdapter = HomeBlockAdapter(
            object : HomeBlockClickListener {
                // The explanation travels as a parcelable argument, so the sheet can rebuild it
                // after recreation.
                override fun onExplanationClick(view: View?, explanation: HomePageExplanation?) {
                    HomeBlockExplanationSheet().apply {
                        arguments = Bundle().apply { putParcelable("home_page_explanation", explanation) }
                    }.show(childFragmentManager, "show-explanation")
                }

                override fun onUrlClick(view: View?, url: String?) {
                    homeViewModel.run {
                        // Only Button views are tracked. The URL is then handled by the
                        // openUrlEvent observer below.
                        if (view is Button) trackInteraction(AnalyticsService.ButtonClickInteraction(view))
                        openUrlEvent.value = url
                    }
                }
            }
        )

        binding.homePageBlockList.apply {
            val linearLayoutManager = LinearLayoutManager(requireContext())
            this.layoutManager = linearLayoutManager
            this.adapter = homepageAdapter
            // Without an animator, resubmitted blocks swap in place instead of fading.
            this.itemAnimator = null
            setHasFixedSize(false)
        }

        // The emitted value is destructured into all blocks, the last draw and the next draw.
        homeViewModel.homePageBlocks.observe(viewLifecycleOwner) { (allBlocks, lastDraw, nextDraw) ->
            homepageAdapter.submitBlocks(allBlocks, lastDraw, nextDraw)
        }

        bottomSection.optionPicker.pickerOptionClickedListener = (object : PickerOptionClickListener {
            override fun onPickerOptionClicked(option: String?) {
                // Null or blank options are dropped, so only real choices are tracked.
                option?.takeIf { !it.isNullOrBlank() }?.run {
                    homeViewModel.trackPickerOptionClicked(this)
                }
            }
        })

        // A tile's header button asks for the check of the player's tickets.
        homeViewModel.navigationEvent.observe(viewLifecycleOwner) {
            // Setting Idle reaches the uiAction observer below, which tracks the
            // check-your-tickets click and opens HomeActivity.
            homeViewModel.uiAction.value = HomeViewModel.UiAction.Idle
        }

        // Any quick buy state change re-sends the current ticketAmount2 to the view model.
        homeViewModel.quickBuyState.observe(viewLifecycleOwner) { homeViewModel.onTicketCountChanged(homeViewModel.ticketAmount2) }

        homeViewModel.startPlayEvent.observe(viewLifecycleOwner) { numberOfTickets ->
            activity?.let { it.startActivity(PlayActivity.createIntent(it, numberOfTickets)) }
        }

        homeViewModel.openUrlEvent.observe(viewLifecycleOwner) { url ->
            if (url == null) {
                Logger.instance.log("URL not opened because it is null.")
                return@observe
            }
            // With no context the fragment is detached, packageManager is null, and the URL is
            // dropped silently.
            val packageManager = context?.packageManager
            packageManager?.let {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // MATCH_DEFAULT_ONLY keeps activities with CATEGORY_DEFAULT, the ones
                // startActivity can resolve for this implicit intent.
                val list = packageManager.queryIntentActivities(browserIntent, PackageManager.MATCH_DEFAULT_ONLY)
                // Links this app can handle itself are opened directly, others in the browser
                val intentContainsOurAppActivity = list.any { activityInfo -> activityInfo.activityInfo.packageName == context?.packageName }
                // For example, if one match belongs to this app's package, the intent is started
                // as is. With no such match, BrowserUtils opens the URL instead.
                if (intentContainsOurAppActivity) {
                    startActivity(browserIntent)
                } else {
                    context?.let { BrowserUtils.openUrl(it, url, true) }
                }
            }
        }

        // Same resolution as openUrlEvent, but the fallback goes through openUrlWithToken.
        homeViewModel.openTokenizedUrlEvent.observe(viewLifecycleOwner) { url ->
            if (url == null) {
                Logger.instance.log("URL not opened because it is null.")
                return@observe
            }
            val packageManager = context?.packageManager
            packageManager?.let {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                val list = packageManager.queryIntentActivities(browserIntent, PackageManager.MATCH_DEFAULT_ONLY)
                // Links this app can handle itself are opened directly, others with a login token
                val intentContainsOurAppActivity = list.any { activityInfo -> activityInfo.activityInfo.packageName == context?.packageName }
                // A matching activity in this app gets the plain URL, so no token is added for
                // links the app handles itself.
                if (intentContainsOurAppActivity) {
                    startActivity(browserIntent)
                } else {
                    context?.let { homeViewModel.openUrlWithToken(it, url, true, true) }
                }
            }
        }

        homeViewModel.uiAction.observe(viewLifecycleOwner) { uiAction ->
            if (context == null) return@observe
            when (uiAction) {
                is HomeViewModel.UiAction.SetDrawState -> {
                    // The full state shows the default draw block and hides the inflated tile, the
                    // opposite of SetDrawLiteState.
                    binding.defaultDrawInfo.visibility = View.VISIBLE
                    binding.drawInfoContentContainer.visibility = View.GONE
                    binding.drawInfoExtras.visibility = View.VISIBLE
                    // The toast tells screen reader users the page reloaded. Sighted users without
                    // an accessibility service see nothing.
                    if (AccessibilityUtils.isAccessibilityServiceEnabled(context) && uiAction.isReloaded) {
                        Toast.makeText(context, R.string.content_description_page_reloaded, Toast.LENGTH_SHORT).show()
                    }
                }

                is HomeViewModel.UiAction.SetDrawLiteState -> {
                    // Stored first, because the when below and startCountdown read the field.
                    this.drawState = uiAction.drawState
                    binding.drawInfoContentContainer.visibility = View.VISIBLE
                    binding.defaultDrawInfo.visibility = View.GONE
                    // Each state picks one tile: NoDrawState gives before draw, CancelledDrawState
                    // gives delayed, PendingDrawState gives after draw, and AvailableDrawState
                    // gives during draw. Only the last hides the extras.
                    when (this.drawState) {
                        is DrawState.NoDrawState -> {
                            inflateDrawInfo(this, R.layout.include_tile_home_before_draw)
                            binding.drawInfoExtras.visibility = View.VISIBLE
                        }
                        is DrawState.CancelledDrawState -> {
                            inflateDrawInfo(this, R.layout.include_tile_home_draw_delayed)
                            binding.drawInfoExtras.visibility = View.VISIBLE
                        }
                        is DrawState.PendingDrawState -> {
                            inflateDrawInfo(this, R.layout.include_tile_home_after_draw)
                            binding.drawInfoExtras.visibility = View.VISIBLE
                        }
                        is DrawState.AvailableDrawState -> {
                            inflateDrawInfo(this, R.layout.include_tile_home_during_draw)
                            binding.drawInfoExtras.visibility = View.GONE
                            // The countdown starts from this draw's result every time the
                            // during-draw tile is inflated.
                            homeViewModel.startCountdown(this.drawState.drawResult)
                        }
                    }
                    if (AccessibilityUtils.isAccessibilityServiceEnabled(context) && uiAction.isReloaded) {
                        Toast.makeText(context, R.string.content_description_page_reloaded, Toast.LENGTH_SHORT).show()
                    }
                }
                is HomeViewModel.UiAction.Idle -> {
                    context?.let {
                        homeViewModel.trackInteraction(
                            AnalyticsService.ButtonClickInteraction(1, it.getString(R.string.button_text_check_your_tickets))
                        )
                        // true is passed to HomeActivity's intent factory. The tracked button is
                        // reported with position 1 and the check-your-tickets label.
                        startActivity(HomeActivity.HomeIntentFactory.createIntent(it, true))
                    }
                }
            }
        }

        // Only a true state opens the rationale screen. False is ignored.
        notificationMigrationViewModel.migrationState.observe(viewLifecycleOwner) { showScreen ->
            if (showScreen) {
                startActivity(Intent(context, NotificationMigrationRationaleActivity::class.java))
            }
        }
    }
}
