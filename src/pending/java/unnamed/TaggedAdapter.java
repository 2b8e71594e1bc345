/*
 * Each constructor sets a type tag and fills two untyped slots, primary and secondary, with the
 * objects a group of methods later casts them to, so a method works only on an instance built for
 * its own layout. The roles are relaying ad events to the current listener, forwarding fragment
 * lifecycle events to parent managers, storing cached-file metadata in SQLite, building media
 * renderers, looking up and parsing WebVTT cues, writing files through a backup, releasing keyed
 * locks and resuming purchase queries. Some methods rewrite a slot for later calls:
 * createMetadataTable stores the table name, and setupActivityLayout creates the web layout that
 * handleBackPressed and destroyWebView use.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.work.impl.WorkDatabase_Impl;

import com.android.billingclient.api.Purchase;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.zzcdk;
import com.google.android.gms.internal.firebase_auth_api.zzaaa;
import com.google.android.gms.internal.firebase_auth_api.zzaad;
import com.google.android.gms.internal.firebase_auth_api.zzadx;
import com.google.android.gms.internal.firebase_auth_api.zzael;
import com.google.android.gms.internal.firebase_auth_api.zzafd;
import com.google.android.gms.internal.firebase_auth_api.zzahd;
import com.google.android.gms.internal.firebase_auth_api.zzaip;
import com.google.common.util.concurrent.ListenableFuture;
import com.my.target.common.MyTargetActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.Reference;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import androidx.fragment.app.FragmentManager;
import kotlinx.coroutines.android.HandlerDispatcher;

public final class TaggedAdapter
	implements OnUserEarnedRewardListener, NameCallback, FutureCallable, ManifestParser, ListResultListener, NativeAdListener,
	           PAGInterstitialAdInteractionListener, DataCallback, ResumeCallback, CueTimeline, CueParser, ActivityEngine, zzafd
{
	/**
	 * Column order matters: readEntries reads index 0 as the name, index 1 as the length and index
	 * 2 as the last touch timestamp.
	 */
	public static final String[] columns = {"name", "length", "last_touch_timestamp"};
	/**
	 * Fixed at construction; clearFlag and toString switch on it, and the int constructor uses it
	 * to choose which containers to create.
	 */
	public final int type;
	/**
	 * Holds whatever the chosen constructor put here; its real type is known only from the method
	 * that casts it, and some methods replace it later.
	 */
	public Object secondary;
	/**
	 * Like secondary, untyped; each method casts it to the type its constructor stored.
	 */
	public Object primary;

	/**
	 * Builds fresh containers for the variants that need them. In the default branch secondary is
	 * assigned first because the HandlerDispatcher in primary is built around that same
	 * main-looper Handler.
	 */
	public TaggedAdapter(int variant) {
		this.type = variant;
		switch (variant) {
			case 6:
				primary = new HashMap<>();
				secondary = new ArrayList<>();
				break;
			// releaseLock expects this layout: a map from key to LockEntry in primary and, in
			// secondary, an AdHost whose own primary is the deque used as a pool.
			case 9:
				primary = new HashMap<>();
				secondary = new AdHost(18);
				break;
			// clearAndFormat expects this layout: a per-thread value in primary and a list in
			// secondary.
			case 15:
				primary = new ThreadLocal<>();
				secondary = new ArrayList<>();
				break;
			case 21:
				primary = new LinkedHashMap<>();
				secondary = new LinkedHashMap<>();
				break;
			// parseWebVtt reuses this buffer and CSS parser on every call, resetting them first,
			// so one instance handles one input at a time.
			case 24:
				primary = new ParsableByteArray();
				secondary = new WebvttCssParser();
				break;
			default:
				secondary = new Handler(Looper.getMainLooper());
				primary = new HandlerDispatcher(
					(Handler) secondary,
					15
				);
				break;
		}
	}

	/**
	 * Note the order: first goes into secondary and second into primary, the reverse of the
	 * four-argument overload.
	 */
	public TaggedAdapter(int variant, Object first, Object second) {
		this.type = variant;
		secondary = first;
		primary = second;
	}

	/**
	 * Stores first in primary and second in secondary; flag is never read and only selects this
	 * overload.
	 */
	public TaggedAdapter(int variant, Object first, Object second, boolean flag) {
		this.type = variant;
		primary = first;
		secondary = second;
	}

	/**
	 * Both slots stay null; only the type is set.
	 */
	public TaggedAdapter(int variant, boolean flag) {
		this.type = variant;
	}

	/**
	 * Layout for createRenderers: the context in primary and the codec selector shared by the
	 * video and audio renderers in secondary.
	 */
	public TaggedAdapter(Context context) {
		this.type = 8;
		primary = context;
		secondary = new CodecSelector(3);
	}

	/**
	 * getDependentWorkIds queries the database in primary; the insertion adapter in secondary is
	 * bound to the same database.
	 */
	public TaggedAdapter(WorkDatabase_Impl workDatabase) {
		this.type = 0;
		primary = workDatabase;
		secondary = new InsertionAdapter(workDatabase, 0);
	}

	/**
	 * The map in secondary is wrapped so that individual calls on it are synchronized.
	 */
	public TaggedAdapter(MapOwner owner) {
		this.type = 19;
		secondary = Collections.synchronizedMap(new HashMap<>());
		primary = owner;
	}

	/**
	 * The client must not be null; the callback may be, and method C later passes it on.
	 */
	public TaggedAdapter(zzaad client, zzadx callback) {
		this.type = 28;
		primary = callback;
		Objects.requireNonNull(client);
		secondary = client;
	}

	/**
	 * getClass here only forces a NullPointerException for a null provider. The NodeBase in
	 * secondary is the root that recordHits and evictAndCheck walk from.
	 */
	public TaggedAdapter(MapProvider mapProvider) {
		this.type = 13;
		mapProvider.getClass();
		primary = mapProvider;
		secondary = new NodeBase(7);
	}

	/**
	 * The dispatch methods iterate this copy-on-write list, so they see a snapshot even if
	 * callbacks are added during dispatch.
	 */
	public TaggedAdapter(FragmentManager fragmentManager) {
		this.type = 12;
		primary = fragmentManager;
		secondary = new CopyOnWriteArrayList<>();
	}

	/**
	 * The backup sits beside the base file with ".bak" appended, so "dir/state" gets
	 * "dir/state.bak"; openForWrite moves the old file there.
	 */
	public TaggedAdapter(File baseFile) {
		this.type = 3;
		primary = baseFile;
		secondary = new File(baseFile.getPath() + ".bak");
	}

	/**
	 * Only primary is set; secondary stays null.
	 */
	public TaggedAdapter(Object delegate, int variant) {
		this.type = variant;
		primary = delegate;
	}

	/**
	 * The listener is wrapped in a BridgeClient that becomes primary; secondary gets a separate
	 * CallbackSet.
	 */
	public TaggedAdapter(ConfigBuilder listener) {
		this.type = 16;
		BridgeClient bridgeClient = new BridgeClient(listener);
		secondary = new CallbackSet(2);
		primary = bridgeClient;
	}

	/**
	 * Logs the query type held in primary, then fails the continuation only while it is still
	 * incomplete, so a continuation already resumed by another callback is not resumed again.
	 */
	@Override
	public void onPurchaseQueryInitFailed(String s) {
		Log.e(
			"IapManager",
			"queryPurchaseByType " + (String) primary + " initFailed: " + s
		);
		SuspendContinuation continuation = (SuspendContinuation) secondary;
		if (continuation.getState() instanceof IncompleteState) {
			ResultWrapper failure = new ResultWrapper(new FailureResult(new Exception(s)));
			continuation.resumeWith(failure);
		}
	}

	/**
	 * A non-empty e field marks the error path: the callback's k receives a zzaaa built from e and
	 * d. Otherwise a zzahd built from b, a and c (boxed as a Long) goes to the client's b, with
	 * this instance as the last argument.
	 */
	@Override
	public void C(zzael result) {
		zzadx callback = (zzadx) primary;
		zzaip purchaseResult = (zzaip) result;
		if (!TextUtils.isEmpty(purchaseResult.e)) {
			callback.k(
				new zzaaa(
					purchaseResult.e,
					purchaseResult.d,
					null
				)
			);
		} else {
			zzahd user = new zzahd(
				purchaseResult.b,
				purchaseResult.a,
				Long.valueOf(purchaseResult.c)
			);
			((zzaad) secondary).b(user, null, null, Boolean.FALSE, null, callback, this);
		}
	}

	/**
	 * Walks down from the root one level per event, so the list is treated as a path. Matching
	 * children are reused and tagged with the channel id until the first miss, after which every
	 * later event gets a new child. Example: for root→A→B and events [A, C, D], A is reused, C is
	 * created under A and D under C.
	 */
	public void recordHits(long channelId, List<PointerNode> events) {
		events.getClass();
		NodeBase cursor = (NodeBase) secondary;
		int size = events.size();
		boolean appended = true;
		for (int i1 = 0; i1 < size; i1++) {
			PointerNode event = events.get(i1);
			if (appended) {
				NodeArray childrenArray = (NodeArray) cursor.target;
				int childCount = childrenArray.size;
				Node found = null;
				// A linear scan of this level's children; the first child whose pointerNode equals
				// the event wins, so duplicate children are never reached.
				if (childCount > 0) {
					Object[] children = childrenArray.content;
					int index = 0;
					do {
						Object candidate = children[index];
						if (Equality.areEqual(((Node) candidate).pointerNode, event)) {
							found = (Node) candidate;
							break;
						}
					} while (++index < childCount);
				}
				Node existing = found;
				if (existing != null) {
					NodeArray timestamps = existing.pointerIds;
					existing.isIn = true;
					// Adds the channel id only if it is absent, so recording the same path twice
					// for one channel leaves a single id per node.
					if (!timestamps.contains(new PointerId(channelId))) {
						timestamps.add(new PointerId(channelId));
					}
					cursor = existing;
					continue;
				}
				// After one miss the new child has no children, so later events cannot match and
				// are appended directly without searching.
				appended = false;
			}
			Node child = new Node(event);
			PointerId timestamp = new PointerId(channelId);
			child.pointerIds.add(timestamp);
			((NodeArray) cursor.target).add(child);
			cursor = child;
		}
	}

	/**
	 * The value must not be null (getClass throws on null). ArrayList.remove(Object) removes only
	 * the first matching key from the list in secondary.
	 */
	public void putAndRemoveKey(Object value, String key) {
		HashMap<String, Object> values = (HashMap<String, Object>) primary;
		value.getClass();
		values.put(key, value);
		((ArrayList<String>) secondary).remove(key);
	}

	@Override
	public void onAdLoadFailed(NoAdReason reason, NativeAdHandle ad) {
		AdLog.debug(null, "MyTargetNativeAdAdapter: No ad (" + reason.message + ")");
		((NativeAdMediationListener) primary).onNoAd(reason, (MyTargetNativeAdapter) secondary);
	}

	@Override
	public void onAdEmpty(NativeAdHandle ad) {
	}

	/**
	 * Unlike the event relays below, this does not compare the engine's current adapter; it
	 * forwards to the close listener of whatever native ad the engine holds, and does nothing when
	 * none is set.
	 */
	public void onAdShouldCloseManually(NativeAdHandle ad) {
		AdLog.debug(null, "MyTargetNativeAdAdapter: the ad [" + ad + "] should close manually");
		MediationNativeAdEngine adMobHelper = (MediationNativeAdEngine) ((NativeAdMediationListener) primary).engine;
		NativeAdHandle rewardedAd = adMobHelper.nativeAd;
		TaggedAdapter delegate = rewardedAd.closeListener;
		if (delegate == null) {
			return;
		}
		delegate.onAdShouldCloseManually(rewardedAd);
	}

	/**
	 * Always returns video, audio, text, metadata and camera-motion renderers in that order; only
	 * the audio sink capabilities differ. In order of precedence, they come from a global surround
	 * setting on certain manufacturers at SDK 17 or above, from the direct-playback encodings on
	 * TVs or automotive devices at SDK 29 or above, or from the HDMI plug broadcast, falling back
	 * to the defaults.
	 */
	public Renderer[] createRenderers(
		Handler handler,
		RendererListener videoListener,
		RendererListener audioListener,
		RendererListener textListener,
		RendererListener metadataListener
	) {
		ArrayList<Renderer> renderers = new ArrayList<Renderer>();
		Context context = (Context) primary;
		CodecSelector audioSink = (CodecSelector) secondary;

		VideoRenderer videoRenderer = new VideoRenderer(context, audioSink, handler, videoListener);
		renderers.add(videoRenderer);

		ConfigBuilder builder = new ConfigBuilder(12);
		AudioCapabilities audioCapabilities = AudioCapabilities.DEFAULT;
		builder.capabilities = audioCapabilities;
		builder.offloadProvider = AudioSinkDefaults.DEFAULT_OFFLOAD;

		// Read once up front; the intent, which may be null, is used only by the HDMI fallback
		// after the two device-specific branches.
		Intent hdmiIntent = PlatformUtil.registerReceiver(context, null, new IntentFilter(
			"android.media.action.HDMI_AUDIO_PLUG"
		));

		int releaseVersion = PlatformUtil.sdkInt;
		if (releaseVersion >= 17) {
			String deviceManufacturer = PlatformUtil.manufacturer;
			// Only these two manufacturer strings are checked; on other devices the setting is
			// never read.
			if ("Amazon".equals(deviceManufacturer)
				|| "Xiaomi".equals(deviceManufacturer)) {
				int externalSurroundSound = Settings.Global.getInt(
					context.getContentResolver(),
					"external_surround_sound_enabled",
					0
				);
				// Only the value 1 selects surround; any other value, including the default 0 for
				// a missing setting, falls through to the later checks.
				if (externalSurroundSound == 1) {
					audioCapabilities = AudioCapabilities.SURROUND;
					builder.capabilities = audioCapabilities;
					// Every path fills in an empty processor chain when the builder has none, so
					// the sink is never built without one.
					if ((AudioProcessorChain) builder.processorChain == null) {
						builder.processorChain = new AudioProcessorChain(new AudioProcessor[0]);
					}
					AudioSink audioConfigurator = new AudioSink(builder);
					renderers.add(new AudioRenderer(
						context,
						audioSink,
						handler,
						audioListener,
						audioConfigurator
					));
					renderers.add(new TextRenderer(
						textListener,
						handler.getLooper()
					));
					renderers.add(new MetadataRenderer(
						metadataListener,
						handler.getLooper()
					));
					renderers.add(new CameraMotionRenderer());
					return (Renderer[]) renderers.toArray(new Renderer[0]);
				}
			}
		}

		// Needs SDK 29 or above and either a TV or the automotive system feature; the encodings
		// then come from DirectPlaybackHelper with a channel limit of 8.
		if (releaseVersion >= 29
			&& (PlatformUtil.isTv(context)
				|| releaseVersion >= 23
				&& context.getPackageManager().hasSystemFeature(
					"android.hardware.type.automotive"
				))) {
			audioCapabilities = new AudioCapabilities(DirectPlaybackHelper.getSupportedEncodings(), 8);
			builder.capabilities = audioCapabilities;
			if ((AudioProcessorChain) builder.processorChain == null) {
				builder.processorChain = new AudioProcessorChain(new AudioProcessor[0]);
			}
			AudioSink audioConfigurator = new AudioSink(builder);
			renderers.add(new AudioRenderer(
				context,
				audioSink,
				handler,
				audioListener,
				audioConfigurator
			));
			renderers.add(new TextRenderer(
				textListener,
				handler.getLooper()
			));
			renderers.add(new MetadataRenderer(
				metadataListener,
				handler.getLooper()
			));
			renderers.add(new CameraMotionRenderer());
			return (Renderer[]) renderers.toArray(new Renderer[0]);
		}

		// A missing intent or a plug state of 0 leaves the defaults. Otherwise the broadcast's
		// encodings are used, with 8 as the channel count when that extra is absent.
		if (hdmiIntent != null && hdmiIntent.getIntExtra(
			"android.media.extra.AUDIO_PLUG_STATE",
			0
		) != 0) {
			audioCapabilities = new AudioCapabilities(
				hdmiIntent.getIntArrayExtra("android.media.extra.ENCODINGS"),
				hdmiIntent.getIntExtra(
					"android.media.extra.MAX_CHANNEL_COUNT",
					8
				)
			);
		}

		// Throws if the capabilities are somehow null before they are handed to the sink builder.
		audioCapabilities.getClass();
		builder.capabilities = audioCapabilities;
		if ((AudioProcessorChain) builder.processorChain == null) {
			builder.processorChain = new AudioProcessorChain(new AudioProcessor[0]);
		}

		AudioSink audioConfigurator = new AudioSink(builder);
		renderers.add(new AudioRenderer(
			context,
			audioSink,
			handler,
			audioListener,
			audioConfigurator
		));
		renderers.add(new TextRenderer(
			textListener,
			handler.getLooper()
		));
		renderers.add(new MetadataRenderer(
			metadataListener,
			handler.getLooper()
		));
		renderers.add(new CameraMotionRenderer());
		return (Renderer[]) renderers.toArray(new Renderer[0]);
	}

	/**
	 * Events count only while this adapter is still the engine's current adapter, so callbacks
	 * from a replaced adapter are dropped. The "show" stat is tracked before the app listener is
	 * told.
	 */
	@Override
	public void onAdShown(NativeAdHandle ad) {
		AdLog.debug(null, "MyTargetNativeAdAdapter: Ad shown");
		NativeAdMediationListener adLoader = (NativeAdMediationListener) primary;
		MyTargetNativeAdapter listener = (MyTargetNativeAdapter) secondary;
		MediationNativeAdEngine activeHelper = (MediationNativeAdEngine) adLoader.engine;
		if (activeHelper.currentAdapter == listener) {
			StatTracker.track(((NetworkData) adLoader.networkData).stats, "show", 1, null);
			NativeAdHandle shownAd = activeHelper.nativeAd;
			NativeAdListener adEventListener = shownAd.listener;
			if (adEventListener != null) {
				adEventListener.onAdShown(shownAd);
			}
		}
	}

	/**
	 * Lets the root process its children first and stops with false if that reports no change.
	 * Otherwise every child runs the main pass, then every child runs the final pass, without
	 * stopping early at the first change. The root then drops expired entries, and the result is
	 * true if either child pass reported a change.
	 */
	public boolean evictAndCheck(PointerEventData counts, boolean expiredOnly) {
		NodeBase cursor = (NodeBase) secondary;
		LinkedHashMap pathsById = (LinkedHashMap) counts.changes;
		LayoutPosition parentsById = (LayoutPosition) primary;
		boolean changed = cursor.processChildren(pathsById, parentsById, counts, expiredOnly);
		NodeArray children = (NodeArray) cursor.target;
		if (changed) {
			int childCount = children.size;
			boolean removed = false;
			if (childCount > 0) {
				Object[] nodes = children.content;
				int index = 0;
				boolean childChanged = false;
				do {
					Node node = (Node) nodes[index];
					// Each child's result is ORed in rather than returned at once, so all children
					// run even after one reports a change.
					if (node.dispatchMainPass(pathsById, parentsById, counts, expiredOnly)) {
						childChanged = true;
					}
				} while (++index < childCount);
				removed = childChanged;
			}

			// The size is read again because the main pass may have changed the child array.
			childCount = children.size;
			boolean subtreeChanged = false;
			if (childCount > 0) {
				Object[] nodes = children.content;
				int index = 0;
				boolean childChanged = false;
				do {
					Node node = (Node) nodes[index];
					if (node.dispatchFinalPass(counts)) {
						childChanged = true;
					}
				} while (++index < childCount);
				subtreeChanged = childChanged;
			}

			// Runs whenever the root reported a change, even if neither child pass did.
			cursor.removeExpired(counts);
			if (subtreeChanged || removed) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Gated on the current adapter like onAdShown, but no stat is tracked for a pause.
	 */
	@Override
	public void onVideoPaused(NativeAdHandle ad) {
		AdLog.debug(null, "MyTargetNativeAdAdapter: Video paused");
		NativeAdMediationListener adLoader = (NativeAdMediationListener) primary;
		MyTargetNativeAdapter listener = (MyTargetNativeAdapter) secondary;
		MediationNativeAdEngine activeHelper = (MediationNativeAdEngine) adLoader.engine;
		if (activeHelper.currentAdapter == listener) {
			NativeAdHandle videoAd = activeHelper.nativeAd;
			NativeAdListener adEventListener = videoAd.listener;
			if (adEventListener != null) {
				adEventListener.onVideoPaused(videoAd);
			}
		}
	}

	/**
	 * Forwards to the parent manager's dispatcher before this manager's callbacks, passing true;
	 * each ancestor does the same, so the event climbs the whole parent chain, top-most first. The
	 * host must not be null.
	 */
	public void dispatchStart(FragmentHost host, boolean skipParents) {
		host.getClass();
		FragmentManager fragmentManager = (FragmentManager) primary;
		FragmentHost parentHost = fragmentManager.parent;
		if (parentHost != null) {
			FragmentManager parentFragmentManager = parentHost.getParentFragmentManager();
			parentFragmentManager.lifecycleDispatcher.dispatchStart(host, true);
		}

		CopyOnWriteArrayList<Object> callbacks = (CopyOnWriteArrayList<Object>) secondary;
		Iterator<Object> iterator = callbacks.iterator();
		if (iterator.hasNext()) {
			Object holder = iterator.next();
			if (holder == null) {
				if (skipParents) {
					throw null;
				}
				throw null;
			} else {
				Throwing.castError();
			}
		}
	}

	/**
	 * Same parent-first forwarding as dispatchStart; the activity read below is fetched but never
	 * used.
	 */
	public void dispatchStop(FragmentHost host, boolean skipParents) {
		host.getClass();
		FragmentManager fragmentManager = (FragmentManager) primary;
		HostActivity application = fragmentManager.hostCallback.activity;
		FragmentHost parentHost = fragmentManager.parent;
		if (parentHost != null) {
			FragmentManager parentFragmentManager = parentHost.getParentFragmentManager();
			parentFragmentManager.lifecycleDispatcher.dispatchStop(host, true);
		}

		CopyOnWriteArrayList<Object> callbacks = (CopyOnWriteArrayList<Object>) secondary;
		Iterator<Object> iterator = callbacks.iterator();
		if (iterator.hasNext()) {
			Object holder = iterator.next();
			if (holder == null) {
				if (skipParents) {
					throw null;
				}
				throw null;
			} else {
				Throwing.castError();
			}
		}
	}

	public void dispatchPause(FragmentHost host, boolean skipParents) {
		host.getClass();
		FragmentManager fragmentManager = (FragmentManager) primary;
		FragmentHost parentHost = fragmentManager.parent;
		if (parentHost != null) {
			FragmentManager parentFragmentManager = parentHost.getParentFragmentManager();
			parentFragmentManager.lifecycleDispatcher.dispatchPause(host, true);
		}

		CopyOnWriteArrayList<Object> callbacks = (CopyOnWriteArrayList<Object>) secondary;
		Iterator<Object> iterator = callbacks.iterator();
		if (iterator.hasNext()) {
			Object holder = iterator.next();
			if (holder == null) {
				if (skipParents) {
					throw null;
				}
				throw null;
			} else {
				Throwing.castError();
			}
		}
	}

	public void dispatchResume(FragmentHost host, boolean skipParents) {
		host.getClass();
		FragmentManager fragmentManager = (FragmentManager) primary;
		FragmentHost parentHost = fragmentManager.parent;
		if (parentHost != null) {
			FragmentManager parentFragmentManager = parentHost.getParentFragmentManager();
			parentFragmentManager.lifecycleDispatcher.dispatchResume(host, true);
		}

		CopyOnWriteArrayList<Object> callbacks = (CopyOnWriteArrayList<Object>) secondary;
		Iterator<Object> iterator = callbacks.iterator();
		if (iterator.hasNext()) {
			Object holder = iterator.next();
			if (holder == null) {
				if (skipParents) {
					throw null;
				}
				throw null;
			} else {
				Throwing.castError();
			}
		}
	}

	public void dispatchSaveState(FragmentHost host, boolean skipParents) {
		host.getClass();
		FragmentManager fragmentManager = (FragmentManager) primary;
		FragmentHost parentHost = fragmentManager.parent;
		if (parentHost != null) {
			FragmentManager parentFragmentManager = parentHost.getParentFragmentManager();
			parentFragmentManager.lifecycleDispatcher.dispatchSaveState(host, true);
		}

		CopyOnWriteArrayList<Object> callbacks = (CopyOnWriteArrayList<Object>) secondary;
		Iterator<Object> iterator = callbacks.iterator();
		if (iterator.hasNext()) {
			Object holder = iterator.next();
			if (holder == null) {
				if (skipParents) {
					throw null;
				}
				throw null;
			} else {
				Throwing.castError();
			}
		}
	}

	public void dispatchDestroy(FragmentHost host, boolean skipParents) {
		host.getClass();
		FragmentManager fragmentManager = (FragmentManager) primary;
		FragmentHost parentHost = fragmentManager.parent;
		if (parentHost != null) {
			FragmentManager parentFragmentManager = parentHost.getParentFragmentManager();
			parentFragmentManager.lifecycleDispatcher.dispatchDestroy(host, true);
		}

		CopyOnWriteArrayList<Object> callbacks = (CopyOnWriteArrayList<Object>) secondary;
		Iterator<Object> iterator = callbacks.iterator();
		if (iterator.hasNext()) {
			Object holder = iterator.next();
			if (holder == null) {
				if (skipParents) {
					throw null;
				}
				throw null;
			} else {
				Throwing.castError();
			}
		}
	}

	public void dispatchCreate(FragmentHost host, boolean skipParents) {
		host.getClass();
		FragmentManager fragmentManager = (FragmentManager) primary;
		HostActivity application = fragmentManager.hostCallback.activity;
		FragmentHost parentHost = fragmentManager.parent;
		if (parentHost != null) {
			FragmentManager parentFragmentManager = parentHost.getParentFragmentManager();
			parentFragmentManager.lifecycleDispatcher.dispatchCreate(host, true);
		}

		CopyOnWriteArrayList<Object> callbacks = (CopyOnWriteArrayList<Object>) secondary;
		Iterator<Object> iterator = callbacks.iterator();
		if (iterator.hasNext()) {
			Object holder = iterator.next();
			if (holder == null) {
				if (skipParents) {
					throw null;
				}
				throw null;
			} else {
				Throwing.castError();
			}
		}
	}

	public void dispatchRestart(FragmentHost host, boolean skipParents) {
		host.getClass();
		FragmentManager fragmentManager = (FragmentManager) primary;
		FragmentHost parentHost = fragmentManager.parent;
		if (parentHost != null) {
			FragmentManager parentFragmentManager = parentHost.getParentFragmentManager();
			parentFragmentManager.lifecycleDispatcher.dispatchRestart(host, true);
		}

		CopyOnWriteArrayList<Object> callbacks = (CopyOnWriteArrayList<Object>) secondary;
		Iterator<Object> iterator = callbacks.iterator();
		if (iterator.hasNext()) {
			Object holder = iterator.next();
			if (holder == null) {
				if (skipParents) {
					throw null;
				}
				throw null;
			} else {
				Throwing.castError();
			}
		}
	}

	public void dispatchConfigChanged(FragmentHost host, boolean skipParents) {
		host.getClass();
		FragmentManager fragmentManager = (FragmentManager) primary;
		FragmentHost parentHost = fragmentManager.parent;
		if (parentHost != null) {
			FragmentManager parentFragmentManager = parentHost.getParentFragmentManager();
			parentFragmentManager.lifecycleDispatcher.dispatchConfigChanged(host, true);
		}

		CopyOnWriteArrayList<Object> callbacks = (CopyOnWriteArrayList<Object>) secondary;
		Iterator<Object> iterator = callbacks.iterator();
		if (iterator.hasNext()) {
			Object holder = iterator.next();
			if (holder == null) {
				if (skipParents) {
					throw null;
				}
				throw null;
			} else {
				Throwing.castError();
			}
		}
	}

	/**
	 * Same parent-first forwarding, with the saved bundle passed up unchanged.
	 */
	public void dispatchCreateWithBundle(
		FragmentHost host,
		Bundle bundle,
		boolean skipParents
	) {
		host.getClass();
		FragmentManager fragmentManager = (FragmentManager) primary;
		FragmentHost parentHost = fragmentManager.parent;
		if (parentHost != null) {
			FragmentManager parentFragmentManager = parentHost.getParentFragmentManager();
			parentFragmentManager.lifecycleDispatcher.dispatchCreateWithBundle(host, bundle, true);
		}

		CopyOnWriteArrayList<Object> callbacks = (CopyOnWriteArrayList<Object>) secondary;
		Iterator<Object> iterator = callbacks.iterator();
		if (iterator.hasNext()) {
			Object holder = iterator.next();
			if (holder == null) {
				if (skipParents) {
					throw null;
				}
				throw null;
			} else {
				Throwing.castError();
			}
		}
	}

	public void dispatchActivityResult(FragmentHost host, boolean skipParents) {
		host.getClass();
		FragmentManager fragmentManager = (FragmentManager) primary;
		FragmentHost parentHost = fragmentManager.parent;
		if (parentHost != null) {
			FragmentManager parentFragmentManager = parentHost.getParentFragmentManager();
			parentFragmentManager.lifecycleDispatcher.dispatchActivityResult(host, true);
		}

		CopyOnWriteArrayList<Object> callbacks = (CopyOnWriteArrayList<Object>) secondary;
		Iterator<Object> iterator = callbacks.iterator();
		if (iterator.hasNext()) {
			Object holder = iterator.next();
			if (holder == null) {
				if (skipParents) {
					throw null;
				}
				throw null;
			} else {
				Throwing.castError();
			}
		}
	}

	public void dispatchNewIntent(FragmentHost host, boolean skipParents) {
		host.getClass();
		FragmentManager fragmentManager = (FragmentManager) primary;
		FragmentHost parentHost = fragmentManager.parent;
		if (parentHost != null) {
			FragmentManager parentFragmentManager = parentHost.getParentFragmentManager();
			parentFragmentManager.lifecycleDispatcher.dispatchNewIntent(host, true);
		}

		CopyOnWriteArrayList<Object> callbacks = (CopyOnWriteArrayList<Object>) secondary;
		Iterator<Object> iterator = callbacks.iterator();
		if (iterator.hasNext()) {
			Object holder = iterator.next();
			if (holder == null) {
				if (skipParents) {
					throw null;
				}
				throw null;
			} else {
				Throwing.castError();
			}
		}
	}

	/**
	 * Both the host and the view must be non-null before anything is forwarded.
	 */
	public void dispatchViewCreated(
		FragmentHost host,
		View view,
		boolean skipParents
	) {
		host.getClass();
		view.getClass();
		FragmentManager fragmentManager = (FragmentManager) primary;
		FragmentHost parentHost = fragmentManager.parent;
		if (parentHost != null) {
			FragmentManager parentFragmentManager = parentHost.getParentFragmentManager();
			parentFragmentManager.lifecycleDispatcher.dispatchViewCreated(host, view, true);
		}

		CopyOnWriteArrayList<Object> callbacks = (CopyOnWriteArrayList<Object>) secondary;
		Iterator<Object> iterator = callbacks.iterator();
		if (iterator.hasNext()) {
			Object holder = iterator.next();
			if (holder == null) {
				if (skipParents) {
					throw null;
				}
				throw null;
			} else {
				Throwing.castError();
			}
		}
	}

	public void dispatchViewDestroyed(FragmentHost host, boolean skipParents) {
		host.getClass();
		FragmentManager fragmentManager = (FragmentManager) primary;
		FragmentHost parentHost = fragmentManager.parent;
		if (parentHost != null) {
			FragmentManager parentFragmentManager = parentHost.getParentFragmentManager();
			parentFragmentManager.lifecycleDispatcher.dispatchViewDestroyed(host, true);
		}

		CopyOnWriteArrayList<Object> callbacks = (CopyOnWriteArrayList<Object>) secondary;
		Iterator<Object> iterator = callbacks.iterator();
		if (iterator.hasNext()) {
			Object holder = iterator.next();
			if (holder == null) {
				if (skipParents) {
					throw null;
				}
				throw null;
			} else {
				Throwing.castError();
			}
		}
	}

	/**
	 * Resumes the session held in primary through the manager owned by the controller in
	 * secondary.
	 */
	@Override
	public void resumeSession() {
		SessionController orientationDetectorHelper = (SessionController) secondary;
		orientationDetectorHelper.manager.resume((TrackedSession) primary);
	}

	/**
	 * Reports the failure only if the generator's current load is this exact LoadData (compared by
	 * identity), so a late failure from a replaced load is ignored.
	 */
	@Override
	public void onError(Exception exception) {
		SourceGenerator showRunnable = (SourceGenerator) secondary;
		LoadData currentAdData = (LoadData) primary;
		LoadData activeAdData = showRunnable.loadData;
		if (activeAdData != null && activeAdData == currentAdData) {
			FetcherCallback dependencyHandler = showRunnable.callback;
			CacheKey runnable = showRunnable.originalKey;
			DataFetcher object = currentAdData.fetcher;
			dependencyHandler.onFetchFailed(runnable, exception, object, object.getDataSource());
		}
	}

	/**
	 * An empty list returns at once, with no log and no post. Tasks not flagged for UI callbacks
	 * end on the calling thread with cause 3 and are removed from the list. The same list, now
	 * holding only the UI tasks, is then posted to the handler, so the caller must not change it
	 * afterwards.
	 */
	public void endTasksWithCanceled(ArrayList<DownloadTask> tasks) {
		if (tasks.size() <= 0) {
			return;
		}
		TaskLog.debug("CallbackDispatcher", "endTasksWithCanceled canceled[" + tasks.size() + "]");
		Iterator<DownloadTask> iterator = tasks.iterator();
		while (iterator.hasNext()) {
			DownloadTask task = iterator.next();
			if (!task.autoCallbackOnUi) {
				task.listener.taskEnd(task, 3, null);
				iterator.remove();
			}
		}

		Handler handler = (Handler) secondary;
		handler.post(new TaggedRunnable(tasks, 9));
	}

	/**
	 * binarySearchCeil gives an index into the sorted timestamps that can equal the array length
	 * when nothing qualifies; that case becomes -1, so a three-entry array never yields 3.
	 */
	@Override
	public int indexOfTimestamp(long timestamp) {
		long[] timestamps = (long[]) secondary;
		int index = PlatformUtil.binarySearchCeil(
			timestamps,
			timestamp,
			false
		);
		return index < timestamps.length ? index : -1;
	}

	/**
	 * Needs createMetadataTable first, since the table name in secondary must be set; otherwise
	 * the getClass check throws a NullPointerException. Returns a map from name to (length, last
	 * touch), sized by the row count.
	 */
	public HashMap<String, FileMetadata> readEntries() throws DatabaseIOException {
		try {
			String name = (String) secondary;
			name.getClass();
			Cursor cursor = ((DatabaseProvider) primary).getReadableDatabase().query(
				name,
				columns,
				null,
				null,
				null,
				null,
				null
			);
			HashMap<String, FileMetadata> entries;
			try {
				entries = new HashMap<>(cursor.getCount());
				while (cursor.moveToNext()) {
					String entryName = cursor.getString(0);
					// A null name throws a NullPointerException, which is not an SQLException, so
					// it escapes unwrapped after the cursor is closed.
					entryName.getClass();
					entries.put(entryName, new FileMetadata(
						cursor.getLong(1),
						cursor.getLong(2)
					));
				}
			} catch (Throwable throwable) {
				// On any failure the cursor is closed before rethrowing, and a failure while
				// closing is kept as a suppressed exception instead of hiding the first one.
				if (cursor != null) {
					try {
						cursor.close();
					} catch (Throwable suppressed) {
						throwable.addSuppressed(suppressed);
					}
				}
				throw throwable;
			}
			cursor.close();
			return entries;
		} catch (SQLException exception) {
			// Only SQLite errors are wrapped, with 0 as the second argument.
			throw new DatabaseIOException(exception, 0);
		}
	}

	/**
	 * The compare-and-set lets the delegate in secondary run at most once: the first call moves
	 * the state from NOT_RUN to STARTED, and every later call gets a cancelled future.
	 */
	@Override
	public ListenableFuture call() {
		TaskStateReference state = (TaskStateReference) primary;
		if (!state.compareAndSet(
			RunningState.NOT_RUN,
			RunningState.STARTED
		)) {
			CancelledFuture cancelled = CancelledFuture.INSTANCE;
			return cancelled != null ? cancelled : new CancelledFuture();
		}

		return ((FutureCallable) secondary).call();
	}

	/**
	 * Both bounds are checked before the array read: with four elements, index 3 passes and index
	 * 4 or -1 fails the check.
	 */
	@Override
	public long getElement(int index) {
		long[] queue = (long[]) secondary;
		boolean validStart = false;
		if (index >= 0) {
			validStart = true;
		}

		ArgChecks.check(validStart);

		boolean validEnd = false;
		if (index < queue.length) {
			validEnd = true;
		}

		ArgChecks.check(validEnd);
		return queue[index];
	}

	/**
	 * A null prerequisite id is bound as SQL NULL; the equality test then matches no row, so the
	 * list comes back empty. Null column values become null list entries.
	 */
	public ArrayList<String> getDependentWorkIds(String prerequisiteId) {
		WorkDatabase_Impl workDatabase = (WorkDatabase_Impl) primary;
		BoundQuery statement = BoundQuery.acquire(
			1,
			"SELECT work_spec_id FROM dependency WHERE prerequisite_id=?"
		);
		if (prerequisiteId == null) {
			statement.bindNull(1);
		} else {
			statement.bindString(1, prerequisiteId);
		}

		// Called before querying; the cursor and the bound statement are released in the finally
		// block even if reading the rows throws.
		workDatabase.assertNotSuspendingTransaction();
		Cursor cursor = MiscUtils.queryDatabase(workDatabase, statement);
		try {
			ArrayList<String> ids = new ArrayList<>(
				cursor.getCount()
			);
			while (cursor.moveToNext()) {
				ids.add(
					cursor.isNull(0) ? null : cursor.getString(0)
				);
			}
			return ids;
		} finally {
			cursor.close();
			statement.release();
		}
	}

	/**
	 * The table name is a fixed prefix plus the uid in hex, so uid 255 ends in "ff". It is stored
	 * in secondary before the version check, so later calls use it even when the table is kept as
	 * it is.
	 */
	public void createMetadataTable(long uid) throws DatabaseIOException {
		DatabaseProvider databaseProvider = (DatabaseProvider) primary;
		try {
			String table = Long.toHexString(uid);
			String tableName = "ExoPlayerCacheFileMetadata" + table;
			secondary = tableName;
			int existingTables = VersionTable.getVersion(
				databaseProvider.getReadableDatabase(),
				2,
				table
			);
			// Any recorded version other than 1 recreates the table. The version is written and
			// the old table dropped and created empty in one transaction, so its earlier rows are
			// lost.
			if (existingTables != 1) {
				SQLiteDatabase database = databaseProvider.getWritableDatabase();
				database.beginTransactionNonExclusive();
				try {
					VersionTable.setVersion(database, 2, table);
					database.execSQL("DROP TABLE IF EXISTS " + tableName);
					database.execSQL(
						"CREATE TABLE "
							+ tableName
							+ " (name TEXT PRIMARY KEY NOT NULL,length INTEGER NOT NULL,last_touch_timestamp INTEGER NOT NULL)"
					);
					// Without this mark, endTransaction rolls back, and the version write and
					// table change are undone together.
					database.setTransactionSuccessful();
				} finally {
					database.endTransaction();
				}
			}
		} catch (SQLException exception) {
			throw new DatabaseIOException(exception, 0);
		}
	}

	/**
	 * binarySearchFloor finds the last cue starting at or before the time; -1 (before the first
	 * cue) and Cue.EMPTY gap entries both give an empty list.
	 */
	@Override
	public List getSingleCue(long queryTime) {
		int index = PlatformUtil.binarySearchFloor(
			(long[]) secondary,
			queryTime,
			false
		);
		if (index != -1) {
			Cue cue = ((Cue[]) primary)[index];
			if (cue != Cue.EMPTY) {
				return Collections.singletonList(cue);
			}
		}

		return Collections.EMPTY_LIST;
	}

	/**
	 * Clears the calling thread's value only; values set on other threads stay.
	 */
	public void clearAndFormat(String format, Object... args) {
		synchronized (this) {
			ThreadLocal<String> contextHolder = (ThreadLocal<String>) primary;
			if (contextHolder.get() != null) {
				contextHolder.remove();
			}

			if (args.length != 0) {
				String.format(format, args);
			}

			synchronized (this) {
				Iterator<?> listeners = ((ArrayList<?>) secondary).iterator();
				if (listeners.hasNext()) {
					if (listeners.next() == null) {
						throw null;
					}

					throw new ClassCastException();
				}
			}
		}
	}

	/**
	 * Same handling as onPurchaseQueryInitFailed, with the error text as the exception message.
	 */
	@Override
	public void onError(String error) {
		Log.e(
			"IapManager",
			"queryPurchaseByType " + (String) primary + " error: " + error
		);
		SuspendContinuation continuation = (SuspendContinuation) secondary;
		if (continuation.getState() instanceof IncompleteState) {
			ResultWrapper failure = new ResultWrapper(new FailureResult(new Exception(error)));
			continuation.resumeWith(failure);
		}
	}

	/**
	 * Relays only while this adapter is current and the ad has an AdChoices listener; the network
	 * name is logged with the outcome before the listener is called.
	 */
	public void onAdChoicesIconLoaded(boolean loaded) {
		AdLog.debug(null, "MyTargetNativeAdAdapter: AdChoices icon downloading successfully");
		NativeAdMediationListener adLoader = (NativeAdMediationListener) primary;
		MyTargetNativeAdapter listener = (MyTargetNativeAdapter) secondary;
		MediationNativeAdEngine activeHelper = (MediationNativeAdEngine) adLoader.engine;
		MediationAdapter currentListener = activeHelper.currentAdapter;
		NativeAdHandle shownAd = activeHelper.nativeAd;
		if (currentListener == listener) {
			TaggedAdapter choicesListener = shownAd.adChoicesListener;
			if (choicesListener != null) {
				String adNetworkName = ((NetworkData) adLoader.networkData).name;
				if (loaded) {
					AdLog.debug(null, "MediationNativeAdEngine: AdChoices icon from" + adNetworkName + " ad network loaded successfully");
				} else {
					AdLog.debug(null, "MediationNativeAdEngine: AdChoices icon from" + adNetworkName + " hasn't loaded");
				}
				choicesListener.onAdChoicesIconLoaded(loaded);
			}
		}
	}

	/**
	 * Gated on the current adapter like the other video events.
	 */
	@Override
	public void onVideoCompleted(NativeAdHandle ad) {
		AdLog.debug(null, "MyTargetNativeAdAdapter: Video completed");
		NativeAdMediationListener adLoader = (NativeAdMediationListener) primary;
		MyTargetNativeAdapter listener = (MyTargetNativeAdapter) secondary;
		MediationNativeAdEngine activeHelper = (MediationNativeAdEngine) adLoader.engine;
		if (activeHelper.currentAdapter == listener) {
			NativeAdHandle videoAd = activeHelper.nativeAd;
			NativeAdListener adEventListener = videoAd.listener;
			if (adEventListener != null) {
				adEventListener.onVideoCompleted(videoAd);
			}
		}
	}

	/**
	 * Mirrors onAdShouldCloseManually: no current-adapter check, and nothing happens without a
	 * close listener.
	 */
	public void onAdShouldCloseAutomatically(NativeAdHandle ad) {
		AdLog.debug(null, "MyTargetNativeAdAdapter: the ad [" + ad + "] should close automatically");
		MediationNativeAdEngine adMobHelper = (MediationNativeAdEngine) ((NativeAdMediationListener) primary).engine;
		NativeAdHandle rewardedAd = adMobHelper.nativeAd;
		TaggedAdapter delegate = rewardedAd.closeListener;
		if (delegate == null) {
			return;
		}
		delegate.onAdShouldCloseAutomatically(rewardedAd);
	}

	@Override
	public void onAdReset() {
	}

	/**
	 * Reference counting under this instance's monitor: each release lowers interestedThreads, and
	 * the entry leaves the map only when the count reaches 0. Example: a count of 2 becomes 1 and
	 * the entry stays; a count of 1 becomes 0 and the entry is removed and may be pooled.
	 * Releasing a key that is not held throws.
	 */
	public void releaseLock(String key) {
		LockEntry lock;
		synchronized (this) {
			Object value = ((HashMap<?, ?>) primary).get(key);
			// A key with no entry fails here, before any counts are touched.
			OffsetPacker.checkNotNull(
				value,
				"Argument must not be null"
			);
			lock = (LockEntry) value;

			int count = lock.interestedThreads;
			if (count < 1) {
				throw new IllegalStateException(
					"Cannot release a lock that is not held, safeKey: "
						+ key
						+ ", interestedThreads: "
						+ lock.interestedThreads
				);
			}

			count -= 1;
			lock.interestedThreads = count;
			if (count == 0) {
				LockEntry removed = (LockEntry) ((HashMap<?, ?>) primary).remove(key);
				// The removed entry must equal the one just decremented; anything else means the
				// map changed while the entry was held.
				if (!removed.equals(lock)) {
					throw new IllegalStateException(
						"Removed the wrong lock, expected to remove: "
							+ lock
							+ ", but actually removed: "
							+ removed
							+ ", safeKey: "
							+ key
					);
				}

				AdHost pool = (AdHost) secondary;
				// The pool is locked on its own deque and holds at most 10 entries; surplus
				// entries are not kept.
				synchronized ((ArrayDeque<LockEntry>) pool.primary) {
					if (((ArrayDeque<LockEntry>) pool.primary).size() < 10) {
						((ArrayDeque<LockEntry>) pool.primary).offer(removed);
					}
				}
			}
		}

		// Unlocked after leaving the monitor, so this instance is not held during unlock; the
		// local reference stays valid even though the entry may already be pooled.
		lock.lock.unlock();
	}

	/**
	 * Logs the reward event, then calls the wrapper's reward callback with the context from
	 * primary, if a callback is set.
	 */
	@Override
	public void j(zzcdk reward) {
		Analytics analytics = Analytics.getInstance();
		Context context = (Context) primary;
		analytics.getClass();
		Analytics.log("AdmobVideo:onRewarded");
		TypedHolder holder = ((RewardedAdWrapper) secondary).rewardCallback;
		if (holder != null) {
			holder.onRewarded(context);
		}
	}

	/**
	 * All deletes share one transaction, so an error leaves no rows deleted; an empty set commits
	 * an empty transaction. Each element is cast to String, and the table name from
	 * createMetadataTable must be set.
	 */
	public void deleteByNames(Set<?> names) throws DatabaseIOException {
		String table = (String) secondary;
		table.getClass();
		try {
			SQLiteDatabase database = ((DatabaseProvider) primary).getWritableDatabase();
			database.beginTransactionNonExclusive();
			try {
				Iterator<?> iterator = names.iterator();
				while (iterator.hasNext()) {
					String[] args = new String[] { (String) iterator.next() };
					database.delete(
						(String) secondary,
						"name = ?",
						args
					);
				}
				database.setTransactionSuccessful();
			} finally {
				database.endTransaction();
			}
		} catch (SQLException exception) {
			throw new DatabaseIOException(exception, 0);
		}
	}

	@Override
	public int size3() {
		// Returns the number of timestamps held in secondary.
		return ((long[]) secondary).length;
	}

	/**
	 * replaceOrThrow rewrites any row whose primary-key name matches, so putting "a" twice keeps
	 * only the second length and timestamp.
	 */
	public void putEntry(long length, long timestamp, String name) throws DatabaseIOException {
		String table = (String) secondary;
		table.getClass();
		try {
			SQLiteDatabase database = ((DatabaseProvider) primary).getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put("name", name);
			values.put("length", length);
			values.put("last_touch_timestamp", timestamp);
			database.replaceOrThrow(
				(String) secondary,
				null,
				values
			);
		} catch (SQLException exception) {
			throw new DatabaseIOException(exception, 0);
		}
	}

	/**
	 * The two branches differ on null: type 5 calls equalsIgnoreCase on the argument, so a null
	 * name throws, while the default branch calls it on primary, so a null name just doesn't
	 * match.
	 */
	@Override
	public void clearFlag(String name) {
		switch (type) {
			case 5:
				if (name.equalsIgnoreCase((String) primary)) {
					((FlagHolder) secondary).active = false;
				}
				break;
			default:
				if (((String) primary).equalsIgnoreCase(name)) {
					((FlagState) secondary).active = false;
				}
				break;
		}
	}

	/**
	 * True when the native ad has no close listener; otherwise the listener decides.
	 */
	public boolean shouldCloseAutomatically() {
		AdLog.debug(null, "MyTargetNativeAdAdapter: call 'shouldCloseAutomatically' for the ad");
		TaggedAdapter delegate = ((MediationNativeAdEngine) ((NativeAdMediationListener) primary).engine).nativeAd.closeListener;
		return delegate == null || delegate.shouldCloseAutomatically();
	}

	/**
	 * Returns true, leaving the back press to the caller, when there is no layout, no WebView, no
	 * back history, or a WebView error. Returns false only after trying to go back in the page
	 * history.
	 */
	@Override
	public boolean handleBackPressed() {
		ClickWebLayout clickHandler = (ClickWebLayout) secondary;
		if (clickHandler == null) {
			return true;
		}

		WebViewWrapper webView = clickHandler.webView;
		webView.getClass();

		try {
			WebView nativeWebView = webView.webView;
			if (nativeWebView == null || !nativeWebView.canGoBack()) {
				return true;
			}
		} catch (Throwable throwable) {
			WebViewWrapper.logError(throwable);
			return true;
		}

		WebView currentWebView = ((ClickWebLayout) secondary).webView.webView;
		if (currentWebView != null) {
			try {
				currentWebView.goBack();
			} catch (Throwable throwable) {
				WebViewWrapper.logError(throwable);
			}
		}

		return false;
	}

	/**
	 * If the file exists and no backup does, the file is renamed to the backup, and a failed
	 * rename is only logged. If a backup already exists, the current file is deleted and the
	 * backup kept. Opening is retried once after creating the parent directories.
	 */
	public SafeOutputStream openForWrite() throws IOException {
		File backup = (File) secondary;
		File file = (File) primary;

		if (file.exists()) {
			if (!backup.exists()) {
				if (!file.renameTo(backup)) {
					LogUtil.warn(
						"AtomicFile",
						"Couldn't rename file " + file + " to backup file " + backup
					);
				}
			} else {
				file.delete();
			}
		}

		try {
			return new SafeOutputStream(file);
		} catch (FileNotFoundException primaryError) {
			File parent = file.getParentFile();
			// mkdirs also returns false when the directories already exist, so a missing parent is
			// the only case that gets a retry.
			if (parent == null || !parent.mkdirs()) {
				throw new IOException(
					Strings.prefixed(file, "Couldn't create "),
					primaryError
				);
			}

			try {
				return new SafeOutputStream(file);
			} catch (FileNotFoundException secondaryError) {
				throw new IOException(
					Strings.prefixed(file, "Couldn't create "),
					secondaryError
				);
			}
		}
	}

	@Override
	public void onAdOpened(MyTargetActivity activity) {
	}

	/**
	 * Logs the provider name plus the event suffix through analytics, then reports the click with
	 * a load info built from fixed tags and the provider's ad unit.
	 */
	@Override
	public void onAdClicked() {
		Analytics analytics = Analytics.getInstance();
		Context context = (Context) primary;
		StringBuilder builder = new StringBuilder();
		InterstitialProvider provider = (InterstitialProvider) secondary;
		StringBuilders.appendAndLog(builder, provider.name, ":onAdClicked", analytics);

		DatabaseHolder adViewContainer = provider.listener;
		if (adViewContainer != null) {
			adViewContainer.onClicked(
				context,
				new AdLoadInfo(
					"PG",
					"I",
					provider.adUnit
				)
			);
		}
	}

	/**
	 * Logs like onAdClicked, then tells the provider's listener, if any, that the ad was
	 * dismissed.
	 */
	@Override
	public void onAdDismissed() {
		Analytics analytics = Analytics.getInstance();
		Context context = (Context) primary;
		StringBuilder builder = new StringBuilder();
		InterstitialProvider provider = (InterstitialProvider) secondary;
		StringBuilders.appendAndLog(builder, provider.name, ":onAdDismissed", analytics);

		DatabaseHolder adViewContainer = provider.listener;
		if (adViewContainer != null) {
			adViewContainer.onDismissed(context);
		}
	}

	/**
	 * Logs like onAdClicked, then tells the provider's listener, if any, that the ad was shown.
	 */
	@Override
	public void onAdShowed() {
		Analytics analytics = Analytics.getInstance();
		Context context = (Context) primary;
		StringBuilder builder = new StringBuilder();
		InterstitialProvider provider = (InterstitialProvider) secondary;
		StringBuilders.appendAndLog(builder, provider.name, ":onAdShowed", analytics);

		DatabaseHolder adViewContainer = provider.listener;
		if (adViewContainer != null) {
			adViewContainer.onShown(context);
		}
	}

	/**
	 * The delegate in primary does the parsing; the result is copied with the override list only
	 * when that list is non-null and non-empty.
	 */
	@Override
	public FilterableManifest resolveMedia(
		Uri uri,
		SourceInputStream response
	) throws IOException {
		ManifestParser source = (ManifestParser) primary;
		FilterableManifest media = source.resolveMedia(uri, response);

		List overrides = (List) secondary;
		if (overrides != null && !overrides.isEmpty()) {
			return (FilterableManifest) media.copy(overrides);
		}
		return media;
	}

	/**
	 * After the WebView is released, secondary is cleared, so a second call does nothing and
	 * handleBackPressed returns true from then on.
	 */
	@Override
	public void destroyWebView() {
		ClickWebLayout clickHandler = (ClickWebLayout) secondary;
		if (clickHandler == null) {
			return;
		}

		WebViewWrapper webView = clickHandler.webView;
		webView.setWebChromeClient(null);
		webView.destroyAfter(0);
		secondary = null;
	}

	/**
	 * Creates the web layout in secondary and finishes the activity if it cannot be built. It then
	 * sets up the WebView, a toolbar with a close button, a title and domain pair and an
	 * open-outside button, a thin progress bar and a hidden divider. Last it loads the URL held in
	 * primary.
	 */
	@Override
	public void setupActivityLayout(
		MyTargetActivity activity,
		Intent intent,
		FrameLayout layout
	) {
		activity.setTheme(android.R.style.Theme_Light_NoTitleBar);

		Window window = activity.getWindow();
		window.addFlags(Integer.MIN_VALUE);
		window.setStatusBarColor(-12232092);

		ClickWebLayout clickHandler;
		try {
			secondary = new ClickWebLayout(activity);
			clickHandler = (ClickWebLayout) secondary;
		} catch (Throwable throwable) {
			AdLog.error(null, "ClickHandler: Error - " + throwable.getMessage());
			activity.finish();
			return;
		}

		layout.addView(clickHandler);
		ClickWebLayout target = (ClickWebLayout) secondary;

		WebViewWrapper webView = target.webView;
		WebSettings settings = webView.getSettings();
		if (settings != null) {
			settings.setJavaScriptEnabled(true);
			settings.setLoadWithOverviewMode(true);
			settings.setUseWideViewPort(true);
			settings.setBuiltInZoomControls(true);
			settings.setDisplayZoomControls(false);
			settings.setAllowFileAccessFromFileURLs(false);
			settings.setAllowUniversalAccessFromFileURLs(false);
			settings.setDomStorageEnabled(true);
		}

		webView.setWebViewClient(new WebClient(target, 3));
		webView.setWebChromeClient(new ChromeClient(target, 4));

		View line = target.divider;
		FrameLayout loadingHolder = target.openHolder;
		FrameLayout imageLayout = target.closeHolder;
		ProgressBar progressBar = target.progressBar;
		TextView domainText = target.domainText;
		RelativeLayout controlsLayout = target.toolbar;
		LinearLayout textContainer = target.textContainer;
		ImageButton closeButton = target.closeButton;
		TextView titleText = target.titleText;
		ImageButton backButton = target.openButton;

		target.setOrientation(1);
		target.setGravity(16);

		// The same listener instance is attached to both the close and open-outside buttons below.
		TaggedClickListener closeListener = new TaggedClickListener(target, 17);

		webView.setLayoutParams(new LinearLayout.LayoutParams(
			-1,
			-1
		));

		TypedValue typedValue = new TypedValue();
		ViewMetrics dp = target.metrics;
		// The toolbar height defaults to 50 dp and is replaced by the theme's action bar size when
		// that attribute resolves.
		int controlSize = dp.toPx(50.0f);

		if (target.getContext().getTheme().resolveAttribute(
			android.R.attr.actionBarSize,
			typedValue,
			true
		)) {
			controlSize = TypedValue.complexToDimensionPixelSize(
				typedValue.data,
				target.getResources().getDisplayMetrics()
			);
		}

		controlsLayout.setLayoutParams(new LinearLayout.LayoutParams(
			-1,
			controlSize
		));

		imageLayout.setLayoutParams(new LinearLayout.LayoutParams(
			controlSize,
			controlSize
		));

		int closeId = ClickWebLayout.CLOSE_HOLDER_ID;
		// The holder ids are set here because the text container's layout rules refer to them.
		imageLayout.setId(closeId);

		FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(
			-1,
			-1
		);
		closeParams.gravity = 17;
		closeButton.setLayoutParams(closeParams);

		// The close icon is a quarter of the toolbar height: a 56-pixel toolbar gives a 14-pixel
		// square bitmap.
		int buttonSize = controlSize / 4;
		int strokeWidth = dp.toPx(2.0f);

		Bitmap iconBitmap = Bitmap.createBitmap(
			buttonSize,
			buttonSize,
			Bitmap.Config.ARGB_8888
		);

		ViewGroup controlsView = controlsLayout;
		Canvas canvas = new Canvas(iconBitmap);

		Paint paint = new Paint();
		paint.setStrokeWidth(strokeWidth);
		paint.setAntiAlias(true);
		paint.setColor(-7829368);
		paint.setStrokeCap(Paint.Cap.BUTT);
		paint.setStyle(Paint.Style.STROKE);

		// Draws the "X" of the close button
		float size = buttonSize;
		canvas.drawLine(0.0f, 0.0f, size, size, paint);
		canvas.drawLine(0.0f, size, size, 0.0f, paint);

		closeButton.setImageBitmap(iconBitmap);
		closeButton.setContentDescription("Close");
		closeButton.setOnClickListener(closeListener);

		RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(
			controlSize,
			controlSize
		);
		backParams.addRule(21);
		loadingHolder.setLayoutParams(backParams);

		int backId = ClickWebLayout.OPEN_HOLDER_ID;
		loadingHolder.setId(backId);

		FrameLayout.LayoutParams backButtonParams = new FrameLayout.LayoutParams(
			-1,
			-1
		);
		backButtonParams.gravity = 17;
		backButton.setLayoutParams(backButtonParams);

		target.getContext();
		byte[] imageBytes = Base64.decode(
			"iVBORw0KGgoAAAANSUhEUgAAAGAAAABgCAQAAABIkb+zAAAAAmJLR0QAAKqNIzIAAAAJcEhZcwAACxMAAAsTAQCanBgAAAAHdElNRQfgAR0KGztQKbC4AAAA8UlEQVR42u2aQQ6EMAzE6IhH8wR+DfeVoCAySRfs82plQ0FNxTQBAAAAAMBXab0frFut4NIeBFTLX4lo4+ufJ+i1z8BI1//sHvz9HSCAAAIIIIAAAiqZo/bl0Vzdi7GECCCAAAJGDlg392wtr77/eEBufXeC/PreBGXoOxOUo+9LUJa+K0F5+p4EZeo7EpSrH5+gbP3oBOXrxyaoQj8yQTX6cQmq0o9KUJ1+TML89A+Ozot+1VznSkxkBBBAAAEEEEAAAQQQ4J8HeqPH3f3+UDMxS4iAgDXt5cVf7iruvVJx/Tuv0aWN//k9AAAAAAB8lx0xVUXCRDTw+wAAAABJRU5ErkJggg==",
			0
		);

		BitmapFactory.Options options = new BitmapFactory.Options();
		// With the source density at 640 and the target at the device density, BitmapFactory
		// scales the image by their ratio, so a 320-dpi device decodes it at half size.
		options.inDensity = 640;
		options.inTargetDensity = DisplayInfo.densityDpi;

		backButton.setImageBitmap(BitmapFactory.decodeByteArray(
			imageBytes,
			0,
			imageBytes.length,
			options
		));
		backButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		backButton.setContentDescription("Open outside");
		backButton.setOnClickListener(closeListener);

		ViewMetrics.applyRipple(0, -3355444, closeButton);
		ViewMetrics.applyRipple(0, -3355444, backButton);

		RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
			-2,
			-2
		);
		// Places the text container between the close holder and the open holder, using the ids
		// assigned above.
		textParams.addRule(15, -1);
		textParams.addRule(1, closeId);
		textParams.addRule(0, backId);
		textContainer.setLayoutParams(textParams);
		textContainer.setOrientation(1);
		textContainer.setPadding(
			dp.toPx(4.0f),
			dp.toPx(4.0f),
			dp.toPx(4.0f),
			dp.toPx(4.0f)
		);

		LinearLayout.LayoutParams placeholderParams = new LinearLayout.LayoutParams(
			-2,
			-2
		);
		// The title starts hidden; only the domain line shows at first.
		titleText.setVisibility(8);
		titleText.setLayoutParams(placeholderParams);
		titleText.setTextColor(-16777216);
		titleText.setTextSize(2, 18.0f);
		titleText.setSingleLine();
		TextUtils.TruncateAt ellipsize = TextUtils.TruncateAt.MIDDLE;
		titleText.setEllipsize(ellipsize);

		domainText.setLayoutParams(new LinearLayout.LayoutParams(
			-2,
			-2
		));
		domainText.setSingleLine();
		domainText.setTextSize(2, 12.0f);
		domainText.setEllipsize(ellipsize);

		ColorDrawable progressColor = new ColorDrawable(-16537100);
		// The fill colour is wrapped in a ClipDrawable so that the progress level sets how much of
		// it is drawn.
		ClipDrawable progressClip = new ClipDrawable(
			progressColor,
			8388611,
			1
		);
		ColorDrawable backgroundColor = new ColorDrawable(-1968642);

		LayerDrawable progressDrawable = (LayerDrawable) progressBar.getProgressDrawable();
		progressDrawable.setDrawableByLayerId(
			android.R.id.background,
			backgroundColor
		);
		progressDrawable.setDrawableByLayerId(
			android.R.id.progress,
			progressClip
		);
		progressBar.setProgressDrawable(progressDrawable);
		progressBar.setLayoutParams(new LinearLayout.LayoutParams(
			-1,
			dp.toPx(2.0f)
		));
		progressBar.setProgress(0);

		textContainer.addView(titleText);
		textContainer.addView(domainText);

		imageLayout.addView(closeButton);
		loadingHolder.addView(backButton);

		controlsView.addView(imageLayout);
		controlsView.addView(textContainer);
		controlsView.addView(loadingHolder);

		ViewGroup root = target;
		root.addView(controlsView);

		line.setBackgroundColor(-5592406);
		RelativeLayout.LayoutParams lineParams = new RelativeLayout.LayoutParams(
			-1,
			1
		);
		// The divider starts hidden, like the title.
		line.setVisibility(8);
		line.setLayoutParams(lineParams);

		root.addView(progressBar);
		root.addView(line);
		root.addView(webView);

		((ClickWebLayout) secondary).setUrl((String) primary);
		((ClickWebLayout) secondary).setListener(new DelegatingCallback(activity, 28));
	}

	/**
	 * Ignored unless this load is still current. A non-null value from a cacheable source is
	 * stored and the job rescheduled so it goes through the cache. Any other value, including
	 * null, is reported ready at once with the original key.
	 */
	@Override
	public void onResult(Object value) {
		SourceGenerator showRunnable = (SourceGenerator) secondary;
		LoadData currentAdData = (LoadData) primary;
		LoadData activeAdData = showRunnable.loadData;
		if (activeAdData != null && activeAdData == currentAdData) {
			CacheStrategy phrases = showRunnable.helper.cacheStrategy;
			if (value != null && phrases.isDataCacheable(currentAdData.fetcher.getDataSource())) {
				showRunnable.dataToCache = value;
				showRunnable.callback.reschedule();
				return;
			}

			FetcherCallback dependencyHandler = showRunnable.callback;
			SourceKey adLoader = currentAdData.sourceKey;
			DataFetcher object = currentAdData.fetcher;
			dependencyHandler.onFetchReady(
				adLoader,
				value,
				object,
				object.getDataSource(),
				showRunnable.originalKey
			);
		}
	}

	/**
	 * Keeps only non-null purchases whose c() equals 1; the continuation is resumed with that
	 * filtered list only if it has not been resumed yet.
	 */
	@Override
	public void onResults(ArrayList<?> results) {
		SuspendContinuation continuation = (SuspendContinuation) secondary;
		Log.i(
			"IapManager",
			"queryPurchaseByType " + (String) primary + " result: " + results
		);

		ArrayList<Object> purchasedItems = new ArrayList<>();
		int size = results.size();
		int i1 = 0;
		while (i1 < size) {
			Object item = results.get(i1);
			i1++;

			Purchase purchase = (Purchase) item;
			if (purchase == null) {
				continue;
			}

			if (purchase.c() == 1) {
				purchasedItems.add(item);
			}
		}

		if (continuation.getState() instanceof IncompleteState) {
			ResultWrapper result = new ResultWrapper(purchasedItems);
			continuation.resumeWith(result);
		}
	}

	@Override
	public String toString() {
		// Only type 10 shows its delegate's text; every other type uses the default object text.
		switch (type) {
			case 10:
				return ((FutureCallable) secondary).toString();
			default:
				return super.toString();
		}
	}

	@Override
	public void onAdCompleted() {
	}

	/**
	 * Counts a "click" stat while this adapter is current, then relays the click to the app
	 * listener.
	 */
	@Override
	public void onAdClick(NativeAdHandle ad) {
		AdLog.debug(null, "MyTargetNativeAdAdapter: Ad clicked");
		NativeAdMediationListener adLoader = (NativeAdMediationListener) primary;
		MyTargetNativeAdapter listener = (MyTargetNativeAdapter) secondary;
		MediationNativeAdEngine activeHelper = (MediationNativeAdEngine) adLoader.engine;
		MediationAdapter currentListener = activeHelper.currentAdapter;
		NativeAdHandle clickedAd = activeHelper.nativeAd;
		if (currentListener == listener) {
			StatTracker.track(((NetworkData) adLoader.networkData).stats, "click", 2, null);
			NativeAdListener adEventListener = clickedAd.listener;
			if (adEventListener != null) {
				try {
					adEventListener.onAdClick(clickedAd);
				} catch (AbstractMethodError error) {
					// Falls back to the older callback when the listener does not implement the new one
					Exception marker = new Exception();
					// The error counts as coming from the direct call only when its stack is as
					// deep as a fresh exception's stack in this frame; an AbstractMethodError from
					// deeper inside the listener is swallowed without the fallback.
					if (error.getStackTrace().length == marker.getStackTrace().length) {
						adEventListener.onAdEmpty(clickedAd);
					}
				}
			}
		}
	}

	@Override
	public void onAdRewardGranted() {
	}

	/**
	 * The buffer is limited to time + offset and read from time, so time 10 and offset 100 parse
	 * bytes 10 to 109. After the header, each block is classified by its first line, the read
	 * position is rewound to the block start, and the block is consumed as a comment, a style
	 * block or a cue until the input ends.
	 */
	@Override
	public void parseWebVtt(byte[] data, int time, int offset, OutputCallback output, ResultConsumer next) {
		ParsableByteArray input = (ParsableByteArray) primary;
		input.reset(time + offset, data);
		input.setPosition(time);
		ArrayList styles = new ArrayList<>();
		try {
			WebvttHeaderUtil.validateHeader(input);
		} catch (ParserException exception) {
			Exceptions.rethrow(exception);
			return;
		}
		// Skips the rest of the header up to and including its first empty line.
		while (!TextUtils.isEmpty(input.readLine(TextCharsets.UTF_8))) {}

		ArrayList cues = new ArrayList<>();
		while (true) {
			int blockStart = 0;
			// 0: end of input, 1: comment, 2: style block, 3: cue
			int blockType = -1;
			while (blockType == -1) {
				blockStart = input.position;
				String line = input.readLine(TextCharsets.UTF_8);
				if (line == null) {
					blockType = 0;
					continue;
				}
				if ("STYLE".equals(line)) {
					blockType = 2;
					continue;
				}
				if (line.startsWith("NOTE")) {
					blockType = 1;
					continue;
				}
				blockType = 3;
			}
			// Rewinds so each branch reads its block from the first line again.
			input.setPosition(blockStart);

			if (blockType == 0) {
				CueOutput.outputAll(new WebvttSubtitle(cues), output, next);
				return;
			}

			if (blockType == 1) {
				// A NOTE block is skipped through its terminating empty line.
				while (!TextUtils.isEmpty(input.readLine(TextCharsets.UTF_8))) {}
				continue;
			}

			if (blockType == 2) {
				if (cues.isEmpty()) {
					// Consumes the STYLE line, then points the CSS reader at the same bytes,
					// ending where the block's empty line ends.
					input.readLine(TextCharsets.UTF_8);
					WebvttCssParser cssParser = (WebvttCssParser) secondary;
					ParsableByteArray styleInput = cssParser.input;
					StringBuilder tokenBuilder = cssParser.builder;
					tokenBuilder.setLength(0);
					int styleStart = input.position;
					while (!TextUtils.isEmpty(input.readLine(TextCharsets.UTF_8))) {}
					byte[] bytes = input.data;
					styleInput.reset(input.position, bytes);
					styleInput.setPosition(styleStart);
					ArrayList parsedStyles = new ArrayList<>();
					while (true) {
						WebvttCssParser.skipWhitespaceAndComments(styleInput);
						String selector;
						// After "::cue", a "{" gives an empty selector that matches all cues; a
						// "(" gives the text up to the next ")", trimmed, which must then be
						// followed by a ")" token. So "::cue(b.loud) {" yields "b.loud".
						if (styleInput.bytesLeft() >= 5 && "::cue".equals(styleInput.readString(5, TextCharsets.UTF_8))) {
							int selectorStart = styleInput.position;
							String token = WebvttCssParser.parseNextToken(styleInput, tokenBuilder);
							if (token != null) {
								if ("{".equals(token)) {
									styleInput.setPosition(selectorStart);
									selector = "";
								} else {
									if ("(".equals(token)) {
										int position = styleInput.position;
										int limit = styleInput.limit;
										boolean closed = false;
										while (position < limit && !closed) {
											closed = (char) styleInput.data[position] == ')';
											position++;
										}
										// The scan stops just past ")", and stepping back one
										// leaves the ")" unread for the token check below.
										position--;
										selector = styleInput.readString(position - styleInput.position, TextCharsets.UTF_8).trim();
									} else {
										selector = null;
									}
									if (!")".equals(WebvttCssParser.parseNextToken(styleInput, tokenBuilder))) {
										selector = null;
									}
								}
							} else {
								selector = null;
							}
						} else {
							selector = null;
						}
						// The style block ends at the first rule without a valid selector followed
						// by "{".
						if (selector == null || !"{".equals(WebvttCssParser.parseNextToken(styleInput, tokenBuilder))) {
							break;
						}

						WebvttCssStyle style = new WebvttCssStyle();
						style.targetId = "";
						style.targetTag = "";
						style.targetClasses = Collections.EMPTY_SET;
						style.targetVoice = "";
						style.fontFamily = null;
						style.hasFontColor = false;
						style.hasBackgroundColor = false;
						// -1 marks an unset value for these fields.
						style.linethrough = -1;
						style.underline = -1;
						style.bold = -1;
						style.italic = -1;
						style.fontSizeUnit = -1;
						style.rubyPosition = -1;
						style.combineUpright = false;

						if (!"".equals(selector)) {
							// '[' starts the voice part of the selector
							int voiceStart = selector.indexOf(91);
							if (voiceStart != -1) {
								Matcher matcher = WebvttCssParser.VOICE_NAME_PATTERN.matcher(selector.substring(voiceStart));
								if (matcher.matches()) {
									String voice = matcher.group(1);
									voice.getClass();
									style.targetVoice = voice;
								}
								selector = selector.substring(0, voiceStart);
							}
							// Example: "c#id.a.b" splits into "c#id", "a" and "b", giving tag "c",
							// id "id" and classes {a, b}.
							String[] parts = selector.split("\\.", -1);
							String tagAndId = parts[0];
							// '#' separates the tag from the id
							int idStart = tagAndId.indexOf(35);
							if (idStart != -1) {
								style.targetTag = tagAndId.substring(0, idStart);
								idStart++;
								style.targetId = tagAndId.substring(idStart);
							} else {
								style.targetTag = tagAndId;
							}
							if (parts.length > 1) {
								int length = parts.length;
								MiscUtils.checkArgument(length <= parts.length);
								String[] classes = Arrays.copyOfRange(parts, 1, length);
								style.targetClasses = new HashSet<>(Arrays.asList(classes));
							}
						}

						boolean blockEnded = false;
						String token = null;
						// Peeks at each declaration: "}" or end of input closes the rule;
						// otherwise the reader rewinds and expects an identifier followed by ":".
						while (!blockEnded) {
							int declarationStart = styleInput.position;
							token = WebvttCssParser.parseNextToken(styleInput, tokenBuilder);
							blockEnded = token == null || "}".equals(token);
							if (!blockEnded) {
								styleInput.setPosition(declarationStart);
								WebvttCssParser.skipWhitespaceAndComments(styleInput);
								String property = WebvttCssParser.parseIdentifier(styleInput, tokenBuilder);
								if (!"".equals(property) && ":".equals(WebvttCssParser.parseNextToken(styleInput, tokenBuilder))) {
									WebvttCssParser.skipWhitespaceAndComments(styleInput);
									StringBuilder valueBuilder = new StringBuilder();
									boolean valueEnded = false;
									while (true) {
										String value;
										if (!valueEnded) {
											int valueTokenStart = styleInput.position;
											String valueToken = WebvttCssParser.parseNextToken(styleInput, tokenBuilder);
											if (valueToken != null) {
												// Value tokens are joined until ";" or "}", which is
												// rewound; running out of input gives a null value
												// and the declaration is ignored.
												if (!"}".equals(valueToken) && !";".equals(valueToken)) {
													valueBuilder.append(valueToken);
													continue;
												}
												styleInput.setPosition(valueTokenStart);
												valueEnded = true;
												continue;
											}
											value = null;
										} else {
											value = valueBuilder.toString();
										}
										if (value != null && !"".equals(value)) {
											int terminatorStart = styleInput.position;
											String terminator = WebvttCssParser.parseNextToken(styleInput, tokenBuilder);
											// A ";" is consumed, a "}" is rewound so the rule loop
											// sees it, and any other terminator drops the
											// declaration. For example "color: red;" sets the font
											// colour from "red".
											if (!";".equals(terminator)) {
												if (!"}".equals(terminator)) {
													break;
												}
												styleInput.setPosition(terminatorStart);
											}
											if ("color".equals(property)) {
												style.fontColor = ColorParser.parseCssColor(value, true);
												style.hasFontColor = true;
												break;
											}
											if ("background-color".equals(property)) {
												style.backgroundColor = ColorParser.parseCssColor(value, true);
												style.hasBackgroundColor = true;
												break;
											}
											if ("ruby-position".equals(property)) {
												if ("over".equals(value)) {
													style.rubyPosition = 1;
													break;
												}
												if ("under".equals(value)) {
													style.rubyPosition = 2;
												}
												break;
											}
											if ("text-combine-upright".equals(property)) {
												style.combineUpright = "all".equals(value) || value.startsWith("digits");
												break;
											}
											if ("text-decoration".equals(property)) {
												if ("underline".equals(value)) {
													style.underline = 1;
												}
												break;
											}
											if ("font-family".equals(property)) {
												style.fontFamily = TextUtil.toLowerCase(value);
												break;
											}
											if ("font-weight".equals(property)) {
												if ("bold".equals(value)) {
													style.bold = 1;
												}
												break;
											}
											if ("font-style".equals(property)) {
												if ("italic".equals(value)) {
													style.italic = 1;
												}
												break;
											}
											if ("font-size".equals(property)) {
												Matcher matcher = WebvttCssParser.FONT_SIZE_PATTERN.matcher(TextUtil.toLowerCase(value));
												if (!matcher.matches()) {
													LogUtil.warn("WebvttCssParser", "Invalid font-size: '" + value + "'.");
													break;
												}
												String unit = matcher.group(2);
												unit.getClass();
												// "%" maps to 3, "em" to 2 and "px" to 1; the number
												// from group 1 becomes the font size.
												switch (unit) {
													case "%":
														style.fontSizeUnit = 3;
														break;
													case "em":
														style.fontSizeUnit = 2;
														break;
													case "px":
														style.fontSizeUnit = 1;
														break;
													default:
														Throwing.stateError();
														return;
												}
												String size = matcher.group(1);
												size.getClass();
												style.fontSize = Float.parseFloat(size);
											}
										}
										break;
									}
								}
							}
						}
						// A rule is kept only if it was closed by "}"; a rule cut off at end of
						// input is dropped.
						if ("}".equals(token)) {
							parsedStyles.add(style);
						}
					}
					styles.addAll(parsedStyles);
					continue;
				}
				// A STYLE block after the first cue is an error and ends parsing.
				ParseErrors.raise("A style block was found after the first cue.");
				return;
			}

			if (blockType == 3) {
				Charset charset = TextCharsets.UTF_8;
				String firstLine = input.readLine(charset);
				WebvttCueInfo cueInfo;
				if (firstLine == null) {
					cueInfo = null;
				} else {
					Pattern headerPattern = WebvttCueParser.CUE_HEADER_PATTERN;
					Matcher matcher = headerPattern.matcher(firstLine);
					// The first line may itself be the timing line, in which case the cue has no
					// identifier.
					if (matcher.matches()) {
						cueInfo = WebvttCueParser.parseCue(null, matcher, input, styles);
					} else {
						// The first line may be a cue identifier followed by the timing line
						cueInfo = null;
						String secondLine = input.readLine(charset);
						if (secondLine != null) {
							Matcher timingMatcher = headerPattern.matcher(secondLine);
							if (timingMatcher.matches()) {
								cueInfo = WebvttCueParser.parseCue(firstLine.trim(), timingMatcher, input, styles);
							}
						}
					}
				}
				// A block matching neither form yields no cue and is dropped; its lines are
				// already consumed and are not read again.
				if (cueInfo != null) {
					cues.add(cueInfo);
				}
			}
		}
	}

	/**
	 * Gated on the current adapter like the other video events.
	 */
	@Override
	public void onVideoPlaying(NativeAdHandle ad) {
		AdLog.debug(null, "MyTargetNativeAdAdapter: Video playing");
		NativeAdMediationListener adLoader = (NativeAdMediationListener) primary;
		MyTargetNativeAdapter listener = (MyTargetNativeAdapter) secondary;
		MediationNativeAdEngine activeHelper = (MediationNativeAdEngine) adLoader.engine;
		if (activeHelper.currentAdapter == listener) {
			NativeAdHandle playingAd = activeHelper.nativeAd;
			NativeAdListener adEventListener = playingAd.listener;
			if (adEventListener != null) {
				adEventListener.onVideoPlaying(playingAd);
			}
		}
	}

	/**
	 * Acts only while this adapter is current. The context may be gone from its reference, so the
	 * asynchronous loaded stat runs only when tracking is on, the "lg" parameter is not "0" and a
	 * context exists. The network result is recorded and the banner stored before the app listener
	 * hears of the load.
	 */
	@Override
	public void onAdLoaded(NativeBanner nativeAd, NativeAdHandle ad) {
		Context context = null;
		AdLog.debug(null, "MyTargetNativeAdAdapter: Ad loaded");
		NativeAdMediationListener adLoader = (NativeAdMediationListener) primary;
		MyTargetNativeAdapter listener = (MyTargetNativeAdapter) secondary;
		NetworkData adNetworkData = (NetworkData) adLoader.networkData;
		MediationNativeAdEngine activeHelper = (MediationNativeAdEngine) adLoader.engine;
		MediationAdapter currentListener = activeHelper.currentAdapter;
		if (currentListener == listener) {
			String adNetworkName = adNetworkData.name;
			AdLog.debug(null, "MediationNativeAdEngine: Data from " + adNetworkName + " ad network loaded successfully");
			Reference contextRef = activeHelper.contextRef;
			if (contextRef != null) {
				context = (Context) contextRef.get();
			}
			boolean requiresLoadTracking = !adNetworkData.isTrackingDisabled();
			if (requiresLoadTracking && !"0".equals(adNetworkData.getCustomParams().get("lg")) && context != null) {
				TaskRunnable loadedStat = new TaskRunnable(18, nativeAd, context, adNetworkName);
				AsyncRunner.run(loadedStat);
			}
			activeHelper.trackNetworkResult(adNetworkData, true);
			activeHelper.loadedBanner = nativeAd;
			NativeAdHandle loadedAd = activeHelper.nativeAd;
			NativeAdListener adEventListener = loadedAd.listener;
			if (adEventListener != null) {
				adEventListener.onAdLoaded(nativeAd, loadedAd);
			}
		}
	}

	@Override
	public void zza(String errorStatus) {
		// Turns the error text into a Status with MiscUtils and passes it to the callback's c.
		Status status = MiscUtils.statusFromError(errorStatus);
		((zzadx) primary).c(status);
	}
}
