/*
 * Chooses which settings screen each of three request kinds opens, with the rules picked by
 * variant. Every branch first builds the base request from AdHost. It then probes candidate
 * intents from the IntentTable with BillingManager.isIntentAvailable in a fixed order, and the
 * first usable one replaces the base intent. Candidates come from getActivityAt, getServiceAt and
 * getReceiverAt by index, and that index is what gets recorded with the result. Each probing block
 * catches Throwable, so a failure only prints a trace and returns the request as built so far.
 * Variants without a case, and every variant other than 1 in isPermissionGranted, defer to the
 * superclass.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.File;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class OemSettingsResolver extends AdHost {
   /**
    * Selects the switch branch in every override. The same number can follow different rules per
    * method: 7 prefers activity 2 in createRequest but requires receivers 2 and 1 in
    * createBatteryOptimizationRequest.
    */
   public final int variant;

   public OemSettingsResolver(IntentTable target, int variant) {
      super(target, 7);
      this.variant = variant;
   }

   /**
    * Parses the XML file at a fixed system path and returns true when any element with the given
    * tag has a first child whose node value equals the expected string exactly. Surrounding
    * whitespace, or an element as the first child, gives false. A missing file returns false, and
    * any parse or IO error is printed and also returns false, so callers never see an exception.
    */
   public static boolean hasChinaNalSecurityPolicy() {
      try {
         File file = new File("/system/csc/others.xml");
         if (file.exists()) {
            NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement().getElementsByTagName("CscFeature_Common_ConfigLocalSecurityPolicy");
            if (nodes != null) {
               for (int i = 0; i < nodes.getLength(); ++i) {
                  Node firstChild = nodes.item(i).getFirstChild();
                  if (firstChild != null && "ChinaNalSecurity".equals(firstChild.getNodeValue())) {
                     return true;
                  }
               }
            }
         }
         return false;
      } catch (Exception e) {
         e.printStackTrace();
         return false;
      }
   }

   /**
    * Returns true when Build.DEVICE equals one entry of the fixed list. The match is exact and
    * case-sensitive, so mixed-case entries must match as written. A null device gives false,
    * because TextUtils.equals never matches null against a non-null entry. The array is rebuilt on
    * every call.
    */
   public static boolean isSpecialDevice() {
      String[] devices = new String[]{
         "ja3g",
         "ja3gchnduos",
         "ja3gduosctc",
         "jactivelte",
         "jactivelteatt",
         "jactivelteskt",
         "jaltektt",
         "jaltelgt",
         "jalteskt",
         "jflte",
         "jflteaio",
         "jflteatt",
         "jfltecan",
         "jfltecri",
         "jfltecsp",
         "jfltelra",
         "jflteMetroPCS",
         "jflterefreshspr",
         "jfltespr",
         "jfltetfnatt",
         "jfltetfntmo",
         "jfltetmo",
         "jflteusc",
         "jfltevzw",
         "jfltevzwpp",
         "jftdd",
         "jfvelte",
         "jfwifi",
         "jgedlte",
         "jsglte",
         "ks01lte",
         "ks01ltektt",
         "ks01ltelgt",
         "ks01lteskt",
         "mproject3g",
         "mprojectlteatt",
         "mprojectltektt",
         "mprojectltelgt",
         "mprojectlteskt",
         "mprojectqlte",
         "SC-04E",
         "serrano3g",
         "serranods",
         "serranolte",
         "serranoltebmc",
         "serranoltektt",
         "serranoltekx",
         "serranoltelra",
         "serranoltespr",
         "serranolteusc",
         "serranoltevzw",
         "serranove3g",
         "serranovelte",
         "serranovolteatt"
      };
      String device = Build.DEVICE;

      for (int i = 0; i < devices.length; ++i) {
         if (TextUtils.equals(devices[i], device)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public IntentResult createOverlayPermissionRequest(Context context) {
      // Only variants 2 and 8 change the overlay request; every other value returns the base
      // request untouched.
      switch (this.variant) {
         case 2: {
            IntentResult request = super.createOverlayPermissionRequest(context);

            try {
               // When service 1 resolves, it replaces the base intent. It gets the new-task flag
               // and the package name as an extra, and request code 1 is written directly onto the
               // result instead of through setupIntentResult.
               Intent intent = getServiceAt(1);
               if (BillingManager.isIntentAvailable(context, intent)) {
                  intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  intent.addFlags(0);
                  intent.putExtra("packageName", context.getPackageName());
                  request.intent = intent;
                  request.requestCode = 1;
               }
            } catch (Throwable e) {
               e.printStackTrace();
            }

            return request;
         }
         case 8: {
            IntentResult request = super.createOverlayPermissionRequest(context);
            // Alternatives are looked for only when the base request's own intent does not
            // resolve. They are tried as services 1, 2, 3, and the first available wins. For
            // example, if 1 is missing but 2 resolves, 2 gets a package data URI and index 2, and
            // 3 is never probed.
            if (!BillingManager.isIntentAvailable(context, request.intent)) {
               try {
                  Intent first = getServiceAt(1);
                  if (BillingManager.isIntentAvailable(context, first)) {
                     first.addFlags(0);
                     first.putExtra("extra_pkgname", context.getPackageName());
                     AdHost.setupIntentResult(request, first, first, null, 1);
                  } else {
                     Intent second = getServiceAt(2);
                     if (BillingManager.isIntentAvailable(context, second)) {
                        // Uri.fromParts with a null fragment gives a URI of the form
                        // package:<name> for this app.
                        second.setData(Uri.fromParts("package", context.getPackageName(), null));
                        AdHost.setupIntentResult(request, second, second, null, 2);
                     } else {
                        Intent third = getServiceAt(3);
                        if (BillingManager.isIntentAvailable(context, third)) {
                           // The last candidate carries the package both as a data URI and as an
                           // extra.
                           third.setData(Uri.fromParts("package", context.getPackageName(), null));
                           third.putExtra("extra_pkgname", context.getPackageName());
                           AdHost.setupIntentResult(request, third, third, null, 3);
                        }
                     }
                  }
               } catch (Throwable e) {
                  e.printStackTrace();
               }
            }
            return request;
         }
         default:
            return super.createOverlayPermissionRequest(context);
      }
   }

   @Override
   public IntentResult createRequest(Context context) {
      // Variants 0, 2, 8 and 9 share one rule: use activity 1 if it resolves, else keep the base
      // request. The other variants add fallbacks or extra requirements.
      switch (this.variant) {
         case 0: {
            IntentResult request = super.createRequest(context);

            try {
               Intent intent = getActivityAt(1);
               if (BillingManager.isIntentAvailable(context, intent)) {
                  AdHost.setupIntentResult(request, intent, intent, null, 1);
               }
            } catch (Throwable e) {
               e.printStackTrace();
            }

            return request;
         }
         case 1: {
            IntentResult request = super.createRequest(context);

            try {
               Intent intent = getActivityAt(1);
               if (BillingManager.isIntentAvailable(context, intent)) {
                  AdHost.setupIntentResult(request, intent, intent, null, 1);
               } else {
                  Intent fallback = getActivityAt(2);
                  if (BillingManager.isIntentAvailable(context, fallback)) {
                     AdHost.setupIntentResult(request, fallback, fallback, null, 2);
                  }
               }
            } catch (Throwable e) {
               e.printStackTrace();
            }

            return request;
         }
         case 2: {
            IntentResult request = super.createRequest(context);

            try {
               Intent intent = getActivityAt(1);
               if (BillingManager.isIntentAvailable(context, intent)) {
                  AdHost.setupIntentResult(request, intent, intent, null, 1);
               }
            } catch (Throwable e) {
               e.printStackTrace();
            }

            return request;
         }
         case 3: {
            IntentResult request = super.createRequest(context);

            try {
               Intent intent = getActivityAt(1);
               // Activity 2 is only checked for availability and never used. Activity 1 is chosen
               // only when both resolve, so a missing activity 2 keeps the base request.
               if (BillingManager.isIntentAvailable(context, intent) && BillingManager.isIntentAvailable(context, getActivityAt(2))) {
                  AdHost.setupIntentResult(request, intent, intent, null, 1);
               }
            } catch (Throwable e) {
               e.printStackTrace();
            }

            return request;
         }
         case 4: {
            IntentResult request = super.createRequest(context);

            try {
               Intent intent = getActivityAt(1);
               // Same rule as variant 3, but the second candidate is read straight from the
               // table's activityIntents list and cast, rather than fetched through getActivityAt.
               if (BillingManager.isIntentAvailable(context, intent) && BillingManager.isIntentAvailable(context, (Intent) ((IntentTable) table).activityIntents.get(2))) {
                  AdHost.setupIntentResult(request, intent, intent, null, 1);
               }
            } catch (Throwable e) {
               e.printStackTrace();
            }

            return request;
         }
         case 7: {
            IntentResult request = super.createRequest(context);

            try {
               Intent intent = getActivityAt(2);
               // Activity 2 wins only when it resolves and BillingManager.getVersionFromProperty
               // returns exactly 9 for the pattern shown. Any other version, or an unavailable
               // activity 2, falls back to activity 1. Activity 2 also gets the package name as an
               // extra.
               if (BillingManager.isIntentAvailable(context, intent) && BillingManager.getVersionFromProperty("ro.vivo.rom", Pattern.compile("rom_([0-9]+).*")) == 9) {
                  intent.putExtra("packagename", context.getPackageName());
                  AdHost.setupIntentResult(request, intent, intent, null, 2);
               } else {
                  Intent fallback = getActivityAt(1);
                  if (BillingManager.isIntentAvailable(context, fallback)) {
                     AdHost.setupIntentResult(request, fallback, fallback, null, 1);
                  }
               }
            } catch (Throwable e) {
               e.printStackTrace();
            }

            return request;
         }
         case 8: {
            IntentResult request = super.createRequest(context);

            try {
               Intent intent = getActivityAt(1);
               if (BillingManager.isIntentAvailable(context, intent)) {
                  AdHost.setupIntentResult(request, intent, intent, null, 1);
               }
            } catch (Throwable e) {
               e.printStackTrace();
            }

            return request;
         }
         case 9: {
            IntentResult request = super.createRequest(context);

            try {
               Intent intent = getActivityAt(1);
               if (BillingManager.isIntentAvailable(context, intent)) {
                  AdHost.setupIntentResult(request, intent, intent, null, 1);
               }
            } catch (Throwable e) {
               e.printStackTrace();
            }

            return request;
         }
         default:
            return super.createRequest(context);
      }
   }

   @Override
   public IntentResult createBatteryOptimizationRequest(Context context) {
      // Battery requests use receiver intents. Variants 1 and 4 simply take receiver 1 when it
      // resolves; the other cases below differ.
      switch (this.variant) {
         case 0: {
            IntentResult request = super.createBatteryOptimizationRequest(context);

            try {
               // Variant 0 prefers receiver 2 and only falls back to receiver 1, the reverse of
               // the order used by variants 1 and 2.
               Intent intent = getReceiverAt(2);
               if (BillingManager.isIntentAvailable(context, intent)) {
                  AdHost.setupIntentResult(request, intent, intent, null, 2);
               } else {
                  Intent fallback = getReceiverAt(1);
                  if (BillingManager.isIntentAvailable(context, fallback)) {
                     AdHost.setupIntentResult(request, fallback, fallback, null, 1);
                  }
               }
            } catch (Throwable e) {
               e.printStackTrace();
            }

            return request;
         }
         case 1: {
            IntentResult request = super.createBatteryOptimizationRequest(context);

            try {
               Intent intent = getReceiverAt(1);
               if (BillingManager.isIntentAvailable(context, intent)) {
                  AdHost.setupIntentResult(request, intent, intent, null, 1);
               }
            } catch (Throwable e) {
               e.printStackTrace();
            }

            return request;
         }
         case 2: {
            IntentResult request = super.createBatteryOptimizationRequest(context);

            try {
               Intent intent = getReceiverAt(1);
               if (BillingManager.isIntentAvailable(context, intent)) {
                  AdHost.setupIntentResult(request, intent, intent, null, 1);
               } else {
                  // The fallback receiver for variant 2 also carries the package name as an extra,
                  // which receiver 1 does not get.
                  Intent fallback = getReceiverAt(2);
                  if (BillingManager.isIntentAvailable(context, fallback)) {
                     fallback.addFlags(0);
                     fallback.putExtra("packageName", context.getPackageName());
                     AdHost.setupIntentResult(request, fallback, fallback, null, 2);
                  }
               }
            } catch (Throwable e) {
               e.printStackTrace();
            }

            return request;
         }
         case 3: {
            IntentResult request = super.createBatteryOptimizationRequest(context);

            try {
               Intent intent = getReceiverAt(1);
               // As in createRequest variant 3, receiver 2 must resolve too, but only receiver 1
               // is used.
               if (BillingManager.isIntentAvailable(context, intent) && BillingManager.isIntentAvailable(context, getReceiverAt(2))) {
                  AdHost.setupIntentResult(request, intent, intent, null, 1);
               }
            } catch (Throwable e) {
               e.printStackTrace();
            }

            return request;
         }
         case 4: {
            IntentResult request = super.createBatteryOptimizationRequest(context);

            try {
               Intent intent = getReceiverAt(1);
               if (BillingManager.isIntentAvailable(context, intent)) {
                  AdHost.setupIntentResult(request, intent, intent, null, 1);
               }
            } catch (Throwable e) {
               e.printStackTrace();
            }

            return request;
         }
         case 5: {
            IntentResult request = super.createBatteryOptimizationRequest(context);

            try {
               // Receivers are tried as 1, 3, 4 and then 5; index 2 is not probed in this variant.
               // Receiver 5 is reached only when 4 fails and the device is in isSpecialDevice's
               // list and hasChinaNalSecurityPolicy returns true.
               Intent first = getReceiverAt(1);
               if (BillingManager.isIntentAvailable(context, first)) {
                  AdHost.setupIntentResult(request, first, first, null, 1);
               } else {
                  Intent third = getReceiverAt(3);
                  if (BillingManager.isIntentAvailable(context, third)) {
                     AdHost.setupIntentResult(request, third, third, null, 3);
                  } else {
                     Intent fourth = getReceiverAt(4);
                     if (BillingManager.isIntentAvailable(context, fourth)) {
                        // The label starts as the first name and switches to the second only when
                        // the component's package has no launch intent. A null intent, a missing
                        // component or a lookup failure keeps the first name.
                        String label = "samsung_j5";
                        if (fourth != null) {
                           ComponentName component = fourth.getComponent();
                           if (component != null) {
                              try {
                                 String packageName = component.getPackageName();
                                 if (context.getPackageManager().getLaunchIntentForPackage(packageName) == null) {
                                    label = "samsung_s8";
                                 } else {
                                    label = "samsung_j5";
                                 }
                              } catch (Throwable inner) {
                                 inner.printStackTrace();
                                 label = "samsung_j5";
                              }
                           }
                        }

                        AdHost.setupIntentResult(request, fourth, fourth, label, 4);
                     } else if (isSpecialDevice() && hasChinaNalSecurityPolicy()) {
                        Intent fifth = getReceiverAt(5);
                        if (BillingManager.isIntentAvailable(context, fifth)) {
                           // Receiver 5 opens a settings fragment by name. The app's package is
                           // passed as the fragment's arguments in a one-entry Bundle.
                           fifth.putExtra(":settings:show_fragment", "SecuritySettings");
                           Bundle args = new Bundle(1);
                           args.putString("package", context.getPackageName());
                           fifth.putExtra(":settings:show_fragment_args", args);
                           AdHost.setupIntentResult(request, fifth, fifth, null, 5);
                        }
                     }
                  }
               }
            } catch (Throwable e) {
               e.printStackTrace();
            }

            return request;
         }
         case 7: {
            IntentResult request = super.createBatteryOptimizationRequest(context);

            try {
               Intent intent = getReceiverAt(2);
               Intent other = getReceiverAt(1);
               // Both receivers must resolve, but only receiver 2 is attached to the request.
               if (BillingManager.isIntentAvailable(context, intent) && BillingManager.isIntentAvailable(context, other)) {
                  int version = BillingManager.getVersionFromProperty("ro.vivo.os.version", Pattern.compile("([0-9]+).*"));
                  String label;
                  // The label follows the parsed OS version: 9 or lower takes the first label, and
                  // anything higher, say 13, takes the second.
                  if (version <= 9) {
                     label = "vivo_v7";
                  } else {
                     label = "vivo_protect_rom13";
                  }

                  AdHost.setupIntentResult(request, intent, intent, label, 2);
               }
            } catch (Throwable e) {
               e.printStackTrace();
            }

            return request;
         }
         case 8: {
            IntentResult request = super.createBatteryOptimizationRequest(context);

            try {
               Intent intent = getReceiverAt(1);
               if (BillingManager.isIntentAvailable(context, intent)) {
                  // The package name is sent under two different extra keys, together with the
                  // app's display label loaded through the PackageManager.
                  intent.putExtra("packageName", context.getPackageName());
                  intent.putExtra("package_name", context.getPackageName());
                  intent.putExtra("package_label", context.getApplicationInfo().loadLabel(context.getPackageManager()));
                  AdHost.setupIntentResult(request, intent, intent, null, 1);
               } else {
                  Intent fallback = getReceiverAt(2);
                  // The data URI is set before the availability check, so receiver 2 is tested
                  // with the package already attached. The null check keeps setData from being
                  // called on a missing intent.
                  if (fallback != null) {
                     fallback.setData(Uri.parse("package:" + context.getPackageName()));
                  }

                  if (BillingManager.isIntentAvailable(context, fallback)) {
                     AdHost.setupIntentResult(request, fallback, fallback, null, 2);
                  }
               }
            } catch (Throwable e) {
               e.printStackTrace();
            }

            return request;
         }
         default:
            return super.createBatteryOptimizationRequest(context);
      }
   }

   @Override
   public boolean isPermissionGranted(Context context) {
      // Variant 1 returns true only when the default home-screen app is one of two fixed package
      // names, whatever the name of this method suggests.
      switch (this.variant) {
         case 1:
            try {
               // The launcher package is cached in a static field on BillingManager and is
               // resolved again only while that field is null or empty. 65536 is
               // PackageManager.MATCH_DEFAULT_ONLY.
               if (BillingManager.launcherPackageName == null || BillingManager.launcherPackageName.equals("")) {
                  Intent homeIntent = new Intent("android.intent.action.MAIN");
                  homeIntent.addCategory("android.intent.category.HOME");
                  // If no home activity resolves, the resulting NullPointerException is caught and
                  // printed, and the cache stays unset.
                  BillingManager.launcherPackageName = "" + context.getPackageManager().resolveActivity(homeIntent, 65536).activityInfo.packageName;
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            // Normalising null to empty means the field is never left null, and because empty also
            // triggers resolution, the next call retries the lookup.
            if (BillingManager.launcherPackageName == null) {
               BillingManager.launcherPackageName = "";
            }

            return TextUtils.equals(BillingManager.launcherPackageName, "com.lenovo.launcher")
               || TextUtils.equals(BillingManager.launcherPackageName, "com.lenovo.security");
         default:
            return super.isPermissionGranted(context);
      }
   }
}
