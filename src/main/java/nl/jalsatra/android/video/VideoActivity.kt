package nl.jalsatra.android.video

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowInsets
import androidx.lifecycle.ViewModelProvider
import ui.base.BaseActivity
import c0.o1_2
import databinding.ActivityVideoBinding
import extensions.clicks
import extensions.isAccessibilityServiceEnabled
import java.util.Collections
import k9.g_2
import m9.r_2
import n9.g0_2
import n9.p_2
import nl.delotto.lotto.R
import x7.c0_2
import x7.f1_2
import x7.h0_2
import x7.h1_2
import x7.i0_2
import x7.o0_2
import x7.q_2
import x7.v_2
import x7.z0_2
import y8.o_2

/**
 * Plays the video whose Uri arrives in the "video_uri" extra in fullscreen, and shows the player
 * controls only while the system bars are visible.
 */
class VideoActivity : BaseActivity<ActivityVideoBinding>() {
    private companion object {
        private const val ZERO_INDEX = 0
    }

    override val layoutId = R.layout.activity_video

    private val viewModel: VideoViewModel by lazy {
        val viewModelFactory = appComponent.viewModelFactory
        ViewModelProvider(this, viewModelFactory).get(VideoViewModel::class.java)
    }

    private lateinit var exoPlayer: c0_2

    /**
     * The intent must carry "video_uri" as a Uri. A missing extra, or one of another type (the
     * cast gives null below Tiramisu), throws on first access, which is in onCreate.
     */
    private val videoUri: Uri by lazy {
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
        // While this activity is in front, the hardware volume keys change the music stream
        // instead of the ringer.
        volumeControlStream = AudioManager.STREAM_MUSIC
        val loadControl = k9.a_2.b_2(3_000, 6_000, 20_000)
        val exoBuilder = v_2(this)
        val defaultMediaSourceFactory = g_2(this, loadControl)
        // t must still be false here. It is set to true just before the builder goes to c0_2, so
        // this builder cannot build a second player.
        n9.a_2.d(!exoBuilder.t)
        exoBuilder.e = q_2(defaultMediaSourceFactory)
        n9.a_2.d(!exoBuilder.t)
        exoBuilder.t = true
        exoPlayer = c0_2(exoBuilder)
        binding.playerView.player = exoPlayer
        // From R on, bar visibility comes from window insets, and the controls hide if either bar
        // is hidden. Older releases read the SYSTEM_UI_FLAG_FULLSCREEN bit instead.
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
            window.decorView.setOnSystemUiVisibilityChangeListener { visibility: Int ->
                if (visibility and View.SYSTEM_UI_FLAG_FULLSCREEN != 0) {
                    setControlsVisible(false)
                } else {
                    setControlsVisible(true)
                }
            }
        }
        // When the controller goes away, the bars are hidden again, so tapping for controls does
        // not leave the screen out of fullscreen.
        binding.playerView.setControllerVisibilityListener { visibility: Int ->
            if (visibility == View.GONE) {
                setFullscreen(true)
            }
        }
        binding.playerView.player?.o(object : f1_2.d {})

        val uri = videoUri
        val dataSourceFactory = r_2.a_2()
        val appName = getString(R.string.app_name)
        // Stays "?" if the package lookup fails. A null versionName would show as "null" in the
        // string.
        var versionName: String? = "?"
        try {
            versionName = packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            // the version stays "?"
        }
        // For example "MyApp/4.1 (Linux;Android 13) ExoPlayerLib/2.18.5".
        dataSourceFactory.b = "$appName/$versionName (Linux;Android ${Build.VERSION.RELEASE}) ExoPlayerLib/2.18.5"
        val mediaSourceFactory = y8.v_2.b_2(dataSourceFactory)

        // Builds the media item and the progressive media source for the video
        val mediaItemBuilder = o0_2.a_2()
        mediaItemBuilder.b = uri
        val mediaItem = mediaItemBuilder.a()
        val itemProperties = mediaItem.c!!
        val sourceDataFactory = mediaSourceFactory.a
        val extractorsFactory = mediaSourceFactory.b
        val drmProvider = mediaSourceFactory.c as b8.c_2
        val drmConfiguration = itemProperties.c
        // A DRM session manager is used only when the item has a DRM configuration and g0_2.a is
        // at least 18. It is cached in drmProvider under its lock and rebuilt only when the
        // configuration differs from the last one.
        val drmSessionManager = if (drmConfiguration != null && g0_2.a >= 18) {
            synchronized(drmProvider.a) {
                if (!g0_2.a(drmConfiguration, drmProvider.b)) {
                    drmProvider.b = drmConfiguration
                    drmProvider.c = b8.c_2.a(drmConfiguration)
                }
                drmProvider.c!!
            }
        } else {
            b8.g_2.a
        }
        val loadErrorPolicy = mediaSourceFactory.d
        val continueLoadingBytes = mediaSourceFactory.e
        val mediaSource = y8.v_2(mediaItem, sourceDataFactory, extractorsFactory, drmSessionManager, loadErrorPolicy, continueLoadingBytes)

        // Replaces the player's sources with the single video source
        exoPlayer.r0()
        val mediaSources: List<o_2> = Collections.singletonList(mediaSource)
        exoPlayer.r0()
        exoPlayer.r0()
        exoPlayer.c0()
        exoPlayer.T()
        exoPlayer.H++
        val holders = exoPlayer.o
        // Old holders are removed from the back so the indices still to be removed do not shift. M
        // then shrinks by the same count.
        if (!holders.isEmpty()) {
            val size = holders.size
            for (i in size - 1 downTo 0) {
                exoPlayer.o.removeAt(i)
            }
            exoPlayer.M = exoPlayer.M.c(size)
        }
        val holderList = ArrayList<z0_2.c_2>()
        // With one source, the list ends up holding exactly one holder at index 0, and M grows by
        // one.
        for (i in mediaSources.indices) {
            val holder = z0_2.c_2(mediaSources[i], exoPlayer.p)
            holderList.add(holder)
            holders.add(i, c0_2.d_2(holder.a.o, holder.b))
        }
        exoPlayer.M = exoPlayer.M.f(holderList.size)
        val timeline = h1_2(exoPlayer.o, exoPlayer.M)
        if (!timeline.p() && -1 >= timeline.g) {
            throw io.reactivex.exceptions.d_2()
        }
        val startIndex = timeline.a(exoPlayer.G)
        val playbackInfo = exoPlayer.f0(exoPlayer.i0, timeline, exoPlayer.g0(timeline, startIndex, -9223372036854775807L))
        var state = playbackInfo.e
        // State is left alone when there is no start index or it is already 1. Otherwise it is 2
        // if startIndex falls inside a non-empty timeline, else 4. For example, startIndex 0 with
        // g of 1 gives 2.
        if (startIndex != -1 && state != 1) {
            state = if (!timeline.p() && startIndex < timeline.g) {
                2
            } else {
                4
            }
        }
        val newPlaybackInfo = playbackInfo.e(state)
        val startPosition = g0_2.A(-9223372036854775807L)
        val order = exoPlayer.M
        val internalPlayer = exoPlayer.k
        internalPlayer.i.j(17, h0_2.a_2(holderList, order, startIndex, startPosition)).a()
        exoPlayer.p0(
            newPlaybackInfo, 0, 1, false,
            !exoPlayer.i0.b.a.equals(newPlaybackInfo.b.a) && !exoPlayer.i0.a.p(),
            4, exoPlayer.b0(newPlaybackInfo), -1, false
        )

        exoPlayer.l.a(object : f1_2.d {})
        exoPlayer.l0(true)
        exoPlayer.c()
        val exoCloseButton = binding.playerView.findViewById<View>(R.id.exo_close)
        // The close button is offered only while an accessibility service is on. Otherwise it is
        // hidden.
        if (this.isAccessibilityServiceEnabled()) {
            exoCloseButton.visibility = View.VISIBLE
            exoCloseButton.clicks({ finish() }, trackingViewModel)
        } else {
            exoCloseButton.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player and everything it holds
        val builder = StringBuilder("Release ").append(Integer.toHexString(System.identityHashCode(exoPlayer)))
            .append(" [ExoPlayerLib/2.18.5] [").append(g0_2.e).append("] [")
        // i0_2.b is read under the class lock so the logged list is consistent.
        val registeredModules = synchronized(i0_2::class.java) {
            i0_2.b
        }
        p_2.e("ExoPlayerImpl", builder.append(registeredModules).append("]").toString())
        exoPlayer.r0()
        if (g0_2.a < 21) {
            val track = exoPlayer.P
            if (track != null) {
                track.release()
                exoPlayer.P = null
            }
        }
        exoPlayer.z.a()
        val streamVolumeManager = exoPlayer.B
        val receiver = streamVolumeManager.e
        // An unregister failure is logged, not thrown, and e is cleared either way so the receiver
        // is not unregistered twice.
        if (receiver != null) {
            try {
                streamVolumeManager.a.unregisterReceiver(receiver)
            } catch (e: RuntimeException) {
                p_2.g("StreamVolumeManager", "Error unregistering stream volume receiver", e)
            }
            streamVolumeManager.e = null
        }
        val audioFocusManager = exoPlayer.A
        audioFocusManager.c = null
        audioFocusManager.a()
        if (!exoPlayer.k.z()) {
            exoPlayer.l.e(10, o1_2(2))
        }
        exoPlayer.l.d()
        exoPlayer.i.e()
        exoPlayer.t.f(exoPlayer.r)
        val idleInfo = exoPlayer.i0.e(1)
        exoPlayer.i0 = idleInfo
        val resetInfo = idleInfo.a(idleInfo.b)
        exoPlayer.i0 = resetInfo
        resetInfo.p = resetInfo.r
        exoPlayer.i0.q = 0L
        exoPlayer.r.a()
        exoPlayer.h.b()
        exoPlayer.i0()
        val surface = exoPlayer.R
        // The surface is released once and its field nulled, so later teardown does not touch it
        // again.
        if (surface != null) {
            surface.release()
            exoPlayer.R = null
        }
        exoPlayer.c0 = a9.c_2.c
    }

    override fun onPause() {
        super.onPause()
        exoPlayer.l0(false)
    }

    private fun setFullscreen(state: Boolean) {
        // On R and later, setDecorFitsSystemWindows gets the same flag that decides whether the
        // bars are hidden. A null insetsController skips the bar calls.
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
            playerView.f(playerView.e())
        } else {
            binding.playerView.k?.c()
        }
    }
}
