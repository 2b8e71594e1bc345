/*
 * Picks its behavior from the integer type fixed at construction: the shared constants each pin
 * one type value, and every interface method switches on type to choose a branch, so all calls on
 * one instance follow the same path. Static helpers turn ad contexts and banner contexts into JSON
 * and back. serializeMonitoring combines both into one monitoring string and returns an empty
 * string for skipped or failing events. Instance methods pass a given object to a type-specific
 * call, create loaders, task queues and holder objects, and read values through zzags, zzaic or
 * zzagy according to type.
 */
package unnamed;

import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.ads.internal.overlay.zzr;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.internal.ads.zzbqh;
import com.google.android.gms.internal.ads.zzbra;
import com.google.android.gms.internal.ads.zzbun;
import com.google.android.gms.internal.ads.zzbuo;
import com.google.android.gms.internal.ads.zzcgs;
import com.google.android.gms.internal.ads.zzddp;
import com.google.android.gms.internal.ads.zzdef;
import com.google.android.gms.internal.ads.zzdim;
import com.google.android.gms.internal.ads.zzdjm;
import com.google.android.gms.internal.ads.zzdkx;
import com.google.android.gms.internal.ads.zzdlf;
import com.google.android.gms.internal.ads.zzfmy;
import com.google.android.gms.internal.fido.zzdy;
import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.internal.measurement.zzagy;
import com.google.android.gms.internal.measurement.zzagz;
import com.google.android.gms.internal.measurement.zzaic;
import com.google.android.gms.internal.measurement.zzci;
import com.google.android.gms.measurement.internal.zzfy;

import java.io.InputStream;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.lifecycle.Lifecycle;

public final class AdSignalProvider implements SignalSource, ClassSupport, EventHandler, ConfigProvider, Lifecycle, ResultFactory, ValueHolder, zzcgs, zzci, zzdjm, zzdy {
    public static final AdSignalProvider BOOLEAN_SIGNAL = new AdSignalProvider(10);
    public static final AdSignalProvider LIST_SIGNAL = new AdSignalProvider(11);
    public static final AdSignalProvider COUNT_SIGNAL = new AdSignalProvider(13);
    public static final AdSignalProvider ITEMS_SIGNAL = new AdSignalProvider(14);
    public static final AdSignalProvider RATE_SIGNAL = new AdSignalProvider(16);
    public static final AdSignalProvider TIMESTAMP_SIGNAL = new AdSignalProvider(17);
    public static final AdSignalProvider ID_SIGNAL = new AdSignalProvider(18);
    public static final AdSignalProvider ERROR_SIGNAL = new AdSignalProvider(19);
    public static final AdSignalProvider NOTIFY_SIGNAL = new AdSignalProvider(20);
    public static final AdSignalProvider REFRESH_SIGNAL = new AdSignalProvider(21);
    public static final AdSignalProvider CLOSE_SIGNAL = new AdSignalProvider(22);
    public static final AdSignalProvider COMPLETE_SIGNAL = new AdSignalProvider(23);
    public static final AdSignalProvider FINISH_SIGNAL = new AdSignalProvider(25);
    public static final AdSignalProvider SHARED_SIGNAL = new AdSignalProvider(26);
    public static final AdSignalProvider SEQUENCE_SIGNAL = new AdSignalProvider(27);
    public static final AdSignalProvider FIELD_SIGNAL = new AdSignalProvider(29);
    /**
     * Never changes after construction; type values that no case lists take each switch's default
     * branch.
     */
    public final int type;

    public AdSignalProvider(int type) {
        this.type = type;
    }

    /**
     * Reads the required ad_id, ad_format, ad_source and cache_policy, and the optional
     * handle_data_id and slot_id; getString and getInt throw JSONException when a required key is
     * missing. ad_source selects the constructor: 0 needs slot_id, 1 keeps handle_data_id with
     * slot -1, and 2 drops both.
     */
    public static ControlKey parseAdContext(JSONObject jsonContext) throws Exception {
        String adId = jsonContext.getString("ad_id");
        String handleDataId = jsonContext.has("handle_data_id") ? jsonContext.getString("handle_data_id") : null;
        int adFormat = jsonContext.getInt("ad_format");
        Integer slotId = jsonContext.has("slot_id") ? Integer.valueOf(jsonContext.getInt("slot_id")) : null;
        int adSource = jsonContext.getInt("ad_source");
        int cachePolicy = jsonContext.getInt("cache_policy");
        ControlKey object;
        // Source 0 without slot_id matches no branch, so {"ad_source":0} with no slot_id ends in
        // the "Unknown json format or content" exception, the same as an unknown source such as 3.
        if (adSource == 0 && slotId != null) {
            NetworkRequestTracker tracker = SharedResources.NETWORK_TRACKER;
            object = new ControlKey(adId, null, slotId, adFormat, 0, tracker);
        } else if (adSource == 1) {
            NetworkRequestTracker tracker = SharedResources.NETWORK_TRACKER;
            object = new ControlKey(adId, handleDataId, (Integer)-1, adFormat, 1, tracker);
        } else if (adSource == 2) {
            NetworkRequestTracker tracker = SharedResources.NETWORK_TRACKER;
            object = new ControlKey(adId, null, (Integer)-1, adFormat, 2, tracker);
        } else {
            throw new Exception("Unknown json format or content");
        }
        // A key whose status is still 0 after construction is passed to its tracker's release
        // together with a ReleaseCallback of kind 4; cachePolicy is set afterwards in every case.
        if (object.status == 0) {
            object.tracker.release(object, true, new ReleaseCallback(4, object, true));
        }
        object.cachePolicy = cachePolicy;
        return object;
    }

    /**
     * Writes the same keys that parseAdContext reads, so its output can be parsed again. putOpt
     * leaves out handle_data_id and slot_id when they are null; a source-2 key therefore gets
     * slot_id -1 and no handle_data_id.
     */
    public static JSONObject serializeAdContext(ControlKey key) throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("ad_id", key.adId);
        obj.putOpt("handle_data_id", key.handleDataId);
        obj.put("ad_format", key.adFormat);
        obj.putOpt("slot_id", key.slotId);
        obj.put("ad_source", key.adSource);
        obj.put("cache_policy", key.cachePolicy);
        // org.json's put with a null value removes the name, so the output never contains a tag
        // field.
        obj.put("tag", null);
        return obj;
    }

    /**
     * banner_id is required; the other ids may be absent. dsp_id is kept only when it is present,
     * not JSON null, and optInt gives something other than -1. An explicit -1, or a value optInt
     * can't convert, leaves dspId null.
     */
    public static EventSource parseBannerContext(ControlKey key, JSONObject banner) throws JSONException {
        String bannerId = banner.getString("banner_id");
        String impressionId = ConnectivityUtil.optStringOrNull("impression_id", banner);
        String padId = ConnectivityUtil.optStringOrNull("pad_id", banner);
        String patternId = ConnectivityUtil.optStringOrNull("pattern_id", banner);
        Integer dspId = null;
        int dspVal;
        if (banner.has("dsp_id") && !banner.isNull("dsp_id")
            && (dspVal = banner.optInt("dsp_id", -1)) != -1) {
            dspId = Integer.valueOf(dspVal);
        }
        ArrayList labels = ConnectivityUtil.parseLabels(banner);
        BannerData bannerData = new BannerData(bannerId, impressionId, padId, patternId, dspId, labels);
        return new EventSource(key, bannerData);
    }

    /**
     * impression_id, pad_id and pattern_id go through plain put, so a null value leaves that key
     * out; dsp_id and labels are written only when non-null.
     */
    public static JSONObject serializeBannerContext(EventSource context) throws JSONException {
        JSONObject obj = new JSONObject();
        BannerData data = context.bannerData;
        String bannerId = data.bannerId;
        List labels = data.labels;
        obj.put("banner_id", bannerId);
        obj.put("impression_id", data.impressionId);
        obj.put("pad_id", data.padId);
        obj.put("pattern_id", data.patternId);
        Integer dspId = data.dspId;
        if (dspId != null) {
            obj.put("dsp_id", dspId);
        }
        if (labels != null) {
            JSONArray labelsArr = new JSONArray();
            Iterator it = labels.iterator();
            while (it.hasNext()) {
                // Every label must be an Integer; any other element throws ClassCastException,
                // which serializeMonitoring catches.
                labelsArr.put(((Integer)it.next()).intValue());
            }
            obj.put("labels", labelsArr);
        }
        return obj;
    }

    /**
     * Builds {ad_context, banner_context?, stage, stat_description} as a string. Any Throwable
     * thrown while building, such as a JSONException or a ClassCastException from the labels, is
     * logged and yields an empty string, so callers never see an exception.
     */
    public static String serializeMonitoring(MonitoringEvent event) {
        ControlKey key = event.adContext;
        // Only active (status 1) contexts outside the fixed pool are serialized
        if (key.tracker == SharedResources.fixedPool || key.status != 1) {
            return "";
        }
        try {
            JSONObject obj = new JSONObject();
            key = event.adContext;
            obj.put("ad_context", AdSignalProvider.serializeAdContext(key));
            EventSource ctx = event.bannerContext;
            if (ctx != null) {
                obj.put("banner_context", AdSignalProvider.serializeBannerContext(ctx));
            }
            obj.put("stage", event.stage);
            obj.put("stat_description", event.statDescription);
            return obj.toString();
        }
        catch (Throwable t) {
            Errors.log(null, new StringBuilder("MonitoringSerializer: seriailize exception - "), t);
            return "";
        }
    }

    /**
     * Does nothing, so monitoring events delivered to this handler are dropped.
     */
    @Override
    public void onMonitoringEvent(String id, long timestamp, long duration, MonitoringEvent event) {
    }

    @Override
    public boolean zzb(Class p0) {
        return false;
    }

    /**
     * Always throws, whatever the class argument is.
     */
    @Override
    public ModelFactory zza(Class p0) {
        throw new IllegalStateException("This should never be called.");
    }

    /**
     * Asks args to resolve a StreamModel-to-InputStream loader and wraps that loader in a new
     * StreamDataFetcher.
     */
    @Override
    public DataFetcher createLoader(DebugViewModel args) {
        return new StreamDataFetcher(args.resolve(StreamModel.class, InputStream.class));
    }

    /**
     * Makes a fresh queue on each call, so callers never share one.
     */
    @Override
    public TaskQueue createTaskQueue() {
        return new TaskQueueImpl();
    }

    /**
     * Casts the argument to the class that matches type and calls one method on it; an argument of
     * another class throws ClassCastException. Types 19–25 and 12 return from their own case, and
     * every other type, such as 10 or 18, breaks out of the switch to the zzbra call at the end.
     */
    @Override
    public void zza(Object disposable) {
        switch (this.type) {
            default: {
                break;
            }
            case 25: {
                ((zzdlf)disposable).d();
                return;
            }
            case 24: {
                ((zzdkx)disposable).zzd("MalformedJson");
                return;
            }
            case 23: {
                ((zzdim)disposable).d();
                return;
            }
            case 22: {
                ((zzr)disposable).zzh();
                return;
            }
            case 21: {
                ((zzr)disposable).k0();
                return;
            }
            case 20: {
                ((zzddp)disposable).F();
                return;
            }
            case 19: {
                ((zzdef)disposable).g(zzfmy.d(11, null, null));
                return;
            }
            // Logs the end of the session, then passes each registered key/handler entry from
            // sessionImpl.b to sessionImpl.a.y.
            case 12: {
                zzbun jsSession = (zzbun)disposable;
                zze.k("Ending javascript session.");
                zzbuo sessionImpl = (zzbuo)jsSession;
                HashSet handlers = sessionImpl.b;
                Iterator iterator = handlers.iterator();
                while (iterator.hasNext()) {
                    AbstractMap.SimpleEntry entry = (AbstractMap.SimpleEntry)iterator.next();
                    zze.k("Unregistering eventhandler: ".concat(String.valueOf(((zzbqh)entry.getValue()).toString())));
                    sessionImpl.a.y((String)entry.getKey(), (zzbqh)entry.getValue());
                }
                // The set is cleared after the loop, not during it; removing entries while the
                // iterator walks them would throw ConcurrentModificationException.
                handlers.clear();
                return;
            }
        }
        ((zzbra)disposable).zzc();
    }

    /**
     * data must be a ParcelFileDescriptor; the retriever reads from its underlying file
     * descriptor.
     */
    @Override
    public void setDataSource(MediaMetadataRetriever retriever, Object data) {
        retriever.setDataSource(((ParcelFileDescriptor)data).getFileDescriptor());
    }

    /**
     * false only for type 4 and true for every other type.
     */
    @Override
    public boolean isReady() {
        boolean bl;
        switch (this.type) {
            default: {
                bl = true;
                break;
            }
            case 4: {
                bl = false;
            }
        }
        return bl;
    }

    /**
     * Both paths build SettingsHolder(6), so every type gets the same result.
     */
    @Override
    public SettingsHolder getSettings() {
        switch (this.type) {
            default: {
                return new SettingsHolder(6);
            }
            case 4: 
        }
        return new SettingsHolder(6);
    }

    /**
     * Type 4 reaches the code after the switch and gets CallbackHolder(1); every other type
     * returns CallbackHolder(0) from the default branch.
     */
    @Override
    public ActionSettings getCallbacks() {
        switch (this.type) {
            default: {
                return new CallbackHolder(0);
            }
            case 4: 
        }
        return new CallbackHolder(1);
    }

    /**
     * Ignores the value; nothing is stored.
     */
    @Override
    public void setTimeout(long timeout) {
    }

    @Override
    public void setDelay(long delay) {
    }

    /**
     * Same split as getCallbacks: InvokerImpl(1) for type 4, InvokerImpl(0) for the rest.
     */
    @Override
    public AppHelper getInvoker() {
        switch (this.type) {
            default: {
                return new InvokerImpl(0);
            }
            case 4: 
        }
        return new InvokerImpl(1);
    }

    /**
     * Wall-clock milliseconds, so the value can move backwards if the system clock is changed.
     */
    @Override
    public long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * Returns a boxed value chosen by type: 27 reads zzaic, while 11, 14, 16, 17 and 18 each call
     * a different zzags getter. Type 13 and the default branch narrow their long result with an
     * int cast, so a value above Integer.MAX_VALUE wraps.
     */
    @Override
    public Object zza() {
        switch (this.type) {
            default: {
                List list = zzfy.a;
                return (int)zzags.b.get().U();
            }
            case 27: {
                List list = zzfy.a;
                return zzaic.b.get().zze();
            }
            case 18: {
                List list = zzfy.a;
                return zzags.b.get().Z();
            }
            case 17: {
                List list = zzfy.a;
                return zzags.b.get().Q();
            }
            case 16: {
                List list = zzfy.a;
                return zzags.b.get().t();
            }
            case 14: {
                List list = zzfy.a;
                return zzags.b.get().zzO();
            }
            case 13: {
                List list = zzfy.a;
                return (int)zzags.b.get().l();
            }
            case 11: {
                List list = zzfy.a;
                return zzags.b.get().zze();
            }
            case 10: 
        }
        // Only type 10 reaches here; it reads through zzagy.b.a.a cast to zzagz.
        return ((zzagz)zzagy.b.a.a).zza();
    }
}
