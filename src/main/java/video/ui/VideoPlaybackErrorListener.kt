package video.ui

import o9.r_2
import x7.e1_2
import x7.f1_2
import x7.m_2
import x7.o0_2
import x7.o_2
import x7.q0_2
import x7.s1_2

/**
 * Only logs playback errors. Every other player callback does nothing, so playback state is never
 * changed here.
 */
class VideoPlaybackErrorListener : f1_2.c_2 {

    override fun k0(state: e1_2) {
    }

    override fun t(metadata: p8.a_2) {
    }

    override fun U(state: Int) {
    }

    override fun A(repeatMode: Int) {
    }

    override fun L(shuffleModeEnabled: Int) {
    }

    /**
     * The error is only logged; it is not rethrown or shown to the user here.
     */
    override fun j0(error: o_2) {
        vp.a_2.n(error, "Unable to play video.")
    }

    override fun p() {
    }

    override fun a0(trackGroups: List<*>) {
    }

    override fun g0(tracks: m_2) {
    }

    override fun d0(metadata: f1_2.a_2) {
    }

    override fun g() {
    }

    override fun O(positions: q0_2) {
    }

    override fun h0(offset: Int, count: Int) {
    }

    override fun K(mediaItem: o0_2?, reason: Int) {
    }

    override fun c(videoSize: r_2) {
    }

    override fun c0(audioSessionId: Int, playWhenReady: Boolean) {
    }

    override fun T(windowIndex: Int, shuffleModeEnabled: Boolean) {
    }

    override fun l(metadata: a9.c_2) {
    }

    override fun W(playWhenReadyChangeReason: o_2?) {
    }

    override fun n0(isPlaying: Boolean) {
    }

    override fun s(playing: Boolean) {
    }

    override fun G(trackSelectionParameters: Boolean) {
    }

    override fun r() {
    }

    override fun Y(playbackState: Int) {
    }

    override fun J(playbackState: Int, playWhenReady: Boolean) {
    }

    override fun B(reason: Int, oldPosition: f1_2.d_2, newPosition: f1_2.d_2) {
    }

    override fun l0(tracksInfo: s1_2) {
    }

    override fun P(audioAttributes: f1_2.b_2) {
    }

    override fun w() {
    }

    override fun N(shuffleModeEnabled: Boolean) {
    }
}
