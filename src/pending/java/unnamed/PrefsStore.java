package unnamed;

import com.google.gson.reflect.TypeToken;

import evbevex.workoutplanner.weightloss.data.AppSp$special$$inlined$gsonNullablePref$default$1;
import evbevex.workoutplanner.weightloss.model.UserPartData;

import java.lang.reflect.Type;
import java.util.Objects;

import kotlin.reflect.KProperty;

public final class PrefsStore extends PrefsBase {
    // Property references handed to the preference delegates, by index.
    public static final KProperty[] $$delegatedProperties;
    public static final PrefsStore INSTANCE;
    public static final StringPref stringPref;
    public static final BooleanPref boolPrefA;
    public static final IntPref intPrefA;
    public static final IntPref intPrefB;
    public static final GsonPref gsonPref;
    public static final IntPref intPrefC;
    public static final IntPref intPrefD;
    public static final BooleanPref boolPrefB;
    public static final BooleanPref boolPrefC;
    public static final BooleanPref boolPrefD;
    public static final IntPref intPrefE;
    public static final BooleanPref boolPrefE;
    public static final BooleanPref boolPrefF;
    public static final BooleanPref boolPrefG;
    public static final BooleanPref boolPrefH;
    public static final BooleanPref boolPrefI;
    public static final BooleanPref boolPrefJ;
    public static final BooleanPref boolPrefK;
    public static final LongPref longPrefA;
    public static final LongPref longPrefB;
    public static final LongPref longPrefC;

    static {
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        KProperty[] kPropertyArr = new KProperty[]{new c94(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0), new c94(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0), new c94(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0), new c94(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0), new c94(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0), new c94(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0), new c94(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0), new c94(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0), new c94(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0), new c94(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0), new c94(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0), new c94(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0), new c94(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0), new c94(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0), new c94(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0), new c94(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0), new c94(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0), new c94(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0), new c94(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0), new c94(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0), new c94(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0), new c94(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0)};
        $$delegatedProperties = kPropertyArr;
        INSTANCE = new PrefsStore(0);
        boolPrefA = PrefsBase.createBooleanPref(INSTANCE, false, StringUtils.decode("", ""), 4);
        stringPref = PrefsBase.createStringPref(INSTANCE, "", StringUtils.decode("", ""), false, 4);
        intPrefA = PrefsBase.createIntPref(INSTANCE, 0, StringUtils.decode("", ""), 12);
        intPrefB = PrefsBase.createIntPref(INSTANCE, 0, StringUtils.decode("", ""), 12);
        String string = StringUtils.decode("", "");
        TypeToken typeToken = new AppSp$special$$inlined$gsonNullablePref$default$1();
        StringUtils.decode("", "");
        Type type = typeToken.getType();
        gsonPref = new GsonPref(Objects.requireNonNull(type), string, true);
        intPrefC = PrefsBase.createIntPref(INSTANCE, 2, StringUtils.decode("", ""), 12);
        intPrefD = PrefsBase.createIntPref(INSTANCE, 2, StringUtils.decode("", ""), 4);
        boolPrefB = PrefsBase.createBooleanPref(INSTANCE, false, StringUtils.decode("", ""), 4);
        boolPrefC = PrefsBase.createBooleanPref(INSTANCE, false, StringUtils.decode("", ""), 4);
        boolPrefD = PrefsBase.createBooleanPref(INSTANCE, false, StringUtils.decode("", ""), 4);
        intPrefE = PrefsBase.createIntPref(INSTANCE, 0, StringUtils.decode("", ""), 4);
        boolPrefE = PrefsBase.createBooleanPref(INSTANCE, true, StringUtils.decode("", ""), 12);
        boolPrefF = PrefsBase.createBooleanPref(INSTANCE, false, StringUtils.decode("", ""), 4);
        boolPrefG = PrefsBase.createBooleanPref(INSTANCE, false, StringUtils.decode("", ""), 12);
        boolPrefH = PrefsBase.createBooleanPref(INSTANCE, false, StringUtils.decode("", ""), 12);
        boolPrefI = PrefsBase.createBooleanPref(INSTANCE, false, StringUtils.decode("", ""), 12);
        boolPrefJ = PrefsBase.createBooleanPref(INSTANCE, false, StringUtils.decode("", ""), 12);
        boolPrefK = PrefsBase.createBooleanPref(INSTANCE, false, StringUtils.decode("", ""), 12);
        StringUtils.decode("", "");
        longPrefA = PrefsBase.createLongPref(INSTANCE, StringUtils.decode("", ""), 12);
        longPrefB = PrefsBase.createLongPref(INSTANCE, StringUtils.decode("", ""), 12);
        longPrefC = PrefsBase.createLongPref(INSTANCE, StringUtils.decode("", ""), 12);
    }

    public final boolean getBoolPrefF() {
        KProperty property = $$delegatedProperties[12];
        return (Boolean) boolPrefF.getValue(this, property);
    }

    public final int getIntPrefB() {
        KProperty property = $$delegatedProperties[3];
        return ((Number) intPrefB.getValue(this, property)).intValue();
    }

    public final int getIntPrefA() {
        KProperty property = $$delegatedProperties[2];
        return ((Number) intPrefA.getValue(this, property)).intValue();
    }

    public final UserPartData getUserPartData() {
        KProperty property = $$delegatedProperties[4];
        return (UserPartData) gsonPref.getValue(this, property);
    }

    public final void setBoolPrefF(boolean value) {
        KProperty property = $$delegatedProperties[12];
        Boolean boxed = value;
        boolPrefF.setValue(this, property, boxed);
    }

    public final void setBoolPrefJ(boolean value) {
        KProperty property = $$delegatedProperties[16];
        Boolean boxed = value;
        boolPrefJ.setValue(this, property, boxed);
    }

    public final void setIntPrefB(int value) {
        KProperty property = $$delegatedProperties[3];
        Integer boxed = value;
        intPrefB.setValue(this, property, boxed);
    }

    @java.lang.Override
    public final String getPreferencesName() {
        return StringUtils.decode("", "");
    }

    public final int getIntPrefD() {
        KProperty property = $$delegatedProperties[6];
        return ((Number) intPrefD.getValue(this, property)).intValue();
    }

    public final boolean getBoolPrefD() {
        KProperty property = $$delegatedProperties[9];
        return (Boolean) boolPrefD.getValue(this, property);
    }

    public final boolean getBoolPrefA() {
        KProperty property = $$delegatedProperties[0];
        return (Boolean) boolPrefA.getValue(this, property);
    }

    public PrefsStore(int i) {
        super(i);
    }
}
