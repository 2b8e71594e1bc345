/*
 * A grab-bag of static helpers for a workout app's screens, with no state except one lazily built
 * shared FontSpec whose fields supply default layout spacing. Level, type and count helpers turn
 * small integers into drawable ids or localized strings, falling back to a default for unknown
 * values. Layout helpers size cards and module headers in dp, using the shared spec for side and
 * bottom margins. Other helpers read a segmented byte buffer as UTF-8, look up
 * kotlinx-serialization element names and annotations, pick a video player, and build short text
 * labels for workout, plan and category ids.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;


import evbevex.workoutplanner.weightloss.R;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

import org.json.JSONObject;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;

/**
 * Every member is static, so the class is only a namespace for these helpers.
 */
public abstract class CommonUtils {
    /**
     * Built on first use by getSharedConfig; applyBigCardLayout and getMarginBottom read its
     * weight and style through that getter rather than from this field.
     */
    public static FontSpec sharedConfig;

    /**
     * Orientation 2 is Configuration.ORIENTATION_LANDSCAPE; a null configuration counts as not
     * landscape.
     */
    public static final boolean isLandscape(final Activity activity) {
        final Configuration configuration = activity.getResources().getConfiguration();
        return configuration != null && configuration.orientation == 2;
    }

    /**
     * Levels 0, 1 and 2 map to the three level circles and 3 to the stretch circle; any other
     * value, such as -1 or 7, falls back to the level-1 circle.
     */
    public static final int getLevelCircleDrawable(final int level) {
        if (level == 0) {
            return R.drawable.bg_level1_circle;
        }
        if (level == 1) {
            return R.drawable.bg_level2_circle;
        }
        if (level == 2) {
            return R.drawable.bg_level3_circle;
        }
        if (level != 3) {
            return R.drawable.bg_level1_circle;
        }
        return R.drawable.bg_stretch_circle_1;
    }

    /**
     * Levels 0 to 4 each map to their own string resource and any other level yields an empty
     * string; the getClass calls only force a NullPointerException on a null context or result.
     */
    public static final String getLevelLabel(final int level, final Context context) {
        context.getClass();
        if (level == 0) {
            final String string = context.getString(2131951703);
            string.getClass();
            return string;
        }
        if (level == 1) {
            final String string2 = context.getString(2131952236);
            string2.getClass();
            return string2;
        }
        if (level == 2) {
            final String string3 = context.getString(2131951677);
            string3.getClass();
            return string3;
        }
        if (level == 3) {
            final String string4 = context.getString(2131952768);
            string4.getClass();
            return string4;
        }
        if (level != 4) {
            return "";
        }
        final String string5 = context.getString(2131951675);
        string5.getClass();
        return string5;
    }

    /**
     * Catalogue ids are playable only when the card is found, has a category list, and that list
     * does not contain the boxed Integer 10; local ids other than 20000 defer to CollectorHandle;
     * every other id is not playable.
     */
    public static boolean isPlayableTrack(final long id) {
        boolean playable = false;
        if (CollectorHandle.isCatalogId(id)) {
            final CardCatalog instance = CardCatalog.INSTANCE;
            final CardModel findCard = CardCatalog.findCard(AdEventTracker.getContext(), id);
            if (findCard != null) {
                final ArrayList tags = findCard.categories;
                if (tags != null) {
                    playable = !tags.contains(10);
                }
            }
        }
        else if (id != 20000L && CollectorHandle.isLocalId(id)) {
            playable = CollectorHandle.isLocalPlayable(id);
        }
        return playable;
    }

    public static final void setFullscreenFlag(final Activity contextHolder, final boolean fullscreen) {
        // 0x400 is WindowManager.LayoutParams.FLAG_FULLSCREEN
        if (fullscreen) {
            final WindowManager.LayoutParams attributes = contextHolder.getWindow().getAttributes();
            attributes.flags |= 0x400;
            contextHolder.getWindow().setAttributes(attributes);
            return;
        }
        final WindowManager.LayoutParams attributes2 = contextHolder.getWindow().getAttributes();
        // The mask is the bitwise complement of 0x400, so only the fullscreen bit is cleared and
        // all other window flags are kept.
        attributes2.flags &= 0xFFFFFBFF;
        contextHolder.getWindow().setAttributes(attributes2);
    }

    /**
     * Type 0 and type 1 each return a different string resource, and any other type returns the
     * empty string without touching resources.
     */
    public static final String getTypeTitle(final int type, final Context context) {
        context.getClass();
        String s = "";
        if (type != 0) {
            if (type != 1) {
                return s;
            }
            final String string = context.getString(2131951889);
            string.getClass();
            s = string;
        }
        else {
            final String string2 = context.getString(2131953055);
            string2.getClass();
            s = string2;
        }
        return s;
    }

    public static String getTrackTypeLabel(final long id) {
        if (CollectorHandle.isCatalogId(id)) {
            return StringUtils.concat("", "");
        }
        if (id == 20000L) {
            return StringUtils.concat("", "");
        }
        if (CollectorHandle.isLocalId(id)) {
            return StringUtils.concat("", "");
        }
        return StringUtils.concat("", "");
    }

    /**
     * True when the signed byte is above -65, that is for bytes 0x00 to 0x7F and 0xC0 to 0xFF;
     * bytes 0x80 to 0xBF (-128 to -65) give false.
     */
    public static boolean isContinuationByte(final byte b) {
        return b > -65;
    }

    /**
     * Expects the three corners packed as {x1, y1, x2, y2, x3, y3} and applies the shoelace
     * formula, so the winding order only changes the sign, which is then dropped; for (0,0),
     * (4,0), (0,3) only v2*v5 = 12 survives, giving 6.
     */
    public static float computeTriangleArea(final float[] array) {
        final float v0 = array[0];
        final float v1 = array[1];
        final float v2 = array[2];
        final float v3 = array[3];
        final float v4 = array[4];
        final float v5 = array[5];
        final float area = (v2 * v5 + (v1 * v4 + v0 * v3) - v3 * v4 - v1 * v2 - v0 * v5) * 0.5f;
        if (area < 0.0f) {
            return -area;
        }
        return area;
    }

    /**
     * Values of 1 or more pass silently; 0 or a negative value throws IllegalArgumentException
     * with the value and the message prefix combined by LongAppender.
     */
    public static final void checkParallelism(final int parallelism) {
        if (parallelism >= 1) {
            return;
        }
        ActionMetaState.throwIllegalArgument(LongAppender.append(parallelism, "Expected positive parallelism level, but got "));
    }

    /**
     * Evaluates both functions at the same point and compares them with an absolute tolerance of
     * 0.001, so 1.0 and 1.0005 match but 1.0 and 1.002 do not; each function must return a Number
     * or the cast fails.
     */
    public static boolean isApproximatelyEqual(final double value, final ResultFunction first, final ResultFunction second) {
        return Math.abs(((Number)first.invoke(Double.valueOf(value))).doubleValue()
                - ((Number)second.invoke(Double.valueOf(value))).doubleValue()) <= 0.001;
    }

    /**
     * Synchronized on the class, so concurrent first calls build only one instance; the -1 values
     * are overwritten straight away, leaving weight 15 (side margin in dp) and style 30 (fallback
     * bottom margin).
     */
    public static synchronized FontSpec getSharedConfig() {
        if (CommonUtils.sharedConfig == null) {
            (CommonUtils.sharedConfig = new FontSpec()).weight = -1;
            CommonUtils.sharedConfig.style = -1;
            CommonUtils.sharedConfig.getClass();
            CommonUtils.sharedConfig.weight = 15;
            CommonUtils.sharedConfig.getClass();
            CommonUtils.sharedConfig.style = 30;
        }
        return CommonUtils.sharedConfig;
    }

    /**
     * The determinant of the 2x2 matrix [[a, b], [c, d]], for example a=2, b=1, c=3, d=4 gives 8 -
     * 3 = 5.
     */
    public static float determinant(final float a, final float b, final float c, final float d) {
        return a * d - b * c;
    }

    /**
     * Only a count of exactly 1 uses the first resource; 0, 2 or negative counts all use the
     * second, and both receive the count as a string format argument.
     */
    public static final String getItemCountText(final int count, final Context context) {
        context.getClass();
        if (count == 1) {
            final String string = context.getString(2131953159, new Object[] { String.valueOf(count) });
            string.getClass();
            return string;
        }
        final String string2 = context.getString(2131953160, new Object[] { String.valueOf(count) });
        string2.getClass();
        return string2;
    }

    /**
     * Any exception, including a missing "style" object or a null jsonObject, is logged and leaves
     * the value at -1 instead of propagating.
     */
    public static int getMarginBottom(final JSONObject jsonObject) {
        int opti = -1;
        Label_0027: {
            int n;
            try {
                n = jsonObject.getJSONObject("style").optInt("marginbottom", -1);
            }
            catch (Exception ex) {
                ex.printStackTrace();
                break Label_0027;
            }
            opti = n;
        }
        int style;
        // A missing or negative marginbottom falls back to the shared style (30 by default), and a
        // negative result from there becomes 0; for {"style":{"marginbottom":8}} the result is 8,
        // and for {} it is 30.
        if ((style = opti) < 0) {
            style = getSharedConfig().style;
        }
        if (style >= 0) {
            return style;
        }
        return 0;
    }

    /**
     * Rounds seconds up to whole minutes: 61 gives 2, 120 gives 2 and 0 gives 0; with withUnit the
     * unit string follows after one space.
     */
    public static final String formatMinutes(final Context context, final int seconds, final boolean withUnit) {
        context.getClass();
        final int wholeMinutes = seconds / 60;
        int minutes;
        if (seconds % 60 == 0) {
            minutes = wholeMinutes;
        }
        else {
            minutes = wholeMinutes + 1;
        }
        if (withUnit) {
            return minutes + " " + context.getString(2131952367);
        }
        return String.valueOf(minutes);
    }

    public static final void applyDisplayCutoutMode(final AdActivityHost adActivityHost) {
        try {
            // layoutInDisplayCutoutMode exists only from API 28, so older devices keep their
            // window attributes; any failure is logged and swallowed.
            if (Build.VERSION.SDK_INT >= 28) {
                final WindowManager.LayoutParams attributes = adActivityHost.getWindow().getAttributes();
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                adActivityHost.getWindow().setAttributes(attributes);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns null unless exactly three values are given; direction 0 is top-to-bottom and every
     * other direction value is left-to-right.
     */
    public static GradientDrawable createGradientDrawable(final int[] array) {
        // array holds {direction, startColor, endColor}
        if (array != null && array.length == 3) {
            final int direction = array[0];
            final GradientDrawable.Orientation orientation = direction == 0 ? GradientDrawable.Orientation.TOP_BOTTOM
                    : direction == 1 ? GradientDrawable.Orientation.LEFT_RIGHT : GradientDrawable.Orientation.LEFT_RIGHT;
            final int[] colors = { array[1], array[2] };
            return new GradientDrawable(orientation, colors);
        }
        return null;
    }

    /** Hidden strings: the first argument as it is. */
    public static String decode(final String s, final String key) {
        return s;
    }

    /**
     * The key is ignored and s is returned unchanged, as in decode.
     */
    public static String join(final String s, final String key) {
        return s;
    }

    /**
     * A positive height is taken as dp and converted, while 0 or less uses the default card height
     * dimension, which is already in pixels.
     */
    public static void applyBigCardLayout(final Context context, final CoverView coverView, final int height, final int extraBottomMargin) {
        final int defaultHeight = (int)context.getResources().getDimension(R.dimen.explore_bigcard_heigth);
        final int marginTop = (int)context.getResources().getDimension(R.dimen.explore_bigcard_margin_top);
        context.getResources().getDimension(R.dimen.explore_bigcard_margin_left);
        int minHeight;
        if (height > 0) {
            minHeight = Assertions.dpToPx(context, height);
        }
        else {
            minHeight = defaultHeight;
        }
        // Left and right margins both come from the shared weight in dp, 15 by default.
        final int sideMargin = Assertions.dpToPx(context, getSharedConfig().weight);
        final int marginBottom = (int)context.getResources().getDimension(R.dimen.explore_bigcard_margin_bottom);
        // Width is MATCH_PARENT (-1) and height WRAP_CONTENT (-2); the height chosen above is
        // applied as a minimum height.
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.rightMargin = sideMargin;
        layoutParams.leftMargin = sideMargin;
        layoutParams.topMargin = marginTop;
        // The caller's extra margin is in dp and is added on top of the card's own bottom-margin
        // dimension.
        layoutParams.bottomMargin = Assertions.dpToPx(context, extraBottomMargin) + marginBottom;
        coverView.setMinimumHeight(minHeight);
        coverView.setLayoutParams(layoutParams);
    }

    /**
     * A byteCount of 0 returns an empty string without touching the buffer; a non-empty read needs
     * a head segment, otherwise an IllegalStateException is raised.
     */
    public static final String readStringBytes(final ByteChunkBuffer buffer, final long byteCount) {
        if (byteCount == 0L) {
            return "";
        }
        final ByteSegment head = buffer.head;
        if (head != null) {
            // Fast path when the whole string lies in the head segment: bytes from pos to pos +
            // byteCount are decoded in place and then skipped, so the buffer advances by exactly
            // byteCount.
            if (head.readableBytes() >= byteCount) {
                final byte[] data = head.data;
                final int pos = head.pos;
                final String result = HealthDataHelper.decodeUtf8(pos, Math.min(head.limit, (int)byteCount + pos), data);
                buffer.skip(byteCount);
                return result;
            }
            // When the string spans several segments, the bytes are first copied into one array
            // and then decoded.
            final byte[] bytes = AdGlobalState.readByteArray(buffer, (int)byteCount);
            return HealthDataHelper.decodeUtf8(0, bytes.length, bytes);
        }
        else {
            ActionMetaState.throwIllegalState("Unreacheable");
            return null;
        }
    }

    /**
     * Returns true when the format's namesEnabled flag is set, or else when at least one of the
     * descriptor's annotations is a NamesAnnotation.
     */
    public static final boolean hasContextualAnnotation(final JsonFormat json, final SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        json.getClass();
        if (json.config.namesEnabled) {
            return true;
        }
        final Iterable<Annotation> annotations = (Iterable<Annotation>)serialDescriptor.getAnnotations();
        // An empty collection returns false without creating an iterator.
        if (annotations instanceof Collection && ((Collection)annotations).isEmpty()) {
            return false;
        }
        final Iterator<Annotation> iterator = annotations.iterator();
        // The loop leaves through the while condition only when next() is a NamesAnnotation, which
        // returns true; running out of elements returns false.
        do {
            if (iterator.hasNext()) {
                continue;
            }
            return false;
        } while (!(iterator.next() instanceof NamesAnnotation));
        return true;
    }

    /**
     * Returns the first item in list order whose key equals s and whose variant fits: both
     * variants empty, or both non-empty and either equal or the item's variant is "n", which then
     * matches any non-empty s2.
     */
    public static ConfigItem findMatchingItem(final String s, final String s2, final ArrayList list) {
        for (int size = list.size(), i = 0; i < size; ++i) {
            final ConfigItem item = (ConfigItem)list.get(i);
            final String key = item.key;
            final String variant = item.variant;
            if (key.equals(s) && ((TextUtils.isEmpty(s2) && TextUtils.isEmpty(variant)) || (!TextUtils.isEmpty(s2) && !TextUtils.isEmpty(variant) && (s2.equals(variant) || "n".equals(variant))))) {
                return item;
            }
        }
        return null;
    }

    /**
     * Every field except text and typeface is fixed: white at 60 percent, size step 5, single line
     * and all caps.
     */
    public static final TextStyleOptions createTextStyle(final Typeface typeface, final String text) {
        final TextStyleOptions options = new TextStyleOptions();
        options.text = text;
        options.textColor = R.color.white_60;
        options.typeface = typeface;
        options.sizeStep = 5;
        options.singleLine = true;
        options.allCaps = true;
        return options;
    }

    /**
     * Defaults are set before the null check, so a null object yields a config with no shadow,
     * radius 0 and no all-corner radius.
     */
    public static StyleConfig parseGradientConfig(final JSONObject jsonObject) {
        final StyleConfig r = new StyleConfig();
        r.shadow = false;
        r.radius = 0.0f;
        r.allRadius = false;
        if (jsonObject == null) {
            return r;
        }
        r.dataValue = jsonObject.optString("datavalue");
        r.shadow = AppUtils.readShadow(jsonObject, false);
        r.allRadius = AppUtils.readAllRadius(jsonObject, false);
        r.radius = (float)jsonObject.optDouble("radius", 0.0);
        r.gradientColors = AppUtils.parseColorTriple(jsonObject.optString("bggradientcolor"));
        return r;
    }

    /**
     * A binder that is null or whose bindTo returns false hides its TextView with GONE; otherwise
     * the view is shown and, when marginStart is 0 or more, indented on the side that RTL layouts
     * require.
     */
    public static void bindModuleViews(final View view, final TextViewBinder titleBinder, final TextViewBinder descriptionBinder) {
        if (view == null) {
            return;
        }
        final TextView textView = (TextView)view.findViewById(R.id.explore_module_tv);
        final TextView textView2 = (TextView)view.findViewById(R.id.explore_module_description);
        if (textView != null) {
            if (titleBinder != null && titleBinder.bindTo(textView)) {
                if (view.getContext() != null && titleBinder.marginStart >= 0) {
                    // The title reuses its current layout params, so its parent must be a
                    // LinearLayout or the cast fails.
                    final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)textView.getLayoutParams();
                    final Lock lock = Lock.getInstance();
                    final Context context = view.getContext();
                    lock.getClass();
                    if (Lock.isRtl(context)) {
                        layoutParams.rightMargin = Assertions.dpToPx(view.getContext(), titleBinder.marginStart);
                    }
                    else {
                        layoutParams.leftMargin = Assertions.dpToPx(view.getContext(), titleBinder.marginStart);
                    }
                    textView.setLayoutParams(layoutParams);
                }
                textView.setVisibility(View.VISIBLE);
            }
            else {
                textView.setVisibility(View.GONE);
            }
        }
        if (textView2 != null) {
            if (descriptionBinder != null && descriptionBinder.bindTo(textView2)) {
                if (view.getContext() != null && descriptionBinder.marginStart >= 0) {
                    // The description gets fresh WRAP_CONTENT params instead, so its other margins
                    // are reset and only the start margin and the fixed top margin are set.
                    final LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
                    final Lock lock = Lock.getInstance();
                    final Context context = view.getContext();
                    lock.getClass();
                    if (Lock.isRtl(context)) {
                        layoutParams2.rightMargin = Assertions.dpToPx(view.getContext(), descriptionBinder.marginStart);
                    }
                    else {
                        layoutParams2.leftMargin = Assertions.dpToPx(view.getContext(), descriptionBinder.marginStart);
                    }
                    layoutParams2.topMargin = (int)view.getContext().getResources().getDimension(R.dimen.explore_module_content_margin_top);
                    textView2.setLayoutParams(layoutParams2);
                }
                textView2.setVisibility(View.VISIBLE);
            }
            else {
                textView2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Looks up the element name and throws JsonSchemaException when the index is -3; s2 is
     * appended unchanged after the quoted name in the message.
     */
    public static final int getElementIndexOrThrow(final SerialDescriptor serialDescriptor, final JsonFormat json, final String s, final String s2) {
        serialDescriptor.getClass();
        json.getClass();
        s.getClass();
        final int i = getElementIndex(serialDescriptor, json, s);
        if (i == -3) {
            throw new JsonSchemaException(serialDescriptor.getSerialName() + " does not contain element with name '" + s + '\'' + s2);
        }
        return i;
    }

    /**
     * Asks the source to buffer up to Long.MAX_VALUE bytes, then decodes every byte its buffer
     * holds at that point as one string.
     */
    public static final String readAllString(final ByteSource source) {
        source.require(Long.MAX_VALUE);
        return readStringBytes(source.getBuffer(), source.getBuffer().size);
    }

    /**
     * Uses Compose's Modifier.then, so the mapper is placed after every element already in the
     * chain.
     */
    public static final Modifier applyMapper(final Modifier modifier, final ResultFunction mapper) {
        modifier.getClass();
        return modifier.then(new MapperModifier(mapper));
    }

    public static final void validateDescriptorKind(final JsonFormat json, final SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        json.getClass();
        ToolkitUtils.equalsNullable(serialDescriptor.getKind(), SerialKind.CONTEXTUAL.INSTANCE);
    }

    /**
     * The holder is stored as a tag on the view the first time it is needed, so later calls on the
     * same view return that same instance.
     */
    public static final PoolingContainerHolder getContainerHolder(final View view) {
        Object o;
        if ((o = view.getTag(R.id.pooling_container_listener_holder_tag)) == null) {
            o = new PoolingContainerHolder();
            view.setTag(R.id.pooling_container_listener_holder_tag, o);
        }
        return (PoolingContainerHolder)o;
    }

    public static final Modifier applyDefaultTransform(final Modifier modifier) {
        modifier.getClass();
        return FlowUtils.addModifier(modifier, new DefaultTransform(3, 2));
    }

    /**
     * ExoVideoPlayer is used only when preferExo is true and ExoSupport reports it available; if
     * it is not wanted, not available, or throws while being built, a MediaVideoPlayer is
     * returned.
     */
    public static VideoPlayerBase createVideoPlayer(final Context context, final boolean preferExo) {
        try {
            if (preferExo && ExoSupport.available) {
                return new ExoVideoPlayer(context);
            }
        }
        catch (Throwable t) {
            Logger2.error(null, "MediaUtils error: exception occurred while creating ExoVideoPlayer: " + t.getMessage());
        }
        return new MediaVideoPlayer(context);
    }

    /** My-training workouts (WorkoutIdUtils: ids below 0). */
    public static boolean isCustomWorkout(final long workoutId) {
        return workoutId < 0;
    }

    /** The kind of a workout id for the log (ExerciseActivity): plan, body part, my training or catalogue. */
    public static String describeWorkout(final long workoutId) {
        // The order of checks matters: an id matching the plan check is never reported as a
        // category or custom id; a negative id that fails both checks, such as -5, gives "custom
        // -5".
        if (CollectorHandle.isPlanWorkout(workoutId)) {
            return "plan " + CollectorHandle.getPlanId(workoutId) + " level " + CollectorHandle.toLevel(workoutId);
        }
        if (CollectorHandle.isCategoryPlan(workoutId)) {
            return "part " + workoutId;
        }
        return isCustomWorkout(workoutId) ? "custom " + workoutId : "workout " + workoutId;
    }

    /** The index of the element named s in the descriptor, or -3 (kotlinx-serialization's unknown name). */
    public static int getElementIndex(final SerialDescriptor serialDescriptor, final JsonFormat json, final String s) {
        return serialDescriptor.getElementIndex(s);
    }

    /** The instruction screen's log line: the workout's kind (describeWorkout). */
    public static String getWorkoutName(final long workoutId) {
        return describeWorkout(workoutId);
    }

    /** A plan's rest day is a day the plan data gives no actions; no plan data ships, so no day is one. */
    public static boolean isRestDay(final long workoutId) {
        return false;
    }

    /** The plan screen's log line: the plan and whether it is a coached (pro) plan. */
    public static String getPlanName(final long planId) {
        return describeWorkout(planId);
    }

    /**
     * Decided entirely by CollectorHandle.isPro for the given plan id.
     */
    public static boolean isVipPlan(final long planId) {
        return CollectorHandle.isPro(planId);
    }
}
