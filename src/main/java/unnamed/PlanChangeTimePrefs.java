/*
 * Kotpref model singleton stored in the preferences file "PlanChangeTimeSp". It keeps a
 * PlanChangeTimeMap, serialized by Gson under the key "plan_change_time", with null as the given
 * default. The delegate is created in the static block and exposed again as planChangeTimePref,
 * next to the property reference for the "data" property.
 */
package unnamed;

import com.chibatching.kotpref.KotprefModel;
import com.chibatching.kotpref.gsonpref.GsonNullablePref;
import com.google.gson.reflect.TypeToken;
import com.zaldadex.adjustdifficult.utils.PlanChangeTimeMap;

import java.util.Objects;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class PlanChangeTimePrefs extends KotprefModel {
    public static final KProperty[] $$delegatedProperties = {new DailyBindingPropertyRef(PlanChangeTimePrefs.class, "data",
            "getData()Lcom/zaldadex/adjustdifficult/utils/PlanChangeTimeMap;", 0)};

    /**
     * The int argument is ignored by the constructor.
     */
    public static final PlanChangeTimePrefs INSTANCE = new PlanChangeTimePrefs(0);

    public static final String prefName;

    public static final ReadWriteProperty planChangeTimePref$delegate;

    static {
        prefName = "PlanChangeTimeSp";
        planChangeTimePref$delegate = new GsonNullablePref(
                Objects.requireNonNull(new TypeToken<PlanChangeTimeMap>() {}.getType()), null,
                "plan_change_time", false);
    }

    /** The names that the instruction screen reads the plan change times by. */
    public static final KProperty[] delegatedProperties = $$delegatedProperties;
    /**
     * Static fields initialize in text order, so this copy runs after the static block and sees
     * the delegate; placed above the block, it would copy null.
     */
    public static final ReadWriteProperty planChangeTimePref = planChangeTimePref$delegate;

    public PlanChangeTimePrefs(int i) {
        super();
    }

    @Override
    public final String getKotprefName() {
        // Kotpref uses this name as the preferences file name.
        return prefName;
    }
}
