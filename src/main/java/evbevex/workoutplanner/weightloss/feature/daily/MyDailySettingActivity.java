/*
 * Runs the settings screen where the user reorders the daily cards by dragging, switches each card
 * on or off, and picks the water notification mode before saving. The working state is held in
 * holder fields: an ordered list of card ids, a map from card id to on/off, and a second list and
 * map that the current pair is compared against. updateSaveButtonVisibility shows the save bar
 * only while the list, the map or the mode differ from that baseline or from the stored flag.
 * onCreate keeps the incoming Bundle and any saved mode before calling super, and initContent
 * reads them back to rebuild the list and map. saveSettings turns off dependent features for cards
 * 4 and 5 when they were switched off, writes the config through DailyPrefs, logs the card order
 * and finishes with RESULT_OK.
 */
package evbevex.workoutplanner.weightloss.feature.daily;

import android.app.Activity;
import android.app.dly.model.DailyCardConfig;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.animator.DraggableItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;

import evbevex.workoutplanner.weightloss.R;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.collections.IntIterator;
import kotlin.properties.ReadWriteProperty;
import kotlin.ranges.IntRange;
import kotlin.reflect.KProperty;

import unnamed.ActivityValueProvider;
import unnamed.AdActivityHost;
import unnamed.AdConfig2;
import unnamed.AdRepository;
import unnamed.AnalyticsHolder;
import unnamed.AnalyticsLogger;
import unnamed.BuilderHelper;
import unnamed.CheckedChangeListener2;
import unnamed.ClickHandler3;
import unnamed.CollectionsHelper;
import unnamed.DailyBindingPropertyRef;
import unnamed.DailyPrefs;
import unnamed.DailySettingCardAdapter;
import unnamed.DailySettingListener;
import unnamed.SwitchSupplier;
import unnamed.FragmentBackCallback;
import unnamed.HealthDataHelper;
import unnamed.InsetsListener;
import unnamed.IntegrityChecker;
import unnamed.ListUtils;
import unnamed.PrefsStore;
import app.promo.SignatureGuard;
import unnamed.SettingsFactory;
import unnamed.StringUtils;
import androidx.activity.SystemBarStyle;
import unnamed.SystemBarsHelper;
import unnamed.TextCharsets;
import unnamed.SystemBarDefaults;
import unnamed.ToolkitUtils;
import unnamed.ViewBindingDelegate;
import unnamed.ViewBindingFactory;
import unnamed.WaterPrefs;
import unnamed.WaterReminderBinding;
import unnamed.ViewCompatCache;
import androidx.core.view.ViewCompat;

public class MyDailySettingActivity extends AdActivityHost implements DailySettingListener {
    /**
     * Bundle key under which onSaveInstanceState stores the card order and initContent reads it
     * back.
     */
    public static final String CONFIG_LIST_KEY = StringUtils.decode("", "");
    /**
     * The status map is saved as two parallel arrays; this key holds the card ids and the next key
     * holds their on/off values at the same indexes.
     */
    public static final String STATUS_KEYS_KEY = StringUtils.decode("", "");
    public static final String STATUS_VALUES_KEY = StringUtils.decode("", "");
    /**
     * Key for the chosen mode; onCreate reads it only when the Bundle actually contains it.
     */
    public static final String SELECTED_MODE_KEY = StringUtils.decode("", "");
    /**
     * Property reference passed to the binding delegate in getBinding; index 0 is the only entry.
     */
    public static final KProperty[] DELEGATED_PROPERTIES = {new DailyBindingPropertyRef(MyDailySettingActivity.class,
            StringUtils.decode("", ""), StringUtils.decode("", ""))};

    public final ViewBindingDelegate viewBindingDelegate = new ViewBindingDelegate(0, new ViewBindingFactory(1, 27));
    /**
     * Bundle handed to onCreate, null on a fresh start; initContent restores the list and map from
     * it.
     */
    public Bundle savedState;
    /**
     * Chosen notification mode; initContent overwrites it from restoredMode or the stored flag,
     * and any nonzero value shows the switch as checked.
     */
    public int selectedMode = 2;
    /**
     * Mode recovered from saved state, or null when none was saved; when set it wins over the
     * stored flag, so an unsaved choice survives recreation.
     */
    public Integer restoredMode;
    
    /**
     * Created in initContent and released in onDestroy; onDestroy throws if it was never assigned,
     * so initContent must have run first.
     */
    public RecyclerViewDragDropManager touchHelper;
    
    /**
     * Wrapped adapter returned by the drag manager; this one, not the raw card adapter, is set on
     * the RecyclerView and released in onDestroy.
     */
    public RecyclerView.Adapter adapter;
    
    /**
     * Ordered card ids as Integers; saveSettings reads them as Numbers and onSaveInstanceState
     * copies them into an Integer ArrayList.
     */
    public final AnalyticsHolder configList;
    
    /**
     * Card id to enabled flag; cards 4 and 5 drive the extra work in saveSettings, and card 5 also
     * decides whether the water switch is usable.
     */
    public final AnalyticsHolder cardStatusMap;
    
    /**
     * Supplies the DailySettingCardAdapter that initContent wraps for drag and drop.
     */
    public final AnalyticsHolder adapterListener;
    
    // 记录初始状态，用于比较是否有改变
    public final AnalyticsHolder initialConfigList;
    /**
     * Baseline status map; saveSettings reads it to see whether cards 4 and 5 changed.
     */
    public final AnalyticsHolder initialStatusMap;

    public MyDailySettingActivity() {
        ActivityValueProvider unusedProvider = new ActivityValueProvider(this, 0);
        new AnalyticsHolder(unusedProvider);
        SwitchSupplier unusedDefaults = new SwitchSupplier(18);
        new AnalyticsHolder(unusedDefaults);
        configList = new AnalyticsHolder(new SwitchSupplier(19));
        cardStatusMap = new AnalyticsHolder(new SwitchSupplier(20));
        adapterListener = new AnalyticsHolder(new ActivityValueProvider(this, 1));
        initialConfigList = new AnalyticsHolder(new SwitchSupplier(21));
        initialStatusMap = new AnalyticsHolder(new SwitchSupplier(22));
    }
    
    // ========== 配置管理 getter ==========
    public final List getConfigList() {
        return (List) configList.getValue();
    }
    
    public final HashMap getCardStatusMap() {
        return (HashMap) cardStatusMap.getValue();
    }
    
    @Override
    public final void setupViews() {
        RelativeLayout rootView = getBinding().root;
        InsetsListener insetsListener = new InsetsListener(5);
        WeakHashMap insetsCache = ViewCompatCache.cache;
        // Insets on the root layout are handled by the given listener, which lets the screen draw
        // behind the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener);
        
        // 设置Toolbar标题
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            toolbar.setTitle(R.string.daily_setting_title);
        }
        
        // The title is set before setupToolbar runs, and the toolbar is fetched again afterwards;
        // both steps skip silently when there is no toolbar.
        setupToolbar();
        Toolbar toolbar2 = getToolbar();
        if (toolbar2 != null) {
            SettingsFactory.fillInStackTrace(toolbar2);
        }
    }
    
    /**
     * Reads the binding through the delegate on every call, keyed by the single delegated property
     * reference.
     */
    public final WaterReminderBinding getBinding() {
        KProperty property = MyDailySettingActivity.DELEGATED_PROPERTIES[0];
        Object value = viewBindingDelegate.getValue(this, property);
        return (WaterReminderBinding) value;
    }

    
    /**
     * Compares each card's old and new status with the null-safe areEqual, so a card present in
     * only one of the maps also counts as changed. Example: baseline {5=true}, now {5=false}:
     * preference 8 is read, and only if it is true is it set to false and the water reminder
     * turned off.
     */
    public final void saveSettings() {
        Integer valueOf = 4;
        HashMap initialValue = (HashMap) initialStatusMap.getValue();
        Integer cardFive = 5;
        // 卡片 5 被关闭时，同时关闭关联的偏好设置
        if (!kotlin.jvm.internal.Intrinsics.areEqual(initialValue.get(cardFive), getCardStatusMap().get(cardFive))) {
            Object newStatus = getCardStatusMap().get(cardFive);
            Boolean off = Boolean.FALSE;
            if (kotlin.jvm.internal.Intrinsics.areEqual(newStatus, off)) {
                PrefsStore prefs = PrefsStore.INSTANCE;
                ReadWriteProperty preference = PrefsStore.cardDependentPreference;
                KProperty[] properties = PrefsStore.properties;
                if ((Boolean) preference.getValue(prefs, properties[8])) {
                    preference.setValue(prefs, properties[8], off);
                    WaterPrefs.INSTANCE.setReminderEnabled(false);
                }
            }
        }
        // The same check for card 4: only a change that ends in off, with sync currently enabled,
        // turns health data sync off.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(((HashMap) initialStatusMap.getValue()).get(valueOf), getCardStatusMap().get(valueOf)) &&   // 状态发生了改变
                kotlin.jvm.internal.Intrinsics.areEqual(getCardStatusMap().get(valueOf), Boolean.FALSE) &&// 新状态是关闭
                PrefsStore.INSTANCE.isSyncEnabled()) {
            HealthDataHelper.setSyncEnabled(this, false);
        }
        // Stores the mode first, so that after saving the stored flag equals selectedMode and the
        // mode no longer counts as a change.
        WaterPrefs.INSTANCE.setNotificationFlag(selectedMode);
        AdRepository.Companion.getInstance(this).getCache().refresh();
        
        // Clears and then copies both collections into a fresh config, so any defaults it starts
        // with are replaced by the screen's current order and status.
        DailyCardConfig config = new DailyCardConfig();
        config.getConfigList().clear();
        config.getConfigList().addAll(getConfigList());
        config.getCardStatusMap().clear();
        config.getCardStatusMap().putAll(getCardStatusMap());
        DailyPrefs.INSTANCE.saveConfig(config);
        
        AnalyticsHolder cat_analysis = AnalyticsLogger.lazyLogger;
        String cat_workout = StringUtils.decode("", "");
        String action = "";
        // Builds the action text by appending one piece per card in list order; only card types 1,
        // 2, 3 and 11 add anything, and other ids are skipped.
        for (Object item : getConfigList()) {
            int cardType = ((Number) item).intValue();
            switch (cardType) {
                case 1:
                    action = BuilderHelper.appendDecoded(BuilderHelper.newBuilder(action), "", "");
                    break;
                case 2:
                    action = BuilderHelper.appendDecoded(BuilderHelper.newBuilder(action), "", "");
                    break;
                case 3:
                    action = BuilderHelper.appendDecoded(BuilderHelper.newBuilder(action), "", "");
                    break;
                case 11:
                    action = BuilderHelper.appendDecoded(BuilderHelper.newBuilder(action), "", "");
                    break;
            }
        }
        AnalyticsLogger.log(cat_workout, action);
        
        // The caller gets RESULT_OK only on this path; leaving the screen any other way sets no
        // result here.
        setResult(Activity.RESULT_OK);
        finish();
    }
    
    // ========== 保存按钮可见性更新 ==========
    public final void updateSaveButtonVisibility() {
        // 检查是否有任何改变
        boolean configChanged = !kotlin.jvm.internal.Intrinsics.areEqual(getConfigList(), (List) initialConfigList.getValue());
        boolean statusChanged = !kotlin.jvm.internal.Intrinsics.areEqual(getCardStatusMap(), (HashMap) initialStatusMap.getValue());
        // The mode is compared with the stored flag, not with a baseline copy.
        boolean modeChanged = WaterPrefs.INSTANCE.getNotificationFlag() != selectedMode;
        
        boolean isStatusApplied = !configChanged && !statusChanged && !modeChanged;
        // GONE instead of INVISIBLE, so the hidden save bar takes no layout space.
        getBinding().btnLayout.setVisibility(isStatusApplied ? View.GONE : View.VISIBLE);
    }
    
    // ========== 生命周期方法 ==========
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        savedState = savedInstanceState;
        
        Integer modeValue = null;
        // getInt would return 0 for a missing key, so the containsKey guard keeps restoredMode
        // null on Bundles that never saved a mode.
        if (savedInstanceState != null) {
            String key = MyDailySettingActivity.SELECTED_MODE_KEY;
            Bundle bundle = savedInstanceState.containsKey(key) ? savedInstanceState : null;
            if (bundle != null) {
                modeValue = bundle.getInt(key);
            }
        }
        restoredMode = modeValue;
        
        // The fields above are assigned before super.onCreate, so they already hold their values
        // by the time initContent reads them.
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // 清理TouchHelper
        RecyclerViewDragDropManager tempTouchHelper = touchHelper;
        if (tempTouchHelper == null) {
            ToolkitUtils.throwUninitialized(StringUtils.decode("", ""));
            throw null;
        }
        // The drag manager is released before the wrapped adapters it created.
        tempTouchHelper.release();
        
        // 清理Adapter
        RecyclerView.Adapter tempAdapter = adapter;
        if (tempAdapter == null) {
            ToolkitUtils.throwUninitialized(StringUtils.decode("", ""));
            throw null;
        }
        WrapperAdapterUtils.releaseAll(tempAdapter);
        
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        
        // 1. 保存 configList
        ArrayList configArrayList = new ArrayList<>(getConfigList());
        outState.putIntegerArrayList(MyDailySettingActivity.CONFIG_LIST_KEY, configArrayList);
        
        // 2. 保存 cardStatusMap 的 key
        HashMap<Integer, Boolean> statusMap = getCardStatusMap();
        Set<Map.Entry<Integer, Boolean>> entries = statusMap.entrySet();
        // 用 toList 转换并收集到 ArrayList
        Iterable iterable = (Iterable) CollectionsHelper.toList((Iterable) entries);
        // Presizes the list to the source size, or to 10 when the size is not known.
        ArrayList gKeys = new ArrayList<>(ListUtils.collectionSizeOrDefault(iterable, 10));
        for (Object item : iterable) {
            Map.Entry t = (Map.Entry) item;
            gKeys.add((Integer) t.getKey());
        }
        int[] keysArray = CollectionsHelper.toIntArray(gKeys);
        outState.putIntArray(MyDailySettingActivity.STATUS_KEYS_KEY, keysArray);
        
        // 3. 保存 cardStatusMap 的 value
        ArrayList gVals = new ArrayList<>(ListUtils.collectionSizeOrDefault(iterable, 10));
        for (Object item : iterable) {
            Map.Entry t = (Map.Entry) item;
            gVals.add((Boolean) t.getValue());
        }
        boolean[] valsArray = CollectionsHelper.toBooleanArray(gVals);
        outState.putBooleanArray(MyDailySettingActivity.STATUS_VALUES_KEY, valsArray);
        
        // 4. 保存 selectedMode
        outState.putInt(MyDailySettingActivity.SELECTED_MODE_KEY, selectedMode);
    }
    
    // ========== AdActivityHost 实现 ==========
    @Override
    public final int getLayoutId() {
        // Applies automatic styles to both system bars as a side effect every time the base class
        // asks for the layout.
        SystemBarDefaults themeSource = SystemBarDefaults.DEFAULT;
        SystemBarsHelper.applySystemBarStyles(this,
                SystemBarStyle.auto(0, 0, themeSource),
                SystemBarStyle.auto(0, 0, themeSource)
        );
        return R.layout.activity_my_daily_setting;
    }
    
    @Override
    public final void initContent() {
        // 从savedInstanceState恢复数据
        Bundle bundle = savedState;
        // A Bundle with no saved list, or with key and value arrays that are missing or of unequal
        // length, leaves the supplied collections as they are.
        if (bundle != null) {
            ArrayList<Integer> list = bundle.getIntegerArrayList(MyDailySettingActivity.CONFIG_LIST_KEY);
            if (list != null) {
                getConfigList().clear();
                getConfigList().addAll(list);
            }
            int[] keys = bundle.getIntArray(MyDailySettingActivity.STATUS_KEYS_KEY);
            boolean[] vals = bundle.getBooleanArray(MyDailySettingActivity.STATUS_VALUES_KEY);
            if (keys != null && vals != null && keys.length == vals.length) {
                getCardStatusMap().clear();
                
                // Inclusive range 0..length-1; with empty arrays the range is empty, so the map is
                // cleared and stays empty.
                IntRange range = new IntRange(0, keys.length - 1);
                IntIterator iterator = range.iterator();
                while (iterator.hasNext()) {
                    int index = iterator.nextInt();
                    getCardStatusMap().put(keys[index], vals[index]);
                }
            }
        }

        // Which comparison runs depends on whether the current millisecond is even; a failing
        // comparison, or any exception while reading or slicing the signature, calls
        // IntegrityChecker.fail and stops here.
        SignatureGuard.check(this);
        // 签名校验，不一致时终止
        try {
            String signature = IntegrityChecker.getSignature(this);
            String expected = "";
            String std_sig = signature.substring(591, 622);
            Charset charset = TextCharsets.defaultCharset;
            byte[] sigBytes = std_sig.getBytes(charset);
            byte[] hashBytes = expected.getBytes(charset);
            if (System.currentTimeMillis() % 2 == 0) {
                // 只比较随机长度的前缀
                int limit = IntegrityChecker.random.nextInt(0, sigBytes.length / 2);
                boolean isSame = true;
                loop5: for(int k = 0; k <= limit; ++k) {
                    if (sigBytes[k] != hashBytes[k]) {
                        isSame = false;
                        break loop5;
                    }
                }
                if (isSame ^ true) {
                    IntegrityChecker.fail();
                    throw null;
                }
            } else {
                if (!Arrays.equals(hashBytes, sigBytes)) {
                    IntegrityChecker.fail();
                    throw null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            IntegrityChecker.fail();
            throw null;
        }

        // 注册返回键拦截
        getOnBackPressedDispatcher().addCallback(this, new FragmentBackCallback(this, 21));
        
        // 记录页面访问
        AnalyticsHolder cat_analysis = AnalyticsLogger.lazyLogger;
        String cat_workout = StringUtils.decode("", "");
        String visit_action = "";
        AnalyticsLogger.log(cat_workout, visit_action);
        
        // 初始化 Adapter
        touchHelper = new RecyclerViewDragDropManager();
        DailySettingCardAdapter newAdapter = (DailySettingCardAdapter) adapterListener.getValue();
        adapter = touchHelper.createWrappedAdapter(newAdapter);
        
        // 设置 RecyclerView
        RecyclerView recyclerView = getBinding().mRecyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView.Adapter tempAdapter = adapter;
        if (tempAdapter == null) {
            ToolkitUtils.throwUninitialized(StringUtils.decode("", ""));
            throw null;
        }
        recyclerView.setAdapter(tempAdapter);
        getBinding().mRecyclerView.setItemAnimator(new DraggableItemAnimator());
        // Attach TouchHelper
        RecyclerViewDragDropManager tempTouchHelper2 = touchHelper;
        if (tempTouchHelper2 == null) {
            ToolkitUtils.throwUninitialized(StringUtils.decode("", ""));
            throw null;
        }
        tempTouchHelper2.attachRecyclerView(getBinding().mRecyclerView);
        // 设置按钮点击事件
        getBinding().btnSave.setOnClickListener(new ClickHandler3(this, 19));
        // 开关是否可用取决于卡片 5 的状态
        Boolean statusValue = (Boolean) getCardStatusMap().get(5);
        boolean switchEnabled = statusValue != null ? statusValue : false;
        // 初始化模式
        Integer modeValue = restoredMode;
        // Example: on a fresh start restoredMode is null, so a stored flag of 0 gives selectedMode
        // 0 and an unchecked switch.
        selectedMode = modeValue != null ? modeValue : WaterPrefs.INSTANCE.getNotificationFlag();
        getBinding().chartBinding.switchWaterNotification.setChecked(selectedMode != 0);
        getBinding().chartBinding.switchWaterNotification.setClickable(switchEnabled);
        // Full opacity when usable, 0.3 when disabled, so the user can see it is disabled.
        getBinding().chartBinding.switchWaterNotification.setAlpha(switchEnabled ? 1.0f : 0.3f);
        getBinding().chartBinding.switchWaterNotification.setOnCheckedChangeListener(new CheckedChangeListener2(this, 3));
        
        // 初始化按钮状态
        updateSaveButtonVisibility();

        // 设置padding
        if (!AdConfig2.isWideScreen(this)) {
            return;
        }
        int contentPadding2 = AdConfig2.getContentPadding(this);
        
        View contentView2 = getBinding().scrollView;
        contentView2.setPadding(contentPadding2, contentView2.getPaddingTop(), contentPadding2, contentView2.getPaddingBottom());
        
        int buttonPadding2 = AdConfig2.getButtonPadding(this);
        View buttonView2 = getBinding().btnLayout;
        buttonView2.setPadding(buttonPadding2, buttonView2.getPaddingTop(), buttonPadding2, buttonView2.getPaddingBottom());
    }
}
