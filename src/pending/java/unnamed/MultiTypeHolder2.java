package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.media.MediaCodec;
import android.os.HandlerThread;
import android.os.Trace;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.webkit.WebResourceError;
import android.widget.AbsSeekBar;

import com.android.billing.data.SkuDetail;
import com.android.billingclient.api.Purchase;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.internal.consent_sdk.zzay;
import com.google.android.gms.internal.consent_sdk.zzbs;
import com.google.gson.reflect.TypeToken;

import evbevex.workoutplanner.weightloss.feature.me.WorkoutSettingsActivity;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.chromium.support_lib_boundary.WebResourceErrorBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public class MultiTypeHolder2
        implements OnPaidEventListener,
        CodecAdapterFactory,
        PurchaseListener,
        SoundSettingsListener,
        SourceFactory,
        KeyChangeListener,
        FlowFactory,
        InterstitialAdListener,
        PAGBannerAdInteractionListener,
        FrameWriter,
        ResultCallback,
        WindowMatrixCalculator,
        zzay {

    public static volatile MultiTypeHolder2 sInstance;

    public final int type;
    public Object primary;
    public Object secondary;

    public static final CacheFileFilter cacheFileFilter = new CacheFileFilter(4);
    public static final CacheFileFilter videoFileFilter = new CacheFileFilter(5);
    public static final CacheFileFilter audioFileFilter = new CacheFileFilter(6);
    public static final int[] progressAttrs = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};

    // type=0
    public MultiTypeHolder2(File c) {
        type = 0;
        primary = Collections.newSetFromMap(new ConcurrentHashMap<File, Boolean>());
        this.secondary = c;
    }

    // type=3
    public MultiTypeHolder2(int i) {
        this.type = 3;
        HandlerThreadSupplier callbackThreadSupplier = new HandlerThreadSupplier(i, 1);
        HandlerThreadSupplier queueingThreadSupplier = new HandlerThreadSupplier(i, 3);
        this.primary = callbackThreadSupplier;
        this.secondary = queueingThreadSupplier;
    }

    public MultiTypeHolder2(int i, byte b) {
        this.type = i;
        switch (i) {
            case 10:
                ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
                this.primary = stream;
                this.secondary = new DataOutputStream(stream);
                return;
            case 13:
                this.primary = new LinkedEntry(null);
                this.secondary = new HashMap();
                return;
            case 6:
                Map map = Collections.EMPTY_MAP;
                ReflectionAccessor accessor = ReflectionAccessor.instance;
                this.primary = map;
                this.secondary = accessor;
                return;
            default:
                this.primary = new int[2];
                this.secondary = MatrixUtils.create();
                return;
        }
    }

    // type=7
    public MultiTypeHolder2(MediaCodec.CryptoInfo cryptoInfo) {
        this.type = 7;
        this.primary = cryptoInfo;
        this.secondary = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    // type=8
    public MultiTypeHolder2(ConstructorSupplier constructorSupplier) {
        this.type = 8;
        this.primary = constructorSupplier;
        this.secondary = new AtomicBoolean(false);
    }

    public MultiTypeHolder2(char c, int i) {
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

    // type=16
    public MultiTypeHolder2(FlowFactory[] trimmers) {
        this.type = 16;
        this.primary = trimmers;
        this.secondary = new StackTraceTrimmer(18);
    }

    // type=26
    public MultiTypeHolder2(ConsentHost c) {
        this.type = 26;
        this.secondary = c;
    }

    // type=28
    public MultiTypeHolder2(GroupOwner b, GroupKey hr, SubgroupKey at1, List list) {
        this.type = 28;
        Subgroup vs1 = new Subgroup();
        for (Object m : list) {
            vs1.entries.add(m);
        }
        Group us = new Group();
        us.subgroups.put(at1, vs1);
        HashMap hmap = new HashMap();
        hmap.put(hr, us);
        this.primary = b;
        this.secondary = hmap;
    }

    // type=28
    public MultiTypeHolder2(GroupOwner b, GroupKey hr, List list) {
        this.type = 28;
        Group us = new Group();
        for (Object m : list) {
            us.entries.add(m);
        }
        HashMap hmap = new HashMap();
        hmap.put(hr, us);
        this.primary = b;
        this.secondary = hmap;
    }

    public static File ensureCacheDir(Context context) throws Exception {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            throw new Exception("can't get context cache dir");
        } else {
            File file = new File(cacheDir, "mytargetcache");
            if (!file.exists() && !file.mkdirs()) {
                throw new Exception("can't create mytarget cache dir");
            } else if (file.isDirectory() && file.canWrite()) {
                return file;
            } else {
                throw new Exception("can't write to mytarget cache dir");
            }
        }
    }

    public static File writeToFile(File file, InputStream stream) {
        try {
            FileOutputStream outstream = new FileOutputStream(file);

            try {
                copyStream(stream, outstream);
                if (outstream != null) {
                    outstream.close();
                }

                return file;
            } catch (Throwable writeError) {
                if (outstream != null) {
                    try {
                        outstream.close();
                    } catch (Throwable closeError) {
                        writeError.addSuppressed(closeError);
                    }
                }

                throw writeError;
            }
        } catch (Throwable error) {
            Logger2.error("DiskCache: exception - " + error);
            return null;
        }
    }

    public static void copyStream(InputStream from, FileOutputStream to) throws IOException {
        byte[] buffer = new byte[8192];

        try {
            BufferedInputStream in = new BufferedInputStream(from, 8192);

            try {
                BufferedOutputStream out = new BufferedOutputStream(to, 8192);

                try {
                    int count;
                    while ((count = in.read(buffer, 0, 8192)) != -1) {
                        out.write(buffer, 0, count);
                    }

                    out.flush();
                } catch (Throwable copyError) {
                    try {
                        out.close();
                    } catch (Throwable closeError) {
                        copyError.addSuppressed(closeError);
                    }

                    throw copyError;
                }

                out.close();
            } catch (Throwable outError) {
                try {
                    in.close();
                } catch (Throwable closeError) {
                    outError.addSuppressed(closeError);
                }

                throw outError;
            }

            in.close();
        } catch (Throwable error) {
            Errors.logError(null, new StringBuilder("DiskCache: Error - "), error);
            throw error;
        }
    }

    @Override
    public void onPurchaseSuccess(List purchases) {
        SkuDetail sku = (SkuDetail) this.primary;
        if (sku.getSku().length() == 0) {
            Log.i("IapManager", "onPurchaseSuccess but sku is empty");
            return;
        }
        if (!SkuLists.productSkus.contains(sku.getSku()) && !SkuLists.subscriptionSkus.contains(sku.getSku())) {
            Log.i("IapManager", "onPurchaseSuccess but sku is not correct");
            return;
        }
        Log.i("IapManager", "onPurchaseSuccess");
        // picks the purchase with the latest purchase time
        Purchase latest = null;
        if (purchases != null) {
            Iterator it = ((Iterable) purchases).iterator();
            if (it.hasNext()) {
                Object candidate = it.next();
                if (it.hasNext()) {
                    long latestTime = ((Purchase) candidate).d();
                    do {
                        Object next = it.next();
                        long time = ((Purchase) next).d();
                        if (latestTime < time) {
                            candidate = next;
                            latestTime = time;
                        }
                    } while (it.hasNext());
                }
                latest = (Purchase) candidate;
            }
        }
        long l = latest != null ? latest.d() : System.currentTimeMillis();
        String purchaseToken;
        if (latest == null || (purchaseToken = latest.e()) == null) {
            purchaseToken = "";
        }
        String orderId;
        if (latest == null || (orderId = latest.a()) == null) {
            orderId = "";
        }
        PurchaseRecorder recorder = PurchaseRecorder.instance;
        PurchaseRecorder.record(l, sku.getSku(), purchaseToken, orderId, sku.getType());
        ((PurchaseCallback) this.secondary).onPurchased(purchases);
    }


    @Override
    public void onInitFailed(String message) {
        Log.i("IapManager", "initFailed: ".concat(message));
        ((PurchaseCallback) this.secondary).onFailure(new BillingError(3, message));
    }

    public synchronized void deletePendingFiles() {
        Set set = (Set) this.primary;
        Iterator it = set.iterator();
        while (it.hasNext()) {
            File file = (File) it.next();
            if (file.exists() && file.isFile()) {
                Logger2.debug(null, "DiskCache: Perform pending deletion - " + file.getPath());
                boolean successful = file.delete();
                if (!successful) {
                    Logger2.debug(null, "DiskCache: Unable to delete file - " + file.getAbsolutePath());
                }
            }
            it.remove();
        }
    }

    @Override
    public void onRewardedVideoCompleted(InterstitialAd ad) {
        Logger2.debug(null, "MyTargetInterstitialAdAdapter: Video completed");
        InterstitialAdapterListener listener = (InterstitialAdapterListener) this.primary;
        InterstitialAdapter adapter = (InterstitialAdapter) this.secondary;
        InterstitialAdEngine engine = (InterstitialAdEngine) listener.engine;
        if (engine.currentAdapter != adapter) {
            return;
        }
        ((InterstitialAdCallbacks) engine.rewardListener).onReward();
        AdEventTracker.track(((NetworkConfig) listener.network).statHolder, "reward", 999, null);
    }

    @Override
    public void onInterstitialClicked(InterstitialAd ad) {
        Logger2.debug(null, "MyTargetInterstitialAdAdapter: Ad clicked");
        InterstitialAdapterListener listener = (InterstitialAdapterListener) this.primary;
        InterstitialAdapter adapter = (InterstitialAdapter) this.secondary;
        InterstitialAdEngine engine = (InterstitialAdEngine) listener.engine;
        if (engine.currentAdapter != adapter) {
            return;
        }
        AdEventTracker.track(((NetworkConfig) listener.network).statHolder, "click", 2, null);
        ((InterstitialAdCallbacks) engine.adListener).onClick();
    }

    public void trimToSizeLimit() {
        File[] listFiles = ((File) this.secondary).listFiles(cacheFileFilter);
        if (listFiles != null) {
            File[] fileArray = listFiles;
            Arrays.sort(listFiles, new FileComparator(11));
            long count = 0;
            boolean fileSizeExceeded = false;

            for (File file : fileArray) {
                if (!fileSizeExceeded) {
                    count += file.length();
                    if (count > 104857600) {
                        fileSizeExceeded = true;
                    }
                }

                if (fileSizeExceeded) {
                    Logger2.debug(null, "DiskCache: Remove file to enforce size limit - " + file.getPath());
                    boolean successful = file.delete();
                    if (!successful) {
                        Logger2.debug(null, "DiskCache: Unable to delete file - " + file.getAbsolutePath());
                    }
                }
            }
        }
    }

    public ObjectFactory newTypeAdapter(TypeToken fromWhat) {
        Type key = fromWhat.type;
        Class<?> clz = fromWhat.rawType;
        Map adapters = (Map) this.primary;
        Object adapter = adapters.get(key);
        if (adapter != null) {
            ErrorReporter2.fail();
            return null;
        }
        adapter = adapters.get(clz);
        if (adapter != null) {
            ErrorReporter2.fail();
            return null;
        }

        DelegatingAdapter defaultConstructor = null;
        try {
            Constructor constructor = clz.getDeclaredConstructor(null);
            if (!constructor.isAccessible()) {
                ((ReflectionAccessor) this.secondary).makeAccessible(constructor);
            }
            defaultConstructor = new DelegatingAdapter(constructor, 16);
        } catch (NoSuchMethodException ignored) {
        }

        if (defaultConstructor != null) {
            return defaultConstructor;
        }

        ObjectFactory fallback = null;
        if (Collection.class.isAssignableFrom(clz)) {
            if (SortedSet.class.isAssignableFrom(clz)) {
                fallback = new WorkScheduler(29);
            } else if (EnumSet.class.isAssignableFrom(clz)) {
                fallback = new CallbackDispatcherHolder(key, 17);
            } else if (Set.class.isAssignableFrom(clz)) {
                fallback = new AdjustDiffHelper(29);
            } else if (Queue.class.isAssignableFrom(clz)) {
                fallback = new DataHelper();
            } else {
                fallback = new IapManager();
            }
        } else if (Map.class.isAssignableFrom(clz)) {
            if (ConcurrentNavigableMap.class.isAssignableFrom(clz)) {
                fallback = new LogTag(0);
            } else if (ConcurrentMap.class.isAssignableFrom(clz)) {
                fallback = new PlanStatusHelper(29);
            } else if (SortedMap.class.isAssignableFrom(clz)) {
                fallback = new AppHelper2(29);
            } else if (!(key instanceof ParameterizedType) || String.class.isAssignableFrom(new TypeToken<>(((ParameterizedType) key).getActualTypeArguments()[0]).rawType)) {
                fallback = new SwitchingFactory(29);
            } else {
                fallback = new AppHolder();
            }
        }

        if (fallback != null) {
            adapter = fallback;
            return (ObjectFactory) adapter;
        }

        adapter = new UnsafeObjectFactory(clz, key);
        return (ObjectFactory) adapter;
    }

    public Object takeFromBucket(PoolKey key) {
        HashMap cache = (HashMap) this.secondary;
        LinkedEntry entry = (LinkedEntry) cache.get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            cache.put(key, entry);
        } else {
            key.offer();
        }

        // unlink the entry and move it right after the head
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;
        entry.prev = (LinkedEntry) this.primary;
        entry.next = entry.prev.next;
        entry.next.prev = entry;
        entry.prev.next = entry;
        int size = entry.values != null ? entry.values.size() : 0;
        return size > 0 ? entry.values.remove(size - 1) : null;
    }

    public File getInstallationFile() {
        if ((File) this.secondary == null) {
            synchronized (this) {
                if ((File) this.secondary == null) {
                    String name = "PersistedInstallation." +
                            ((AppInstance) this.primary).getPersistenceKey() +
                            ".json";

                    AppInstance app = (AppInstance) this.primary;
                    app.checkNotDeleted();
                    File dir = app.context.getNoBackupFilesDir();
                    File file = new File(dir, name);

                    this.secondary = file;

                    if (((File) this.secondary).exists()) {
                        return (File) this.secondary;
                    }

                    app = (AppInstance) this.primary;
                    app.checkNotDeleted();
                    dir = app.context.getFilesDir();
                    File legacyFile = new File(dir, name);

                    if (legacyFile.exists() && !legacyFile.renameTo((File) this.secondary)) {
                        Log.e(
                                "PersistedInstallation",
                                "Unable to move the file from back up to non back up directory",
                                new IOException(
                                        "Unable to move the file from back up to non back up directory"
                                )
                        );
                        return legacyFile;
                    }
                }
            }
        }
        return (File) this.secondary;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        Context context = (Context) this.primary;
        VideoAdHolder holder = (VideoAdHolder) this.secondary;
        String adUnitId = holder.adUnitId;
        holder.adConfig.current();
        AdsLogger.logPaidEvent(context, adValue, adUnitId, holder.adConfig.current().getName(), "AdmobVideo", holder.placement);
    }

    @Override
    public void onInterstitialShowFailed(InterstitialAd ad) {
        Logger2.debug(null, "MyTargetInterstitialAdAdapter: On failed to show");
        InterstitialAdapterListener listener = (InterstitialAdapterListener) this.primary;
        InterstitialAdapter adapter = (InterstitialAdapter) this.secondary;
        InterstitialAdEngine engine = (InterstitialAdEngine) listener.engine;
        if (engine.currentAdapter != adapter) {
            return;
        }
        ((InterstitialAdCallbacks) engine.adListener).onShowFailed();
    }

    public CharSequence getDescription2() {
        WebFeatures.descriptionFeature.getClass();
        if (this.primary == null) {
            TypeSwitchHolder converterHolder = WebkitConverterHolder.converter;
            InvocationHandler invocationHandler =
                    Proxy.getInvocationHandler((WebResourceErrorBoundaryInterface) this.secondary);
            this.primary = (WebResourceError) ((WebkitToCompatConverterBoundaryInterface) converterHolder.delegate)
                    .convertWebResourceError(invocationHandler);
        }
        WebResourceError webResourceError = (WebResourceError) this.primary;
        return webResourceError.getDescription();
    }

    public int getErrorCode2() {
        WebFeatures.errorCodeFeature.getClass();
        if (this.primary == null) {
            TypeSwitchHolder converterHolder = WebkitConverterHolder.converter;
            InvocationHandler invocationHandler =
                    Proxy.getInvocationHandler((WebResourceErrorBoundaryInterface) this.secondary);
            this.primary = (WebResourceError) ((WebkitToCompatConverterBoundaryInterface) converterHolder.delegate)
                    .convertWebResourceError(invocationHandler);
        }
        WebResourceError webResourceError = (WebResourceError) this.primary;
        return webResourceError.getErrorCode();
    }

    public Extractor newExtractorInstance(Object... args) {
        Constructor constructor = null;
        synchronized (this.secondary) {
            if (!((AtomicBoolean) this.secondary).get()) {
                try {
                    constructor = ((ConstructorSupplier) this.primary).getConstructor();
                } catch (ClassNotFoundException notFound) {
                    // remember that the extension is missing so it is not looked up again
                    ((AtomicBoolean) this.secondary).set(true);
                } catch (Exception error) {
                    throw new RuntimeException("Error instantiating extension", error);
                }
            }
        }

        if (constructor == null) {
            return null;
        } else {
            try {
                Extractor extractor = (Extractor) constructor.newInstance(args);
                return extractor;
            } catch (Exception error) {
                ExceptionLogger.warn("Unexpected error creating extractor", error);
                return null;
            }
        }
    }

    public void deleteExpiredFiles() {
        long maxAge = 1000L * 60L * 60L * 24L;
        long now = System.currentTimeMillis();
        File dir = (File) this.secondary;
        if (now - dir.lastModified() > maxAge) {
            File[] files = dir.listFiles(cacheFileFilter);
            if (files != null) {
                for (File file : files) {
                    if (file.isFile() && now - file.lastModified() > maxAge) {
                        Logger2.debug(null, "DiskCache: Remove expired file - " + file.getPath());
                        if (!file.delete()) {
                            Logger2.debug(null, "DiskCache: Unable to delete file - " + file.getAbsolutePath());
                        }
                    }
                }

                if (!dir.setLastModified(now)) {
                    Logger2.debug(null, "DiskCache: Unable to set last modified to dir - " + dir.getAbsolutePath());
                }
            }
        }
    }

    public void trimRedundantAudio() {
        File[] files = ((File) this.secondary).listFiles(audioFileFilter);
        if (files != null) {
            if (files.length > 10) {
                Arrays.sort(files, new FileComparator(10));
                for (int i = 10; i < files.length; ++i) {
                    String path = files[i].getPath();
                    Logger2.debug(null, "DiskCache: Remove redundant audio - " + path);
                    if (!files[i].delete()) {
                        Logger2.debug(null, "DiskCache: Unable to remove file - " + path);
                    }
                }
            }
        }
    }

    public void writeFile(InstallationEntry entry) {
        try {
            JSONObject json = new JSONObject();
            json.put("Fid", entry.fid);
            json.put("Status", Bits.indexOf(entry.registrationStatus));
            json.put("AuthToken", entry.authToken);
            json.put("RefreshToken", entry.refreshToken);
            json.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs);
            json.put("ExpiresInSecs", entry.expiresInSecs);
            json.put("FisError", entry.fisError);
            AppInstance app = (AppInstance) this.primary;
            app.checkNotDeleted();
            File tempFile = File.createTempFile("PersistedInstallation", "tmp", app.context.getFilesDir());
            FileOutputStream out = new FileOutputStream(tempFile);
            out.write(json.toString().getBytes("UTF-8"));
            out.close();
            if (!tempFile.renameTo(this.getInstallationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException ignored) {
        }
    }

    public void trimRedundantVideo() {
        File[] files = ((File) this.secondary).listFiles(videoFileFilter);
        if (files != null) {
            if (files.length > 10) {
                Arrays.sort(files, new FileComparator(9));
                for (int i = 10; i < files.length; ++i) {
                    String path = files[i].getPath();
                    Logger2.debug(null, "DiskCache: Remove redundant video - " + path);
                    if (!files[i].delete()) {
                        Logger2.debug(null, "DiskCache: Unable to remove file - " + path);
                    }
                }
            }
        }
    }

    public synchronized void cleanup() {
        try {
            if (!((File) this.secondary).exists()) {
                Logger2.debug(null, "DiskCache: cache dir was deleted during runtime, re-creating...");
                if (!((File) this.secondary).mkdirs()) {
                    throw new Exception("can't re-create cache dir in runtime");
                }
            } else {
                this.deletePendingFiles();
                this.trimToSizeLimit();
                this.deleteExpiredFiles();
                this.trimRedundantVideo();
                this.trimRedundantAudio();
            }
        } catch (Throwable error) {
            Logger2.error("DiskCache: exception - " + error);
        }
    }

    public void applyProgressDrawables(AttributeSet attrs, int i) {
        AbsSeekBar seekBar = (AbsSeekBar) this.primary;
        StyledAttributes attributes = StyledAttributes.obtain(seekBar.getContext(), attrs, progressAttrs, i, 0);
        Drawable drawable = attributes.getDrawable(0);
        if (drawable != null) {
            Drawable result;
            if (drawable instanceof AnimationDrawable) {
                AnimationDrawable animation = (AnimationDrawable) drawable;
                int frameCount = animation.getNumberOfFrames();
                AnimationDrawable copy = new AnimationDrawable();
                copy.setOneShot(animation.isOneShot());
                int index = 0;

                while (true) {
                    result = drawable;
                    if (index >= frameCount) {
                        break;
                    }

                    Drawable frame = this.toRoundedDrawable(animation.getFrame(index), true);
                    frame.setLevel(10000);
                    copy.addFrame(frame, animation.getDuration(index));
                    ++index;
                }

                copy.setLevel(10000);
                result = copy;
            } else {
                result = drawable;
            }

            seekBar.setIndeterminateDrawable(result);
        }

        drawable = attributes.getDrawable(1);
        if (drawable != null) {
            drawable = this.toRoundedDrawable(drawable, false);
            seekBar.setProgressDrawable(drawable);
        }

        attributes.recycle();
    }

    public void onNoNativeBannerData(AdLoadError error, NativeBannerAdapter adapter) {
        NetworkConfig network = (NetworkConfig) this.primary;
        MediationAdEngine engine = (NativeBannerAdEngine) this.secondary;
        if (engine.currentAdapter != adapter) {
            return;
        } else {
            Logger2.debug(null, "MediationNativeBannerAdEngine: No data from " + network.name + " ad network - " + error);
            engine.onAdapterResult(network, false);
        }
    }

    public void mapPointsTranslated(float[] p, float x, float y) {
        float[] matrix = (float[]) this.secondary;
        MatrixUtils.reset(matrix);
        MatrixUtils.translate(matrix, x, y);
        HealthDataHelper.multiply(p, matrix);
    }

    public void addToBucket(PoolKey key, Object value) {
        HashMap cache = (HashMap) this.secondary;
        LinkedEntry entry = (LinkedEntry) cache.get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            entry.prev = entry;
            entry.prev = ((LinkedEntry) this.primary).prev;
            entry.next = ((LinkedEntry) this.primary);
            ((LinkedEntry) this.primary).prev = entry;
            entry.prev.next = entry;
            cache.put(key, entry);
        } else {
            key.offer();
        }

        if (entry.values == null) {
            entry.values = new ArrayList();
        }

        entry.values.add(value);
    }

    public InstallationEntry readPersistedInstallation() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[16384];

        JSONObject json;
        try {
            FileInputStream in = new FileInputStream(this.getInstallationFile());

            try {
                int len;
                while ((len = in.read(buf, 0, 16384)) >= 0) {
                    out.write(buf, 0, len);
                }

                json = new JSONObject(out.toString());
            } catch (Throwable readError) {
                try {
                    in.close();
                } catch (Throwable closeError) {
                    readError.addSuppressed(closeError);
                }

                throw readError;
            }

            in.close();
        } catch (IOException | JSONException error) {
            json = new JSONObject();
        }

        String optString = json.optString("Fid", null);
        int optInt = json.optInt("Status", 0);
        String optString2 = json.optString("AuthToken", null);
        String optRefToken = json.optString("RefreshToken", null);
        long optLong = json.optLong("TokenCreationEpochInSecs", 0L);
        long optExpiry = json.optLong("ExpiresInSecs", 0L);
        String optErr = json.optString("FisError", null);
        int status = Bits.values(5)[optInt];
        if (status == 0) {
            ErrorReporter2.throwNullPointer("Null registrationStatus");
            return null;
        }
        // bit 0: expiresInSecs set, bit 1: tokenCreationEpochInSecs set
        byte setFields = (byte) (2 | 1);
        if (setFields == 3) {
            return new InstallationEntry(optString, status, optString2, optRefToken, optExpiry, optLong, optErr);
        }
        StringBuilder missing = new StringBuilder();
        if ((setFields & 1) == 0) {
            missing.append(" expiresInSecs");
        }
        if ((setFields & 2) == 0) {
            missing.append(" tokenCreationEpochInSecs");
        }
        ActionMetaState.throwIllegalState(TextUtils2.concat("Missing required properties:", missing));
        return null;
    }

    public Object removeLastEntry() {
        LinkedEntry latest = ((LinkedEntry) this.primary).prev;

        while (!latest.equals((LinkedEntry) this.primary)) {
            Object result = latest.values != null && latest.values.size() > 0 ? latest.values.remove(latest.values.size() - 1) : null;
            if (result != null) {
                return result;
            }

            latest.prev.next = latest.next;
            latest.next.prev = latest.prev;
            ((HashMap) this.secondary).remove(latest.key);
            ((PoolKey) latest.key).offer();
            latest = latest.prev;
        }

        return null;
    }

    public Drawable toRoundedDrawable(Drawable p, boolean isProgress) {
        if (p instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) p;
            int numberOfLayers = layerDrawable.getNumberOfLayers();
            Drawable[] layers = new Drawable[numberOfLayers];

            for (int index = 0; index < numberOfLayers; ++index) {
                int layerId = layerDrawable.getId(index);
                boolean isProgressLayer = layerId == 16908301 || layerId == 16908303;
                layers[index] = this.toRoundedDrawable(layerDrawable.getDrawable(index), isProgressLayer);
            }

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

            if (this.secondary == null) {
                this.secondary = bitmap;
            }

            float[] radii = new float[]{5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F};
            RoundRectShape shape = new RoundRectShape(radii, null, null);
            ShapeDrawable shapeDrawable = new ShapeDrawable(shape);
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(shader);
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());

            return isProgress
                    ? new ClipDrawable(shapeDrawable, 3, 1)
                    : shapeDrawable;
        } else {
            return p;
        }
    }

    @Override
    public void applyConsent(StateChange p) {
        StateDispatcher.dispatch((StateOwner) this.primary, p);
    }


    public void mapPointsToRoot(View targetView, float[] coordinates) {
        ViewParent parentViewObj = targetView.getParent();
        if (parentViewObj instanceof View) {
            View parentView = (View) parentViewObj;

            this.mapPointsToRoot(parentView, coordinates);

            this.mapPointsTranslated(
                    coordinates,
                    -(float) targetView.getScrollX(),
                    -(float) targetView.getScrollY()
            );

            this.mapPointsTranslated(
                    coordinates,
                    targetView.getLeft(),
                    targetView.getTop()
            );
        } else {
            int[] locationBuffer = (int[]) this.primary;
            targetView.getLocationInWindow(locationBuffer);

            this.mapPointsTranslated(
                    coordinates,
                    -(float) targetView.getScrollX(),
                    -(float) targetView.getScrollY()
            );

            this.mapPointsTranslated(
                    coordinates,
                    locationBuffer[0],
                    locationBuffer[1]
            );
        }

        Matrix viewMatrix = targetView.getMatrix();
        if (!viewMatrix.isIdentity()) {
            float[] matrixBuffer = (float[]) this.secondary;
            StringUtils.setFrom(matrixBuffer, viewMatrix);
            HealthDataHelper.multiply(coordinates, matrixBuffer);
        }
    }

    @Override
    public void onVolumeChanged(float volume) {
        SoundSettings.volume = volume;
        AdjustDiffHelper o = AdjustDiffHelper.instance;
        Context s = o.getContext();
        String key = "sound_effect_volume";
        o.putFloat(s, key, volume);
        ((VolumeTarget) this.secondary).volume = volume;
        SoundSettings.apply();
    }

    public ConsentComponent createAdRequest() {
        zzbs config = (zzbs) this.secondary;
        if (config != null) {
            return new ConsentComponent((ConsentModule) this.primary, config);
        } else {
            ActionMetaState.throwIllegalState(
                    String.valueOf(zzbs.class.getCanonicalName()).concat(" must be set")
            );
            return null;
        }
    }

    @Override
    public void write(ByteSource p, int length) throws IOException {
        int[] indexHolder = (int[]) this.secondary;
        try {
            p.read((byte[]) this.primary, indexHolder[0], length);
            indexHolder[0] += length;
        } finally {
            p.close();
        }
    }

    @Override
    public MultiTypeHolder2 e(zzbs p) {
        this.secondary = p;
        return this;
    }

    @Override
    public void onAdLoaded(InterstitialAd p) {
        Logger2.debug(null, "MyTargetInterstitialAdAdapter: Ad loaded");
        InterstitialAdapterListener listener = (InterstitialAdapterListener) this.primary;
        InterstitialAdapter adapter = (InterstitialAdapter) this.secondary;
        NetworkConfig network = (NetworkConfig) listener.network;
        InterstitialAdEngine engine = (InterstitialAdEngine) listener.engine;
        if (engine.currentAdapter != adapter) {
            return;
        } else {
            Logger2.debug(null, "MediationInterstitialAdEngine$AdapterListener: Data from " + network.name + " ad network loaded successfully");
            engine.onAdapterResult(network, true);
            InterstitialAd ad = (InterstitialAd) ((InterstitialAdCallbacks) engine.adListener).ad;
            InterstitialAdListener adListener = ad.listener;
            if (adListener != null) {
                adListener.onAdLoaded(ad);
            }
        }
    }

    @Override
    public void openWorkoutSettings() {
        MenuPresenter.open((WorkoutSettingsActivity) this.primary);
    }

    @Override
    public void setMuted(boolean muted) {
        EventSink sink = EventLogger.sink;
        EventLogger.log(StringUtils.pair("", ""), StringUtils.pair("", ""));
        boolean unmuted = !muted;
        SoundSettings.enabled = unmuted;
        AdjustDiffHelper o = AdjustDiffHelper.instance;
        Context s = o.getContext();
        o.putBoolean(s, "sound_mute", unmuted);
        if (!muted) {
            MenuPresenter.open((WorkoutSettingsActivity) this.primary);
        }
        ((VolumeTarget) this.secondary).muted = muted;
    }

    @Override
    public MediaSourceHandle createCachingSource(MediaEntry mediaItem, MediaSourceConfig mediaSourceFactory) {
        return new CachingSourceWrapper(
                11,
                ((SourceFactory) this.primary).createCachingSource(mediaItem, mediaSourceFactory),
                (List) this.secondary,
                false
        );
    }

    @Override
    public void onKeyChanged(String key) {
        switch (this.type) {
            case 5:
                if (((String) this.primary).equalsIgnoreCase(key)) {
                    PreferenceObserver observer = (PreferenceObserver) this.secondary;
                    ((ObserverState) observer.state).pending = false;
                    ((Refresher) observer.refresher).refresh();
                }
                return;
            default:
                if (((String) this.primary).equalsIgnoreCase(key)) {
                    ((PendingFlag) this.secondary).pending = false;
                }
                return;
        }
    }

    @Override
    public void mapPoints(View view, float[] values) {
        values.getClass();
        MatrixUtils.reset(values);
        this.mapPointsToRoot(view, values);
    }

    @Override
    public void onPurchaseFailed(String errorMessage) {
        String tag = "IapManager";
        SkuDetail sku = (SkuDetail) this.primary;
        PurchaseCallback callback = (PurchaseCallback) this.secondary;

        Log.i(tag, "onPurchaseFailed: ".concat(errorMessage));

        if (!StringSplitter.startsWith(errorMessage, "1 # User canceled", false)) {
            if (StringSplitter.startsWith(errorMessage, "7 # Item already owned", false)) {
                PurchaseRecorder recorder = PurchaseRecorder.instance;
                String skuId = sku.getSku();
                PurchaseRecorder.record(System.currentTimeMillis(), skuId, "", "", sku.getType());
                callback.onPurchased(null);
                return;
            }

            callback.onFailure(new BillingError(5, errorMessage));
            return;
        }

        callback.onCancel();
    }

    @Override
    public void onAdClicked() {
        AdSessionState session = AdSessionState.getInstance();
        Context context = (Context) this.primary;
        StringBuilder messageBuilder = new StringBuilder();
        BannerAdState ad = (BannerAdState) this.secondary;
        MessageBuilder.appendAndLog(messageBuilder, ad.tag, ":onAdClicked", session);
        BannerEventListener holder = ad.listener;
        if (holder != null) {
            holder.onClick(context, new AdClickInfo("PG", "B", ad.placementId));
        }
    }

    @Override
    public void onAdDismissed() {
        AdSessionState session = AdSessionState.getInstance();
        MessageBuilder.appendAndLog(new StringBuilder(), ((BannerAdState) this.secondary).tag, ":onAdDismissed", session);
    }

    @Override
    public void onAdShowed() {
        AdSessionState session = AdSessionState.getInstance();
        Context context = (Context) this.primary;
        StringBuilder messageBuilder = new StringBuilder();
        BannerAdState ad = (BannerAdState) this.secondary;
        MessageBuilder.appendAndLog(messageBuilder, ad.tag, ":onAdShowed", session);
        BannerEventListener holder = ad.listener;
        if (holder != null) {
            holder.onShow(context);
        }
    }


    @Override
    public void onError(Throwable p) {
        ((ResultCallback) this.secondary).onError(p);
    }

    @Override
    public void onSuccess(Object p) {
        ((ResultCallback) this.secondary).onSuccess(p);
    }

    @Override
    public StackTraceElement[] trimStackTrace(
            StackTraceElement[] elements) {

        int maxLength = 1024;
        if (elements.length <= maxLength) {
            return elements;
        }

        FlowFactory[] trimmers = (FlowFactory[]) this.primary;

        for (int i = 0; i < 1; ++i) {
            FlowFactory trimmer = trimmers[i];
            if (elements.length <= maxLength) {
                break;
            }

            elements = trimmer.trimStackTrace(elements);
        }

        return elements.length > maxLength
                ? ((StackTraceTrimmer) this.secondary).trimStackTrace(elements)
                : elements;
    }

    public File buildCacheFile(String url, String extension) {
        String digestHex = null;

        try {
            MessageDigest md = MessageDigest.getInstance("md5");
            md.update(url.getBytes(StandardCharsets.UTF_8));
            byte[] hash = md.digest();
            StringBuilder sb = new StringBuilder();

            for (int idx = 0; idx < hash.length; ++idx) {
                sb.append(String.format("%02X", hash[idx]));
            }

            digestHex = sb.toString().toLowerCase(Locale.ROOT);
        } catch (Throwable err) {
        }

        String filename = "mytrg_" + digestHex + extension;
        return new File(((File) this.secondary).getAbsolutePath() + File.separator + filename);
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 6:
                return ((Map) this.primary).toString();
            case 13:
                StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
                boolean hasEntries = false;
                LinkedEntry current;
                for (current = ((LinkedEntry) this.primary).next; !current.equals((LinkedEntry) this.primary); current = current.next) {
                    hasEntries = true;
                    builder.append('{').append(current.key).append(':').append(current.values != null ? current.values.size() : 0).append("}, ");
                }

                if (hasEntries) {
                    builder.delete(builder.length() - 2, builder.length());
                }

                return builder.append(" )").toString();
            default:
                return super.toString();
        }
    }

    @Override
    public void onInterstitialDismissed(InterstitialAd p) {
        Logger2.debug(null, "MyTargetInterstitialAdAdapter: Ad dismissed");
        InterstitialAdapterListener listener = (InterstitialAdapterListener) this.primary;
        InterstitialAdapter adapter = (InterstitialAdapter) this.secondary;
        InterstitialAdEngine engine = (InterstitialAdEngine) listener.engine;
        if (engine.currentAdapter != adapter) {
            return;
        } else {
            ((InterstitialAdCallbacks) engine.adListener).onDismiss();
        }
    }

    public synchronized File saveVideo(InputStream stream, String url) {
        this.cleanup();
        String extension = ".mp4";
        File file = this.buildCacheFile(url, extension);
        Logger2.debug(null, "DiskCache: Save video - " + file.getPath());
        return writeToFile(file, stream);
    }

    @Override
    public void onNoAd(AdLoadError error, InterstitialAd ad) {
        Logger2.debug(null, "MyTargetInterstitialAdAdapter: No ad (" + error.message + ")");
        InterstitialAdapterListener listener = (InterstitialAdapterListener) this.primary;
        InterstitialAdapter adapter = (InterstitialAdapter) this.secondary;
        listener.handleNoAd(error, adapter);
    }

    @Override
    public void onInterstitialDisplayed(InterstitialAd ad) {

        Logger2.debug(null, "MyTargetInterstitialAdAdapter: Ad displayed");

        InterstitialAdapterListener listener = (InterstitialAdapterListener) this.primary;
        InterstitialAdapter adapter = (InterstitialAdapter) this.secondary;

        NetworkConfig network = (NetworkConfig) listener.network;
        InterstitialAdEngine engine = (InterstitialAdEngine) listener.engine;

        if (engine.currentAdapter != adapter) {
            return;
        } else {

            AdEventTracker.track(network.statHolder, "show", 1, null);

            ((InterstitialAdCallbacks) engine.adListener).onDisplay();
        }
    }

    @Override
    public MediaSourceHandle createDefaultSource() {
        return new CachingSourceWrapper(11, ((SourceFactory) this.primary).createDefaultSource(), (List) this.secondary, false);
    }


    @Override
    public AsyncCodecAdapter createCodec(CodecConfiguration configuration) throws IOException {
        String codecName = configuration.codecInfo.name;
        AsyncCodecAdapter codecAdapter = null;
        byte adapterFlags = 0;
        MediaCodec codec = null;

        try {
            Trace.beginSection("createCodec:" + codecName);
            codec = MediaCodec.createByCodecName(codecName);

            TrackFormat format = configuration.format;

            int sdkVersion = ByteUtils.sdkInt;

            BufferEnqueuer enqueuer;
            if ((sdkVersion < 34)
                    || (sdkVersion < 35
                    && !MimeTypes.isVideo(format.sampleMimeType))) {
                enqueuer = new AsyncBufferEnqueuer(codec, (HandlerThread) ((HandlerThreadSupplier) this.secondary).get());
            } else {
                enqueuer = new TypeSwitchHolder(codec, 13);
                adapterFlags = 4;
            }

            codecAdapter = new AsyncCodecAdapter(codec, (HandlerThread) ((HandlerThreadSupplier) this.primary).get(), enqueuer);

            Trace.endSection();

            AsyncCodecAdapter.initialize(codecAdapter, configuration.mediaFormat, configuration.surface, configuration.crypto, adapterFlags);

            return codecAdapter;
        } catch (Exception exception) {
            if (codecAdapter == null) {
                if (codec != null) {
                    codec.release();
                }
            } else {
                codecAdapter.release();
            }

            throw exception;
        }
    }

}
