/*
 * Collects static helpers that share no single flow: stack-trace and view-resource name lookups,
 * Bundle readers that fail on missing keys, image request setup, mediation rewarded-ad creation,
 * random and range checks, a channel factory, slot-table and group-tree walks, buffered UTF-8
 * reads and a blocking HTTP fetch. The largest part is a set of composable functions:
 * DialogContent lays out a dialog and calls OptionsList and PagerIndicator, while
 * GradientBackground, GradientOverlay and the animation helpers provide content colour, elevation
 * and transition state to their content. Every composable pairs each start call on the composer
 * with a matching end call, and reads remembered slots in a fixed order, so a later call returns
 * the value stored at the same spot earlier. Shared mutable state lives in static fields: session
 * is created once by the synchronized getSession, and readyState caches the first answer of
 * isReady.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.internal.ads.zzdoj;
import com.google.android.gms.internal.ads.zzghp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Abstract only because of the abstract hooks at the bottom; every other member is static and
 * needs no instance.
 */
public abstract class AppHelpers {

    /**
     * Process-wide singleton filled lazily by getSession, which is synchronized on the class; code
     * that reads this field directly skips that lock.
     */
    public static IntentSession session;
    public static SwitchableWrapper switchable;
    public static AdjustDiffHolder diffHolder;
    public static boolean flag;
    /**
     * Cache for isReady: 0 means not computed yet, 1 means ready, 2 means not ready; nothing in
     * this class sets it back to 0.
     */
    public static int readyState;

    public static final ObjectPool pool = new ObjectPool(24);
    /**
     * A zero-length array has no elements to change, so one shared instance can stand in for any
     * empty trace.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
    public static final TaskQueue queue = new TaskQueue(19);
    public static final zzdoj lock = new zzdoj();
    public static final zzghp sharedLock = new zzghp();

    public static String callerLocation() {
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        StackTraceElement stackTraceElement = stackTrace[1];
        return ".(" + stackTraceElement.getFileName() + ":" +
                stackTraceElement.getLineNumber() + ")";
    }

    /**
     * Turns a resource id into its entry name for logs: -1, the value Android uses as View.NO_ID,
     * becomes "UNKNOWN" without touching resources. Any failure of the lookup, such as an id not
     * found in the resources, falls back to CountFormatter.format with "?".
     */
    public static String getResourceName(int viewId, Context context) {
        try {
            String viewName = "UNKNOWN";
            // Skipping the lookup for -1 avoids a certain lookup failure for views that were never
            // given an id.
            if(viewId != -1) {
                viewName = context.getResources().getResourceEntryName(viewId);
            }
            return viewName;
        } catch (Exception ex) {
            return CountFormatter.format(viewId, "?");
        }
    }

    /**
     * Unlike getResourceName there is no -1 check here. A view without an id makes
     * getResourceEntryName fail, and the catch turns that, or a null view, into "UNKNOWN".
     */
    public static String getViewResourceName(View view) {
        try {
            Context context = view.getContext();
            int viewId = view.getId();
            return context.getResources().getResourceEntryName(viewId);
        } catch (Exception ex) {
            return "UNKNOWN";
        }
    }

    /**
     * Bundle.getBundle returns null both when the key is absent and when it maps to something that
     * is not a Bundle, and both cases go to the missing-key path.
     */
    public static final Bundle requireBundle(Bundle bundle, String data) {
        Bundle foundBundle = bundle.getBundle(data);
        if(foundBundle != null) {
            return foundBundle;
        } else {
            ActivityStateHelper.throwMissingKey(data);
            // If throwMissingKey returns instead of throwing, throw null raises a
            // NullPointerException, so this method never returns without a Bundle; it also lets
            // the compiler accept the branch without a return value.
            throw null;
        }
    }

    /**
     * Returns the list stored under data, treating a missing or wrongly typed entry as a missing
     * key, just as requireBundle does.
     */
    public static final ArrayList getParcelableArrayListCompat(Bundle bundle, String data) {
        // The element class handed to the typed reader is Bundle, derived through ClassReflection
        // and TypeMappings, so on newer systems only a list of Bundles is accepted.
        Class bundleClass = TypeMappings.toJavaClass(ClassReflection.getKotlinClass(Bundle.class));
        ArrayList bundleList;
        // From SDK 34 the read goes through BundleReader with an explicit element class; older
        // releases use the untyped getParcelableArrayList, which does no element type check.
        if(Build.VERSION.SDK_INT >= 34) {
            bundleList = BundleReader.getParcelableArrayList(bundle, data, bundleClass);
        } else {
            bundleList = bundle.getParcelableArrayList(data);
        }
        if(bundleList != null) {
            return bundleList;
        } else {
            ActivityStateHelper.throwMissingKey(data);
            throw null;
        }
    }

    /**
     * Lazily prepares the image pipeline state held by the AdRequestParams singleton, then builds
     * a Drawable request whose model is the given url. On the first call, or whenever the cached
     * loader or registry is null, it stores the loader, registry and application resources,
     * registers encoders and creates the decoders. The caller receives the request unstarted, with
     * options enabling animatedOption and, once it exists, the cached encoder option.
     */
    public static DrawableRequest loadImage(Context context, String url) {
        AdRequestParams requestParams = AdRequestParams.get();
        Context applicationContext = context.getApplicationContext();
        // Either field being null is enough to rerun the whole setup, so a half-filled state is
        // repaired on the next call rather than used.
        if((com.bumptech.glide.a) requestParams.glide == null || (GlideRegistry) requestParams.registry == null) {
            com.bumptech.glide.a glideLoader = com.bumptech.glide.a.b(applicationContext);
            requestParams.glide = glideLoader;
            requestParams.registry = glideLoader.d;
            requestParams.resources = applicationContext.getResources();
            // The decoders keep their own null checks, so a rerun of the setup block keeps
            // existing decoders instead of registering the encoders and building the decoders a
            // second time.
            if((StaticImageDecoder) requestParams.staticDecoder == null) {
                ((GlideRegistry) requestParams.registry).registerEncoder(Drawable.class, new TypedEncoder(0));
                ((GlideRegistry) requestParams.registry).registerEncoder(AnimatedDrawable.class, new TypedEncoder(1));
                ((GlideRegistry) requestParams.registry).registerResourceEncoder(new PoolBackedCodec(((com.bumptech.glide.a) requestParams.glide).e, 2));
                Resources glideResources = applicationContext.getResources();
                com.bumptech.glide.a glide;
                ImageDownsampler downsampler = new ImageDownsampler(((GlideRegistry) requestParams.registry).getHeaderParsers(), glideResources.getDisplayMetrics(), (glide = (com.bumptech.glide.a) requestParams.glide).a, glide.e);
                requestParams.staticDecoder = new StaticImageDecoder(2, downsampler, ((com.bumptech.glide.a) requestParams.glide).e);
            }
            // The animated decoder is built from the registry's header parsers and an
            // AnimatedImageParser bound to the application context, so it does not hold on to the
            // caller's context.
            if((AnimatedImageDecoder) requestParams.animatedDecoder == null) {
                com.bumptech.glide.a glide;
                AnimatedImageParser imageParser = new AnimatedImageParser(applicationContext, ((GlideRegistry) requestParams.registry).getHeaderParsers(), (glide = (com.bumptech.glide.a) requestParams.glide).a, glide.e);
                requestParams.animatedDecoder = new AnimatedImageDecoder(((GlideRegistry) requestParams.registry).getHeaderParsers(), imageParser, ((com.bumptech.glide.a) requestParams.glide).e);
            }
            ByteArrayPool arrayPool;
            // Unlike the decoders, the encoder option and the static ImageOptions.encoderOption
            // are replaced every time the setup block runs.
            requestParams.encoderOption = new PoolBackedCodec(arrayPool = ((com.bumptech.glide.a) requestParams.glide).e, 0);
            PoolBackedCodec optionCodec = new PoolBackedCodec(arrayPool, 3);
            EncoderOption animatedOption = ImageOptions.animatedOption;
            // The string passed here is the key under which the option is stored and later read
            // from each request's options.
            ImageOptions.encoderOption = EncoderOption.create(optionCodec, "com.dj.FLAG_OF_ENCODER_OPTION");
        }
        // The getClass call that follows is a plain null check on the request manager; a null
        // manager fails there with a NullPointerException.
        ImageRequestManager requestManager = com.bumptech.glide.a.c(context).c(context);
        ImageUrl baseUrl = new ImageUrl(url);
        requestManager.getClass();
        DrawableRequest drawableRequest = new DrawableRequest(requestManager.glide, requestManager, Drawable.class, requestManager.context);
        // Setting the model and marking it set gives the request its source url before it is
        // returned.
        drawableRequest.model = baseUrl;
        drawableRequest.isModelSet = true;

        OptionSet options = drawableRequest.options;
        // The options object can be null, in which case the request goes back without the animated
        // flag or the encoder option.
        if(options != null) {
            options.set(ImageOptions.animatedOption, Boolean.TRUE);
            // The encoder option is read from the singleton again rather than from a local, so a
            // value set by any earlier call is picked up.
            if((PoolBackedCodec) AdRequestParams.get().encoderOption != null) {
                options.set(ImageOptions.encoderOption, (PoolBackedCodec) AdRequestParams.get().encoderOption);
            }
            return drawableRequest;
        }
        EncoderOption unusedOption = ImageOptions.animatedOption;
        return drawableRequest;
    }

    /**
     * Computes the answer once from the locale tag that ComposeUtils.resolveLocaleTag gives for
     * AppState.current, stores 1 or 2, and returns true only for 1. Later calls return the cached
     * answer even if AppState.current has changed since.
     */
    public static final boolean isReady() {
        if(readyState == 0) {
            // TextUtils.equals treats two nulls as equal and a null against a non-null string as
            // unequal, so a null tag stores 2 here.
            readyState = TextUtils.equals(ComposeUtils.resolveLocaleTag(AppState.current), "") ? 1:2;
        }
        return readyState == 1;
    }

    /**
     * Returns either the rewarded ad object or a LoadFailure, which is why the return type is
     * Object. The caller has to check which one it got.
     */
    public static Object createRewardedAd(MediationRewardedAdConfiguration mediationRewardedAdConfiguration, MediationAdLoadCallback callback) {
        BaseBundle bundle = mediationRewardedAdConfiguration.b;
        String bidResponse = mediationRewardedAdConfiguration.a;
        // getClass on a null reference throws NullPointerException, so this line and the one for
        // watermark stop a call whose configuration lacks either value.
        bidResponse.getClass();
        // The slot id comes from the server-parameter bundle under "slot_id"; a null or empty
        // value leads to the error branch.
        String slot = bundle.getString("slot_id");
        String watermark = mediationRewardedAdConfiguration.g;
        watermark.getClass();
        // A slot is usable only when non-null and non-empty; whitespace-only text passes this
        // check.
        if(slot != null && slot.length() != 0) {
            return new BigoRewardedAd(callback, bidResponse, slot, watermark);
        } else {
            // The error carries code 101, a message and the adapter's domain string; the same
            // object goes to the callback and supplies the exception text below.
            AdError mediationAdapter = new AdError(101, "Missing or empty Bigo Slot Id", "com.google.ads.mediation.bigo", null);
            callback.g(mediationAdapter);
            String exceptionMessage = mediationAdapter.toString();
            IllegalArgumentException exception = new IllegalArgumentException(exceptionMessage);
            // The failure is both sent through the callback and returned wrapped in an
            // IllegalArgumentException, so the caller can handle it either way.
            return new LoadFailure(exception);
        }
    }

    /**
     * Picks a value from the inclusive range first..last. Read with nextInt(from, until) excluding
     * until, each branch keeps both ends reachable without overflowing int. For 3..7 it calls
     * nextInt(3, 8).
     */
    public static final int nextRandomInt(IntInterval intRange) {
        BaseRandom defaultRandom = RandomSource.DEFAULT;
        intRange.getClass();
        if(!intRange.isEmpty()) {
            int last = intRange.last;
            int first = intRange.first;
            // last + 1 cannot overflow when last is below Integer.MAX_VALUE, so the exclusive
            // upper bound is just last + 1.
            if(last < Integer.MAX_VALUE) {
                last++;
                return RandomSource.DEFAULT.nextInt(first, last);
            }
            // When last is Integer.MAX_VALUE the range is shifted down by one instead. For 5..MAX
            // it draws from nextInt(4, MAX) and adds 1, which covers 5 through MAX.
            if(first > Integer.MIN_VALUE) {
                first--;
                return RandomSource.DEFAULT.nextInt(first, last) + 1;
            }
            // Only the full range MIN..MAX reaches here, and every int is valid, so the unbounded
            // nextInt() is enough.
            return RandomSource.DEFAULT.nextInt();
        }
        // The return 0 after this is reached only if throwEmptyRange returns instead of throwing.
        RangeErrors.throwEmptyRange(intRange, "Cannot get random in empty range: ");
        return 0;
    }

    /**
     * Cuts s to [start, end), trims it and appends it with v as a ParsedPart to the list held by
     * lazy. substring throws for indexes outside the string or for start greater than end.
     */
    public static final void addTrimmedPart(LazyValue lazy, String s, int start, int end, String v) {
        String trimmedText = TextHelper.trimText(s.substring(start, end)).toString();
        // Blank or whitespace-only slices are dropped, and lazy.getValue() is reached only for
        // text that survives trimming.
        if(trimmedText.length() == 0) {
            return;
        } else {
            ((ArrayList) lazy.getValue()).add(new ParsedPart(trimmedText, v));
            return;
        }
    }

    /**
     * Requesting Long.MAX_VALUE bytes asks the source to buffer as much as it can; the whole
     * buffered size is then decoded and consumed by readUtf8String.
     */
    public static final String readString(ReadableSource bufferedSource) {
        bufferedSource.request(Long.MAX_VALUE);
        return readUtf8String(bufferedSource.getBuffer(), bufferedSource.getBuffer().size);
    }

    /**
     * Clears the slot at the logical index and checks that it held first; the slot is set to the
     * EMPTY sentinel before the check, so it is cleared even when the check fails.
     */
    public static final void removeSlot(SlotBuffer slotTable, int index, Object first) {
        int slotHandle = slotTable.dataIndex(index);
        Object[] obj = slotTable.slots;
        Object slotValue = obj[slotHandle];

        obj[slotHandle] = ComposerSentinels.EMPTY;

        // The comparison uses identity (==), so an equal but distinct object still counts as out
        // of sync.
        if(!(first == slotValue)) {
            ComposeErrors.composeRuntimeError("Slot table is out of sync (expected " + first + ", got " + slotValue + ")");
        }
    }

    /**
     * Only the first TextView among the toolbar's children, in child order, is changed; the method
     * returns right after it, and a toolbar without a TextView child is left as it is.
     */
    public static final void enableToolbarTitleAutoSize(Toolbar toolbar) {
        int childCount = toolbar.getChildCount();
        for(int index = 0; index < childCount; ++index) {
            View childView = toolbar.getChildAt(index);
            childView.getClass();

            // The getClass call just before this is a null check on each child.
            if(childView instanceof TextView) {
                TextView textView = (TextView) childView;
                textView.setHorizontallyScrolling(false);
                // Type 1 is TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM. Horizontal scrolling is turned
                // off first because a TextView that scrolls horizontally has no width limit to
                // shrink its text against.
                int autoSizeType = 1;
                textView.setAutoSizeTextTypeWithDefaults(autoSizeType);
                return;
            }
        }
    }

    /**
     * The chain is built in a fixed order: shadow with elevation, optional border, background
     * colour in shape, then a clip to shape. Reordering changes what is drawn, for example putting
     * the clip first would cut off the shadow.
     */
    public static final ModifierChain applyBackground(ModifierChain modifier, ShapeSpec shape, long color, BorderSpec border, float elevation) {
        ModifierChain modifierShadow = ContextUtils.shadow(modifier, elevation, shape);

        ModifierChain borderModifier;
        // A null border turns into EmptyModifier, so the then() call below adds nothing.
        if(border != null) {
            float borderWidth = border.width;
            DailyHealthDataHolder brushHolder = border.brush;
            borderModifier = new BorderModifier(borderWidth, brushHolder, shape);
        } else {
            borderModifier = EmptyModifier.INSTANCE;
        }
        ModifierChain modifierCombined = modifierShadow.then(borderModifier);

        ModifierChain modifierBackground = ContextUtils.background(modifierCombined, color, shape);
        ModifierChain modifierGraphicsLayer = ActivityStateHelper.clip(modifierBackground, shape, 518143);
        return modifierGraphicsLayer;
    }

    /**
     * Keeps l unless it equals the current local content colour and a producer is given; only then
     * does ColorProducer.produce replace it using f.
     */
    public static final long resolveBrush(long l, ColorProducer colorProducer, float f, UiComposer composer) {
        long contentColor = ((ContentColorHolder) composer.consume(ContentColors.LOCAL_CONTENT_COLOR)).value();
        boolean isEqual = ColorValue.sameColor(l, contentColor);

        // The two branches use different replace-group keys, so the composer keeps the slots of
        // the produce branch apart from the plain return branch when the condition flips.
        if(!isEqual || colorProducer == null) {
            composer.startReplaceGroup(-1124546347);
            composer.endGroup(false);
            return l;
        }

        composer.startReplaceGroup(-1124614454);
        long unpackedLong = ColorProducer.produce(l, f, composer, 0);
        composer.endGroup(false);
        return unpackedLong;
    }

    /**
     * Keeps one AnimatedVisibilityState per call site, created on the first composition with obj
     * as the initial state and moved toward obj on every composition after that. The order of the
     * two rememberedValue reads is part of the contract: the first slot always holds the state and
     * the second the dispose action.
     */
    public static final AnimatedVisibilityState rememberAnimatedVisibility(int i, int i1, UiComposer composer, Object obj) {
        // A set bit 2 in i1 leaves the label null; otherwise the label is "AnimatedVisibility".
        String label = (i1 & 2) != 0 ? null:"AnimatedVisibility";
        Object valueObject = composer.rememberedValue();
        SentinelValue empty = ComposerSentinels.EMPTY;
        if(valueObject == empty) {
            // Made only when the slot still holds the EMPTY sentinel, that is on the first
            // composition at this spot; later passes reuse it and ignore the new initial value.
            valueObject = new AnimatedVisibilityState(new InitialTransitionState(obj), null, label);
            composer.updateRememberedValue(valueObject);
        }
        AnimatedVisibilityState cachedObject = (AnimatedVisibilityState) valueObject;
        // The flags passed on keep bits 1 to 3 of i and always add 0x30. For i = 6 that gives 6 |
        // 0 | 0x30 = 0x36.
        cachedObject.animateTo(obj, composer, i & 0xe | (i & 8 | 0x30));

        Object disposeAction = composer.rememberedValue();
        if(disposeAction == empty) {
            disposeAction = new VisibilityBlock(cachedObject, 0);
            composer.updateRememberedValue(disposeAction);
        }

        // The effect is keyed on the state object itself, so its dispose block, VisibilityBlock,
        // runs when that state leaves composition.
        Effects.disposableEffect(cachedObject, (Action) disposeAction, composer);
        return cachedObject;
    }

    /**
     * Synchronized on the class, so two threads racing on the first call still create just one
     * session. Later calls ignore both arguments and return the existing session.
     */
    public static synchronized IntentSessionApi getSession(Context context, Intent intent) {
        if(session == null) {
            // Only the application context is kept, so the session does not hold on to the
            // activity or service context passed in.
            IntentSession created = new IntentSession(context.getApplicationContext(), intent);
            created.callback = new SessionCallback(created);
            ((CopyOnWriteArrayList) created.registry.listeners).add(created);
            // The session is published only after its callback is set and it is registered as a
            // listener; the synchronized block makes those writes visible to the next caller of
            // this method.
            session = created;
        }
        return session;
    }

    /**
     * Maps a capacity and overflow policy to a channel. -2 is the default-capacity case, -1 the
     * keep-latest case, 0 a zero-capacity channel and Integer.MAX_VALUE an unbounded one; any
     * other value is used as the buffer size. OverflowChannel is returned where BoundedChannel is
     * declared, so it is a BoundedChannel subtype.
     */
    public static BoundedChannel createChannel(int capacity, int defaultFlags, OverflowPolicy onOverflow) {
        // Bit 1 of defaultFlags means the capacity argument was not given, so it is forced to 0.
        if((defaultFlags & 1) != 0) {
            capacity = 0;
        }
        // Bit 2 means onOverflow was not given, so the policy defaults to SUSPEND.
        int overflowDefault = defaultFlags & 2;
        OverflowPolicy suspend = OverflowPolicy.SUSPEND;
        if(overflowDefault != 0) {
            onOverflow = suspend;
        }
        if(capacity != -2) {
            if(capacity != -1) {
                if(capacity != 0) {
                    if(capacity != Integer.MAX_VALUE) {
                        // A plain size with SUSPEND gives a bounded channel of that size; any
                        // other policy keeps the size but goes through OverflowChannel. For 10
                        // with DROP_OLDEST the result is OverflowChannel(10, DROP_OLDEST).
                        if(onOverflow == suspend) {
                            return new BoundedChannel(capacity);
                        }
                        return new OverflowChannel(capacity, onOverflow);
                    }
                    return new BoundedChannel(Integer.MAX_VALUE);
                }
                // Zero capacity can only suspend; with a dropping policy it becomes a one-slot
                // OverflowChannel, since a channel with no slot has nothing to drop.
                if(onOverflow == suspend) {
                    return new BoundedChannel(0);
                }
                return new OverflowChannel(1, onOverflow);
            }
            // conflated: keep only the latest element
            if(onOverflow == suspend) {
                // Keeping only the latest element is expressed as one slot that drops the oldest
                // value.
                OverflowPolicy dropOldest = OverflowPolicy.DROP_OLDEST;
                return new OverflowChannel(1, dropOldest);
            }
            DebugLog.fail("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            return null;
        }
        // buffered: use the default channel capacity
        if(onOverflow == suspend) {
            Object sentinel = BoundedChannel.SENTINEL;
            ChannelDefaults.FACTORY.getClass();
            int defaultCapacity = ChannelFactory.CHANNEL_DEFAULT_CAPACITY;
            return new BoundedChannel(defaultCapacity);
        }
        // Default capacity combined with a non-suspending policy also becomes a one-slot
        // OverflowChannel, not a full default-size buffer.
        return new OverflowChannel(1, onOverflow);
    }

    /**
     * Builds the dialog as one column: title, OptionsList, a content area and a confirm button.
     * The content area holds heading and description text for OptionType.DEFAULT, and a
     * PagerIndicator for any other option. Option and value live in two rememberSaveable states,
     * and onConfirm and onOptionChanged reach the layout through remembered lambdas.
     */
    public static final void DialogContent(int selectedValue, Action onConfirm, Action onOptionChanged, UiComposer composer, int changedFlags) {
        composer.startRestartGroup(-2125038591);
        ActivityUtilsKt.log("",
                "");
        // Each parameter takes two bits of dirty: 4 or 2 for selectedValue, 32 or 16 for
        // onConfirm, and 256 or 128 for onOptionChanged, the higher bit meaning changed since the
        // last composition.
        int dirty = changedFlags | (composer.changedInt(selectedValue) ? 4:2) | (composer.changedInstance(onConfirm) ? 32:16) | (composer.changedInstance(onOptionChanged) ? 256:128);

        // The mask 0x93 keeps the unchanged bits 2, 16 and 128 plus bit 0. Only when all three
        // parameters are unchanged does the value equal 146 and let the composer skip. With a new
        // selectedValue it is 4|16|128 masked to 144, so the body runs.
        if(composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object[] objArray = new Object[0];
            ActivityUtilsKt.log("", "");
            // Remembered factory objects are read in slot order; the EMPTY sentinel means this is
            // the first composition here, and the factory is created and stored once.
            Object optionFactory = composer.rememberedValue();
            SentinelValue empty = ComposerSentinels.EMPTY;
            if(optionFactory == empty) {
                optionFactory = new DefaultFactory(12);
                composer.updateRememberedValue(optionFactory);
            }
            // The empty key array means the saved state is never reset by changing inputs; it
            // follows this call site and survives state saving and restoring.
            ObservableState optionState = (ObservableState) SaveableRemember.rememberSaveable(objArray, (Producer) optionFactory, composer);
            Object[] objArray1 = new Object[0];
            ActivityUtilsKt.log("", "");
            Object valueFactory = composer.rememberedValue();
            if(valueFactory == empty) {
                valueFactory = new DefaultFactory(13);
                composer.updateRememberedValue(valueFactory);
            }
            ItemsState valueState = (ItemsState) SaveableRemember.rememberSaveable(objArray1, (Producer) valueFactory, composer);

            composer.startReplaceGroup(-2052604842);
            ActivityUtilsKt.log("", "");
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE; the resources are read from
            // the composition local, so a configuration change recomposes with the new value.
            boolean isLandscapeMode = ((Resources) composer.consume(AndroidCompositionLocals_androidKt.c)).getConfiguration().orientation == 2;
            composer.endGroup(false);
            composer.startReplaceGroup(-2052591711);

            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            // Landscape and portrait swap which of the second and fourth corners is rounded to 12
            // and which stays square, while the first corner is always 12 and the third always 0.
            float topCorner = isLandscapeMode ? 0.0F:12.0F;
            float bottomCorner = isLandscapeMode ? 12.0F:0.0F;
            ModifierChain dialogBase = ActivityStateHelper.clip(fillWidth, new CornerShape(new DpCorner(12.0F), new DpCorner(topCorner), new DpCorner(0.0F), new DpCorner(bottomCorner)), 518143);
            long dialogColor = Palette.DIALOG_BACKGROUND;
            RectShape rectangle = Shapes.RECTANGLE;
            ModifierChain surfaceMod = ContextUtils.background(dialogBase, dialogColor, rectangle);

            ModifierChain landscapeMod;
            // In landscape the surface is limited to the current window insets size, converted
            // from pixels to density units; in portrait it gets the default inset padding instead.
            if(isLandscapeMode) {
                composer.startReplaceGroup(53735491);
                ActivityUtilsKt.log("", "");
                surfaceMod.getClass();
                WeakHashMap insetsCache = InsetsHolder.CACHE;
                InsetsProvider insets = WindowInsetsAccess.current(composer).insets;
                DensityScale density = (DensityScale) composer.consume(CompositionLocals.DENSITY);
                composer.startReplaceGroup(1851504092);
                LayoutDirectionValue layoutDirection = (LayoutDirectionValue) composer.consume(CompositionLocals.LAYOUT_DIRECTION);
                // insets.value() is read twice, once for width and once for height, both from the
                // same provider.
                landscapeMod = LayoutModifiers.constrainSize(surfaceMod, density.toDp(insets.value().widthPx), density.toDp(insets.value().heightPx));
                composer.endGroup(false);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(53810821);
                composer.endGroup(false);
                // The empty replace group keeps the portrait branch apart from the landscape one
                // in the slot table, so switching orientation does not mix their slots.
                landscapeMod = Shapes.padInsets(surfaceMod, Shapes.DEFAULT_INSETS);
            }
            composer.endGroup(false);
            ActivityUtilsKt.log("",
                    "");
            // Column measure policy: children arranged from the top and aligned to the start edge.
            ColumnPolicy columnPolicy = AlignmentUtils.columnPolicy(ActivityUtilsKt.ARRANGE_TOP, Alignments.START, composer, 0);
            ActivityUtilsKt.log("",
                    "");
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocalMap();
            ModifierChain columnMod = ModifierMaterializer.materialize(composer, landscapeMod);
            UiNode.COMPANION.getClass();
            NodeConstructor composeNode = UiNodeOps.CONSTRUCTOR;
            ActivityUtilsKt.log("",
                    "");
            // A layout node is created on first insertion and reused on recomposition. The setters
            // that follow then apply the measure policy, composition locals, key hash, composite
            // key and modifier, and the same sequence is repeated for every node in these
            // functions.
            composer.startNode();
            if(composer.inserting) {
                composer.createNode(composeNode);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = UiNodeOps.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, locals);
            Integer integerKeyHash = keyHash;
            NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, integerKeyHash);
            NodeInitializer setCompositeKey = UiNodeOps.SET_COMPOSITE_KEY;
            NodeUpdater.apply(composer, setCompositeKey);
            NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, columnMod);
            ActivityUtilsKt.log("", "");
            ActivityUtilsKt.log("",
                    "");
            Spacers.verticalSpace(24.0F, null, composer, 6);
            String title = DailyHealthDataHolder.string(2131952712, composer);
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps the upper-casing the same on every device locale;
            // language-specific case rules would otherwise change some letters.
            String upperTitle = title.toUpperCase(locale);
            upperTitle.getClass();
            TextAppearance labelStyle = TextStyles.LABEL;
            long titleSize = DailyHealthDataHolder.sp(22);
            long accent = Palette.ACCENT;
            TextAppearance titleStyle = TextAppearance.copy(labelStyle, accent, titleSize, null, null, 0L, 0L, null, null, 16777212);
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            Texts.text(upperTitle, LayoutModifiers.padding(baseModifier, 20.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 48, 0, 65532);
            Spacers.verticalSpace(19.0F, null, composer, 6);
            OptionType selectedOption = (OptionType) optionState.getValue();
            ActivityUtilsKt.log("", "");
            // The mask 0x380 holds the two bits for onOptionChanged; a value of exactly 256 means
            // it changed.
            boolean optionCallbackChanged = (dirty & 0x380) == 256;
            // The non-short-circuit | makes composer.changed run on every pass, so the composer's
            // slot positions stay aligned whatever the callback flag is.
            boolean optionsChanged = composer.changed(optionState) | optionCallbackChanged;
            Object optionsCallback = composer.rememberedValue();
            if(optionsChanged || optionsCallback == empty) {
                optionsCallback = new OptionsLambda(onOptionChanged, optionState, 0);
                composer.updateRememberedValue(optionsCallback);
            }
            // The remembered callback, OptionsLambda, captures onOptionChanged and optionState, so
            // choosing a row can update both the saved option and the caller.
            OptionsList(selectedOption, (Action) optionsCallback, composer, 0);

            ModifierChain sizedMod;
            // In landscape the content area gets FloatFlagElement(1.0F, true) instead of a fixed
            // height of 274; both forms then fill the width.
            if(isLandscapeMode) {
                sizedMod = new FloatFlagElement(1.0F, true);
            } else {
                sizedMod = SizeModifiers.height(baseModifier, 274.0F);
            }
            ModifierChain contentMod = sizedMod.then(fillWidth);
            HorizontalAlign centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            Alignments centerArrangement = ActivityUtilsKt.ARRANGE_CENTER;
            ActivityUtilsKt.log("",
                    "");
            ColumnPolicy contentPolicy = AlignmentUtils.columnPolicy(centerArrangement, centerHorizontally, composer, 54);
            ActivityUtilsKt.log("",
                    "");
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap contentLocals = composer.currentLocalMap();
            ModifierChain materializedContent = ModifierMaterializer.materialize(composer, contentMod);
            ActivityUtilsKt.log("",
                    "");
            composer.startNode();
            if(composer.inserting) {
                composer.createNode(composeNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, contentPolicy);
            NodeUpdater.set(setLocals, composer, contentLocals);
            NodeUpdater.set(setKeyHash, composer, contentKeyHash);
            NodeUpdater.apply(composer, setCompositeKey);
            NodeUpdater.set(setModifier, composer, materializedContent);
            ActivityUtilsKt.log("", "");
            ActivityUtilsKt.log("", "");

            // Only OptionType.DEFAULT shows the heading and description; any other option shows
            // the pager bound to valueState.
            if((OptionType) optionState.getValue() == OptionType.DEFAULT) {
                composer.startReplaceGroup(-1108303299);
                ActivityUtilsKt.log("",
                        "");
                String heading = DailyHealthDataHolder.string(2131952801, composer);
                TextAppearance headingStyle = TextAppearance.copy(TextStyles.TITLE, accent, DailyHealthDataHolder.sp(22), null, null, 0L, 0L, null, null, 16744444);
                Texts.text(heading, LayoutModifiers.paddingHorizontal(20.0F, 2, baseModifier), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 48, 0,
                        65532);
                Spacers.verticalSpace(4.0F, null, composer, 6);
                String description = DailyHealthDataHolder.string(2131952154, composer);
                TextAppearance bodyStyle = TextStyles.BODY;
                long descriptionSize = DailyHealthDataHolder.sp(16);
                TextAppearance descriptionStyle = TextAppearance.copy(bodyStyle, Palette.SECONDARY_TEXT, descriptionSize, null, null, 0L, 0L, null, null, 16744444);
                Texts.text(description, LayoutModifiers.paddingHorizontal(20.0F, 2, baseModifier), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0,
                        65532);
                composer.endGroup(false);
            } else {
                // StateBlock(valueState, 8) is rebuilt when valueState changes, so the pager's
                // callback always writes to the current state holder.
                composer.startReplaceGroup(-1107445808);
                ActivityUtilsKt.log("", "");
                int currentValue = valueState.intValue();
                ActivityUtilsKt.log("", "");
                boolean valueChanged = composer.changed(valueState);
                Object valueCallback = composer.rememberedValue();
                if(valueChanged || valueCallback == empty) {
                    valueCallback = new StateBlock(valueState, 8);
                    composer.updateRememberedValue(valueCallback);
                }
                PagerIndicator(currentValue, (Action) valueCallback, composer, 0);
                composer.endGroup(false);
            }
            // Closes the content column node opened above; the confirm button that follows is a
            // sibling inside the outer column.
            composer.endGroup(true);

            ModifierChain containerMod = ContextUtils.background(ActivityStateHelper.clip(SizeModifiers.height(LayoutModifiers.paddingHorizontal(20.0F, 2, baseModifier), 50.0F).then(fillWidth), RoundedShapes.of(6.0F), 518143), Palette.BUTTON_BACKGROUND, rectangle);
            ActivityUtilsKt.log("", "");
            // The mask 0x70 holds the onConfirm bits, and 32 means onConfirm changed.
            boolean confirmCallbackChanged = (dirty & 0x70) == 32;
            boolean shouldRerender = composer.changed(optionState) | confirmCallbackChanged | composer.changed(valueState);
            Object confirmCallback = composer.rememberedValue();
            if(shouldRerender || confirmCallback == empty) {
                // The confirm lambda captures both state holders, so a tap reads the option and
                // value current at click time, not at composition time.
                confirmCallback = new ConfirmLambda(2, onConfirm, optionState, valueState);
                composer.updateRememberedValue(confirmCallback);
            }
            Producer onConfirmClick = (Producer) confirmCallback;
            containerMod.getClass();
            onConfirmClick.getClass();
            long buttonTextColor = accent;
            // The button's click element takes the accent colour and the confirm producer, and the
            // same colour is used for the button label.
            ClickElement clickElement = new ClickElement(buttonTextColor, onConfirmClick);
            ModifierChain buttonMod = containerMod.then(new ElementWrapper(clickElement));
            BoxAlign center = Alignments.CENTER;
            ActivityUtilsKt.log("",
                    "");
            BoxPolicy buttonPolicy = Boxes.boxPolicy(center, false);
            ActivityUtilsKt.log("",
                    "");
            int buttonKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap buttonLocals = composer.currentLocalMap();
            ModifierChain materializedButton = ModifierMaterializer.materialize(composer, buttonMod);
            ActivityUtilsKt.log("",
                    "");
            composer.startNode();
            if(composer.inserting) {
                composer.createNode(composeNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, buttonPolicy);
            NodeUpdater.set(setLocals, composer, buttonLocals);
            NodeUpdater.set(setKeyHash, composer, buttonKeyHash);
            NodeUpdater.apply(composer, setCompositeKey);
            NodeUpdater.set(setModifier, composer, materializedButton);
            ActivityUtilsKt.log("", "");
            ActivityUtilsKt.log("",
                    "");
            String confirmText = DailyHealthDataHolder.string(2131951980, composer).toUpperCase(locale);
            confirmText.getClass();
            Texts.text(confirmText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    TextAppearance.copy(labelStyle, buttonTextColor, DailyHealthDataHolder.sp(18), null, null, 0L, 0L, null, null, 16777212), composer, 0, 0, 65534);
            // The three endGroup(true) calls close the button box, then after the bottom spacer
            // the outer column, matching the startNode calls in reverse order.
            composer.endGroup(true);
            Spacers.verticalSpace(16.0F, null, composer, 6);
            composer.endGroup(true);
        } else {
            // Taken when nothing changed: the composer keeps the previous output of this group as
            // it is.
            composer.skipToGroupEnd();
        }

        // The restart scope stores a block with the same arguments, so the composer can rerun just
        // this function when state it read changes.
        ScopeUpdate updateScope = composer.endRestartGroup();
        if(updateScope != null) {
            updateScope.block = new DialogContentBlock(selectedValue, onConfirm, onOptionChanged, changedFlags);
        }
    }

    /**
     * Packs first into the high 32 bits and second into the low 32 bits using raw IEEE bits, so
     * NaN payloads and -0.0 come back unchanged when unpacked, as indexOrNull does.
     */
    public static final long packFloats(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        // The mask stops sign extension. Without it -1.0F, whose bits 0xBF800000 have the top bit
        // set, would fill the high word with ones. packFloats(1F, 2F) gives 0x3F80000040000000.
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    /**
     * Seeds a XorShiftRandom from 64 bits. The low word becomes x, the high word y, z and w start
     * at 0, v is the bitwise inverse of low, and the addend mixes both words. For seed
     * 0x0000000500000003 that gives x = 3, y = 5, v = -4 and addend = (3 << 10) ^ (5 >>> 4) =
     * 3072.
     */
    public static final XorShiftRandom seededRandom(long seed) {
        int low = (int) seed;
        int high = (int) (seed >> 32);
        int inverted = ~low;
        XorShiftRandom random = new XorShiftRandom();
        random.x = low;
        random.y = high;
        int step = 0;
        random.z = 0;
        random.w = 0;
        random.v = inverted;
        random.addend = low << 10 ^ high >>> 4;
        if((high | low | inverted) != 0) {
            // discard the first outputs to mix the seed
            for(; step < 64; step++) {
                random.nextInt();
            }
            return random;
        }
        DebugLog.fail("Initial state must have at least one non-zero element.");
        return null;
    }

    /**
     * Shows a vertical pager of fixed values inside a 180-high box, with two thin lines marking a
     * 30-high band and gradient fades at the top and bottom edges. A launched effect follows the
     * pager's page and reports the chosen value through onValueChanged.
     */
    public static final void PagerIndicator(int selectedValue, Action onValueChanged, UiComposer composer, int changedFlags) {
        Float one = 1.0F;
        Float zero = 0.0F;

        composer.startRestartGroup(-566217267);
        ActivityUtilsKt.log("",
                "");
        // Two parameters use bits 4/2 and 32/16, and the mask 0x13 against 18 lets the composer
        // skip only when both are unchanged.
        int dirty = changedFlags | (composer.changedInt(selectedValue) ? 4:2) | (composer.changedInstance(onValueChanged) ? 32:16);

        if(composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ActivityUtilsKt.log("", "");
            Object objectRangeToList = composer.rememberedValue();
            SentinelValue empty = ComposerSentinels.EMPTY;
            if(objectRangeToList == empty) {
                // The value list is built once per call site from IntInterval(5, 180, 1) stepped
                // by 5 and reused on every recomposition.
                objectRangeToList = ListHelper.toList(ActivityStateHelper.stepBy(new IntInterval(5, 180, 1), 5));
                composer.updateRememberedValue(objectRangeToList);
            }
            List pagerItems = (List) objectRangeToList;

            // indexOf boxes selectedValue and compares with equals; a value not in the list gives
            // -1, which is clamped to the first page.
            int indexOf = pagerItems.indexOf(selectedValue);
            PageState pageState = PageStates.rememberPageState(indexOf < 0 ? 0:indexOf, composer, 2);
            Alignments snapPosition = Alignments.SNAP_CENTER;

            boolean pageChanged = composer.changed(pageState);
            Object snapObject = composer.rememberedValue();
            // The snap layout, SnapInfo, is rebuilt only when the page state object changes, and
            // the fling behaviour only when the snap layout, decay or density changes. The |
            // operators run every changed() call so slots stay aligned.
            if(pageChanged || snapObject == empty) {
                snapObject = new SnapInfo(pageState, snapPosition);
                composer.updateRememberedValue(snapObject);
            }
            SnapInfo snapInfo = (SnapInfo) snapObject;
            DensityScale density = (DensityScale) composer.consume(CompositionLocals.DENSITY);
            DecayAnimation decay = DecaySpecs.remember(composer);
            boolean snapChanged = composer.changed(snapInfo) | composer.changed(decay);
            boolean flingChanged = composer.changed(density) | snapChanged;
            Object flingObject = composer.rememberedValue();
            if(flingChanged || flingObject == empty) {
                SnapSpec snapSpec = LayoutModifiers.decaySpec(5, null);
                flingObject = new PageFling(snapInfo, decay, snapSpec);
                composer.updateRememberedValue(flingObject);
            }
            PageFling fling = (PageFling) flingObject;

            // rememberUpdated keeps the newest value and callback in state holders, so the
            // long-running effect reads current values without being restarted.
            ObservableState currentValue = StateUtils.rememberUpdated(selectedValue, composer);
            ObservableState currentCallback = StateUtils.rememberUpdated(onValueChanged, composer);
            ActivityUtilsKt.log("", "");
            Object sizeObject = composer.rememberedValue();
            if(sizeObject == empty) {
                sizeObject = new DpValue(180.0F);
                composer.updateRememberedValue(sizeObject);
            }
            float parentBoxSize = ((DpValue) sizeObject).value;
            ActivityUtilsKt.log("", "");
            boolean effectChanged = composer.changed(pageState) | composer.changedInstance(pagerItems) | composer.changed(currentValue) | composer.changed(currentCallback);
            Object effectObject = composer.rememberedValue();
            if(effectChanged || effectObject == empty) {
                effectObject = new AngleLambda(pageState, pagerItems, currentValue, currentCallback, null, 4);
                composer.updateRememberedValue(effectObject);
            }
            // The effect is keyed on the page state and the list, so it restarts only if one of
            // them is replaced, not when the value or callback changes.
            Effects.launchedEffect(pageState, pagerItems, (SuspendBlock) effectObject, composer);

            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            // The outer box is fixed at the remembered size of 180 and fills the width; the pager
            // and both fades are drawn inside it.
            ModifierChain outerBox = SizeModifiers.height(fillWidth, parentBoxSize);
            BoxAlign centerAlign = Alignments.CENTER;
            ActivityUtilsKt.log("",
                    "");
            BoxPolicy outerBoxPolicy = Boxes.boxPolicy(centerAlign, false);
            ActivityUtilsKt.log("",
                    "");
            int outerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap outerLocals = composer.currentLocalMap();
            ModifierChain outerBox2 = ModifierMaterializer.materialize(composer, outerBox);
            UiNode.COMPANION.getClass();
            NodeConstructor invokeFactory = UiNodeOps.CONSTRUCTOR;
            ActivityUtilsKt.log("",
                    "");
            composer.startNode();
            if(composer.inserting) {
                composer.createNode(invokeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, outerBoxPolicy);
            NodeSetter setLocals = UiNodeOps.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, outerLocals);
            Integer integerKeyHash = outerKeyHash;
            NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, integerKeyHash);
            NodeInitializer setCompositeKey = UiNodeOps.SET_COMPOSITE_KEY;
            NodeUpdater.apply(composer, setCompositeKey);
            NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, outerBox2);
            ActivityUtilsKt.log("", "");
            ActivityUtilsKt.log("",
                    "");

            // The 30-high inner box only holds the two divider lines, aligned to its top and
            // bottom centre.
            ModifierChain lineArea = SizeModifiers.height(fillWidth, 30.0F);
            ActivityUtilsKt.log("",
                    "");
            BoxPolicy linePolicy = Boxes.boxPolicy(Alignments.TOP_START, false);
            ActivityUtilsKt.log("",
                    "");
            int lineKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap lineLocals = composer.currentLocalMap();
            ModifierChain lineArea2 = ModifierMaterializer.materialize(composer, lineArea);
            ActivityUtilsKt.log("",
                    "");
            composer.startNode();
            if(composer.inserting) {
                composer.createNode(invokeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, linePolicy);
            NodeUpdater.set(setLocals, composer, lineLocals);
            NodeUpdater.set(setKeyHash, composer, lineKeyHash);
            NodeUpdater.apply(composer, setCompositeKey);
            NodeUpdater.set(setModifier, composer, lineArea2);
            ActivityUtilsKt.log("", "");
            ActivityUtilsKt.log("",
                    "");

            BoxAlign topCenter = Alignments.TOP_CENTER;
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            // Each divider is 0.5 high and 100 wide and is placed by alignment inside the 30-high
            // box.
            ModifierChain topLine = SizeModifiers.width(SizeModifiers.height(AlignModifiers.align(baseModifier, topCenter), 0.5F), 100.0F);
            long lineColor = Palette.BUTTON_BACKGROUND;
            RectShape rectangle = Shapes.RECTANGLE;
            Boxes.emptyBox(ContextUtils.background(topLine, lineColor, rectangle), composer, 0);
            BoxAlign bottomCenter = Alignments.BOTTOM_CENTER;
            Boxes.emptyBox(ContextUtils.background(SizeModifiers.width(SizeModifiers.height(AlignModifiers.align(baseModifier, bottomCenter), 0.5F), 100.0F), lineColor, rectangle), composer, 0);
            // Closes the line box, so the pager and fades that follow are children of the outer
            // box.
            composer.endGroup(true);

            PageSizeSpec pageSize = LayoutModifiers.pageSizeFixed(1);
            HorizontalAlign centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            ActivityUtilsKt.log("", "");
            boolean itemsChanged = composer.changedInstance(pagerItems);
            Object pageContent = composer.rememberedValue();
            if(itemsChanged || pageContent == empty) {
                pageContent = new StateBlock(pagerItems, 9);
                composer.updateRememberedValue(pageContent);
            }
            // The page content block is rebuilt only when the list instance changes.
            PagerIndicatorRow.verticalPager(fillWidth, pageState, pageSize, null, centerHorizontally, fling, false, null, (Action) pageContent, composer, 196998);

            // fade the pager edges into the dialog background
            ModifierChain topFade = AlignModifiers.align(SizeModifiers.height(fillWidth, 90.0F), topCenter);
            ColorStop[] bottomStops = new ColorStop[2];
            ColorStop[] topStops = new ColorStop[2];
            long dialogColor = Palette.DIALOG_BACKGROUND;
            ColorValue dialogColorValue = new ColorValue(dialogColor);
            // The top fade runs from the dialog colour at stop 0 to the muted colour at stop 1,
            // and the bottom fade uses the reverse order, so each edge blends into the dialog
            // background.
            topStops[0] = new ColorStop(zero, dialogColorValue);
            long mutedColor = Palette.MUTED;
            ColorValue mutedColorValue = new ColorValue(mutedColor);
            topStops[1] = new ColorStop(one, mutedColorValue);
            Boxes.emptyBox(ContextUtils.backgroundBrush(topFade, Brushes.brushOf(topStops), null, 6), composer, 0);
            ModifierChain bottomFade = AlignModifiers.align(SizeModifiers.height(fillWidth, 90.0F), bottomCenter);
            ColorValue mutedColorValue2 = new ColorValue(mutedColor);
            bottomStops[0] = new ColorStop(zero, mutedColorValue2);
            ColorValue dialogColorValue2 = new ColorValue(dialogColor);
            bottomStops[1] = new ColorStop(one, dialogColorValue2);
            Boxes.emptyBox(ContextUtils.backgroundBrush(bottomFade, Brushes.brushOf(bottomStops), null, 6), composer, 0);
            // Closes the outer box opened for the pager area.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate updateScope = composer.endRestartGroup();
        if(updateScope != null) {
            // Stores the restart block with the same arguments so this function can recompose on
            // its own.
            updateScope.block = new PagerIndicatorBlock(selectedValue, onValueChanged, changedFlags);
        }
    }

    /**
     * Lays out one row with one weighted cell per OptionType entry, in ENTRIES order. The selected
     * cell gets the accent background, 4 of horizontal padding and the selected text colour.
     * Tapping a cell passes its type to onSelect through a remembered OptionLambda.
     */
    public static final void OptionsList(OptionType optionType, Action onSelect, UiComposer composer, int changedFlags) {
        RectShape rectangle = Shapes.RECTANGLE;
        composer.startRestartGroup(506893351);
        ActivityUtilsKt.log("",
                "");
        // The enum is compared by ordinal, so a different constant marks the parameter as changed
        // even before equals would be used.
        int dirty = (composer.changedInt(optionType.ordinal()) ? 4:2) | changedFlags | (composer.changedInstance(onSelect) ? 32:16);

        if(composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The container is built from the inside out: 15 horizontal padding, full width, a
            // height of 42, a clip to a 6-rounded shape, the options background and finally 3 of
            // padding on all sides.
            ModifierChain containerMod = LayoutModifiers.paddingAll(ContextUtils.background(ActivityStateHelper.clip(SizeModifiers.height(LayoutModifiers.paddingHorizontal(15.0F, 2, EmptyModifier.INSTANCE).then(SizeModifiers.FILL_WIDTH), 42.0F), RoundedShapes.of(6.0F), 518143), Palette.OPTIONS_BACKGROUND, rectangle),
                    3.0F);
            SpacedArrangement spacing = new SpacedArrangement(2.0F, new DebugLog(19));
            ActivityUtilsKt.log("",
                    "");
            RowPolicy rowPolicy = RowPolicies.rowPolicy(spacing, Alignments.CENTER_VERTICALLY, composer, 6);
            ActivityUtilsKt.log("",
                    "");
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocalMap();
            ModifierChain rowMod = ModifierMaterializer.materialize(composer, containerMod);
            UiNode.COMPANION.getClass();
            NodeConstructor composeNode = UiNodeOps.CONSTRUCTOR;
            ActivityUtilsKt.log("",
                    "");
            composer.startNode();
            if(composer.inserting) {
                composer.createNode(composeNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiNodeOps.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeUpdater.set(UiNodeOps.SET_LOCALS, composer, locals);
            Integer integerKeyHash = keyHash;
            NodeUpdater.set(UiNodeOps.SET_KEY_HASH, composer, integerKeyHash);
            NodeUpdater.apply(composer, UiNodeOps.SET_COMPOSITE_KEY);
            NodeUpdater.set(UiNodeOps.SET_MODIFIER, composer, rowMod);
            ActivityUtilsKt.log("", "");
            ActivityUtilsKt.log("", "");

            // The loop runs inside one replace group, and its remembered slots are read once per
            // entry in ENTRIES order, so a fixed entry order keeps each row's slots in the same
            // place.
            composer.startReplaceGroup(-777705610);
            ActivityUtilsKt.log("", "");
            EntryList entries = OptionType.ENTRIES;
            entries.getClass();
            EntryIterator it = new EntryIterator(entries, 0);

            while(it.hasNext()) {
                OptionType optionTypeRow = (OptionType) it.next();
                boolean isSelected = optionTypeRow == optionType;
                // Every cell has the same FloatFlagElement weight and fills the row height, so the
                // cells share the row width evenly.
                ModifierChain weighted = new FloatFlagElement(1.0F, true).then(SizeModifiers.FILL_HEIGHT);
                float horizontalPadding = 4.0F;
                ModifierChain optionBackground = ContextUtils.background(ActivityStateHelper.clip(weighted, RoundedShapes.of(4.0F), 518143), isSelected ? Palette.ACCENT:Palette.MUTED, rectangle);
                ActivityUtilsKt.log("", "");

                // The onSelect bit test and changedInt for this row's ordinal are joined with | so
                // changedInt runs on every pass, keeping the slot sequence stable for each row.
                boolean isConfirmAction = (dirty & 0x70) == 32 | composer.changedInt(optionTypeRow.ordinal());
                Object explicitAction = composer.rememberedValue();
                if(isConfirmAction || explicitAction == ComposerSentinels.EMPTY) {
                    explicitAction = new OptionLambda(3, onSelect, optionTypeRow);
                    composer.updateRememberedValue(explicitAction);
                }
                Producer selectedTypeAction = (Producer) explicitAction;

                optionBackground.getClass();
                selectedTypeAction.getClass();
                ItemHolder itemHolder = new ItemHolder(selectedTypeAction, 3);
                ModifierChain modifierCombined = optionBackground.then(new ElementWrapper(itemHolder));
                // Unselected cells drop their horizontal padding to 0, so only the selected cell
                // looks inset.
                if(!isSelected) {
                    horizontalPadding = 0.0F;
                }
                ModifierChain statusModifier = LayoutModifiers.paddingHorizontal(horizontalPadding, 2, modifierCombined);
                BoxAlign centerAlign = Alignments.CENTER;
                ActivityUtilsKt.log("",
                        "");
                BoxPolicy centerBox = Boxes.boxPolicy(centerAlign, false);
                ActivityUtilsKt.log("",
                        "");
                int optionKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap optionLocals = composer.currentLocalMap();
                ModifierChain materializedOption = ModifierMaterializer.materialize(composer, statusModifier);
                UiNode.COMPANION.getClass();
                NodeConstructor optionNode = UiNodeOps.CONSTRUCTOR;
                ActivityUtilsKt.log("",
                        "");
                composer.startNode();
                if(composer.inserting) {
                    composer.createNode(optionNode);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(UiNodeOps.SET_MEASURE_POLICY, composer, centerBox);
                NodeUpdater.set(UiNodeOps.SET_LOCALS, composer, optionLocals);
                Integer integerOptionKeyHash = optionKeyHash;
                NodeUpdater.set(UiNodeOps.SET_KEY_HASH, composer, integerOptionKeyHash);
                NodeUpdater.apply(composer, UiNodeOps.SET_COMPOSITE_KEY);
                NodeUpdater.set(UiNodeOps.SET_MODIFIER, composer, materializedOption);
                ActivityUtilsKt.log("", "");
                ActivityUtilsKt.log("",
                        "");
                // OptionType.DEFAULT takes one string resource and every other type shares the
                // second one.
                Effects.label(DailyHealthDataHolder.string(optionTypeRow == OptionType.DEFAULT ? 2131952811:2131951908, composer), null, 0, false, 1, 0,
                        TextAppearance.copy(TextStyles.LABEL, isSelected ? Palette.SELECTED_TEXT:Palette.UNSELECTED_TEXT, DailyHealthDataHolder.sp(16), null, null, 0L, 0L, null, null, 16777212), null,
                        null, composer, 27648);
                composer.endGroup(true);
            }
            // Closes the loop's replace group and then the row node, in reverse order of opening.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate updateScope = composer.endRestartGroup();
        if(updateScope != null) {
            // Keeps the type, callback and flags so the row can recompose on its own.
            updateScope.block = new OptionsListBlock(optionType, onSelect, changedFlags, 2);
        }
    }

    /**
     * Provides a content colour and the current absolute elevation to its content, and leaves
     * drawing of modifier, shape and colour to GradientBackgroundBlock. Bit 1 of defaultFlags
     * means the modifier was not given and bit 8 means contentColor was not given; a missing
     * contentColor is derived from color via contentColorFor.
     */
    public static final void GradientBackground(ModifierChain modifier, ShapeSpec shape, long color, long contentColor, BrushHolder content, UiComposer composer, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(174096871);
        // A defaulted modifier sets both dirty bits (6) for it, since a default value has no
        // change to track.
        int modifierDefault = defaultFlags & 1;
        int dirty;
        if(modifierDefault != 0) {
            dirty = changedFlags | 6;
        } else if((changedFlags & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4:2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(shape) ? 32:16;
        }
        if((changedFlags & 0x180) == 0) {
            dirty |= composer.changedLong(color) ? 256:128;
        }
        if((changedFlags & 0xc00) == 0) {
            int contentColorFlag;
            // When contentColor is defaulted its change bit is treated as unchanged (1024),
            // because the real value is computed only inside the defaults block below.
            if((defaultFlags & 8) == 0 && composer.changedLong(contentColor)) {
                contentColorFlag = 2048;
            } else {
                contentColorFlag = 1024;
            }
            dirty |= contentColorFlag;
        }
        // 0x36000 marks two parameter slots as fixed without checking them, before the content
        // lambda's own check.
        int allDirty = dirty | 0x36000;
        if((0x180000 & changedFlags) == 0) {
            allDirty |= composer.changedInstance(content) ? 1048576:524288;
        }
        ModifierChain resolvedModifier;
        // The mask 0x92493 keeps bit 0 and the unchanged bit of each parameter; only when all are
        // unchanged (599186) can the body be skipped.
        if(composer.shouldExecute(allDirty & 1, (0x92493 & allDirty) != 599186)) {
            composer.startDefaults();
            // Bit 1 of changedFlags with valid defaults means the defaults were already worked out
            // in an earlier pass, so that part is skipped.
            if((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if(modifierDefault != 0) {
                    modifier = EmptyModifier.INSTANCE;
                }
                // contentColorFor reads the theme through the composer, so the derived colour
                // follows the current theme colours.
                contentColor = (defaultFlags & 8) != 0 ? ContentColors.contentColorFor(color, composer):contentColor;
            }
            resolvedModifier = modifier;
            composer.endDefaults();
            LocalValue[] values = new LocalValue[2];
            ElevationLocal localElevation = ElevationLocals.ABSOLUTE_ELEVATION;
            // This surface adds no elevation of its own; children see the parent's absolute
            // elevation unchanged.
            float elevationValue = 0.0F + ((DpValue) composer.consume(localElevation)).value;
            values[0] = ContentColorLocal.LOCAL.provides(new ColorValue(contentColor));
            values[1] = localElevation.provides(new DpValue(elevationValue));
            // Both locals are provided around the content lambda, so anything composed inside
            // reads this content colour and elevation.
            LocalProviders.provide(values, ActivityStateHelper.composableLambda(-2004281689, new GradientBackgroundBlock(resolvedModifier, shape, color, elevationValue, content), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if(updateScope != null) {
            // The restart block captures the modifier and content colour as resolved by the
            // defaults step, together with the original flags.
            updateScope.block = new GradientBackgroundBlockOuter(resolvedModifier, shape, color, contentColor, content, changedFlags, defaultFlags);
        }
    }

    /**
     * Like GradientBackground but clickable: it passes enabled, onClick, border and interactions
     * to GradientOverlayBlock, and provides an absolute elevation that grows by this surface's
     * elevation. Each of the ten parameters gets its own two-bit slot in dirty.
     */
    public static final void GradientOverlay(Producer onClick, ModifierChain modifier, boolean enabled, ShapeSpec shape, long color, long contentColor, BorderSpec border, float elevation, InteractionTracker interactions, BrushHolder content,
            UiComposer composer, int changedFlags) {
        composer.startRestartGroup(2141308794);
        int dirty;
        if((changedFlags & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4:2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32:16;
        }
        if((changedFlags & 0x180) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256:128;
        }
        if((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(shape) ? 2048:1024;
        }
        if((changedFlags & 0x6000) == 0) {
            dirty |= composer.changedLong(color) ? 16384:8192;
        }
        if((0x30000 & changedFlags) == 0) {
            dirty |= composer.changedLong(contentColor) ? 131072:65536;
        }
        if((0x180000 & changedFlags) == 0) {
            dirty |= composer.changed(border) ? 1048576:524288;
        }
        if((0xc00000 & changedFlags) == 0) {
            dirty |= composer.changedFloat(elevation) ? 8388608:4194304;
        }
        if((0x6000000 & changedFlags) == 0) {
            dirty |= composer.changed(interactions) ? 67108864:33554432;
        }
        if((0x30000000 & changedFlags) == 0) {
            dirty |= composer.changedInstance(content) ? 536870912:268435456;
        }
        // The mask 0x12492493 keeps bit 0 and every unchanged bit; 306783378 means all ten
        // parameters are unchanged, so the body can be skipped.
        if(composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.startDefaults();
            // Every parameter is required here, so there are no defaults to compute; the defaults
            // group is still opened and closed to keep the group structure.
            if((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            LocalValue[] values = new LocalValue[2];
            ElevationLocal localElevation = ElevationLocals.ABSOLUTE_ELEVATION;
            // Nested surfaces add up: a parent at 2 with elevation 4 provides 6 to this content.
            float absoluteElevation = ((DpValue) composer.consume(localElevation)).value + elevation;
            values[0] = ContentColorLocal.LOCAL.provides(new ColorValue(contentColor));
            values[1] = localElevation.provides(new DpValue(absoluteElevation));
            // Both the added elevation and the original elevation go to the body block, so it can
            // use the total for the provided value and the own value for the surface itself.
            LocalProviders.provide(values, ActivityStateHelper.composableLambda(-1766606150, new GradientOverlayBlock(modifier, shape, color, absoluteElevation, border, elevation, interactions, enabled, onClick, content), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if(updateScope != null) {
            updateScope.block = new GradientOverlayBlockOuter(onClick, modifier, enabled, shape, color, contentColor, border, elevation, interactions, content, changedFlags);
        }
    }

    /**
     * Pushes new values into a child animation. While the transition is seeking, both ends are
     * reset; otherwise only the target and spec change, and the animation continues from where it
     * is.
     */
    public static final void animateValue(AnimatedVisibilityState transition, ChildAnimation animation, Float initialValue, Float targetValue, AnimationSpecValue spec, UiComposer composer, int changedFlags) {
        composer.startRestartGroup(867041821);
        int dirty;
        if((changedFlags & 6) == 0) {
            dirty = (composer.changed(transition) ? 4:2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(animation) ? 32:16;
        }
        if((changedFlags & 0x180) == 0) {
            // For the three value parameters a set higher bit (0x200, 0x1000, 0x8000) makes the
            // check use changedInstance, an identity test, instead of changed, which compares with
            // equals.
            dirty |= ((changedFlags & 0x200) == 0 ? composer.changed(initialValue):composer.changedInstance(initialValue)) ? 256:128;
        }
        if((changedFlags & 0xc00) == 0) {
            dirty |= ((changedFlags & 0x1000) == 0 ? composer.changed(targetValue):composer.changedInstance(targetValue)) ? 2048:1024;
        }
        if((changedFlags & 0x6000) == 0) {
            dirty |= ((0x8000 & changedFlags) == 0 ? composer.changed(spec):composer.changedInstance(spec)) ? 16384:8192;
        }
        if(composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Seeking means the transition position is set from outside, so the initial value has
            // to follow too, or the animation would start from an out-of-date value.
            if(transition.isSeeking()) {
                animation.updateInitialAndTarget(initialValue, targetValue, spec);
            } else {
                animation.updateTarget(targetValue, spec);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if(updateScope != null) {
            updateScope.block = new AnimationUpdateBlock(transition, animation, initialValue, targetValue, spec, changedFlags, 1);
        }
    }

    /**
     * Unpacks two packFloats pairs and returns the smaller of the per-axis ratios l1 / l. For l =
     * (100, 50) and l1 = (200, 50) the ratios are 2 and 1, so it returns 1.
     */
    public static final float indexOrNull(long l, long l1) {
        // A zero component in l gives an infinite or NaN ratio under IEEE rules, and Math.min
        // returns NaN if either ratio is NaN.
        return Math.min(Float.intBitsToFloat((int) (l1 >> 32)) / Float.intBitsToFloat((int) (l >> 32)),
                Float.intBitsToFloat((int) (l1 & 0xFFFFFFFFL)) / Float.intBitsToFloat((int) (l & 0xFFFFFFFFL)));
    }

    /**
     * Removes the entries whose start lies in [pos, end). The list must be sorted by start for the
     * search to find the first candidate.
     */
    public static void removeEntriesBefore(int pos, int end, List entries) {
        int index = binarySearchIndex(pos, entries);
        // A negative result encodes the insertion point as -(point + 1), so this turns it back
        // into the index of the first entry with a larger start.
        if(index < 0) {
            index = -(index + 1);
        }

        // Removing at the same index shifts the next entry into place, so the index only moves
        // when the loop ends. When several entries share start == pos, the search can land on any
        // of them, and only that one and later ones are looked at.
        while(index < entries.size() && ((PositionedEntry) entries.get(index)).start < end) {
            PositionedEntry removed = (PositionedEntry) entries.remove(index);
        }
    }

    /**
     * Returns normally only when the encoder is an instance of
     * kotlinx.serialization.json.internal.b; otherwise a serialization error naming the encoder's
     * Kotlin class is raised.
     */
    public static final void requireJsonEncoder(Encoder encoder) {
        encoder.getClass();
        if((encoder instanceof kotlinx.serialization.json.internal.b ? (kotlinx.serialization.json.internal.b) encoder
                : null) != null) {
            return;
        }
        SerializationErrors.throwSerialization(ClassReflection.getKotlinClass(encoder.getClass()),
                "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ");
    }

    /**
     * Casts the decoder to kotlinx.serialization.json.internal.a, or raises a serialization error
     * naming its Kotlin class; the final return null is reached only if the error helper returns.
     */
    public static final kotlinx.serialization.json.internal.a asJsonDecoder(Decoder decoder) {
        decoder.getClass();
        kotlinx.serialization.json.internal.a jsonDecoder;
        if(decoder instanceof kotlinx.serialization.json.internal.a) {
            jsonDecoder = (kotlinx.serialization.json.internal.a) decoder;
        } else {
            jsonDecoder = null;
        }
        if(jsonDecoder != null) {
            return jsonDecoder;
        }
        SerializationErrors.throwSerialization(ClassReflection.getKotlinClass(decoder.getClass()),
                "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ");
        return null;
    }

    /**
     * Uses half-open notation. emptyRangeMessage(5, 5) gives "Random range is empty: [5, 5).".
     */
    public static final String emptyRangeMessage(Number from, Number until) {
        return "Random range is empty: [" + from + ", " + until + ").";
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            sb.append(String.format("", bytes[i]));
        }
        return sb.toString();
    }

    /**
     * Valid element indexes are 0 to size - 1; with size 3, index 3 fails and size 0 rejects every
     * index.
     */
    public static final void checkIndex(int i, int size) {
        if(i < 0 || i >= size) {
            Errors.indexOutOfBounds(NumberFormatUtils.formatPair(i, size, "index: ", ", size: "));
        }
    }

    /**
     * Unlike checkIndex this accepts i == size, the position just past the end; with size 3, index
     * 3 passes.
     */
    public static final void checkPositionIndex(int i, int size) {
        if(i < 0 || i > size) {
            Errors.indexOutOfBounds(NumberFormatUtils.formatPair(i, size, "index: ", ", size: "));
        }
    }

    /**
     * Bounds are checked before order. (2, 2, 5) passes as an empty range, (-1, 2, 5) fails the
     * bounds test and (3, 2, 5) fails the order test.
     */
    public static final void checkRangeBounds(int fromIndex, int toIndex, int size) {
        if(fromIndex < 0 || toIndex > size) {
            RangeErrors.throwRange(size, NumberFormatUtils.formatTriple(fromIndex, toIndex, "fromIndex: ", ", toIndex: ", ", size: "));
            return;
        } else if(fromIndex > toIndex) {
            DebugLog.fail(NumberFormatUtils.formatPair(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
            return;
        }
    }

    /**
     * Walks the group tree depth-first from group and appends the nodes it finds, in group order.
     */
    public static final void collectNodes(GroupReader reader, ArrayList nodes, int group) {
        boolean isNode = reader.isNode(group);
        int[] groups = reader.groups;
        if(isNode) {
            // A node group gives its node and stops, so nodes nested inside it are not collected.
            nodes.add(reader.node(group));
            return;
        }
        // each group record has 5 ints; the fourth holds the group size
        int end = groups[group * 5 + 3] + group;
        // Children are visited by jumping over each child's whole size. A group at 10 with size 4
        // ends at 14, its first child is 11, and the next child is 11 plus the size of group 11.
        for(int child = group + 1; child < end; child += groups[child * 5 + 3]) {
            collectNodes(reader, nodes, child);
        }
    }

    /**
     * Decodes and consumes byteCount bytes from buffer, so the buffer is advanced by byteCount on
     * return.
     */
    public static final String readUtf8String(SourceBuffer buffer, long byteCount) {
        if(byteCount == 0L) {
            return "";
        }
        BufferSegment head = buffer.head;
        if(head != null) {
            // Fast path: when the head segment holds all the bytes, they are decoded in place
            // without copying, and the skip afterwards moves past them.
            if(head.readableBytes() >= byteCount) {
                byte[] data = head.data;
                int pos = head.pos;
                String result = PagerIndicatorRow.decodeUtf8(pos, Math.min(head.limit, (int) byteCount + pos), data);
                // The skip must come after decoding, since skipping may release the head segment
                // whose data was just read.
                buffer.skip(byteCount);
                return result;
            }
            // The slow path copies across segments into a new array and decodes that; the (int)
            // cast limits the count to the int range.
            byte[] bytes = ByteReads.readByteArray(buffer, (int) byteCount);
            return PagerIndicatorRow.decodeUtf8(0, bytes.length, bytes);
        }
        // A nonzero count with no head segment means the buffer holds fewer bytes than asked, and
        // that is reported as a state failure.
        DebugLog.failState("Unreacheable");
        return null;
    }

    /**
     * An int[] is widened into a new long[] with the same values, a long[] is returned as the same
     * instance, and any other input, null included, gives null.
     */
    public static long[] toLongArray(Serializable serializable) {
        if(serializable instanceof int[]) {
            int[] ints = (int[]) serializable;
            long[] longs = new long[ints.length];
            for(int i = 0; i < ints.length; i++) {
                longs[i] = ints[i];
            }
            return longs;
        }
        if(serializable instanceof long[]) {
            return (long[]) serializable;
        }
        return null;
    }

    /**
     * Keeps one DeferredAnimationState per transition and ties its cleanup to a disposable effect.
     * Bit 2 of defaultFlags replaces label with "DeferredAnimation".
     */
    public static final DeferredAnimationState rememberDeferredAnimation(AnimatedVisibilityState transition, ValueConverter converter, String label, UiComposer composer, int changedFlags, int defaultFlags) {
        if((defaultFlags & 2) != 0) {
            label = "DeferredAnimation";
        }
        boolean transitionChanged = composer.changed(transition);
        Object animationObject = composer.rememberedValue();
        SentinelValue empty = ComposerSentinels.EMPTY;
        // A different transition object discards the old state and creates a new one, so the state
        // never outlives the transition it was built for.
        if(transitionChanged || animationObject == empty) {
            animationObject = new DeferredAnimationState(transition, converter, label);
            composer.updateRememberedValue(animationObject);
        }
        DeferredAnimationState deferred = (DeferredAnimationState) animationObject;
        // The dispose block is rebuilt when either the transition or the state changes, so cleanup
        // always targets the current pair.
        boolean disposeChanged = composer.changed(transition) | composer.changedInstance(deferred);
        Object disposeObject = composer.rememberedValue();
        if(disposeChanged || disposeObject == empty) {
            disposeObject = new TransitionDisposeBlock(14, transition, deferred);
            composer.updateRememberedValue(disposeObject);
        }
        Effects.disposableEffect(deferred, (Action) disposeObject, composer);
        // While seeking, both ends come from the parent's current segment: the initial and target
        // states are mapped through targetValueOf, and the spec through specFor.
        if(transition.isSeeking()) {
            AnimationData data = (AnimationData) deferred.data.getValue();
            if(data != null) {
                AnimatedVisibilityState parent = deferred.transition;
                data.animation.updateInitialAndTarget(data.targetValueOf.invoke(parent.segment().initialState()), data.targetValueOf.invoke(parent.segment().targetState()), (AnimationSpecValue) data.specFor.invoke(parent.segment()));
            }
        }
        return deferred;
    }

    /**
     * Creates a float child animation of the transition once per transition, updates it through
     * animateValue on every composition, and ties its cleanup to a disposable effect.
     */
    public static final ChildAnimation rememberChildAnimation(AnimatedVisibilityState transition, Float initialValue, Float targetValue, AnimationSpecValue spec, UiComposer composer) {
        ValueConverter converter = TypeMappings.FLOAT_CONVERTER;
        boolean transitionChanged = composer.changed(transition);
        Object animationObject = composer.rememberedValue();
        SentinelValue empty = ComposerSentinels.EMPTY;
        if(transitionChanged || animationObject == empty) {
            // The current snapshot and its read observer are saved, and the snapshot is made
            // current while the animation is built, so the reads during creation happen inside it.
            StateSnapshot snapshot = SyncScheduler.currentSnapshot();
            Action readObserver;
            if(snapshot != null) {
                readObserver = snapshot.readObserver();
            } else {
                readObserver = null;
            }
            StateSnapshot previous = SyncScheduler.makeCurrent(snapshot);
            ChildAnimation created;
            try {
                VectorValue vector = (VectorValue) converter.toVector.invoke(targetValue);
                vector.reset();
                created = new ChildAnimation(transition, initialValue, vector, converter);
            } finally {
                SyncScheduler.restore(snapshot, previous, readObserver);
            }
            composer.updateRememberedValue(created);
            animationObject = created;
        }
        ChildAnimation animation = (ChildAnimation) animationObject;
        // Runs on every composition, not only after creation, so new values and specs reach the
        // animation.
        animateValue(transition, animation, initialValue, targetValue, spec, composer, 0);
        boolean disposeChanged = composer.changed(transition) | composer.changed(animation);
        Object disposeObject = composer.rememberedValue();
        if(disposeChanged || disposeObject == empty) {
            disposeObject = new TransitionDisposeBlock(15, transition, animation);
            composer.updateRememberedValue(disposeObject);
        }
        Effects.disposableEffect(animation, (Action) disposeObject, composer);
        return animation;
    }

    /**
     * Binary search over entries sorted by start. It returns the index of an entry whose start
     * equals position, or -(insertion point + 1) when none does.
     */
    public static final int binarySearchIndex(int position, List entries) {
        int high = entries.size() - 1;
        int low = 0;
        while(low <= high) {
            // + binds tighter than >>>, so this is (low + high) >>> 1, and the unsigned shift
            // stays non-negative even if the sum overflows.
            int middle = low + high >>> 1;
            int comparison = Comparisons.compareValues(((PositionedEntry) entries.get(middle)).start, position);
            if(comparison < 0) {
                low = middle + 1;
                continue;
            }
            if(comparison <= 0) {
                return middle;
            }
            high = middle - 1;
        }
        // With starts [2, 5, 9] and position 6, the loop ends with low = 2, so the method returns
        // -3; removeEntriesBefore turns that back into 2.
        low++;
        return -low;
    }

    /**
     * Blocking network call: Android does not allow it on the main thread. It returns "" when
     * there is no network, when anything throws, or when the response code is not 200; otherwise
     * it returns the body lines joined without line separators.
     */
    public static String fetchSubscriptionInfo(Context context, String params) {
        if(!SyncScheduler.isNetworkAvailable(context)) {
            return "";
        }
        URL url = null;
        InputStreamReader isReader = null;
        BufferedReader buffReader = null;
        StringBuffer resultBuffer = new StringBuffer();
        HttpURLConnection conn = null;
        OutputStream os = null;
        boolean failed = false;

        try {
            url = new URL("https://billing.example/api/v4/user/subscription/info");
            conn = (HttpURLConnection) url.openConnection();
            // Both timeouts are 10000 ms, so a stalled server holds the calling thread at most
            // about 10 seconds per phase.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            conn.setRequestProperty("Charset", "utf-8");

            // The body is written and the method set to POST only when params is non-empty;
            // otherwise no body is sent.
            if(!TextUtils.isEmpty(params)) {
                conn.setRequestMethod("POST");
                os = conn.getOutputStream();
                // getBytes() uses the platform default charset, which on Android is UTF-8,
                // matching the Charset header above.
                os.write(params.getBytes());
                os.flush();
            }

            Alignments logger = Alignments.getInstance();
            String responseLog = "getResponseCode:" + conn.getResponseCode();
            logger.getClass();
            Alignments.debug(responseLog);

            // getResponseCode was already called for the log line; this second call reads the same
            // response and opens no new request.
            if(HttpURLConnection.HTTP_OK == conn.getResponseCode()) {
                isReader = new InputStreamReader(conn.getInputStream());
                buffReader = new BufferedReader(isReader, 8192);
                String line;
                // readLine drops line terminators, so a body of several lines comes back as one
                // string.
                while((line = buffReader.readLine()) != null) {
                    resultBuffer.append(line);
                }
            }
        } catch(Throwable e) {
            // Any Throwable, including unchecked errors, makes the result empty; the trace is only
            // printed.
            failed = true;
            e.printStackTrace();
        } finally {
            // Each stream is closed after a null check in this order. One IOException stops the
            // remaining closes in this block, but disconnect below still runs.
            try {
                if(os != null) {
                    os.close();
                }
                if(buffReader != null) {
                    buffReader.close();
                }
                if(isReader != null) {
                    isReader.close();
                }
            } catch(IOException e) {
                e.printStackTrace();
            }

            if(conn != null) {
                conn.disconnect();
            }
        }

        // A non-200 response leaves failed false and the buffer empty, so it also returns an empty
        // string.
        return failed ? "" : resultBuffer.toString();
    }

    /**
     * Abstract instance hooks that every concrete subclass must implement; none of the static
     * helpers in this class call them.
     */
    public abstract void setPosition(int position);

    public abstract boolean isReady2();

    public abstract void setEnabled(boolean enabled);

    public abstract void setVisible(boolean visible);

    public abstract void reset();

    public abstract void setState(int state);

    public abstract void release();
}
