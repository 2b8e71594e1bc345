/*
 * Groups static helpers for files, memory checks and workout navigation, plus a few instance
 * helpers built around an int type code. Plan ids go through PlanIdUtils to choose between pro
 * plans, leveled free plans and cards, and getPlanCoverRes, getPlanName and startWorkoutActivity
 * follow that same split in the same order. The low-memory check reads its thresholds from
 * RemoteConfig once into static fields and reads total RAM once into a static cache through
 * readMemTotalLine, so later calls reuse those values for the life of the process.
 * deleteRecursively, getDirectorySize and readMemTotalLine catch their own failures and signal
 * them by return value, while ensureParentDirectory rethrows.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;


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
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class AdManager {

    /**
     * Shared instances, one per type code; within this class the code is read only by toString,
     * which gives none of these values a custom label.
     */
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
    /**
     * Both thresholds start at -1, meaning not yet fetched; isLowMemory loads each from
     * RemoteConfig the first time it is needed and keeps it for the process.
     */
    public static int lowMemoryPercent = -1, lowMemoryValue = -1;
    /**
     * Created lazily by getInstance with type code 0.
     */
    public static AdManager instance;
    /**
     * Total RAM in bytes, -1 until getTotalMemory first runs; a failed read or parse stores 0,
     * which isLowMemory treats as unknown.
     */
    public static long totalMemoryCache = -1;
    public final int type;

    public AdManager(int type) {
        this.type = type;
    }

    /**
     * Synchronized so concurrent first calls create a single instance; later calls return that
     * same object.
     */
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
        // The returned list always holds exactly one entry, the absolute path of that folder.
        String[] paths = new String[]{file.getAbsolutePath()};
        ArrayList list = ListUtil.arrayListOf(paths);
        DebugLog.log(list.toString());
        return list;
    }

    /**
     * Deletes depth first, children before their directory, because File.delete refuses a
     * non-empty directory. It stops and returns false at the first child that cannot be deleted,
     * leaving the rest in place, and any exception, such as a null listing reaching the loop, also
     * yields false.
     */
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
        // Stays null when the file is missing, no line matches or reading fails.
        String total = null;
        if (file.exists()) {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader(file), 1024);
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] parts = Pattern.compile("").split(line, 2);
                    // The first matching line wins and reading stops there.
                    if (parts.length > 1 && parts[0].equals("MemTotal")) {
                        total = parts[1];
                        break;
                    }
                }
            } catch (Exception e) {
                // Read errors are logged rather than thrown, and the method then returns null
                // because a match would already have ended the loop.
                Analytics.getInstance();
                Analytics.logException(e);
            } finally {
                // Closing sits in finally so the reader is released on both the success and the
                // error path; a failure to close is only logged.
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

    /**
     * Sums file lengths over the whole tree by recursing into subdirectories; a plain file or a
     * missing path gives 0, and entries that are neither file nor directory are skipped.
     */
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

    /**
     * Pro plans use their own id for the cover and other plans use their base plan id; ids that
     * are not plans are looked up as cards and use the first part's id together with the card's
     * cover key.
     */
    public static int getPlanCoverRes(Context context, long planId) {
        if (PlanIdUtils.isPlan(planId)) {
            if (PlanIdUtils.isProPlan(planId)) {
                return WorkoutCoverHelper.getPlanCover(planId);
            }
            return WorkoutCoverHelper.getPlanCover(PlanIdUtils.getBasePlanId(planId));
        }
        CardModel card = CardCatalog.findCard(context, planId);
        if (card == null) {
            // Fallback drawable when no card matches the id.
            return R.drawable.bg_solid_3c3c3e;
        }
        return WorkoutCoverHelper.getCardCover(context, card.parts.get(0).id, card.coverKey);
    }

    /**
     * Resolves a display name along the same pro plan, base plan and card split as
     * getPlanCoverRes; any lookup miss ends in the empty string returned at the bottom.
     */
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
                    // Base-level plans show the bare plan name; other levels get the level added
                    // by PlanNameFormatter.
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
                ArrayList workouts = card.parts;
                // Collects the part ids so the position of planId in the card can be found; the
                // ids are boxed Longs and indexOf boxes the long planId the same way, so equal
                // values match.
                ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(workouts, 10));
                int size = workouts.size();
                for (int k = 0; k < size; k++) {
                    ids.add(Long.valueOf(((PartEntry) workouts.get(k)).id));
                }
                // Cards of three or more parts number days cyclically: index 4 gives day 4 % 3 =
                // 1, joined with an extra resource string, while indices below 3 use the index
                // directly.
                if (ids.size() >= 3) {
                    int index = ids.indexOf(planId);
                    if (index >= 3) {
                        String dayName = PlanNameFormatter.withDay(index % 3, context, name);
                        return TextJoiner.join("", "", context.getString(2131953078), JsonLookup.wrap(dayName));
                    }
                    return PlanNameFormatter.withDay(index, context, name);
                }
                // Shorter cards in category 31 take a day name from DayNames by position; other
                // short cards use the card's own index when it is non-negative, and otherwise the
                // bare name.
                if (card.categories.contains(31)) {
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

    /**
     * Opens the screen that matches planId: a preview when a plan is locked or not joined, the
     * instruction screen for a loaded plan workout, or the card instruction screen for cards.
     * Nothing opens when a workout fails to load or no card matches.
     */
    public static void startWorkoutActivity(Activity activity, long planId, int day, long time, String from, int flags) {

        // Each flag bit overrides one argument: bit 4 forces day 0, bit 8 sets the boolean extra,
        // bit 0x10 zeroes the time and bit 0x20 replaces from. For example, flags 0x14 starts on
        // day 0 at time 0.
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
                // Java binds && tighter than ||, so the preview opens when the plan is not joined,
                // or when none of the four product ids is purchased, no PurchaseManager
                // subscription is active and the id is absent from the
                // DispatcherHolder.DEFAULT_DISPATCHER list.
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

                // Pro plans launch with level 0 and their own id; the extras are positional key
                // and value pairs handed to the instruction activity.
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
                // Leveled free plans are split into a workout id and a level; joining is checked
                // on the id rebuilt from both, while the activity receives the workout id and the
                // level separately.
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
                ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(workouts, 10));
                int size = workouts.size();
                for (int k = 0; k < size; k++) {
                    ids.add(Long.valueOf(((PartEntry) workouts.get(k)).id));
                }

                // Position in the card decides the day: index 5 gives 5 % 3 = 2 with the cyclic
                // flag true, cards with fewer than two parts pass -1, and all others pass the
                // index unchanged.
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
        // A file at the parent path named firebaseSessions is deleted so a directory can take its
        // place; if that deletion fails, a warning is logged and the method returns without
        // creating anything.
        try {
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                if (parentFile.exists() && !parentFile.isDirectory() && Objects.equals(parentFile.getName(), "firebaseSessions")
                        && !parentFile.delete()) {
                    SessionLog.warn(JsonLookup.describe(parentFile, "Failed to delete conflicting file: "));
                    return;
                }
                // Files.createDirectories also builds any missing ancestors; its failure, for
                // example when another non-directory already occupies the path, is wrapped in an
                // IOException that carries the path.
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
            // Checked and unchecked throwables alike leave through sneakyThrow, so callers receive
            // the IOException unchanged even though no throws clause is declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each call returns a new empty TreeMap, whose keys iterate in sorted order.
     */
    public Object createMap() {
        return new TreeMap();
    }

    public Class getStreamClass() {
        return InputStream.class;
    }

    /**
     * Copies length bytes starting at offset; a range past the end of source throws
     * IndexOutOfBoundsException, and a negative length throws NegativeArraySizeException.
     */
    public byte[] copyBytes(int offset, int length, byte[] source) {
        byte[] copy = new byte[length];
        System.arraycopy(source, offset, copy, 0, length);
        return copy;
    }

    /**
     * Returns the stream typed as Object, so callers must cast it before reading.
     */
    public Object toInputStream(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    /**
     * Synchronized so the sentinel check and the cache write happen once even across threads. The
     * MemTotal value is upper-cased, and its leading number is scaled by 1024, 1024 squared or
     * 1024 cubed by the first branch whose suffix test passes; a non-numeric value is logged and
     * leaves the result at 0.
     */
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
            // A zero from a missing file or a failed parse is cached too, so the file is not read
            // again.
            totalMemoryCache = j;

        }
        return totalMemoryCache;
    }

    /**
     * Reports low memory only when both limits are crossed: available memory at or below
     * low_memory_value megabytes (default 100), and below low_memory_percent of total RAM (default
     * 5). For example, 80 MB free of 2048 MB total is 3.9 percent, so the result is true; any
     * throwable gives false.
     */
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
            // The megabyte threshold is converted to bytes at 1048576 per MB, so 100 becomes
            // 104,857,600.
            if (j <= lowMemoryValue * 1048576) {
                long totalMemory = getTotalMemory();
                Analytics.getInstance();
                Analytics.log("total memory:" + (totalMemory / 1024.0f / 1024.0f));

                // An unknown total memory of 0 skips the percentage test and the method returns
                // false.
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

    @Override
    public String toString() {
        // Only type 28 has a custom label; every other type uses Object.toString.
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
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

    public boolean isMetadataMimeType(TrackFormat format) {
        String str = format.sampleMimeType;
        // The literals are the receivers of equals, so a null sampleMimeType matches none of them
        // and the method returns false.
        return "application/id3".equals(str) || "application/x-emsg".equals(str) || "application/x-scte35".equals(str) || "application/x-icy".equals(str) || "".equals(str);
    }
}
