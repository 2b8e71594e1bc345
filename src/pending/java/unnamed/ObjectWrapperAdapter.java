/*
 * Routes many unrelated callback interfaces (billing, ads, charts, search, database binding,
 * digest keys and a small multimap) through one class: each method casts the shared target field
 * to the one type it needs and forwards to it. An instance therefore only works for the methods
 * that match the object it was built with. The int-only constructor picks a fresh target by kind:
 * 17 gives an ObjectMap for putValue, removeEntry and removeValue, 23 a four-byte buffer for
 * updateDigest, 22 nothing, and any other kind a LinkedHashMap for mergeRecords. Calling a method
 * whose cast does not match throws ClassCastException.
 */
package unnamed;

import android.app.dly.detail.weight.WeightRecordActivity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.appcompat.widget.chart.WorkoutChartView;

import com.android.billing.data.SkuDetail;
import com.android.billingclient.api.Purchase;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.zaldadex.pedometer.model.StepInfo;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.gms.ads.mediation.MediationAdCallback;

import evbevex.workoutplanner.weightloss.App;
import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.daily.MyCaloriesDetailActivity;
import evbevex.workoutplanner.weightloss.feature.editplan.ReplaceExerciseActivity;

import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ObjectWrapperAdapter implements PurchaseListener, SupportCheckListener, Callback, Supplier, SearchQueryListener, PAGInterstitialAdInteractionListener, QueryBinder, AdRequestHandler, ClickListener, LabelledListenerHolder, AdDisplayListener, Dismissable, ChartRangeSource, OnChartValueSelectedListener, WeightChangeListener, ViewBinder {
    /**
     * Chooses the branch taken in onInitFailed (kind 0) and onFailedToShow (kind 16); the UUID
     * constructor always sets it to 13.
     */
    public final int kind;
    /**
     * The one object every callback casts and delegates to; only the constructors assign it, and
     * no method here reassigns it.
     */
    public Object target;

    /**
     * Always uses kind 13 and keeps the UUID as target.
     */
    public ObjectWrapperAdapter(UUID uuid, int i, byte[] bytes) {
        this.kind = 13;
        this.target = uuid;
    }

    /**
     * General form: the caller supplies both the delegate and the kind, and they must match the
     * methods later invoked.
     */
    public ObjectWrapperAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public ObjectWrapperAdapter(int i) {
        this.kind = i;
        // Creates an empty target whose type depends on the kind; kind 22 leaves target null.
        switch (i) {
            case 17:
                this.target = new ObjectMap();
                return;
            case 22:
                return;
            case 23:
                // Four bytes hold exactly one int, which updateDigest writes.
                this.target = ByteBuffer.allocate(4);
                return;
            default:
                this.target = new LinkedHashMap();
                return;
        }
    }

    /**
     * Records only the newest purchase in the list, picked by the time returned from d(), then
     * hands the whole list to the target. Example: purchases with times 100, 300 and 300 select
     * the first 300 one, because a later entry replaces the pick only when it is strictly newer. A
     * null or empty list, or a newest purchase with no product id, records and forwards nothing.
     */
    @Override
    public final void onPurchaseSuccess(List list) {
        Purchase purchase;
        Object latest;
        Log.i("IapManager", "onPurchaseSuccess");
        String type = null;
        if (list != null) {
            Iterator it = list.iterator();
            if (!it.hasNext()) {
                latest = null;
            } else {
                latest = it.next();
                if (it.hasNext()) {
                    long latestTime = ((Purchase) latest).d();
                    do {
                        Object next = it.next();
                        long time = ((Purchase) next).d();
                        if (latestTime < time) {
                            latest = next;
                            latestTime = time;
                        }
                    } while (it.hasNext());
                }
            }
            purchase = (Purchase) latest;
        } else {
            purchase = null;
        }
        if (purchase != null) {
            // Only the first product id of the chosen purchase is recorded.
            String productId = (String) CollectionsHelper.firstOrNull(purchase.b());
            if (productId != null) {
                long purchaseTime = purchase.d();
                String originalJson = purchase.e();
                String accountId = purchase.a();
                // A missing account id is passed on as an empty string, so recordPurchase does not
                // receive null for it from this call.
                if (accountId == null) {
                    accountId = "";
                }
                AdConfig5 adConfig5 = AdConfig5.INSTANCE;
                SkuDetail skuDetail = AdConfig5.findSkuDetail(productId);
                // The type stays null when no SKU detail is known for the product, and the
                // purchase is still recorded.
                if (skuDetail != null) {
                    type = skuDetail.getType();
                }
                AdConfig5.recordPurchase(purchaseTime, productId, originalJson, accountId, type);
                ((CallbackDispatcherHolder) this.target).onPurchasesVerified(list);
            }
        }
    }

    @Override
    public final void onInitFailed(String error) {
        // Kind 0 launches a log event on a coroutine, only when the application instance is set,
        // and also writes to the Billing debug log; every other kind writes to Logcat and builds
        // an error event with code 3.
        switch (this.kind) {
            case 0: {
                String str = "[IAP] event=check_gp_subs_init_failed error=".concat(error);
                App app = AppHolder.application;
                if (app != null) {
                    BaseDispatcher defaultDispatcher = Dispatchers.getDefault();
                    CoroutineDispatcher dispatcherHolder = Dispatchers.getIO();
                    LogEvent logEvent = new LogEvent(app, true, true, str, null);
                    CoroutineBuilders.launch(Cause2.INSTANCE, dispatcherHolder, logEvent, 2);
                }
                DebugLogger.tag("Billing").log("initFailed: ".concat(error));
                return;
            }
            default: {
                Log.i("IapManager", "initFailed: ".concat(error));
                new PurchaseErrorEvent(3, error);
                return;
            }
        }
    }

    @Override
    public final void onPurchaseFailed(String error) {
        Log.i("IapManager", "onPurchaseFailed: ".concat(error));
        // A message containing the user-cancel text produces no event; any other failure builds an
        // error event with code 5.
        if (StringSplitter.contains(error, "1 # User canceled", false)) {
            return;
        }
        new PurchaseErrorEvent(5, error);
    }

    @Override
    public final void onSupportChecked(boolean supported) {
        String str = "[IAP] event=check_gp_subs_result support=" + supported;
        App app = AppHolder.application;
        if (app != null) {
            BaseDispatcher defaultDispatcher = Dispatchers.getDefault();
            CoroutineDispatcher dispatcherHolder = Dispatchers.getIO();
            LogEvent logEvent = new LogEvent(app, true, true, str, null);
            CoroutineBuilders.launch(Cause2.INSTANCE, dispatcherHolder, logEvent, 2);
        }
        // The static flag is updated before the callback runs, so code reached from the callback
        // already sees the new value.
        BillingSupport.subscriptionsSupported = supported;
        ((ResultFunction) this.target).invoke(Boolean.valueOf(supported));
    }

    /**
     * The three lifecycle hooks below are required by the interfaces and do nothing.
     */
    @Override
    public void onReady() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    /**
     * Pairs each incoming record with its previous state from the cache in target, keyed by record
     * id. A record with no cached state uses its own time and position as the previous ones and
     * reports previousActive false; a cached record takes the cached time and active flag, plus
     * the cached position passed through timeSource. Example: id 5 first arrives active at time
     * 10, giving previous time 10 and inactive; on the next call at time 20 its previous time is
     * 10 and previous active is true.
     */
    public ViewState mergeRecords(MultiHolder multiHolder, TimeSource timeSource) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.target;
        List entries = (List) multiHolder.entries;
        // Sized for the input and insertion-ordered, so the result keeps the order of the entries;
        // a repeated id keeps only its last record.
        LinkedHashMap merged = new LinkedHashMap(entries.size());
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            RecordEntry recordEntry = (RecordEntry) entries.get(i);
            long id = recordEntry.id;
            CachedState cachedState = (CachedState) linkedHashMap.get(new RecordKey(id));
            long previousTime;
            long previousPosition;
            boolean previousActive;
            if (cachedState == null) {
                previousTime = recordEntry.time;
                previousPosition = recordEntry.position;
                previousActive = false;
            } else {
                previousTime = cachedState.time;
                previousActive = cachedState.active;
                previousPosition = timeSource.convert(cachedState.position);
            }
            long entryId = recordEntry.id;
            merged.put(new RecordKey(entryId), new MergedRecord(entryId, recordEntry.time, recordEntry.position, recordEntry.active, previousTime, previousPosition, previousActive, recordEntry.pressure, recordEntry.type, recordEntry.history));
            // Only active records stay cached, so an inactive record is dropped and its next
            // appearance starts again from its own values. The cache stores screenPosition rather
            // than position, and a cached position is converted by timeSource when it is read back
            // above.
            boolean active = recordEntry.active;
            if (active) {
                linkedHashMap.put(new RecordKey(id), new CachedState(recordEntry.time, recordEntry.screenPosition, active));
            } else {
                linkedHashMap.remove(new RecordKey(id));
            }
        }
        return new ViewState(merged, multiHolder);
    }

    /**
     * Removes one value for a key from the multimap in target, where a key maps either to a single
     * value or to a SlotTable of several. Returns false if the key is absent or the value is not
     * found, and drops the key once its last value goes. A single value is matched with equals
     * here, whereas removeValue matches single values by identity.
     */
    public boolean removeEntry(final Object obj, final Object value) {
        final ObjectMap b = (ObjectMap) this.target;
        final Object e = b.get(obj);
        if (e == null) {
            return false;
        }
        if (e instanceof SlotTable) {
            SlotTable slotTable = (SlotTable) e;
            boolean j = slotTable.remove(value);
            if (!j) {
                return j;
            }
            if (!slotTable.isEmpty()) {
                return j;
            }
            b.remove(obj);
            return j;
        }
        if (!e.equals(value)) {
            return false;
        }
        b.remove(obj);
        return true;
    }

    /**
     * Removes the value from every key of the multimap by scanning the occupied slots directly.
     * Each SlotTable loses the value and is dropped when left empty; a single value is dropped
     * only if it is the same instance.
     */
    public void removeValue(final Object value) {
        final ObjectMap b = (ObjectMap) this.target;
        final long[] metadata = b.metadata;
        // Index of the last metadata group scanned, so the final word of metadata is never read;
        // with fewer than two words nothing is scanned.
        final int length = metadata.length - 2;
        if (length >= 0) {
            int n = 0;
            while (true) {
                long n2 = metadata[n];
                // skip groups of eight control bytes that hold no occupied slot
                if ((((~n2) << 7) & n2 & -9187201950435737472L) != -9187201950435737472L) {
                    // Each group covers eight slots, so n3 is 8 for every group except the last (n
                    // == length), where ~0 >>> 31 is 1 and only seven slots are checked.
                    final int n3 = 8 - (~(n - length) >>> 31);
                    for (int j = 0; j < n3; ++j) {
                        // Only slots whose current low control byte is below 128 are read as
                        // holding an entry.
                        if ((255L & n2) < 128L) {
                            // The slot index is the group number times eight plus the position
                            // within the group; for example, group 2, byte 3 gives slot 19.
                            final Object value2 = b.keys[(n << 3) + j];
                            final Object value3 = b.values[(n << 3) + j];
                            boolean b2;
                            if (value3 instanceof SlotTable) {
                                final SlotTable slotTable = (SlotTable) value3;
                                slotTable.remove(value);
                                b2 = slotTable.isEmpty();
                            }
                            else {
                                b2 = (value3 == value);
                            }
                            if (b2) {
                                b.removeValueAt((n << 3) + j);
                            }
                        }
                        // Shifts the next control byte into the low eight bits for the following
                        // slot.
                        n2 >>= 8;
                    }
                    // Only the last group is partial, so the scan stops after it.
                    if (n3 != 8) {
                        break;
                    }
                }
                if (n == length) {
                    break;
                }
                ++n;
            }
        }
    }

    /**
     * The three ad callbacks below forward to the renderer's mediation callback only when one is
     * set; without it they do nothing.
     */
    @Override
    public void onAdDismissed() {
        MediationAdCallback d = ((PangleInterstitialRenderer) this.target).callback;
        if (d != null) {
            d.onAdClosed();
        }
    }

    @Override
    public void onAdClicked() {
        MediationAdCallback d = ((PangleInterstitialRenderer) this.target).callback;
        if (d != null) {
            d.f();
        }
    }

    @Override
    public void onAdShowed() {
        PangleInterstitialRenderer b = (PangleInterstitialRenderer) this.target;
        if (b.callback != null) {
            b.callback.e();
        }
    }

    /**
     * Asks the lazy provider for the dependency on every call and returns a new wrapper around it
     * each time.
     */
    @Override
    public final Object get() {
        Dependency dependency = (Dependency) ((LazyProvider) this.target).get();
        return new DependencyWrapper(dependency);
    }

    /**
     * Marks the tracker as shown and flushes it before notifying the listener; when no tracker is
     * set (prepareTargetAd creates one), only the listener is told.
     */
    @Override
    public final void onAdShown() {
        RewardAdHolder b = (RewardAdHolder) this.target;
        AdTracker tracker = b.tracker;
        if (tracker != null) {
            tracker.markShown();
            b.tracker.flush();
        }
        RewardListener i = b.listener;
        if (i != null) {
            i.onDisplay(b);
        }
    }

    /**
     * Finds which card was clicked by walking up from the clicked view to its enclosing
     * CardItemView and asking the layout manager for that view's position in the card list.
     * Nothing happens when there is no click listener, no card list, no enclosing card view, or no
     * controller on the holder.
     */
    @Override
    public void bind(View view, HealthEvent event) {
        ViewParent parent;
        // walk up to the enclosing card view
        for (parent = view.getParent(); parent != null && !(parent instanceof CardItemView); parent = parent.getParent()) {
        }
        CardCarouselView carousel = (CardCarouselView) this.target;
        CardClickListener clickListener = carousel.clickListener;
        if (clickListener != null) {
            List cards = carousel.cards;
            if (cards != null && parent != null) {
                CardItem card = (CardItem) cards.get(carousel.getCardLayoutManager().getPosition((View) parent));
                AdSlotHolder holder = (AdSlotHolder) ((CardClickAdapter) clickListener).owner;
                TaggedWrapper adController = (TaggedWrapper) holder.controller;
                if (adController != null) {
                    adController.onCardClicked(card, null, 2, AdConfig2.convert(event), ((BaseAdSlotModel) holder.model).getView().getContext());
                }
            }
        }
    }

    /**
     * Releases the presenter with the given context when one is set.
     */
    public void onContextAvailable(Context context) {
        AdPresenter presenter = (AdPresenter) ((AdController2) this.target).presenter;
        if (presenter != null) {
            presenter.release(context);
        }
    }

    /**
     * Notifies the wrapped content first, then prepares the controller and passes the request to
     * the presenter if one exists; loadNext runs in every case, even without content or presenter.
     */
    public void onAttach(Context context, AdRequestInfo adRequestInfo) {
        AdController2 adController = (AdController2) this.target;
        AdContent wrappedAd = (WrappedAdContent) adController.content;
        if (wrappedAd != null) {
            wrappedAd.onAttach(context);
        }
        if ((AdPresenter) adController.presenter != null) {
            adController.prepare();
            ((AdPresenter) adController.presenter).onRequest(adRequestInfo);
        }
        adController.loadNext(context);
    }

    /**
     * Follows the same order as onAttach, but shows instead of requesting and does not load the
     * next ad.
     */
    public void onShow(Context context, View view, AdRequestInfo adRequestInfo) {
        AdController2 adController = (AdController2) this.target;
        AdContent wrappedAd = (WrappedAdContent) adController.content;
        if (wrappedAd != null) {
            wrappedAd.onShown(context);
        }
        if ((AdPresenter) adController.presenter != null) {
            adController.prepare();
            ((AdPresenter) adController.presenter).show(context, adRequestInfo);
        }
    }

    public void onDetach(Context context) {
        AdContent wrappedAd = (WrappedAdContent) ((AdController2) this.target).content;
        if (wrappedAd != null) {
            wrappedAd.onDetach(context);
        }
    }

    /**
     * Handles a failure: the error text is recorded in the shared session state and passed to the
     * content, and a retry is always scheduled with the delay the controller computes next.
     */
    public void onLoad(Context context, AdError2 adError) {
        AdController2 adController = (AdController2) this.target;
        AdSessionState sessionState = AdSessionState.getInstance();
        String error = adError.toString();
        AdSessionState.recordError(error);
        AdContent wrappedAd = (WrappedAdContent) adController.content;
        if (wrappedAd != null) {
            wrappedAd.onError(context, adError.toString());
        }
        adController.scheduleRetry(adController.nextRetryDelay());
    }

    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {
        // The listener is looked up on every event, so one set on the chart later still receives
        // selections; with none set, the event is ignored.
        OnChartValueSelectedListener listener = ((WorkoutChartView) this.target).getOnValueSelectedListener();
        if (listener == null) {
            return;
        }
        listener.onValueSelected(entry, highlight);
    }

    @Override
    public void onNothingSelected() {
        OnChartValueSelectedListener listener = ((WorkoutChartView) this.target).getOnValueSelectedListener();
        if (listener == null) {
            return;
        }
        listener.onNothingSelected();
    }

    /**
     * Logs the sink error, then posts it to the event dispatcher's handler so it is delivered on
     * that handler's thread; without a handler, the error is only logged.
     */
    public void onAudioSinkError(Exception error) {
        MediaLog.error("MediaCodecAudioRenderer", "Audio sink error", error);
        final PlayerHandlerHolder eventDispatcher = ((AudioOutputRenderer) this.target).eventDispatcher;
        final Handler handler = eventDispatcher.handler;
        if (handler != null) {
            handler.post(new DispatchRunnable(eventDispatcher, error, 4));
        }
    }

    /**
     * Does nothing while the fragment is detached. If the ad container is not VISIBLE, a task
     * carrying the current orientation is posted to it before the banner is shown; any exception
     * here is caught and printed, so it never reaches the caller.
     */
    public void onBannerReady() {
        AdHostFragment fragment = (AdHostFragment) this.target;
        try {
            if (!fragment.isAttached()) {
                return;
            }
            if (fragment.adContainer.getVisibility() != 0 && fragment.isAttached()) {
                int orientation = fragment.resources().getConfiguration().orientation;
                fragment.adContainer.post(new OrientationTask(orientation, 7, fragment));
            }
            AdSettingsConfig config = AdSettings.config;
            BannerAdManager.getInstance().show(fragment.hostContext(), fragment.adContainer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every non-null change, including empty text, is sent to the view model as a search action
     * and returns true; null returns false.
     */
    @Override
    public boolean onQueryTextChange(String query) {
        if (query == null) {
            return false;
        }
        ReplaceExerciseActivity activity = (ReplaceExerciseActivity) this.target;
        activity.getViewModel().dispatch(new SearchQueryAction(query));
        return true;
    }

    /**
     * A blank or null submission returns false and dispatches nothing; otherwise the keyboard is
     * hidden from the focused view before the same search action is dispatched.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        ReplaceExerciseActivity activity = (ReplaceExerciseActivity) this.target;
        if (query != null && !StringSplitter.isBlank(query)) {
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus != null) {
                KeyboardUtils.hideKeyboard(currentFocus);
            }
            activity.getViewModel().dispatch(new SearchQueryAction(query));
            return true;
        }
        return false;
    }

    @Override
    public void onBatchFinished(ArrayList list, boolean success) {
        list.size();
        if (success) {
            synchronized (((PendingEventStore) this.target).pending) {
                ((PendingEventStore) this.target).pending.removeAll(list);
            }
        }
    }

    @Override
    public void notifyDismissed() {
        RewardAdHolder b = (RewardAdHolder) this.target;
        RewardListener i = b.listener;
        if (i != null) {
            i.onDismiss(b);
        }
    }

    @Override
    public void onDialogClick() {
        RewardAdHolder b = (RewardAdHolder) this.target;
        RewardListener i = b.listener;
        if (i != null) {
            i.onClick(b);
        }
    }

    /**
     * Creates a fresh tracker for the configured unit, labelled with the slot name, and replaces
     * any earlier one; onAdShown reads it.
     */
    @Override
    public void prepareTargetAd() {
        RewardAdHolder b = (RewardAdHolder) this.target;
        AdUnitConfig config = (AdUnitConfig) b.config;
        AdTracker tracker = new AdTracker(config.unitId, 4, "myTarget");
        tracker.label = config.slotName;
        b.tracker = tracker;
    }

    /**
     * Kind 16 only tells the reward listener. Otherwise, the ad listener is told the show failed,
     * the controller state is cleared, and the same creative is rendered again into the parent of
     * the current ad view, replacing its children. Nothing is rendered when there is no creative
     * or ad view, or when the parent is not a ViewGroup.
     */
    @Override
    public void onFailedToShow() {
        switch (this.kind) {
            case 16: {
                RewardAdHolder b = (RewardAdHolder) this.target;
                RewardListener i = b.listener;
                if (i != null) {
                    i.onFailedToShow(b);
                }
                return;
            }
            default: {
                InterstitialController controller = (InterstitialController) this.target;
                AdCallbackHolder callback = controller.callback;
                if (callback != null) {
                    String placement = controller.settings.placement;
                    InterstitialAdUnit ad = (InterstitialAdUnit) callback.ad;
                    AdUnitListener adListener = ad.listener;
                    if (adListener != null) {
                        adListener.onShowFailed(ad);
                    }
                }
                controller.clearState();
                Creative creative = controller.settings.creative;
                AdViewHolder adView = controller.getAdView();
                ViewParent parent;
                if (adView != null) {
                    parent = adView.getView().getParent();
                } else {
                    parent = null;
                }
                if (creative != null && parent instanceof ViewGroup) {
                    int renderMode = controller.settings.renderMode;
                    ViewGroup group = (ViewGroup) parent;
                    AdViewHolder currentView = controller.getAdView();
                    if (currentView != null) {
                        // The old view is destroyed before a new renderer takes its place.
                        currentView.destroy();
                    }
                    if (creative instanceof WebCreative) {
                        // Emptying the parent first leaves the new view as its only child.
                        group.removeAllViews();
                        ViewabilityTracker previousTracker = controller.tracker;
                        // Render mode 3 wraps the creative in a CompositeAdView built around a
                        // viewability context, while other modes use a standalone renderer; every
                        // branch stops the previous viewability tracker before creating a new one.
                        if (renderMode == 3) {
                            if (previousTracker != null) {
                                previousTracker.stop();
                            }
                            ViewabilityTracker tracker = controller.tracker = ViewabilityTracker.create(creative, 2, null, group.getContext());
                            Context context = group.getContext();
                            ViewabilityContext viewabilityContext = new ViewabilityContext(tracker, context);
                            WebCreative webCreative = (WebCreative) creative;
                            TaggedWrapper wrapper = new TaggedWrapper(controller, 27);
                            CompositeAdView compositeView = new CompositeAdView(viewabilityContext, webCreative, wrapper);
                            // Stored as a WeakReference, so the controller alone does not keep the
                            // renderer from being collected.
                            controller.rendererRef = new WeakReference<>(compositeView);
                            // -1 by -1 is MATCH_PARENT on both sides, so the ad fills the parent.
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
                            group.addView((WebAdView) compositeView.webView, params);
                        } else {
                            if (previousTracker != null) {
                                previousTracker.stop();
                            }
                            controller.tracker = ViewabilityTracker.create(creative, 2, null, group.getContext());
                            AdRenderer renderer;
                            // The creative's format chooses between the MRAID and the plain HTML
                            // renderer.
                            if ("mraid".equals(creative.format)) {
                                Context context = group.getContext();
                                renderer = new MraidRenderer(context);
                            } else {
                                Context context = group.getContext();
                                renderer = new HtmlRenderer(context);
                            }
                            controller.rendererRef = new WeakReference<>(renderer);
                            renderer.setListener(new TaggedWrapper(controller, 27));
                            renderer.load((WebCreative) creative);
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
                            group.addView(renderer.getView(), params);
                        }
                    } else if (creative instanceof VideoCreative) {
                        group.removeAllViews();
                        ViewabilityTracker previousTracker = controller.tracker;
                        if (renderMode == 3) {
                            VideoCreative videoCreative = (VideoCreative) creative;
                            if (previousTracker != null) {
                                previousTracker.stop();
                            }
                            ViewabilityTracker currentTracker = controller.tracker;
                            Context context = group.getContext();
                            ViewabilityContext viewabilityContext = new ViewabilityContext(currentTracker, context);
                            controller.tracker = ViewabilityTracker.create(videoCreative, 2, null, group.getContext());
                            TaggedWrapper wrapper = new TaggedWrapper(controller, 27);
                            CompositeAdView compositeView = new CompositeAdView(viewabilityContext, videoCreative, wrapper);
                            controller.rendererRef = new WeakReference<>(compositeView);
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
                            group.addView((VideoAdView) compositeView.videoView, params);
                        } else {
                            VideoCreative videoCreative = (VideoCreative) creative;
                            if (previousTracker != null) {
                                previousTracker.stop();
                            }
                            controller.tracker = ViewabilityTracker.create(videoCreative, 2, null, group.getContext());
                            Context context = group.getContext();
                            TaggedWrapper wrapper = new TaggedWrapper(controller, 27);
                            VideoPlayerView playerView;
                            VideoRenderer videoRenderer = new VideoRenderer(playerView = new VideoPlayerView(context), wrapper);
                            controller.rendererRef = new WeakReference<>(videoRenderer);
                            videoRenderer.load(videoCreative);
                            group.addView(playerView, new FrameLayout.LayoutParams(-1, -1));
                        }
                    } else if (creative instanceof NativeCreative) {
                        group.removeAllViews();
                        // Native creatives are laid out by the controller itself.
                        controller.renderNative((NativeCreative) creative, group);
                    }
                }
                return;
            }
        }
    }

    /**
     * The stored progress changes only while a callback is set, and only when the compare helper
     * reports a difference.
     */
    public void setProgress(float progress) {
        InterstitialController b = (InterstitialController) this.target;
        AdCallbackHolder callback = b.callback;
        if (callback != null) {
            String placement = b.settings.placement;
            if (UrlLauncher.compare(callback.progress, progress) != 0) {
                callback.progress = progress;
            }
        }
    }

    /**
     * Adds slot to the entry keyed by value in the multimap in target. findInsertIndex returns the
     * slot of an existing key, or the bitwise complement of a free slot when the key is absent;
     * for example, -4 means slot 3. A second distinct value turns the entry into a SlotTable
     * holding both, and later values join that table; putting the same instance again as a single
     * value leaves the entry unchanged.
     */
    public void putValue(final Object value, Object slot) {
        final Object originalSlot;
        final ObjectMap b = (ObjectMap) this.target;
        final int d = b.findInsertIndex(value);
        final boolean b2 = d < 0;
        if (b2) {
            originalSlot = null;
        }
        else {
            originalSlot = b.values[d];
        }
        if (originalSlot != null) {
            if (originalSlot instanceof SlotTable) {
                ((SlotTable) originalSlot).add(slot);
                slot = originalSlot;
            }
            else if (originalSlot != slot) {
                final SlotTable slotTable = new SlotTable();
                slotTable.add(originalSlot);
                slotTable.add(slot);
                slot = slotTable;
            }
            else {
                slot = originalSlot;
            }
        }
        // A new key writes both arrays at the complemented index, while an existing key only
        // replaces its value.
        if (b2) {
            b.keys[~d] = value;
            b.values[~d] = slot;
        }
        else {
            b.values[d] = slot;
        }
    }

    /**
     * Ignores the exact bounds and loads the daily calories for the midpoint; for example, bounds
     * 0 and 86,400,000 give 43,200,000.
     */
    @Override
    public final List loadCaloriesForRange(long startMillis, long endMillis) {
        MyCaloriesDetailActivity myCaloriesDetailActivity = (MyCaloriesDetailActivity) this.target;
        KProperty[] properties = MyCaloriesDetailActivity.delegatedProperties;
        return HealthDataHelper.loadDailyCalories(myCaloriesDetailActivity, (startMillis + endMillis) / 2L);
    }

    /**
     * Start of the data range: the date of the first step record converted through a calendar, or
     * 0 when there is no record or its date is 0.
     */
    @Override
    public long getStartMillis() {
        MyCaloriesDetailActivity myCaloriesDetailActivity = (MyCaloriesDetailActivity) this.target;
        KProperty[] properties = MyCaloriesDetailActivity.delegatedProperties;
        StepInfo info = StepDataHelper.getFirstStepInfo(myCaloriesDetailActivity);
        long mDate = info != null ? info.mDate : 0L;
        if (mDate == 0L) {
            return 0L;
        }
        return CollectionUtil.toCalendar(mDate).getTimeInMillis();
    }

    @Override
    public void runAction() {
        ((Function0) this.target).invoke();
    }

    /**
     * Ends the transaction on the database held in target, so a matching beginTransaction must
     * first have been made on that database.
     */
    public void endTransaction() {
        ((SQLiteDatabase) this.target).endTransaction();
    }

    @Override
    public String getSql() {
        return ((QueryStatement) this.target).sql;
    }

    /**
     * Binds each argument from index 1 up to one below the array length by its recorded type code:
     * 1 long, 2 double, 3 string, 4 blob, 5 null, with any other code binding nothing. SQLite
     * numbers parameters from 1, and every binding array is indexed by that same parameter number.
     */
    @Override
    public void bindTo(StatementBinder binder) {
        QueryStatement statement = (QueryStatement) this.target;
        int length = statement.bindingTypes.length;
        for (int i = 1; i < length; i++) {
            int type = statement.bindingTypes[i];
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 4) {
                            if (type == 5) {
                                binder.bindNull(i);
                            }
                        } else {
                            byte[] blob = statement.blobBindings[i];
                            binder.bindBlob(i, blob);
                        }
                    } else {
                        String text = statement.stringBindings[i];
                        binder.bindString(i, text);
                    }
                } else {
                    // bindDouble takes the value first and the index second, unlike the other bind
                    // calls.
                    binder.bindDouble(statement.doubleBindings[i], i);
                }
            } else {
                binder.bindLong(i, statement.longBindings[i]);
            }
        }
    }

    /**
     * Adds the key and then the config integer to the digest; a null config leaves the digest
     * untouched, key included. The integer is written big-endian through the shared four-byte
     * buffer, so 1 adds the bytes 0, 0, 0, 1.
     */
    @Override
    public final void updateDigest(byte[] uniqueKey, Object config, MessageDigest messageDigest) {
        Integer num = (Integer) config;
        if (num == null) {
            return;
        }
        messageDigest.update(uniqueKey);
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        // The buffer is shared by all callers, so it is locked and rewound to position 0; putInt
        // leaves it at 4, and without the rewind the next putInt would overflow.
        synchronized (byteBuffer) {
            ((Buffer) byteBuffer).position(0);
            messageDigest.update(((ByteBuffer) this.target).putInt(num.intValue()).array());
        }
    }

    @Override
    public final void updateWeightChart(int unit, long date, double weight) {
        // Each save is preceded by a check that the daily health data adapter is set; if it is
        // not, an exception is thrown before that save.
        WeightRecordActivity context = (WeightRecordActivity) this.target;
        if (HealthDataHelper.dailyHealthDataAdapter == null) {
            Checks.throwUninitialized("dailyHealthDataAdapter");
            throw null;
        }
        WeightPrefs.saveWeight(weight, date);
        if (HealthDataHelper.dailyHealthDataAdapter == null) {
            Checks.throwUninitialized("dailyHealthDataAdapter");
            throw null;
        }
        WeightPrefs.saveWeightUnit(unit);
        // Records are refreshed only after both the weight and the unit have been saved.
        context.refreshRecords();
        if (context.findCachedView(R.id.weightChartLayout) == null) {
            Checks.failMissingView(date);
            throw null;
        }
        throw new ClassCastException();
    }
}
