package unnamed;

import com.zaldadex.adjustdifficult.utils.PlanChangeTimeUtil$PlanChangeTimeSp$special$$inlined$gsonNullablePref$default$1;

import java.util.Objects;

import kotlin.reflect.KProperty;

public final class PlanChangeTimePrefs extends PrefsBase {
    public static final KProperty[] $$delegatedProperties = {new DailyBindingPropertyRef(PlanChangeTimePrefs.class, "data",
            "getData()Lcom/zaldadex/adjustdifficult/utils/PlanChangeTimeMap;", 0)};

    public static final PlanChangeTimePrefs INSTANCE = new PlanChangeTimePrefs(0);

    public static final String prefName;

    public static final JsonPref planChangeTimePref$delegate;

    static {
        prefName = "PlanChangeTimeSp";
        planChangeTimePref$delegate = new JsonPref(
                Objects.requireNonNull(new PlanChangeTimeUtil$PlanChangeTimeSp$special$$inlined$gsonNullablePref$default$1().type),
                "plan_change_time", false);
    }

    public PlanChangeTimePrefs(int i) {
        super(i);
    }

    @Override
    public final String getPrefName() {
        return prefName;
    }
}
