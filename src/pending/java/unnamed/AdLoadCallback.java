package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.chart.WeekCaloriesChartLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.gms.ads.internal.client.hsdp.HsdpDeepLinkServiceWrapper;
import com.google.android.gms.ads.internal.client.hsdp.IHsdpPrewarmServiceCallback;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.service.zab;
import com.google.android.gms.common.internal.service.zaj;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.internal.firebase_auth_api.zzaad;
import com.google.android.gms.internal.firebase_auth_api.zzadx;
import com.google.android.gms.internal.firebase_auth_api.zzael;
import com.google.android.gms.internal.firebase_auth_api.zzafd;
import com.google.android.gms.internal.firebase_auth_api.zzahe;
import com.google.android.gms.internal.firebase_auth_api.zzaix;
import com.google.android.gms.internal.firebase_auth_api.zzaje;
import com.google.android.gms.internal.firebase_auth_api.zzakb;
import com.google.android.gms.internal.firebase_auth_api.zzakw;
import com.google.android.gms.internal.firebase_auth_api.zzaly;
import com.google.android.gms.tasks.TaskCompletionSource;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.ad.AdVideoUnlockActivity;
import evbevex.workoutplanner.weightloss.feature.daily.MyWorkoutChartView;
import evbevex.workoutplanner.weightloss.feature.guide.NewUserGuideGeneratingActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.regex.Pattern;

public class AdLoadCallback implements AdCallback, OnChartValueSelectedListener, SettingsParser, AdLoadListener, PlayerListener, VideoListener, MediaListener, RemoteCall, zzafd, SchemaRegistry {
    // Selects which of the merged behaviours this instance performs.
    public final int kind;
    public Object target;

    private final void reset() {
    }

    private final void clear() {
    }

    private final void cleanup() {
    }

    public AdLoadCallback(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.target = new ChildrenSpec(new FragmentRecord[16]);
                break;
            case 5:
                this.target = new PlaybackQueue(0);
                break;
            case 6:
                this.target = new MessageBus();
                break;
            case 14:
                this.target = new ThreadLocal<>();
                break;
            case 15:
                break;
            default:
                this.target = new ByteReader();
                break;
        }
    }

    public AdLoadCallback(HsdpDeepLinkServiceWrapper wrapper, IHsdpPrewarmServiceCallback callback) {
        this.kind = 26;
        this.target = callback;
    }

    public AdLoadCallback(zzaad api, zzadx callback) {
        this.kind = 27;
        this.target = callback;
        Objects.requireNonNull(api);
    }

    public AdLoadCallback(zzakb output) {
        this.kind = 29;
        if (output == null) {
            NullChecks.throwNull("output");
            throw null;
        }
        this.target = output;
        output.a = this;
    }

    public AdLoadCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public AdLoadCallback(SourceSpec spec) {
        this.kind = 4;
        this.target = Converters.convert(spec.source);
    }

    public static void showFragment(FragmentStack manager, FragmentContract from, FragmentContract to, String tag, boolean dontAddToBackStack, int launchType) {
        manager.getClass();
        FragmentTransactionRecord transaction = new FragmentTransactionRecord(manager);
        boolean isAdd;
        if (launchType != 0 && launchType != 1 && launchType != 2 && launchType != 3) {
            isAdd = false;
        } else {
            isAdd = true;
        }
        BaseFragment fromFragment = (BaseFragment) from;
        BaseFragment toFragment = (BaseFragment) to;
        BaseBundle bundle = ensureArguments(toFragment);
        bundle.putBoolean("fragmentation_arg_replace", !isAdd);
        if (isAdd) {
            to.getState().getClass();
            transaction.transition = 4097;
        } else {
            bundle.putInt("fragmentation_arg_root_status", 1);
        }
        if (from == null) {
            transaction.replace(bundle.getInt("fragmentation_arg_container"), toFragment, tag);
            if (!isAdd) {
                transaction.transition = 4097;
                bundle.putInt("fragmentation_arg_root_status", 1);
            }
        } else if (isAdd) {
            transaction.add(from.getState().containerId, toFragment, tag, 1);
            if (launchType != 2 && launchType != 3) {
                transaction.hide(fromFragment);
            }
        } else {
            transaction.replace(from.getState().containerId, toFragment, tag);
        }
        if (!dontAddToBackStack && launchType != 11) {
            if (!transaction.allowAddToBackStack) {
                Errors.illegalState("This FragmentTransaction is not allowed to be added to the back stack.");
                return;
            }
            transaction.addToBackStack = true;
            transaction.name = tag;
        }
        checkStateSaved(manager, "commit()");
        transaction.commitInternal(true, true);
    }

    public static boolean checkParents(FragmentContract fragment) {
        if (fragment != null) {
            fragment.refresh();
            if (checkParents((FragmentContract) ((BaseFragment) fragment).parent)) {
                return true;
            }
        }
        return false;
    }

    public static void flushPending(FragmentRecord node) {
        int state = node.state;
        int childIndex = 0;
        if (state == 3 && !node.released && !node.detached && node.attached) {
            ChildrenSpec pending = node.pendingListeners;
            if (pending != null) {
                int size = pending.size;
                if (size > 0) {
                    Object[] items = pending.items;
                    int index = 0;
                    do {
                        ListenerEntry entry = (ListenerEntry) items[index];
                        ((ListenerHandler) entry.handler).dispatch((ListenerKey) entry.key);
                    } while (++index < size);
                }
            }
        }
        node.dirty = false;
        ChildrenSpec children = node.children();
        int count = children.size;
        if (count > 0) {
            Object[] items = children.items;
            do {
                flushPending((FragmentRecord) items[childIndex]);
            } while (++childIndex < count);
        }
    }

    public static Bundle ensureArguments(BaseFragment fragment) {
        Bundle arguments = fragment.arguments;
        if (arguments == null) {
            arguments = new Bundle();
            fragment.setArguments(arguments);
        }
        return arguments;
    }

    public static void checkStateSaved(FragmentStack manager, String action) {
        boolean stateSaved;
        if (manager instanceof FragmentStackImpl) {
            try {
                stateSaved = ((FragmentStackImpl) manager).isStateSaved();
            } catch (Exception e) {
                e.printStackTrace();
                stateSaved = false;
            }
        } else {
            stateSaved = false;
        }
        if (stateSaved) {
            Log.w("Fragmentation",
                    new AfterSaveStateException(StringConcat.concat("Warning: Perform this ", action, " action after onSaveInstanceState!"), 0).getMessage());
            FragmentationConfig.getDefault().getClass();
        }
    }

    public void onAdDisplayed(Context context, View view, AdRequestInfo adRequestInfo) {
        AdController2 adController2 = (AdController2) this.target;
        BaseItem2 baseItem2 = (AdItem) adController2.item;
        if (baseItem2 != null) {
            baseItem2.onDisplayed(context);
        }
        if ((AdListener2) adController2.listener != null) {
            adController2.cancelTimeout();
            ((AdListener2) adController2.listener).onDisplayed(context, adRequestInfo);
        }
    }

    public void onAdError(Context context, AdError2 adError2) {
        AdController2 adController2 = (AdController2) this.target;
        Analytics analytics = Analytics.getInstance();
        String message = adError2.toString();
        analytics.getClass();
        Analytics.logError(message);
        BaseItem2 baseItem2 = (AdItem) adController2.item;
        if (baseItem2 != null) {
            baseItem2.onLoadFailed(context, adError2.toString());
        }
        adController2.loadItem(adController2.nextIndex());
    }

    public void onAdReady(Context context) {
        BaseItem2 baseItem2 = (AdItem) ((AdController2) this.target).item;
        if (baseItem2 != null) {
            baseItem2.onReady(context);
        }
    }

    public void onAdRequest(Context context, AdRequestInfo adRequestInfo) {
        AdController2 adController2 = (AdController2) this.target;
        BaseItem2 baseItem2 = (AdItem) adController2.item;
        if (baseItem2 != null) {
            baseItem2.onLoaded(context);
        }
        if ((AdListener2) adController2.listener != null) {
            adController2.cancelTimeout();
            ((AdListener2) adController2.listener).onLoaded(adRequestInfo);
        }
        adController2.loadNext(context);
    }

    public void logDebug(String message, Object... args) {
        for (AdLoadCallback logger : DebugLogger.loggers) {
            logger.logDebug(message, args);
        }
    }

    public void logError(Throwable throwable) {
        for (AdLoadCallback logger : DebugLogger.loggers) {
            logger.logError(throwable);
        }
    }

    public void logInfo(String message, Object... args) {
        for (AdLoadCallback logger : DebugLogger.loggers) {
            logger.logInfo(message, args);
        }
    }

    public void logVerbose(String message, Object... args) {
        for (AdLoadCallback logger : DebugLogger.loggers) {
            logger.logVerbose(message, args);
        }
    }

    public void logWarn(String message, Object... args) {
        for (AdLoadCallback logger : DebugLogger.loggers) {
            logger.logWarn(message, args);
        }
    }

    public void hideKeyboard() {
        View view = (View) this.target;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void onContextDetached(Context context) {
        AdListener2 adListener2 = (AdListener2) ((AdController2) this.target).listener;
        if (adListener2 != null) {
            adListener2.onDetached(context);
        }
    }

    public void requestFocusIfNeeded() {
        View view = (View) this.target;
        if (view != null) {
            View focused;
            if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                focused = view.getRootView().findFocus();
            } else {
                view.requestFocus();
                focused = view;
            }
            if (focused == null) {
                focused = view.getRootView().findViewById(16908290);
            }
            if (focused != null && focused.hasWindowFocus()) {
                focused.post(new FocusRunnable(focused, 1));
            }
        }
    }

    public void onRewardGranted(Context context) {
        AdController2 adController2 = (AdController2) this.target;
        BaseItem2 baseItem2 = (AdItem) adController2.item;
        if (!(baseItem2 == null || context == null)) {
            AdSdk sdk = AdSdk.getInstance();
            if (sdk.state == -1) {
                sdk.init();
            }
            if (sdk.state != 0) {
                AdSdk tracker = AdSdk.getInstance();
                String adId = baseItem2.getAdId();
                tracker.getClass();
                AdSdk.trackEvent(context, adId, "reward");
            }
        }
        AdListener2 adListener2 = (AdListener2) adController2.listener;
        if (adListener2 != null) {
            adListener2.onRewarded();
        }
    }

    @Override
    public void C(zzael zzael) {
        ((zzadx) this.target).j((zzahe) zzael);
    }

    @Override
    public void onVideoReady() {
        switch (this.kind) {
            case 20:
                InterstitialPresenter interstitialPresenter = (InterstitialPresenter) this.target;
                if (interstitialPresenter.mediaView != null) {
                    interstitialPresenter.countdown.start();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void accept(Api.AnyClient anyClient, TaskCompletionSource taskCompletionSource) {
        try {
            zaa service = (zaj) ((zab) anyClient).C();
            com.google.android.gms.common.internal.zab payload = (com.google.android.gms.common.internal.zab) this.target;
            Parcel parcel = service.x();
            zac.b(parcel, payload);
            try {
                service.a.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            taskCompletionSource.setResult(null);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onVideoError() {
        int kind = this.kind;
        if (kind == 20) {
            InterstitialPresenter interstitialPresenter = (InterstitialPresenter) this.target;
            interstitialPresenter.progressTimer.stop();
            interstitialPresenter.handler.removeCallbacks(interstitialPresenter.tickRunnable);
            interstitialPresenter.elapsedTicks = 0;
            ((InterstitialController) interstitialPresenter.adData.controller).videoFailed = true;
            Logger2.error(null, "InterstitialPresenterS4.InterstitialMediaPresenterS4Impl: Error video playing");
        } else if (kind != 21) {
            Logger2.error(null, "DoubleInterstitialCardPresenter.InterstitialMediaListenerImpl: Error video playing");
        } else {
            AdDialog adDialog = ((DialogPresenter) this.target).dialog;
            if (adDialog != null) {
                adDialog.dismiss();
            }
        }
    }

    @Override
    public void onPlayPauseClicked() {
        switch (this.kind) {
            case 20: {
                InterstitialPresenter interstitialPresenter = (InterstitialPresenter) this.target;
                VideoControls videoControls = interstitialPresenter.controls;
                VideoPlayer2 videoPlayer2 = interstitialPresenter.player;
                if (videoPlayer2 != null) {
                    if (videoPlayer2.isPlaying()) {
                        interstitialPresenter.pauseVideo();
                        if (videoControls != null) {
                            videoControls.onPaused();
                        }
                    } else if (videoPlayer2.getPosition() > 0L) {
                        interstitialPresenter.resumeVideo();
                        if (videoControls != null) {
                            videoControls.onResumed();
                        }
                    } else {
                        interstitialPresenter.startVideo();
                    }
                }
                interstitialPresenter.refreshControls();
                return;
            }
            default: {
                VideoPresenter videoPresenter = (VideoPresenter) this.target;
                VideoPlayer2 videoPlayer22 = videoPresenter.player;
                if (videoPlayer22 != null) {
                    if (videoPlayer22.isPlaying()) {
                        videoPresenter.pauseVideo();
                        VideoControls videoControls2 = videoPresenter.controls;
                        if (videoControls2 != null) {
                            videoControls2.onPaused();
                        }
                    } else if (videoPresenter.player.getPosition() > 0L) {
                        videoPresenter.resumeVideo();
                        VideoControls videoControls3 = videoPresenter.controls;
                        if (videoControls3 != null) {
                            videoControls3.onResumed();
                        }
                    } else {
                        VideoSource videoSource = videoPresenter.source;
                        if (videoSource != null) {
                            VideoControls videoControls4 = videoPresenter.controls;
                            if (videoControls4 != null && videoPresenter.player != null && videoPresenter.playerView != null) {
                                ViewSource viewSource = (ViewSource) videoSource.content;
                                videoControls4.onStarted();
                                if (viewSource != null) {
                                    if (!videoPresenter.player.isMuted()) {
                                        AudioManager audioManager = (AudioManager) videoPresenter.playerView.getContext().getApplicationContext().getSystemService("audio");
                                        if (audioManager != null) {
                                            audioManager.requestAudioFocus(videoPresenter, 3, 2);
                                        }
                                    }
                                    videoPresenter.player.setListener(videoPresenter);
                                    videoPresenter.player.attachTo(videoPresenter.playerView);
                                    videoPresenter.playVideo(viewSource);
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onVolumeChanged(float volume) {
        Settings settings = Settings.INSTANCE;
        Settings.volumeDelegate.setValue(settings, Settings.delegatedProperties[1], volume);
        ((VolumeTarget) this.target).volume = volume;
        SoundCache.volume = volume;
        LinkedHashMap soundIds = SoundCache.soundIds;
        if (!soundIds.isEmpty()) {
            SoundPool soundPool = (SoundPool) SoundCache.soundPool.getValue();
            Object soundId = soundIds.get(0);
            float currentVolume = SoundCache.volume;
            soundPool.play(((Number) soundId).intValue(), currentVolume, currentVolume, 1, 0, 1.0f);
        }
    }

    @Override
    public void onMuteClicked() {
        switch (this.kind) {
            case 20: {
                InterstitialPresenter interstitialPresenter = (InterstitialPresenter) this.target;
                VideoPlayer2 videoPlayer2 = interstitialPresenter.player;
                if (videoPlayer2 != null) {
                    videoPlayer2.toggleMute();
                    VideoControls videoControls = interstitialPresenter.controls;
                    if (videoControls != null) {
                        videoControls.setSoundOn(!videoPlayer2.isMuted());
                    }
                }
                return;
            }
            default: {
                VideoPresenter videoPresenter = (VideoPresenter) this.target;
                VideoPlayer2 videoPlayer22 = videoPresenter.player;
                if (videoPlayer22 != null) {
                    videoPlayer22.toggleMute();
                    VideoControls videoControls2 = videoPresenter.controls;
                    if (videoControls2 != null) {
                        videoControls2.setSoundOn(!videoPresenter.player.isMuted());
                    }
                }
                return;
            }
        }
    }

    public void dispatchResult(FragmentStack fragmentStack, FragmentResult fragmentResult) {
        if (fragmentStack == null) {
            Log.w("Fragmentation", "FragmentManager is null, skip the action!");
        } else {
            ((MessageBus) this.target).post(fragmentResult);
        }
    }

    @Override
    public void onDismissed() {
    }

    @Override
    public void onSoundToggled(boolean enabled) {
        Settings settings = Settings.INSTANCE;
        Settings.soundDelegate.setValue(settings, Settings.delegatedProperties[0], enabled);
    }

    @Override
    public void onNothingSelected() {
    }

    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {
        switch (this.kind) {
            case 2: {
                OnChartValueSelectedListener onValueSelectedListener = ((MyWorkoutChartView) this.target).getOnValueSelectedListener();
                if (onValueSelectedListener != null) {
                    onValueSelectedListener.onValueSelected(entry, highlight);
                }
                return;
            }
            default: {
                WeekCaloriesChartLayout chartLayout = (WeekCaloriesChartLayout) this.target;
                if (entry != null) {
                    if (chartLayout.detailEnabled && !chartLayout.totalCalories.isEmpty() && !(FloatCollections.sum((Iterable) chartLayout.totalCalories) <= 0.0F)) {
                        ((ConstraintLayout) chartLayout.findViewById(R.id.layoutBottomCal)).setVisibility(0);
                        float total = ((Number) chartLayout.totalCalories.get((int) entry.getX() - 1)).floatValue();
                        String walkingText = "<1";
                        String totalText = total == 0.0F ? "0" : total < 1.0F ? "<1" : StringHelper.format(total, 0);
                        ((TextView) chartLayout.findViewById(R.id.tvInTotalCal))
                                .setText(totalText + " " + chartLayout.getContext().getString(2131951804));
                        float workout = ((Number) chartLayout.workoutCalories.get((int) entry.getX() - 1)).floatValue();
                        String workoutText = workout == 0.0F ? "0" : workout < 1.0F ? "<1" : StringHelper.format(workout, 0);
                        ((TextView) chartLayout.findViewById(R.id.tvWorkoutCal))
                                .setText(workoutText + " " + chartLayout.getContext().getString(2131951804));
                        float walking = ((Number) chartLayout.walkingCalories.get((int) entry.getX() - 1)).floatValue();
                        if (walking == 0.0F) {
                            walkingText = "0";
                        } else if (!(walking < 1.0F)) {
                            walkingText = StringHelper.format(walking, 0);
                        }
                        ((TextView) chartLayout.findViewById(R.id.tvWalkingCal))
                                .setText(walkingText + " " + chartLayout.getContext().getString(2131951804));
                    } else {
                        ((ConstraintLayout) chartLayout.findViewById(R.id.layoutBottomCal)).setVisibility(8);
                    }
                }
                return;
            }
        }
    }

    public void release() {
        DebugLogger.debug(StringHelper.join("", ""));
        AdDisplayController adDisplayController = (AdDisplayController) this.target;
        AdDisplayController.clearTimeout(adDisplayController);
        adDisplayController.dismissDialog();
        AdHost adHost = adDisplayController.host;
        if (adHost != null) {
            DebugLogger.info(StringHelper.join("", ""));
            AdVideoUnlockActivity.recordUnlockVisit((AdVideoUnlockActivity) adHost.owner);
        }
        Activity activity = adDisplayController.activity;
        AdController2 adController2 = AppHelper2.cachedStore;
        if (adController2 != null) {
            adController2.destroy(activity);
        }
        AppHelper2.cachedStore = null;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 8:
                return super.toString() + "{fragment=" + (FragmentAdapter) this.target + "}";
            case 13:
                return super.toString() + "{fragment=" + (FragmentAdapter2) this.target + "}";
            default:
                return super.toString();
        }
    }

    public void writeGroup(int fieldNumber, Object value, SchemaWriter schemaWriter) throws IOException {
        zzaix message = (zzaix) value;
        zzakb output = (zzakb) this.target;
        output.r(fieldNumber, 2);
        output.q(message.b(schemaWriter));
        schemaWriter.writeTo(message, this);
    }

    public void updateQueue(int index, boolean enabled) {
        PlaybackQueue playbackQueue = (PlaybackQueue) this.target;
        if (enabled) {
            playbackQueue.add(index);
        } else {
            playbackQueue.getClass();
        }
    }

    public void writeValue(int fieldNumber, Object value) throws IOException {
        if (value instanceof zzaje) {
            ((zzakb) this.target).n(fieldNumber, (zzaje) value);
        } else {
            ((zzakb) this.target).g(fieldNumber, (zzaly) value);
        }
    }

    @Override
    public void parse(byte[] data, int offset, int length, OutputCallback outputCallback, ResultConsumer resultConsumer) {
        ((ByteReader) this.target).reset(length + offset, data);
        ((ByteReader) this.target).setPosition(offset);
        ArrayList cues = new ArrayList();
        while (((ByteReader) this.target).bytesLeft() > 0) {
            SharedChecks.check("Incomplete Mp4Webvtt Top Level box header found.", ((ByteReader) this.target).bytesLeft() >= 8);
            int boxSize = ((ByteReader) this.target).readInt();
            if (((ByteReader) this.target).readInt() == 1987343459) {
                int remaining = boxSize - 8;
                CueBuilder cueBuilder = null;
                CharSequence charSequence = null;
                while (remaining > 0) {
                    SharedChecks.check("Incomplete vtt cue box header found.", remaining >= 8);
                    int childSize = ((ByteReader) this.target).readInt();
                    int childType = ((ByteReader) this.target).readInt();
                    remaining -= 8;
                    int payloadLength = childSize - 8;
                    ByteReader reader = (ByteReader) this.target;
                    String payload = new String(reader.data, reader.position, payloadLength, TextCharsets.UTF_8);
                    ((ByteReader) this.target).skipBytes(payloadLength);
                    remaining -= payloadLength;
                    if (childType == 1937011815) {
                        SubtitleBuilder subtitleBuilder = new SubtitleBuilder();
                        CueTextParser.parseSettings(payload, subtitleBuilder);
                        cueBuilder = subtitleBuilder.toCueBuilder();
                    } else if (childType == 1885436268) {
                        charSequence = CueTextParser.parseCueText(null, payload.trim(), Collections.emptyList());
                    }
                }
                if (charSequence == null) {
                    charSequence = "";
                }
                if (cueBuilder != null) {
                    cueBuilder.text = charSequence;
                    cues.add(cueBuilder.build());
                } else {
                    SubtitleBuilder subtitleBuilder2 = new SubtitleBuilder();
                    subtitleBuilder2.text = charSequence;
                    cues.add(subtitleBuilder2.toCueBuilder().build());
                }
            } else {
                ((ByteReader) this.target).skipBytes(boxSize - 8);
            }
        }
        resultConsumer.accept(new SubtitleResult(-9223372036854775807L, -9223372036854775807L, cues));
    }

    @Override
    public void zza(String message) {
        Status status = SharedChecks.toStatus(message);
        ((zzadx) target).c(status);
    }

    @Override
    public boolean supportsClass(Class<?> cls) {
        for (int i = 0; i < 2; i++) {
            if (((SchemaRegistry[]) target)[i].supportsClass(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Schema getSchema(Class<?> cls) {
        for (int i = 0; i < 2; i++) {
            SchemaRegistry schemaRegistry = ((SchemaRegistry[]) target)[i];
            if (schemaRegistry.supportsClass(cls)) {
                return schemaRegistry.getSchema(cls);
            }
        }
        Checks.fail("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }

    public Iterator iterator(MatchRequest matchRequest, CharSequence charSequence) {
        return new MatchIterator(this, matchRequest, charSequence);
    }

    public void onProgressChanged(int progress) {
        GuidePresenter guidePresenter = (GuidePresenter) this.target;
        guidePresenter.progressCount++;
        ObjectWrapperAdapter objectWrapperAdapter = (ObjectWrapperAdapter) guidePresenter.listener;
        if (objectWrapperAdapter != null) {
            NewUserGuideGeneratingActivity newUserGuideGeneratingActivity = (NewUserGuideGeneratingActivity) objectWrapperAdapter.activity;
            try {
                if (progress != 20) {
                    if (progress != 40) {
                        if (progress != 70) {
                            if (progress == 100) {
                                newUserGuideGeneratingActivity.updateTitle(4);
                                newUserGuideGeneratingActivity.getBinding().contentView.post(new ActivityRunnable(newUserGuideGeneratingActivity, 18));
                            }
                        } else {
                            newUserGuideGeneratingActivity.updateTitle(3);
                        }
                    } else {
                        newUserGuideGeneratingActivity.updateTitle(2);
                    }
                } else {
                    newUserGuideGeneratingActivity.updateTitle(1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        guidePresenter.advance();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
