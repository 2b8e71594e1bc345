/*
 * Helpers for Android views that place already-measured children against given edges or centre
 * them, build pressed-state ripple backgrounds, convert between dp and px, read screen and display
 * sizes, score on-screen visibility, check hardware acceleration and guess MIME types. The
 * placement helpers read getMeasuredWidth and getMeasuredHeight, so a measure pass such as
 * measureView must run before them. An instance keeps only a context, which toPx uses for unit
 * conversion and clearRef uses to reach the SpeechHolder whose listener it drops.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.StateSet;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.Button;

import java.net.URLConnection;

public final class LayoutUtils implements Clearable {

    /**
     * Kept for the instance methods only; the static helpers take their context or views as
     * arguments.
     */
    public final Context context;

    public LayoutUtils(final Context context) {
        this.context = context;
    }

    // Percentage (0..100) of the view's area that is currently visible on screen.
    public static float visibleFraction(final View view) {
        // A view that is detached, hidden, or has alpha below 0.5 counts as fully invisible.
        if (view == null || view.getParent() == null || view.getWindowVisibility() != View.VISIBLE || view.getVisibility() != View.VISIBLE || view.getAlpha() < 0.5f) {
            return 0.0f;
        }

        final int height = view.getHeight();
        final int width = view.getWidth();

        // Views with zero size return 0 instead of dividing by a zero area.
        if (height > 0 && width > 0) {

            final Rect rect = new Rect();

            // This is false when no part of the view is on screen, which also yields 0.
            final boolean visibleRect = view.getGlobalVisibleRect(rect);

            if (visibleRect) {

                final int visibleWidth = rect.width();
                final int visibleHeight = rect.height();

                final int visibleArea = visibleWidth * visibleHeight;
                // Dividing the view area by 100 first turns the ratio into a percentage; for
                // example, a 100x200 view with a 100x100 visible rect gives 10000 / 200 = 50.
                final float viewArea = (float) (width * height) / 100f;

                return visibleArea / viewArea;
            }

        }

        return 0.0f;
    }

    public static int darken(final int color) {
        // Hue and saturation are kept and brightness is scaled to 70 percent, so V 1.0 becomes
        // 0.7; HSVToColor returns a fully opaque color, so any input alpha is lost.
        final float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.7f;
        return Color.HSVToColor(hsv);
    }

    public static int dpToPx(final int length, final Context context) {
        // The float result is truncated, so 10 dp at density 2.625 gives 26.25 and returns 26.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, length, context.getResources().getDisplayMetrics());
    }

    /**
     * The maximum starts at 0, so no arguments or only negative lengths return 0.
     */
    public static int maxOf(final int... lengths) {
        int max = 0;

        for (final int length : lengths) {
            max = Math.max(length, max);
        }

        return max;
    }

    public static DisplayMetrics getRealDisplayMetrics(final Context context) {
        // If the display service or the default display is missing, the metrics come back with
        // their default values.
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        final DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);

        if (displayManager != null) {

            final Display display = displayManager.getDisplay(Display.DEFAULT_DISPLAY);
            if (display != null) {
                display.getRealMetrics(displayMetrics);
            }

        }

        return displayMetrics;
    }

    /**
     * Lays views out left to right from left and centres each one vertically between top and
     * bottom; bottom is used only for that height. GONE views are skipped, and the space gap is
     * added only after views with a positive measured width. For example, top 0, bottom 100 and a
     * child 40 px tall give a top offset of 30.
     */
    public static void layoutHorizontally(final int top, final int left, final int bottom, final int space, final View... views) {
        final int height = bottom - top;
        int left2 = left;

        for (final View view : views) {

            if (view.getVisibility() != View.GONE) {

                final int topOffset = (height - view.getMeasuredHeight()) / 2;
                layoutTopLeft(top + topOffset, left2, view);

                if (view.getMeasuredWidth() > 0) {
                    left2 += space + view.getMeasuredWidth();
                }

            }

        }
    }

    public static void setRippleBackground(final int normalColor, final int pressColor, final View view) {
        final ColorDrawable normal = new ColorDrawable(normalColor);
        final ColorDrawable pressed = new ColorDrawable(pressColor);

        final StateListDrawable drawable = new StateListDrawable();
        // StateListDrawable picks the first matching entry, so the pressed state must come before
        // the wildcard, which matches every state.
        drawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
        drawable.addState(StateSet.WILD_CARD, normal);


        // The ripple uses darkened versions of the same two colors, with pressed listed first for
        // the same reason.
        final ColorStateList colors = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        StateSet.WILD_CARD
                },
                new int[]{
                        darken(pressColor),
                        darken(normalColor)
                });
        final RippleDrawable rippleDrawable = new RippleDrawable(colors, drawable, null);
        view.setBackground(rippleDrawable);
    }

    /**
     * The same size and mode are used for both dimensions, and null or GONE views are left
     * unmeasured.
     */
    public static void measureView(final View view, final int width, final int height, final int mode) {
        if (view != null && view.getVisibility() != View.GONE) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, mode), View.MeasureSpec.makeMeasureSpec(height, mode));
        }
    }

    public static void centerView(final View view, final int left, final int top, final int right, final int bottom) {
        if (view != null && view.getVisibility() != View.GONE) {
            // For example, left 0, right 100 and a view 40 px wide give x = 30; a view wider than
            // the box gets a negative offset and overhangs both sides equally.
            final int viewX = left + (right - left - view.getMeasuredWidth()) / 2;
            final int viewY = top + (bottom - top - view.getMeasuredHeight()) / 2;

            view.layout(viewX, viewY, viewX + view.getMeasuredWidth(), viewY + view.getMeasuredHeight());
        }
    }

    public static void setRoundedRippleBackground(final View view, final int normalColor, final int pressColor, final int strokeColor, final int strokeWidth, final int cornerRadiusDp) {
        // Both gradient ends use the same color, so each state is a flat fill with rounded
        // corners.
        final GradientDrawable normalBg = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{normalColor, normalColor});
        normalBg.setCornerRadius(cornerRadiusDp);

        final GradientDrawable pressedBg = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{pressColor, pressColor});
        pressedBg.setCornerRadius(cornerRadiusDp);

        // A transparent stroke color means no border; setRoundedButtonBackground relies on this by
        // passing TRANSPARENT with width 0.
        if (strokeColor != Color.TRANSPARENT) {
            normalBg.setStroke(strokeWidth, strokeColor);
            pressedBg.setStroke(strokeWidth, strokeColor);
        }

        final StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, pressedBg);
        drawable.addState(StateSet.WILD_CARD, normalBg);

        final ColorStateList colors = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        StateSet.WILD_CARD
                },
                new int[]{
                        darken(pressColor),
                        darken(normalColor)
                });
        final RippleDrawable rippleDrawable = new RippleDrawable(colors, drawable, null);
        view.setBackground(rippleDrawable);
    }

    public int toPx(final float length) {
        // Delegates to Errors.applyDimension with this instance's context and truncates the float
        // result to an int.
        return (int) Errors.applyDimension(this.context, 1, length);
    }

    // True when the view and all its ancestors are hardware accelerated without a software layer
    // and the window itself has hardware acceleration enabled.
    public static boolean isHardwareAccelerated(final Activity activity, View view) {
        // Walks from the view up through every View ancestor; the first one that is not
        // accelerated or holds a software layer ends the check with false.
        do {
            if (!view.isHardwareAccelerated() || (view.getLayerType() & 1) != 0) {
                return false;
            }

            final ViewParent parent = view.getParent();
            // The walk stops at the first parent that is not a View, which is the top of the view
            // hierarchy.
            if (!(parent instanceof View)) {
                break;
            } else {
                view = (View) parent;
            }

        } while (true);


        final Window window = activity.getWindow();
        // Once the hierarchy passes, the window must exist and have that flag bit set in its
        // attributes.
        return window != null && (window.getAttributes().flags & 16777216) != 0;
    }

    /**
     * From API 30 the size is the window bounds minus the navigation bar, cutout and status bar
     * insets, counted even while those bars are hidden. For example, 1080x2400 bounds with a 63 px
     * top inset and a 126 px bottom inset give 1080x2211. Older versions use Display.getSize, and
     * with no window manager the point stays at 0,0.
     */
    public static Point getScreenSizeWithInsets(final Context context) {
        final Point point = new Point();
        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                final WindowMetrics metrics = windowManager.getCurrentWindowMetrics();
                WindowInsets windowInsets = metrics.getWindowInsets();

                Insets insets = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars()
                        | WindowInsets.Type.displayCutout() | WindowInsets.Type.statusBars());

                int insetsWidth = insets.right + insets.left;
                int insetsHeight = insets.top + insets.bottom;

                final Rect bounds = metrics.getBounds();

                point.y = bounds.height() - insetsHeight;
                point.x = bounds.width() - insetsWidth;
            } else {
                final Display display = windowManager.getDefaultDisplay();
                if (display != null) {
                    display.getSize(point);
                }
            }
        }
        return point;
    }

    public static void layoutEndAligned(final int top, final int right, final View view) {
        if (view.getVisibility() == View.GONE) {
            return;
        }

        // The right edge is pinned to right and the top edge to top; unlike layoutTopLeft, this
        // does not accept a null view.
        final int viewX = right - view.getMeasuredWidth();
        view.layout(viewX, top, right, top + view.getMeasuredHeight());
    }

    public static void setAccessibilityLabel(final View view, final String label) {
        view.setAccessibilityDelegate(new ViewIdNameDelegate(label));
    }

    public static void setRoundedButtonBackground(final Button button, final int normalColor, final int pressColor, final int cornerRadiusDp) {
        setRoundedRippleBackground(button, normalColor, pressColor, Color.TRANSPARENT, 0, cornerRadiusDp);
    }

    /**
     * Uses the cached DisplayInfo.densityDpi against the 160 dpi baseline; at 480 dpi the scale is
     * 3, so 100 px rounds to 33 dp.
     */
    public static int pxToDp(final int px) {
        final float scale = DisplayInfo.densityDpi / 160.0F;
        return Math.round(px / scale);
    }

    public static Point getScreenSize(final Context context) {
        final Point point = new Point();
        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                final WindowMetrics metrics = windowManager.getCurrentWindowMetrics();
                WindowInsets windowInsets = metrics.getWindowInsets();

                // Same as getScreenSizeWithInsets except that status bar insets are not
                // subtracted, so the result is taller by their height.
                Insets insets = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars()
                        | WindowInsets.Type.displayCutout());

                int insetsWidth = insets.right + insets.left;
                int insetsHeight = insets.top + insets.bottom;

                final Rect bounds = metrics.getBounds();

                point.y = bounds.height() - insetsHeight;
                point.x = bounds.width() - insetsWidth;
            } else {
                final Display display = windowManager.getDefaultDisplay();
                if (display != null) {
                    display.getSize(point);
                }
            }
        }
        return point;
    }

    public static void layoutTopLeft(final int top, final int left, final View view) {
        if (view != null && view.getVisibility() != View.GONE) {
            view.layout(left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
        }
    }

    public static void layoutBottomRight(final int bottom, final int right, final View view) {
        if (view.getVisibility() == View.GONE) {
            return;
        }

        final int viewX = right - view.getMeasuredWidth();
        final int viewY = bottom - view.getMeasuredHeight();
        view.layout(viewX, viewY, right, bottom);
    }

    /**
     * Returns null for any orientation other than landscape or portrait, including when resources
     * or configuration are missing.
     */
    public static String getOrientationName(final Context context) {
        String orientation = null;

        final Resources resources = context.getResources();
        int orientationInt = Configuration.ORIENTATION_UNDEFINED;

        if (resources != null) {
            final Configuration configuration = resources.getConfiguration();
            if (configuration != null) {
                orientationInt = configuration.orientation;
            }
        }

        if (orientationInt == Configuration.ORIENTATION_LANDSCAPE) {
            orientation = "landscape";
        } else if (orientationInt == Configuration.ORIENTATION_PORTRAIT) {
            orientation = "portrait";
        }

        return orientation;
    }

    public static void layoutBottomLeft(final int bottom, final int left, final View view) {
        if (view != null && view.getVisibility() != View.GONE) {
            // The bottom edge is pinned to bottom and the left edge to left; null and GONE views
            // are skipped.
            view.layout(left, bottom - view.getMeasuredHeight(), left + view.getMeasuredWidth(), bottom);
        }
    }

    public static String guessMimeType(final String path) {
        // The JDK's name-based lookup wins, and the table below is consulted only when it returns
        // null.
        String mimeType = URLConnection.guessContentTypeFromName(path);

        if (mimeType == null) {
            // The extension is everything after the last dot in the whole path, lower-cased, so
            // "CLIP.WEBM" reaches the webm case.
            final int pathSep = path.lastIndexOf('.');
            if (pathSep != -1) {
                final String ext = path.substring(pathSep + 1).toLowerCase();

                mimeType = switch (ext) {
                    case "css" -> "text/css";
                    case "js", "mjs" -> "text/javascript";
                    case "html", "htm", "shtml", "shtm", "ehtml" -> "text/html";
                    case "xml" -> "text/xml";
                    case "gif" -> "image/gif";
                    case "webp" -> "image/webp";
                    case "apng" -> "image/apng";
                    case "svgz", "svg" -> "image/svg+xml";
                    case "png" -> "image/png";
                    case "jfif", "jpg", "jpeg", "pjpeg", "pjp" -> "image/jpeg";
                    case "tiff", "tif" -> "image/tiff";
                    case "bmp" -> "image/bmp";
                    case "ico" -> "image/x-icon";
                    case "mp3" -> "audio/mpeg";
                    case "m4a" -> "audio/x-m4a";
                    case "wav" -> "audio/wav";
                    case "flac" -> "audio/flac";
                    case "ogg", "oga", "opus" -> "audio/ogg";
                    case "mp4", "m4v" -> "video/mp4";
                    case "webm" -> "video/webm";
                    case "ogv", "ogm" -> "video/ogg";
                    case "mpeg", "mpg" -> "video/mpeg";
                    case "pdf" -> "application/pdf";
                    case "json" -> "application/json";
                    case "zip" -> "application/zip";
                    case "woff" -> "application/font-woff";
                    case "wasm" -> "application/wasm";
                    case "gz", "tgz" -> "application/gzip";
                    case "mht", "mhtml" -> "multipart/related";
                    case "xht", "xhtm", "xhtml" -> "application/xhtml+xml";
                    default -> null;
                };

            }
        }

        // Unknown extensions, paths without a dot and unmatched names all fall back to text/plain.
        return mimeType == null ? "text/plain" : mimeType;
    }

    @Override
    public void clearRef() {
        // Drops the listener held by the SpeechHolder instance obtained for this context.
        SpeechHolder.getInstance(this.context).listener = null;
    }

}
