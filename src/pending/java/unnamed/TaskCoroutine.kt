/*
 * Packs four suspend bodies into one continuation class, chosen by variant: waiting for
 * MainActivity to resume (0), loading plan instructions for PlanInstructionViewModel (1), a
 * stepped loading-progress animation (2), and recording an event through com.moloco.sdk
 * event-processing objects (3 or any other value). invoke builds a fresh instance through create,
 * copying only the captured arguments, and runs invokeSuspend with Unit. Since the class is its
 * own continuation, the mutable slot fields serve both as each variant's resume label and as
 * storage for locals that must survive a suspension, so their meaning depends on variant. Every
 * suspension point sets the label before calling the suspending function, so the next
 * invokeSuspend call continues after that point.
 */
package unnamed

import android.database.sqlite.SQLiteException

import evbevex.workoutplanner.weightloss.feature.main.MainActivity

import java.util.ArrayList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleDestroyedException

/**
 * Suspend lambda shared by several call sites; [variant] selects which body runs.
 */
class TaskCoroutine : SuspendLambdaBase, TwoArgFunction {
    /**
     * Resume label for variants 1 and 3; a saved local in variant 0 and the last percent shown in
     * variant 2.
     */
    @JvmField
    var intSlot: Int = 0

    /**
     * Fixed at construction and selects the body in both create and invokeSuspend.
     */
    @JvmField
    val variant: Int

    /**
     * Time argument for variants 1 and 3; the pending delay in milliseconds for variants 0 and 2.
     */
    @JvmField
    var longSlot: Long = 0L

    /**
     * Cast per variant to MainActivity, PlanInstructionViewModel, LoadingProgressModel or the
     * event processor.
     */
    @JvmField
    val firstArg: Any?

    @JvmField
    var intParam: Int = 0

    /**
     * Cast per variant to StartupCallback, PlanDataSource, CompletionAction or the event's string
     * list.
     */
    @JvmField
    val secondArg: Any?

    @JvmField
    var objectSlot: Any? = null

    /**
     * Variant 1: count goes to intParam and time to longSlot, leaving intSlot at 0 as the starting
     * label.
     */
    constructor(
        count: Int,
        time: Long,
        source: PlanDataSource,
        completion: CoroutineContinuation,
        viewModel: PlanInstructionViewModel
    ) : super(2, completion) {
        variant = 1
        longSlot = time
        firstArg = viewModel
        intParam = count
        secondArg = source
    }

    /**
     * Used by create for variants 0 and 2, whose bodies need only the two captured objects.
     */
    constructor(first: Any?, second: Any?, completion: CoroutineContinuation, variant: Int) : super(2, completion) {
        this.variant = variant
        firstArg = first
        secondArg = second
    }

    /**
     * Variant 3: the event name is parked in objectSlot, where the body reads it at label 0.
     */
    constructor(
        eventName: String,
        processor: com.moloco.sdk.acm.eventprocessing.d,
        number: Int,
        time: Long,
        values: ArrayList<String>,
        completion: CoroutineContinuation
    ) : super(2, completion) {
        variant = 3
        objectSlot = eventName
        firstArg = processor
        intParam = number
        longSlot = time
        secondArg = values
    }

    /**
     * The value argument is ignored; each variant gets a new instance with the same captured
     * arguments and fresh labels.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val variant = this.variant
        val second = secondArg
        val first = firstArg
        return when (variant) {
            0 -> TaskCoroutine(first as MainActivity, second as StartupCallback, completion, 0)
            1 -> {
                val time = longSlot
                val viewModel = first as PlanInstructionViewModel
                TaskCoroutine(intParam, time, second as PlanDataSource, completion, viewModel)
            }
            2 -> TaskCoroutine(first as LoadingProgressModel, second as CompletionAction, completion, 2)
            else -> TaskCoroutine(
                objectSlot as String,
                first as com.moloco.sdk.acm.eventprocessing.d,
                intParam,
                longSlot,
                second as ArrayList<String>,
                completion
            )
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as CoroutineContinuation) as TaskCoroutine).invokeSuspend(UnitInstance.INSTANCE)
    }

    /**
     * Each branch reads its own label slot, restores spilled locals and returns the suspended
     * marker, Unit, or null after reporting an illegal resume.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any = UnitInstance.INSTANCE
        val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val callback = secondArg as StartupCallback
                val activity = firstArg as MainActivity
                val label = intParam
                var savedState = 0
                var delayMillis = 0L
                var owner = activity
                // Variant 0 keeps its label in intParam: 0 is the first run, 1 resumes after the
                // 200 ms delay, and 2 resumes after the lifecycle wait.
                when (label) {
                    0 -> CoroutineUtils.throwOnFailure(result)
                    1 -> {
                        savedState = intSlot
                        delayMillis = longSlot
                        owner = objectSlot as MainActivity
                    }
                    2 -> {
                    }
                    else -> {
                        Errors.illegalState(StringCodec.decode("", ""))
                        return null
                    }
                }
                try {
                    // The first run waits 200 ms; if the delay does not suspend, the same call
                    // goes on to the lifecycle check.
                    if (label == 0) {
                        objectSlot = activity
                        delayMillis = 200L
                        longSlot = 200L
                        intSlot = 0
                        intParam = 1
                        if (Delays.delay(200L, this) === suspended) {
                            return suspended
                        }
                        savedState = 0
                        owner = activity
                    } else {
                        CoroutineUtils.throwOnFailure(result)
                    }
                    // Label 2 means the lifecycle wait already finished, so the check is skipped.
                    if (label != 2) {
                        // Wait until the activity is at least resumed
                        val lifecycle = owner.lifecycle
                        val target = Lifecycle.State.RESUMED
                        val dispatcher = MainDispatcherLoader.dispatcher.immediate
                        // With no dispatch needed, the state is checked in place: DESTROYED
                        // throws, which the catch turns into a false result, and a state of
                        // RESUMED or later skips suspending.
                        val dispatchNeeded = dispatcher.isDispatchNeeded(context)
                        var alreadyResumed = false
                        if (!dispatchNeeded) {
                            if (lifecycle.currentState() == Lifecycle.State.DESTROYED) {
                                throw LifecycleDestroyedException(null)
                            }
                            alreadyResumed = lifecycle.currentState().compareTo(target) >= 0
                        }
                        if (!alreadyResumed) {
                            val block = ResumedAction(0)
                            objectSlot = null
                            longSlot = delayMillis
                            intSlot = savedState
                            intParam = 2
                            if (LifecycleSuspend.suspendWithStateAtLeast(lifecycle, dispatchNeeded, dispatcher, block, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    // The callback gets true once the activity has reached RESUMED and false if
                    // any exception escaped the wait.
                    MainActivity.finishResumeCheck(activity, callback, true)
                    return unit
                } catch (e: Exception) {
                    MainActivity.finishResumeCheck(activity, callback, false)
                    return unit
                }
            }
            1 -> {
                val viewModel = firstArg as PlanInstructionViewModel
                val count = intParam
                val time = longSlot
                // Variant 1 labels: 0 loads the list, 1 has the list, 2 has the map, and 3 has
                // finished collecting.
                val label = intSlot
                val items: List<*>
                val mapResult: Any?
                if (label == 2) {
                    items = objectSlot as List<*>
                    CoroutineUtils.throwOnFailure(result)
                    mapResult = result
                } else {
                    val listResult: Any?
                    when (label) {
                        0 -> {
                            CoroutineUtils.throwOnFailure(result)
                            val block = LoadItemsBlock(intParam, longSlot, secondArg as PlanDataSource, null, viewModel)
                            intSlot = 1
                            // LoadItemsBlock runs on the IO dispatcher; if it suspends, the result
                            // comes back as the resume value under label 1.
                            listResult = CoroutineBuilders.withContext(IoDispatchers.io, block, this)
                            if (listResult === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            CoroutineUtils.throwOnFailure(result)
                            listResult = result
                        }
                        3 -> {
                            CoroutineUtils.throwOnFailure(result)
                            return unit
                        }
                        else -> {
                            Errors.illegalState(StringCodec.decode("", ""))
                            return null
                        }
                    }
                    items = listResult as List<*>
                    // When KtxUtils.isValidTime rejects the time, the raw list is posted to
                    // instructions and the map and flow steps are skipped.
                    if (!KtxUtils.isValidTime(time)) {
                        viewModel.instructions.postValue(items)
                        return unit
                    }
                    val block = LoadMapBlock(longSlot, intParam, items, null)
                    // The list is saved in objectSlot because the map step can suspend and the
                    // collector still needs the list.
                    objectSlot = items
                    intSlot = 2
                    mapResult = CoroutineBuilders.withContext(IoDispatchers.io, block, this)
                    if (mapResult === suspended) {
                        return suspended
                    }
                }
                val map = mapResult as Map<*, *>
                // The collector gets the adjusted time, so the flow and CollectBlock work from the
                // same value.
                val adjustedTime = KtxUtils.adjustTime(count, time)
                val flow = FlowFactory.create(count, adjustedTime)
                val collector = CollectBlock(items, viewModel, map, adjustedTime, null)
                objectSlot = null
                intSlot = 3
                // After collecting, label 3 makes a later resume just return Unit.
                if (FlowCollect.collect(flow, collector, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            2 -> {
                // Variant 2 labels live in intParam: 0 starts, 1 resumes after a step delay, and 2
                // resumes after the completion action.
                val progress = (firstArg as LoadingProgressModel).progress
                val label = intParam
                val iterator: Iterator<*>
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            Errors.illegalState(StringCodec.decode("", ""))
                            return null
                        }
                        iterator = objectSlot as Iterator<*>
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        // Resuming after a delay shows the saved percent, then runs the completion
                        // action when that percent is 100.
                        val percent = intSlot
                        val delayMillis = longSlot
                        iterator = objectSlot as Iterator<*>
                        CoroutineUtils.throwOnFailure(result)
                        progress.setValue(ProgressState(2, percent))
                        if (percent == 100) {
                            val onFinished = secondArg as CompletionAction
                            objectSlot = iterator
                            longSlot = delayMillis
                            intSlot = percent
                            intParam = 2
                            onFinished.invoke(this)
                            if (unit === suspended) {
                                return suspended
                            }
                        }
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // Progress starts at 0 before any delay.
                    progress.setValue(ProgressState(2, 0))
                    // Delay in milliseconds paired with the progress to show afterwards
                    val steps = arrayOf(
                        ValuePair(300L, 30),
                        ValuePair(400L, 70),
                        ValuePair(300L, 100)
                    )
                    // Timeline: 0% at once, 30% after 300 ms, 70% after 700 ms, and 100% after
                    // 1000 ms, followed by the completion action.
                    iterator = ListUtils.listOf(*steps).iterator()
                }
                while (true) {
                    if (!iterator.hasNext()) {
                        return unit
                    }
                    val step = iterator.next() as ValuePair
                    val delayMillis = (step.first as Number).toLong()
                    val percent = (step.second as Number).toInt()
                    objectSlot = iterator
                    // The iterator, delay and percent are saved before delaying so a resume under
                    // label 1 can pick up the same step.
                    longSlot = delayMillis
                    intSlot = percent
                    intParam = 1
                    // A suspended delay leaves the loop and returns the suspended marker; the
                    // resume continues under label 1.
                    if (Delays.delay(delayMillis, this) === suspended) {
                        break
                    }
                    progress.setValue(ProgressState(2, percent))
                    // Only the final step, at 100, triggers the completion action.
                    if (percent == 100) {
                        val onFinished = secondArg as CompletionAction
                        objectSlot = iterator
                        longSlot = delayMillis
                        intSlot = percent
                        intParam = 2
                        onFinished.invoke(this)
                        if (unit === suspended) {
                            break
                        }
                    }
                }
                return suspended
            }
            else -> {
                val processor = firstArg as com.moloco.sdk.acm.eventprocessing.d
                // Variant 3 labels live in intSlot: 0 records the event, 1 resumes after the c_3
                // call, and 2 resumes after the d call.
                val label = intSlot
                if (label == 0) {
                    CoroutineUtils.throwOnFailure(result)
                } else if (label != 1 && label != 2) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    if (label == 0) {
                        val eventName = objectSlot as String
                        // The record takes the time of processing, separate from the time argument
                        // stored in longSlot.
                        val now = System.currentTimeMillis()
                        val number = intParam
                        val time = longSlot
                        val values = secondArg as ArrayList<String>
                        val record = com.moloco.sdk.acm.db.a(0L, eventName, now, number, time, values)
                        (processor.b_3 as com.moloco.sdk.acm.db.f).a(record)
                        val flusher = processor.c_3 as com.moloco.sdk.acm.eventprocessing.i
                        // Label 1 is set before the call so that a suspension resumes past the
                        // insert and does not record the event twice.
                        intSlot = 1
                        if (flusher.c(this) === suspended) {
                            return suspended
                        }
                    } else {
                        CoroutineUtils.throwOnFailure(result)
                        if (label == 2) {
                            return unit
                        }
                    }
                    val next = processor.d as com.moloco.sdk.acm.eventprocessing.d
                    // Label 2 makes the resume end with Unit once this last call completes.
                    intSlot = 2
                    if (next.f(this) !== suspended) {
                        return unit
                    }
                    return suspended
                } catch (e: SQLiteException) {
                    com.moloco.sdk.acm.services.c.b("EventProcessor", "Database error: " + e.message)
                    return unit
                } catch (e: Exception) {
                    com.moloco.sdk.acm.services.c.b(
                        "EventProcessor",
                        "Unexpected error while processing event: " + e.message
                    )
                    return unit
                }
            }
        }
    }
}
