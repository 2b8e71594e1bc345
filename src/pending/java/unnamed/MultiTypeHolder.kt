/*
 * Collects many unrelated callback roles in one class: each instance carries an integer kind and
 * an untyped payload, and each method casts the payload to the type its role expects. A method
 * therefore works only on an instance built with the matching payload. The kind-only constructor
 * builds its own payload from a when table, while the other constructors take a content info, a
 * settings store, a coded writer or any object with a kind. The handlers cover ad display and
 * revenue reporting, billing queries and purchases, protobuf field writing, WebView message
 * bridging, cascading menu hover timing, load state updates and several screen callbacks. The
 * companion holds shared defaults and the static billing entry points, which reach the billing
 * manager under its lock.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.data.vo.ActionListVo
import com.android.billingclient.api.Purchase
import com.zaldadex.adjustdifficult.ui.AdjustDiffAskActivity
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.internal.consent_sdk.zzbe
import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.feature.editplan.EditWorkoutActivity
import evbevex.workoutplanner.weightloss.feature.editplan.ReplaceExerciseActivity
import evbevex.workoutplanner.weightloss.feature.instruction.ExerciseInfoActivity
import java.io.File
import java.io.FileInputStream
import java.lang.reflect.InvocationHandler
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.suspendCancellableCoroutine
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONObject

/**
 * Which of these interfaces is meaningful depends on the payload; calling a method on an instance
 * whose payload has another type fails with a ClassCastException at the cast.
 */
class MultiTypeHolder : WebMessageListenerBoundaryInterface, MenuBuilderCallback, ItemClickListener, OnPaidEventListener,
    ItemActionListener, ContextReadyListener, CloseListener, AdStateCallback, BytesWriter, ContentInfoWrapper,
    MenuHoverListener, ValuePickerListener, PromoRefreshListener, AppExceptionLogger, ConsentFormCallback,
    PurchasesQueryListener, LoaderFactory {

  /**
   * Chooses the payload built by the kind-only constructor and the toString format for 18; the
   * other constructors fix it at 14, 16 or 18, or take it from the caller.
   */
  @JvmField
  val kind: Int

  /**
   * Set once in each constructor and never reassigned, so an instance keeps a single role for its
   * whole life.
   */
  @JvmField
  val payload: Any?

  constructor(kind: Int) {
    this.kind = kind
    // Kinds not listed, such as 0 or 5, fall to a coroutine scope made from a new job and the
    // background dispatcher.
    payload = when (kind) {
      2 -> {
        // Prefers the descriptor based factory when it is on the classpath.
        var factory: InfoFactory
        // Looks up the descriptor factory by reflection so the class need not be present; any
        // exception, such as a missing class or method, leaves the fallback factory in place.
        try {
          factory = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
            .getDeclaredMethod("getInstance").invoke(null) as InfoFactory
        } catch (e: Exception) {
          factory = fallbackFactory
        }
        // The default factory comes first and the chosen one second in the composite.
        val factories = arrayOf<InfoFactory>(ProtoInfoFactory.DEFAULT, factory)
        val composite = CompositeInfoFactory()
        composite.factories = factories
        composite
      }
      8 -> AtomicInteger(0)
      13 -> TypedRegistry(21)
      // Kind 20 is the state flow read by getState and changed by updateState, starting from the
      // initial state instance.
      20 -> StateFlows.create(InitialLoadState.INSTANCE)
      21 -> Any()
      27 -> LruMap(5, 1.0f, false)
      // Kind 29 is the cache store that build wraps in a loader.
      29 -> ModelCacheStore(5)
      else -> ScopeFactory.create(ContextUtils.combine(CoroutineSupport.newJob(), BackgroundDispatcher.INSTANCE))
    }
  }

  constructor(info: ContentInfo) {
    kind = 18
    payload = info
  }

  constructor(store: FileStore) {
    kind = 14
    // Kind 14 points at the settings file under the store's root directory; the file need not
    // exist yet, and readCachedSettings checks for it.
    payload = File(store.rootDir as File, "com.crashlytics.settings.json")
  }

  /**
   * The payload comes first here and the kind second, the reverse of the kind-only constructor;
   * the caller must pair them so the intended methods' casts succeed.
   */
  constructor(payload: Any?, kind: Int) {
    this.kind = kind
    this.payload = payload
  }

  constructor(writer: CodedWriter) {
    kind = 16
    payload = writer
    // The back-link lets writeGroup and writeMessage hand the schema this wrapper rather than the
    // raw writer.
    writer.wrapper = this
  }

  fun getState(): LoadState {
    // Reads the flow's current value directly, without suspending.
    return (payload as StatefulIterator).getValue() as LoadState
  }

  fun getHolder(): Delegate {
    return payload as Delegate
  }

  override fun build(registry: LoaderRegistry): Loader {
    // Each call makes a new loader over the same cache store object, so loaders built from one
    // holder share its entries.
    return CachedLoader(payload as ModelCacheStore)
  }

  fun getUuid(): UUID {
    return UuidConstants.DEFAULT
  }

  fun getFormatVersion(): Int {
    return 1
  }

  fun release(context: Context) {
    // Only the ad currently shown is released; a pending ad is left alone.
    val current = (payload as AdController3).currentAd
    current?.release(context)
  }

  /**
   * Does nothing without a container. Otherwise the pending ad becomes current: an older current
   * ad that is not the same object as the pending one has its view's parent cleared and is
   * destroyed, which needs the context to be an Activity. The pending ad is then shown, the
   * timeout cancelled, and the new view attached and remembered for the next swap.
   */
  fun bindView(context: Context, view: View, info: AdRequestInfo) {
    val controller = payload as AdController3
    if (controller.container != null) {
      val current = controller.currentAd
      if (current != null && current !== controller.pendingAd) {
        val oldView = controller.adView
        if (oldView != null) {
          // Removes every child of the old view's parent, not just the old view.
          val parent = oldView.parent as ViewGroup?
          parent?.removeAllViews()
        }
        controller.currentAd.destroy(context as Activity)
      }
      val pending = controller.pendingAd
      controller.currentAd = pending
      pending?.show(context)
      controller.cancelTimeout()
      try {
        if (view is ViewGroup) {
          // Keeps focus out of the ad view's children; a failure here is printed and does not stop
          // the attach.
          view.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        }
      } catch (e: Throwable) {
        e.printStackTrace()
      }
      controller.container.attachView(view, info)
      controller.adView = view
    }
  }

  fun onInterstitialDisplayed(context: Context, event: AdEvent) {
    val controller = payload as AdController3
    AdEventLog.getInstance().log(event.toString())
    val pending = controller.pendingAd
    pending?.onEvent(context, event.toString())
    // Each displayed interstitial reschedules the controller using its next interval.
    controller.schedule(controller.nextInterval())
  }

  override fun onPaidEvent(value: AdValue) {
    val wrapper = payload as AdListenerWrapper
    val context = wrapper.context as Context
    val banner = wrapper.banner as BannerAd
    // Reports with the banner's unit id and scene; when the response info is null, an empty string
    // takes its place.
    AdRevenueReporter.report(
      context,
      value,
      banner.adUnitId,
      if (banner.adView.responseInfo != null) banner.adView.responseInfo!!.a() else "",
      "AdmobBanner",
      banner.scene
    )
  }

  override fun onAdClosed() {}

  /**
   * Logs the chosen part's title with a label picked by index (0, 1 or any other) and a state text
   * picked by checked. It then dismisses the dialog and invokes the selection callback, if one is
   * set, with the same three arguments.
   */
  fun onMenuItemClickPlaceholder(item: PartEntry, index: Int, checked: Boolean) {
    val dialog = payload as PartSelectDialog
    val label = if (index != 0) if (index != 1) StringCodec.decode("", "") else StringCodec.decode("", "")
    else StringCodec.decode("", "")
    val eventName = StringCodec.decode("", "")
    val title = dialog.titleOf(item.id)
    val stateText: String
    val stateKey: String
    if (checked) {
      stateText = ""
      stateKey = ""
    } else {
      stateText = ""
      stateKey = ""
    }
    val state = StringCodec.decode(stateText, stateKey)
    val builder = TextBuilders.startWith(title)
    TextBuilders.appendDecoded("Jg==", "yj6JySga", label, builder)
    EventTracker.log(eventName, builder.append(StringCodec.decode("", "")).append(state as Any).toString())
    dialog.dismiss()
    val callback = dialog.onSelected
    callback?.invoke(item, index, checked)
  }

  /**
   * Queries sku details for in-app and subscription ids, each only when its list is non-empty,
   * then launches the purchase query on the payload scope. The launch does not wait for the detail
   * queries' callbacks.
   */
  fun onPurchaseFailedPlaceholder(context: Context, listener: ListResultListener) {
    val inappIds = ProductCatalog.inappIds
    if (!inappIds.isEmpty()) {
      BillingManager.getInstance().querySkuDetails(context, inappIds, "inapp", InappDetailsCallback())
    }
    val subsIds = ProductCatalog.subsIds
    if (!subsIds.isEmpty()) {
      BillingManager.getInstance().querySkuDetails(context, subsIds, "subs", SubsDetailsCallback(15))
    }
    val handler = CallbackWrapper(listener, 0)
    val applicationContext = context.applicationContext
    Log.i("IapManager", "queryPurchaseByType")
    Launcher.launch(payload as WorkScope, null, SuspendTask(handler, this, applicationContext, null, 8), 3)
  }

  /**
   * Returns null when the file is missing or reading or parsing fails. The finally block runs on
   * every path, including the early return, where the stream is still null.
   */
  fun readCachedSettings(): JSONObject? {
    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
      Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
    }
    var fis: FileInputStream? = null
    try {
      val cachedSettingsFile = payload as File
      if (!cachedSettingsFile.exists()) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
          Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
        }
        return null
      }
      fis = FileInputStream(cachedSettingsFile)
      val cachedSettings = IoUtils.readFully(fis)
      // Malformed content throws here, and the catch turns it into a null result.
      return JSONObject(cachedSettings)
    } catch (e: Exception) {
      Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
      return null
    } finally {
      IoUtils.closeQuietly(fis, "Error while closing settings cache file.")
    }
  }

  fun attachPlayer(player: PlayerHandle) {}

  fun isSupported(name: String): Boolean {
    return false
  }

  /**
   * A null or non-image mime type gets a first capability value of 0, and an image type gets 4
   * when this SDK can decode it and 1 otherwise. For example, image/avif on SDK 33 leaves its
   * branch without returning and reaches the 1 result, while on SDK 34 it returns 4.
   */
  fun supportsFormat(format: MediaFormatInfo): Int {
    val mime = format.mimeType
    if (mime != null && MimeChecks.isImage(mime)) {
      val mimeType = format.mimeType
      val sdk = DeviceInfo.SDK_INT
      when (mimeType) {
        "image/avif" -> if (sdk >= 34) {
          return Capabilities.create(4, 0, 0, 0)
        }
        "image/heic", "image/heif" -> if (sdk >= 26) {
          return Capabilities.create(4, 0, 0, 0)
        }
        "image/jpeg", "image/webp", "image/bmp", "image/png" -> return Capabilities.create(4, 0, 0, 0)
      }
      return Capabilities.create(1, 0, 0, 0)
    }
    return Capabilities.create(0, 0, 0, 0)
  }

  /**
   * Retries a compare-and-set from the latest value until it succeeds. An idle or initial state is
   * always replaced, and a progress state is replaced only by higher progress; for example, a
   * current 40 with a new 30 keeps 40. A finished state is kept, and any other type throws.
   */
  fun updateState(state: LoadState) {
    val flow = payload as StatefulIterator
    var value: Any?
    var next: Any?
    do {
      value = flow.getValue()
      val current = value as LoadState
      next = current
      // True only when the current state is neither idle nor the initial instance.
      if (if (next is IdleLoadState) false else next != InitialLoadState.INSTANCE) {
        if (next !is ProgressLoadState) {
          if (next !is FinishedLoadState) {
            throw NoWhenBranchMatchedException()
          }
        } else if (state.progress > current.progress) {
          next = state
        }
      } else {
        next = state
      }
      // Null values are stored as the flow's null marker.
      val nullMarker = FlowSymbols.NULL
      // Both the expected and the new value are mapped, so the raw comparison sees the same
      // representation the flow stores.
      if (value == null) {
        value = nullMarker
      }
      if (next == null) {
        next = nullMarker
      }
    } while (!flow.compareAndSetRaw(value, next))
  }

  /**
   * Writes a length-delimited field: a tag with wire type 2, the byte count as a varint, then the
   * bytes. The cast means only array-backed byte data is accepted.
   */
  fun writeBytes(fieldNumber: Int, value: ByteData) {
    val writer = payload as CodedWriter
    writer.writeTag(fieldNumber, 2)
    writer.writeVarint(value.size())
    val data = value as ArrayByteData
    writer.writeRaw(data.bytes, data.offset(), data.size())
  }

  /**
   * The message sits between a start-group tag (wire type 3) and an end-group tag (4) with the
   * same field number, with no length prefix; a null message is passed to the schema as is.
   */
  fun writeGroup(fieldNumber: Int, value: Any?, schema: Schema) {
    val writer = payload as CodedWriter
    val message = value as MessageBase?
    writer.writeTag(fieldNumber, 3)
    schema.writeTo(message, writer.wrapper)
    writer.writeTag(fieldNumber, 4)
  }

  /**
   * Like writeBytes, the varint length must come before the body, so the size is computed from the
   * schema first and must match what writeTo then emits.
   */
  fun writeMessage(fieldNumber: Int, value: Any?, schema: Schema) {
    val writer = payload as CodedWriter
    val message = value as MessageBase
    writer.writeTag(fieldNumber, 2)
    writer.writeVarint(message.serializedSize(schema))
    schema.writeTo(message, writer.wrapper)
  }

  override fun getClip(): ClipData {
    return (payload as ContentInfo).clip
  }

  /**
   * Position -1 is ignored. Otherwise the selection is updated before the info screen opens for
   * the item's action id, and any throwable from the start is printed and swallowed.
   */
  override fun onItemClick(position: Int, item: Any) {
    val vo = item as ActionListVo
    if (position != -1) {
      val activity = payload as EditWorkoutActivity
      activity.getViewModel().selection.update(position)
      try {
        val actionId = vo.actionId
        ExerciseInfoActivity.start(activity, -1L, 0, 0, actionId, false, 0, 3)
      } catch (e: Throwable) {
        try {
          e.printStackTrace()
        } catch (e1: Throwable) {
          e1.printStackTrace()
        }
      }
    }
  }

  /**
   * Cancels only the hover runnable that onItemHoverEnter posted with this menu as its token.
   */
  override fun onItemHoverExit(menu: MenuModel, item: MenuItem) {
    (payload as CascadingPopup).hoverHandler.removeCallbacksAndMessages(menu)
  }

  /**
   * Request code 301 routes the replacement result back to the activity, and the slide and fade
   * transition is applied right after the start.
   */
  override fun onItemAction(view: View, position: Int, item: Any) {
    val vo = item as ActionListVo
    if (position == -1) {
      return
    }
    val activity = payload as EditWorkoutActivity
    activity.getViewModel().selection.update(position)
    try {
      val actionId = vo.actionId
      val intent = Intent(activity, ReplaceExerciseActivity::class.java)
      intent.putExtra(StringCodec.decode("", ""), actionId)
      activity.startActivityForResult(intent, 301)
      activity.overridePendingTransition(R.anim.slide_in_top, R.anim.fade_out_long_time)
    } catch (e: Throwable) {
      e.printStackTrace()
    }
  }

  /**
   * The toolbar's menu host helper gets the item first, then the toolbar's own click listener; the
   * result is false when the view has no listener or neither one handles the item.
   */
  override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
    val listener = (payload as ActionMenuView).mOnMenuItemClickListener
    if (listener != null) {
      val toolbar = (listener as ToolbarCallbacks).toolbar as Toolbar
      val handled: Boolean
      if (toolbar.mMenuHostHelper.onMenuItemSelected(item)) {
        handled = true
      } else {
        val clickListener = toolbar.mOnMenuItemClickListener
        handled = if (clickListener != null) clickListener.onMenuItemClick(item) else false
      }
      if (handled) {
        return true
      }
    }
    return false
  }

  /**
   * Stores the loaded form on the shared holder and sets the global loaded flag.
   */
  override fun onFormLoaded(form: zzbe) {
    (payload as SharedHolder).consentForm = form
    ConsentState.formLoaded = true
  }

  /**
   * On response code 0, the purchases are appended to the holder's list rather than replacing it,
   * delivered to the listener, and then each handed to the manager. A null result or any other
   * code is logged and reported to the listener as an error message.
   */
  override fun onQueryPurchasesResponse(result: BillingResponse?, list: List<Purchase>) {
    val holder = payload as SharedHolder
    @Suppress("UNCHECKED_CAST")
    val purchases = holder.purchases as ArrayList<Purchase>
    val request = holder.request as QueryRequest
    if (result != null && result.responseCode == 0) {
      purchases.addAll(list)
      val manager = request.manager as BillingManager
      manager.log(request.context, "queryPurchase OK")
      (request.listener as ListResultListener).onResult(purchases)
      val size = purchases.size
      var i = 0
      var index = 0
      while (index < size) {
        val purchase = purchases[index]
        index++
        (request.manager as BillingManager).handlePurchase(request.context, purchase)
      }
      // The mapping event is sent only once per install.
      if (purchases.size > 0 && !Prefs.get(request.context).contains("has_send_billing_mapping_event")) {
        val count = purchases.size
        while (i < count) {
          val purchase = purchases[i]
          i++
          BillingManager.sendMappingEvent(request.context, purchase)
        }
        // Set only after every purchase has been sent; with no purchases the flag stays unset.
        Prefs.get(request.context).edit().putBoolean("has_send_billing_mapping_event", true).apply()
      }
      return
    }
    val message: String
    if (result == null) {
      message = "queryPurchase error:billingResult == null"
    } else {
      // For example, code 7 gives "queryPurchase error:7 # " followed by the manager's description
      // of 7.
      message = "queryPurchase error:" + result.responseCode + " # " + BillingManager.codeMessage(result.responseCode)
    }
    val manager = request.manager as BillingManager
    manager.log(request.context, message)
    (request.listener as ListResultListener).onError(message)
  }

  /**
   * Declares these features to the WebView boundary; the array buffer entry is what lets
   * onPostMessage receive binary payloads.
   */
  override fun getSupportedFeatures(): Array<String> {
    return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
  }

  override fun onScrollStateChanged(state: Int) {}

  /**
   * Ignored while the fragment is not active. The weight is saved as a float, while the fragment
   * keeps the full double.
   */
  override fun onValueChanged(value: Double, unit: Int) {
    val fragment = payload as ValueInputFragment
    if (!fragment.isActive()) {
      return
    }
    UserSettings.setWeight(value.toFloat())
    fragment.currentValue = value
    UserSettings.setWeightUnit(unit)
    fragment.refreshDisplay()
    fragment.getViewBinding().valueView.setAlpha(1.0f)
    fragment.updateActions()
  }

  /**
   * Finds the hovered menu among the showing menus and, if it is there, posts a runnable 200 ms
   * later carrying the next menu or null. For example, with three showing menus and the hover in
   * the second, the third is passed; a menu not in the list posts nothing.
   */
  override fun onItemHoverEnter(menu: MenuModel, item: MenuItemModel) {
    val popup = payload as CascadingPopup
    val handler = popup.hoverHandler
    // A null token removes every pending callback and message, not only those for this menu.
    handler.removeCallbacksAndMessages(null)
    val menus = popup.showingMenus
    val size = menus.size
    var index = 0
    while (true) {
      if (index >= size) {
        index = -1
        break
      }
      if (menu === (menus[index] as ShownMenu).menu) {
        break
      }
      index++
    }
    if (index == -1) {
      return
    }
    index++
    val next = if (index < menus.size) menus[index] as ShownMenu else null
    // Using the menu as the token lets onItemHoverExit cancel just this post.
    handler.postAtTime(HoverRunnable(this, next, item, menu, 0), menu, SystemClock.uptimeMillis() + 200L)
  }

  override fun getFlags(): Int {
    return (payload as ContentInfo).flags
  }

  override fun onClosed() {
    (payload as ClosableDialog).close()
  }

  override fun onPositionSelected(position: Int) {}

  override fun getWrapped(): ContentInfo {
    return payload as ContentInfo
  }

  override fun getSource(): Int {
    return (payload as ContentInfo).source
  }

  /**
   * Wraps each port of the incoming message, then builds the message data. With array buffer
   * support, payload type 0 gives a string, 1 gives an array buffer, and any other type drops the
   * message; without support, the string data is used. Only a built message reaches the payload
   * listener, together with a reply proxy for the reply handler.
   */
  override fun onPostMessage(view: WebView, handler: InvocationHandler, uri: Uri, z: Boolean, handler1: InvocationHandler) {
    val wmbi = BoundaryCasts.castTo(WebMessageBoundaryInterface::class.java, handler) as WebMessageBoundaryInterface
    val ports = wmbi.ports
    val hs = arrayOfNulls<CallbackWrapper>(ports.size)
    for (i in ports.indices) {
      val handler2 = ports[i]
      val h = CallbackWrapper(22)
      h.delegate = BoundaryCasts.castTo(WebMessagePortBoundaryInterface::class.java, handler2) as WebMessagePortBoundaryInterface
      hs[i] = h
    }
    val message: WebMessageData?
    if (WebFeatures.MESSAGE_ARRAY_BUFFER.isSupported()) {
      val wmpbi = BoundaryCasts.castTo(WebMessagePayloadBoundaryInterface::class.java, wmbi.messagePayload) as WebMessagePayloadBoundaryInterface
      val type = wmpbi.type
      if (type != 0) {
        if (type != 1) {
          message = null
        } else {
          val asArrayBuffer = wmpbi.asArrayBuffer
          message = WebMessageData(asArrayBuffer)
        }
      } else {
        val asString = wmpbi.asString
        message = WebMessageData(asString)
      }
    } else {
      @Suppress("DEPRECATION")
      val data = wmbi.data
      message = WebMessageData(data)
    }
    if (message != null) {
      val iobi: IsomorphicObjectBoundaryInterface =
        BoundaryCasts.castTo(JsReplyProxyBoundaryInterface::class.java, handler1) as JsReplyProxyBoundaryInterface
      val orCreatePeer = iobi.getOrCreatePeer(PeerFactory(iobi, 3)) as ReplyProxy
      (payload as MessageListener).onPostMessage(view, message, uri, z, orCreatePeer)
    }
  }

  override fun onInterstitialDismissed(bundle: Bundle) {
    (payload as AnalyticsLoggerImpl).logEvent("clx", "_ae", bundle)
  }

  override fun onScrolled(position: Int, offset: Float) {}

  /**
   * The timer is stopped on every call. While remaining is positive, the call shows that number
   * and decrements it, so 3 shows 3 and leaves 2; at zero or below, the current activity is
   * finished.
   */
  override fun refreshPromo() {
    val fragment = payload as ActionFragment
    fragment.stopTimer()
    val remaining = fragment.remaining
    if (remaining > 0) {
      fragment.showCount(remaining)
      fragment.remaining--
      return
    }
    fragment.navigator.finish(fragment.currentActivity())
  }

  fun detachPlayer(player: PlayerHandle) {}

  override fun toString(): String {
    return when (kind) {
      // Kind 18 prints the wrapped content info inside a ContentInfoCompat label; every other kind
      // uses the default object string.
      18 -> "ContentInfoCompat{" + (payload as ContentInfo) + "}"
      else -> super.toString()
    }
  }

  /**
   * Prepares the controller and attaches the current ad whatever the container state; only when a
   * container exists is the timeout cancelled and the load reported.
   */
  fun onAttach(context: Context, info: AdRequestInfo) {
    val controller = payload as AdController3
    controller.prepare(context)
    val current = controller.currentAd
    current?.attach(context)
    if (controller.container != null) {
      controller.cancelTimeout()
      controller.container.onLoaded(info)
    }
  }

  /**
   * Forwards to the view's builder callback only when one is set.
   */
  override fun onMenuAction(menu: MenuModel) {
    val callback = (payload as ActionMenuView).mMenuBuilderCallback
    callback?.onMenuAction(menu)
  }

  override fun onContextAvailable() {
    val activity = payload as AdjustDiffAskActivity
    Launcher.launch(activity, null, ActivityTask(activity, null, 0), 3)
  }

  fun createDefaultSource(dy: DataSourceHolder): DataSourceResult {
    dy.source!!
    dy.source!!
    return DataSourceResult.DEFAULT
  }

  fun createCodec(): CodecConfiguration? {
    return null
  }

  companion object {
    /**
     * Volatile, so a write on one thread becomes visible to readers on other threads.
     */
    @JvmField
    @Volatile
    var instance: MultiTypeHolder? = null

    @JvmField
    val sharedDefault = DefaultSettingsTransform()

    /**
     * Used by kind 2 when the descriptor factory cannot be obtained by reflection.
     */
    @JvmField
    val fallbackFactory = ProtoInfoFactory(1)

    /** Picks the offer token to buy: a single phase offer if asked for, else the cheapest subscription phase. */
    @JvmStatic
    fun selectOfferToken(details: ProductInfo, preferSingle: Boolean): String {
      // With preferSingle, takes the first offer that has exactly one pricing phase; when there is
      // none, or no offers list, the cheapest-phase search below runs instead.
      if (preferSingle) {
        val offers = details.offerDetails
        var token: String? = null
        if (offers != null) {
          val size = offers.size
          var index = 0
          var found: Any? = null
          // Each pass loads the next offer and stops at one whose phase count is 1; running past
          // the end leaves null.
          do {
            if (index >= size) {
              found = null
              break
            }
            found = offers[index]
            index++
          } while ((found as SubscriptionOffer).phases.list.size != 1)
          val offer = found as SubscriptionOffer?
          if (offer != null) {
            token = offer.offerToken
          }
        }
        if (token != null) {
          return token
        }
      }
      // A non-subscription product, or a subscription without offers, returns an empty token.
      // Otherwise every phase of every offer is compared, and the offer with the lowest
      // priceMicros wins, the earlier offer on a tie. For example, phases 0 and 4990000 in offer A
      // and 990000 in offer B give A's token.
      val isSubs = details.productType == "subs"
      var token = ""
      if (isSubs) {
        val offers = details.offerDetails
        if (offers != null && !offers.isEmpty()) {
          val size = offers.size
          var lowest = Long.MAX_VALUE
          var index = 0
          while (index < size) {
            val item = offers[index]
            index++
            val offer = item as SubscriptionOffer
            val phases = offer.phases.list
            val phaseCount = phases.size
            var phaseIndex = 0
            while (phaseIndex < phaseCount) {
              val phase = phases[phaseIndex]
              phaseIndex++
              val price = (phase as PricingPhase).priceMicros
              if (price < lowest) {
                token = offer.offerToken
                lowest = price
              }
            }
          }
        }
      }
      return token
    }

    @JvmStatic
    fun makePurchase(activity: Activity, productId: String, listener: PurchaseListener, preferSingle: Boolean) {
      if (!NetworkUtils.isConnected(activity)) {
        Log.d("IapManager", "net error")
        listener.onError(PurchaseError(1, "iap network error"))
        return
      }
      val detail = SkuRepository.getSkuDetail(productId)
      if (detail == null) {
        Log.d("IapManager", "makePurchase stop, skuDetails is null, try again later")
        listener.onError(PurchaseError(2, "makePurchase stop, skuDetails is null, try again later"))
        return
      }
      try {
        val offerToken = selectOfferToken(detail.productDetails, preferSingle)
        val list = ArrayList<ProductParams>()
        val builder = ParamsBuilder(3)
        val productDetails = detail.productDetails
        builder.productDetails = productDetails
        // The one-time offer token is set first and is replaced by the selected token when that
        // token is non-empty.
        if (productDetails.oneTimeOffer() != null) {
          val token = productDetails.oneTimeOffer()!!.offerToken
          if (token != null) {
            builder.offerToken = token
          }
        }
        val params: ProductParams
        if (offerToken.length > 0) {
          if (TextUtils.isEmpty(offerToken)) {
            throw IllegalArgumentException("offerToken can not be empty")
          }
          builder.offerToken = offerToken
          if (builder.productDetails == null) {
            throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
          }
          params = ProductParams(builder)
        } else {
          if (builder.productDetails == null) {
            throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
          }
          params = ProductParams(builder)
        }
        list.add(params)
        val manager = BillingManager.getInstance()
        val callback = CallbackHolder(14, detail, listener, false)
        synchronized(manager) {
          val applicationContext = activity.applicationContext
          manager.log(applicationContext, "startBilling")
          // The listener is assigned inside the lock before connecting, so the purchase result
          // reaches this call's listener.
          manager.purchaseListener = callback
          manager.connect(applicationContext, BillingTask(manager, list, activity, applicationContext, callback))
        }
      } catch (e: Exception) {
        e.printStackTrace()
        Log.d("IapManager", "makePurchase startBilling exception")
        listener.onError(PurchaseError(4, "makePurchase startBilling exception"))
      }
    }

    /**
     * Suspends until the callback resumes the continuation. The outer Result is always success,
     * with failures carried as an inner failure. A throw while starting resumes only if the
     * continuation is still active, so a cancelled or already resumed one is left alone.
     */
    @JvmStatic
    suspend fun queryPurchaseByType(holder: MultiTypeHolder, context: Context, type: String): Result<List<Purchase>> =
      suspendCancellableCoroutine { continuation ->
        try {
          val manager = BillingManager.getInstance()
          val callback = ResultCallback(14, type, continuation, false)
          synchronized(manager) {
            val applicationContext = context.applicationContext
            manager.log(applicationContext, "queryPurchase")
            manager.connect(applicationContext, BillingTask(manager, type, applicationContext, callback))
          }
        } catch (e: Throwable) {
          Log.e("IapManager", "queryPurchaseByType $type threw: ${e.message}")
          if (continuation.isActive) {
            continuation.resumeWith(Result.success(Result.failure(e)))
          }
        }
      }

    @JvmStatic
    fun createClient(config: SourceConfig): ServiceClient {
      ServiceRegistry(13)
      HashMap<Any?, Any?>()
      throw NullPointerException()
    }
  }
}
