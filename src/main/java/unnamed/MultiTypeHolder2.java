/*
 * Pairs an integer type code with two untyped slots, primary and secondary, filled differently by
 * each constructor. It also rebuilds progress drawables with rounded bitmap layers and handles
 * sound-settings callbacks. Those callbacks cast secondary to VolumeTarget, so an instance used as
 * the listener must be built with a VolumeTarget there. toRoundedDrawable may write the first
 * bitmap it meets into secondary when that slot is still null.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.media.MediaCodec;
import android.view.animation.Animation;


import com.speech.lib.tts.TTSPreferences;

import java.util.HashMap;
import java.util.List;


public class MultiTypeHolder2
        implements SoundSettingsListener {

    public static volatile MultiTypeHolder2 sInstance;

    public final int type;
    public Object primary;
    public Object secondary;

    /**
     * Two theme attributes in a fixed order, the indeterminate drawable first and the progress
     * drawable second.
     */
    public static final int[] progressAttrs = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};

    // type=7
    public MultiTypeHolder2(MediaCodec.CryptoInfo cryptoInfo) {
        // Type 7 pairs the given CryptoInfo with a fresh Pattern whose two block counts are zero.
        this.type = 7;
        this.primary = cryptoInfo;
        this.secondary = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public MultiTypeHolder2(char c, int i) {
        // Only the type is set, so both slots stay null.
        this.type = i;
    }

    public MultiTypeHolder2(Object value, int i) {
        this.type = i;
        this.primary = value;
    }

    // type=12
    public MultiTypeHolder2(Animator animator) {
        this.type = 12;
        this.primary = null;
        // A raw Animator is wrapped in a one-item AnimatorSet kept in secondary, while primary
        // stays null; the Animation overload below uses the opposite slots.
        AnimatorSet set = new AnimatorSet();
        this.secondary = set;
        set.play(animator);
    }

    // type=12
    public MultiTypeHolder2(Animation animation) {
        this.type = 12;
        this.primary = animation;
        this.secondary = null;
    }

    /**
     * The argument order is reversed against the fields: the second argument goes to secondary and
     * the third to primary.
     */
    public MultiTypeHolder2(int i, Object secondary, Object primary) {
        this.type = i;
        this.secondary = secondary;
        this.primary = primary;
    }

    public MultiTypeHolder2(int i, Object first, Object second, boolean b) {
        this.type = i;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Recurses through LayerDrawable children, so nested layers are also processed.
     */
    public Drawable toRoundedDrawable(Drawable p, boolean isProgress) {
        if (p instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) p;
            int numberOfLayers = layerDrawable.getNumberOfLayers();
            Drawable[] layers = new Drawable[numberOfLayers];

            for (int index = 0; index < numberOfLayers; ++index) {
                int layerId = layerDrawable.getId(index);
                // Only layers whose id equals one of these two fixed ids are treated as progress
                // layers and get clipped below.
                boolean isProgressLayer = layerId == 16908301 || layerId == 16908303;
                layers[index] = this.toRoundedDrawable(layerDrawable.getDrawable(index), isProgressLayer);
            }

            // The new LayerDrawable starts with default layer settings, so the loop below copies
            // each layer's id, gravity, size and insets; without it, layer lookup by id and the
            // original layout would be lost.
            LayerDrawable result = new LayerDrawable(layers);

            for (int index = 0; index < numberOfLayers; ++index) {
                result.setId(index, layerDrawable.getId(index));
                result.setLayerGravity(index, layerDrawable.getLayerGravity(index));
                result.setLayerWidth(index, layerDrawable.getLayerWidth(index));
                result.setLayerHeight(index, layerDrawable.getLayerHeight(index));
                result.setLayerInsetLeft(index, layerDrawable.getLayerInsetLeft(index));
                result.setLayerInsetRight(index, layerDrawable.getLayerInsetRight(index));
                result.setLayerInsetTop(index, layerDrawable.getLayerInsetTop(index));
                result.setLayerInsetBottom(index, layerDrawable.getLayerInsetBottom(index));
                result.setLayerInsetStart(index, layerDrawable.getLayerInsetStart(index));
                result.setLayerInsetEnd(index, layerDrawable.getLayerInsetEnd(index));
            }

            return result;
        } else if (p instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) p;
            Bitmap bitmap = bitmapDrawable.getBitmap();

            // Only the first bitmap met is kept; later bitmaps leave secondary unchanged.
            if (this.secondary == null) {
                this.secondary = bitmap;
            }

            // Eight values give an x and y radius for each of the four corners, so every corner is
            // rounded by 5 pixels.
            float[] radii = new float[]{5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F};
            RoundRectShape shape = new RoundRectShape(radii, null, null);
            ShapeDrawable shapeDrawable = new ShapeDrawable(shape);
            // The bitmap repeats along the width and its edge pixels stretch along the height.
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(shader);
            // Carrying over the color filter keeps any tint the original bitmap drawable had.
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());

            // Progress layers are wrapped in a ClipDrawable so the visible part follows the
            // drawable's level.
            return isProgress
                    ? new ClipDrawable(shapeDrawable, 3, 1)
                    : shapeDrawable;
        } else {
            return p;
        }
    }

    @Override
    public void onVolumeChanged(float volume) {
        // Updates the shared volume, saves it, mirrors it onto the VolumeTarget in secondary, then
        // applies the settings.
        SoundSettings.volume = volume;
        TTSPreferences o = TTSPreferences.INSTANCE;
        SharedPreferences s = o.getPreferences();
        String key = "sound_effect_volume";
        o.putFloat(s, key, volume);
        ((VolumeTarget) this.secondary).volume = volume;
        SoundSettings.apply();
    }

    @Override
    public void openWorkoutSettings() {
        // Plays the cached sound at the volume currently stored in SoundSettings.
        SoundCache.play(SoundSettings.volume);
    }

    @Override
    public void setMuted(boolean muted) {
        AnalyticsLogger.log(StringUtils.pair("", ""), StringUtils.pair("", ""));
        boolean unmuted = !muted;
        // The enabled flag is the inverse of muted and is applied before the value is saved.
        SoundSettings.enabled = unmuted;
        SoundSettings.apply();
        TTSPreferences o = TTSPreferences.INSTANCE;
        SharedPreferences s = o.getPreferences();
        o.putBoolean(s, "sound_mute", muted);
        // A preview sound plays only when sound is being turned on.
        if (!muted) {
            SoundCache.play(SoundSettings.volume);
        }
        ((VolumeTarget) this.secondary).muted = muted;
    }

}
