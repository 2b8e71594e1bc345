package unnamed;

import android.animation.ValueAnimator;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Guideline;
import com.cylalor.workouthelper.vo.WorkoutVo;

import com.zaldadex.music_lib.ui.MusicSettingActivity;
import com.zaldadex.workout.framework.feature.me.GeneralSettingsActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.Ej;
import com.inmobi.media.J3;
import com.inmobi.media.Pm;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.adjustlevel.FineAdjustPreviewActivity;
import evbevex.workoutplanner.weightloss.widget.DumbbellSelectView;

import java.io.ByteArrayInputStream;
import java.net.CookieManager;
import java.net.CookieStore;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Semaphore;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SwitchRunnable implements Runnable {
    public final int opcode;
    public final Object first;
    public final Object second;

    public SwitchRunnable(int opcode, Object first, Object second) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean z = false;
        DisplayCutout cutout = null;
        switch (this.opcode) {
            case 0:
                Callable callable = (Callable) this.first;
                BaseFuture future = (TaskFuture) ((ValueHolder) this.second).value;
                try {
                    future.set(callable.call());
                    return;
                } catch (Exception e) {
                    future.setException(e);
                    return;
                }
            case 1:
                SerialExecutor serialExecutor = (SerialExecutor) this.first;
                Runnable runnable = (Runnable) this.second;
                if (serialExecutor.queue.offer(runnable)) {
                    serialExecutor.scheduleNext();
                } else {
                    ErrorReporter.report("cannot enqueue any more runnables");
                }
                return;
            case 2:
                // Saves the replaced dumbbell action and reloads the workout session.
                DumbbellSelectView dumbbellSelectView = (DumbbellSelectView) this.first;
                View view = (View) this.second;
                int i = DumbbellSelectView.DEFAULT_MODE;
                try {
                    if (dumbbellSelectView.session != null) {
                        Context context = view.getContext();
                        int i2 = dumbbellSelectView.selectedIndex;
                        long j = dumbbellSelectView.workoutId;
                        int i3 = (int) j;
                        int i4 = dumbbellSelectView.day;
                        int i5 = dumbbellSelectView.session.getCurrentAction(false).srcActionId;
                        WorkoutVo workoutVo = dumbbellSelectView.session.workoutVo;
                        WorkoutActionHelper.replaceAction(context, i2, i3, i4, i5, workoutVo, j + StringHelper.concat("", "") + (dumbbellSelectView.day + 1), "" + (dumbbellSelectView.session.currentIndex + 1), dumbbellSelectView.applyToAll);
                        boolean h = AdjustDiffUtilCompanion.isAdjustedWorkout(dumbbellSelectView.workoutId);
                        long j2 = dumbbellSelectView.workoutId;
                        if (h) {
                            j2 = AdjustDiffUtilCompanion.getBaseWorkoutId(j2, dumbbellSelectView.selectedIndex) + 300000L;
                        }
                        WorkoutDataStore workoutDataStore = WorkoutDataStore.getInstance();
                        int i7 = dumbbellSelectView.day;
                        WorkoutSession session = dumbbellSelectView.session;
                        ArrayList arrayList;
                        if (session == null || (arrayList = session.actionList) == null) {
                            arrayList = new ArrayList();
                        }
                        AdEventTracker.saveDayActions(workoutDataStore, j2, i7, arrayList);
                        dumbbellSelectView.close();
                        WorkoutSession session2 = dumbbellSelectView.session;
                        if (session2 != null) {
                            session2.exerciseVos = session2.loadExerciseVos();
                            session2.actionList = (ArrayList) session2.workoutVo.getDataList();
                            if (session2.actionList == null) {
                                session2.actionList = new ArrayList();
                            }
                            session2.actionFrames = session2.loadActionFrames();
                            session2.refreshState();
                        }
                        WorkoutSession session3 = dumbbellSelectView.session;
                        if (session3 != null) {
                            session3.updateProgress(true);
                        }
                        WorkoutSession session4 = dumbbellSelectView.session;
                        if (session4 != null) {
                            session4.getCurrentAction(true);
                        }
                        MenuPresenter.refresh(dumbbellSelectView.getContext());
                        EventDispatcher eventDispatcher = EventDispatcher.getDefault();
                        WorkoutChangedEvent changedEvent = new WorkoutChangedEvent();
                        changedEvent.type = 0;
                        eventDispatcher.post(changedEvent);
                        ActionSettings.dataChanged = true;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 3:
                Ej.d((Ej) this.first, (String) this.second);
                return;
            case 4:
                PlayerEngine playerEngine = (PlayerEngine) this.first;
                PlaybackStateUpdate stateUpdate = (PlaybackStateUpdate) this.second;
                int i8 = playerEngine.pendingAcks - stateUpdate.operationAcks;
                playerEngine.pendingAcks = i8;
                if (stateUpdate.positionDiscontinuity) {
                    playerEngine.pendingDiscontinuityReason = stateUpdate.discontinuityReason;
                    playerEngine.hasPendingDiscontinuity = true;
                }
                if (i8 != 0) {
                    return;
                }
                MediaTimeline timeline = ((PlayerState) stateUpdate.playbackState).timeline;
                if (!playerEngine.playbackState.timeline.isEmpty() && timeline.isEmpty()) {
                    playerEngine.maskingIndex = -1;
                    playerEngine.maskingPositionMs = 0L;
                }
                if (!timeline.isEmpty()) {
                    List list = Arrays.asList(((CompositeTimeline) timeline).timelines);
                    StateChecks.checkState(list.size() == playerEngine.sourceHolders.size());
                    for (int i9 = 0; i9 < list.size(); i9++) {
                        ((SourceHolderInfo) playerEngine.sourceHolders.get(i9)).timeline = (MediaTimeline) list.get(i9);
                    }
                }
                long j3 = -9223372036854775807L;
                if (playerEngine.hasPendingDiscontinuity) {
                    if (!((PlayerState) stateUpdate.playbackState).periodKey.equals(playerEngine.playbackState.periodKey) || ((PlayerState) stateUpdate.playbackState).positionUs != playerEngine.playbackState.reportedPositionUs) {
                        z = true;
                    }
                    if (z) {
                        if (timeline.isEmpty() || ((PlayerState) stateUpdate.playbackState).periodKey.isAd()) {
                            PlayerState playerState = (PlayerState) stateUpdate.playbackState;
                            j3 = playerState.positionUs;
                        } else {
                            PlayerState playerState2 = (PlayerState) stateUpdate.playbackState;
                            PeriodKey periodKey = playerState2.periodKey;
                            long positionUs = playerState2.positionUs;
                            Object uid = periodKey.uid;
                            PeriodInfo periodInfo = playerEngine.scratchPeriod;
                            timeline.fillPeriod(uid, periodInfo);
                            j3 = positionUs + periodInfo.windowOffsetUs;
                        }
                    }
                } else {
                    z = false;
                }
                playerEngine.hasPendingDiscontinuity = false;
                playerEngine.applyPlaybackState((PlayerState) stateUpdate.playbackState, 1, z, playerEngine.pendingDiscontinuityReason, j3, -1);
                return;
            case 5:
                PlayerEngineCompat playerEngineCompat = (PlayerEngineCompat) this.first;
                PlaybackStateUpdateCompat stateUpdateCompat = (PlaybackStateUpdateCompat) this.second;
                int i10 = playerEngineCompat.pendingAcks - stateUpdateCompat.operationAcks;
                playerEngineCompat.pendingAcks = i10;
                if (stateUpdateCompat.positionDiscontinuity) {
                    playerEngineCompat.pendingDiscontinuityReason = stateUpdateCompat.discontinuityReason;
                    playerEngineCompat.hasPendingDiscontinuity = true;
                }
                if (stateUpdateCompat.hasChangeReason) {
                    playerEngineCompat.pendingChangeReason = stateUpdateCompat.changeReason;
                }
                if (i10 != 0) {
                    return;
                }
                MediaTimelineCompat timelineCompat = stateUpdateCompat.playbackState.timeline;
                if (!playerEngineCompat.playbackState.timeline.isEmpty() && timelineCompat.isEmpty()) {
                    playerEngineCompat.maskingIndex = -1;
                    playerEngineCompat.maskingPositionMs = 0L;
                }
                if (!timelineCompat.isEmpty()) {
                    List list2 = Arrays.asList(((CompositeTimelineCompat) timelineCompat).timelines);
                    StateChecksCompat.checkState(list2.size() == playerEngineCompat.sourceHolders.size());
                    for (int i11 = 0; i11 < list2.size(); i11++) {
                        ((SourceHolderInfoCompat) playerEngineCompat.sourceHolders.get(i11)).timeline = (MediaTimelineCompat) list2.get(i11);
                    }
                }
                long j4 = -9223372036854775807L;
                if (playerEngineCompat.hasPendingDiscontinuity) {
                    if (!stateUpdateCompat.playbackState.periodKey.equals(playerEngineCompat.playbackState.periodKey) || stateUpdateCompat.playbackState.positionUs != playerEngineCompat.playbackState.reportedPositionUs) {
                        z = true;
                    }
                    if (z) {
                        if (timelineCompat.isEmpty() || stateUpdateCompat.playbackState.periodKey.isAd()) {
                            PlayerStateCompat playerStateCompat = stateUpdateCompat.playbackState;
                            j4 = playerStateCompat.positionUs;
                        } else {
                            PlayerStateCompat playerStateCompat2 = stateUpdateCompat.playbackState;
                            Object uid2 = playerStateCompat2.periodKey.uid;
                            PeriodInfoCompat periodInfoCompat = playerEngineCompat.scratchPeriod;
                            timelineCompat.fillPeriod(uid2, periodInfoCompat);
                            j4 = stateUpdateCompat.playbackState.positionUs + periodInfoCompat.windowOffsetUs;
                        }
                    }
                }
                playerEngineCompat.hasPendingDiscontinuity = false;
                playerEngineCompat.applyPlaybackState(stateUpdateCompat.playbackState, 1, playerEngineCompat.pendingChangeReason, false, z, playerEngineCompat.pendingDiscontinuityReason, j4, -1, false);
                return;
            case 6:
                ValueAnimator valueAnimator = (ValueAnimator) this.first;
                AnimatorTracker animatorTracker = (AnimatorTracker) this.second;
                valueAnimator.start();
                ((ArrayList) animatorTracker.runningAnimators).add(valueAnimator);
                return;
            case 7:
                FineAdjustPreviewActivity fineAdjustPreviewActivity = (FineAdjustPreviewActivity) this.first;
                List list3 = (List) this.second;
                try {
                    fineAdjustPreviewActivity.getBinding().recyclerView.smoothScrollToPosition(list3.size());
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            case 8:
                GeneralSettingsActivity generalSettingsActivity = (GeneralSettingsActivity) this.first;
                SettingOption settingOption = (SettingOption) this.second;
                try {
                    SettingsAction settingsAction = new SettingsAction(generalSettingsActivity, settingOption, 0);
                    CoroutineBuilders.launch(AppScope.instance, null, new SaveTask(generalSettingsActivity, settingsAction, null, 3), 3);
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            case 9:
                // Resets the stored user state and restarts the app from the splash screen.
                String str2 = (String) this.first;
                Context context2 = (Context) this.second;
                try {
                    UserPrefs userPrefs = UserPrefs.INSTANCE;
                    PrefDelegate userTagDelegate = UserPrefs.userTagDelegate;
                    KProperty[] properties = UserPrefs.properties;
                    userTagDelegate.setValue(userPrefs, properties[0], str2);
                    UserPrefs.resetFlagDelegate.setValue(userPrefs, properties[2], Boolean.TRUE);
                    SessionManager.clear();
                    Intent splashIntent = AppProvider.getInstance().getSplashIntent(context2);
                    splashIntent.putExtra("isNewUser", true);
                    splashIntent.putExtra("resetApp", true);
                    context2.startActivity(splashIntent);
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                    throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                } catch (Exception e4) {
                    e4.printStackTrace();
                    return;
                }
            case 10:
                GeneralSettingsActivity generalSettingsActivity2 = (GeneralSettingsActivity) this.first;
                Context context3 = (Context) this.second;
                try {
                    generalSettingsActivity2.resetAppData(context3);
                    return;
                } catch (Exception e5) {
                    e5.printStackTrace();
                    return;
                }
            case 11:
                ((ResumableContinuation) this.first).onTaskReady((PendingTask) this.second);
                return;
            case 12:
                ((PlaylistBundle) ((PlaylistController) ((PlaylistRefresher) this.first).holder.value).tracker.bundles.get(((PlaylistInfo) this.second).uri)).loadPlaylist(true);
                return;
            case 13:
                return;
            case 14:
                InMobiBanner.a((InMobiBanner) this.first, (Function0) this.second);
                return;
            case 15:
                J3.a((com.inmobi.media.s3) this.first, (J3) this.second);
                return;
            case 16:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.first;
                JobParameters jobParameters = (JobParameters) this.second;
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 17:
                ThrottledExecutor throttledExecutor = (ThrottledExecutor) this.first;
                Runnable runnable2 = (Runnable) this.second;
                Semaphore semaphore = (Semaphore) throttledExecutor.permits;
                try {
                    runnable2.run();
                    return;
                } finally {
                    semaphore.release();
                    throttledExecutor.drain();
                }
            case 18:
                View view2 = (View) this.first;
                MusicSettingActivity musicSettingActivity = (MusicSettingActivity) this.second;
                WindowInsets rootWindowInsets = view2.getRootWindowInsets();
                if (rootWindowInsets != null) {
                    cutout = rootWindowInsets.getDisplayCutout();
                }
                if (cutout != null) {
                    Guideline guideline = (Guideline) musicSettingActivity.findViewById(R.id.line_start);
                    if (guideline != null) {
                        guideline.setGuidelineBegin(cutout.getSafeInsetLeft());
                    }
                    Guideline guideline2 = (Guideline) musicSettingActivity.findViewById(R.id.line_end);
                    if (guideline2 != null) {
                        guideline2.setGuidelineEnd(cutout.getSafeInsetRight());
                    }
                    Guideline guideline3 = (Guideline) musicSettingActivity.findViewById(R.id.line_top);
                    if (guideline3 != null) {
                        guideline3.setGuidelineEnd(cutout.getSafeInsetTop());
                        return;
                    }
                    return;
                }
                return;
            case 19:
                WorkoutRestFragment workoutRestFragment = (WorkoutRestFragment) this.first;
                ProgressBar progressBar = (ProgressBar) this.second;
                try {
                    if (!(workoutRestFragment.D() == null || workoutRestFragment.F() == null)) {
                        progressBar.setMax(workoutRestFragment.session.actionList.size() * 100);
                        progressBar.setProgress(workoutRestFragment.session.currentIndex * 100);
                        progressBar.setVisibility(0);
                        return;
                    }
                    return;
                } catch (Exception unused2) {
                    return;
                }
            case 20:
                // Sets up the ad SDK: local database, cookies, event sending, certificates and device data.
                SdkConfig sdkConfig = (SdkConfig) this.first;
                Context context4 = (Context) this.second;
                Context appContext = sdkConfig.appContext;
                DatabaseProvider databaseProvider;
                try {
                    SQLiteDatabase database = appContext.openOrCreateDatabase("com_my_target_sdk.db", 0, null);
                    if (database == null) {
                        SdkLog.warn(null, "MyTargetDatabase error: can't open database");
                        databaseProvider = new FallbackDatabaseProvider(4);
                    } else {
                        if (database.getVersion() != 1) {
                            database.close();
                            appContext.deleteDatabase("com_my_target_sdk.db");
                            database = OpenDatabaseProvider.createDatabase(appContext);
                        }
                        databaseProvider = new OpenDatabaseProvider(database, 0);
                    }
                } catch (Throwable e6) {
                    SdkLog.error(null, "MyTargetDatabase error: exception occurred while initialization database, " + e6);
                    databaseProvider = new FallbackDatabaseProvider(4);
                }
                SQLiteDatabase cookieDatabase = databaseProvider.getDatabase();
                CookieStore cookieStore;
                if (cookieDatabase != null) {
                    try {
                        cookieStore = new DbCookieStore(cookieDatabase);
                    } catch (Throwable e7) {
                        SdkLog.error(null, "CookieStore error: " + e7);
                        cookieStore = null;
                    }
                } else {
                    cookieStore = null;
                }
                CookieStore cookieStore2 = cookieStore == null ? new MemoryCookieStore() : cookieStore;
                CookieManager cookieManager = new CookieManager(cookieStore2, null);
                TaggedWrapper taggedWrapper = new TaggedWrapper(cookieManager, 28);
                SQLiteDatabase eventDatabase = databaseProvider.getDatabase();
                EventStorage eventStorage;
                if (eventDatabase != null) {
                    try {
                        eventStorage = new DbEventStorage(eventDatabase);
                    } catch (Exception e8) {
                        eventStorage = null;
                    }
                } else {
                    eventStorage = null;
                }
                EventStorage eventStorage2 = eventStorage == null ? new MemoryEventStorage(7) : eventStorage;
                TaskDispatcher taskDispatcher = new TaskDispatcher(6);
                ThreadPoolExecutor ioExecutor = SdkThreads.ioExecutor;
                SdkCore sdkCore = new SdkCore(ioExecutor, eventStorage2, taskDispatcher, taggedWrapper, sdkConfig);
                CoreTask coreTask = new CoreTask(sdkCore, 0);
                sdkCore.executor.execute(coreTask);
                synchronized (AdEventTracker.class) {
                    if (AdEventTracker.instance == null) {
                        AdEventTracker.instance = new CoreHolder(sdkCore);
                    }
                }
                ClickHandler.config = sdkConfig;
                ClickHandler.cookieWrapper = taggedWrapper;
                if (SdkFlags.enabled) {
                    Preconditions2.environmentFlags |= 2;
                }
                try {
                    Class.forName("com.unity3d.player.UnityPlayerActivity");
                    Preconditions2.environmentFlags |= 1;
                } catch (Throwable unused3) {
                    try {
                        Runtime.getRuntime().loadLibrary("unity");
                        Preconditions2.environmentFlags |= 1;
                    } catch (Throwable unused4) {
                    }
                }
                if (!DigitalGovCerts.initialized) {
                    CertResources certResources = new CertResources(0);
                    CertificateFactory certificateFactory;
                    try {
                        certificateFactory = CertificateFactory.getInstance("X.509");
                    } catch (CertificateException e9) {
                        Log.e("CertManager", "", e9);
                        certificateFactory = null;
                    }
                    CertData certData;
                    if (certificateFactory == null) {
                        Log.e("CertManager", "Error make certData \u2013 certificateFactory is null");
                        certData = null;
                    } else {
                        KeyStore keyStore;
                        try {
                            keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                            keyStore.load(null, null);
                        } catch (Throwable e10) {
                            Log.e("CertManager", "", e10);
                            keyStore = null;
                        }
                        if (keyStore == null) {
                            Log.e("CertManager", "Error make certData \u2013 keyStore is null");
                            certData = null;
                        } else {
                            CertLoader certLoader = new CertLoader(4, context4, certificateFactory, false);
                            ArrayList resIds = certResources.resIds;
                            int resCount = resIds.size();
                            int resIndex = 0;
                            while (resIndex < resCount) {
                                Object resObject = resIds.get(resIndex);
                                resIndex++;
                                int resId = (Integer) resObject;
                                ByteArrayInputStream stream;
                                try {
                                    String certText = certLoader.readCert(resId);
                                    if (!TextUtils.isEmpty(certText)) {
                                        stream = CertLoader.toStream(certText);
                                    } else {
                                        stream = null;
                                    }
                                } catch (Exception e11) {
                                    Log.e("CertLoader", "unexpected error, certResId=" + resId, e11);
                                    stream = null;
                                }
                                Certificate certificate = null;
                                if (stream != null) {
                                    try {
                                        certificate = ((CertificateFactory) certLoader.factory).generateCertificate(stream);
                                    } catch (CertificateException e12) {
                                        Log.e("CertLoader", "", e12);
                                    }
                                }
                                if (certificate != null) {
                                    try {
                                        keyStore.setCertificateEntry("russian_trusted_" + (resId
                                                == R.raw.russian_trusted_root_ca ? "root_ca"
                                                : resId == R.raw.russian_trusted_sub_ca ? "sub_ca"
                                                : "resid_" + resId), certificate);
                                    } catch (KeyStoreException e13) {
                                        Log.e("CertManager", "", e13);
                                    }
                                }
                            }
                            // System CA certificates are added alongside the bundled ones.
                            ArrayList systemCertificates = new ArrayList();
                            try {
                                KeyStore androidCaStore = KeyStore.getInstance("AndroidCAStore");
                                if (androidCaStore != null) {
                                    androidCaStore.load(null, null);
                                    Enumeration aliases = androidCaStore.aliases();
                                    while (aliases.hasMoreElements()) {
                                        try {
                                            X509Certificate caCertificate = (X509Certificate) androidCaStore.getCertificate((String) aliases.nextElement());
                                            if (caCertificate != null) {
                                                systemCertificates.add(caCertificate);
                                            }
                                        } catch (Throwable e14) {
                                            Log.e("CertLoader", "", e14);
                                        }
                                    }
                                }
                            } catch (Throwable e15) {
                                Log.e("CertLoader", "", e15);
                            }
                            int systemCount = systemCertificates.size();
                            int systemIndex = 0;
                            while (systemIndex < systemCount) {
                                Object certObject = systemCertificates.get(systemIndex);
                                systemIndex++;
                                X509Certificate x509Certificate = (X509Certificate) certObject;
                                try {
                                    keyStore.setCertificateEntry(x509Certificate.getIssuerDN().getName(), x509Certificate);
                                } catch (KeyStoreException e16) {
                                    Log.e("CertManager", "", e16);
                                }
                            }
                            String defaultAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
                            TrustManagerFactory trustManagerFactory;
                            try {
                                trustManagerFactory = TrustManagerFactory.getInstance(defaultAlgorithm);
                                trustManagerFactory.init(keyStore);
                            } catch (Throwable e17) {
                                Log.e("CertManager", "", e17);
                                trustManagerFactory = null;
                            }
                            if (trustManagerFactory != null) {
                                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                                X509TrustManager x509TrustManager = null;
                                for (TrustManager trustManager : trustManagers) {
                                    if (trustManager instanceof X509TrustManager) {
                                        x509TrustManager = (X509TrustManager) trustManager;
                                        break;
                                    }
                                }
                                if (x509TrustManager == null) {
                                    Log.e("CertManager", "Error make certData \u2013 x509TrustManager is null");
                                    certData = null;
                                } else {
                                    SSLContext sslContext;
                                    try {
                                        sslContext = SSLContext.getInstance("SSL");
                                        sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
                                    } catch (Throwable e18) {
                                        Log.e("CertManager", "", e18);
                                        sslContext = null;
                                    }
                                    if (sslContext == null) {
                                        Log.e("CertManager", "Error make certData \u2013 sslContext is null");
                                        certData = null;
                                    } else {
                                        certData = new CertData(4, sslContext, trustManagerFactory);
                                    }
                                }
                            } else {
                                Log.e("CertManager", "Error make certData \u2013 trustManagerFactory is null");
                                certData = null;
                            }
                        }
                    }
                    DigitalGovCerts.certData = certData;
                    if (certData == null) {
                        SdkLog.warn(null, "DigitalGovCertsUtils: can't init digital gov certs \u2013 certData is null");
                    }
                    DigitalGovCerts.initialized = true;
                }
                DigitalGovCerts.apply(sdkConfig);
                DeviceDataCollector collector = DeviceDataCollector.INSTANCE;
                if (SdkThreads.isMainThread()) {
                    SdkLog.error(null, "FingerprintDataProvider: You must not call collectData method from main thread");
                } else {
                    collector.appDataSource.collectData(context4);
                    collector.deviceDataSource.collectDeviceData(context4);
                    collector.environmentDataSource.collectData(context4);
                    collector.userDataSource.collectData(context4);
                }
                SdkBootstrap.start(context4);
                ArrayList pendingTasks = SdkThreads.pendingTasks;
                synchronized (pendingTasks) {
                    int pendingCount = pendingTasks.size();
                    int pendingIndex = 0;
                    while (pendingIndex < pendingCount) {
                        Object taskObject = pendingTasks.get(pendingIndex);
                        pendingIndex++;
                        Runnable pendingTask = (Runnable) taskObject;
                        SdkThreads.workExecutor.execute(pendingTask);
                    }
                    SdkThreads.pendingTasks.clear();
                    SdkThreads.initialized.set(true);
                }
                IdentifierSet ids = DeviceDataCollector.INSTANCE.deviceDataSource.identifiers;
                if (ids == null) {
                    AssetUtils.setIdentifiers("undefined", "undefined", "undefined", "undefined");
                } else {
                    AssetUtils.setIdentifiers((String) ids.first, (String) ids.second, (String) ids.third, (String) ids.fourth);
                }
                return;
            case 21:
                ValueSource valueSource = (ValueSource) this.first;
                ((ValueCallback) this.second).onValue(valueSource.get());
                return;
            case 22:
                ResultSource resultSource = (ResultSource) this.first;
                ((ResultCallback) this.second).onResult(resultSource.getResult());
                return;
            case 23:
                ((EventChannel) this.first).send((ChannelKey) this.second, Unit.INSTANCE);
                return;
            case 24:
                Pm.a((Pm) this.first, (AdMetaInfo) this.second);
                return;
            case 25:
                Pm.a((Pm) this.first, (String) this.second);
                return;
            case 26:
                Pm.a((Pm) this.first, (Map) this.second);
                return;
            case 27:
                Pm.a((Pm) this.first, (InMobiAdRequestStatus) this.second);
                return;
            case 28:
                Pm.a((Pm) this.first, (com.inmobi.media.sm) this.second);
                return;
            default:
                Pm.a((Pm) this.first, (com.inmobi.media.o2) this.second);
                return;
        }
    }
}
