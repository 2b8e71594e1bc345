/*
 * Picks settings screens to open on a ROM identified by the "ro.build.version.opporom" property.
 * detect stores the version that SystemUtils.getRomVersion derives from that property with
 * VERSION_PATTERN, and resolveAutoStart and resolveSettings branch on whether it is 3, trying
 * candidate intents from the base class in a fixed order and filling the result with the first
 * pair the device can handle. Throwables inside the lookups are printed and the result is returned
 * as filled so far.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import java.util.regex.Pattern;

public final class RomSettingsIntents extends RomIntentResolver {
    public static final Pattern VERSION_PATTERN;
    /**
     * Set only by detect, so it stays 0 until detect runs, and 0 takes the non-3 branches.
     */
    public int romVersion;


    public RomSettingsIntents(Object target, int type) {
        super(target, type);
    }


    @Override
    public final boolean detect(Context context) {
        // detect reports support unconditionally; the version only chooses which intents the
        // resolvers try.
        this.romVersion = SystemUtils.getRomVersion("ro.build.version.opporom", VERSION_PATTERN);
        Log.d("HeMing", "oppo_rom:" + this.romVersion);
        return true;
    }

    @Override
    public final IntentResult resolveAutoStart(Context context) {
        // Starts from the base class result; each branch below only overwrites it through
        // setIntents when its candidates are available.
        IntentResult intentResult = super.resolveAutoStart(context);
        try {
            Intent intentToSettingAutoOpen;
            Intent intentToDetailSetting;
            Intent intentToPermissionDeviceAdmin;

            if (this.romVersion == 3) {
                if (Build.MODEL.equalsIgnoreCase("OPPO R9tm")) {
                    // On version 3 this model gets null rather than the base result, unlike every
                    // other path.
                    return null;
                } else {
                    int type = 1;
                    // Candidate 1 is pointed at this app's package URI; when no such candidate
                    // exists, type drops to 0.
                    intentToSettingAutoOpen = getAutoStartIntent(1);
                    if (intentToSettingAutoOpen != null) {
                        intentToSettingAutoOpen.setData(Uri.fromParts("package", context.getPackageName(), null));
                    } else {
                        type = 0;
                    }
                    if (SystemUtils.isIntentAvailable(context, intentToSettingAutoOpen)) {
                        // The same intent fills both intent slots of the result.
                        RomIntentResolver.setIntents(intentResult, intentToSettingAutoOpen, intentToSettingAutoOpen, null, type);
                    }
                }
            } else {
                // Tries candidate 1 paired with 5, then with 4, then with 3, passing the partner's
                // number as type; for example, if 5 is unavailable but 1 and 4 are, the result
                // gets 1 and 4 with type 4.
                intentToSettingAutoOpen = getAutoStartIntent(1);
                Intent intentToSettingOther = getAutoStartIntent(5);
                if (SystemUtils.isIntentAvailable(context, intentToSettingAutoOpen)) {
                    if (SystemUtils.isIntentAvailable(context, intentToSettingOther)) {
                        RomIntentResolver.setIntents(intentResult, intentToSettingAutoOpen, intentToSettingOther, null, 5);
                        return intentResult;
                    }
                }

                intentToDetailSetting = getAutoStartIntent(4);
                if (SystemUtils.isIntentAvailable(context, intentToSettingAutoOpen) && SystemUtils.isIntentAvailable(context, intentToDetailSetting)) {
                    RomIntentResolver.setIntents(intentResult, intentToSettingAutoOpen, intentToDetailSetting, null, 4);
                } else {
                    intentToPermissionDeviceAdmin = getAutoStartIntent(3);
                    if (SystemUtils.isIntentAvailable(context, intentToSettingAutoOpen) && SystemUtils.isIntentAvailable(context, intentToPermissionDeviceAdmin)) {
                        RomIntentResolver.setIntents(intentResult, intentToSettingAutoOpen, intentToPermissionDeviceAdmin, null, 3);
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return intentResult;
    }

    @Override
    public final IntentResult resolveSettings(Context context) {
        IntentResult intentResult = super.resolveSettings(context);

        try {
            Intent settingsIntent;
            Intent settingsIntent2;
            // Version 3 tries candidates 1 then 2 on their own, each filling both slots.
            if (romVersion == 3) {
                settingsIntent = this.getSettingsIntent(1);
                if (SystemUtils.isIntentAvailable(context, settingsIntent)) {
                    RomIntentResolver.setIntents(intentResult, settingsIntent, settingsIntent, null, 1);
                    return intentResult;
                }

                settingsIntent2 = this.getSettingsIntent(2);
                if (SystemUtils.isIntentAvailable(context, settingsIntent2)) {
                    RomIntentResolver.setIntents(intentResult, settingsIntent2, settingsIntent2, null, 2);
                    return intentResult;
                }
            } else {
                // Other versions pair the generic system settings action with the first available
                // of candidates 5, 6, 7, 2 and 1, passing that candidate's number as type.
                Intent settingsIntent3 = new Intent("android.settings.SETTINGS");
                settingsIntent = this.getSettingsIntent(5);
                if (SystemUtils.isIntentAvailable(context, settingsIntent3)) {
                    if (SystemUtils.isIntentAvailable(context, settingsIntent)) {
                        RomIntentResolver.setIntents(intentResult, settingsIntent3, settingsIntent, null, 5);
                        return intentResult;
                    }
                }

                settingsIntent2 = this.getSettingsIntent(6);
                if (SystemUtils.isIntentAvailable(context, settingsIntent3) && SystemUtils.isIntentAvailable(context, settingsIntent2)) {
                    RomIntentResolver.setIntents(intentResult, settingsIntent3, settingsIntent2, null, 6);
                    return intentResult;
                }

                Intent settingsIntent1 = this.getSettingsIntent(7);
                if (SystemUtils.isIntentAvailable(context, settingsIntent3) && SystemUtils.isIntentAvailable(context, settingsIntent1)) {
                    RomIntentResolver.setIntents(intentResult, settingsIntent3, settingsIntent1, null, 7);
                    return intentResult;
                }

                Intent settingsIntent4 = this.getSettingsIntent(2);
                if (SystemUtils.isIntentAvailable(context, settingsIntent3) && SystemUtils.isIntentAvailable(context, settingsIntent4)) {
                    RomIntentResolver.setIntents(intentResult, settingsIntent3, settingsIntent4, null, 2);
                    return intentResult;
                }

                // Last fallback; if it is also unavailable, the base result is returned untouched.
                Intent settingsIntent6 = this.getSettingsIntent(1);
                if (SystemUtils.isIntentAvailable(context, settingsIntent3) && SystemUtils.isIntentAvailable(context, settingsIntent6)) {
                    RomIntentResolver.setIntents(intentResult, settingsIntent3, settingsIntent6, null, 1);
                }
            }
        } catch (Throwable e) {
            // The failure is printed and the result as filled so far is returned instead of
            // propagating.
            e.printStackTrace();
        }

        return intentResult;
    }

    static {
        // Captures the digits after a leading V, so "V3.0" yields group "3".
        VERSION_PATTERN = Pattern.compile("V([0-9]+).*");
    }
}
