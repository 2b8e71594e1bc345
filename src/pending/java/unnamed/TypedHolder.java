/*
 * Bundles many unrelated roles into one class, picked by the integer kind: weak-value caches, a
 * reminder notification, parsing of 4-byte program entries from a table, ad event listeners, an
 * action-mode callback wrapper, a cache-clearing prompt, a continuation that sends or deletes
 * cached crash reports, and small database and entry-map helpers. Each constructor fixes kind and
 * fills primary and secondary with the objects that kind's methods cast them to. A method
 * therefore only works on an instance built by the matching constructor; on any other kind it
 * fails on a cast or acts on the wrong object. Interface methods that no kind needs are empty or
 * only check arguments for null.
 */
package unnamed;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.media.RingtoneManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.work.impl.WorkDatabase;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.zaldadex.workout.framework.feature.me.GeneralSettingsActivity;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.zzagk;
import com.google.android.gms.internal.ads.zzarh;
import com.google.android.gms.internal.ads.zzari;
import com.google.android.gms.internal.ads.zzarr;
import com.google.android.gms.internal.ads.zzarv;
import com.google.android.gms.internal.ads.zzet;
import com.google.android.gms.internal.ads.zzeu;
import com.google.android.gms.internal.ads.zzfj;
import com.google.android.gms.internal.firebase_auth_api.zzaad;
import com.google.android.gms.internal.firebase_auth_api.zzadx;
import com.google.android.gms.internal.firebase_auth_api.zzael;
import com.google.android.gms.internal.firebase_auth_api.zzafd;
import com.google.android.gms.internal.firebase_auth_api.zzahd;
import com.google.android.gms.internal.firebase_auth_api.zzair;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Implements every interface the kinds need at once, so one instance can be handed to any of those
 * APIs, but only the methods for its own kind are meaningful.
 */
public class TypedHolder implements f7, dk4, SuccessContinuation, l92, bp5, n43, kd5, PAGNativeAdInteractionListener, ClickListener, WebViewListener, vk5, PanelController, zzafd, zzarh {
    // kind selects which of the combined behaviours this instance provides
    public final int kind;
    /**
     * What primary and secondary hold depends entirely on kind; there is no common meaning, and
     * most methods cast them without checking.
     */
    public Object primary;
    public Object secondary;

    /**
     * Shared by all instances; glFactory is the listener that the default-kind constructor
     * registers.
     */
    public static final hl4 hlFactory;

    static {
        // glFactory is declared below this block but assigned here, which Java allows; it is set
        // before any constructor can run.
        hlFactory = new hl4();
        glFactory = new gl4();
    }

    public static final gl4 glFactory;

    /**
     * The argument order is second then first, the reverse of the four-argument constructor, so
     * callers must pass secondary before primary here.
     */
    public TypedHolder(int kind, Object second, Object first) {
        this.kind = kind;
        this.secondary = second;
        this.primary = first;
    }

    /**
     * The flag only tells this overload apart from the three-argument one and is never stored.
     */
    public TypedHolder(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Leaves primary and secondary null, so only kinds that never read them can use this form.
     */
    public TypedHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 6 keeps only a Context, which is what the h-style and l-style callbacks expect in
     * primary for some kinds.
     */
    public TypedHolder(Context context) {
        this.kind = 6;
        this.primary = context;
    }

    /**
     * Kind 12 gets a bare HashMap used by a and i without locking. Kind 13 adds a ReentrantLock
     * used by get, put, lock and unlock. Kind 22 pairs a monitor Object with a LinkedHashMap for
     * the entry-map methods. Any other kind gets x84 and ap5 and registers glFactory at once
     * through registerListener.
     */
    public TypedHolder(int kind) {
        this.kind = kind;
        if (kind != 12) {
            if (kind != 13) {
                if (kind != 22) {
                    this.primary = new x84();
                    this.secondary = new ap5();
                    registerListener(glFactory);
                } else {
                    this.primary = new Object();
                    this.secondary = new LinkedHashMap();
                }
            } else {
                this.primary = new HashMap();
                this.secondary = new ReentrantLock();
            }
        } else {
            this.primary = new HashMap();
        }
    }

    /**
     * Kind 26 starts with secondary null and primary set to the Application.
     */
    public TypedHolder(Application application) {
        this.kind = 26;
        this.secondary = null;
        this.primary = application;
    }

    /**
     * Kind 19 keeps the context in primary and the notification data in secondary for
     * showNotification. Creating the two channels here means they exist before the first notify
     * call. Any failure, such as an API level without channels, is only printed, and the instance
     * is still usable.
     */
    public TypedHolder(ReminderNotification notification) {
        this.kind = 19;
        this.secondary = notification;
        Context context = notification.context;
        this.primary = context;
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
            if (notificationManager != null) {
                // A channel is created only when missing, so an existing channel keeps whatever
                // settings it already has. "normal" uses importance 4 (IMPORTANCE_HIGH) with
                // vibration and the default notification sound, while "exercise" uses importance 3
                // (IMPORTANCE_DEFAULT) and is silent with no vibration.
                if (notificationManager.getNotificationChannel("normal") == null) {
                    NotificationChannel notificationChannel = new NotificationChannel("normal", context.getString(R.string.iap_desc), 4);
                    notificationChannel.enableVibration(true);
                    notificationChannel.setSound(RingtoneManager.getDefaultUri(2), Notification.AUDIO_ATTRIBUTES_DEFAULT);
                    notificationManager.createNotificationChannel(notificationChannel);
                }
                if (notificationManager.getNotificationChannel("exercise") == null) {
                    NotificationChannel notificationChannel2 = new NotificationChannel("exercise", context.getString(R.string.iap_desc), 3);
                    notificationChannel2.enableVibration(false);
                    notificationChannel2.setSound(null, null);
                    notificationManager.createNotificationChannel(notificationChannel2);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Kind 3 keeps the ri0 source, which the timeout and config accessors read, and gives primary
     * a HolderBase that points back to this instance.
     */
    public TypedHolder(ri0 source) {
        this.kind = 3;
        this.secondary = source;
        this.primary = new HolderBase(this, 12);
    }

    /**
     * Kind 0 pairs the WorkDatabase with a bl1 built on it; insertInTransaction and
     * getLongPreference cast primary to ye5, so they rely on that relationship.
     */
    public TypedHolder(WorkDatabase workDatabase) {
        this.kind = 0;
        this.primary = workDatabase;
        this.secondary = new bl1(workDatabase);
    }

    /**
     * Kind 23: the 4-byte array behind mj0 is the scratch buffer e refills for each 4-byte entry.
     */
    public TypedHolder(rj6 extractor) {
        this.kind = 23;
        this.secondary = extractor;
        this.primary = new mj0(new byte[4], 4, 2, (byte) 0);
    }

    /**
     * Kind 29 mirrors kind 23 with zzet as the 4-byte scratch reader used by p.
     */
    public TypedHolder(zzarr reader) {
        this.kind = 29;
        this.secondary = reader;
        this.primary = new zzet(new byte[4], 4);
    }

    /**
     * Kind 28: the callback goes in primary, so both C and zza report to the same zzadx.
     */
    public TypedHolder(zzaad api, zzadx callback) {
        this.kind = 28;
        this.primary = callback;
        Objects.requireNonNull(api);
        this.secondary = api;
    }

    /**
     * Kind 25 builds the ad panel and dialog. This instance is passed twice into the MultiHolder
     * and also owns the AdDialog, so the dialog calls back into n to lay out the panel kept in
     * secondary.
     */
    public TypedHolder(String source, k51 config, Context context) {
        this.kind = 25;
        iv7 client = new iv7(new MultiHolder(this, this, config, context));
        pf7 panel = new pf7(source, client, new ee7(), context);
        this.secondary = panel;
        this.primary = new AdDialog(this, context);
    }

    /**
     * Rebuilds a zzahd request from the response's b, a and c fields and sends it through the api
     * in secondary. The callback in primary goes along with it, and this instance is passed as the
     * listener, so zza below can receive a failure string for it.
     */
    @Override
    public void C(zzael response) {
        zzair result = (zzair) response;
        zzahd request = new zzahd(result.b, result.a, Long.valueOf(result.c));
        ((zzaad) secondary).b(request, null, null, result.d, null, (zzadx) primary, this);
    }

    /**
     * Kind 19 only. An empty channelId falls back to "normal", one of the channels the constructor
     * made sure exists. Any exception, such as a missing NotificationManager, is printed and
     * nothing is shown.
     */
    public void showNotification() {
        Context context = (Context) this.primary;
        ReminderNotification notification = (ReminderNotification) this.secondary;
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
            dh4 builder = new dh4(context, TextUtils.isEmpty(notification.channelId) ? "normal" : notification.channelId);
            ArrayList actions = builder.b;
            Notification target = builder.s;
            int smallIcon = notification.smallIconRes;
            // -1 means no resource is set; the builder's default icon is kept, and no large icon
            // is decoded.
            if (smallIcon != -1) {
                target.icon = smallIcon;
            }
            if (notification.largeIconRes != -1) {
                builder.d(BitmapFactory.decodeResource(context.getResources(), notification.largeIconRes));
            }
            builder.e = dh4.b(notification.title);
            bh4 style = new bh4();
            style.b = dh4.b(notification.bigTitle);
            style.c = dh4.b(notification.content);
            builder.e(style);
            builder.f = dh4.b(notification.content);
            // -1 is DEFAULT_ALL (sound, vibration and lights), and flag 1 is FLAG_SHOW_LIGHTS,
            // added with OR so other flags stay set.
            target.defaults = -1;
            target.flags |= 1;
            builder.g = notification.contentIntent;
            builder.n = context.getColor(notification.colorRes);
            builder.c(16, true);
            PendingIntent firstIntent = notification.firstActionIntent;
            // Actions are added only when their intent is non-null, first then second, so with
            // only the second intent set it becomes the only action. Both use icon 0.
            if (firstIntent != null) {
                String firstText = notification.firstActionText;
                actions.add(new xg4(0, firstText, firstIntent));
            }
            PendingIntent secondIntent = notification.secondActionIntent;
            if (secondIntent != null) {
                String secondText = notification.secondActionText;
                actions.add(new xg4(0, secondText, secondIntent));
            }
            builder.i = 1;
            // Posting with the same notificationId again replaces the earlier notification rather
            // than adding a new one.
            notificationManager.notify(notification.notificationId, builder.a());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Kind 12 cache without a lock: values are held weakly, so an entry can later read back as
     * null once its value is collected.
     */
    @Override
    public void a(Object key, Object value) {
        ((HashMap) primary).put(key, new WeakReference(value));
    }

    @Override
    public void b(boolean flag) {
    }

    /**
     * Reads primary as a File and builds work from str2 plus the file's absolute path and parent
     * directory; str is only null-checked. The work runs on scheduler mj5.b, and its result or
     * error is delivered on ej.a to the xy0 in secondary, through zh on success and c42 on error.
     */
    @Override
    public void b(String str, String str2) {
        Objects.requireNonNull(str);
        Objects.requireNonNull(str2);
        File file = (File) this.primary;
        String absolutePath = file.getAbsolutePath();
        Objects.requireNonNull(absolutePath);
        String parent = file.getParent();
        Objects.requireNonNull(parent);
        eb task = new eb(6, str2, absolutePath, parent);
        as5 source = new as5(task, 0);
        dj5 scheduler = mj5.b;
        wu3.F(scheduler, "scheduler is null");
        ou2 observeScheduler = ej.a;
        // When ej.a is null nothing is subscribed; execution falls through to qj6.r with the
        // "scheduler == null" message.
        if (observeScheduler != null) {
            xy0 target = (xy0) this.secondary;
            zh successAction = new zh(target, 9);
            v42 onSuccess = new v42(successAction, 8);
            c42 errorAction = new c42(target);
            v42 onError = new v42(errorAction, 9);
            hy0 observer = new hy0(0, onSuccess, onError);
            try {
                is5 observing = new gs5(observer, observeScheduler);
                try {
                    us5 subscribing = new us5(observing, source);
                    // The observer gets subscribing before the work is scheduled, and the handle
                    // returned by scheduling is then stored into subscribing.b. Disposing the
                    // observer can therefore also cancel the scheduled work.
                    observing.b(subscribing);
                    cp1 scheduled = scheduler.b(subscribing);
                    jn5 disposable = subscribing.b;
                    Objects.requireNonNull(disposable);
                    ip1.b(disposable, scheduled);
                    return;
                } catch (NullPointerException e) {
                    // A NullPointerException passes through unchanged, while any other Throwable
                    // goes to e8.U and is rethrown wrapped in a NullPointerException that keeps it
                    // as the cause; the outer try does the same for failures building gs5.
                    throw e;
                } catch (Throwable e) {
                    e8.U(e);
                    NullPointerException failure = new NullPointerException("subscribeActual failed");
                    failure.initCause(e);
                    throw failure;
                }
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                e8.U(e);
                NullPointerException failure = new NullPointerException("subscribeActual failed");
                failure.initCause(e);
                throw failure;
            }
        }
        qj6.r("scheduler == null");
    }

    @Override
    public void c(ve6 first, b72 second, vj6 third) {
    }

    /**
     * Menu clicks go straight to the wrapped f7 in primary, with no extra work.
     */
    @Override
    public boolean d(g7 actionMode, MenuItem menuItem) {
        return ((f7) primary).d(actionMode, menuItem);
    }

    /**
     * Kind 23 only. The branch runs only when the first value s() reads is 0 and the next has bit
     * 0x80 set. It then skips 6 bytes and treats whatever c() returns, divided by 4, as the number
     * of 4-byte entries; for example, 12 gives three entries.
     */
    @Override
    public void e(zq6 data) {
        rj6 extractor = (rj6) this.secondary;
        SparseArray readers = extractor.g;
        mj0 bits = (mj0) this.primary;
        if (data.s() == 0 && (data.s() & 0x80) != 0) {
            data.F(6);
            int count = data.c() / 4;
            for (int index = 0; index < count; index++) {
                // Each entry is copied into the scratch buffer, and q(0) rewinds it so reading
                // starts at the first bit. For bytes 00 01 E1 00, read most significant bit first,
                // this gives program 1, skips three bits, and reads pid 256.
                data.e(0, 4, bits.d);
                bits.q(0);
                int programNumber = bits.i(16);
                bits.t(3);
                // Program number 0 carries no reader; its 13-bit field is skipped so the loop
                // stays aligned with the next entry.
                if (programNumber == 0) {
                    bits.t(13);
                } else {
                    int pid = bits.i(13);
                    // A pid that already has a reader keeps it, and m counts only readers newly
                    // added here.
                    if (readers.get(pid) == null) {
                        readers.put(pid, new xk5(new ih6(extractor, pid)));
                        extractor.m++;
                    }
                }
            }
            // The reader keyed 0 is dropped unless extractor.a is 2, in which case it stays
            // registered.
            if (extractor.a != 2) {
                readers.remove(0);
            }
        }
    }

    @Override
    public void f(zzfj zzfj, zzagk zzagk, zzarv zzarv) {
    }

    @Override
    public void g(int i, String str) {
        Objects.requireNonNull(str);
    }

    /**
     * Every call builds a fresh object and calls the inner providers' get each time, so nothing is
     * cached. Kind 18 combines a context with a jq6, kind 20 builds an sg5 from fixed parts plus
     * the provided value, and any other kind pairs two jp5 values.
     */
    @Override
    public Object get() {
        switch (kind) {
            case 18:
                Context context = (Context) ((z93) primary).a;
                jq6 value = (jq6) ((a25) secondary).get();
                return new hz4(context, value);
            case 20:
                gp6 gp6Value = new gp6(2);
                wo6 wo6Value = new wo6(0);
                Object provided = ((b25) primary).get();
                b25 provider = (b25) secondary;
                return new sg5(gp6Value, wo6Value, b00.f, (sj5) provided, provider);
            default:
                return new ro5((jp5) ((a25) primary).get(), (jp5) ((a25) secondary).get());
        }
    }

    /**
     * Kind 13: the lock covers only the map lookup; the weak reference is read after unlocking.
     * Null is returned both when the key is absent and when its value has been collected.
     */
    @Override
    public Object get(Object obj) {
        ReentrantLock reentrantLock = (ReentrantLock) this.secondary;
        reentrantLock.lock();
        Reference reference;
        try {
            reference = (Reference) ((HashMap) this.primary).get(obj);
        } finally {
            reentrantLock.unlock();
        }
        if (reference != null) {
            return reference.get();
        }
        return null;
    }

    /**
     * Offers to clear the video cache only when the item's text does not match "0 KB". Confirming
     * is handled by the MultiHolder of kind 11 built from the same context and item.
     */
    @Override
    public void h() {
        Context context = (GeneralSettingsActivity) this.secondary;
        SettingItem item = (SettingItem) this.primary;
        if (!wb3.k(item.valueText, "0 KB")) {
            MultiHolder multiHolder = new MultiHolder(11, context, item);
            new ConfirmDialog(context, Objects.requireNonNull(context.getString(R.string.nm_clear_video_cache)), Objects.requireNonNull(context.getString(R.string.clean_video_cache_tips)), Objects.requireNonNull(context.getString(R.string.delete)), Objects.requireNonNull(context.getString(R.string.don_t_want_to_delete)), multiHolder, null).show();
        }
    }

    /**
     * Same lookup as get, but for kind 12, which has no lock.
     */
    @Override
    public Object i(Object obj) {
        Reference reference = (Reference) ((HashMap) this.primary).get(obj);
        if (reference != null) {
            return reference.get();
        }
        return null;
    }

    @Override
    public void j(String str, String str2, String str3) {
        Objects.requireNonNull(str);
        Objects.requireNonNull(str2);
        wu.b();
    }

    /**
     * Ends an action mode. The wrapped callback runs first; then any pending x callback is
     * removed, a running fade in y is cancelled, and a new fade to alpha 0 is started on v and
     * kept in y. The host is told which mode finished before u is cleared, so it receives the old
     * mode rather than null.
     */
    @Override
    public void k(g7 actionMode) {
        ((f7) primary).k(actionMode);
        kn delegate = (kn) this.secondary;
        if (delegate.w != null) {
            delegate.l.getDecorView().removeCallbacks(delegate.x);
        }
        if (delegate.v != null) {
            vx6 previous = delegate.y;
            if (previous != null) {
                previous.b();
            }
            vx6 animator = lw6.a(delegate.v);
            animator.a(0.0f);
            delegate.y = animator;
            animator.d(new bn(this, 2));
        }
        delegate.n.onSupportActionModeFinished(delegate.u);
        delegate.u = null;
        ViewGroup group = delegate.A;
        WeakHashMap viewTags = lw6.a;
        aw6.c(group);
        delegate.a0();
    }

    @Override
    public void l(String str) {
        // Kind 4 compares against a string resource and turns off fk0.a. Every other kind compares
        // against the string in primary and turns off the flag on ph1. The comparison ignores
        // case, and a mismatch changes nothing.
        switch (this.kind) {
            case 4:
                fk0 setting = (fk0) this.secondary;
                if (str.equalsIgnoreCase(((Context) this.primary).getString(R.string.disable_fcm_autoInit))) {
                    setting.a = false;
                    return;
                }
                return;
            default:
                if (str.equalsIgnoreCase((String) this.primary)) {
                    ((ph1) ((mh1) this.secondary).e).a = false;
                }
        }
    }

    /**
     * Exposes the kind-13 lock so callers can hold it across several get and put calls; because it
     * is reentrant, those calls can lock it again on the same thread.
     */
    @Override
    public void lock() {
        ((ReentrantLock) this.secondary).lock();
    }

    @Override
    public void m(int i) {
    }

    /**
     * Lays out the kind-25 overlay: it fades the backdrop in over 300 ms, rounds the panel with a
     * 16 dp radius, fills the frame with it, and places a 36 dp close button at the top end with 8
     * dp margins. dp values are scaled by display density and truncated; at density 2.625 that
     * gives 42 px, 94 px from 94.5, and 21 px.
     */
    @Override
    public void n(AdDialog adDialog, FrameLayout frameLayout) {
        frameLayout.setBackground(new ColorDrawable(0x66000000));

        frameLayout.setAlpha(0f);
        frameLayout.animate().alpha(1f).setDuration(300).start();
        Context context = frameLayout.getContext();

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        int radiusPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                displayMetrics
        );
        pf7 panel = (pf7) this.secondary;
        panel.setOutlineProvider(new fe7(radiusPx));
        frameLayout.addView(panel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        int buttonSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36f, displayMetrics);
        gc7 deleteAdButton = new gc7(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(buttonSize, buttonSize);
        params.gravity = Gravity.END | Gravity.TOP;
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, displayMetrics);
        params.setMargins(0, margin, margin, 0);
        frameLayout.addView(deleteAdButton, params);
        deleteAdButton.setOnClickListener(new dp5(this, 17));

        // Starting the panel one full screen height down places it entirely below the visible area
        // before it moves up to 0 over 500 ms.
        int screenHpx = panel.getContext().getResources().getDisplayMetrics().heightPixels;

        // slide the panel up from below the screen
        int yOffset = screenHpx;
        Animation animation = new TranslateAnimation(
                0, 0,
                yOffset, 0
        );
        animation.setDuration(500);
        // fillAfter keeps the panel at the end position once the animation stops, rather than
        // jumping back.
        animation.setFillAfter(true);
        panel.startAnimation(animation);
        panel.b(panel.c);
    }

    @Override
    public void o() {

    }

    /**
     * Logs the click under the banner's tag, then reports it to the banner's listener, if set,
     * with type codes "PG" and "NB" and the ad id.
     */
    @Override
    public void onAdClicked() {
        AdLog log = AdLog.getInstance();
        Context context = (Context) this.primary;
        StringBuilder sb = new StringBuilder();
        PangleNativeBanner banner = (PangleNativeBanner) this.secondary;
        aa2.u(sb, banner.tag, ":onAdClicked", log);
        MultiTypeHolder listener = banner.listener;
        if (listener != null) {
            listener.u(context, new AdLoadInfo("PG", "NB", banner.adId));
        }
    }

    @Override
    public void onAdDismissed() {
        AdLog log = AdLog.getInstance();
        aa2.u(new StringBuilder(), ((PangleNativeBanner) this.secondary).tag, ":onAdDismissed", log);
    }

    @Override
    public void onAdShowed() {
        AdLog log = AdLog.getInstance();
        Context context = (Context) this.primary;
        StringBuilder sb = new StringBuilder();
        PangleNativeBanner banner = (PangleNativeBanner) this.secondary;
        aa2.u(sb, banner.tag, ":onAdShowed", log);
        MultiTypeHolder listener = banner.listener;
        if (listener != null) {
            listener.G(context);
        }
    }

    /**
     * All the rewarded-ad callbacks below ignore their argument and act only while engine.d is
     * still the ad in secondary, so events for any other ad are dropped.
     */
    @Override
    public void onClick(ld5 rewardedAd) {
        wa7.e(null, "MyTargetRewardedAdAdapter$AdListener: Ad clicked");
        MultiHolder holder = (MultiHolder) primary;
        wb4 ad = (wb4) secondary;
        vl7 engine = (vl7) holder.c;
        if (engine.d != ad) {
            return;
        }
        tt7.d(((lk7) holder.b).d, "click", 2, null);
        ((c33) engine.l).o();
    }

    @Override
    public void onDismiss(ld5 rewardedAd) {
        wa7.e(null, "MyTargetRewardedAdAdapter$AdListener: Ad dismissed");
        MultiHolder holder = (MultiHolder) primary;
        wb4 ad = (wb4) secondary;
        vl7 engine = (vl7) holder.c;
        if (engine.d != ad) {
            return;
        }
        ((c33) engine.l).b();
    }

    @Override
    public void onDisplay(ld5 rewardedAd) {
        wa7.e(null, "MyTargetRewardedAdAdapter$AdListener: Ad displayed");
        MultiHolder holder = (MultiHolder) primary;
        wb4 ad = (wb4) secondary;
        vl7 engine = (vl7) holder.c;
        if (engine.d != ad) {
            return;
        }
        tt7.d(((lk7) holder.b).d, "show", 1, null);
        ((c33) engine.l).e();
    }

    @Override
    public void onFailedToShow(ld5 rewardedAd) {
        wa7.e(null, "MyTargetRewardedAdAdapter$AdListener: Ad failed to show");
        MultiHolder holder = (MultiHolder) primary;
        wb4 ad = (wb4) secondary;
        vl7 engine = (vl7) holder.c;
        if (engine.d != ad) {
            return;
        }
        ((c33) engine.l).c();
    }

    /**
     * Marks this adapter config as loaded in the engine before forwarding onLoad to the listener
     * of the ad kept in engine.l's b field, so that listener sees the engine already updated.
     */
    @Override
    public void onLoad(ld5 rewardedAd) {
        wa7.e(null, "MyTargetRewardedAdAdapter$AdListener: Ad loaded");
        MultiHolder holder = (MultiHolder) primary;
        wb4 ad = (wb4) secondary;
        lk7 adapterConfig = (lk7) holder.b;
        vl7 engine = (vl7) holder.c;
        if (engine.d != ad) {
            return;
        }
        wa7.e(null, "MediationRewardedAdEngine$AdapterListener: Data from " + adapterConfig.a + " ad network loaded successfully");
        engine.m(adapterConfig, true);
        ld5 loadedAd = (ld5) ((c33) engine.l).b;
        kd5 listener = loadedAd.i;
        if (listener != null) {
            listener.onLoad(loadedAd);
        }
    }

    /**
     * Unlike the other callbacks, this has no engine.d check here; the error and ad are passed to
     * holder.H.
     */
    @Override
    public void onNoAd(k23 error, ld5 rewardedAd) {
        bp7 noAdError = (bp7) error;
        wa7.e(null, "MyTargetRewardedAdAdapter$AdListener: No ad (" + noAdError.b + ")");
        MultiHolder holder = (MultiHolder) primary;
        wb4 ad = (wb4) secondary;
        holder.H(noAdError, ad);
    }

    /**
     * A reward reaches the listener in engine.m only while this ad is current and that listener is
     * set; otherwise it is dropped after logging.
     */
    @Override
    public void onReward(ed5 reward, ld5 rewardedAd) {
        wa7.e(null, "MyTargetRewardedAdAdapter$AdListener: onReward - default");
        MultiHolder holder = (MultiHolder) primary;
        wb4 ad = (wb4) this.secondary;
        vl7 engine = (vl7) holder.c;
        if (engine.d == ad) {
            tt7.d(((lk7) holder.b).d, "reward", 999, null);
            x63 rewardListener = (x63) engine.m;
            if (rewardListener != null) {
                rewardListener.A(reward);
            }
        }
    }

    /**
     * Kind 29 version of e: it returns unless the first value is 0 and the next has bit 128 set.
     * It adds a reader only for new pids, keeps no counter, and always drops the reader keyed 0.
     */
    @Override
    public void p(zzeu data) {
        zzarr reader = (zzarr) this.secondary;
        if (data.K() != 0 || (data.K() & 128) == 0) {
            return;
        }
        data.G(6);
        int count = data.B() / 4;
        int i = 0;
        while (i < count) {
            zzet bits = (zzet) this.primary;
            data.H(0, 4, bits.a);
            bits.d(0);
            int programNumber = bits.h(16);
            bits.f(3);
            if (programNumber == 0) {
                bits.f(13);
            } else {
                int pid = bits.h(13);
                if (reader.f.get(pid) == null) {
                    zzari sectionReader = new zzari(new ih6(reader, pid));
                    reader.f.put(pid, sectionReader);
                }
            }
            i++;
        }
        reader.f.remove(0);
    }

    /**
     * Kind 13 write under the lock; a later write for the same key replaces the weak reference.
     */
    @Override
    public void put(Object obj, Object obj2) {
        ReentrantLock reentrantLock = (ReentrantLock) this.secondary;
        reentrantLock.lock();
        try {
            ((HashMap) this.primary).put(obj, new WeakReference(obj2));
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public boolean q(g7 actionMode, Menu menu) {
        return ((f7) primary).q(actionMode, menu);
    }

    /**
     * Calls aw6.c on the delegate's A view group before the wrapped callback prepares the menu.
     */
    @Override
    public boolean r(g7 actionMode, Menu menu) {
        ViewGroup group = ((kn) this.secondary).A;
        WeakHashMap viewTags = lw6.a;
        aw6.c(group);
        return ((f7) primary).r(actionMode, menu);
    }

    /**
     * Kind 22: the Object in primary is the monitor that guards every access to the LinkedHashMap.
     */
    public boolean containsEntry(r47 key) {
        synchronized (primary) {
            return ((LinkedHashMap) secondary).containsKey(key);
        }
    }

    /**
     * Runs after a yes or no on sending cached crash reports. On false it deletes the matching
     * cached files and the contents of three report folders, then completes controller.q.
     * trySetResult means only the first completion counts. Log levels 2 and 3 are VERBOSE and
     * DEBUG.
     */
    @Override
    public Task then(Object obj) {
        Boolean bool = (Boolean) obj;
        w11 controller = (w11) this.secondary;
        if (!bool) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
            }
            ga2 fileStore = controller.g;
            s11 filter = w11.r;
            for (File file : (List<File>) ga2.p(((File) fileStore.c).listFiles(filter))) {
                file.delete();
            }
            ga2 reportStore = ((g31) controller.m.b).b;
            g31.a(ga2.p(((File) reportStore.e).listFiles()));
            g31.a(ga2.p(((File) reportStore.f).listFiles()));
            g31.a(ga2.p(((File) reportStore.g).listFiles()));
            controller.q.trySetResult(null);
            return Tasks.forResult(null);
        }
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
        }
        boolean send = bool;
        hu0 dataCollection = controller.b;
        if (send) {
            ((TaskCompletionSource) dataCollection.f).trySetResult(null);
            // Completes the task in dataCollection.f, then continues the Task in primary on the
            // executor from controller.e.b with a vq4 continuation holding this.
            return ((Task) this.primary).onSuccessTask((i31) controller.e.b, new vq4(this, 15));
        }
        Objects.requireNonNull(dataCollection);
        eg0.m("An invalid data collection token was used.");
        return null;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 24:
                // Kind 24 reads primary and secondary as the lower and upper m93 bounds.
                return "Bounds{lower=" + (m93) primary + " upper=" + (m93) secondary + "}";

            default:
                return super.toString();

        }
    }

    @Override
    public void unlock() {
        ((ReentrantLock) this.secondary).unlock();
    }

    /**
     * Turns the failure string into a Status with u6.p0 and reports it to the same callback that C
     * passes along.
     */
    @Override
    public void zza(String str) {
        Status status = u6.p0(str);
        ((zzadx) this.primary).c(status);
    }

    /**
     * Kind 3: this reads and writes field d of the ri0's a, so the setting is shared with anything
     * else holding that ri0.
     */
    public void setTimeoutMillis(long millis) {
        ((ri0) secondary).a.d = millis;
    }

    public long getTimeoutMillis() {
        return ((ri0) secondary).a.d;
    }

    public pi0 getInnerConfig() {
        return ((ri0) secondary).a.c;
    }

    /**
     * Matches are copied out first and removed in a second loop, since removing while iterating
     * entrySet would throw. Insertion order is kept; for example, keys x/1 and y/2 with id "x"
     * remove only x/1. The removed values are passed through sp0.X0 and returned.
     */
    public List removeMatching(String id) {
        Objects.requireNonNull(id);
        synchronized (primary) {
            Map matchingMap = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) secondary).entrySet()) {
                if (wb3.k(((r47) entry.getKey()).a, id)) {
                    matchingMap.put(entry.getKey(), entry.getValue());
                }
            }
            for (r47 key : (Set<r47>) matchingMap.keySet()) {
                ((LinkedHashMap) this.secondary).remove(key);
            }
            return sp0.X0((Iterable) matchingMap.values());

        }
    }

    /**
     * Synchronizes on this, not on primary. The unmodifiable copy is made once and then reused, so
     * later changes to the HashMap in primary never appear in it.
     */
    public synchronized Map snapshotMap() {
        Map map = (Map) secondary;
        if (map == null) {
            map = Collections.unmodifiableMap(new HashMap((HashMap) primary));
            this.secondary = map;
        }
        return (Map) map;
    }

    /**
     * b and c run before the write, u runs only if n returns without throwing, and q runs in every
     * case; a failing write therefore skips u and propagates after q.
     */
    public void insertInTransaction(mx4 entry) {
        ye5 database = (ye5) this.primary;
        database.b();
        database.c();
        try {
            ((bl1) secondary).n(entry);
            database.u();
        } finally {
            database.q();
        }
    }

    /**
     * Every listener is added to x84. hl4 listeners are also registered whole with ap5, while fl4
     * listeners register only their j field, and other types go to x84 alone.
     */
    public void registerListener(m57 listener) {
        ap5 registry = (ap5) this.secondary;
        ((x84) this.primary).h(listener);
        if (listener instanceof hl4) {
            registry.j((hl4) listener);
        } else if (listener instanceof fl4) {
            registry.k(((fl4) listener).j);
        }
    }

    /**
     * The lookup and the insert share the monitor, so two threads asking for the same key receive
     * the same az5.
     */
    public az5 getOrCreateEntry(r47 key) {
        synchronized (primary) {
            Map map = (Map) secondary;
            Object obj = map.get(key);
            if (obj == null) {
                obj = new az5(key);
                map.put(key, obj);
            }
            return (az5) obj;
        }
    }

    /**
     * Ignored unless request is still engine.d; otherwise it logs the network and error and marks
     * the network as failed through m(network, false).
     */
    public void reportNoData(bp7 error, xb4 request) {
        lk7 network = (lk7) primary;
        jl7 engine = (vl7) secondary;
        if (engine.d != request) {
            return;
        }
        String adNetwork = network.a;
        wa7.e(null, "MediationStandardAdEngine: No data from " + adNetwork + " ad network - " + error);
        engine.m(network, false);
    }

    /**
     * Returns null both when no row matches the key and when its long_value is NULL. The key is
     * bound to parameter 1, not spliced into the SQL, and the cursor and query are released even
     * if reading throws.
     */
    public Long getLongPreference(String key) {
        ye5 database = (ye5) primary;
        bf5 query = bf5.b(1, "SELECT long_value FROM Preference where `key`=?");
        query.v(1, key);
        database.b();
        Cursor cursor = u6.M(database, query);
        try {
            Long valueOf = null;
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                valueOf = Long.valueOf(cursor.getLong(0));
            }
            return valueOf;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns null when the key was absent; the removal uses the same monitor as the other
     * entry-map methods.
     */
    public az5 removeEntry(r47 key) {
        az5 entry;
        synchronized (primary) {
            entry = (az5) ((LinkedHashMap) secondary).remove(key);
            return entry;
        }
    }
}
