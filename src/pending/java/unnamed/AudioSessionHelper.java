/*
 * Several unrelated roles share one class, and the constructor picks the role. Each role reuses
 * the untyped fields primary, secondary and extra and the flag enabled in its own way. The Context
 * constructor builds a sound pool with two preloaded sounds. The Class constructor starts a
 * WorkManager-style job request that build completes. The LruDiskStore constructor makes a
 * disk-cache editor used by dirtyFile and finishEdit. canBeSpatialized and u read secondary, extra
 * and primary as a Spatializer, ad types and an int array. A method must only run on an instance
 * whose fields hold the types it casts to, or it throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.SoundPool;
import android.media.Spatializer;

import androidx.work.OverwritingInputMerger;

import com.google.android.gms.internal.ads.zzaaq;
import com.google.android.gms.internal.ads.zzaat;
import com.google.android.gms.internal.ads.zzabc;
import com.google.android.gms.internal.ads.zzbg;
import com.google.android.gms.internal.ads.zzgxj;
import com.google.android.gms.internal.ads.zzgxm;

import evbevex.workoutplanner.weightloss.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class AudioSessionHelper implements zzaat {
    public static AudioSessionHelper instance;
    public Object primary;
    public Object secondary;
    public Object extra;
    public boolean enabled;

    /**
     * Mode 4 sets up a lock object and two empty lists with enabled true; any other value gives an
     * empty HashMap in primary and an empty HashSet in secondary.
     */
    public AudioSessionHelper(int i) {
        switch (i) {
            case 4:
                this.secondary = new Object();
                this.extra = new ArrayList();
                this.primary = new ArrayList();
                this.enabled = true;
                return;
            default:
                this.primary = new HashMap();
                this.secondary = new HashSet();
                return;
        }
    }

    /**
     * The SoundPool allows five simultaneous streams. Sound ids are stored in primary under keys 4
     * and 5. Any Exception or Error is printed and swallowed, so fields set after the failure stay
     * null.
     */
    public AudioSessionHelper(Context context) {
        try {
            this.enabled = MenuPresenter.isEnabled();
            this.secondary = new SoundPool(5, 3, 0);
            HashMap hashMap = new HashMap();
            this.primary = hashMap;
            hashMap.put(4, Integer.valueOf(((SoundPool) this.secondary).load(context, R.raw.cheer, 1)));
            ((HashMap) this.primary).put(5, Integer.valueOf(((SoundPool) this.secondary).load(context, R.raw.td_di, 1)));
            this.extra = (AudioManager) context.getSystemService(BindingMessageBuilder.build("", ""));
            new SoundPool(1, 3, 0);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e2) {
            e2.printStackTrace();
        }
    }

    /**
     * The new job gets a random UUID in secondary, a JobSpec for the worker class in extra, and a
     * tag set in primary that holds the worker's class name.
     */
    public AudioSessionHelper(Class workerClass) {
        UUID randomUUID = UUID.randomUUID();
        randomUUID.getClass();
        this.secondary = randomUUID;
        this.extra = new JobSpec(Objects.requireNonNull(((UUID) this.secondary).toString()), 0, workerClass.getName(), null, null, null, 0L, 0L, 0L, null, 0, 0, 0L, 0L, 0L, 0L, false, 0, 0, 1048570, 0);
        String[] ss = {workerClass.getName()};
        Collection collection = new LinkedHashSet(CapacityUtil.mapCapacity(1));
        collection.add(ss[0]);
        this.primary = collection;
        ((JobSpec) this.extra).inputMergerClassName = OverwritingInputMerger.class.getName();
    }

    public AudioSessionHelper(LruDiskStore store, CacheEntry entry) {
        this.primary = store;
        this.secondary = entry;
        // One written-flag per dirty file, set by dirtyFile; the array length of 2 limits valid
        // indexes to 0 and 1.
        this.extra = new boolean[2];
    }

    /**
     * Lazily created under the class lock, so only the first caller's context is used and later
     * arguments are ignored.
     */
    public static synchronized AudioSessionHelper getInstance(AppContext appContext) {
        if (instance == null) {
            instance = new AudioSessionHelper(appContext);
        }
        return instance;
    }

    public AudioSessionHelper() {
    }

    public final JobRequest build() {
        // Here enabled means backoff criteria were set; that combination is checked against a
        // device-idle constraint. If failRequire returns, build returns null.
        if (this.enabled) {
            JobSpec spec = (JobSpec) this.extra;
            if (spec.constraints.requiresDeviceIdle) {
                ActionMetaState.failRequire("Cannot set backoff criteria on an idle mode job");
                return null;
            }
        }
        // The request captures the current id, spec object and tag set before they are replaced
        // below.
        UUID id = (UUID) this.secondary;
        JobSpec spec = (JobSpec) this.extra;
        Set tags = (Set) this.primary;
        JobRequest request = new JobRequest(id, spec, tags);
        JobConstraints constraints = ((JobSpec) this.extra).constraints;
        // Expedited jobs may only use network and storage constraints
        boolean isEmpty = !((Collection) constraints.contentUriTriggers).isEmpty() || constraints.requiresBatteryNotLow || constraints.requiresCharging || constraints.requiresDeviceIdle;
        JobSpec d2 = (JobSpec) this.extra;
        if (d2.expedited) {
            if (isEmpty) {
                ActionMetaState.failRequire("Expedited jobs only support network and storage constraints");
                return null;
            } else if (d2.initialDelay > 0) {
                ActionMetaState.failRequire("Expedited jobs cannot be delayed");
                return null;
            }
        }
        // Prepare a fresh copy of the spec with a new id for the next build
        UUID randomUUID = UUID.randomUUID();
        randomUUID.getClass();
        // The returned request keeps the old spec object, so setters called on this builder
        // afterwards change only the copy made here, not a request already built.
        this.secondary = randomUUID;
        String toString = randomUUID.toString();
        toString.getClass();
        JobSpec d3 = (JobSpec) this.extra;
        d3.getClass();
        String workerClassName = d3.workerClassName;
        int state = d3.state;
        String inputMergerClassName = d3.inputMergerClassName;
        Object emptyData = WorkData.EMPTY;
        WorkData input = d3.input;
        // Input and output data and the constraints are wrapped in new objects rather than shared
        // with the built request.
        WorkData inputCopy = new WorkData(input);
        WorkData output = d3.output;
        WorkData outputCopy = new WorkData(output);
        long initialDelay = d3.initialDelay;
        long intervalDuration = d3.intervalDuration;
        long flexDuration = d3.flexDuration;
        Object noConstraints = JobConstraints.NONE;
        JobConstraints oldConstraints = d3.constraints;
        oldConstraints.getClass();
        JobConstraints newConstraints = new JobConstraints(oldConstraints.networkType, oldConstraints.requiresCharging, oldConstraints.requiresDeviceIdle, oldConstraints.requiresBatteryNotLow, oldConstraints.requiresStorageNotLow, oldConstraints.contentTriggerUpdateDelay, oldConstraints.contentTriggerMaxDelay, oldConstraints.contentUriTriggers);
        int runAttemptCount = d3.runAttemptCount;
        int backoffPolicy = d3.backoffPolicy;
        long backoffDelayDuration = d3.backoffDelayDuration;
        long periodStartTime = d3.periodStartTime;
        long minimumRetentionDuration = d3.minimumRetentionDuration;
        long scheduleRequestedAt = d3.scheduleRequestedAt;
        boolean expedited = d3.expedited;
        int outOfQuotaPolicy = d3.outOfQuotaPolicy;
        int periodCount = d3.periodCount;
        this.extra = new JobSpec(toString, state, workerClassName, inputMergerClassName, inputCopy, outputCopy, initialDelay, intervalDuration, flexDuration, newConstraints, runAttemptCount, backoffPolicy, backoffDelayDuration, periodStartTime, minimumRetentionDuration, scheduleRequestedAt, expedited, outOfQuotaPolicy, periodCount, 524288, 0);
        return request;
    }

    public final boolean canBeSpatialized(PlayerAudioAttributes attributes, TrackFormat format) {
        String mimeType = format.sampleMimeType;
        int channels = format.channelCount;
        // For audio/eac3-joc with exactly 16 channels, 12 is passed in place of the channel count;
        // a mask of 0 means there is no mapping, so the format is reported as not spatializable.
        int channelMask = AudioChannels.channelMaskFor("audio/eac3-joc".equals(mimeType) && channels == 16 ? 12 : channels);
        if (channelMask == 0) {
            return false;
        }
        AudioFormat.Builder data = new AudioFormat.Builder().setEncoding(2).setChannelMask(channelMask);
        int sampleRate = format.sampleRate;
        // A sample rate of -1 means unknown, so the builder's default rate is left in place.
        if (sampleRate != -1) {
            data.setSampleRate(sampleRate);
        }
        return ((Spatializer) this.secondary).canBeSpatialized((AudioAttributes) attributes.platform().audioAttributes, data.build());
    }

    public final void finishEdit(boolean z) {
        LruDiskStore store = (LruDiskStore) this.primary;
        // In this role enabled means the editor is closed. Checks and updates run under the
        // store's lock, so they do not race with the store's own work.
        synchronized (store) {
            if (!this.enabled) {
                // The edit is committed or aborted only if the entry still names this editor as
                // current. Either way the editor closes, and a second call throws
                // IllegalStateException.
                if (CollectionUtil.areEqual(((CacheEntry) this.secondary).currentEditor, this)) {
                    LruDiskStore.completeEdit(store, this, z);
                }
                this.enabled = true;
            } else {
                throw new IllegalStateException("editor is closed");
            }
        }
    }

    public final FilePath dirtyFile(int i) {
        LruDiskStore store = (LruDiskStore) this.primary;
        synchronized (store) {
            if (!this.enabled) {
                ((boolean[]) this.extra)[i] = true;
                Object file = ((CacheEntry) this.secondary).dirtyFiles.get(i);
                FileStore fileSystem = store.fileSystem;
                FilePath path = (FilePath) file;
                if (!fileSystem.exists(path)) {
                    // A missing dirty file is created empty by opening a sink and closing it at
                    // once, so callers always get a path that exists.
                    IoUtil.closeQuietly(fileSystem.sinkFor(path));
                }
                return (FilePath) file;
            }
            throw new IllegalStateException("editor is closed");
        }
    }

    public final void setBackoffCriteria(int policy) {
        // Policy 0 is rejected: throw null raises a NullPointerException.
        if (policy != 0) {
            TimeUnit.MILLISECONDS.getClass();
            this.enabled = true;
            JobSpec spec = (JobSpec) this.extra;
            spec.backoffPolicy = policy;
            int defaultBackoff = JobSpec.DEFAULT_BACKOFF;
            // The delay comes from RangeUtil.clamp on the fixed values 10000, 10000 and 18000000
            // and does not depend on policy.
            spec.backoffDelayDuration = RangeUtil.clamp(10000L, 10000L, 18000000L);
            return;
        }
        throw null;
    }

    @Override
    public final com.google.android.gms.internal.ads.s u(int i, zzbg zzbgVar, int[] iArr) {
        zzabc zzabcVar = (zzabc) this.secondary;
        zzaaq zzaaqVar = (zzaaq) this.extra;
        SpatialTrackCheck check = new SpatialTrackCheck(zzabcVar, zzaaqVar);
        int i2 = ((int[]) this.primary)[i];
        SharedEmptyList emptyList = zzgxm.b;
        zzgxj builder = new zzgxj(4);
        // Builds one TrackCandidate per track index of zzbgVar. Each candidate gets that index's
        // entry from iArr, the current enabled flag and one shared SpatialTrackCheck.
        for (int i3 = 0; i3 < zzbgVar.a; i3++) {
            boolean z = this.enabled;
            builder.c(new TrackCandidate(i, zzbgVar, i3, zzaaqVar, iArr[i3], z, check));
        }
        return builder.f();
    }
}
