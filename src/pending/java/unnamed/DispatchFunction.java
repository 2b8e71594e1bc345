/*
 * Packs many small deferred actions into one callable. The constructor stores a target object and
 * a kind, and invoke casts the target to the type that kind expects and runs that kind's branch.
 * The branches cover a wide range: returning a held value, grouping key records by key, resuming a
 * frame awaiter, listing classpath roots from directories and jar archives, dispatching pending
 * change notifications, and building UI titles or adapters. The target's type must match the kind,
 * because each branch casts without checking. Every throwable, checked ones included, leaves
 * invoke unchanged through sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.app.dly.detail.workouts.WorkoutDataDetailActivity;
import android.app.dly.detail.workouts.adapter.HistoryMultiAdapter;
import android.app.dly.detail.workouts.adapter.SummaryAdapter;
import android.view.inputmethod.BaseInputConnection;

import com.zj.lib.tts.ui.notts.TTSNotFoundActivity;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.daily.MyWorkoutDataDetailActivity;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction extends Lambda implements Function0 {
    /**
     * Object the chosen branch casts and works on; only the default branch checks it for null.
     */
    public final Object target;
    /**
     * Selects the branch in invoke; any value other than 0 through 17 runs the default branch,
     * which treats the target as an Activity.
     */
    public final int kind;

    public DispatchFunction(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Wraps every branch so a checked exception, such as an IOException while reading an
        // archive in kind 4, reaches the caller as is rather than wrapped.
        try {
            switch (this.kind) {
                case 0: {
                    // Reads the holder's value at invoke time, not when this function was built.
                    ValueHolder holder = (ValueHolder) this.target;
                    return holder.value;
                }
                case 1: {
                    LazySource source = (LazySource) this.target;
                    // compute runs on every invoke; nothing is cached here.
                    return source.compute();
                }
                case 2: {
                    PendingKeys pending = (PendingKeys) this.target;
                    ArrayList keyInfos = pending.keyInfos;
                    // Groups the pending KeyInfo records by key, keeping their order. The first
                    // record for a key is stored alone, a second turns the entry into a
                    // two-element list, and later ones are appended.
                    SlotHashMap groups = new SlotHashMap(keyInfos.size());
                    int size = keyInfos.size();
                    for (int i = 0; i < size; i++) {
                        KeyInfo keyInfo = (KeyInfo) keyInfos.get(i);
                        int keyValue = keyInfo.key;
                        Object groupKey;
                        // A non-null objectKey is combined with the int key into a JoinedKey, so
                        // records with the same int but different object keys form separate
                        // groups.
                        if (keyInfo.objectKey != null) {
                            groupKey = new JoinedKey(keyInfo.key, keyInfo.objectKey);
                        } else {
                            groupKey = Integer.valueOf(keyValue);
                        }
                        // A negative result means the key is absent and encodes its free slot as a
                        // bitwise complement, so -4 gives slot 3.
                        int index = groups.findInsertIndex(groupKey);
                        boolean isNew = index < 0;
                        Object existing = isNew ? null : groups.values[index];
                        Object value;
                        if (existing != null) {
                            // An existing list grows in place, while a single stored record is
                            // replaced by a new list holding it and the new record.
                            if (OffsetPacker.isMutableList(existing)) {
                                List list = OffsetPacker.asMutableList(existing);
                                list.add(keyInfo);
                                value = list;
                            } else {
                                value = AdDialogBuilder.mutableListOf(existing, keyInfo);
                            }
                        } else {
                            value = keyInfo;
                        }
                        if (isNew) {
                            int slot = ~index;
                            groups.keys[slot] = groupKey;
                            groups.values[slot] = value;
                        } else {
                            groups.values[index] = value;
                        }
                    }
                    return new KeyInfoGroups(groups);
                }
                case 3: {
                    FrameScheduler scheduler = (FrameScheduler) this.target;
                    FrameAwaiter awaiter;
                    // Takes the awaiter and checks the state under stateLock so no shutdown can
                    // slip in between. A state at or before ShuttingDown throws a cancellation
                    // carrying closeCause, and the taken awaiter is then never resumed.
                    synchronized (scheduler.stateLock) {
                        awaiter = scheduler.takeFrameAwaiter();
                        if (((SchedulerState) scheduler.state.getValue()).compareTo(SchedulerState.ShuttingDown) <= 0) {
                            throw HealthDataHelper.cancellation("Recomposer shutdown; frame clock awaiter will never resume", scheduler.closeCause);
                        }
                    }
                    // Resumes outside the lock, so the awaiter's resumption never runs while
                    // stateLock is held.
                    if (awaiter != null) {
                        ((FrameAwaiterImpl) awaiter).resumeWith(kotlin.Unit.INSTANCE);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 4: {
                    ClasspathFileSystem classpath = (ClasspathFileSystem) this.target;
                    ClassLoader classLoader = classpath.classLoader;
                    oa2 fileSystem = classpath.fileSystem;
                    // First pass: each classpath root resource with the file protocol becomes a
                    // root of the plain file system. Other protocols are skipped, and converting
                    // through toURI means a URL that is no valid URI throws out of invoke.
                    Enumeration<URL> resources = classLoader.getResources("");
                    resources.getClass();
                    ArrayList list = Collections.list(resources);
                    list.getClass();
                    ArrayList fileRoots = new ArrayList();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        URL url = (URL) it.next();
                        url.getClass();
                        kotlin.Pair root = null;
                        if (kotlin.jvm.internal.Intrinsics.areEqual(url.getProtocol(), "file")) {
                            String separator = FilePath.DIRECTORY_SEPARATOR;
                            root = new kotlin.Pair(fileSystem, LogTag.toPath(new File(url.toURI())));
                        }
                        if (root != null) {
                            fileRoots.add(root);
                        }
                    }
                    // Second pass: each manifest reached through a jar:file: URL locates a jar,
                    // whose central directory is read into an in-memory index that becomes an
                    // archive root.
                    Enumeration<URL> resources2 = classLoader.getResources("META-INF/MANIFEST.MF");
                    resources2.getClass();
                    ArrayList list2 = Collections.list(resources2);
                    list2.getClass();
                    ArrayList jarRoots = new ArrayList();
                    Iterator it2 = list2.iterator();
                    while (it2.hasNext()) {
                        URL url = (URL) it2.next();
                        url.getClass();
                        String urlString = url.toString();
                        urlString.getClass();
                        kotlin.Pair root = null;
                        if (StringUtils2.startsWith(urlString, "jar:file:", false)) {
                            // Cuts at the last '!' and drops the leading "jar:", so
                            // "jar:file:/lib/a.jar!/META-INF/MANIFEST.MF" yields
                            // "file:/lib/a.jar"; a URL without '!' adds no root.
                            int separatorIndex = StringSplitter.lastIndexOf(6, urlString, "!");
                            if (separatorIndex != -1) {
                                String separator = FilePath.DIRECTORY_SEPARATOR;
                                FilePath archivePath = LogTag.toPath(new File(URI.create(urlString.substring(4, separatorIndex))));
                                SeekableFile handle = fileSystem.j(archivePath);
                                ArchiveFileSystem archive;
                                try {
                                    final long size2 = handle.size();
                                    // The end record is at least 22 bytes long, so its latest
                                    // possible start is 22 bytes before the end, and a shorter
                                    // file is rejected.
                                    long scanOffset = size2 - 22;
                                    if (scanOffset < 0) {
                                        throw new IOException("not a zip: size=" + handle.size());
                                    }
                                    // A comment of up to 65535 bytes may follow the record, since
                                    // its length is read as an unsigned short, so the scan goes no
                                    // further back than 65558 bytes from the end or offset 0. A
                                    // 100-byte file is scanned from offset 78 down to 0, one byte
                                    // per step.
                                    long max = Math.max(size2 - 65558, 0L);
                                    int commentLength;
                                    EndRecord record;
                                    // Scan backwards for the end of central directory record.
                                    while (true) {
                                        BufferedByteSource source = new BufferedByteSource(handle.openSource(scanOffset));
                                        try {
                                            if (source.readIntLe() == 101010256) {
                                                // Fields are little-endian and unsigned, hence the
                                                // masks with 65535.
                                                int diskNumber = source.readShortLe() & 65535;
                                                int directoryDisk = source.readShortLe() & 65535;
                                                long diskEntries = source.readShortLe() & 65535;
                                                // Entries on this disk must equal the total entries
                                                // and both disk numbers must be 0, which rejects
                                                // archives split over several files.
                                                if (diskEntries != (source.readShortLe() & 65535) || diskNumber != 0 || directoryDisk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                source.skip(4L);
                                                // Masked so an offset above 2 GB stays positive.
                                                long directoryOffset = source.readIntLe() & 4294967295L;
                                                commentLength = source.readShortLe() & 65535;
                                                record = new EndRecord(commentLength, diskEntries, directoryOffset);
                                                // Consumes the comment; its text is not kept.
                                                source.readText(commentLength);
                                                break;
                                            }
                                        } finally {
                                            source.close();
                                        }
                                        scanOffset--;
                                        if (scanOffset < max) {
                                            throw new IOException("not a zip: end of central directory signature not found");
                                        }
                                    }
                                    // When the bytes 20 before the end record carry the expected
                                    // signature, they point to a ZIP64 record whose entry count
                                    // and directory offset replace the ones just read, while the
                                    // comment length is kept. Otherwise the 16- and 32-bit values
                                    // stand.
                                    long locatorOffset = scanOffset - 20;
                                    if (locatorOffset > 0) {
                                        BufferedByteSource locator = new BufferedByteSource(handle.openSource(locatorOffset));
                                        try {
                                            if (locator.readIntLe() == 117853008) {
                                                final int recordDisk = locator.readIntLe();
                                                final long recordOffset = locator.readLongLe();
                                                // There must be exactly one disk in total and the
                                                // record must lie on disk 0, or the archive is
                                                // treated as spanned.
                                                if (locator.readIntLe() != 1 || recordDisk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                BufferedByteSource zip64 = new BufferedByteSource(handle.openSource(recordOffset));
                                                try {
                                                    int signature = zip64.readIntLe();
                                                    if (signature != 101075792) {
                                                        throw new IOException("bad zip: expected " + ActionDownloadRepo.hex(101075792) + " but was " + ActionDownloadRepo.hex(signature));
                                                    }
                                                    zip64.skip(12L);
                                                    int diskNumber = zip64.readIntLe();
                                                    int directoryDisk = zip64.readIntLe();
                                                    long entryCount = zip64.readLongLe();
                                                    if (entryCount != zip64.readLongLe() || diskNumber != 0 || directoryDisk != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    zip64.skip(8L);
                                                    record = new EndRecord(commentLength, entryCount, zip64.readLongLe());
                                                } catch (Throwable th) {
                                                    // On failure the source is passed to closeFinally
                                                    // with the throwable before rethrowing; on success
                                                    // it is closed after the try.
                                                    CollectorHandle.closeFinally(zip64, th);
                                                    throw th;
                                                }
                                                zip64.close();
                                            }
                                        } catch (Throwable th) {
                                            CollectorHandle.closeFinally(locator, th);
                                            throw th;
                                        }
                                        locator.close();
                                    }
                                    final long directoryOffset = record.centralDirectoryOffset;
                                    ArrayList entries = new ArrayList();
                                    // Opens a fresh source at the central directory offset taken
                                    // from whichever record was read last.
                                    BufferedByteSource directory = new BufferedByteSource(handle.openSource(directoryOffset));
                                    try {
                                        long entryCount = record.entryCount;
                                        // Reads exactly entryCount directory entries in sequence.
                                        // Any entry claiming a local header at or past the
                                        // directory start rejects the whole archive, even if that
                                        // entry would not be indexed.
                                        for (long index = 0; index < entryCount; index++) {
                                            ZipItem entry = ActionDownloadRepo.readEntry(directory);
                                            if (entry.offset >= directoryOffset) {
                                                throw new IOException("bad zip: local file header offset >= central directory offset");
                                            }
                                            FilePath rootPath = ClasspathFileSystem.ROOT;
                                            // Only entries whose path passes isResource are
                                            // indexed; the others are read and dropped.
                                            if (ResourcePaths.isResource(entry.path)) {
                                                entries.add(entry);
                                            }
                                        }
                                    } catch (Throwable th) {
                                        CollectorHandle.closeFinally(directory, th);
                                        throw th;
                                    }
                                    directory.close();
                                    final LinkedHashMap entryIndex = ActionDownloadRepo.buildIndex(entries);
                                    archive = new ArchiveFileSystem(archivePath, fileSystem, entryIndex);
                                } catch (Throwable th) {
                                    CollectorHandle.closeFinally(handle, th);
                                    throw th;
                                }
                                handle.close();
                                // Each jar is rooted at ClasspathFileSystem.ROOT inside its own
                                // ArchiveFileSystem, built only after the handle is closed.
                                root = new kotlin.Pair(archive, ClasspathFileSystem.ROOT);
                            }
                        }
                        if (root != null) {
                            jarRoots.add(root);
                        }
                    }
                    // Directory roots come before jar roots in the returned list.
                    return CollectionsHelper.plus(fileRoots, jarRoots);
                }
                case 5: {
                    ValueNode node = (ValueNode) this.target;
                    MessageBus messageBus = node.bus;
                    Object value = node.value;
                    // Calls the bus handler with the node and its value. A null value is reported
                    // as an illegal state and yields null without calling the handler.
                    if (value != null) {
                        return ((Function2) messageBus.handler).invoke(node, value);
                    }
                    EventLogger2.reportIllegalState("Value should be initialized");
                    return null;
                }
                case 6:
                    // Repeats dispatch until drainChanges returns false, so changes drained while
                    // notifications run are dispatched before returning.
                    while (true) {
                        StateObserver observer = (StateObserver) this.target;
                        synchronized (observer.scopeMaps) {
                            // The flag guards against re-entry. A nested invoke from an onChanged
                            // callback on the same thread gets the reentrant lock but skips
                            // dispatch, and the flag is reset in finally even when a callback
                            // throws.
                            if (!observer.sendingNotifications) {
                                observer.sendingNotifications = true;
                                try {
                                    ChildrenSpec scopeMaps = observer.scopeMaps;
                                    int count = scopeMaps.size;
                                    if (count > 0) {
                                        Object[] content = scopeMaps.content;
                                        int mapIndex = 0;
                                        while (true) {
                                            ScopeMap scopeMap = (ScopeMap) content[mapIndex];
                                            // Walks the invalidated set's table: each metadata
                                            // long holds eight one-byte slot markers, and a marker
                                            // below 128 marks a slot whose element is passed to
                                            // onChanged.
                                            SlotSet invalidated = scopeMap.invalidated;
                                            ResultFunction block = scopeMap.onChanged;
                                            Object[] elements = invalidated.elements;
                                            long[] metadata = invalidated.metadata;
                                            int lastIndex = metadata.length - 2;
                                            if (lastIndex >= 0) {
                                                int groupIndex = 0;
                                                while (true) {
                                                    long slots = metadata[groupIndex];
                                                    // Skip groups whose slots are all empty or deleted.
                                                    if (((~slots) << 7 & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                                                        // Gives eight slots per group except the last, which
                                                        // gets seven. For a groupIndex below lastIndex,
                                                        // ~(negative) >>> 31 is 0; for groupIndex equal to
                                                        // lastIndex, ~0 >>> 31 is 1.
                                                        int slotCount = 8 - ((~(groupIndex - lastIndex)) >>> 31);
                                                        for (int slot = 0; slot < slotCount; slot++) {
                                                            if ((slots & 255) < 128) {
                                                                block.invoke(elements[(groupIndex << 3) + slot]);
                                                            }
                                                            slots >>= 8;
                                                        }
                                                        // Only the last group has a short count, so the scan
                                                        // ends there.
                                                        if (slotCount != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (groupIndex == lastIndex) {
                                                        break;
                                                    }
                                                    groupIndex++;
                                                }
                                            }
                                            // Cleared after dispatch so the same scopes are not
                                            // notified again on the next pass of the outer loop.
                                            invalidated.clear();
                                            if (++mapIndex >= count) {
                                                break;
                                            }
                                        }
                                    }
                                } finally {
                                    observer.sendingNotifications = false;
                                }
                            }
                        }
                        if (!StateObserver.drainChanges((StateObserver) this.target)) {
                            return kotlin.Unit.INSTANCE;
                        }
                    }
                case 7: {
                    TTSNotFoundActivity activity = (TTSNotFoundActivity) this.target;
                    return new ActivityHelper(activity, activity);
                }
                case 8:
                    return (CachedValue) this.target;
                case 9: {
                    InputConnectionOwner owner = (InputConnectionOwner) this.target;
                    // The false argument makes the BaseInputConnection not act as a full editor on
                    // the owner's view.
                    return new BaseInputConnection((HostView) owner.view, false);
                }
                case 10: {
                    WrapperSource wrapperSource = (WrapperSource) this.target;
                    return new DelegateWrapper(wrapperSource.delegate);
                }
                case 11: {
                    DismissHandler dismissHandler = (DismissHandler) this.target;
                    // handled is set before onDismiss runs, so it is already true if the callback
                    // reads it or throws.
                    dismissHandler.handled = true;
                    dismissHandler.onDismiss.invoke();
                    return kotlin.Unit.INSTANCE;
                }
                case 12: {
                    VisibilityState visibilityState = (VisibilityState) this.target;
                    visibilityState.visible.setValue(Boolean.TRUE);
                    return kotlin.Unit.INSTANCE;
                }
                case 13: {
                    WorkoutDataDetailActivity workoutDataDetailActivity = (WorkoutDataDetailActivity) this.target;
                    // MyWorkoutDataDetailActivity gets only the today's workout and workout plan
                    // titles; any other detail activity also gets the saved workouts title.
                    return !(workoutDataDetailActivity instanceof MyWorkoutDataDetailActivity) ? new String[]{workoutDataDetailActivity.getString(R.string.today_workout), workoutDataDetailActivity.getString(R.string.workout_plan), workoutDataDetailActivity.getString(R.string.saved_workouts)} : new String[]{workoutDataDetailActivity.getString(R.string.today_workout), workoutDataDetailActivity.getString(R.string.workout_plan)};
                }
                case 14: {
                    HistoryListFragment historyFragment = (HistoryListFragment) this.target;
                    List items = historyFragment.getHistoryItems();
                    Activity activity2 = historyFragment.getHostActivity();
                    // When the host is a WorkoutDataDetailActivity, the host's G result for the
                    // items is returned. Any other host, including none, gets a
                    // HistoryMultiAdapter built from a fresh getHistoryItems call.
                    return activity2 instanceof WorkoutDataDetailActivity ? ((WorkoutDataDetailActivity) activity2).G(items) : new HistoryMultiAdapter(historyFragment.getHistoryItems());
                }
                case 15: {
                    List items = ((SummaryFragment) this.target).getSummaryItems();
                    SummaryAdapter summaryAdapter = new SummaryAdapter(R.layout.item_workouts_summary, items);
                    // The same list is also assigned to the adapter's a field.
                    summaryAdapter.a = items;
                    return summaryAdapter;
                }
                case 16: {
                    WorkoutsFragment workoutsFragment = (WorkoutsFragment) this.target;
                    return workoutsFragment;
                }
                case 17:
                    // Runs the wrapped DispatchFunction and casts its result, so the wrapped kind
                    // must produce a ScreenState.
                    return (ScreenState) ((DispatchFunction) this.target).invoke();
                default: {
                    Activity activity = (Activity) this.target;
                    // Only this branch tolerates a null target, in which case it simply returns.
                    if (activity != null) {
                        activity.finish();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
