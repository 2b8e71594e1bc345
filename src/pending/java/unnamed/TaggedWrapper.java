/*
 * Serves as a shared implementation for many unrelated callback interfaces. It keeps one untyped
 * target object and a kind tag, both set by the constructor. Each method casts target to the type
 * it needs, such as InterstitialController, CookieManager, ImageLoaderComponents or
 * WeekCaloriesChartLayout2, so calling a method on an instance built for a different role throws
 * ClassCastException. Ad callbacks forward to the controller and report to its trackers before
 * dismissing. The image methods build memory-cache keys, look them up, and wrap cached bitmaps
 * into drawables. Static helpers copy header maps onto HttpURLConnection requests.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.chart.WeekCaloriesChartLayout2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.zaldadex.music_lib.ui.MusicSettingActivity;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.iab.omid.library.corpmailru.adsession.CreativeType;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.me.WorkoutSettingsActivity;

import java.io.File;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class TaggedWrapper implements ValueSupplier, AdListener2, PAGAppOpenAdInteractionListener, WebViewListener, ClickListener, Component, Dismissable, OnChartValueSelectedListener, SelectionListener, PlaybackListener, ActionKind {
    /**
     * Set by the constructors. get() builds an event-transport factory when this is 16 and a
     * transport event store for any other value.
     */
    public final int kind;
    /**
     * Holds the object every method casts and works on. It is null for kind 22 until something
     * assigns it.
     */
    public Object target;

    /**
     * Creates a default target for the given kind. Kind 10 gets a one-slot PlaybackQueue, 20 a
     * SparseArray, 21 an 8-byte buffer, and 22 nothing. Any other kind gets an access-ordered
     * LinkedHashMap.
     */
    public TaggedWrapper(int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 10:
                this.target = new PlaybackQueue((int)1);
                break;
            case 20:
                this.target = new SparseArray();
                break;
            case 21:
                // Eight bytes holds exactly one long, which is what updateDigest writes into this
                // buffer.
                this.target = ByteBuffer.allocate((int)8);
                break;
            case 22: {
                // Returning here leaves target null.
                return;
            }
            default: {
                // With accessOrder true, each get moves its entry to the end, so iteration runs
                // from least to most recently used.
                this.target = new LinkedHashMap(0, 0.75f, true);
            }
        }
    }

    /**
     * Kind 18 picks an IME visibility helper for the view: ImeVisibilityHelper on API 30 and
     * above, LegacyImeHelper below that.
     */
    public TaggedWrapper(View view) {
        this.kind = 18;
        if (Build.VERSION.SDK_INT >= 30) {
            int n = 11;
            ImeVisibilityHelper imeVisibilityHelper = new ImeVisibilityHelper(view, n);
            imeVisibilityHelper.view = view;
            this.target = imeVisibilityHelper;
        } else {
            this.target = new LegacyImeHelper(view, 11);
        }
    }

    /**
     * Kind 24 wraps the view in an inner kind-18 wrapper and picks a window-insets helper by API
     * level. API 35 and above gets WindowInsetsHelperApi35. API 30 to 34 gets WindowInsetsHelper
     * with 1, and anything lower gets it with 0; for example, API 33 gets WindowInsetsHelper with
     * 1.
     */
    public TaggedWrapper(Window targetWindow, View view) {
        this.kind = 24;
        TaggedWrapper finalWrapper = new TaggedWrapper(view);
        int apiLevel = Build.VERSION.SDK_INT;
        if (apiLevel >= 35) {
            this.target = new WindowInsetsHelperApi35((Window)targetWindow, (TaggedWrapper)finalWrapper, (int)1);
        } else if (apiLevel >= 30) {
            this.target = new WindowInsetsHelper((Window)targetWindow, (TaggedWrapper)finalWrapper, (int)1);
        } else {
            this.target = new WindowInsetsHelper((Window)targetWindow, (TaggedWrapper)finalWrapper, (int)0);
        }
    }

    public TaggedWrapper(PlayerHost owner) {
        this.kind = 19;
        // getClass() throws NullPointerException on a null owner, so the failure happens here
        // instead of in a later createSource call.
        owner.getClass();
        this.target = owner;
    }

    public TaggedWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public TaggedWrapper(UUID browser, int period, byte[] address) {
        this.kind = 12;
        this.target = browser;
    }

    /**
     * Kind 6 keeps the image-loader registry that createCacheKey and findCachedResult read.
     */
    public TaggedWrapper(ImageLoaderComponents registry, SizeUtils perf) {
        this.kind = 6;
        this.target = registry;
    }

    /**
     * Adds each value in each header's list with addRequestProperty, so a repeated header is added
     * again rather than overwritten. For example, {"Cookie": ["a=1", "b=2"]} adds two Cookie
     * properties. An empty map adds nothing. Keys must be Strings and values Lists of Strings, or
     * the casts throw.
     */
    public static void addRequestHeaders(HttpURLConnection connection, Map map) {
        Iterator iterator1 = map.entrySet().iterator();
        boolean bl = iterator1.hasNext();
        while (bl) {
            Map.Entry entry = (Map.Entry) iterator1.next();
            String name = (String) entry.getKey();
            List value = (List) entry.getValue();
            Iterator iterator = value.iterator();
            boolean bl2 = iterator.hasNext();
            while (bl2) {
                String string = (String) iterator.next();
                connection.addRequestProperty(name, string);
                bl2 = iterator.hasNext();
            }
            bl = iterator1.hasNext();
        }
    }

    /**
     * Wraps the cached bitmap in a BitmapDrawable using the request context's resources. The disk
     * key and sampled flag are read from the cache extras, and a missing or wrongly typed value
     * falls back to null or false.
     */
    public static CoilDrawable createDrawableResult(RequestState ref, ImageLoadRequest imgRequest, CacheKey memoryCacheKey, CachedBitmap cached) {
        String diskKey;
        Bitmap bitmap = cached.bitmap;
        Resources res = imgRequest.context.getResources();
        BitmapDrawable drawable = new BitmapDrawable(res, bitmap);
        Object keyRaw = cached.extras.get("coil#disk_cache_key");
        if (keyRaw instanceof String) {
            diskKey = (String) keyRaw;
        } else {
            diskKey = null;
        }

        boolean isSampled;
        Object sampledRaw = cached.extras.get("coil#is_sampled");
        if (sampledRaw instanceof Boolean) {
            Boolean b = (Boolean) sampledRaw;
            isSampled = b;
        } else {
            isSampled = false;
        }

        boolean allowHardware;
        Bitmap.Config[] configs = ConfigDefaults.configs;
        // True only when a request state is present and its cached flag is set.
        allowHardware = ref != null && ref.cached;

        return new CoilDrawable(drawable, imgRequest, 1, memoryCacheKey, diskKey, isSampled, allowHardware);
    }

    @Override
    public void onStart() {
    }

    @Override
    public final void seekTo(double position) {
        ((InterstitialController) this.target).handleProgress(position);
    }

    /**
     * Collects the pending progress stats whose time falls between 0 and durationMs - timeMs and
     * reports them together through trackProgress. Each matching stat is removed from the pending
     * list, so a later call will not report it again.
     */
    @Override
    public void pruneSegments(float timeMs, float durationMs) {
        InterstitialController model = (InterstitialController) this.target;
        DebugViewModel stats = model.progressStats;
        // With nothing pending, it returns early and does not build a copy or make a tracking
        // call.
        if (((List) stats.entries).isEmpty()) {
            return;
        }
        float tolerance = durationMs - timeMs;
        DebugViewModel result = stats.emptyCopy();
        Iterator iterator = ((List) stats.entries).iterator();
        boolean b = iterator.hasNext();
        while (b) {
            ProgressStat stat = (ProgressStat)iterator.next();
            float t = stat.value;
            if (t < 0.0f) {
                float p = stat.pValue;
                if (p >= 0.0f) {
                    // A stat with no absolute time but a percentage gets its time from durationMs
                    // / 100 × pValue. For example, with durationMs 30 and timeMs 10 the limit is
                    // 20. A pValue of 50 gives 15, which is reported; a pValue of 80 gives 24,
                    // which stays pending.
                    t = durationMs / 100.0f * p;
                }
            }
            if (t >= 0.0f && t <= tolerance) {
                ((List)result.entries).add(stat);
                // Removing through the iterator avoids ConcurrentModificationException while the
                // loop is still running.
                iterator.remove();
            }
            b = iterator.hasNext();
        }
        AdEventTracker.trackProgress(result, (ActionCallback2)new ActionCallback2((InterstitialController)model, (int)2));
    }

    @Override
    public void onMessage(String msg) {
    }

    @Override
    public final void setMute(boolean mute) {
        ((InterstitialController) this.target).muted = mute;
    }

    /**
     * Only HTML display creative sessions register the web view. The session starts only if an ad
     * view exists. If that ad view has a close button, the button is added as an obstruction
     * first.
     */
    @Override
    public final void call(WebView view) {
        InterstitialController model = (InterstitialController) this.target;

        CreativeSession session = model.creativeSession;
        if (session != null && session.creativeType == CreativeType.HTML_DISPLAY) {
            session.registerAdView(view);
            CloseableAdView ad = model.getAdView();
            if (ad != null) {
                View button = ad.getCloseButton();
                if (button != null) {
                    model.creativeSession.addObstruction(new MultiPurposeHolder(0, 19, button));
                }
                model.creativeSession.start();
            }
        }
    }

    @Override
    public final void onEvent(String category, String label) {
    }

    /**
     * Stores the response's header fields in the CookieManager under the connection URL's URI.
     */
    public void storeCookies(HttpURLConnection connection) {
        Map<String, List<String>> headerFields = connection.getHeaderFields();
        URI uri = URI.create(connection.getURL().toString());

        // Any failure is logged and not rethrown, so a cookie problem does not interrupt the
        // caller's request handling.
        try {
            ((CookieManager)this.target).put(uri, headerFields);
        } catch (Throwable t) {
            Errors.logFailure(null, new StringBuilder("MyTargetCookieManager: Unable to set cookies from urlconnection - "), t);
        }
    }

    @Override
    public void resume() {
        ((InterstitialController) this.target).onResume();
    }

    /**
     * Adds the index to the PlaybackQueue only when isAdd is true.
     */
    public void applyIndex(int index, boolean isAdd) {
        PlaybackQueue queue = (PlaybackQueue) this.target;
        if (isAdd) {
            queue.add(index);
        } else {
            // On the false path the only effect is a NullPointerException if the queue is null.
            queue.getClass();
        }
    }

    /**
     * Does nothing for a null ad or when the controller has no ad view. Otherwise it handles the
     * click, tracks it, notifies the listener, and may dismiss the ad.
     */
    @Override
    public void onAdClick(AdUnit ad, String url, int clickArea, ClickParams params, Context context) {
        if (ad == null) {
            return;
        }
        InterstitialController model = (InterstitialController) this.target;
        AdDependencies ref = model.dependencies;
        if (model.getAdView() == null) {
            return;
        }

        AdConfig3 category = ((AdComponents) ref.components).config;
        ClickHandler handler = new ClickHandler(category);
        // An empty or null URL goes to handleClick, while a non-empty URL goes to openUrl.
        if (TextUtils.isEmpty(url)) {
            handler.handleClick(ad, clickArea, params, context);
        } else {
            handler.openUrl(ad, url, clickArea, params, context);
        }

        boolean hasExtraData = ad instanceof ClickableAd;
        if (hasExtraData) {
            String eventType = "click";
            // Only click area 2 on a banner with a CTA button counts as "ctaClick"; every other
            // clickable-ad click is tracked as "click".
            if (clickArea == 2 && model.banner.ctaButton != null) {
                eventType = "ctaClick";
            }

            AdEventTracker.track(model.banner.stats, eventType, 2, null);
        }
        AdRequestHandler adRequestHandler = model.listener;
        String adName = model.banner.id;
        adRequestHandler.onClick();

        // A ClickableAd or ButtonAd whose banner closes on click reports 5004 and is dismissed,
        // the same code that onAdError and onUserClose report before dismissing.
        if ((hasExtraData || ad instanceof ButtonAd) && model.banner.closesOnClick()) {
            model.banner.tracker.reportCode(5004);
            model.dismiss();
        }
    }

    /**
     * The target must match the kind: a ContextProvider for kind 16 and a TransportClientProvider
     * for any other kind.
     */
    @Override
    public Object get() {
        switch (kind) {
            case 16: {
                Context context = (Context) ((ContextProvider) this.target).get();
                int version = Integer.valueOf(EventTransportFactory.version);
                return new EventTransportFactory((Context)context, "com.google.android.datatransport.events", (int)version);
            }
            default: {
                TransportClient transportClient = (TransportClient)((TransportClientProvider) this.target).get();
                return new TransportEventStore(transportClient);
            }
        }
    }

    /**
     * Feeds the key bytes into the digest, then the 8-byte big-endian form of the Long value. For
     * example, 1 becomes 00 00 00 00 00 00 00 01. This needs the kind-21 buffer.
     */
    @Override
    public void updateDigest(byte[] bytes, Object value, MessageDigest digest) {
        Long longValue = (Long) value;

        digest.update(bytes);
        ByteBuffer buffer = (ByteBuffer) this.target;

        // The one buffer is shared by every call, so the lock keeps two digests from overwriting
        // each other's bytes.
        synchronized (buffer) {
            ((Buffer) (ByteBuffer) this.target).position(0);
            // Resetting the position to 0 makes putLong write at the start; without it, a second
            // call would throw BufferOverflowException.
            digest.update(((ByteBuffer) this.target).putLong(longValue.longValue()).array());
        }
    }

    @Override
    public void onClose() {
    }

    @Override
    public void reportError(AdUnit promoBanner, String location) {
        ((InterstitialController) this.target).getClass();
        AdEventTracker.track(promoBanner.stats, location, 999, null);
    }

    /**
     * Asks the CookieManager for cookies that match the URI, passing no request headers, and adds
     * them to the connection. This has to run before the connection is connected, because
     * addRequestProperty then throws IllegalStateException, which the catch below only logs.
     */
    public void loadCookies(HttpURLConnection connection) {
        HashMap<String, List<String>> headers = new HashMap<>();
        URI uri = URI.create(connection.getURL().toString());

        try {
            addRequestHeaders(connection, ((CookieManager) this.target).get(uri, headers));
        } catch (Throwable t) {
            Errors.logFailure(null, new StringBuilder("MyTargetCookieManager: Unable to set cookies to urlconnection - "), t);
        }
    }

    /**
     * Tracks "error" with an ErrorAction, reports 5500 and then 5004 to the banner tracker, and
     * finally dismisses the ad.
     */
    @Override
    public void onAdError() {
        InterstitialController m = (InterstitialController) this.target;
        AdUnit banner = m.banner;

        AdEventTracker.track(banner.stats, "error", 1, new ErrorAction(m, banner, 0));
        banner.tracker.report(0, 0, null, null, 5500);
        m.banner.tracker.reportCode(5004);
        m.dismiss();
    }

    /**
     * Returns a memory-cached bitmap for the key only if it is usable for this request. Otherwise
     * it returns null, including when the cache policy does not allow reads.
     */
    public CachedBitmap findCachedResult(ImageLoadRequest imgRequest, CacheKey memoryCacheKey, SizeMode size, int dw) {
        if (Bits.isReadEnabled(imgRequest.cachePolicy)) {
            MemoryCacheEntry cacheRef = (MemoryCacheEntry) ((ImageLoaderComponents) this.target).memoryCache.getValue();
            CachedBitmap cached;
            lookup: {
                if (cacheRef != null) {
                    // The strong cache is checked first. The weak cache, and its lock, is used
                    // only when the strong cache misses.
                    cached = cacheRef.strongCache.lookup(memoryCacheKey);
                    if (cached == null) {
                        MultiPurposeHolder weakPool = cacheRef.weakCache;

                        // The weak pool's entries and counter are shared, so the lookup and the
                        // cleanup both run while holding its lock.
                        synchronized (weakPool) {
                            List list = (ArrayList) ((LinkedHashMap) weakPool.entries).get(memoryCacheKey);

                            if (list != null) {
                                int size2 = list.size();
                                int index = 0;
                                while (true) {
                                    if (index >= size2) {
                                        cached = null;
                                        break;
                                    }
                                    // The first entry whose bitmap has not been garbage-collected
                                    // wins. Cleared entries are skipped.
                                    CachedEntry entry = (CachedEntry) list.get(index);
                                    Bitmap b = (Bitmap) entry.bitmapRef.get();

                                    if (b != null) {
                                        cached = new CachedBitmap(b, entry.extras);
                                    } else {
                                        cached = null;
                                    }

                                    if (cached != null) {
                                        break;
                                    }

                                    index++;
                                }

                                // Periodically drop cleared references from the weak cache
                                if (weakPool.operationCount++ >= 10) {
                                    // The comparison uses the count from before the increment, so
                                    // the first cleanup runs on the lookup that finds the count
                                    // already at 10.
                                    weakPool.cleanUp();
                                }
                                // Leaves with cached still null if every reference in the list was
                                // cleared.
                                break lookup;
                            }
                        }
                        // Reached when the weak pool has no list for this key.
                        cached = null;
                    }
                } else {
                    cached = null;
                }
            }
            if (cached != null) {
                Bitmap bitmap = cached.bitmap;
                Bitmap.Config config = bitmap.getConfig();
                boolean matches;

                check: {
                    // A bitmap with no known config is treated as ARGB_8888 when checking it
                    // against the request.
                    if (!SizeUtils.allowsConfig(imgRequest, config == null ? Bitmap.Config.ARGB_8888 : config)) {
                        matches = false;
                    } else {
                        Object sampledValue = cached.extras.get("coil#is_sampled");
                        Boolean sampledFlag;
                        if (sampledValue instanceof Boolean) {
                            sampledFlag = (Boolean) sampledValue;
                        } else {
                            sampledFlag = null;
                        }

                        boolean sampled;
                        if (sampledFlag != null) {
                            sampled = sampledFlag;
                        } else {
                            sampled = false;
                        }
                        // A full-size request accepts only a bitmap that was not sampled down.
                        if (ToolkitUtils.equalsNullable(size, SizeMode.fullSize)) {
                            matches = !sampled;
                        } else {
                            // A key that carries a transformation size matches only when that size
                            // string equals the requested size.
                            String transformationSize = (String) memoryCacheKey.extras.get("coil#transformation_size");
                            if (transformationSize != null) {
                                matches = transformationSize.equals(size.toString());
                            } else {
                                int width = bitmap.getWidth();
                                int height = bitmap.getHeight();

                                SizeDimension widthDimension = size.width;
                                int targetWidth;
                                if (widthDimension instanceof PixelDimension) {
                                    targetWidth = ((PixelDimension) widthDimension).pixels;
                                } else {
                                    // A dimension that is not in pixels is treated as unbounded
                                    // (Integer.MAX_VALUE).
                                    targetWidth = Integer.MAX_VALUE;
                                }
                                SizeDimension heightDimension = size.height;
                                int targetHeight;
                                if (heightDimension instanceof PixelDimension) {
                                    targetHeight = ((PixelDimension) heightDimension).pixels;
                                } else {
                                    targetHeight = Integer.MAX_VALUE;
                                }
                                double scale = Log2.computeScale(width, height, targetWidth, targetHeight, dw);
                                boolean inexact = SizeScaleChecker.isInexact(imgRequest);
                                if (inexact) {
                                    double clamped;
                                    if (scale > 1.0) {
                                        clamped = 1.0;
                                    } else {
                                        clamped = scale;
                                    }
                                    // In inexact mode the scale is capped at 1. The bitmap matches
                                    // if either scaled side is within one pixel of its target. For
                                    // example, if the scale came out as 0.5 for a 200×100 bitmap
                                    // with a width target of 100, then |100 − 200×0.5| = 0, which
                                    // matches.
                                    if (Math.abs(targetWidth - width * clamped) <= 1.0 || Math.abs(targetHeight - clamped * height) <= 1.0) {
                                        matches = true;
                                        break check;
                                    }
                                } else if ((targetWidth == Integer.MIN_VALUE || targetWidth == Integer.MAX_VALUE || Math.abs(targetWidth - width) <= 1)
                                        && (targetHeight == Integer.MIN_VALUE || targetHeight == Integer.MAX_VALUE
                                        || Math.abs(targetHeight - height) <= 1)) {
                                    // In exact mode each side must be unbounded or within one
                                    // pixel of its target. For example, a 100×50 bitmap with a
                                    // width target of 101 and an unbounded height matches.
                                    matches = true;
                                    break check;
                                }
                                // Fallback check: the bitmap passes if the scale is exactly 1 or
                                // the mode is inexact, but a sampled bitmap that would need
                                // upscaling is rejected.
                                matches = (scale == 1.0 || inexact) && (!(scale > 1.0) || !sampled);
                            }
                        }
                    }
                }
                if (matches) {
                    return cached;
                }
            }
        }
        return null;
    }

    /**
     * Reports 5004 and tracks "closedByUser" before dismissing.
     */
    @Override
    public void onUserClose(AdUnit promoBanner) {
        InterstitialController m = (InterstitialController) this.target;
        m.getClass();
        promoBanner.tracker.reportCode(5004);
        AdEventTracker.track(promoBanner.stats, "closedByUser", 999, null);
        m.dismiss();
    }

    /**
     * The target must be an Activity. requestWindowFeature(1) is Window.FEATURE_NO_TITLE, so the
     * promo dialog shows without a title bar.
     */
    @Override
    public void showDialog() {
        Activity activity = (Activity) this.target;
        TextHelper.join("", "");
        PromoDialog dialog = new PromoDialog(activity, 0, 1);
        dialog.requestWindowFeature(1);
        dialog.setStyle(1);
        PurchaseHandlerImpl listener = new PurchaseHandlerImpl(activity, 14);
        dialog.show();
        dialog.listener = listener;
    }

    /**
     * This and the next two callbacks forward to the mediation callback only when one is set;
     * otherwise the event is dropped.
     */
    @Override
    public void onAdClicked() {
        AdWrapper adWrapper = (AdWrapper) this.target;
        MediationAdCallback cb = adWrapper.callback;
        if (cb != null) {
            cb.f();
        }
    }

    @Override
    public void onAdDismissed() {
        AdWrapper adWrapper = (AdWrapper) this.target;
        MediationAdCallback cb = adWrapper.callback;
        if (cb != null) {
            cb.onAdClosed();
        }
    }

    @Override
    public void onAdShowed() {
        AdWrapper adWrapper = (AdWrapper) this.target;
        if (adWrapper.callback != null) {
            adWrapper.callback.e();
        }
    }

    @Override
    public void onNothingSelected() {
    }

    /**
     * Updates the bottom calorie panel for the chart entry the user selected. Nothing changes for
     * a null entry.
     */
    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {
        WeekCaloriesChartLayout2 layout = (WeekCaloriesChartLayout2) this.target;
        if (entry == null) {
            return;
        }
        float v = 0.0f;
        // The panel is hidden when details are off, the total list is empty, or the totals add up
        // to 0 or less.
        if (!layout.detailsEnabled || layout.totalCalories.isEmpty() || CollectionsHelper.sumFloats(layout.totalCalories) <= v) {
            ((ConstraintLayout) layout.findViewById(R.id.layoutBottomCal)).setVisibility(8);
            return;
        }

        ((ConstraintLayout) layout.findViewById(R.id.layoutBottomCal)).setVisibility(0);

        Entry selected = entry;

        // Chart x values start at 1, so x 1 reads index 0. An x outside 1 to size throws
        // IndexOutOfBoundsException.
        float kcal = ((Number) layout.totalCalories.get((int) selected.getX() - 1)).floatValue();

        // Exactly 0 shows "0", and any value below 1 shows "<1", including negatives; for example,
        // 0.4 shows "<1". Larger values go through TextHelper.format with 0. The workout and
        // walking values below use the same rule and the same string-resource suffix.
        String kcalStr = (kcal == 0.0f) ? "0" : ((kcal < 1.0f) ? "<1" : TextHelper.format(kcal, 0));

        String suffix = " " + layout.getContext().getString(2131951804);
        String value = kcalStr + suffix;

        TextView tvInTotalCal = (TextView) layout.findViewById(R.id.tvInTotalCal);
        tvInTotalCal.setText(value);

        float workoutKcal = ((Number) layout.workoutCalories.get((int) selected.getX() - 1)).floatValue();

        String workoutStr = (workoutKcal == 0.0f) ? "0" : ((workoutKcal < 1.0f) ? "<1" : TextHelper.format(workoutKcal, 0));

        String value2 = workoutStr + " " + layout.getContext().getString(2131951804);

        TextView tvWorkout = (TextView) layout.findViewById(R.id.tvWorkoutCal);
        tvWorkout.setText(value2);

        float walkKcal = ((Number) layout.walkingCalories.get((int) selected.getX() - 1)).floatValue();

        String walkStr = (walkKcal == 0.0f) ? "0" : ((walkKcal < 1.0f) ? "<1" : TextHelper.format(walkKcal, 0));

        String value3 = walkStr + " " + layout.getContext().getString(2131951804);

        TextView tvWalking = (TextView) layout.findViewById(R.id.tvWalkingCal);
        tvWalking.setText(value3);
    }

    /**
     * Replaces the controller's viewability monitor for the new banner. The old monitor is stopped
     * first, and a click action on the overlay is attached to the new one.
     */
    @Override
    public void showInterstitial(AdUnit promoBanner, View overlayContainer) {
        InterstitialController model = (InterstitialController) this.target;
        AdViewMonitor oldAdView = model.adViewMonitor;

        if (oldAdView != null) {
            oldAdView.stop();
        }

        AdViewMonitor newAd = AdViewMonitor.create(promoBanner.viewability, promoBanner.stats, new ActionCallback2(model, 1));
        model.adViewMonitor = newAd;

        ViewClickAction action = new ViewClickAction(1, model, overlayContainer);
        newAd.clickAction = action;

        // The new monitor is started here only if the controller is already shown.
        if (model.shown) {
            newAd.start(overlayContainer);
        }

        StringBuilder why = new StringBuilder("InterstitialAdPromoEngine: Ad shown, banner Id = ");
        String adId = promoBanner.id;
        Errors.logMessage(why, adId, null);
    }

    /**
     * Clears the controller's timeout and dismisses its dialog. If it was shown, it also releases
     * the held context.
     */
    public void refreshPromo() {
        DebugLogger.log(TextHelper.join("", ""));
        AdDisplayController model = (AdDisplayController) this.target;

        AdDisplayController.clearTimeout(model);
        model.dismissDialog();

        if (model.shown) {
            AppHolder.release(model.context);
            if (model.callback != null) {
                String msg = TextHelper.join("", "");
                DebugLogger.logDetail(msg);
            }
        }
    }

    /**
     * Builds the memory-cache key for the data from the first registered keyer whose type accepts
     * the data's class. It returns null if no keyer produces a key.
     */
    public CacheKey createCacheKey(ImageLoadRequest request, Object data, LoadOptions options, LoadEventListener eventListener) {
        // Throws NullPointerException on a null request before anything else is read.
        request.getClass();
        List transformations = request.transformations;
        List keyers = ((ImageLoaderComponents) this.target).componentRegistry.keyers;
        int size = keyers.size();
        int index = 0;
        String key;
        while (true) {
            if (index >= size) {
                key = null;
                break;
            }
            KeyerEntry keyerEntry = (KeyerEntry) keyers.get(index);
            DataKeyer keyer = (DataKeyer) keyerEntry.keyer;
            // isAssignableFrom lets a keyer registered for a supertype match subclasses, so list
            // order decides which keyer is used.
            if (((Class) keyerEntry.type).isAssignableFrom(data.getClass())) {
                keyer.getClass();
                switch (keyer.kind) {
                    case 0: {
                        File file = (File) data;
                        // The file path plus its last-modified time, such as "/a.png:42", gives
                        // the file a new key whenever it changes.
                        key = file.getPath() + ":" + file.lastModified();
                        break;
                    }
                    default: {
                        Uri uri = (Uri) data;
                        if (ToolkitUtils.equalsNullable(uri.getScheme(), "android.resource")) {
                            // uiMode & 0x30 is the night mask, so a resource URI in night mode
                            // becomes "uri-32" and in day mode "uri-16".
                            String uriString = String.valueOf(uri);
                            Configuration configuration = options.context.getResources().getConfiguration();
                            Bitmap.Config[] configs = ConfigDefaults.configs;
                            // Resource keys depend on the night-mode bits of the UI mode
                            key = uriString + "-" + (configuration.uiMode & 0x30);
                            break;
                        }
                        key = uri.toString();
                        break;
                    }
                }
                if (key != null) {
                    break;
                }
            }
            index++;
        }
        if (key == null) {
            return null;
        }
        Map parameters = request.parameters.values;
        boolean empty = parameters.isEmpty();
        Map emptyMap = EmptyMaps.EMPTY;
        Map extras;
        // Non-empty request parameters end in ErrorReporter2.fail() and a null key.
        if (empty) {
            extras = emptyMap;
        } else {
            extras = new LinkedHashMap<>();
            Iterator iterator = parameters.entrySet().iterator();
            if (iterator.hasNext()) {
                ((Map.Entry) iterator.next()).getValue().getClass();
                ErrorReporter2.fail();
                return null;
            }
        }
        // With no transformations and no extras, the key is built with the shared empty map.
        if (transformations.isEmpty() && extras.isEmpty()) {
            return new CacheKey(key, emptyMap);
        }
        Map keyExtras = new LinkedHashMap<>(extras);
        if (!((Collection) transformations).isEmpty()) {
            if (transformations.size() > 0) {
                transformations.get(0).getClass();
                ErrorReporter2.fail();
                return null;
            }
            keyExtras.put("coil#transformation_size", options.size.toString());
        }
        return new CacheKey(key, keyExtras);
    }

    @Override
    public final MediaSourceBase createSource(String source) {
        // Throws NullPointerException on a null source before the media source is built from the
        // host's source factory.
        source.getClass();
        return new PlayerMediaSource(((PlayerHost) this.target).getSourceFactory());
    }

    @Override
    public final void onAdShown(AdUnit ad) {
        InterstitialController owner = (InterstitialController) this.target;
        owner.onBannerShown(ad);
    }

    /**
     * Logs the audio sink error and posts it to the dispatcher's handler, so listeners get it on
     * that handler's thread.
     */
    public void onAudioSinkError(Exception exception) {
        Log2.warn("MediaCodecAudioRenderer", "Audio sink error", exception);
        HandlerPoster poster = ((AudioRendererHost) this.target).eventDispatcher;
        Handler handler = poster.handler;
        // With no handler, the error is only logged.
        if (handler != null) {
            handler.post(new EventDispatchTask(poster, exception, 6));
        }
    }

    @Override
    public void invokeCallback() {
        Callback0 callback = (Callback0) this.target;
        callback.invoke();
    }

    /**
     * Opens the music settings screen from workout settings, passing "from" = 1 and the activity's
     * current mode index as extras.
     */
    public void openMusicSettings() {
        AnalyticsHolder settings = AnalyticsLogger.holder;
        AnalyticsLogger.log(TextHelper.join("", ""), TextHelper.join("", ""));

        AppMiscHelper musicHelper = MusicSettingActivity.companionHelper;
        WorkoutSettingsActivity activity = (WorkoutSettingsActivity) this.target;
        WorkoutConfig config = WorkoutSettingsActivity.logger;
        Integer modeIndex = activity.getModeIndex();
        musicHelper.getClass();

        Intent intent = new Intent((Context) activity, MusicSettingActivity.class);
        intent.putExtra("from", 1);
        intent.putExtra("arg_workout_setting_from", modeIndex);
        activity.startActivity(intent);
        // Passing 0 for both animations switches screens without a transition.
        activity.overridePendingTransition(0, 0);
    }
}
