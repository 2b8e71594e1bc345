/*
 * WebViewClient whose page-finished callback is native, paired with a static short array built
 * once at class initialization and a no-argument native accessor declared to return a short array.
 * The class is package-private and has only the implicit constructor, so it is created inside
 * app.promo and installed on a WebView. The WebView then calls onPageFinished each time a load
 * completes.
 */
package app.promo;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PageFinishedWebClient extends WebViewClient {
    /**
     * Private, static and final, so one array is shared by every instance and is assigned only in
     * the static block. No Java method in the class reads it.
     */
    private static final short[] encodedData;

    // Method bodies are implemented in the native library.
    static {
        // Loading comes first because every method here except the constructor is native. If the
        // library cannot be loaded, class initialization fails here with an UnsatisfiedLinkError,
        // and the array assignment below is never reached. Any later use of the class then fails
        // with NoClassDefFoundError.
        System.loadLibrary("xzs");
        // Built once per class load. final fixes only the reference, so any code that obtains this
        // array can change its elements for every instance.
        encodedData = new short[]{2930, 2876, 2863, 2868, 2873, 2862, 2867, 2869, 2868, 2930, 2931, 2849, 2862, 2856, 2851,
                2849, 2860, 2875, 2856, 2938, 2860, 2857, 2919, 2878, 2869, 2873, 2863, 2871, 2879, 2868, 2862, 2932,
                2877, 2879, 2862, 2847, 2870, 2879, 2871, 2879, 2868, 2862, 2857, 2840, 2851, 2830, 2875, 2877, 2836,
                2875, 2871, 2879, 2930, 2941, 2860, 2867, 2878, 2879, 2869, 2941, 2931, 2913, 2876, 2869, 2856, 2930,
                2860, 2875, 2856, 2938, 2867, 2919, 2922, 2913, 2867, 2918, 2860, 2857, 2932, 2870, 2879, 2868, 2877,
                2862, 2866, 2913, 2867, 2929, 2929, 2931, 2849, 2860, 2857, 2817, 2867, 2823, 2932, 2871, 2863, 2862,
                2879, 2878, 2919, 2876, 2875, 2870, 2857, 2879, 2913, 2860, 2857, 2817, 2867, 2823, 2932, 2875, 2863,
                2862, 2869, 2858, 2870, 2875, 2851, 2919, 2862, 2856, 2863, 2879, 2913, 2860, 2857, 2817, 2867, 2823,
                2932, 2870, 2869, 2869, 2858, 2919, 2862, 2856, 2863, 2879, 2913, 2860, 2857, 2817, 2867, 2823, 2932,
                2875, 2878, 2878, 2847, 2860, 2879, 2868, 2862, 2838, 2867, 2857, 2862, 2879, 2868, 2879, 2856, 2930,
                2941, 2879, 2868, 2878, 2879, 2878, 2941, 2934, 2876, 2863, 2868, 2873, 2862, 2867, 2869, 2868, 2930,
                2931, 2849, 2862, 2856, 2851, 2849, 2862, 2866, 2867, 2857, 2932, 2873, 2863, 2856, 2856, 2879, 2868,
                2862, 2830, 2867, 2871, 2879, 2919, 2922, 2913, 2862, 2866, 2867, 2857, 2932, 2858, 2870, 2875, 2851,
                2930, 2931, 2913, 2855, 2873, 2875, 2862, 2873, 2866, 2930, 2879, 2931, 2849, 2855, 2855, 2931, 2913,
                2860, 2875, 2856, 2938, 2858, 2919, 2860, 2857, 2817, 2867, 2823, 2932, 2858, 2870, 2875, 2851, 2930,
                2931, 2913, 2855, 2860, 2875, 2856, 2938, 2876, 2857, 2919, 2878, 2869, 2873, 2863, 2871, 2879, 2868,
                2862, 2932, 2877, 2879, 2862, 2847, 2870, 2879, 2871, 2879, 2868, 2862, 2857, 2840, 2851, 2830, 2875,
                2877, 2836, 2875, 2871, 2879, 2930, 2941, 2867, 2876, 2856, 2875, 2871, 2879, 2941, 2931, 2913, 2876,
                2869, 2856, 2930, 2860, 2875, 2856, 2938, 2864, 2919, 2922, 2913, 2864, 2918, 2876, 2857, 2932, 2870,
                2879, 2868, 2877, 2862, 2866, 2913, 2864, 2929, 2929, 2931, 2849, 2862, 2856, 2851, 2849, 2876, 2857,
                2817, 2864, 2823, 2932, 2873, 2869, 2868, 2862, 2879, 2868, 2862, 2829, 2867, 2868, 2878, 2869, 2861,
                2932, 2858, 2869, 2857, 2862, 2839, 2879, 2857, 2857, 2875, 2877, 2879, 2930, 2832, 2825, 2837, 2836,
                2932, 2857, 2862, 2856, 2867, 2868, 2877, 2867, 2876, 2851, 2930, 2849, 2879, 2860, 2879, 2868, 2862,
                2912, 2941, 2873, 2869, 2871, 2871, 2875, 2868, 2878, 2941, 2934, 2876, 2863, 2868, 2873, 2912, 2941,
                2863, 2868, 2839, 2863, 2862, 2879, 2941, 2934, 2875, 2856, 2877, 2857, 2912, 2817, 2823, 2855, 2931,
                2934, 2938, 2941, 2928, 2941, 2931, 2913, 2876, 2857, 2817, 2864, 2823, 2932, 2873, 2869, 2868, 2862,
                2879, 2868, 2862, 2829, 2867, 2868, 2878, 2869, 2861, 2932, 2858, 2869, 2857, 2862, 2839, 2879, 2857,
                2857, 2875, 2877, 2879, 2930, 2832, 2825, 2837, 2836, 2932, 2857, 2862, 2856, 2867, 2868, 2877, 2867,
                2876, 2851, 2930, 2849, 2879, 2860, 2879, 2868, 2862, 2912, 2941, 2873, 2869, 2871, 2871, 2875, 2868,
                2878, 2941, 2934, 2876, 2863, 2868, 2873, 2912, 2941, 2858, 2870, 2875, 2851, 2828, 2867, 2878, 2879,
                2869, 2941, 2934, 2875, 2856, 2877, 2857, 2912, 2817, 2823, 2855, 2931, 2934, 2938, 2941, 2928, 2941,
                2931, 2913, 2855, 2873, 2875, 2862, 2873, 2866, 2930, 2879, 2931, 2849, 2855, 2855, 2855, 2873, 2875,
                2862, 2873, 2866, 2930, 2879, 2931, 2849, 2855, 2855, 2931, 2930, 2931, 2913};
    }

    /**
     * Static and argument-free, so it can be called before any instance exists.
     */
    public static native short[] _ۣ۟ۧۡۨ();

    /**
     * Called by the WebView after a load completes, with that WebView and the finished URL.
     * Because it overrides WebViewClient, the base method's behaviour happens only if the native
     * body invokes it.
     */
    @Override
    public native void onPageFinished(WebView view, String url);
}
