/*
 * Packs many unrelated roles into one class, chosen by the type code given at construction. The
 * payload and value fields hold that role's state, and each role method casts payload to the type
 * it expects, so calls must match the instance's role. The roles are a bitmap transcoder, a
 * size-ordered cache of weakly held bitmaps that trims itself, three readers of length-prefixed
 * integers over 8-byte buffers, a growable char buffer that can go back to a shared pool,
 * constraint states parsed from XML with a lookup by state id, a JSON parser of viewability
 * statistics, and callbacks for weight picking, billing overrides, tasks and URL pinging. The
 * counter in value is shared state: put counts toward trimCache, the varint readers add the bytes
 * they consume, and append advances the write position that toString reads.
 */
package unnamed;

import android.app.dly.detail.weight.WeightRecordActivity;
import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.JsonWriter;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.view.View;

import com.google.android.gms.ads.internal.util.client.zzl;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzafy;
import com.google.android.gms.internal.ads.zzaxg;
import com.google.android.gms.internal.ads.zzaxk;
import com.google.android.gms.internal.ads.zzele;
import com.google.android.gms.internal.ads.zzelg;
import com.google.android.gms.internal.ads.zzeu;
import com.google.android.gms.internal.ads.zzfld;
import com.google.android.gms.internal.ads.zzfmj;
import com.google.android.gms.internal.ads.zzfrg;
import com.google.android.gms.internal.ads.zzfsw;
import com.google.android.gms.internal.ads.zzfte;
import com.google.android.gms.internal.ads.zzgad;
import com.google.android.gms.internal.ads.zzgae;
import com.google.android.gms.internal.ads.zzhcv;
import com.google.android.gms.internal.ads.zzifg;
import com.google.android.gms.internal.measurement.zzvm;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzjd;
import com.google.android.gms.internal.play_billing.zzp;
import com.google.android.gms.internal.play_billing.zzr;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.util.concurrent.ListenableFuture;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.daily.MyWeightRecordActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.reflect.KProperty;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Implements many callback interfaces at once, but only the methods belonging to the instance's
 * role work, because each one casts payload to what that role stores.
 */
public final class MultiRoleAdapter implements zzr, WeightPickListener, ViewActionCommand, JsonParamsWriter, BitmapTranscoder, zzhcv, Continuation, FutureCallable, ErrorCallback {
   /**
    * Fixed at construction; the first constructor, onValueChanged and toString all branch on it.
    */
   public final int type;
   /**
    * Role state such as a map, byte holder, char array, sparse array or activity; ensureCapacity
    * swaps in a larger array, so don't keep references to the old one.
    */
   public Object payload;
   /**
    * Int companion of payload: the put counter for the cache, the char count for the buffer, the
    * running byte total for the varint readers, the compress quality, the unit or code compared in
    * callbacks, or the resource id read from XML.
    */
   public int value;

   /**
    * Code 11 gets an empty insertion-ordered map for the bitmap cache. Codes 12, 13 and 19 get
    * holders built with 8, which matches the at most 8 bytes the varint readers fill (one lead
    * byte plus up to seven). Any other code sets up transcode with JPEG at quality 100.
    */
   public MultiRoleAdapter(int type) {
      this.type = type;
      switch (type) {
         case 11:
            this.payload = new LinkedHashMap();
            break;
         case 12:
            this.payload = new ByteArrayHolder(8);
            break;
         case 13:
            this.payload = new ReadBuffer(8);
            break;
         case 19:
            this.payload = new zzeu(8);
            break;
         default:
            Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
            this.payload = format;
            this.value = 100;
      }
   }

   /**
    * Builds one tracking event from a JSON object, or reports through reporter and returns null.
    * Known types get specialized events and any other non-empty type becomes a plain event. Every
    * non-null result then gets the optional needDecodeUrl and adsLightType overrides.
    */
   public ViewabilityEvent parseTrackingEvent(JSONObject jsonObject, float impressionPixelWidth, ErrorReporter reporter) {
        String type = jsonObject.optString("type");
        String uri = jsonObject.optString("url");
        boolean impressionTracking = jsonObject.optBoolean("isImpression", false);
        ViewabilityEvent event = null;

        // The url is checked before type, so an object with a bad url and no type reports only the
        // url error.
        if (!ViewProvider.isValidUrl(uri)) {
            reporter.forKey("url").reportValueError(3007, uri);
            return null;
        }
        if (TextUtils.isEmpty(type)) {
            reporter.forKey("type").reportError(3006);
            return null;
        }

        switch (type) {
            // Without a view key, 3006 is reported at view and event stays null.
            case "orientation":
                if (jsonObject.has("view")) {
                    String view = jsonObject.optString("view");
                    event = new ViewEvent(uri, view);
                } else {
                    reporter.forKey("view").reportFieldError(3006);
                }
                break;

            case "playheadViewabilityValue": {
                // The -1 default makes a missing key fail the 0..100 range check as well.
                int value = jsonObject.optInt("viewablePercent", -1);
                if (value < 0 || value > 100) {
                    reporter.forKey("viewablePercent").reportInvalidValue(3007, Integer.toString(value));
                    break;
                }
                String target = TargetResolver.readString("target", jsonObject);
                int ovvTarget;
                // An empty target takes this.value, which the StatisticsSource constructor sets to
                // 1, the same code as banner; any unknown target yields no event.
                if (TextUtils.isEmpty(target)) {
                    ovvTarget = this.value;
                } else if ("video".equals(target)) {
                    ovvTarget = 2;
                } else if ("banner".equals(target)) {
                    ovvTarget = 1;
                } else {
                    reporter.forKey("target").reportInvalidValue(3007, target);
                    break;
                }

                ViewabilityStat stat;
                // break parsed keeps the ovv statistic, reaching the block's end builds a duration
                // statistic instead, and the plain break inside leaves the switch with event still
                // null.
                parsed: {
                    // Both values start at -1 to mark them unset until a valid pvalue or value
                    // fills one.
                    if (jsonObject.has("ovv")) {
                        OvvViewabilityEvent ovvEvent = new OvvViewabilityEvent("ovvStat", uri, value, ovvTarget, impressionTracking);
                        stat = ovvEvent;
                        ovvEvent.absoluteValue = -1.0f;
                        ovvEvent.percentValue = -1.0f;

                        ovvEvent.isOvv = jsonObject.optBoolean("ovv", false);
                        if (jsonObject.has("pvalue")) {
                            float pixelCsmValue = (float) jsonObject.optDouble("pvalue", ovvEvent.percentValue);
                            if (pixelCsmValue >= 0.0f && pixelCsmValue <= 100.0f) {
                                // With a known width, the percent becomes pixels: width 320 and
                                // pvalue 50 give absoluteValue 160.
                                if (impressionPixelWidth > 0.0f) {
                                    ovvEvent.absoluteValue = impressionPixelWidth * pixelCsmValue / 100.0f;
                                } else {
                                    ovvEvent.percentValue = pixelCsmValue;
                                }
                                break parsed;
                            }
                        }
                        // An out-of-range pvalue falls through to value, and a negative value
                        // falls through to the duration path, which replaces the ovv statistic.
                        if (jsonObject.has("value")) {
                            float absoluteValue = (float) jsonObject.optDouble("value", ovvEvent.absoluteValue);
                            if (absoluteValue >= 0.0f) {
                                ovvEvent.absoluteValue = absoluteValue;
                                break parsed;
                            }
                        }
                    }

                    // Without a usable ovv value the statistic falls back to a duration-based one.
                    float duration = (float) jsonObject.optDouble("duration", -1.0d);
                    // Missing or negative duration: a present but bad number gets 3007 with the
                    // value, an absent key gets 3006.
                    if (duration < 0.0f) {
                        ErrorReporter durationReporter = reporter.forKey("duration");
                        if (jsonObject.has("duration"))
                            durationReporter.reportInvalidValue(3007, Float.toString(duration));
                        else
                            durationReporter.reportFieldError(3006);
                        break;
                    }
                    // mrc defaults to true when the key is absent.
                    boolean mrc = jsonObject.optBoolean("mrc", true);
                    stat = new DurationViewabilityEvent(uri, duration, value, mrc, ovvTarget, impressionTracking);
                }
                event = stat;
                break;
            }

            case "playheadReachedValue": {
                // The same pvalue rules as the ovv case apply, except that a bad pvalue is
                // reported rather than silently skipped.
                PlayheadReachedEvent playheadReachedEvent = new PlayheadReachedEvent("playheadReachedValue", uri, false);
                playheadReachedEvent.absoluteValue = -1.0f;
                playheadReachedEvent.percentValue = -1.0f;
                parsed: {
                    if (jsonObject.has("pvalue")) {
                        float percentValue = (float) jsonObject.optDouble("pvalue", playheadReachedEvent.percentValue);
                        if (percentValue >= 0.0f && percentValue <= 100.0f) {
                            if (impressionPixelWidth > 0.0f) {
                                playheadReachedEvent.absoluteValue = (impressionPixelWidth * percentValue) / 100.0f;
                            } else {
                                playheadReachedEvent.percentValue = percentValue;
                            }
                            break parsed;
                        }
                        // After reporting, value is still tried, so a bad pvalue plus a valid
                        // value still yields an event.
                        reporter.forKey("pvalue").reportValueError(3007, Float.toString(percentValue));
                    }
                    if (!jsonObject.has("value")) {
                        // Neither a valid pvalue nor a value was provided.
                        reporter.reportError(3007);
                        break;
                    }

                    // A value below zero is reported twice: once at the value key with the number
                    // and once at the object level.
                    float absoluteValue = (float) jsonObject.optDouble("value", playheadReachedEvent.absoluteValue);
                    if (!(absoluteValue >= 0.0f)) { // Check for NaN as well.
                        reporter.forKey("value").reportValueError(3007, Float.toString(absoluteValue));
                        reporter.reportError(3007);
                        break;
                    }
                    playheadReachedEvent.absoluteValue = absoluteValue;
                }
                event = playheadReachedEvent;
                break;
            }

            default: {
                // Unrecognized types are accepted with no further validation.
                event = new ViewabilityEvent(type, uri, impressionTracking);
                break;
            }
        }

        if (event != null) {
            // When needDecodeUrl is absent the event's own default is kept, and an empty
            // adsLightType leaves the existing one.
            event.needDecodeUrl = jsonObject.optBoolean("needDecodeUrl", event.needDecodeUrl);
            String type1 = jsonObject.optString("adsLightType");
            if (!TextUtils.isEmpty(type1))
                event.adsLightType = type1;
        }
        return event;
   }

   /**
    * Reads a state set from layout XML. The styled attribute at index 0 replaces the -1 default of
    * value, each State tag is stored in payload under its id, and each Variant is appended to the
    * most recent State. Parsing stops at the StateSet end tag or the end of the document; parse
    * and I/O errors are printed, and whatever was read so far is kept.
    */
   public MultiRoleAdapter(Context context, XmlResourceParser xmlResourceParser) {
        this.type = 14;
        this.value = -1;
        this.payload = new SparseArray();
        new SparseArray();

        int eventType;
        int count;
        int i;
        AttributeSet attributeSet = Xml.asAttributeSet(xmlResourceParser);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ConstraintStyleable.STATE_SET);
        count = obtainStyledAttributes.getIndexCount();
        for (i = 0; i < count; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            // Only the styleable attribute at index 0 is used.
            if (index == 0) {
                value = obtainStyledAttributes.getResourceId(index, value);
            }
        }

        // Recycled before parsing; the TypedArray must not be read after this.
        obtainStyledAttributes.recycle();
        try {
            eventType = xmlResourceParser.getEventType();
            ConstraintState constraintState = null;
            // XmlPullParser event codes: 0 start of document, 1 end of document, 2 start tag, 3
            // end tag.
            while (eventType != 1) {
                if (eventType == 0) {
                    xmlResourceParser.getName();
                } else {
                    if(eventType == 2) {
                        String name = xmlResourceParser.getName();
                        switch (name) {
                            case "Variant":
                                StateVariant variant = new StateVariant(context, xmlResourceParser);
                                // A Variant that appears before any State is still built from the
                                // parser but dropped.
                                if (constraintState != null)
                                    constraintState.variants.add(variant);
                            break;
                            case "State":
                                constraintState = new ConstraintState(context, xmlResourceParser);
                                ((SparseArray)this.payload).put(constraintState.id, constraintState);
                            break;
                            case "StateSet":
                            case "LayoutDescription":
                                break;

                            default:
                                Log.v("ConstraintLayoutStates", "unknown tag " + name);
                                break;
                        }
                    }
                    else if(eventType == 3) {
                        // Returning here skips next(), which leaves the parser on the StateSet end
                        // tag.
                        if ("StateSet".equals(xmlResourceParser.getName())) return;
                    }
                }
                eventType = xmlResourceParser.next();
            }
        } catch (XmlPullParserException xmlPullParserException) {
            xmlPullParserException.printStackTrace();
        } catch (IOException iOException) {
            iOException.printStackTrace();
        }
   }

   /**
    * Statistics role: value 1 is the default target code that parseTrackingEvent uses.
    */
   public MultiRoleAdapter(StatisticsSource statisticsSource) {
      this.type = 17;
      this.value = 1;
      this.payload = statisticsSource;
   }

   /**
    * Params role for writeParams: value is the code written under firstline.
    */
   public MultiRoleAdapter(int adGroupIndex, Map params) {
      this.type = 22;
      this.value = adGroupIndex;
      this.payload = params;
   }

   /**
    * Sets only type; payload stays null and value stays 0.
    */
   public MultiRoleAdapter(int type, boolean flag) {
      this.type = type;
   }

   /**
    * Lets the caller supply any role's state directly; payload must be whatever that role's
    * methods cast it to.
    */
   public MultiRoleAdapter(int value, int type, Object payload) {
      this.type = type;
      this.payload = payload;
      this.value = value;
   }

   /**
    * Handles a picked weight d with unit i. Type 8 drives a MyWeightRecordActivity payload and
    * every other type a WeightRecordActivity. Both branches save the weight, store i as the unit
    * and mark the settings unsynced, then compare i with value to choose the follow-up refresh.
    */
   @Override
   public void onValueChanged(double d, int i) {
      switch (this.type){
         case 8: {
            ConfigStore.saveWeight((float) d);
            ConfigStore configStore = ConfigStore.instance;
            configStore.setWeightUnit(i);
            configStore.setSynced(false);
            MyWeightRecordActivity activity = (MyWeightRecordActivity) this.payload;
            KProperty[] delegatedProperties = MyWeightRecordActivity.delegatedProperties;
            activity.updateEmptyState();
            activity.updateBmi();
            // A unit different from value recomputes the weight range and resets the chart data.
            if (this.value != i) {
               activity.updateWeightRange();
               activity.getBinding().chartView.setChartData(0L);
            }
            AnalyticsHelper.logEvent(activity, StringResolver.concat("", ""), "");
            return;
         }

         default: {
            WeightRecordActivity activity = (WeightRecordActivity) this.payload;
            // throwNotInitialized is expected to throw; throw null behind it ensures execution
            // cannot continue past this point either way.
            if (DailyHealthDataHolder.instance == null) {
               ViewFinder.throwNotInitialized("dailyHealthDataAdapter");
               throw null;
            }
            ConfigStore.saveWeight((float) d);
            if (DailyHealthDataHolder.instance == null) {
               ViewFinder.throwNotInitialized("dailyHealthDataAdapter");
               throw null;
            }

            ConfigStore configStore = ConfigStore.instance;
            configStore.setWeightUnit(i);
            configStore.setSynced(false);
            int sourceType = WeightRecordActivity.sourceType;
            activity.updateHeightAction();
            activity.updateBmiView();
            // Same unit: logs and refreshes the chart on a new thread. Different unit: updates the
            // indicator progress instead.
            if (this.value == i) {
               AnalyticsHelper.logEvent(activity,"weight_bmi_height","");
               ArrayList chartData = ChartDataProvider.chartData;
               new Thread(new ChartUpdateTask(activity, 0)).start();
               return;
            }
            activity.updateIndicatorProgress();
            activity.getCachedView(R.id.weightChartLayout).getClass();
            Errors.clearErrors();
            return;
         }
      }
   }

   /**
    * Same as parseStatisticsArray with ErrorReporter.DEFAULT.
    */
   public void parseAndAddStatistics(EventSink eventSink, JSONObject jsonObject, float impressionPixelWidth) {
      this.parseStatisticsArray(eventSink, jsonObject, impressionPixelWidth, ErrorReporter.DEFAULT);
   }

   @Override
   public ListenableFuture call() {
      return ((zzvm)this.payload).b(this.value);
   }

   /**
    * Writes "params": {"firstline": {"code": value}, ...}. The map goes to zzl.d while the params
    * object is still open, so whatever it writes lands beside firstline.
    */
   @Override
   public void writeParams(JsonWriter jsonWriter) throws IOException {
      int code = this.value;
      Map params = (Map)this.payload;
      Object instance = zzl.b;
      jsonWriter.name("params").beginObject();
      jsonWriter.name("firstline").beginObject();
      jsonWriter.name("code").value(code);
      jsonWriter.endObject();
      zzl.d(jsonWriter, params);
      jsonWriter.endObject();
   }

   /**
    * First registers the payload's preset statistics with the sink, then parses each entry of the
    * optional statistics array using a reporter scoped to statistics and the index. Non-object
    * entries report 3007 and rejected entries are skipped, so one bad entry does not stop the
    * rest.
    */
   public void parseStatisticsArray(EventSink eventSink, JSONObject jsonObject, float impressionPixelWidth, ErrorReporter errorReporter) {
        eventSink.addStatistics(((StatisticsSource)this.payload).statistics, impressionPixelWidth);
        JSONArray statisticsArray = jsonObject.optJSONArray("statistics");

        if(statisticsArray != null) {
            int count = statisticsArray.length();
            // An absent or empty array adds nothing beyond the preset statistics.
            if(count > 0) {
                errorReporter = errorReporter.forKey("statistics");
                for(int i = 0; i < count; ++i) {
                    JSONObject eventObject = statisticsArray.optJSONObject(i);
                    ErrorReporter errorReporter2 = errorReporter.forIndex(i);

                    if(eventObject != null){
                        ViewabilityEvent event = this.parseTrackingEvent(eventObject, impressionPixelWidth, errorReporter2);
                        if(event != null)
                            eventSink.addEvent(event);
                    }
                    else
                        errorReporter2.reportFieldError(3007);
                }
            }
        }
   }

   /**
    * Resets the put counter and drops entries whose bitmaps have been garbage-collected; a key is
    * removed once its list is empty.
    */
   public void trimCache() {
        this.value = 0;
        Iterator iterator = ((LinkedHashMap)this.payload).values().iterator();

        while(iterator.hasNext()) {
            ArrayList list = (ArrayList)iterator.next();
            // A list of zero or one entries is dropped when it is empty or its single weak
            // reference is cleared.
            if(list.size() <= 1) {
                BitmapCacheEntry bitmapCacheEntry = (BitmapCacheEntry)ListUtils.firstOrNull(list);
                if((bitmapCacheEntry != null ? (Bitmap)bitmapCacheEntry.bitmapRef.get() : null) == null) {
                    iterator.remove();
                }
            }
            else {
                int size = list.size();
                int removed = 0;

                for(int index = 0; index < size; ++index) {
                    // Shift the index by the number of entries already removed.
                    int current = index - removed;
                    // For [A cleared, B, C]: index 0 removes A, then indexes 1 and 2 read B and C
                    // at positions 0 and 1.
                    BitmapCacheEntry entry = (BitmapCacheEntry)list.get(current);
                    if(entry.bitmapRef.get() == null) {
                        list.remove(current);
                        removed++;
                    }
                }

                if(list.isEmpty()) {
                    iterator.remove();
                }
            }
        }
   }

   /**
    * The first argument is the number of chars in use. The array grows when use plus the addition
    * reaches its length: length 16, 10 used, adding 8 gives 18, doubling gives 20, and the larger
    * of the two, 20, is chosen.
    */
   public void ensureCapacity(int currentCapacity, int requiredCapacity) {
        int requiredSize = currentCapacity + requiredCapacity;
        char[] buffer = (char[])this.payload;
        if(buffer.length <= requiredSize) {
            int newSize = currentCapacity * 2;
            if(requiredSize >= newSize) {
                newSize = requiredSize;
            }
            this.payload = Arrays.copyOf(buffer, newSize);
        }
   }

   /**
    * Reads a length-prefixed unsigned integer. The leading zero bits of the first byte give the
    * number of extra bytes, the marker bit is cleared, and the extra bytes are appended
    * big-endian. Example: 0x41 then 0x23 gives one extra byte, lead value 0x01, result 0x123 =
    * 291, and value grows by 2. A zero first byte returns Long.MIN_VALUE without adding to value.
    */
   public long readVarint(ByteSource input) {
        ByteArrayHolder byteArrayHolder = (ByteArrayHolder)this.payload;
        byte[] data = byteArrayHolder.data;

        input.readFully(data, 0, 1, false);
        int firstByte = byteArrayHolder.data[0] & 255;

        if(firstByte == 0){
            return -9223372036854775808L;
        }
        else {
            int mask = 128;
            int extraBytes = 0;

            while((firstByte & mask) == 0) {
                mask >>= 1;
                ++extraBytes;
            }

            int value = firstByte & ~mask;
            input.readFully(byteArrayHolder.data, 1, extraBytes, false);
            int index = 0;

            // The pre-increment reads data[1] through data[extraBytes], skipping the lead byte in
            // data[0].
            while(index < extraBytes) {
                byte[] bytes = byteArrayHolder.data;
                ++index;
                value = (bytes[index] & 255) + (value << 8);
            }

            this.value += 1 + extraBytes;
            return value;
        }
   }

   /**
    * Same decoding as readVarint, over the type-13 ReadBuffer and a ByteReader source.
    */
   public long readVarintFromStream(ByteReader input) {
        ReadBuffer readBuffer = (ReadBuffer)this.payload;
        byte[] data = readBuffer.data;

        input.readFully(data, 0, 1, false);
        int firstByte = readBuffer.data[0] & 255;

        if(firstByte == 0) {
            return -9223372036854775808L;
        }
        else {
            int mask = 128;
            int extraBytes = 0;

            while((firstByte & mask) == 0) {
                mask >>= 1;
                ++extraBytes;
            }

            int value = firstByte & ~mask;
            input.readFully(readBuffer.data, 1, extraBytes, false);
            int index = 0;

            while(index < extraBytes) {
                byte[] bytes = readBuffer.data;
                ++index;
                value = (bytes[index] & 255) + (value << 8);
            }

            this.value += 1 + extraBytes;
            return value;
        }
   }

   /**
    * Hands the char array back to CharBufferPool; the total check and the append happen inside the
    * pool's monitor, so concurrent releases see a consistent charsTotal.
    */
   public void release() {
      CharBufferPool pool = CharBufferPool.INSTANCE;
      char[] buffer = (char[])this.payload;
      synchronized (pool) {
         int total = pool.charsTotal;
         // The buffer is only pooled while the pool stays below its size limit.
         if (buffer.length + total < PoolConfig.MAX_CHARS) {
            pool.charsTotal = total + buffer.length;
            pool.arrays.addLast(buffer);
         }
      }
   }

   /**
    * Compresses with the format in payload and the quality in value (JPEG and 100 from the first
    * constructor's default case), and returns the bytes as a new resource. The source is recycled
    * only after compress has read it.
    */
   @Override
   public CachedResource transcode(CachedResource resource, TranscodeOptions options) {
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      ((Bitmap)resource.get()).compress((Bitmap.CompressFormat)this.payload, this.value, stream);
      resource.recycle();
      return new ByteArrayResource(stream.toByteArray());
   }

   /**
    * Adds a weakly held bitmap under key; one key can hold several entries of different sizes.
    */
   public synchronized void put(CacheKey key, Bitmap bitmap, Map extras, int size) {
      LinkedHashMap cache = (LinkedHashMap)this.payload;
      Object entries = cache.get(key);
      if (entries == null) {
         entries = new ArrayList();
         cache.put(key, entries);
      }
      ArrayList list = (ArrayList)entries;
      int identityHashCode = System.identityHashCode(bitmap);
      BitmapCacheEntry entry = new BitmapCacheEntry(identityHashCode, new WeakReference(bitmap), extras, size);
      int count = list.size();
      int index = 0;
      // Entries stay ordered by size, largest first; the same bitmap replaces its old entry.
      while (true) {
         if (index >= count) {
            list.add(entry);
            break;
         }
         BitmapCacheEntry existing = (BitmapCacheEntry)list.get(index);
         // For sizes [300, 200, 100] and a new size 200: 300 is skipped, and the search stops at
         // the existing 200, where the new entry is inserted before it, or replaces it if it is
         // the same bitmap.
         if (size < existing.size) {
            index++;
            continue;
         }
         // The identity hash comparison short-circuits before the weak reference is read;
         // replacement happens only when the same bitmap sits at the insertion position.
         if (existing.identityHash == identityHashCode && existing.bitmapRef.get() == bitmap) {
            list.set(index, entry);
         } else {
            list.add(index, entry);
         }
         break;
      }
      // The old value is compared, so calls 1 to 10 only count, and the 11th call trims, which
      // resets the counter to 0.
      if (this.value++ >= 10) {
         trimCache();
      }
   }

   /**
    * Returns the constraint id of the first variant whose bounds admit a width and height of -1,
    * the state's own id when no variant matches, or -1 when the state is missing. For stateId -1,
    * a miss returns -1 rather than the state's id.
    */
   public int getConstraintId(int stateId) {
      SparseArray states = (SparseArray)this.payload;
      int variantIndex = 0;
      if (-1 == stateId) {
         ConstraintState state;
         // stateId is always -1 here, so the state with the smallest id (index 0 of the
         // SparseArray) is taken.
         if (stateId == -1) {
            state = (ConstraintState)states.valueAt(0);
         } else {
            state = (ConstraintState)states.get(-1);
         }
         if (state != null) {
            ArrayList variants = state.variants;
            // Variants are matched against a width and height of -1.
            while (true) {
               if (variantIndex >= variants.size()) {
                  variantIndex = -1;
                  break;
               }
               StateVariant variant = (StateVariant)variants.get(variantIndex);
               float maxHeight = variant.maxHeight;
               float maxWidth = variant.maxWidth;
               float minHeight = variant.minHeight;
               float minWidth = variant.minWidth;
               // A bound passes when it is NaN or does not exclude -1: minWidth 0 fails because -1
               // lies below it, while minWidth NaN and maxWidth 500 pass.
               if ((Float.isNaN(minWidth) || !(-1.0F < minWidth)) && (Float.isNaN(minHeight) || !(-1.0F < minHeight))
                     && (Float.isNaN(maxWidth) || !(-1.0F > maxWidth)) && (Float.isNaN(maxHeight) || !(-1.0F > maxHeight))) {
                  break;
               }
               variantIndex++;
            }
            if (-1 == variantIndex) {
               return -1;
            }
            if (variantIndex == -1) {
               return state.constraintId;
            }
            return ((StateVariant)variants.get(variantIndex)).constraintId;
         }
      } else {
         ConstraintState state = (ConstraintState)states.get(stateId);
         if (state != null) {
            ArrayList variants = state.variants;
            while (true) {
               if (variantIndex >= variants.size()) {
                  variantIndex = -1;
                  break;
               }
               StateVariant variant = (StateVariant)variants.get(variantIndex);
               float maxHeight = variant.maxHeight;
               float maxWidth = variant.maxWidth;
               float minHeight = variant.minHeight;
               float minWidth = variant.minWidth;
               // Same test as the -1 branch, applied to the state stored under stateId.
               if ((Float.isNaN(minWidth) || !(-1.0F < minWidth)) && (Float.isNaN(minHeight) || !(-1.0F < minHeight))
                     && (Float.isNaN(maxWidth) || !(-1.0F > maxWidth)) && (Float.isNaN(maxHeight) || !(-1.0F > maxHeight))) {
                  break;
               }
               variantIndex++;
            }
            if (variantIndex == -1) {
               return state.constraintId;
            }
            return ((StateVariant)variants.get(variantIndex)).constraintId;
         }
      }
      return -1;
   }

   /**
    * Copies text into the char array at position value and advances value by its length; empty
    * text returns before any growth.
    */
   public void append(String text) {
      int length = text.length();
      if (length == 0) {
         return;
      }
      // ensureCapacity may replace payload, so the array is read from payload only after this
      // call.
      ensureCapacity(this.value, length);
      char[] buffer = (char[])this.payload;
      int position = this.value;
      text.getChars(0, text.length(), buffer, position);
      this.value += length;
   }

   /**
    * Logs the failure under a fixed tag through zzt.C.h.d; nothing is rethrown.
    */
   @Override
   public void onError(Throwable throwable) {
      zzt.C.h.d("BufferingUrlPinger.attributionReportingManager", throwable);
   }

   /**
    * Requests the override for the operation selected by value: 2 launch billing flow, 3
    * acknowledge, 4 consume, 5 feature check, 6 start connection, anything else a product details
    * query. On failure it reports code 28 with a service error, logs, and passes 0 to the
    * callback. The returned label is the same whatever the outcome.
    */
   public String getBillingOverride(zzp callback) {
      BillingClientCore billingClient = (BillingClientCore)this.payload;
      int v = this.value;
      try {
         if (billingClient.overrideService == null) {
            // Throwing null raises a NullPointerException, which the catch turns into the same
            // failure report as a failing service call.
            throw null;
         }
         billingClient.overrideService.H1(billingClient.appContext.getPackageName(), v != 2 ? (v != 3 ? (v != 4 ? (v != 5 ? (v != 6 ? "QUERY_PRODUCT_DETAILS_ASYNC" : "START_CONNECTION") : "IS_FEATURE_SUPPORTED") : "CONSUME_ASYNC") : "ACKNOWLEDGE_PURCHASE") : "LAUNCH_BILLING_FLOW", new BillingCallbackWrapper(callback));
      } catch (Exception e) {
         zzjd reason = zzjd.BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION;
         billingClient.reportFailure(28, BillingErrorCode.SERVICE_ERROR, reason);
         zzc.i("BillingClientTesting", "An error occurred while retrieving billing override.", e);
         callback.a(0);
      }

      return "billingOverrideService.getBillingOverride";
   }

   /**
    * Passes value to the payload's BottomSheetBehavior.D and reports the action as handled.
    */
   @Override
   public boolean perform(View view, ViewActionArguments arguments) {
      ((BottomSheetBehavior)this.payload).D(this.value);
      return true;
   }

   /**
    * Same decoding as readVarint over the type-19 zzeu buffer; this loop counts from 0 and reads
    * a[total + 1], which covers the same bytes.
    */
   public long readVarlongFromStream(zzafy input) {
        zzeu buffer = (zzeu)this.payload;
        byte[] data = buffer.a;

        input.v(data, 0, 1, false);
        int i = buffer.a[0] & 255;

        if(i == 0){
            return -9223372036854775808L;
        }
        else {
            int mask = 128;
            int numExtra = 0;
            while((i & mask) == 0) {
                mask >>= 1;
                ++numExtra;
            }
            i &= ~mask;
            input.v(buffer.a, 1, numExtra, false);
            int total = 0;
            int value;
            for(value = i; total < numExtra; ++total)
                value = (buffer.a[total + 1] & 255) + (value << 8);
            this.value += numExtra + 1;
            return value;
        }
   }

   /**
    * A failed task returns FALSE without touching the payload. A successful one builds a zzgad
    * from its result and the bytes from the payload, sets c to value, calls a(), and returns TRUE.
    */
   @Override
   public Object then(Task task) {
      if (task.isSuccessful()) {
         int code = this.value;
         zzifg client = (zzaxg)this.payload;
         zzgae result = (zzgae)task.getResult();
         byte[] bytes = ((zzaxk)client.l()).i();
         // Throws a NullPointerException when the task produced no result, before the request is
         // built.
         result.getClass();
         zzgad request = new zzgad(result, bytes);
         request.c = code;
         request.a();
         return Boolean.TRUE;
      } else {
         return Boolean.FALSE;
      }
   }

   /**
    * Type 6 is the char buffer: the first value chars of the array form the string.
    */
   @Override
   public String toString() {
      switch (type) {
         case 6: {
            return new String((char[])payload, 0, this.value);
         }
         default:
            return super.toString();
      }
   }

   /**
    * Handles a URL using the payload's config, pinger and store, with value as the code.
    */
   @Override
   public void zzb(Object o) {
      zzfmj source = (zzfmj)this.payload;
      String url = (String)o;
      int code = this.value;
      zzfld config = source.a;
      // When i0 is false the URL is sent at once with config.x0; otherwise a record of id, current
      // time, code and URL is queued to the database through an EventTask.
      if (!config.i0) {
         zzfte pinger = source.c;
         zzfrg info = source.e;
         pinger.b(url, config.x0, info, null);
         return;
      }
      zzfsw store = source.d;
      String id = source.b.b;
      store.getClass();
      zzt.C.k.getClass();
      long currentTimeMillis = System.currentTimeMillis();
      zzelg record = new zzelg(id, currentTimeMillis, code, url);
      zzele database = store.a;
      database.b(new EventTask(database, record, false));
   }
}
