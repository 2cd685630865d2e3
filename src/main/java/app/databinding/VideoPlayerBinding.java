/*
 * Abstract binding exposing the FrameLayout container and the ExoPlayer PlayerView of a video
 * layout; the 0 passed to the superclass means it observes no values.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoPlayerBinding extends ViewDataBinding {
   public final FrameLayout frameLayout;
   public final PlayerView playerView;

   public VideoPlayerBinding(Object bindingComponent, View root, FrameLayout frameLayout, PlayerView playerView) {
      super(bindingComponent, root, 0);
      this.frameLayout = frameLayout;
      this.playerView = playerView;
   }
}
