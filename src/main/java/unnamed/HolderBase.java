/*
 * Holds one object in value and acts as the callback for whichever listener interface it was
 * handed to, casting value to the type that callback needs. Constructors fix kind and usually
 * value, and kind picks the branch in onConfirm, onCancel2 and toString. Static helpers also
 * change the app locale and content filter and open the exercise result and workout instruction
 * screens. A holder must only be registered for callbacks that match its value's runtime type, or
 * the cast throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.work.impl.WorkDatabase;

import com.google.android.gms.internal.auth.zzfa;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseResultActivity;
import evbevex.workoutplanner.weightloss.feature.instruction.WorkoutInstructionActivity;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.anko.internals.AnkoInternals;
import androidx.fragment.app.FragmentManager;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

public final class HolderBase implements DialogCallback, LoaderFactory, BufferRewinder, PermissionListener, ActionCallback, DateSelectListener, FetcherFactory, SuccessContinuation, CoroutineStepper, Supplier, MenuCallback, SheetCallback, DismissListener {
  public static final byte[] LOCK = new byte[0];

  public static HolderBase instance = null;
  /**
   * Only kind 8 (CloudDialog) and 17 (SortedTaskSet) are tested directly; every other kind falls
   * into the default branches.
   */
  public final int kind;
  /**
   * Mutable and untyped: each callback casts it to its own expected type, so the holder owns no
   * value of a fixed type.
   */
  public Object value;

  public HolderBase(Object value, int kind) {
    this.kind = kind;
    this.value = value;
  }

  public HolderBase(int kind, Object value, Object extra) {
    this.kind = kind;
    this.value = value;
  }

  /**
   * Tags a WorkDatabase holder with kind 27.
   */
  public HolderBase(WorkDatabase value) {
    kind = 27;
    this.value = value;
  }

  /**
   * Kind 29 keeps what ToolkitUtils.createStrategy builds from mode NONE and a ContextProvider for
   * the given context, not the context itself.
   */
  public HolderBase(Context context) {
    kind = 29;
    value = ToolkitUtils.createStrategy(LazyThreadSafetyMode.NONE, new ContextProvider(context, 2));
  }

  /**
   * Kinds 6, 17 and 21 get a fresh list, sorted set or dispatcher, kind 19 leaves value null, and
   * any other kind, say 3, takes the GuideManager instance.
   */
  public HolderBase(int kind) {
    this.kind = kind;
    switch (kind) {

      case 6: {
        this.value = new CopyOnWriteArrayList();
        break;
      }
      case 17: {
        ToolkitUtils.createStrategy(LazyThreadSafetyMode.NONE, TokenStrategy.DEFAULT);
        final IndexedComparator comparator = new IndexedComparator(10);
        value = new SortedTaskSet(comparator);
        break;
      }
      case 19: {
        break;
      }
      case 21: {
        this.value = new EventDispatcher();
        break;
      }
      default: {
        GuideManager calc = GuideManager.getInstance();
        StringUtils.decode("", "");
        this.value = calc;
        // Assigning here replaces whatever callback the GuideManager instance already had, so each
        // default-kind construction overwrites it for all code that shares that instance.
        calc.callback = new IndexedCallback(18);
      }

    }
  }

  @Override
  public void onReset() {

  }

  /** The device's own language (the splash compares it with the one it stored, "LangOs"). */
  public static String getSystemLanguage() {
    return android.content.res.Resources.getSystem().getConfiguration().locale.getLanguage();
  }

  /** The splash's language step: on a first run or a changed system language the app shows the given language. */
  public void updateLanguage(Context context, String language, boolean changed) {
    // With changed false, a current "en" and a language "de", the locale is switched; with both
    // "en" nothing happens; with changed true it is switched even when they match.
    if (changed || !AppLocale.current.getLanguage().equals(language)) {
      // AppLocale.current and AppLocale.locale receive the same Locale object, so the two stay in
      // step.
      Locale locale = new Locale(language);
      AppLocale.current = locale;
      AppLocale.locale = locale;
    }
  }

  public static String getRegion() {
    String s = LocaleUtil.getCode(AppLocale.current).toLowerCase(Locale.ROOT);
    if (s.equals(StringUtils.decode("", ""))) {
      s = StringUtils.decode("", "");
    }
    return s;
  }

  public static void openExerciseResult(Context context, boolean flag) {
    Intent intent = new Intent(context, ExerciseResultActivity.class);
    intent.putExtra(StringUtils.decode("", ""), flag);
    context.startActivity(intent);
  }

  public static void openWorkoutInstruction(Context context, long id, int index) {
    // Only an Activity can start the screen here; for any other context the call returns having
    // done nothing.
    if (context instanceof Activity) {
      // Anko turns each pair into an intent extra, so the id goes in as a Long and the index as an
      // Integer.
      Pair[] extras = new Pair[2];
      String idKey = StringUtils.decode("", "");
      Long boxedId = id;
      extras[0] = new Pair(idKey, boxedId);
      String indexKey = StringUtils.decode("", "");
      Integer boxedIndex = index;
      extras[1] = new Pair(indexKey, boxedIndex);
      AnkoInternals.internalStartActivity(context, WorkoutInstructionActivity.class, extras);
    }
  }

  /** The names the screens' back handler (FragmentBackCallback) calls these by. */
  public static void startExerciseResult(Context context, boolean flag) {
    openExerciseResult(context, flag);
  }

  public static void startWorkoutInstruction(Context context, long id, int index) {
    openWorkoutInstruction(context, id, index);
  }

  public static void setFilter(Activity activity, String s) {
    // Replaces the global FilterRegistry filter with one whose first part is the wildcard "*".
    FilterRegistry.current = new ContentFilter("*", s);
  }

  @Override
  public DataFetcher createFontLoader(LoaderBuilder loader) {
    // Valid only when value is an AssetManager, and the holder passes itself to the loader.
    return new ResourceLoader(0, (AssetManager) value, this);
  }

  @Override
  public AssetFetcher createTypeface(AssetManager manager, String s) {
    return new AssetFdOrStreamLoader(manager, s, 1);
  }

  @Override
  public void onResume() {
  }

  @Override
  public void showLoadingDialog(String msg) {
    final LinkedHashMap cache = AdCache.cache;
    final Activity activity = (Activity) value;
    // Value must be the Activity the dialog is shown on.
    AdDialogBuilder.create(new ActivityTask(activity, 1), activity).show();
  }

  @Override
  public void onConfirm() {
    // The isAdded check keeps a dialog that is not attached to its fragment manager from being
    // confirmed.
    switch (kind) {

      default: {
        CloudDownloadDialog dialog = (CloudDownloadDialog) value;
        if (dialog.isAdded()) {
          dialog.confirm();
        }
        break;
      }
      case 8: {
        CloudDialog dialog = (CloudDialog) value;
        if (dialog.isAdded()) {
          dialog.confirm();
        }
        break;
      }
    }
  }

  @Override
  public void onCancel2() {
    // Both branches run the same steps: reset, zero the progress, cancel and release the animator
    // before dropping it, then hide the loading view only while the dialog is attached and the
    // view exists.
    switch (kind) {
      case 8: {
        CloudDialog cloudDialog = (CloudDialog) value;
        cloudDialog.reset();
        cloudDialog.progress = 0;
        if (cloudDialog.animator != null) {
          cloudDialog.animator.cancel();
          cloudDialog.animator.release();
          cloudDialog.animator = null;
        }
        if (cloudDialog.isAdded() && cloudDialog.loadingView != null) {
          cloudDialog.loadingView.setVisibility(View.GONE);
        }
        break;
      }
      default: {
        CloudDownloadDialog cloudDownloadDialog = (CloudDownloadDialog) value;
        cloudDownloadDialog.reset();
        cloudDownloadDialog.progress = 0;
        if (cloudDownloadDialog.animator != null) {
          cloudDownloadDialog.animator.cancel();
          cloudDownloadDialog.animator.release();
          cloudDownloadDialog.animator = null;
        }
        if (cloudDownloadDialog.isAdded() && cloudDownloadDialog.loadingView != null) {
          cloudDownloadDialog.loadingView.setVisibility(View.GONE);
        }
        break;
      }
    }
  }

  @Override
  public void dismissDialog() {
    // The sheet is dismissed before the listener hears the selection; with no listener the
    // selection is dropped.
    FramesTypePickerSheet dialog = (FramesTypePickerSheet) value;
    dialog.dismiss();
    final TypeListener listener = dialog.listener;
    if (listener != null) {
      listener.onSelected(dialog.selection);
    }
  }

  @Override
  public void dispatchItem(MenuContext context, boolean handled) {
    ((CompatDelegate) value).onMenuClosed(context);
  }

  @Override
  public void setTimestamp(DateSelection value) {
    ((DatePickerState) this.value).selectedTime = value.calendar.getTimeInMillis();
  }

  @Override
  public boolean onPanelOpened(MenuContext context) {
    // With no window callback the open is not forwarded, but true is returned either way.
    final Window.Callback callback = ((CompatDelegate) value).window.getCallback();
    if (callback != null) {
      callback.onMenuOpened(108, context);
    }
    return true;
  }

  @Override
  public void onDismiss() {
    ((BaseSheet) value).close(false);
  }

  @Override
  public void onFocusChanged(boolean inFocus) {
    final Activity activity = (Activity) this.value;
    final LinkedHashMap cache = AdCache.cache;
    // Gaining focus shows the dialog built from task 12, losing focus the one from task 13.
    if (inFocus) {
      AdDialogBuilder.create(new IndexedTask(12), activity).show();
    } else {
      AdDialogBuilder.create(new IndexedTask(13), activity).show();
    }
  }

  @Override
  public String toString() {
    // Only kind 17 delegates to the sorted set's text; other kinds use Object's default.
    switch (kind) {
      default:
        return super.toString();
      case 17:
        return ((SortedTaskSet) value).toString();
    }
  }

  @Override
  public Task then(Object result) {
    // Null settings log a warning and finish with a null result without sending; otherwise sending
    // and uploading start together, and the returned task completes when both have finished.
    final AppSettings settings = (AppSettings) result;
    CrashTask reporter = (CrashTask) value;
    final CrashController report = reporter.controller;
    if (settings == null) {
      Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
      return Tasks.forResult(null);
    }
    Task send = CrashController.sendReports(report);
    Task other = report.uploader.upload(null, (WorkerExecutor) report.worker.executor);
    return Tasks.whenAll(send, other);
  }

  @Override
  public Object rewindBuffer() {
    // Only the position is reset, so a buffer read up to a limit of 16 becomes readable again from
    // byte 0 to 16 with its contents unchanged.
    ByteBuffer buffer = (ByteBuffer) this.value;
    ((Buffer) buffer).position(0);
    return buffer;
  }

}
