/*
 * Holds one video view inflated from layout_video_player as its only child and exposes it through
 * a VideoBinding. The root of that layout must be a TextureVideoView.
 */
package evbevex.workoutplanner.weightloss.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.cytevex.widget.videoplayer.TextureVideoView;

import evbevex.workoutplanner.weightloss.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ErrorReporter2;
import unnamed.StringUtils;
import unnamed.VideoBinding;

public final class VideoPlayer extends FrameLayout {
   public static final int DEFAULT_FLAGS = 0;
   public final VideoBinding binding;

   public VideoPlayer(Context context) {
      // Mask 2 makes the default-arguments constructor pass null for the attribute set.
      this(context, null, 2, null);
   }

   // Default-arguments constructor: bit 2 of the mask means the attribute set was omitted
   public VideoPlayer(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs);
   }

   public final VideoBinding getBinding() {
      return this.binding;
   }

   public VideoPlayer(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Inflating without attaching returns the layout's own root, which is then added as a child
      // on the next line.
      View root = LayoutInflater.from(context).inflate(R.layout.layout_video_player, this, false);
      this.addView(root);
      // A null root is reported and then throws, so construction never ends with binding unset.
      if (root == null) {
         String message = StringUtils.concat("", "");
         ErrorReporter2.report(message);
         throw null;
      } else {
         // The cast fails with ClassCastException if the layout root is not a TextureVideoView.
         TextureVideoView videoView = (TextureVideoView)root;
         VideoBinding videoBinding = new VideoBinding(videoView);
         this.binding = videoBinding;
      }
   }
}
