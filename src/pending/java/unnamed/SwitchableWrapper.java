/*
 * Wraps one target object chosen by an integer mode and implements many unrelated callbacks by
 * casting that target to whatever each method needs. A method therefore works only on a wrapper
 * whose target has the matching type; any other target raises ClassCastException. Some
 * constructors build the target themselves (composite schema factories, a copy-on-write list, a
 * hash map, an empty list, a sampler, a pool), and the others store a supplied object. Alongside
 * these sit static activity launchers, byte-stream helpers, per-stream-type payload reader
 * selection with caption descriptor parsing, transform geometry, and a map builder that boxes
 * primitive arrays.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.internal.fitness.zzhc;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseResultActivity;
import evbevex.workoutplanner.weightloss.feature.instruction.WorkoutInstructionActivity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.TypeReference;
import androidx.appcompat.view.menu.MenuBuilder;

public final class SwitchableWrapper implements ActionCallback, MenuCallback, ByteSource, Cancelable, DismissListener, TimestampSource, PlaybackController, SuccessContinuation, ExceptionHandler, StreamReader {
    public static final MessageInfoFactoryImpl DEFAULT_FACTORY = new MessageInfoFactoryImpl(1);
    public static final TypeTable DEFAULT_TYPE_TABLE = new TypeTable(5);
    public static final FallbackInfo FALLBACK_INFO = new FallbackInfo(1);
    /**
     * Fixed at construction. Only the constructor switch and createFactory read it; every other
     * method relies on the target's runtime type.
     */
    public final int mode;
    /**
     * Every constructor path sets it exactly once, and its class must match what the called method
     * casts it to.
     */
    public final Object target;

    public SwitchableWrapper(int type) {
        this.mode = type;
        // Modes 3, 8, 17, 20, 26 and 28 get their own targets. Every other value, 0 included,
        // takes the default branch and builds a composite message info factory.
        switch (this.mode) {
            default: {
                MessageInfoFactoryImpl instance = MessageInfoFactoryImpl.INSTANCE;
                MessageInfoFactory descriptorFactory = DEFAULT_FACTORY;
                try {
                    // Reflection means the descriptor class is needed only at runtime. The result
                    // is cast, so a wrong type throws ClassCastException, which the catch also
                    // absorbs.
                    descriptorFactory = (MessageInfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
                } catch (Exception e) {
                    // the descriptor based factory is optional; the default one stays in place
                }
                MessageInfoFactory[] factories = {instance, descriptorFactory};
                CompositeMessageInfoFactory factory = new CompositeMessageInfoFactory();
                factory.factories = factories;
                Charset charset = ProtoCharsets.DEFAULT;
                this.target = factory;
                return;
            }
            // Same reflective lookup, but for a SchemaInfoFactory, with FALLBACK_INFO as the
            // second entry when loading fails.
            case 3: {
                FallbackInfo fallbackInfo = FallbackInfo.INSTANCE;
                SchemaInfoFactory descriptorSchemaInfoFactory = FALLBACK_INFO;
                try {
                    descriptorSchemaInfoFactory = (SchemaInfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
                } catch (Exception e) {
                    // the descriptor based factory is optional; the fallback stays in place
                }
                SchemaInfoFactory[] schemaInfoFactoryArr = {fallbackInfo, descriptorSchemaInfoFactory};
                CompositeFactory compositeFactory = new CompositeFactory();
                compositeFactory.factories = schemaInfoFactoryArr;
                Charset charset = zzhc.a;
                this.target = compositeFactory;
                return;
            }
            case 8:
                this.target = new CopyOnWriteArrayList();
                return;
            case 17:
                this.target = new HashMap();
                return;
            // Mode 20 starts with an immutable empty list, which parseCea608Tracks returns when no
            // descriptor has tag 134.
            case 20: {
                Registry globalRegistry = RegistryHolder.DEFAULT;
                EmptyList emptyList = EmptyList.INSTANCE;
                this.target = emptyList;
                return;
            }
            case 26:
                this.target = new ScaleSampler(5, 1.0f, false);
                return;
            // Mode 28's ObjectPool is what createFactory hands to ObjectLoader for any mode other
            // than 7.
            case 28:
                this.target = new ObjectPool(5);
                return;
        }
    }

    public SwitchableWrapper(TextView text) {
        this.mode = 23;
        this.target = new ViewWrapper(text);
    }

    public SwitchableWrapper(WorkDatabase_Impl appDatabase) {
        this.mode = 0;
        this.target = appDatabase;
        new WorkDatabaseHelper(appDatabase, 3);
    }

    public SwitchableWrapper(CrashlyticsCore crashlyticsCore, String label) {
        this.mode = 16;
        this.target = crashlyticsCore;
    }

    public SwitchableWrapper(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public SwitchableWrapper(ConfigSource file, ReportSource dataSource, ErrorSource cacheProvider) {
        this.mode = 2;
        DatabaseHolder holder = new DatabaseHolder(file, dataSource, cacheProvider);
        this.target = holder;
    }

    /**
     * Replaces the static filter in ActionRepository with a new ActionFilter built from "*" and
     * filterKey, so the change affects every later reader of that field.
     */
    public static final void filter(Activity activity, String filterKey) {
        ActionRepository.filter = new ActionFilter("*", filterKey);
    }

    public static final void startExerciseResult(Context context, boolean isFromReminder) {
        Intent intent = new Intent(context, (Class<?>) ExerciseResultActivity.class);
        intent.putExtra(StringResolver.resolve("", ""), isFromReminder);
        context.startActivity(intent);
    }

    public static final void startWorkoutInstruction(Context context, long workoutId, int startCardId) {
        // Only an Activity context launches the screen; any other context returns without doing
        // anything.
        if (context instanceof Activity) {
            IntentExtra workoutIdExtra = new IntentExtra(StringResolver.resolve("", ""), Long.valueOf(workoutId));
            IntentExtra startCardExtra = new IntentExtra(StringResolver.resolve("", ""), Integer.valueOf(startCardId));
            // Anko builds the Intent from the class and the two extras, the workout id boxed as a
            // Long and the card index as an Integer.
            AnkoInternals.internalStartActivity(context, WorkoutInstructionActivity.class, new IntentExtra[]{workoutIdExtra, startCardExtra});
        }
    }

    /**
     * Shifts the target's transform by the two values through translate.
     */
    public void applyScale(float newScaleX, float newScaleY) {
        ((FitCallback) this.target).getTransform().translate(newScaleX, newScaleY);
    }

    @Override
    public void stopPlayback() {
        GuideFragment fragment = (GuideFragment) this.target;
        // Once the fragment is no longer added, the callback does nothing, so it never reaches a
        // detached fragment's views.
        if (!fragment.isAdded()) {
            return;
        }
        fragment.stopGuide();
    }

    @Override
    public void setProgress(double weight, int weightType) {
        GuideFourFragment fragment = (GuideFourFragment) this.target;
        if (!fragment.isAdded()) {
            return;
        }
        // The stored goal is narrowed to float while the fragment keeps the full double, and the
        // unit is saved before refreshWeight runs.
        ConfigStore.setGoalWeight((float) weight);
        fragment.goalWeight = weight;
        ConfigStore.setWeightUnit(weightType);
        fragment.refreshWeight();
        fragment.getBinding().bar.setAlpha(1.0f);
        fragment.refreshValues();
    }

    @Override
    public int readUnsignedShort() throws IOException {
        // Reads big-endian, and Java evaluates the left readByte first, so bytes 0x12 then 0x34
        // give 0x1234, which is 4660.
        return (readByte() << 8) | readByte();
    }

    @Override
    public short readByte() throws IOException {
        // InputStream.read returns 0 to 255, or -1 at the end of the stream; the end is turned
        // into EndOfDataException, so callers never see -1.
        int read = ((InputStream) this.target).read();
        if (read == -1) {
            throw new EndOfDataException();
        }
        return (short) read;
    }

    @Override
    public void closeMenuOrItem(MenuBuilder menu, boolean allMenusAreClosing) {
        PanelState panel;
        // Panels are searched by the root menu, so closing a submenu finds the panel that owns its
        // whole menu tree.
        MenuBuilder rootMenu = menu.getRootMenu();
        boolean isSubMenu = rootMenu != menu;
        if (isSubMenu) {
            menu = rootMenu;
        }
        PanelState[] panels = ((DelegateWindow) this.target).panels;
        // A null panel array counts as empty, and the search then finds no panel.
        int panelCount = panels != null ? panels.length : 0;
        int i = 0;
        while (true) {
            if (i >= panelCount) {
                panel = null;
                break;
            }
            panel = panels[i];
            if (panel != null && panel.menu == menu) {
                break;
            } else {
                i++;
            }
        }
        if (panel != null) {
            // For a submenu, the window is told the panel closed, with the root menu, and the
            // panel is then closed with true whatever allMenusAreClosing says.
            if (isSubMenu) {
                DelegateWindow delegateWindow = (DelegateWindow) this.target;
                delegateWindow.callOnPanelClosed(panel.featureId, panel, rootMenu);
                ((DelegateWindow) this.target).closePanel(panel, true);
                return;
            }
            ((DelegateWindow) this.target).closePanel(panel, allMenusAreClosing);
        }
    }

    /**
     * Stores the chosen moment as epoch milliseconds taken from the event's Calendar.
     */
    @Override
    public void setTimestamp(EventTime timestamp) {
        ((TimedTarget) this.target).selectedTime = timestamp.calendar.getTimeInMillis();
    }

    public void onChanged(TypeReference declaredClass) {
    }

    public BundleWrapper toBundle() {
        // Expects the HashMap target that putValue fills; mode 17 creates one empty.
        BundleWrapper bundleWrapper = new BundleWrapper((HashMap) this.target);
        BundleWrapper.serialize(bundleWrapper);
        return bundleWrapper;
    }

    public PayloadReader createPayloadReader(int streamType, EsInfo esInfo) {
        String language = (String) esInfo.language;
        // Picks a reader by stream type. The language from esInfo goes to readers that take one,
        // several readers receive the formats from parseCea608Tracks, and types 134 and 257 return
        // an AdapterReader without the ReaderWrapper.
        switch (streamType) {
            case 2:
            case 128:
                return new ReaderWrapper(new MpegVideoReader(new CaptionDataReader(parseCea608Tracks(esInfo))));
            case 3:
            case 4:
                return new ReaderWrapper(new Ac3Reader(language));
            case 15:
                return new ReaderWrapper(new ReaderConfig(false, language));
            case 16:
                return new ReaderWrapper(new ShortHeaderVideoReader(new CaptionDataReader(parseCea608Tracks(esInfo))));
            case 17:
                return new ReaderWrapper(new TextReader(language));
            case 21:
                return new ReaderWrapper(new SectionReader(2));
            case 27:
                return new ReaderWrapper(new DvbReader(new SectionProcessor(23, parseCea608Tracks(esInfo)), false, false));
            case 36:
                return new ReaderWrapper(new SectionParser(new SectionProcessor(23, parseCea608Tracks(esInfo))));
            case 89:
                return new ReaderWrapper(new SectionReader(0, (List) esInfo.subtitleInfos));
            case 129:
            case 135:
                return new ReaderWrapper(new FormatReader(language, 0));
            case 134:
                return new AdapterReader(new ConsentManager("application/x-scte35", 28));
            case 138:
                return new ReaderWrapper(new AudioStreamReader(language));
            case 172:
                return new ReaderWrapper(new FormatReader(language, 1));
            case 257:
                return new AdapterReader(new ConsentManager("application/vnd.dvb.ait", 28));
            // Unlisted stream types yield null, so callers must treat null as having no reader.
            default:
                return null;
        }
    }

    public void release() {
        ((ResourceHolder) this.target).getClass();
    }

    public List parseCea608Tracks(EsInfo esInfo) {
        // Starts from the target list, which is returned unchanged when no descriptor has tag 134.
        List closedCaptionFormats = (EmptyList) this.target;
        ByteArrayHolder data = new ByteArrayHolder((byte[]) esInfo.descriptorBytes);
        // Each descriptor is a tag byte, a length byte, and then that many bytes of body.
        while (data.bytesLeft() > 0) {
            int descriptorTag = data.readUnsignedByte();
            int descriptorLength = data.readUnsignedByte();
            // Jumping to this offset at the end skips any unread part of the body, or rewinds if
            // more was read than the length allowed.
            int positionOfNextDescriptor = data.position + descriptorLength;
            if (descriptorTag == 134) {
                ArrayList<Format> formats = new ArrayList<>();
                // A later tag-134 descriptor replaces the list built from an earlier one.
                closedCaptionFormats = formats;
                // Only the low 5 bits count services, so there are at most 31, and each service
                // entry takes 6 bytes.
                int numberOfServices = data.readUnsignedByte() & 31;
                for (int serviceIndex = 0; serviceIndex < numberOfServices; serviceIndex++) {
                    String language = data.readString(3, TextCharsets.DEFAULT);
                    int cc608ServiceDescriptorEntry2 = data.readUnsignedByte();
                    // Bit 7 marks a 708 service whose channel is the low 6 bits; otherwise the
                    // format is 608 on channel 1. For example, 0x85 gives cea-708 on channel 5.
                    boolean isDigital = (cc608ServiceDescriptorEntry2 & 128) != 0;
                    String mimeType = isDigital ? "application/cea-708" : "application/cea-608";
                    int accessibilityChannel = isDigital ? cc608ServiceDescriptorEntry2 & 63 : 1;
                    byte cc808ServiceDescriptorEntry3 = (byte) data.readUnsignedByte();
                    data.skipBytes(1);
                    List<byte[]> initializationData = null;
                    if (isDigital) {
                        // For 708 services only, bit 6 of the next byte becomes a one-byte
                        // initialization entry: {1} when set and {0} when clear. 608 formats get
                        // null.
                        byte[] initializationDataBytes = (cc808ServiceDescriptorEntry3 & 64) != 0 ? new byte[]{1} : new byte[]{0};
                        initializationData = Collections.singletonList(initializationDataBytes);
                    }
                    FormatBuilder formatBuilder = new FormatBuilder();
                    formatBuilder.sampleMimeType = mimeType;
                    formatBuilder.language = language;
                    formatBuilder.accessibilityChannel = accessibilityChannel;
                    formatBuilder.initializationData = initializationData;
                    formats.add(new Format(formatBuilder));
                }
            }
            data.setPosition(positionOfNextDescriptor);
        }
        return closedCaptionFormats;
    }

    public Sink getEmpty() {
        return null;
    }

    @Override
    public TrackOutputHolder openFont(AssetManager assetManager, String fontFamily) {
        return new FontLoader(assetManager, fontFamily, 1);
    }

    public TrackHolder getTrack() {
        return (TrackHolder) this.target;
    }

    @Override
    public Loader createFactory(MetadataRepo dispatcher) {
        // Mode 7 expects an AssetManager target and passes this wrapper to the ResourceLoader;
        // every other mode expects an ObjectPool target, like the one mode 28 creates.
        if (this.mode != 7) {
            return new ObjectLoader((ObjectPool) this.target);
        }
        return new ResourceLoader(0, (AssetManager) this.target, this);
    }

    /**
     * Dismissal only clears the sheet host's showing flag.
     */
    @Override
    public void onDismiss() {
        ((SheetHost) this.target).setShowing(false);
    }

    public UUID getUuid() {
        return CommonUuids.DEFAULT;
    }

    public int getType() {
        return 1;
    }

    @Override
    public void resetView() {
        GuideFragment fragment = (GuideFragment) this.target;
        // State and step are reset first. The playback is then stopped, released and set to null,
        // so a second call skips it. The overlay is hidden only while the fragment is added.
        fragment.resetState();
        fragment.step = 0;
        MediaPlayback playback = fragment.playback;
        if (playback != null) {
            playback.stop();
            fragment.playback.release();
            fragment.playback = null;
        }
        if (fragment.isAdded()) {
            View overlayView = fragment.overlayView;
            if (overlayView != null) {
                // 8 is View.GONE, which removes the overlay from the layout.
                overlayView.setVisibility(8);
            }
        }
    }

    @Override
    public boolean onSubMenuOpened(MenuBuilder subMenu) {
        DelegateWindow delegateWindow = (DelegateWindow) this.target;
        // Only the root menu of a window with an action bar is reported, and only when a callback
        // exists and the window is not destroyed. The method returns true in every case.
        if (subMenu == subMenu.getRootMenu() && delegateWindow.hasActionBar) {
            Window.Callback callback = delegateWindow.window.getCallback();
            if (callback != null && !delegateWindow.destroyed) {
                callback.onMenuOpened(108, subMenu);
            }
        }
        return true;
    }

    public void onDetach(TypeReference declaredClass) {
    }

    /**
     * Shrinks the target's packed size (width in the high 32 bits, height in the low) by the given
     * extents plus offsets, then translates by the offsets. For example, size 100 x 80 with (10,
     * 5, 20, 15) becomes 70 x 60, translated by (10, 5).
     */
    public void setBounds(float centerX, float centerY, float newWidth, float newHeight) {
        PointTransform transform = ((FitCallback) this.target).getTransform();
        long bounds = ((FitCallback) this.target).getSize();
        float width = Float.intBitsToFloat((int) (bounds >> 32)) - (newWidth + centerX);
        float height = Float.intBitsToFloat((int) (bounds & 4294967295L)) - (newHeight + centerY);
        long size = (Float.floatToRawIntBits(height) & 4294967295L) | (((long) Float.floatToRawIntBits(width)) << 32);
        // The negated >= comparisons reject NaN as well as negative values.
        if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0f) || !(Float.intBitsToFloat((int) (size & 4294967295L)) >= 0.0f)) {
            ArgumentChecks.fail("Width and height must be greater than or equal to zero");
        }
        ((FitCallback) this.target).setSize(size);
        transform.translate(centerX, centerY);
    }

    /**
     * Translates to the point packed in fallbackTemplate, scales, then translates back by the same
     * point, the usual sequence for scaling about that point.
     */
    public void setPivot(float pivotFractionX, float pivotFractionY, long fallbackTemplate) {
        PointTransform transform = ((FitCallback) this.target).getTransform();
        transform.translate(Float.intBitsToFloat((int) (fallbackTemplate >> 32)), Float.intBitsToFloat((int) (fallbackTemplate & 4294967295L)));
        transform.scale(pivotFractionX, pivotFractionY);
        transform.translate(-Float.intBitsToFloat((int) (fallbackTemplate >> 32)), -Float.intBitsToFloat((int) (fallbackTemplate & 4294967295L)));
    }

    public void checkEmpty(ArrayList list) {
        // Returns normally only when items is empty. The first element found is turned into a
        // thrown error, so the loop body runs at most once.
        Iterator it = ((ListHolder) this.target).items.iterator();
        while (it.hasNext()) {
            throw NumberFormatUtils.unexpectedElement(it);
        }
    }

    @Override
    public long skip(long numberOfBytes) throws IOException {
        // A negative request skips nothing and returns 0.
        if (numberOfBytes < 0) {
            return 0L;
        }
        long bytesRemaining = numberOfBytes;
        while (bytesRemaining > 0) {
            long bytesSkipped = ((InputStream) this.target).skip(bytesRemaining);
            if (bytesSkipped > 0) {
                bytesRemaining -= bytesSkipped;
            } else if (((InputStream) this.target).read() == -1) {
                break;
            } else {
                bytesRemaining--;
            }
        }
        return numberOfBytes - bytesRemaining;
    }

    @Override
    public Task then(Object o) {
        SettingsData settings = (SettingsData) o;
        CrashReporter reporter = ((CrashlyticsCore) this.target).reporter;
        // Null settings log a warning and complete with a null result instead of failing the
        // chain.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return Tasks.forResult(null);
        }
        // Pending-event logging and report sending both start here, and the returned task
        // completes when both finish and fails if either fails.
        return Tasks.whenAll(CrashReporter.logPendingEvents(reporter), reporter.reportCoordinator.sendReports(null, (TaskExecutor) reporter.worker.executor));
    }

    public void putAll(HashMap from) {
        // Each entry goes through putValue, so unsupported values are reported key by key.
        for (Map.Entry bundleEntry : (Set<Map.Entry>) from.entrySet()) {
            String key = (String) bundleEntry.getKey();
            putValue(bundleEntry.getValue(), key);
        }
    }

    public void putValue(Object value, String key) {
        // A null value is stored under the key rather than skipped.
        if (value == null) {
            ((HashMap) this.target).put(key, null);
            return;
        }
        Class cls = value.getClass();
        // Classes are compared exactly. Boxed scalars, String and their object arrays are stored
        // as they are, while Short, Character and any other type reach ArgumentErrors.report.
        if (cls == Boolean.class || cls == Byte.class || cls == Integer.class || cls == Long.class || cls == Float.class || cls == Double.class || cls == String.class || cls == Boolean[].class || cls == Byte[].class || cls == Integer[].class || cls == Long[].class || cls == Float[].class || cls == Double[].class || cls == String[].class) {
            ((HashMap) this.target).put(key, value);
        } else if (cls == boolean[].class) {
            // Primitive arrays are boxed element by element into a new wrapper array. For example,
            // int[]{1, 2} is stored as Integer[]{1, 2}, so later changes to the source array are
            // not seen.
            boolean[] valueArray = (boolean[]) value;
            String tag = BundleWrapper.TAG;
            Boolean[] boolArray = new Boolean[valueArray.length];
            for (int i = 0; i < valueArray.length; i++) {
                boolArray[i] = Boolean.valueOf(valueArray[i]);
            }
            ((HashMap) this.target).put(key, boolArray);
        } else if (cls == byte[].class) {
            byte[] valueArray2 = (byte[]) value;
            String tag = BundleWrapper.TAG;
            Byte[] byteArray = new Byte[valueArray2.length];
            for (int i2 = 0; i2 < valueArray2.length; i2++) {
                byteArray[i2] = Byte.valueOf(valueArray2[i2]);
            }
            ((HashMap) this.target).put(key, byteArray);
        } else if (cls == int[].class) {
            int[] valueArray3 = (int[]) value;
            String tag = BundleWrapper.TAG;
            Integer[] intArray = new Integer[valueArray3.length];
            for (int i3 = 0; i3 < valueArray3.length; i3++) {
                intArray[i3] = Integer.valueOf(valueArray3[i3]);
            }
            ((HashMap) this.target).put(key, intArray);
        } else if (cls == long[].class) {
            long[] valueArray4 = (long[]) value;
            String tag = BundleWrapper.TAG;
            Long[] longArray = new Long[valueArray4.length];
            for (int i4 = 0; i4 < valueArray4.length; i4++) {
                longArray[i4] = Long.valueOf(valueArray4[i4]);
            }
            ((HashMap) this.target).put(key, longArray);
        } else if (cls == float[].class) {
            float[] valueArray5 = (float[]) value;
            String tag = BundleWrapper.TAG;
            Float[] floatArray = new Float[valueArray5.length];
            for (int i5 = 0; i5 < valueArray5.length; i5++) {
                floatArray[i5] = Float.valueOf(valueArray5[i5]);
            }
            ((HashMap) this.target).put(key, floatArray);
        } else if (cls == double[].class) {
            double[] valueArray6 = (double[]) value;
            String tag = BundleWrapper.TAG;
            Double[] doubleArray = new Double[valueArray6.length];
            for (int i6 = 0; i6 < valueArray6.length; i6++) {
                doubleArray[i6] = Double.valueOf(valueArray6[i6]);
            }
            ((HashMap) this.target).put(key, doubleArray);
        } else {
            ArgumentErrors.report("Key ", key, "has invalid type ", cls);
        }
    }
}
