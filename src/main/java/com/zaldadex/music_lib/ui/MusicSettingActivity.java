/*
 * Shows the background-music settings panel: it dims an overlay, slides a panel in, and lists
 * selectable tracks and a playlist, with an on/off switch and a volume bar. Playback goes through
 * the shared MusicPlayerManager instance, while the on/off flag, the selected and pending tracks,
 * and the volume live in Settings. Turning music on plays the saved or first ready track, or
 * starts a download when none is ready. Closing runs the dim and slide animations in reverse, with
 * animationState stopping a second run. A configuration change restarts the activity, and
 * onDestroy tears the player down when the pending-state value is 1.
 */
package com.zaldadex.music_lib.ui;

import android.animation.ValueAnimator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldadex.music_lib.model.MusicData;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

import evbevex.workoutplanner.weightloss.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.reflect.KProperty;

import unnamed.ActivityMusicSettingBinding;
import unnamed.AdActivityHost;
import unnamed.AnalyticsHolder;
import unnamed.LazyValue;
import unnamed.StringUtils;
import unnamed.AnalyticsLogger;
import unnamed.AnimatorEndListener;
import unnamed.AppLocale;
import unnamed.AppMiscHelper;
import unnamed.Assertions;
import androidx.activity.SystemBarStyle;
import unnamed.SystemBarDefaults;
import unnamed.CheckedChangeListener2;
import unnamed.CommonUtils;
import unnamed.DailyBindingPropertyRef;
import unnamed.DimUpdateListener;
import unnamed.FragmentBackCallback;
import unnamed.GridSnapHelper;
import unnamed.InsetsHandler;
import unnamed.AdConfig2;
import unnamed.Lock;
import unnamed.MusicDownloadListener;
import unnamed.MusicDownloader;
import unnamed.MusicItemClickListener;
import unnamed.MusicPlayerManager;
import unnamed.MusicSettingClickListener;
import unnamed.MusicSettingInitializer;
import unnamed.MusicTrack;
import java.util.Objects;
import unnamed.Playlist;
import unnamed.ScreenUtils;
import unnamed.Settings;
import unnamed.SwitchRunnable;
import unnamed.SwitchSupplier;
import unnamed.SystemBarsHelper;
import unnamed.ViewBindingDelegate;
import unnamed.ViewBindingFactory;
import unnamed.ViewCompatCache;
import androidx.core.view.ViewCompat;
import unnamed.VolumeChangeListener;

public final class MusicSettingActivity extends AdActivityHost implements MusicDownloadListener {

    /**
     * The single property reference is the key getBinding passes to bindingDelegate.
     */
    public static final KProperty[] $$delegatedProperties;
    public static final AppMiscHelper Companion;
    public final ViewBindingDelegate bindingDelegate = new ViewBindingDelegate(0, new ViewBindingFactory(1, 24));
    /**
     * Read as a Number: a value of 1 makes initViews always call loadAndPlay and makes onDestroy
     * release the shared player.
     */
    public final AnalyticsHolder pendingStateLazy;
    public final AnalyticsHolder playlistAdapterLazy;
    /**
     * animationState starts at 0 and is set to stateClosing when closeWithAnimation begins.
     * closeWithAnimation finishes the activity only when the state equals stateFinished.
     */
    public final int stateClosing;
    public final int stateFinished;
    public int animationState;
    /**
     * Holds the track handed to the downloader when no track was ready; it starts empty.
     */
    public String currentMusic;
    public final AnalyticsHolder musicDataLazy;
    public final AnalyticsHolder settingsLazy;
    public final AnalyticsHolder musicAdapterLazy;
    public final AnalyticsHolder musicSettingAdapter2;
    /**
     * openMarket sends the VIEW intent to this package when the store is usable.
     */
    public final String storePackage;
    /** Where the screen was opened from: the intent's "from" (1 = the me tab, else the workout), as the music switch reads it. */
    public final LazyValue entrySource = new LazyValue(() -> getIntent().getIntExtra("from", 0));

    static {
        $$delegatedProperties = new KProperty[]{new DailyBindingPropertyRef(
                MusicSettingActivity.class, "binding", "getBinding()Lcom/zaldadex/music_lib/databinding/ActivityMusicSettingBinding;")};
        Companion = new AppMiscHelper(19);
    }

    public MusicSettingActivity() {
        this.pendingStateLazy = new AnalyticsHolder(new MusicSettingInitializer(this, 0));
        this.playlistAdapterLazy = new AnalyticsHolder(new MusicSettingInitializer(this, 1));
        this.stateClosing = 1;
        this.stateFinished = 2;
        this.animationState = 0;
        this.currentMusic = "";
        this.musicDataLazy = new AnalyticsHolder(new MusicSettingInitializer(this, 2));
        this.settingsLazy = new AnalyticsHolder(new SwitchSupplier(0x10));
        this.musicAdapterLazy = new AnalyticsHolder(new MusicSettingInitializer(this, 3));
        this.musicSettingAdapter2 = new AnalyticsHolder(new MusicSettingInitializer(this, 4));
        this.storePackage = "com.android.vending";
    }

    @Override
    public final int getLayoutId() {
        // Applies the system bar styles as a side effect before returning the layout id.
        SystemBarsHelper.applySystemBarStyles(this, SystemBarStyle.auto(0, 0, SystemBarDefaults.DEFAULT),
                SystemBarStyle.auto(0, 0, SystemBarDefaults.DEFAULT));
        return R.layout.activity_music_setting;
    }

    @Override
    public final void applyWindowInsets() {
        final ConstraintLayout root = getBinding().root;
        final InsetsHandler insetsHandler = new InsetsHandler(2);
        final WeakHashMap cache = ViewCompatCache.cache;
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsHandler);
    }

    public final void setMusicEnabled(boolean enabled) {
        // Persists the flag and syncs the switch first, so the settings and the UI agree whatever
        // branch follows.
        final Settings settings = Settings.INSTANCE;
        Settings.musicEnabledDelegate.setValue(settings, Settings.properties[0], enabled);
        getBinding().musicSwitch.setChecked(enabled);
        if (enabled) {
            // With no saved selection, the first track with status 1 is played and saved as
            // selected. Example: for [A status 0, B status 1, C status 1], B plays. The download
            // branch assumes the list has at least one entry.
            if (settings.getSelectedMusic().length() == 0) {
                // Tracks with status 1 can be played right away.
                final ArrayList<MusicData> readyList = new ArrayList<>();
                for (MusicData data : getMusicDataList()) {
                    if (data.getStatus() == 1) {
                        readyList.add(data);
                    }
                }
                if (readyList.isEmpty()) {
                    // No track is ready, so the first track is recorded as pending and downloaded,
                    // with this activity as the listener.
                    final MusicData data = getMusicDataList().get(0);
                    final String music = this.currentMusic = data.getMusic();
                    Settings.INSTANCE.setPendingMusic(music);
                    MusicDownloader.download(this, data.getMusic(), this);
                    getBinding().musicRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    playMusic(readyList.get(0).getMusic());
                    getBinding().volumeLayout.setVisibility(View.VISIBLE);
                    final String music = readyList.get(0).getMusic();
                    Settings.selectedMusicDelegate.setValue(Settings.INSTANCE, Settings.properties[2], music);
                }
            } else {
                playMusic(settings.getSelectedMusic());
                getBinding().volumeLayout.setVisibility(View.VISIBLE);
            }
            // Runs after playback has started so the list scrolls to the track that just became
            // current.
            scrollToSelected();
            return;
        }
        // resetMusicSwitch makes the volume layout visible, so the GONE set right after is what
        // leaves it hidden when music is off.
        resetMusicSwitch();
        MusicPlayerManager.Companion.getInstance().stop();
        getSettingAdapter().notifyDataSetChanged();
        getBinding().volumeLayout.setVisibility(View.GONE);
    }

    public final ActivityMusicSettingBinding getBinding() {
        return (ActivityMusicSettingBinding) this.bindingDelegate.getValue(this, MusicSettingActivity.$$delegatedProperties[0]);
    }

    public final List<MusicData> getMusicDataList() {
        return (List<MusicData>) this.musicDataLazy.getValue();
    }

    public final MusicSettingAdapter getSettingAdapter() {
        return (MusicSettingAdapter) this.musicSettingAdapter2.getValue();
    }

    @Override
    public final void initViews() {
        CommonUtils.setFullscreenFlag(this, true);
        this.getOnBackPressedDispatcher().addCallback(this, new FragmentBackCallback(this, 20));
        int dimensionPixelSize;
        // Only screens at least 600 dp in smallest width get an item width: the panel width minus
        // a margin in dp. In a wide layout the panel takes half the screen width, and the margin
        // is 30 dp when the short-to-long side ratio is at least 0.75 (1200×1600 gives exactly
        // 0.75), otherwise 245 dp. In other layouts it is the full width minus 280 dp.
        if (this.getResources().getConfiguration().smallestScreenWidthDp >= 100 * 6) {
            float n = 280.0f;
            if (AdConfig2.isWideLayout(this)) {
                dimensionPixelSize = (int) (this.getResources().getDisplayMetrics().widthPixels * 0.5f);
                final View f = this.getBinding().panel;
                final ViewGroup.LayoutParams layoutParams = this.getBinding().panel.getLayoutParams();
                layoutParams.width = dimensionPixelSize;
                f.setLayoutParams(layoutParams);
                final Resources system = Resources.getSystem();
                final int orientation = system.getConfiguration().orientation;
                final int widthPixels = system.getDisplayMetrics().widthPixels;
                final int heightPixels = system.getDisplayMetrics().heightPixels;
                float n2;
                if (orientation == 2) {
                    n2 = heightPixels * 1.0f / widthPixels;
                } else {
                    n2 = widthPixels * 1.0f / heightPixels;
                }
                if (n2 >= 0.75f) {
                    n = 30.0f;
                } else {
                    n = 245.0f;
                }
            } else {
                dimensionPixelSize = this.getResources().getDisplayMetrics().widthPixels;
            }
            this.getSettingAdapter().itemWidth = dimensionPixelSize - ScreenUtils.dpToPx(this, n);
        }
        // Fades the overlay dim from 0 to 127 over 300 ms; closeWithAnimation runs the same range
        // backwards.
        final ValueAnimator ofInt = ValueAnimator.ofInt(new int[]{0, 127});
        ofInt.setDuration(300L);
        ofInt.addUpdateListener(new DimUpdateListener(this, 0));
        ofInt.start();
        this.getBinding().panel.setVisibility(View.VISIBLE);
        if (AdConfig2.isWideLayout(this)) {
            this.getBinding().panel.setTranslationY(0.0f);
            final View g = this.getBinding().panel;
            // In a wide layout the panel starts one screen width off to the side, negated for
            // right-to-left layouts, and slides horizontally to 0. Otherwise it starts at the
            // screen bottom and slides up.
            g.setTranslationX(((float) this.getResources().getDisplayMetrics().widthPixels) * (float) (((this.getResources().getConfiguration().getLayoutDirection() == 1) ? -1 : 1)));
            this.getBinding().panel.animate().translationX(0.0f).setDuration(300L).start();
        } else {
            this.getBinding().panel.setTranslationX(0.0f);
            this.getBinding().panel.setY(ScreenUtils.getScreenHeight(this));
            this.getBinding().panel.animate().translationY(0.0f).setDuration(300L).start();
        }
        this.getBinding().overlayView.setOnClickListener(new MusicSettingClickListener(this, 2));
        this.getBinding().closeButton.setOnClickListener(new MusicSettingClickListener(this, 0));
        this.getBinding().actionButton.setOnClickListener(new MusicSettingClickListener(this, 1));
        // In landscape without the wide layout, the tracks form a vertical list, and clearing the
        // fling listener drops any snapping. Otherwise they form a horizontal three-row grid whose
        // snap helper moves one column at a time.
        if (this.getResources().getConfiguration().orientation != 1 && !AdConfig2.isWideLayout(this)) {
            this.getBinding().musicRecyclerView.setOnFlingListener(null);
            this.getBinding().musicRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        } else {
            this.getBinding().musicRecyclerView.setLayoutManager(new GridLayoutManager(this, 3, 0, false));
            final GridSnapHelper snapHelper = new GridSnapHelper();
            snapHelper.columnCount = 1;
            snapHelper.rowCount = 3;
            snapHelper.attachToRecyclerView(this.getBinding().musicRecyclerView);
        }
        this.getBinding().musicRecyclerView.setAdapter(this.getSettingAdapter());
        this.getSettingAdapter().setOnItemClickListener(new MusicItemClickListener(this, 0));
        this.getBinding().musicRecyclerView.setNestedScrollingEnabled(false);
        // Scrolls before playback starts, and again at the end once loadAndPlay has set the
        // current track.
        this.scrollToSelected();
        this.getBinding().playlistRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.getBinding().playlistRecyclerView.setAdapter((MusicAdapter) this.musicAdapterLazy.getValue());
        ((MusicAdapter) this.musicAdapterLazy.getValue()).setOnItemClickListener(new MusicItemClickListener(this, 1));
        this.getBinding().playlistRecyclerView.setNestedScrollingEnabled(false);
        final Settings settings = Settings.INSTANCE;
        final boolean x = settings.isMusicEnabled();
        this.getBinding().musicSwitch.setChecked(x);
        this.getBinding().musicSwitch.setOnCheckedChangeListener(new CheckedChangeListener2(this, 2));
        if (!settings.isMusicEnabled()) {
            this.getBinding().volumeLayout.setVisibility(View.GONE);
        }
        // The stored volume is a 0–1 fraction applied to both channels of an existing player; the
        // seek bar shows it out of 100, so 0.35 shows 35.
        final float z = settings.getVolume();
        final MusicPlayerManager.Companion companion = MusicPlayerManager.Companion;
        final MediaPlayer player = companion.getInstance().getPlayer();
        if (player != null) {
            player.setVolume(z, z);
        }
        this.getBinding().volumeSeekBar.setProgress((int) (z * 100.0f));
        this.getBinding().volumeSeekBar.setOnSeekBarChangeListener(new VolumeChangeListener(0));
        if (settings.isMusicEnabled()) {
            // With pending state 1 the track is always reloaded; otherwise loadAndPlay runs only
            // when nothing is playing, so ongoing playback continues uninterrupted.
            if (((Number) this.pendingStateLazy.getValue()).intValue() == 1) {
                companion.getInstance().loadAndPlay(this);
            } else if (!companion.getInstance().isPlaying()) {
                companion.getInstance().loadAndPlay(this);
            }
            this.scrollToSelected();
        }
        // On API 28 and above, the runnable is posted to the decor view so it runs after the
        // window's current layout pass, and only when a window exists.
        if (Build.VERSION.SDK_INT >= 28) {
            final Window window = this.getWindow();
            View decorView;
            if (window == null) {
                decorView = null;
            } else {
                decorView = window.getDecorView();
            }
            if (decorView != null) {
                decorView.post(new SwitchRunnable(18, decorView, this));
            }
        }
        // The show event is logged only when Assertions.instance is set.
        if (Assertions.instance != null) {
            AnalyticsLogger.log("musicsettings_show", "");
        }
    }

    /** The same close under the back-press handler's name (FragmentBackCallback 20). */
    public final void animateExit() {
        closeWithAnimation();
    }

    public final void closeWithAnimation() {
        // From state 0 this starts both exit animations and marks the state closing. Calls made
        // while closing are ignored, so repeated taps do not restart the animation.
        final int state = this.animationState;
        if (state == 0) {
            this.animationState = this.stateClosing;
            final ValueAnimator animator = ValueAnimator.ofInt(127, 0);
            animator.setDuration(300L);
            animator.addUpdateListener(new DimUpdateListener(this, 1));
            animator.start();
            final AnimatorEndListener listener = new AnimatorEndListener(this, 10);
            if (AdConfig2.isWideLayout(this)) {
                final ViewPropertyAnimator panelAnimator = getBinding().panel.animate();
                final float width = getResources().getDisplayMetrics().widthPixels;
                // The panel leaves toward the side it came from, the left for right-to-left
                // layouts. The listener receives the end of the slide, not the end of the dim
                // animation.
                panelAnimator.translationX(getResources().getConfiguration().getLayoutDirection() == 1 ? -width : width)
                        .setDuration(300L).setListener(listener).start();
                return;
            }
            getBinding().panel.animate().translationY(ScreenUtils.getScreenHeight(this)).setDuration(300L).setListener(listener).start();
            return;
        }
        if (state == this.stateFinished) {
            finish();
        }
    }

    /**
     * Replaces the playlist with this single track, clears the paused flag, plays, and then
     * refreshes the adapter so the rows re-render against the new current track.
     */
    public final void playMusic(String music) {
        final MusicPlayerManager manager = MusicPlayerManager.Companion.getInstance();
        final MusicTrack track = MusicPlayerManager.createTrack(this, music);
        final Playlist playlist = manager.playlist;
        manager.paused = false;
        if (playlist.tracks == null) {
            playlist.tracks = new ArrayList<>();
        }
        playlist.tracks.clear();
        if (playlist.tracks == null) {
            playlist.tracks = new ArrayList<>();
        }
        playlist.tracks.add(track);
        manager.play();
        getSettingAdapter().notifyDataSetChanged();
    }

    /**
     * Finds the first list entry whose music equals the current track's, reading the current track
     * on each step. It passes -1 to the RecyclerView when nothing matches.
     */
    public final void scrollToSelected() {
        final RecyclerView recyclerView = getBinding().musicRecyclerView;
        final Iterator<MusicData> iterator = getMusicDataList().iterator();
        int position = 0;
        while (true) {
            if (!iterator.hasNext()) {
                position = -1;
                break;
            }
            final String music = iterator.next().getMusic();
            final MusicTrack current = MusicPlayerManager.Companion.getInstance().playlist.getCurrent();
            if (Objects.equals(music, current != null ? current.music : null)) {
                break;
            }
            position++;
        }
        recyclerView.scrollToPosition(position);
    }

    public final void resetMusicSwitch() {
        // Restores the switch to full opacity and re-enables it, and shows the volume controls.
        getBinding().musicSwitch.setAlpha(1.0f);
        getBinding().musicSwitch.setEnabled(true);
        getBinding().volumeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void finish() {
        // Drops the activity's exit transition so only the panel's own animations are seen.
        super.finish();
        this.overridePendingTransition(0, 0);
    }

    @Override
    public final void onConfigurationChanged(final Configuration configuration) {
        // Copies the new orientation and the app locale into this activity's resources before they
        // are reapplied.
        this.getResources().getConfiguration().orientation = configuration.orientation;
        this.getResources().getConfiguration().locale = AppLocale.locale;
        this.getResources().updateConfiguration(this.getResources().getConfiguration(),
                this.getResources().getDisplayMetrics());
        super.onConfigurationChanged(configuration);
        // The activity restarts itself rather than adapting in place, passing "from" 0 and a null
        // workout setting. Because finish runs first, onStop sees isFinishing and leaves the music
        // playing.
        this.finish();
        final Intent intent = new Intent(this, MusicSettingActivity.class);
        intent.putExtra("from", 0);
        intent.putExtra("arg_workout_setting_from", (Serializable) null);
        this.startActivity(intent);
        this.overridePendingTransition(0, 0);
    }

    /**
     * Opens the URL with a VIEW intent, targeted at storePackage when its launcher intent exists
     * or when the Play services check returns status 0. A failure in either check is printed and
     * treated as no. If no activity can handle the intent, the exception is printed and nothing
     * opens.
     */
    public final void openMarket(Context context, final String url) {
        final String storePackage = this.storePackage;
        try {
            final Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            intent.setFlags(268435456);
            // Prefer the store app when it is installed or Play services are available.
            boolean useStore = false;
            try {
                if (context.getPackageManager().getLaunchIntentForPackage(storePackage) != null) {
                    useStore = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!useStore) {
                try {
                    final int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
                    useStore = status == 0;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (useStore) {
                intent.setPackage(storePackage);
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        // When music is on, playback restarts on return, since onStop pauses it while the activity
        // stays alive.
        super.onResume();
        if (Settings.INSTANCE.isMusicEnabled()) {
            final MusicPlayerManager.Companion companion = MusicPlayerManager.Companion;
            if (!companion.getInstance().isPlaying()) {
                companion.getInstance().play();
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Pauses only for a stop that is not a finish, so closing the screen keeps the music
        // going.
        if (!this.isFinishing()) {
            MusicPlayerManager.Companion.getInstance().pause();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears every listener registered with MusicDownloader, not only this activity's.
        MusicDownloader.listeners.clear();
        // For pending state 1, the player is stopped, reset, released and detached from its
        // listeners, and the shared instance is nulled, so nothing later reaches the released
        // MediaPlayer through it.
        if (((Number) this.pendingStateLazy.getValue()).intValue() == 1) {
            final MusicPlayerManager.Companion companion = MusicPlayerManager.Companion;
            companion.getInstance().stop();
            final MusicPlayerManager musicPlayer = companion.getInstance();
            final MediaPlayer mediaPlayer = musicPlayer.getPlayer();
            if (mediaPlayer != null) {
                mediaPlayer.reset();
            }
            final MediaPlayer player = musicPlayer.getPlayer();
            if (player != null) {
                player.release();
            }
            musicPlayer.listeners.clear();
            musicPlayer.mediaPlayer = null;
            MusicPlayerManager.instance = null;
        }
    }
}
