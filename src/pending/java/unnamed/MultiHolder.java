/*
 * One class plays many unrelated callback, listener and provider roles. Each instance keeps two
 * untyped slots, first and second, whose meaning depends on the constructor that built it, and
 * kind records which role that is. Each interface method casts the slots to the types its role
 * expects, so calling a method on an instance built for another role fails with a
 * ClassCastException or a NullPointerException. The roles include a cue timeline, native banner ad
 * event forwarding, a size-bounded bitmap cache with an overflow pool, a stream seek scan,
 * serialized async submission, rollout state building and lazy typeface loading. Only onClear, get
 * and onLabelMatched branch on kind.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.zaldadex.workout.debuglab.DebugActivity;
import com.zaldadex.workout.framework.feature.me.GeneralSettingsActivity;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.zzafr;
import com.google.android.gms.internal.ads.zzafs;
import com.google.android.gms.internal.ads.zzeu;
import com.google.android.gms.internal.ads.zzfj;
import com.google.android.gms.internal.ads.zzfm;
import com.google.android.gms.internal.firebase_auth_api.zzaaa;
import com.google.android.gms.internal.firebase_auth_api.zzaad;
import com.google.android.gms.internal.firebase_auth_api.zzadx;
import com.google.android.gms.internal.firebase_auth_api.zzael;
import com.google.android.gms.internal.firebase_auth_api.zzafd;
import com.google.android.gms.internal.firebase_auth_api.zzagi;
import com.google.android.gms.internal.firebase_auth_api.zzahd;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MultiHolder
        implements FailureListener, LabelListener, ClickListener, ValueProvider,
        ListResultListener, NativeBannerAdListener, Releasable, CueTimeline, MemoryCacheStore, BitmapCallback, zzafd, zzafs {
    /**
     * Shared instance created lazily by getInstance; it has kind 0 and both slots null.
     */
    public static MultiHolder instance;
    /**
     * Shared default placed in the second slot by the ga2Replacement constructor, so every such
     * holder points at the same LogTag object.
     */
    public static final LogTag DEFAULT_CONFIG = new LogTag(17);
    /**
     * Set once by the constructor; the role-specific methods read it only where one method serves
     * several roles.
     */
    public final int kind;
    /**
     * Not final, because getTypeface fills these slots lazily after construction.
     */
    public Object first, second;

    /**
     * Role kind 1: the given object goes in first and the shared DEFAULT_CONFIG in second.
     */
    public MultiHolder(ga2Replacement ga2) {
        kind = 1;
        this.first = ga2;
        this.second = DEFAULT_CONFIG;
    }

    /**
     * The flag is ignored and both slots stay null; getInstance uses this form, and getTypeface
     * depends on null slots to know nothing is cached yet.
     */
    public MultiHolder(int i, boolean flag) {
        kind = i;
    }

    /**
     * General form: the caller picks kind and both slot values directly.
     */
    public MultiHolder(int i, Object firstValue, Object secondValue) {
        kind = i;
        this.first = firstValue;
        this.second = secondValue;
    }

    // Same as the three-value constructor, but with the two values given in reverse order.
    public MultiHolder(int i, Object secondValue, Object firstValue, boolean swapped) {
        kind = i;
        this.second = secondValue;
        this.first = firstValue;
    }

    /**
     * Role kind 7, used by createRenderers: the context and one CodecSelector are shared by the
     * video and audio renderers built there.
     */
    public MultiHolder(Context context) {
        kind = 7;
        this.first = context;
        this.second = new CodecSelector(context, 2, false);
    }

    /**
     * Role kind 19: the pool receives bitmaps too large for the cache, and the LRU cache is built
     * with a reference back to this holder.
     */
    public MultiHolder(int maxCacheSize, BitmapPool pool) {
        kind = 19;
        this.first = pool;
        this.second = new BitmapLruCache(maxCacheSize, this);
    }

    /**
     * Synchronized, so concurrent first calls still create a single instance.
     */
    public static synchronized MultiHolder getInstance() {
        if (instance == null) {
            instance = new MultiHolder(0, false);
        }

        return instance;
    }


    /**
     * Role kind 29, used by the seek scan in i: first converts SCR values to times, and second is
     * the scratch buffer that i refills on each call and zzb resets.
     */
    public MultiHolder(zzfj zzfj1) {
        kind = 29;
        this.first = zzfj1;
        this.second = new zzeu();
    }

    /**
     * Role kind 25: only the first monitor and the context are kept; otherMonitor and adConfig3
     * are not stored.
     */
    public MultiHolder(AudioCapabilityMonitor monitor, AudioCapabilityMonitor otherMonitor, AdConfig3 adConfig3, Context ctx) {
        kind = 25;
        this.second = monitor;
        this.first = ctx;
    }

    /**
     * Role kind 24: first is the owner whose descriptor checkPropertyRegistered searches; a null
     * owner turns that check off.
     */
    public MultiHolder(PropertyOwner owner) {
        kind = 24;
        this.first = owner;
        this.second = new ArrayList<>();
    }

    public MultiHolder(ArrayList list, MotionEvent motionEvent) {
        kind = 18;
        // The getClass calls act as null checks, throwing NullPointerException before any slot is
        // assigned.
        list.getClass();
        motionEvent.getClass();
        this.first = list;
        this.second = motionEvent;
    }

    /**
     * Kinds 12, 15 and 9 get dedicated slot contents; any other value gets two empty Rect objects.
     */
    public MultiHolder(int i) {
        kind = i;
        switch (i) {
            case 12:
                this.first = WorkExecutors.DEFAULT;
                this.second = new StateBox(3);
                return;
            case 15:
                this.first = new AtomicReference();

                this.second = new ValueBox(0);
                return;
            case 9:
                // Seeding with an already completed future lets the first submitAsync call chain
                // onto something that is finished, so its task can start at once.
                this.first = new AtomicReference<>(ImmediateFuture.NULL);
                this.second = new SizeUtils(17);
                return;
            default:
                this.first = new Rect();
                this.second = new Rect();
        }
    }

    /**
     * Role kind 14: a null script throws NullPointerException through throw null; otherwise script
     * is only checked and never stored.
     */
    public MultiHolder(Matcher file1, String script) {
        kind = 14;
        if (script == null) {
            throw null;
        }

        this.first = file1;
    }

    /**
     * In the timeline role, second is a sorted list of Long event times and first holds, at the
     * same index, the cue list active from that time. The floor index comes from
     * Util.binarySearchFloor; -1 means timeUs is before every event, which yields an empty list.
     */
    @Override
    public List getCuesAtTime(long timeUs) {
        int index = Util.binarySearchFloor((ArrayList) second, timeUs, false);
        return index == -1 ? Collections.EMPTY_LIST : (List) ((ArrayList)first).get(index);
    }

    @Override
    public long getTimeUs(int index) {
        ArrayList arrayList = (ArrayList)second;
        // Both bounds are checked separately: the index must be in [0, size), and a failed check
        // throws from CommonUtils.checkArgument.
        boolean z = index >= 0;
        CommonUtils.checkArgument(z);
        z = index < arrayList.size();
        CommonUtils.checkArgument(z);
        return (Long)arrayList.get(index);
    }

    @Override
    public int getTimeCount() {
        return ((ArrayList)second).size();
    }

    /**
     * Returns the index of the first event time strictly after timeUs, or -1 when none exists. For
     * times [0, 5, 5, 9]: timeUs 5 gives 3, timeUs 6 gives 3, timeUs 9 gives -1.
     */
    @Override
    public int findIndexForTime(long timeUs) {
        ArrayList arrayList = (ArrayList) second;
        Long isValue = Long.valueOf(timeUs);
        int sdkLevel = Util.sdkLevel;
        int binarySearch = Collections.binarySearch(arrayList, isValue);
        // A miss gives an insertion point, ~(-4) = 3 for timeUs 6, which is already the first
        // larger time. A hit points at a matching time, so the next index is taken instead.
        int index = binarySearch < 0 ? ~binarySearch : binarySearch + 1;
        // Collections.binarySearch may hit any one of several equal times, so the remaining
        // duplicates are skipped to reach a strictly larger time.
        while(index < arrayList.size() && ((Long)((ArrayList)arrayList).get(index)).compareTo(isValue) == 0) {
            ++index;
        }

        return index < ((ArrayList) (arrayList)).size() ? index : -1;
    }

    /**
     * A non-empty f on the response ends the call through the callback's k with an error built
     * from f and e. Otherwise a token is built from the response fields and passed to second's b,
     * with this holder as the listener for the next step.
     */
    @Override
    public void C(zzael response) {
        zzadx callback = (zzadx) this.first;
        zzagi result = (zzagi) response;
        if (!TextUtils.isEmpty(result.f)) {
            callback.k(new zzaaa(result.f, result.e, null));
            return;
        }
        zzahd token = new zzahd(result.b, result.a, Long.valueOf(result.d));
        ((zzaad) second).b(token, null, null, result.c, null, callback, this);
    }

    /**
     * In the native banner role, first is a MultiTypeHolder2 whose secondary is the mediation
     * engine and whose primary is the network config. The event goes to the current ad's
     * adChoicesListener, itself a MultiHolder, so the call continues in that holder's own role;
     * without a listener only the first log line is written.
     */
    public void onAdChoicesIconLoaded(final boolean success) {
        Logger2.log(null, "MyTargetNativeBannerAdAdapter$AdListener: AdChoices icon downloading successfully");
        MultiHolder adapterEntry = ((NativeBannerMediationEngine) ((MultiTypeHolder2) first).secondary).ad.adChoicesListener;
        if (adapterEntry == null) {
            return;
        }
        String networkName = ((NetworkConfig) ((MultiTypeHolder2) first).primary).networkName;
        if (success) {
            Logger2.log(null, "MediationNativeBannerAdEngine: AdChoices icon from" + networkName + " ad network loaded successfully");
        } else {
            Logger2.log(null, "MediationNativeBannerAdEngine: AdChoices icon from" + networkName + " hasn't loaded");
        }

        adapterEntry.onAdChoicesIconLoaded(success);
    }

    public boolean shouldCloseAutomatically() {
        Logger2.log(null, "MyTargetNativeAdAdapter: call 'shouldCloseAutomatically' for the ad");
        MultiHolder multiHolder = (MultiHolder) ((NativeBannerMediationEngine) ((MultiTypeHolder2) first).secondary).ad.closeListener;
        // With no close listener the ad closes automatically by default.
        return multiHolder == null ? true : multiHolder.shouldCloseAutomatically();
    }

    /**
     * The event is forwarded with the engine's current ad rather than the ad argument, which
     * appears only in the log.
     */
    public void onAdAutoClose(MediationNativeAd ad) {
        Logger2.log(null, "MyTargetNativeAdAdapter: the ad [" + ad + "] should close automatically");
        MediationNativeAd currentAd = ((NativeBannerMediationEngine) ((MultiTypeHolder2) first).secondary).ad;
        MultiHolder multiHolder = currentAd.closeListener;
        if (multiHolder == null) {
            return;
        }

        multiHolder.onAdAutoClose(currentAd);
    }

    /**
     * Mirrors onAdAutoClose for the manual-close case and also uses the engine's current ad.
     */
    public void onAdAutoCloseManual(MediationNativeAd ad) {
        Logger2.log(null, "MyTargetNativeAdAdapter: the ad [" + ad + "] should close manually");
        MediationNativeAd currentAd = ((NativeBannerMediationEngine) ((MultiTypeHolder2) first).secondary).ad;
        MultiHolder multiHolder = currentAd.closeListener;
        if (multiHolder == null) {
            return;
        }
        multiHolder.onAdAutoCloseManual(currentAd);
    }

    @Override
    public void onAdClicked() {
        Logger2.log(null, "MyTargetNativeBannerAdAdapter$AdListener: Ad clicked");
        MultiTypeHolder2 holder = (MultiTypeHolder2) first;
        NativeBannerAdapter adapter = (NativeBannerAdapter) second;
        NativeBannerMediationEngine engine = (NativeBannerMediationEngine) holder.secondary;
        // Clicks from any adapter other than the engine's current one are ignored, so a replaced
        // adapter cannot report clicks for the ad now shown.
        if (engine.currentAdapter == adapter) {
            AdEventTracker.track(((NetworkConfig) holder.primary).trackingData, "click", 2, null);
            NativeBannerAdListener listener = engine.ad.listener;
            if (listener != null) {
                listener.onAdClicked();
            }
        }
    }


    /**
     * Handles a load only when it comes from the engine's current adapter. It may queue a
     * background task, then reports success to the engine, stores the data as the loaded ad and
     * notifies the ad's listener.
     */
    @Override
    public void onAdLoaded(NativeBannerAdData loadedData) {
        Context context = null;
        Logger2.log(null, "MyTargetNativeBannerAdAdapter$AdListener: Ad loaded");
        MultiTypeHolder2 holder = (MultiTypeHolder2) first;
        NativeBannerAdapter adapter = (NativeBannerAdapter) second;
        NetworkConfig networkConfig = (NetworkConfig) holder.primary;
        NativeBannerMediationEngine engine = (NativeBannerMediationEngine) holder.secondary;
        if (engine.currentAdapter == adapter) {
            String networkName = networkConfig.networkName;
            Logger2.log(null, "MediationNativeBannerAdEngine: Data from " + networkName + " ad network loaded successfully");
            // The engine keeps its context in a Reference that may be empty or cleared; the
            // context stays null in that case.
            Reference aref = engine.contextRef;
            if (aref != null) {
                context = (Context)aref.get();
            }

            // The background task runs only when the network is enabled, its "lg" parameter is not
            // "0" and a context is still reachable; all three must hold.
            if (!networkConfig.isDisabled() && !"0".equals(networkConfig.getParams().get("lg")) && context != null) {
                WorkExecutors.execute(new DeferredTask(19, loadedData, context, networkName));
            }

            // The engine is told of success before loadedAd is set and the listener notified, so
            // the listener sees an engine that already recorded this result.
            engine.onAdapterResult(networkConfig, true);
            engine.loadedAd = loadedData;
            NativeBannerAdListener listener = engine.ad.listener;
            if (listener != null) {
                listener.onAdLoaded(loadedData);
            }
        }
    }

    @Override
    public void onAdShown() {
        Logger2.log(null, "MyTargetNativeBannerAdAdapter$AdListener: Ad shown");
        MultiTypeHolder2 holder = (MultiTypeHolder2) first;
        NativeBannerAdapter adapter = (NativeBannerAdapter) second;
        NativeBannerMediationEngine engine = (NativeBannerMediationEngine) holder.secondary;
        // As with clicks, a "show" event is tracked and forwarded only for the current adapter.
        if (engine.currentAdapter == adapter) {
            AdEventTracker.track(((NetworkConfig) holder.primary).trackingData, "show", 1, null);
            NativeBannerAdListener listener = engine.ad.listener;
            if (listener != null) {
                listener.onAdShown();
            }
        }
    }

    /**
     * The error and the adapter in second go to the holder in first, which handles the failure.
     */
    @Override
    public void onNoAd(AdError error) {
        Logger2.log(null, "MyTargetNativeBannerAdAdapter$AdListener: No ad (" + error.message + ")");
        ((MultiTypeHolder2)first).onNoNativeBannerData(error, (NativeBannerAdapter) second);
    }

    /**
     * In the rewarded role, first is the network config and second the engine. A failure from an
     * adapter that is no longer current is dropped; otherwise the engine records a failed result
     * for that network.
     */
    public void onNoRewardedAd(AdError error, RewardedAdapter adapter) {
        NetworkConfig networkConfig = (NetworkConfig) this.first;
        MediationEngine engine = (RewardedMediationEngine) this.second;
        if (engine.currentAdapter != adapter) {
            return;
        }
        Logger2.log(null, "MediationRewardedAdEngine$AdapterListener: No data from " + networkConfig.networkName + " ad network - " + error);
        engine.onAdapterResult(networkConfig, false);
    }

    /**
     * Builds renderers in a fixed order: video, audio, text, metadata, motion, image. The video
     * and audio renderers share this holder's context and CodecSelector.
     */
    public Renderer[] createRenderers(Handler handler, PlayerListener videoListener, PlayerListener audioListener, PlayerListener textOutput, PlayerListener metadataOutput) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new PlayerFragment((Context)first, (CodecSelector) second, handler, videoListener));
        Context context = (Context)first;
        AudioSinkBuilder sinkBuilder = new AudioSinkBuilder(context);
        boolean built = sinkBuilder.built;
        // A builder can be built only once, and checkState throws if it already was; this fresh
        // builder always passes, and the flag is then set.
        Assertions.checkState(!built);
        sinkBuilder.built = true;
        ChainedReceiver processorChain = (ChainedReceiver) sinkBuilder.processorChain;
        // An empty processor chain and a new capability monitor fill in any part the builder left
        // unset.
        if (processorChain == null) {
            processorChain = new ChainedReceiver(new AudioProcessor[0]);
        }

        sinkBuilder.processorChain = processorChain;
        AudioCapabilityMonitor capabilityMonitor = (AudioCapabilityMonitor) sinkBuilder.capabilityMonitor;
        if (capabilityMonitor == null) {
            capabilityMonitor = new AudioCapabilityMonitor(context);
        }

        sinkBuilder.capabilityMonitor = capabilityMonitor;
        AudioSink audioSink = new AudioSink(sinkBuilder);
        arrayList.add(new AudioTrackRenderer((Context)first, (CodecSelector) second, handler, audioListener, audioSink));
        // Text and metadata output are delivered on the handler's looper.
        arrayList.add(new TextTrackRenderer(textOutput, handler.getLooper()));
        arrayList.add(new MetadataTrackRenderer(metadataOutput, handler.getLooper()));
        arrayList.add(new MotionTrackRenderer());
        arrayList.add(new ImageTrackRenderer(ImageDecoders.DEFAULT));
        return (Renderer[]) arrayList.toArray(new Renderer[0]);
    }

    /**
     * The update is done under the request's lock so it cannot interleave with hideImage on the
     * same request.
     */
    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        ImageLoadRequest request = ((ImageLoadRequest) first);
        ImageView imageView = ((ImageView) second);
        synchronized (request.lock) {
            imageView.setImageBitmap(bitmap);
        }
    }

    @Override
    public void hideImage() {
        ImageLoadRequest request = ((ImageLoadRequest) first);
        ImageView imageView = ((ImageView) second);
        synchronized (request.lock) {
            // 8 is View.GONE, so the view also gives up its layout space.
            imageView.setVisibility(8);
        }
    }

    /**
     * A bitmap goes into the LRU cache only if its allocation size fits the cache's whole maximum.
     * For example, an 8 MB bitmap against a 4 MB limit is removed from the cache under its key and
     * handed to the pool instead, so an older entry for that key cannot be returned later.
     */
    @Override
    public void cacheBitmap(CacheKey key, Bitmap value, Map meta) {
        int s = CommonUtils.getAllocationByteCount(value);
        SizedLruCache cache = (BitmapLruCache) this.second;
        int maxSize;
        // The maximum is read under the cache's lock so it is consistent with concurrent changes
        // to the limit.
        synchronized (cache.lock) {
            maxSize = cache.maxSize;
        }

        SizedLruCache lruCache = (BitmapLruCache) this.second;
        if (s <= maxSize) {
            lruCache.put(key, new CachedBitmap(value, meta, s));
        } else {
            lruCache.remove(key);
            ((BitmapPool)this.first).put(key, value, meta, s);
        }
    }

    /**
     * Only the LRU cache is searched; bitmaps placed in the pool are not found here.
     */
    @Override
    public CacheValue getCached(CacheKey key) {
        CachedBitmap cached = (CachedBitmap) ((BitmapLruCache) second).get(key);
        if (cached != null) {
            return new CacheValue(cached.bitmap, cached.extras);
        }
        return null;
    }


    /**
     * Launches a coroutine task on the activity, carrying the chosen option, rather than acting on
     * the calling thread.
     */
    @Override
    public void openSettings() {
        GeneralSettingsActivity generalSettingsActivity = ((GeneralSettingsActivity) first);
        SettingsOption option = ((SettingsOption) second);
        DispatchTask coroutineTask = new DispatchTask(1, generalSettingsActivity, option);
        ActivityCoroutineTask activityTask = new ActivityCoroutineTask(generalSettingsActivity, coroutineTask, null, 2);
        CoroutineBuilders.launch(LogTarget.scope, null, activityTask, 3);
    }

    /**
     * Kind 6 shows a short toast on the debug activity; every other kind reports
     * PurchaseState.FREE to its callback. The text argument is not used.
     */
    @Override
    public void onClear(String text) {
        switch (kind) {
            case 6:
                Toast.makeText((DebugActivity) first, "清除失败", 0).show();
                break;
            default:
                ((ResultCallback) first).invoke(PurchaseState.FREE);
                break;
        }
    }

    // Scans the buffered bytes for pack headers (start code 0x1BA) and uses their SCR values to locate the target time.
    @Override
    public zzafr i(com.google.android.gms.internal.ads.zzagi input, long targetTimeUs) {
        // Start offset of the window that is read into the scratch buffer.
        long position = input.zzn();
        // The window is at most 20,000 bytes, and fewer when less remains before zzo().
        int bytesToSearch = (int) Math.min(20000L, input.zzo() - position);
        zzeu dataRearranger = (zzeu) second;
        dataRearranger.y(bytesToSearch);
        input.t(0, bytesToSearch, dataRearranger.a);
        // lastPackEnd and lastScrPosition are offsets inside the window; lastScrTimeUs keeps the
        // sentinel until a usable SCR is seen.
        int lastPackEnd = -1;
        int lastScrPosition = -1;
        long lastScrTimeUs = -9223372036854775807L;
        // At least four bytes are needed to test for a start code.
        while (dataRearranger.B() >= 4) {
            byte[] startCode = dataRearranger.a;
            // No pack start code here, so the scan moves on by one byte and tries again.
            if (ByteReader.readInt(dataRearranger.b, startCode) != 442) {
                dataRearranger.G(1);
                continue;
            }
            dataRearranger.G(4);
            long scrUs = ScrReader.readScr(dataRearranger);
            // An SCR equal to the sentinel could not be read and plays no part in the time search,
            // though the pack is still walked.
            if (scrUs != -9223372036854775807L) {
                long timeUs = ((zzfj) first).c(scrUs);
                // The first time past the target ends the search. With no earlier SCR, the result
                // carries that time and the window start; otherwise it points at the previous
                // SCR's offset.
                if (timeUs > targetTimeUs) {
                    if (lastScrTimeUs == -9223372036854775807L) {
                        return new zzafr(-1, timeUs, position);
                    }
                    return new zzafr(0, -9223372036854775807L, position + lastScrPosition);
                }

                lastScrTimeUs = timeUs;
                lastScrPosition = dataRearranger.b;
                // Within 100,000 µs of the target is treated as close enough. For target 1,000,000
                // and an SCR time of 950,000, 1,050,000 exceeds the target, so that position is
                // returned at once.
                if (100000L + lastScrTimeUs > targetTimeUs) {
                    return new zzafr(0, -9223372036854775807L, position + lastScrPosition);
                }
            }

            // Any truncated header below jumps to this limit, ending the loop without misreading
            // partial data.
            int limit = dataRearranger.c;
            skipPack: {
                if (dataRearranger.B() < 10) {
                    dataRearranger.E(limit);
                } else {
                    // Skips the rest of the fixed pack header; the low three bits of the next byte
                    // give the stuffing length to skip after it.
                    dataRearranger.G(9);
                    int stuffingLength = dataRearranger.K() & 7;
                    if (dataRearranger.B() < stuffingLength) {
                        dataRearranger.E(limit);
                    } else {
                        dataRearranger.G(stuffingLength);
                        if (dataRearranger.B() >= 4) {
                            startCode = dataRearranger.a;
                            // This start code is followed by a two-byte length, and that many
                            // bytes are skipped.
                            if (ByteReader.readInt(dataRearranger.b, startCode) == 443) {
                                dataRearranger.G(4);
                                int headerLength = dataRearranger.L();
                                if (dataRearranger.B() < headerLength) {
                                    dataRearranger.E(limit);
                                    break skipPack;
                                }
                                dataRearranger.G(headerLength);
                            }
                            // Walks the packets inside the pack and stops at the next pack start
                            // code, at 441, or at bytes that do not begin with the 00 00 01
                            // prefix.
                            while (dataRearranger.B() >= 4) {
                                startCode = dataRearranger.a;
                                int nextStartCode = ByteReader.readInt(dataRearranger.b, startCode);
                                if (nextStartCode == 442 || nextStartCode == 441 || nextStartCode >>> 8 != 1) {
                                    break;
                                }
                                dataRearranger.G(4);
                                if (dataRearranger.B() < 2) {
                                    dataRearranger.E(limit);
                                    break;
                                }
                                int packetLength = dataRearranger.L();
                                // Each packet is skipped by its two-byte length, clamped to the
                                // limit so a length that runs past the window cannot overrun.
                                dataRearranger.E(Math.min(dataRearranger.c, dataRearranger.b + packetLength));
                            }
                        } else {
                            dataRearranger.E(limit);
                        }
                    }
                }
            }
            // Offset just after the pack that was fully walked, used if the window runs out.
            lastPackEnd = dataRearranger.b;
        }

        // The window ended before any time passed the target: the last time seen is returned with
        // the end of the last pack.
        if (lastScrTimeUs != -9223372036854775807L) {
            return new zzafr(-2, lastScrTimeUs, position + lastPackEnd);
        }
        // No usable SCR anywhere in the window.
        return zzafr.d;
    }


    /**
     * The message is turned into a Status and handed to first's c.
     */
    @Override
    public void zza(String str) {
        Status status = Assertions.statusFromMessage(str);
        ((zzadx)first).c(status);
    }

    @Override
    public void zzb() {
        // Passes zzfm.b's array with offset 0 to the scratch buffer's z.
        byte[] data = zzfm.b;
        int length = data.length;
        ((zzeu)second).z(0, data);
    }


    /**
     * Serializes submissions. first holds the future of the last submitted task, and getAndSet
     * swaps in a new placeholder, so each task starts only after the previous one completes. The
     * chain runs through taskState, which wraps the given executor.
     */
    public ListenableFuture submitAsync(AsyncTaskSource taskSource, Executor executor) {
        // Null check on the executor before any state is created.
        executor.getClass();
        SequentialTaskState taskState = new SequentialTaskState(RunState.NOT_RUN);
        taskState.executor = executor;
        taskState.owner = this;

        SubmittedTask callback = new SubmittedTask(10, taskState, taskSource, false);
        SettableFutureImpl deferred = new SettableFutureImpl();
        ListenableFuture previous = (ListenableFuture) ((AtomicReference) this.first).getAndSet(deferred);
        TrustedTask chain = new TrustedTask();
        chain.task = new AsyncTaskCallable(chain, callback);
        // The chain is started as a listener of the previous future, so the new task waits for it.
        previous.addListener(chain, taskState);
        ListenableFuture result = FutureChain.wrap(chain);
        // One observer tied to the chain, placeholder, previous future, result and task state is
        // attached to both the result and the chain, so it is notified when either completes.
        MultiTask observer = new MultiTask(chain, deferred, previous, result, taskState, 1);
        DirectExecutor executor2 = DirectExecutor.INSTANCE;
        result.addListener(observer, executor2);
        chain.addListener(observer, executor2);
        return result;

    }


    /**
     * Trims the bitmap cache by level. Values of 40 or more call trimToSize(-1); values from 10 to
     * 19 halve the current size, so 6 MB at 15 becomes 3 MB; all other values leave it unchanged.
     */
    @Override
    public void onProgress(int percent) {
        if (percent >= 40) {
            ((BitmapLruCache) second).trimToSize(-1);
        } else if (10 <= percent && percent < 20) {
            SizedLruCache cache = ((BitmapLruCache) second);
            int n;
            synchronized (cache.lock) {
                n = cache.size;
            }
            cache.trimToSize(n/2);
        } else {
            return;
        }
    }

    /**
     * Kind 10 builds a counter store from the context and the store config; every other kind
     * builds a TransportClient from the two providers' values.
     */
    @Override
    public Object get() {
        switch (kind) {
            case 10: {
                Context context = (Context) ((ContextModule) first).context;
                StoreConfig config = (StoreConfig) ((Provider) second).get();
                // Null checks after both values are obtained, before either is used.
                context.getClass();
                config.getClass();
                return AppHelper2.createCounterStore(AdjustDiffHelper.INSTANCE, new MenuPresenter(new DefaultValueFactory(27), 15), LocaleUtil.createScope(config), new FileProducer(context, 1));
            }
            default: {
                TimestampFactory nanoTimestamp = (TimestampFactory) ((Provider) first).get();
                TransportFactory transportFactory = (TransportFactory) ((Provider) second).get();
                return new TransportClient(nanoTimestamp, transportFactory);
            }
        }
    }

    @Override
    public void onPause() {
    }

    /**
     * Starts a background task for the string in first, then clears the owner's pending task so it
     * is not released twice.
     */
    @Override
    public void release() {
        TaskOwner owner = (TaskOwner) second;
        new BackgroundTask(owner, 0).execute(new String[]{(String) first});
        owner.pendingTask = null;
    }

    /**
     * With no first purchase in the list, FREE is reported at once. Otherwise a coroutine on the
     * billing scope and the default dispatcher receives the purchase, the context and the
     * callback.
     */
    @Override
    public void onResults(ArrayList list) {
        ResultCallback callback = (ResultCallback) first;
        Purchase purchase = (Purchase) CollectionsHelper.firstOrNull(list);
        if (purchase == null) {
            AnalyticsHolder lazyScope = BillingScope.scope;
            callback.invoke(PurchaseState.FREE);
            return;
        }

        AnalyticsHolder lazyScope = BillingScope.scope;
        Context context = (Context) second;
        CoroutineScope2 coroutineScope = (CoroutineScope2) BillingScope.scope.getValue();
        DispatcherHandle dispatcherHandle = DispatcherRegistry.primary;
        CoroutineBuilders.launch(coroutineScope, DefaultDispatcherHolder.dispatcher, new CoroutineTask(purchase, context, callback, null, 9), 2);
    }

    /**
     * Kind 4 checks the label against one string resource and other kinds against another. A
     * case-insensitive match disables the match state held in second.
     */
    @Override
    public void onLabelMatched(String s) {
        switch (kind) {
            case 4: {
                MatchState state = (PrimaryMatchState) second;
                if (s.equalsIgnoreCase(((Context) first).getString(2131953091))) {
                    state.enabled = false;
                }
                break;
            }
            default: {
                MatchState state = (SecondaryMatchState) second;
                if (s.equalsIgnoreCase(((Context) first).getString(2131953115))) {
                    state.enabled = false;
                }
                break;
            }
        }
    }

    public void onAnalyticsMessage(int id, Bundle extras) {
        Locale locale = Locale.US;
        String message = "Analytics listener received message. ID: " + id + ", Extras: " + extras;
        // Level 2 is Log.VERBOSE, so the message is logged only when verbose logging is enabled
        // for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        String name = extras.getString("name");
        // Extras without a name are logged and otherwise ignored; missing params become an empty
        // bundle.
        if (name != null) {
            Bundle params = extras.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }
            AnalyticsEventReceiver receiver;
            // Events tagged with origin "clx" go to the first receiver, all others to the second.
            if ("clx".equals(params.getString("_o"))) {
                receiver = (ChainedReceiver) this.first;
            } else {
                receiver = (BreadcrumbReceiver) second;
            }
            if (receiver != null) {
                receiver.onEvent(params, name);
            }
        }
    }

    /**
     * A result of 0 delivers the typeface; any other value delivers the result code. Both go
     * through the executor in second, never directly on the calling thread.
     */
    public void onTypefaceLoaded(TypefaceResult typefaceResult) {
        CallbackExecutor executor = (CallbackExecutor) second;
        ObjectWrapperAdapter objectWrapperAdapter = (ObjectWrapperAdapter) first;
        int result = typefaceResult.result;
        if (result == 0) {
            Typeface typeface = typefaceResult.typeface;
            executor.execute(new CallbackRunnable(4, objectWrapperAdapter, typeface));
        } else {
            executor.execute(new ResultRunnable(result, 3, objectWrapperAdapter));
        }
    }

    /**
     * Passes when property is one of the descriptor's properties, compared by identity rather than
     * equals. A null owner skips the check, and a property not found throws PropertyException.
     */
    public void checkPropertyRegistered(Property property) {
        PropertyOwner owner = ((PropertyOwner) first);
        if (owner != null) {
            Property[] properties = owner.descriptor.properties;
            int count = properties.length;
            int i = 0;
            while(true) {
                if (i < count) {
                    Property[] remaining = properties;
                    int size = count;
                    if (property == properties[i]) {
                        return;
                    }

                    ++i;
                    properties = remaining;
                    count = size;
                    continue;
                }

                throw new PropertyException("Property '" + property.name + "' is not part of " + owner);
            }
        }
    }

    /**
     * Any error is reported as PurchaseState.FREE.
     */
    @Override
    public void onError(String s) {
        ((ResultCallback) first).invoke(PurchaseState.FREE);
    }

    /**
     * Turns each rollout entry into an assignment. The value for the first affected key comes from
     * the configs in first, then the defaults in second, then an empty string. A JSONException
     * anywhere aborts the whole build as a RemoteConfigException.
     */
    public RolloutsState buildRolloutsState(ConfigContainer container) throws RemoteConfigException {
        JSONArray rolloutsMetadata = container.rolloutsMetadata;
        long templateVersion = container.templateVersion;
        HashSet assignments = new HashSet<>();
        int index = 0;
        while (index < rolloutsMetadata.length()) {
            try {
                JSONObject rollout = rolloutsMetadata.getJSONObject(index);
                String rolloutId = rollout.getString("rolloutId");
                JSONArray affectedKeys = rollout.getJSONArray("affectedParameterKeys");
                if (affectedKeys.length() > 1) {
                    Log.w("FirebaseRemoteConfig",
                            String.format("Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                            rolloutId, affectedKeys));
                }
                // With an empty key array the key becomes "", so a lookup is still attempted.
                String parameterKey = affectedKeys.optString(0, "");
                // getBlocking is called again for every rollout inside the loop.
                ConfigContainer activeConfigs = ((ConfigCacheClient) first).getBlocking();
                String defaultValue = null;
                String parameterValue;
                if (activeConfigs != null) {
                    try {
                        // A key absent from the configs throws JSONException, which is turned into
                        // a null value so the default lookup runs.
                        parameterValue = activeConfigs.configs.getString(parameterKey);
                    } catch (JSONException e) {
                        parameterValue = null;
                    }
                } else {
                    parameterValue = null;
                }
                // Fall back to the default configs, then to an empty value.
                if (parameterValue == null) {
                    ConfigContainer defaultConfigs = ((ConfigCacheClient) second).getBlocking();
                    if (defaultConfigs != null) {
                        try {
                            defaultValue = defaultConfigs.configs.getString(parameterKey);
                        } catch (JSONException e) {}
                    }
                    if (defaultValue != null) {
                        parameterValue = defaultValue;
                    } else {
                        parameterValue = "";
                    }
                }
                int flags = RolloutAssignment.flags;
                RolloutAssignmentBuilder builder = new RolloutAssignmentBuilder();
                if (rolloutId == null) {
                    throw new NullPointerException("Null rolloutId");
                }
                builder.rolloutId = rolloutId;
                String variantId = rollout.getString("variantId");
                if (variantId == null) {
                    throw new NullPointerException("Null variantId");
                }
                builder.variantId = variantId;
                if (parameterKey == null) {
                    throw new NullPointerException("Null parameterKey");
                }
                builder.parameterKey = parameterKey;
                builder.parameterValue = parameterValue;
                builder.templateVersion = templateVersion;
                // Sets a flag bit on the builder before build.
                builder.setFlags |= 1;
                // Collected in a HashSet, so equal assignments collapse into one.
                assignments.add(builder.build());
                index++;
            } catch (JSONException e) {
                throw new RemoteConfigException("Exception parsing rollouts metadata to create RolloutsState.", e);
            }
        }
        return new RolloutsState(assignments);
    }

    /**
     * For family 2, weight 2 loads a bold condensed system font into first and other weights a
     * regular one into second. Each load happens once; a failure caches Typeface.DEFAULT, so it is
     * not retried. Families below 10 other than 2 get the default or default bold typeface.
     */
    public Typeface getTypeface(int family, int weight) {
        if (family >= 10) {
            FontManager.getInstance().getClass();
            FontLoader.load(null);
            throw null;
        } else if (family == 2) {
            Typeface typeface;
            if (weight == 2) {
                if (first == null) {
                    try {
                        Typeface tf = Typeface.createFromFile("/system/fonts/RobotoCondensed-Bold.ttf");
                        first = tf;
                    } catch (Exception e) {
                        first = Typeface.DEFAULT;
                    }
                }

                typeface = (Typeface) first;
                return typeface;
            } else {
                if (second == null) {
                    try {
                        Typeface tf = Typeface.createFromFile("/system/fonts/RobotoCondensed-Regular.ttf");
                        second = tf;
                    } catch (Exception e) {
                        second = Typeface.DEFAULT;
                    }
                }

                typeface = (Typeface) second;
                return typeface;
            }
        } else {
            return weight == 2 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
        }
    }
}
