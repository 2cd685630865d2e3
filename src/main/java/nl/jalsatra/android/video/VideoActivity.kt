/*
 * Plays one video from a URI in full screen with ExoPlayer. onCreate builds a player with an
 * adaptive track selector and attaches it to the player view. It then loads the URI from the
 * launching intent through an HTTP progressive source and starts playback. Window inset or system
 * UI callbacks keep the player controls in step with the system bars, and hiding the controls puts
 * the window back into full screen. onPause pauses playback and onDestroy releases the player, so
 * the lateinit player must be built in onCreate before either of them runs.
 */
package nl.jalsatra.android.video

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowInsets
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ui.base.BaseActivity
import app.databinding.VideoPlayerBinding as ActivityVideoBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import video.ui.VideoPlaybackErrorListener
import video.ui.VideoTrackingPlayerListener
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import app.lotto.extensions.setTrackedClickListener
import app.lotto.extensions.isAccessibilityServiceEnabled
import nl.delotto.lotto.R

class VideoActivity : BaseActivity<ActivityVideoBinding>() {
    companion object {
        private const val ZERO_INDEX = 0

        /** Starts this screen from [fragment], playing [uri]. */
        fun open(fragment: Fragment, uri: Uri) {
            // The URI travels as a Parcelable extra under "video_uri", the same key that videoUri
            // reads back.
            fragment.startActivity(Intent(fragment.requireContext(), VideoActivity::class.java).putExtra("video_uri", uri))
        }
    }

    override val layoutId = R.layout.activity_video

    /**
     * Built on first access from the app component's factory; ViewModelProvider returns the same
     * instance for this activity across configuration changes.
     */
    internal val viewModel: VideoViewModel by lazy {
        val viewModelFactory = appComponent.viewModelFactory
        ViewModelProvider(this, viewModelFactory).get(VideoViewModel::class.java)
    }

    private lateinit var exoPlayer: ExoPlayer

    /**
     * Uses the typed getter on API 33 and later and a cast on older versions; the !! throws if the
     * activity was started without a Uri under "video_uri".
     */
    internal val videoUri: Uri by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("video_uri", Uri::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("video_uri") as? Uri
        }!!
    }

    @SuppressLint("InlinedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullscreen(true)
        volumeControlStream = AudioManager.STREAM_MUSIC
        // Durations in milliseconds: at least 3,000 buffered before switching to a higher quality,
        // at most 6,000 buffered for a switch to a lower one, and 20,000 kept after discarding a
        // buffer.
        val trackSelectionFactory = AdaptiveTrackSelection.Factory(3_000, 6_000, 20_000, AdaptiveTrackSelection.DEFAULT_BANDWIDTH_FRACTION)
        val exoBuilder = ExoPlayer.Builder(this)
        val trackSelector = DefaultTrackSelector(this, trackSelectionFactory)
        // A builder builds only one player.
        exoBuilder.setTrackSelector(trackSelector)
        exoPlayer = exoBuilder.build()
        binding.playerView.player = exoPlayer
        // On API 30 and later, hiding either the status bar or the navigation bar hides the
        // controls, and the controls show only when both bars are visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.setOnApplyWindowInsetsListener { _, insets ->
                if (!insets.isVisible(WindowInsets.Type.navigationBars()) || !insets.isVisible(WindowInsets.Type.statusBars())) {
                    setControlsVisible(false)
                } else {
                    setControlsVisible(true)
                }
                insets
            }
        } else {
            // On older versions, the legacy fullscreen flag in the reported visibility alone
            // decides.
            window.decorView.setOnSystemUiVisibilityChangeListener { visibility: Int ->
                if (visibility and View.SYSTEM_UI_FLAG_FULLSCREEN != 0) {
                    setControlsVisible(false)
                } else {
                    setControlsVisible(true)
                }
            }
        }
        // Once the controller hides, the bars are hidden again, which undoes the bar showing that
        // went with the visible controls.
        binding.playerView.setControllerVisibilityListener { visibility: Int ->
            if (visibility == View.GONE) {
                setFullscreen(true)
            }
        }
        binding.playerView.player?.addListener(VideoPlaybackErrorListener())

        val uri = videoUri
        val dataSourceFactory = DefaultHttpDataSource.Factory()
        val appName = getString(R.string.app_name)
        // Starts as "?" so that the user agent still carries a version if the package lookup
        // throws.
        var versionName: String? = "?"
        try {
            versionName = packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            // the version stays "?"
        }
        // The result has the form "<app name>/<version> (Linux;Android <OS release>)
        // ExoPlayerLib/2.18.5".
        dataSourceFactory.setUserAgent("$appName/$versionName (Linux;Android ${Build.VERSION.RELEASE}) ExoPlayerLib/2.18.5")
        val mediaSourceFactory = ProgressiveMediaSource.Factory(dataSourceFactory)

        // Builds the media item and the progressive media source for the video
        val mediaItemBuilder = MediaItem.Builder()
        mediaItemBuilder.setUri(uri)
        val mediaItem = mediaItemBuilder.build()
        val mediaSource = mediaSourceFactory.createMediaSource(mediaItem)

        // Replaces the player's sources with the single video source
        exoPlayer.setMediaSource(mediaSource)

        exoPlayer.addListener(VideoTrackingPlayerListener(this))
        // This is set before prepare, so playback begins as soon as enough media is buffered.
        exoPlayer.playWhenReady = true
        exoPlayer.prepare()
        // The !! throws if the player view's controller layout has no exo_close view. The button
        // appears only while an accessibility service is enabled, and tapping it finishes the
        // activity and reports the click through trackingViewModel.
        val exoCloseButton = binding.playerView.findViewById<View>(R.id.exo_close)!!
        if (isAccessibilityServiceEnabled(this)) {
            exoCloseButton.visibility = View.VISIBLE
            exoCloseButton.setTrackedClickListener({ finish() }, trackingViewModel)
        } else {
            exoCloseButton.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player and everything it holds
        exoPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        // This pauses without releasing the player; nothing in this class sets it back to true.
        exoPlayer.playWhenReady = false
    }

    /**
     * true hides both the status bar and the navigation bar, and false shows them. The legacy path
     * overwrites every other systemUiVisibility flag.
     */
    private fun setFullscreen(state: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(state)
            if (state) {
                window.insetsController?.hide(WindowInsets.Type.statusBars())
                window.insetsController?.hide(WindowInsets.Type.navigationBars())
            } else {
                window.insetsController?.show(WindowInsets.Type.statusBars())
                window.insetsController?.show(WindowInsets.Type.navigationBars())
            }
        } else {
            if (state) {
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            } else {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            }
        }
    }

    private fun setControlsVisible(state: Boolean) {
        if (state) {
            val playerView = binding.playerView
            playerView.showController()
        } else {
            binding.playerView.hideController()
        }
    }
}
