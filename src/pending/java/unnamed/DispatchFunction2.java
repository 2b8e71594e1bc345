/*
 * Packs many unrelated one-argument callbacks into one class: each instance pairs a captured
 * target with an integer kind, and invoke switches on kind to cast the argument and target to the
 * types that branch expects. Most branches act on the target and return Unit.INSTANCE, for example
 * handing a request to an executor, closing a session, completing a future or inserting into a
 * cache. A few branches build and return a value instead. Some create DispatchAction instances
 * with their own codes so that work continues later, on job completion or on the UI thread. Kind
 * and target are fixed at construction, so a mismatched pair fails only when invoke casts.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import evbevex.workoutplanner.weightloss.App;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.Job;

// Single-argument function whose behaviour is selected by kind, acting on target.
public final class DispatchFunction2 extends Lambda implements ResultFunction {
   /**
    * The object the selected branch acts on; its runtime type must match what that branch casts it
    * to, or invoke throws ClassCastException.
    */
   public final Object target;
   /**
    * Selects the branch in invoke; any value outside 0 to 26 goes to the default branch, which
    * expects an AnkoAsyncContext argument.
    */
   public final int   kind;

   /**
    * The 1 passed to Lambda matches the single parameter that invoke takes.
    */
   public DispatchFunction2(Object target, int kind) {
      super(1);
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      Object result = null;
      switch (kind) {
         case 0:
            ObservedScope observedScope = (ObservedScope) arg;
            // getClass() is called only for its side effect: it throws NullPointerException on a
            // null argument, so each branch that does this rejects null before using the value.
            observedScope.getClass();
            ObserverHolder observerHolder = (ObserverHolder) this.target;
            // Observation runs only when the scope's own observations collection contains the
            // scope itself; otherwise the branch does nothing and still returns Unit.
            if (observedScope.observations.contains(observedScope)) {
               ApplyObserver applyObserver = observerHolder.owner;
               // The observer is reached through the holder's owner, given the holder's
               // pendingScope, and handed an ObserveAction that captures both the scope and the
               // holder.
               applyObserver.getSnapshotObserver().observe(observedScope, observerHolder.pendingScope, new ObserveAction(observedScope, observerHolder));
            }
            return Unit.INSTANCE;

         case 1:
            ((EventSource) arg).getClass();
            // The event is only null-checked; the result wraps the target with wrapper code 0,
            // while kind 26 wraps a Provider with code 4.
            return new Wrapper((WrapperSource) this.target, 0);

         case 2:
            CollectorContext collectorContext = (CollectorContext) arg;
            collectorContext.getClass();
            ((FragmentRecord) this.target).attach(collectorContext);
            return Unit.INSTANCE;

         case 3:
            Request request = (Request) arg;
            request.getClass();
            TaskRunner taskRunner = (TaskRunner) this.target;
            // The request is not run here: it goes to the target's executor inside a task tagged
            // 0, so invoke can return before the work happens.
            taskRunner.getExecutor().execute(new RunnableTask(taskRunner, request, 0));
            return Unit.INSTANCE;

         case 4:
            final Request executorRequest = (Request) arg;
            executorRequest.getClass();
            ExecutorHolder executorHolder = (ExecutorHolder) this.target;
            executorHolder.getExecutor().execute(new ExecutorTask(executorHolder, executorRequest, 0));
            return Unit.INSTANCE;

         case 5:
            Throwable failure = (Throwable) arg;
            SessionOwner sessionOwner = (SessionOwner) this.target;
            AnalyticsHolder analyticsHolder = sessionOwner.analytics;
            // A null throwable means plain completion, so only a non-null one is reported as an
            // ErrorEvent; the session close below happens in both cases.
            if (failure != null) {
               sessionOwner.errors.report(new ErrorEvent(failure));
            }
            // getValue is read only when the holder reports it is initialized, so close is never
            // reached through an uninitialized holder.
            if (analyticsHolder.isInitialized()) {
               ((Session) analyticsHolder.getValue()).close();
            }
            return Unit.INSTANCE;

         case 6:
            Throwable frameError = (Throwable) arg;
            // Whatever the throwable, the target frame callback is removed from
            // DisplayHolder.choreographer.
            DisplayHolder.choreographer.removeFrameCallback((FrameCallbackTask) this.target);
            return Unit.INSTANCE;

         case 7:
            IOException exception = (IOException) arg;
            ((Controller) this.target).closed = true;
            return Unit.INSTANCE;

         case 8:
            Transition transition = (Transition) arg;
            AnimatedOwner animatedOwner = (AnimatedOwner) this.target;
            transition.getClass();
            EnterExitState preEnter = EnterExitState.PreEnter;
            EnterExitState visible = EnterExitState.Visible;
            // PreEnter to Visible yields the enter record's content, and Visible to PostExit
            // yields the exit record's content. Any other transition, or a missing record or
            // content, yields Placeholders.EMPTY, so this branch never returns null.
            if (transition.matches(preEnter, visible)) {
               StateRecord enterRecord = (StateRecord) animatedOwner.enterState.getValue();
               result = enterRecord != null ? enterRecord.content : null;
               if (result == null) {
                  result = Placeholders.EMPTY;
               }
            } else if (transition.matches(visible, EnterExitState.PostExit)) {
               StateRecord exitRecord = (StateRecord) animatedOwner.exitState.getValue();
               result = exitRecord != null ? exitRecord.content : null;
               if (result == null) {
                  result = Placeholders.EMPTY;
               }
            } else {
               result = Placeholders.EMPTY;
            }
            if (result == null) {
               result = Placeholders.EMPTY;
            }
            return result;

         case 9:
            Boolean bool = (Boolean) arg;
            Context context = AdEventLogger.getContext();
            float defaultScale = Scales.DEFAULT;
            // Mode 0 opens the audio_sp preferences privately; with locale code en the key becomes
            // audio_data_woman_en_base_zip_ok.
            SharedPreferences sharedPreferences = context.getSharedPreferences("audio_sp", 0);
            sharedPreferences.getClass();
            StringBuilder sb = new StringBuilder("audio_data_woman_");
            sb.append(TtsLocaleConfig.getLocaleCode());
            sb.append("_base_zip_ok");
            // apply stores the flag in memory at once and writes it to disk asynchronously.
            sharedPreferences.edit().putBoolean(sb.toString(), true).apply();
            TtsLocaleConfig.getLocaleCode();
            return Unit.INSTANCE;

         case 10:
            FocusModifier focusModifier = (FocusModifier) arg;
            focusModifier.getClass();
            // Returns FALSE when the candidate is the target itself and TRUE after moving focus to
            // a candidate with a parent; a parentless candidate only logs a warning and leaves
            // result null.
            if (focusModifier != ((FocusModifier) this.target)) {
               boolean hasParent = focusModifier.parent != null;
               if (hasParent) {
                  UrlLauncher.moveFocus(focusModifier);
                  result = Boolean.TRUE;
               } else {
                  ActionMetaState.logWarning("Move focus landed at the root.");
               }
            } else {
               result = Boolean.FALSE;
            }
            return result;

         case 11:
            InputState inputState = (InputState) arg;
            inputState.getClass();
            // Input is enabled unless the lazily read holder's value equals 1; for example, a
            // value of 0 or 2 sets enabled to true.
            inputState.enabled = ((LazyCallbackHolder) ((HolderSource) this.target).value.getValue()).value != 1;
            return Unit.INSTANCE;

         case 12:
            MeasureParams measureParams = (MeasureParams) arg;
            measureParams.getClass();
            Measurer measurer = (Measurer) this.target;
            // A fresh MeasureParams copies every field except the first, which is set to null, and
            // only the placeable of the measurement is returned.
            return measurer.measure(new MeasureParams(null, measureParams.layoutNode, measureParams.startIndex, measureParams.endIndex, measureParams.payload)).placeable;

         case 13:
            // The target is a list of functions, each called with the same argument in list order;
            // size is read once, so entries appended during the loop are not called.
            List list = (List) this.target;
            int size = list.size();
            for (int i = 0; i < size; i++) {
               ((ResultFunction) list.get(i)).invoke(arg);
            }
            return Unit.INSTANCE;

         case 14:
            // The argument is null-checked and otherwise ignored; the target is always resumed
            // with Unit, and that Unit is also returned.
            arg.getClass();
            ResumeTarget resumeTarget = (ResumeTarget) this.target;
            Unit unit = Unit.INSTANCE;
            resumeTarget.resume(unit);
            return unit;

         case 15:
            Throwable completionError = (Throwable) arg;
            SettableFuture settableFuture = ((FutureHolder) this.target).future;
            // A CancellationException cancels the future. Any other throwable completes it
            // exceptionally with its cause, or with the throwable itself when it has no cause; for
            // example, a wrapper around an IOException delivers the IOException.
            if (completionError != null) {
               if (completionError instanceof CancellationException) {
                  settableFuture.cancel(true);
               } else {
                  Throwable cause = completionError.getCause();
                  if (cause == null) {
                     cause = completionError;
                  }
                  settableFuture.completeExceptionally(cause);
               }
            } else if (!settableFuture.isDone()) {
               ActionMetaState.logInfo("Failed requirement.");
               return result;
            }
            result = Unit.INSTANCE;
            return result;

         case 16:
            CorruptionException corruption = (CorruptionException) arg;
            corruption.getClass();
            StringBuilder message = new StringBuilder("CorruptionException in DataStore: ");
            message.append(((DataStoreHolder) this.target).getFilePath());
            // The corruption is logged under tag DataStore with the target's file path, and
            // Result(true) is returned instead of rethrowing.
            Log.w("DataStore", message.toString(), corruption);
            return new Result(true);

         case 17:
            File file = (File) arg;
            file.getClass();
            // Each call pairs the holder's serializer with the given file in a new FileSource.
            return new FileSource(((SerializerHolder) this.target).serializer, file);

         case 18:
            Throwable effectError = (Throwable) arg;
            CancellationException createCancellation = HealthDataHelper.createCancellation("Recomposer effect job completed", effectError);
            Recomposer recomposer = (Recomposer) this.target;
            // The job check and the state emission happen under the recomposer's lock so that they
            // agree with each other.
            synchronized (recomposer.lock) {
               Job job = recomposer.job;
               // With a job, the state moves to ShuttingDown, the job is cancelled, runner is
               // cleared, and a code-16 DispatchAction runs on job completion with the original
               // error. Without a job, the cancellation becomes closeCause and the state goes
               // straight to ShutDown.
               if (job != null) {
                  FlowCollector stateFlow = recomposer.state;
                  RecomposerState shuttingDown = RecomposerState.ShuttingDown;
                  stateFlow.getClass();
                  stateFlow.emit(null, shuttingDown);
                  FlowCollector sharedState = Recomposer.sharedState;
                  job.cancel(createCancellation);
                  recomposer.runner = null;
                  job.invokeOnCompletion(new DispatchAction(16, recomposer, effectError));
               } else {
                  recomposer.closeCause = createCancellation;
                  FlowCollector stateFlow = recomposer.state;
                  RecomposerState shutDown = RecomposerState.ShutDown;
                  stateFlow.getClass();
                  stateFlow.emit(null, shutDown);
               }
            }
            return Unit.INSTANCE;

         case 19:
            ((Handler) this.target).handle(arg);
            return Unit.INSTANCE;

         case 20:
            DslHandler dslHandler = (DslHandler) arg;
            dslHandler.getClass();
            FileManager.link(dslHandler, ((ConfigHolder) this.target).config);
            return Unit.INSTANCE;

         case 21:
            Painter painter = (Painter) arg;
            painter.getClass();
            PainterSource painterSource = (PainterSource) this.target;
            painter.x = painterSource.x;
            painter.y = painterSource.y;
            painter.width = painterSource.width;
            painter.progress = 0.0f;
            painter.pivotX = painterSource.pivotX;
            painter.pivotY = painterSource.pivotY;
            Brush brush = painterSource.brush;
            brush.getClass();
            painter.brush = brush;
            painter.blendMode = painterSource.blendMode;
            painter.alpha = painterSource.alpha;
            painter.scale = painterSource.scale;
            return Unit.INSTANCE;

         case 22:
            // All reads and writes of the entry, its bucket and its table happen under the
            // holder's lock.
            CacheEntryHolder cacheEntryHolder = (CacheEntryHolder) this.target;
            synchronized (cacheEntryHolder.lock) {
               CacheEntry cacheEntry = cacheEntryHolder.entry;
               cacheEntry.getClass();
               Object key = cacheEntry.key;
               key.getClass();
               int hashModulo = cacheEntry.hash;
               Bucket bucket = cacheEntry.bucket;
               // A bucket is created on the first insert, stored on the entry and put in the table
               // under the entry's key, so later calls reuse it.
               if (bucket == null) {
                  bucket = new Bucket();
                  cacheEntry.bucket = bucket;
                  cacheEntry.table.put(key, bucket);
               }
               cacheEntry.insert(arg, hashModulo, key, bucket);
            }
            return Unit.INSTANCE;

         case 23:
            Throwable resumeError = (Throwable) arg;
            AtomicResolver atomicResolver = ((ContinuationHolder) this.target).continuation;
            // The continuation is resumed with the error only when one is set, and the field is
            // cleared afterwards so this branch resumes it at most once.
            if (atomicResolver != null) {
               atomicResolver.resumeWithException(resumeError);
            }
            ((ContinuationHolder) this.target).continuation = null;
            return Unit.INSTANCE;

         case 24:
            UploadEvent uploadEvent = (UploadEvent) arg;
            App app = AppHolder.instance;
            // The event is passed to CollectorHandle.attach before the uploader receives it.
            CollectorHandle.attach(uploadEvent);
            ((Uploader) this.target).upload(uploadEvent);
            return Unit.INSTANCE;

         case 25:
            Payload payload = (Payload) arg;
            payload.getClass();
            ((Dispatcher) this.target).sink.accept(payload);
            return Unit.INSTANCE;

         case 26:
            ((EventSource) arg).getClass();
            return new Wrapper((Provider) this.target, 4);

         default:
            AnkoAsyncContext ankoAsyncContext = (AnkoAsyncContext) arg;
            ankoAsyncContext.getClass();
            // A new list from ListFactory is handed, together with the runner, to a code-26
            // DispatchAction that uiThread schedules on the main thread.
            ArrayList items = ListFactory.create(null);
            AsyncKt.uiThread(ankoAsyncContext, new DispatchAction(26, (Runner) this.target, items));
            return Unit.INSTANCE;
      }
   }
}
