package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.gms.internal.consent_sdk.zzqp;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.instruction.DisWorkoutInstructionActivity;
import evbevex.workoutplanner.weightloss.feature.instruction.FreePlanPreviewActivity;
import evbevex.workoutplanner.weightloss.feature.instruction.ProPlanPreviewActivity;
import evbevex.workoutplanner.weightloss.feature.instruction.WorkoutInstructionActivity;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.Pair;

public final class AdManager implements MapFactory, PurchaseQueryListener, ResultFactory, FileSerializer, zzqp, ValueFactory, ByteArrayConverter, ByteSlicer, StageInstaller {

    public static final AdManager typeOne = new AdManager(1);

    public static final AdManager typeThree = new AdManager(3);

    public static final AdManager typeFive = new AdManager(5);

    public static final AdManager typeSix = new AdManager(6);

    public static final AdManager typeSeven = new AdManager(7);

    public static final AdManager typeEight = new AdManager(8);

    public static final AdManager typeNine = new AdManager(9);

    public static final AdManager typeTen = new AdManager(10);

    public static final AdManager typeEleven = new AdManager(11);

    public static final AdManager typeThirteen = new AdManager(13);

    public static final AdManager typeFourteen = new AdManager(14);

    public static final AdManager typeFifteen = new AdManager(15);

    public static final AdManager typeSixteen = new AdManager(16);

    public static final AdManager typeSeventeen = new AdManager(17);

    public static final AdManager typeEighteen = new AdManager(18);

    public static final AdManager typeNineteen = new AdManager(19);

    public static final AdManager typeTwenty = new AdManager(20);
    public static int lowMemoryPercent = -1, lowMemoryValue = -1;
    public static AdPresenter cachedStore;
    public static AdManager instance;
    public static SourceCache cachedSource;
    public static long totalMemoryCache = -1;
    public final int type;

    public AdManager(int type) {
        this.type = type;
    }

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager(0);
        }
        return instance;
    }

    // Creates the audio data folder under the app's files dir if needed and returns its path as a list.
    public static ArrayList getAudioDataDirs(Context context) {
        String path = ViewInflater.concatPath(new StringBuilder().append(context.getFilesDir()), File.separator, "audio_data");
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        String[] paths = new String[]{file.getAbsolutePath()};
        ArrayList list = ListUtil.arrayListOf(paths);
        DebugLog.log(list.toString());
        return list;
    }

    public static CounterStore createCounterStore(FileSerializer sn, MenuPresenter menu, StoreScope vf, FileProducer pn) {
        InitHandler handler = InitHandler.INSTANCE;
        try {
            System.loadLibrary("datastore_shared_counter");
        } catch (UnsatisfiedLinkError ignored) {
            FileStorage storage = new FileStorage(sn, EmptyPlacement.DEFAULT, pn);
            List list2 = ListUtil.listOf(new InitTask(handler, null, 11));
            return new CounterStore(storage, list2, menu, vf);
        } catch (SecurityException ignored) {
            FileStorage storage = new FileStorage(sn, EmptyPlacement.DEFAULT, pn);
            List list2 = ListUtil.listOf(new InitTask(handler, null, 11));
            return new CounterStore(storage, list2, menu, vf);
        }
        return new CounterStore(new FileStorage(sn, new DispatchFunction2(vf, 17), pn), ListUtil.listOf(new InitTask(handler, null, 11)), menu, vf);
    }

    public static boolean deleteRecursively(File file) {
        try {
            if (file.isDirectory()) {
                String[] children = file.list();
                for (String child : children) {
                    if (!deleteRecursively(new File(file, child))) {
                        return false;
                    }
                }
            }
            return file.delete();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // Returns the value after the "MemTotal" key of the given meminfo file, or null.
    public static String readMemTotalLine(File file) {
        String total = null;
        if (file.exists()) {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader(file), 1024);
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] parts = Pattern.compile("").split(line, 2);
                    if (parts.length > 1 && parts[0].equals("MemTotal")) {
                        total = parts[1];
                        break;
                    }
                }
            } catch (Exception e) {
                Analytics.getInstance();
                Analytics.logException(e);
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        Analytics.getInstance();
                        Analytics.logException(e);
                    }
                }
            }
        }
        return total;
    }

    public static long getDirectorySize(File file) {
        long size = 0L;
        if (!file.isDirectory()) {
            return 0L;
        }
        try {
            File[] files = file.listFiles();
            for (File child : files) {
                long length;
                if (child.isFile()) {
                    length = child.length();
                } else {
                    if (!child.isDirectory()) {
                        continue;
                    }
                    length = getDirectorySize(child);
                }
                size += length;
            }
            return size;
        } catch (Exception e) {
            e.printStackTrace();
            return size;
        }
    }

    public static int getPlanCoverRes(Context context, long planId) {
        if (PlanIdUtils.isPlan(planId)) {
            if (PlanIdUtils.isProPlan(planId)) {
                return WorkoutCoverHelper.getPlanCover(planId);
            }
            return WorkoutCoverHelper.getPlanCover(PlanIdUtils.getBasePlanId(planId));
        }
        CardModel card = CardCatalog.findCard(context, planId);
        if (card == null) {
            return R.drawable.bg_solid_3c3c3e;
        }
        return WorkoutCoverHelper.getCardCover(context, ((WorkoutItem) card.workouts.get(0)).id, card.coverKey);
    }

    public static String getPlanName(Context context, long planId) {
        if (PlanIdUtils.isPlan(planId)) {
            if (PlanIdUtils.isProPlan(planId)) {
                PlanInfo plan = PlanRepository.findPlan(context, planId);
                if (plan != null) {
                    return plan.name;
                }
            } else {
                PlanInfo plan = PlanRepository.findPlan(context, PlanIdUtils.getBasePlanId(planId));
                if (plan != null) {
                    String name = plan.name;
                    if (PlanIdUtils.isBaseLevel(planId)) {
                        return name;
                    }
                    return PlanNameFormatter.withLevel(PlanIdUtils.getLevel(planId), context, name);
                }
            }
        } else {
            CardModel card = CardCatalog.findCard(context, planId);
            if (card != null) {
                String name = card.name;
                ArrayList workouts = card.workouts;
                ArrayList ids = new ArrayList<>(ListMapper.sizeOrDefault(workouts, 10));
                int size = workouts.size();
                for (int k = 0; k < size; k++) {
                    ids.add(Long.valueOf(((WorkoutItem) workouts.get(k)).id));
                }
                if (ids.size() >= 3) {
                    int index = ids.indexOf(planId);
                    if (index >= 3) {
                        String dayName = PlanNameFormatter.withDay(index % 3, context, name);
                        return TextJoiner.join("", "", context.getString(2131953078), JsonLookup.wrap(dayName));
                    }
                    return PlanNameFormatter.withDay(index, context, name);
                }
                if (card.tags.contains(31)) {
                    return DayNames.getDayName(ids.indexOf(planId), context);
                }
                int cardIndex = card.index;
                if (cardIndex >= 0) {
                    return PlanNameFormatter.withDay(cardIndex, context, name);
                }
                return name;
            }
        }
        return "";
    }

    public static void startWorkoutActivity(Activity activity, long planId, int day, long time, String from, int flags) {

        int dayIndex = (flags & 4) != 0 ? 0 : day;
        boolean hasFlag = (flags & 8) != 0;
        long startTime = (flags & 0x10) != 0 ? 0 : time;

        String source;
        if ((flags & 0x20) != 0) {
            source = BindingMessageBuilder.build("", "");
        } else {
            source = from;
        }
        if (PlanIdUtils.isPlan(planId)) {
            if (PlanIdUtils.isProPlan(planId)) {
                boolean joined = PlanStatusHelper.isPlanJoined(activity, planId);
                AdConfig5 configs = AdConfig5.INSTANCE;
                if (configs.isNotPurchased("evbevex.workoutplanner.weightloss.annual")
                        && configs.isNotPurchased("evbevex.workoutplanner.weightloss.lifetime")
                        && configs.isNotPurchased("evbevex.weightloss.year")
                        && configs.isNotPurchased("evbevex.weightloss.month")
                        && !PurchaseManager.shared.isActive()
                        && !((List) DispatcherHolder.DEFAULT_DISPATCHER.getValue()).contains(Long.valueOf(planId))
                        || !joined) {
                    AnkoInternals.internalStartActivity(activity, ProPlanPreviewActivity.class, new Pair[]{new Pair(BindingMessageBuilder.build("", ""), Long.valueOf(planId))});
                    return;
                }

                if (AppHolder.loadWorkout(activity, planId, dayIndex, 0) != null) {
                    Pair[] extras = new Pair[6];
                    extras[0] = new Pair(BindingMessageBuilder.build("", ""), Long.valueOf(planId));
                    extras[1] = new Pair(BindingMessageBuilder.build("", ""), dayIndex);
                    extras[2] = new Pair(BindingMessageBuilder.build("", ""), 0);
                    extras[3] = new Pair(BindingMessageBuilder.build("", ""), Boolean.valueOf(hasFlag));
                    extras[4] = new Pair(BindingMessageBuilder.build("", ""), startTime);
                    extras[5] = new Pair(BindingMessageBuilder.build("", ""), source);
                    AnkoInternals.internalStartActivity(activity, WorkoutInstructionActivity.class, extras);
                    return;
                }
            } else {
                long workoutId = PlanIdUtils.toWorkoutId(PlanIdUtils.getBasePlanId(planId));
                int level = PlanIdUtils.getLevel(planId);
                if (!PlanStatusHelper.isPlanJoined(activity, PlanIdUtils.buildPlanId(level, workoutId))) {
                    Intent intent = new Intent(activity, FreePlanPreviewActivity.class);
                    intent.putExtra(BindingMessageBuilder.build("", ""), workoutId);
                    intent.putExtra(BindingMessageBuilder.build("", ""), level);
                    activity.startActivity(intent);
                    return;
                }

                if (AppHolder.loadWorkout(activity, workoutId, dayIndex, level) != null) {
                    Pair[] extras = new Pair[6];
                    extras[0] = new Pair(BindingMessageBuilder.build("", ""), Long.valueOf(workoutId));
                    extras[1] = new Pair(BindingMessageBuilder.build("", ""), dayIndex);
                    extras[2] = new Pair(BindingMessageBuilder.build("", ""), level);
                    extras[3] = new Pair(BindingMessageBuilder.build("", ""), hasFlag);
                    extras[4] = new Pair(BindingMessageBuilder.build("", ""), startTime);
                    extras[5] = new Pair(BindingMessageBuilder.build("", ""), source);
                    AnkoInternals.internalStartActivity(activity, WorkoutInstructionActivity.class, extras);
                    return;
                }
            }
        } else {
            CardModel card = CardCatalog.findCard(activity, planId);
            if (card != null) {
                ArrayList workouts = card.parts;
                ArrayList ids = new ArrayList<>(ListMapper.sizeOrDefault(workouts, 10));
                int size = workouts.size();
                for (int k = 0; k < size; k++) {
                    ids.add(Long.valueOf(((PartEntry) workouts.get(k)).id));
                }

                int index = ids.indexOf(planId);
                if (index >= 3) {
                    int dayOfCycle = index % 3;
                    DisWorkoutInstructionActivity.Companion.start(activity, card, planId, dayOfCycle, true);

                } else {
                    if (ids.size() < 2) {
                        DisWorkoutInstructionActivity.Companion.start(activity, card, planId, -1, false);
                    } else {
                        DisWorkoutInstructionActivity.Companion.start(activity, card, planId, index, false);
                    }

                }
            }
        }
    }

    // Makes sure the parent folder of the given file exists, replacing a conflicting "firebaseSessions" file.
    public static void ensureParentDirectory(File file) {
        try {
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                if (parentFile.exists() && !parentFile.isDirectory() && ObjectUtil.areEqual(parentFile.getName(), "firebaseSessions")
                        && !parentFile.delete()) {
                    SessionLog.warn(JsonLookup.describe(parentFile, "Failed to delete conflicting file: "));
                    return;
                }
                if (!parentFile.isDirectory()) {
                    try {
                        Files.createDirectories(parentFile.toPath());
                        return;
                    } catch (Exception e) {
                        throw new IOException(JsonLookup.describe(parentFile, "Failed to create directory: "), e);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object createMap() {
        return new TreeMap();
    }

    @Override
    public Class getStreamClass() {
        return InputStream.class;
    }

    @Override
    public Object createValue() {
        return new MutablePrefs(true);
    }

    @Override
    public byte[] copyBytes(int offset, int length, byte[] source) {
        byte[] copy = new byte[length];
        System.arraycopy(source, offset, copy, 0, length);
        return copy;
    }

    public AppUtils createMetadataDecoder(TrackFormat format) {
        String mimeType = format.sampleMimeType;
        if (mimeType != null) {
            switch (mimeType) {
                case "application/x-icy":
                    return new IcyMetadataParser();
                case "application/id3":
                    return new Id3MetadataDecoder(null);
                case "application/vnd.dvb.ait":
                    return new AitEmsgMetadataDecoder(0);
                case "application/x-emsg":
                    return new AitEmsgMetadataDecoder(1);
                case "application/x-scte35":
                    return new SpliceMetadataDecoder();
            }
        }
        ActionMetaState.fail(JsonLookup.concat("Attempted to create decoder for unsupported MIME type: ", mimeType));
        return null;
    }

    @Override
    public Object toInputStream(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public Object readFrom(FileInputStream fileInputStream) {
        try {
            PreferenceMapProto proto;
            try {
                proto = PreferenceMapProto.parseFrom(fileInputStream);
            } catch (ProtoParseException e) {
                throw new StoreCorruptedException("Unable to parse preferences proto.", e);
            }
            PreferencePair[] emptyPairs = new PreferencePair[0];
            MutablePrefs prefs = new MutablePrefs(false);
            PreferencePair[] pairs = Arrays.copyOf(emptyPairs, 0);
            prefs.checkNotFrozen();
            if (!(pairs.length <= 0)) {
                throw null;
            }
            Map map = proto.getPreferencesMap();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String name = (String) entry.getKey();
                PreferenceValueProto value = (PreferenceValueProto) entry.getValue();
                int valueCase = value.getValueCaseNumber();
                switch (valueCase == 0 ? -1 : ValueCaseSwitch.MAPPING[ViewInflater.ordinalOf(valueCase)]) {
                    case -1:
                        throw new StoreCorruptedException("Value case is null.", null);
                    case 1:
                        prefs.put(new PrefKey(name), Boolean.valueOf(value.getBoolean()));
                        break;
                    case 2:
                        prefs.put(new PrefKey(name), Float.valueOf(value.getFloat()));
                        break;
                    case 3:
                        prefs.put(new PrefKey(name), Double.valueOf(value.getDouble()));
                        break;
                    case 4:
                        prefs.put(new PrefKey(name), Integer.valueOf(value.getInteger()));
                        break;
                    case 5:
                        prefs.put(new PrefKey(name), Long.valueOf(value.getLong()));
                        break;
                    case 6:
                        PrefKey stringKey = new PrefKey(name);
                        String strings = value.getString();
                        prefs.put(stringKey, strings);
                        break;
                    case 7:
                        PrefKey setKey = new PrefKey(name);
                        ProtoStringList stringSet = value.getStringSet().getStringsList();
                        prefs.put(setKey, CollectionUtil.toSet(stringSet));
                        break;
                    case 8:
                        PrefKey bytesKey = new PrefKey(name);
                        ByteBlock bytes = value.getBytes();
                        int size = bytes.size();
                        byte[] data;
                        if (size == 0) {
                            data = ProtoBytes.EMPTY;
                        } else {
                            data = new byte[size];
                            bytes.copyTo(size, data);
                        }
                        prefs.put(bytesKey, data);
                        break;
                    case 9:
                        throw new StoreCorruptedException("Value not set.", null);
                    default:
                        ActionMetaState.failNoBranch();
                        return null;
                }
            }
            Map asMap = prefs.asMap();
            return new MutablePrefs(new LinkedHashMap(asMap), true);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void writeTo(Object obj, OutputSink sink) throws IOException {
        Map prefs = ((MutablePrefs) obj).asMap();

        ProtoBuilder mapBuilder = PreferenceMapProto.newBuilder();

        for (Map.Entry entry : (Set<Map.Entry>) prefs.entrySet()) {
            PrefKey key = (PrefKey) entry.getKey();
            Object obj2 = entry.getValue();

            String name = key.name;
            PreferenceValueProto value;
            if (obj2 instanceof Boolean) {
                ProtoBuilder builder = PreferenceValueProto.newBuilder();
                boolean booleanValue = (Boolean) obj2;
                builder.copyOnWrite();
                PreferenceValueProto.setBoolean((PreferenceValueProto) builder.instance, booleanValue);
                value = (PreferenceValueProto) builder.build();
            } else if (obj2 instanceof Float) {
                ProtoBuilder builder = PreferenceValueProto.newBuilder();
                float floatValue = ((Number) obj2).floatValue();
                builder.copyOnWrite();
                PreferenceValueProto.setFloat((PreferenceValueProto) builder.instance, floatValue);
                value = (PreferenceValueProto) builder.build();
            } else if (obj2 instanceof Double) {
                ProtoBuilder builder = PreferenceValueProto.newBuilder();
                double doubleValue = ((Number) obj2).doubleValue();
                builder.copyOnWrite();
                PreferenceValueProto.setDouble((PreferenceValueProto) builder.instance, doubleValue);
                value = (PreferenceValueProto) builder.build();
            } else if (obj2 instanceof Integer) {
                ProtoBuilder builder = PreferenceValueProto.newBuilder();
                int intValue = ((Number) obj2).intValue();
                builder.copyOnWrite();
                PreferenceValueProto.setInteger((PreferenceValueProto) builder.instance, intValue);
                value = (PreferenceValueProto) builder.build();
            } else if (obj2 instanceof Long) {
                ProtoBuilder builder = PreferenceValueProto.newBuilder();
                long longValue = ((Number) obj2).longValue();
                builder.copyOnWrite();
                PreferenceValueProto.setLong((PreferenceValueProto) builder.instance, longValue);
                value = (PreferenceValueProto) builder.build();
            } else if (obj2 instanceof String) {
                ProtoBuilder builder = PreferenceValueProto.newBuilder();
                String strings = (String) obj2;
                builder.copyOnWrite();
                PreferenceValueProto.setString((PreferenceValueProto) builder.instance, strings);
                value = (PreferenceValueProto) builder.build();
            } else if (obj2 instanceof Set) {
                ProtoBuilder builder = PreferenceValueProto.newBuilder();
                ProtoBuilder setBuilder = StringSetProto.newBuilder();
                Set strings = (Set) obj2;
                setBuilder.copyOnWrite();
                StringSetProto.addAllStrings((StringSetProto) setBuilder.instance, (Iterable) strings);
                builder.copyOnWrite();
                PreferenceValueProto.setStringSet((PreferenceValueProto) builder.instance, (StringSetProto) setBuilder.build());
                value = (PreferenceValueProto) builder.build();
            } else if (obj2 instanceof byte[]) {
                ProtoBuilder builder = PreferenceValueProto.newBuilder();
                byte[] bytes = (byte[]) obj2;
                ByteBlock byteStringOffset = ByteBlock.copyFrom(0, bytes.length, bytes);
                builder.copyOnWrite();
                PreferenceValueProto.setBytes((PreferenceValueProto) builder.instance, byteStringOffset);
                value = (PreferenceValueProto) builder.build();
            } else {
                ActionMetaState.failUnsupported("PreferencesSerializer does not support type: " + obj2.getClass().getName());
                return;
            }
            mapBuilder.copyOnWrite();
            PreferenceMapProto.mutablePreferencesMap((PreferenceMapProto) mapBuilder.instance).put(name, value);
        }

        ProtoMessage message = (PreferenceMapProto) mapBuilder.build();
        int size = message.getSerializedSize(null);
        Logger logger = ProtoOutput.logger;
        if (size > 4096) {
            size = 4096;
        }
        ProtoOutput output = new ProtoOutput(sink, size);
        message.writeTo(output);
        if (output.position > 0) {
            output.flush();
        }
    }

    @Override
    public void applyToTarget(EngineSession cz, StageHandler w) {
        switch (type) {
            case 1:
                CoroutineFunction wn = (CoroutineFunction) w;
                cz.requestPipeline.intercept(ProcessingStage.AFTER_INIT, new PipelineInterceptor(wn, null, 0));
                break;
            default:
                ResponseHandler handler = (ResponseHandler) w;
                cz.responsePipeline.intercept(ProcessingStage.TRANSFORM_PARSE, new PipelineInterceptor(handler, null, 9));
                break;
        }
    }

    public synchronized long getTotalMemory() {
        if (totalMemoryCache == -1) {
            long j = 0;

            String totalString = readMemTotalLine(new File("/proc/meminfo"));
            if (!TextUtils.isEmpty(totalString)) {
                String upperCase = totalString.toUpperCase(Locale.US);
                try {
                    if (upperCase.endsWith("")) {
                        j = Long.parseLong(upperCase.split("")[0].trim()) * 1024L;
                    } else if (upperCase.endsWith("")) {
                        j = Long.parseLong(upperCase.split("")[0].trim()) * 1024L * 1024L;
                    } else if (upperCase.endsWith("")) {
                        j = Long.parseLong(upperCase.split("")[0].trim()) * 1024L * 1024L * 1024L;
                    }
                } catch (NumberFormatException e) {
                    Analytics.getInstance();
                    Analytics.logException(e);
                }
            }
            totalMemoryCache = j;

        }
        return totalMemoryCache;
    }

    public boolean isLowMemory(Context context) {
        try {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            ((ActivityManager) context.getSystemService("activity")).getMemoryInfo(memoryInfo);
            long j = memoryInfo.availMem;
            Analytics.getInstance();
            Analytics.log("free memory:" + (j / 1024.0f / 1024.0f));
            if (lowMemoryValue == -1) {
                lowMemoryValue = RemoteConfig.getInt(context, null, 100, "low_memory_value");
                Analytics.getInstance();
                Analytics.log("low_memory_value:" + lowMemoryValue);
            }
            if (j <= lowMemoryValue * 1048576) {
                long totalMemory = getTotalMemory();
                Analytics.getInstance();
                Analytics.log("total memory:" + (totalMemory / 1024.0f / 1024.0f));

                if (totalMemory != 0) {
                    double d = (((double) j) / ((double) totalMemory)) * 100.0d;
                    if (lowMemoryPercent == -1) {
                        lowMemoryPercent = RemoteConfig.getInt(context, null, 5, "low_memory_percent");
                        Analytics.getInstance();
                        Analytics.log("low_memory_percent:" + lowMemoryPercent);
                    }

                    if (d < ((double) lowMemoryPercent)) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isMetadataMimeType(TrackFormat format) {
        String str = format.sampleMimeType;
        return "application/id3".equals(str) || "application/x-emsg".equals(str) || "application/x-scte35".equals(str) || "application/x-icy".equals(str) || "".equals(str);
    }

    @Override
    public String toString() {
        switch (type) {
            case 28:
                return "Empty";
            default:
                return super.toString();
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
