package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.android.billingclient.api.Purchase;
import com.zaldadex.adjustdifficult.ui.AdjustDiffFinishActivity;
import com.zaldadex.adjustdifficult.ui.AdjustDiffPreviewActivity;
import com.zaldadex.adjustdifficult.utils.AdjustDiffUtil;
import com.zaldadex.workout.debuglab.DebugActivity;
import com.zaldadex.workout.framework.feature.me.GeneralSettingsActivity;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.consent_sdk.zzqs;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.editplan.EditWorkoutActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.core.view.WindowInsetsCompat;

public final class DelegatingAdapter implements Supplier, ImageHeaderReader, SubtitleSource, BreadcrumbSource, AnalyticsEventReceiver, InstanceFactory, ResultDeliveryCallback, ResultCallback3, InsetsListener, ImageCacheListener, ActionListener, WeightPickedListener, ListResultListener, TimerTickListener, BitmapCallback, DialogActionListener, MessageListener, PickerState
{
    public final int kind; public Object payload; public static final FallbackInfoFactory poolEight;
    public static volatile DelegatingAdapter instance;
    public static final FallbackSchemaFactory poolSeven; private void recordStart(String var) {}
    private void recordStop(String var) {}
    private final void recordReset() {}
    private final void recordPause(String var) {}
    private void recordResume(String unused) {} 
    static { fallbackInfo = new GeneratedInfoFactory(1); poolEight = new FallbackInfoFactory(8); poolSeven = new FallbackSchemaFactory(7); }
    public static String bundleToJson(Bundle bundle, String name) throws JSONException {JSONObject json = new JSONObject(); JSONObject params = new JSONObject(); for (String k : bundle.keySet()) {params.put(k, bundle.get(k));} json.put("name", (name)); json.put("parameters", (params)); return json.toString();}
    public static final GeneratedInfoFactory fallbackInfo;
    public DelegatingAdapter(int kind) { this.kind = kind;
        switch (kind) {
            case 3: { int configValue = SchemaConfig.value; SchemaInfoFactory[] d = {SchemaFactoryInstances.generated, poolSeven}; CompositeSchemaFactory unrecognizedValue1 = new CompositeSchemaFactory(d, 2); Charset charset2 = zzqs.a; payload = unrecognizedValue1; return; }
            case 2: { int configValue = LiteSchemaConfig.value; InfoFactory[] unrecognizedValue0 = {InfoFactoryInstances.generated, poolEight}; AdLoadCallback coop = new AdLoadCallback(unrecognizedValue0, 28); payload = coop; return; }
            case 12: return;
            case 21: { ListIteratorBase flags = ImmutableListSupport.emptyIterator; payload = ImmutableArrayList.EMPTY; return; }
            case 29: payload = new ParsableBytes(10); return;
            default: ProtoRuntime runtime = ProtoRuntime.instance; MessageInfoFactory descriptorFactory; try {
                Class<?> cls = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory"); Method m = cls.getDeclaredMethod("getInstance"); descriptorFactory = (MessageInfoFactory) m.invoke(null);
            } catch (Exception e) { descriptorFactory = fallbackInfo; } MessageInfoFactory[] factories = {GeneratedInfoFactory.defaultFactory , descriptorFactory}; CompositeInfoFactory composite = new CompositeInfoFactory(); composite.factories = factories; Charset charset = BytesUtil.UTF8; payload = composite;
        }
    }
    public DelegatingAdapter(AudioAttributesSpec spec) { this.kind = 7; AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(spec.contentType).setFlags(spec.flags).setUsage(spec.usage); int sdk = DeviceInfo.sdkInt; if (sdk >= 29) { AudioAttributesApi29.setAllowedCapturePolicy(builder, spec.allowedCapturePolicy); } if (sdk >= 32) { AudioAttributesApi32.setSpatializationBehavior(builder, spec.spatializationBehavior); } payload = builder.build(); }
    public DelegatingAdapter(Object input, int kind2) { this.kind = kind2; payload = input; }
    public DelegatingAdapter(ByteBuffer buffer) { this.kind = 20; payload = buffer; buffer.order(ByteOrder.BIG_ENDIAN); }
    public static DelegatingAdapter getInstance(Context ctx) { if (instance == null) { synchronized (DelegatingAdapter.class) { if (instance == null) { SharedPreferences sp = ctx.getSharedPreferences("mytarget_prefs", Context.MODE_PRIVATE); instance = new DelegatingAdapter(sp, 0); } } } return instance; }
    @Override public void onMessage(String msg) { }
    public void saveInt(String key, int val) { try { SharedPreferences.Editor e = ((SharedPreferences) this.payload).edit(); e.putInt(key, val); e.commit(); } catch (Throwable t) { Logger2.log("PrefsCache exception - " + t); } }
    public void saveString(String key, String val) { try { SharedPreferences.Editor e = ((SharedPreferences) this.payload).edit(); e.putString(key, val); e.commit(); } catch (Throwable t) { Logger2.log("PrefsCache exception - " + t); } }
    public String loadString(String key) { try { SharedPreferences sp = (SharedPreferences) this.payload; String a = sp.getString(key, null); if (a != null) return a; } catch (Throwable t) { Logger2.log("PrefsCache exception - " + t); } return "";}
    public TsPayloadReader createPayloadReader(int streamType, StreamInfo descriptor) { 
        String scheme = (String) descriptor.language;
        switch (streamType) {
            case 2: case 128: break; 
            case 21: { return new PesReader(new MetadataStreamReader(2)); }
            case 172: { return new PesReader(new Ac3FamilyReader(scheme, 1)); }
            case 134: { return new SectionReader(new SizeUtils("application/x-scte35", 27)); }
            case 257: { return new SectionReader(new SizeUtils("application/vnd.dvb.ait", 27)); }
            case 17: { return new PesReader(new LatmReader(scheme)); }
            case 36: { return new PesReader(new H265Reader(new SeiUserDataReader(0, parseCaptionServices(descriptor)))); }
            case 16: { return new PesReader(new H263Reader(new SeiUserDataReader(1, parseCaptionServices(descriptor)))); }
            case 27: { return new PesReader(new H264Reader(new SeiUserDataReader(0, parseCaptionServices(descriptor)), false, false)); }
            case 89: { return new PesReader(new MetadataStreamReader(0, (List) descriptor.subtitleInfos)); }
            case 138: { return new PesReader(new DtsReader(scheme)); }
            case 15: { return new PesReader(new AdtsReader(false, scheme)); }
            case 3: case 4: { return new PesReader(new MpegAudioReader(scheme)); }
            case 129: case 135: { return new PesReader(new Ac3FamilyReader(scheme, 0)); }
            default: return null;
        }
        return new PesReader(new H262Reader(new SeiUserDataReader(1, parseCaptionServices(descriptor))));
    }
    @Override
    public short readUnsignedByte() throws EndOfDataException {
        ByteBuffer b = (ByteBuffer) payload; if (b.remaining() < 1) { throw new EndOfDataException(); } return (short) (b.get() & 0xFF);}
    public List parseCaptionServices(StreamInfo descriptor) { List list = (ImmutableArrayList) this.payload; ParsableBytes sdArray = new ParsableBytes((byte[]) descriptor.descriptorBytes); while (sdArray.bytesLeft() > 0) { int descriptorTag = sdArray.readUnsignedByte(); int descriptorLength = sdArray.readUnsignedByte(); int positionOfNextDescriptor = sdArray.position + descriptorLength; if (descriptorTag == 134) { list = new ArrayList(); for (int serviceCount = sdArray.readUnsignedByte() & 0x1F, serviceIndex = 0; serviceIndex < serviceCount; serviceIndex++) { String language = sdArray.readString(3, KnownCharsets.textCharset); int digital = sdArray.readUnsignedByte(), isDigital = digital & 0x80; if (isDigital != 0) { digital = digital & 0x3F; } else { digital = 1; } String mimeType = isDigital != 0 ? "application/cea-708" : "application/cea-608"; int flags = (byte) sdArray.readUnsignedByte(); sdArray.skipBytes(1); List initData = isDigital != 0 ? Collections.singletonList(((flags & 0x40) != 0) ? new byte[] {1} : new byte[] {0}) : null; FormatBuilder builder = new FormatBuilder(); builder.mimeType = mimeType; builder.language = language; builder.accessibilityChannel = digital; builder.initializationData = initData; list.add(new MediaFormat(builder)); } } sdArray.setPosition(positionOfNextDescriptor); } return list; } 
    @Override public void finishActivity() { switch(kind) { case 4: break; default: { ((EditWorkoutActivity) payload).finish(); } } }
    public void onAdjustResult(int adjustTimes) { SequenceHandler adjustHandler = (SequenceHandler) payload; adjustHandler.callCount++; AdjustDiffFinishActivity listener = (AdjustDiffFinishActivity) ((AdaptiveCallbackDelegate) adjustHandler.owner).target; try { if (adjustTimes == listener.expectedId) { listener.completed = true; int i = listener.finishState.ordinal(); if (i != 0) { if (i == 2) { listener.finishAdjust(); } else if (i == 1) { SequenceHandler adjustHandler2 = listener.sequenceHandler; if (adjustHandler2 != null) { adjustHandler2.schedule(new ActivityTask(listener, 5)); } } else { throw new UnmatchedBranchException(11); } } } } catch (Exception e) { e.printStackTrace(); } adjustHandler.finishCall(); }
    @Override public Object newInstance() { Constructor<?> cc = (Constructor<?>) this.payload; try { return cc.newInstance((Object[]) null); } catch (InstantiationException e) { throw new RuntimeException("Failed to invoke " + cc + " with no args", e); } catch (InvocationTargetException e) { ErrorReporter.report("Failed to invoke " + cc + " with no args", e.getTargetException()); return null; } catch (IllegalAccessException e) { AccessErrors.handle(e); return null; } }
    public void onAcknowledgeResult(int responseCode, String msg) { PurchaseTask task = (PurchaseTask) ((RequestWrapper) payload).request; if (responseCode == 200) { BillingManager.log(task.context, "acknowledgePurchase OK");} else { BillingManager.log(task.context, "acknowledgePurchase error:" + responseCode + " # " + msg); }}
    @Override public void onProgress(int i) {}
    @Override public int compareSign(long j) { 
        return j < 0 ? 0 : -1; }
    @Override public long checkZeroFlag(int i) { Assertions.checkArgument(i == 0); return 0L; }
    @Override public void onResult(BreadcrumbHandler apiEmpty) { payload = apiEmpty; if (Log.isLoggable("FirebaseCrashlytics", 3)) { Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null); } }
    @Override public List listAt(long index) { return index >= 0L ? (List) payload : Collections.emptyList(); }
    @Override public void onError(String msg) { }
    @Override
    public void launchSettings()
    {
        new ConfirmDialog(((GeneralSettingsActivity) this.payload), Objects.requireNonNull(((GeneralSettingsActivity) payload).getString(2131952625)), Objects.requireNonNull(((GeneralSettingsActivity) payload).getString(2131952627)), Objects.requireNonNull(((GeneralSettingsActivity) payload).getString(2131951660)), Objects.requireNonNull(((GeneralSettingsActivity) payload).getString(2131951657)), new AdaptiveCallbackDelegate(((GeneralSettingsActivity) payload), 28), null).showDialog();
    } 
    @Override
    public void updateReading(double value, int value2)
    {
        SettingsGuideFragment settingsView = (SettingsGuideFragment) payload; if (settingsView.isActive()) { UserSettings.setWeight((float) value); UserSettings settings =  UserSettings.INSTANCE; settings.setUnit(value2); settings.setPending(false); settingsView.getBinding().valueText.setText(WeightFormatter.format(settings)); settingsView.getBinding().valueText.setAlpha(1.0f); settingsView.refreshState(); }
    }

    @Override
    public void setIconBitmap(Bitmap icon) {
    ((ImageView)((NativeAdView) payload).getIconView()).setImageBitmap(icon); }
    @Override
    public int getLayoutId() {
         return 1; }
    @Override
    public void refreshView()
    {
        ((RefreshableFragment) payload).refresh();
    }
    @Override
    public void onProgressChanged(int i)
    {
        TimerFragment fragment = (TimerFragment) payload; if (fragment.isCounting) { fragment.elapsedSeconds = i - 1; fragment.updateProgress(); if (i >= fragment.exerciseSource.current(false).time + 1) { fragment.stopCounting(); fragment.onTimeUp(); } }
    }
    @Override
    public void deliverActivityResult(Object arg)
    {
        ActivityResultData m = (ActivityResultData) arg; FragmentHost fm = (FragmentHost) payload; LaunchedFragment ss = (LaunchedFragment) fm.launchedFragments.pollLast(); if (ss == null) { Log.w("FragmentManager", "No Activities were started for result for " + this); return; } String who = ss.who; int requestCode = ss.requestCode; BaseFragment f = fm.fragmentStore.findByWho(who); if (f == null) { Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who); } else { f.onActivityResult(requestCode, m.resultCode, m.data); }
    }
    @Override
    public void shareWeightUnits(double v0, double v1, int v2)
    {
        UserSettings.setLastWeight(v0); UserSettings.setCurrentWeight((float) v0); UserSettings.setTargetWeight((float) v1); UserSettings.setWeightUnit(v2); DailyPrefs helper = DailyPrefs.INSTANCE; helper.getClass(); DailyPrefs.weightSetFlag.setValue(helper, DailyPrefs.properties[1], true); DailyFragment view = (DailyFragment) payload; view.refreshWeight(); if (v2 != 1) { ShareHelper.share(view.hostActivity(), TextFormat.join("", ""), TextFormat.round(v0, 1) + TextFormat.join("", "") + TextFormat.round(v1, 1) + TextFormat.join("", "")); } else { double d1 = TextFormat.round(v0 * 0.45359237, 1); double d2 = TextFormat.round(v1 * 0.45359237, 1); DailyFragment obj = (DailyFragment) payload; ShareHelper.share(obj.hostActivity(), TextFormat.join("", ""), d1 + TextFormat.join("", "") + d2 + TextFormat.join("", "")); }
    }
    @Override
    public void onBitmapLoaded(CacheKey key, Bitmap bitmap, Map params)
    {
        ((BitmapPool) payload).put(key, bitmap, params, ActionDownloadRepo.sizeOf(bitmap));
    }
    @Override
    public void scrollToTop()
    {
        ScrollingFragment layoutManager = (ScrollingFragment) payload; layoutManager.stopScroll(); int topPosition = layoutManager.targetPosition; try { layoutManager.listView.post(new ScrollTask(topPosition, 1, layoutManager)); } 
        catch (Exception e) { e.printStackTrace(); }
    }
    @Override public void logAnalyticsBreadcrumb(Bundle bundle, String var) { BreadcrumbHandler api = (BreadcrumbHandler) payload; if (api != null) { try { String json = "$A$:" + bundleToJson(bundle,var); CrashCore crashlyticsEvents = api.core; long timestamp = System.currentTimeMillis() - crashlyticsEvents.startTime; CrashWorker backgroundExecutor = (CrashWorker) crashlyticsEvents.worker.executor; backgroundExecutor.submit(new BreadcrumbLogTask(crashlyticsEvents, timestamp, json)); } catch (JSONException e) { Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null); } } }
    @Override public long skip(long arg) { ByteBuffer b = (ByteBuffer) payload; int a = (int) Math.min(b.remaining(), arg); ((Buffer) b).position(b.position() + a); return a; }
    @Override public void onResults(ArrayList arg) { switch (kind) { case 19: for (Purchase purchase : (ArrayList <Purchase>)arg) { BillingManager instance = BillingManager.getInstance(); DebugActivity event = (DebugActivity) payload; MultiHolder multiHolder = new MultiHolder(6, event, purchase); synchronized (instance) { Context appContext = event.getApplicationContext(); BillingManager.log(appContext, "consume"); instance.execute(appContext, new PurchaseTask(instance, purchase, appContext, multiHolder)); } } return; default: ((ActionDispatcher) payload).invoke(arg);   }}


@Override public String toString() { switch (kind) { case 15: return "Collage{collageItems=" + ((ArrayList) payload) + "}"; }
    return super.toString(); }
    @Override
    public void hideIcon() {
    ((ImageView)((NativeAdView) payload).getIconView()).setVisibility(View.GONE); }
    @Override public int readUnsignedShort() throws EndOfDataException {return (readUnsignedByte() << 8) | readUnsignedByte();}
    @Override
    public void refreshScreen() { switch (kind) { default: { EditWorkoutCompanion companion = EditWorkoutActivity.Companion; EditWorkoutActivity editWorkoutActivity = ((EditWorkoutActivity) this.payload); editWorkoutActivity.saveWorkout(); } return; case 4: AdjustDiffPreviewActivity adjustDiffPreviewActivity = (AdjustDiffPreviewActivity) this.payload; int i2 = AdjustDiffPreviewActivity.getSelectedLevel(adjustDiffPreviewActivity); int i = AdjustDiffPreviewActivity.getCurrentLevel(adjustDiffPreviewActivity); switch (i2 - i) { case -2: AdjustDiffUtil.Companion.getClass(); AdjustDiffCompanion.reportDiffMinus2(adjustDiffPreviewActivity, adjustDiffPreviewActivity.getWorkoutId()); break; case -1: AdjustDiffUtil.Companion.getClass(); AdjustDiffCompanion.reportDiffMinus1(adjustDiffPreviewActivity, adjustDiffPreviewActivity.getWorkoutId()); break; case 1: AdjustDiffUtil.Companion.getClass(); AdjustDiffCompanion.reportDiffPlus1(adjustDiffPreviewActivity, adjustDiffPreviewActivity.getWorkoutId()); break; case 2: AdjustDiffUtil.Companion.getClass(); AdjustDiffCompanion.reportDiffPlus2(adjustDiffPreviewActivity, adjustDiffPreviewActivity.getWorkoutId()); break; default: } AdjustDiffCompanion companion = AdjustDiffUtil.Companion; int i3 = adjustDiffPreviewActivity.getWorkoutId(); adjustDiffPreviewActivity.applySelection(); companion.getClass(); AdjustDiffCompanion.saveLevel(i3, adjustDiffPreviewActivity); if (AdHooks.listener != null) { String title = adjustDiffPreviewActivity.getString(2131952822); title.getClass(); Toasts.show(adjustDiffPreviewActivity, title); } adjustDiffPreviewActivity.getOnBackPressedDispatcher().c(); } }

    @Override  public CachedBitmap lookup(CacheKey key) { return null; }
    @Override public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat originalInsets)
    {
        int top = originalInsets.getSystemWindowInsetTop(); DecorController actionBarLayout = (DecorController) payload; Context context = actionBarLayout.context;
        int sumTop = originalInsets.getSystemWindowInsetTop();
        boolean showStatusGuard = false; View actionBarTopView = actionBarLayout.topView; if (actionBarTopView != null && (actionBarTopView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) { ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) actionBarLayout.topView.getLayoutParams(); boolean isVisible = actionBarLayout.topView.isShown(); boolean mlpChanged = false;
            if (isVisible)
            { if (actionBarLayout.insetsRect == null) { actionBarLayout.insetsRect = new Rect(); actionBarLayout.localInsetsRect = new Rect(); } Rect rect2 = actionBarLayout.insetsRect; Rect emptyRect1 = actionBarLayout.localInsetsRect; rect2.set(originalInsets.getSystemWindowInsetLeft(), originalInsets.getSystemWindowInsetTop(), originalInsets.getSystemWindowInsetRight(), originalInsets.getSystemWindowInsetBottom());
            ViewGroup client = actionBarLayout.contentRoot;
            // API 29+ calls computeFitSystemWindows directly; older versions go through reflection
            if (Build.VERSION.SDK_INT >= 29) { boolean initialized = ViewUtils.initialized; ViewUtilsApi29.computeFitSystemWindows(client, rect2, emptyRect1); } else {
                if (!ViewUtils.initialized) { ViewUtils.initialized = true; try { if (!(ViewUtils.fitSystemWindowsMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class)).isAccessible()) { ViewUtils.fitSystemWindowsMethod.setAccessible(true); } } catch (NoSuchMethodException e) { Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well."); } }
                Method fitMethod = ViewUtils.fitSystemWindowsMethod; if (fitMethod != null) { try { fitMethod.invoke(client, rect2, emptyRect1); } catch (Exception e) { Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e); } }
            }
            int newTop = rect2.top; int newLeft = rect2.left; int newRight = rect2.right; ViewGroup contentRoot = actionBarLayout.contentRoot; WeakHashMap viewMap = ViewCompatCache.viewMap; int leftInset = 0; int rightInset = 0;

            WindowInsetsCompat rootInsets = RootInsetsCompat.getRootWindowInsets(contentRoot);

            if (rootInsets != null) { leftInset = rootInsets.getSystemWindowInsetLeft(); } if (rootInsets != null) { rightInset = rootInsets.getSystemWindowInsetRight(); }
            if (lp.topMargin != newTop || lp.leftMargin != newLeft || lp.rightMargin != newRight) { mlpChanged = true; lp.topMargin = newTop; lp.leftMargin = newLeft; lp.rightMargin = newRight; }
            if (newTop > 0 && actionBarLayout.statusGuard == null)
            { View view = new View(context); actionBarLayout.statusGuard = view; view.setVisibility(View.GONE); FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, lp.topMargin, 51); params.leftMargin = leftInset; params.rightMargin = rightInset; actionBarLayout.contentRoot.addView(actionBarLayout.statusGuard, -1, params); }
            else
            { View statusBarView = actionBarLayout.statusGuard; if (statusBarView != null) { ViewGroup.MarginLayoutParams params2 = (ViewGroup.MarginLayoutParams) statusBarView.getLayoutParams(); if (params2.height != lp.topMargin || params2.leftMargin != leftInset || params2.rightMargin != rightInset) { params2.height = lp.topMargin; params2.leftMargin = leftInset; params2.rightMargin = rightInset; actionBarLayout.statusGuard.setLayoutParams(params2); } } }
            showStatusGuard = actionBarLayout.statusGuard != null;
            if (showStatusGuard && actionBarLayout.statusGuard.getVisibility() != View.VISIBLE) { View statusGuard = actionBarLayout.statusGuard; statusGuard.setBackgroundColor((statusGuard.getWindowSystemUiVisibility() & 0x2000) != 0 ? context.getColor(R.color.abc_decor_view_status_guard_light) : context.getColor(R.color.abc_decor_view_status_guard)); }
            if (!actionBarLayout.overlayMode && showStatusGuard) { sumTop = 0; }
            }
            else if (lp.topMargin != 0) { mlpChanged = true; lp.topMargin = 0; }
            if (mlpChanged) { actionBarLayout.topView.setLayoutParams(lp); }
        } if (actionBarLayout.statusGuard != null)
        { View statusbar = actionBarLayout.statusGuard; statusbar.setVisibility(showStatusGuard ? View.VISIBLE : View.GONE);
        }

        WindowInsetsCompat childInsets; if (top != sumTop) { childInsets = originalInsets.replaceSystemWindowInsets(originalInsets.getSystemWindowInsetLeft(), sumTop, originalInsets.getSystemWindowInsetRight(), originalInsets.getSystemWindowInsetBottom()); } else { childInsets = originalInsets; } return ViewCompatCache.onApplyWindowInsets(v, childInsets);
    }
    
    public int loadInt(String str) { try { SharedPreferences preferences = (SharedPreferences) this.payload; return preferences.getInt(str, -1); } catch (Throwable e) { Logger2.log("PrefsCache exception - " + e); return 0; }
    }
}
