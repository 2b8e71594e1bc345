/*
 * Shows editable profile rows for gender, weight, height and birthday, read from UserSettings.
 * initView builds four SettingsGroup objects, each holding one SettingItem, hands the list to
 * ContainerView and rebuilds it. Row clicks come back through onItemClick, which opens the
 * matching picker dialog seeded with the current value. Each picker gets a ProfileDialogListener
 * carrying the row id and a type code from 0 to 3. On tablets, groups get margins and the
 * container gets padding proportional to screen width.
 */
package evbevex.workoutplanner.weightloss.feature.me;

import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import com.cytevex.widget.setting.view.ContainerView;
import com.cytevex.widget.picker.BirthdaySetDialog;
import com.cytevex.widget.picker.HeightSetDialog;
import com.cytevex.widget.picker.WeightSetDialog;
import com.zaldadex.workout.framework.widget.GenderSetDialog;

import kotlin.ranges.IntRange;

import evbevex.workoutplanner.weightloss.R;

import java.util.ArrayList;
import java.util.WeakHashMap;

import kotlin.reflect.KProperty;

import unnamed.AdActivityHost;
import unnamed.AdConfig2;
import unnamed.SheetDialogHelper;
import unnamed.AppHelper;
import unnamed.AppLocale;
import unnamed.SystemBarDefaults;
import androidx.activity.SystemBarStyle;
import unnamed.Clock;
import unnamed.DailyBindingPropertyRef;
import unnamed.FontLoader;
import unnamed.GenderUtil;
import unnamed.HealthDataHelper;
import unnamed.ProfileDialogListener;
import unnamed.SettingsContainerBinding;
import unnamed.SettingsGroup;
import unnamed.SettingItem;
import unnamed.SettingItemListener;
import unnamed.InsetsListener;
import unnamed.SignatureChecker2;
import unnamed.StringUtils;
import unnamed.SystemBarsHelper;
import unnamed.ToolkitUtils;
import unnamed.UserSettings;
import unnamed.ViewBinderFactory;
import unnamed.ViewBindingDelegate;
import unnamed.ViewCompatCache;
import androidx.core.view.ViewCompat;

public final class MyProfileActivity extends AdActivityHost implements SettingItemListener {
   public static final KProperty[] bindingProperties = new KProperty[]{new DailyBindingPropertyRef(MyProfileActivity.class, StringUtils.decrypt("", ""), StringUtils.decrypt("", ""))};
   public final ViewBindingDelegate bindingDelegate = new ViewBindingDelegate(0, new ViewBinderFactory(1, 0));

   /**
    * A stored height of 0 means unset and shows as empty text; any other value is formatted from
    * the profile.
    */
   public static String getHeightText() {
      if(UserSettings.getHeight() == 0.0F) {
         return "";
      }
      return Clock.formatHeight(UserSettings.profile);
   }

   @Override
   public final void initToolbar() {
      RelativeLayout root = this.getBinding().root;
      InsetsListener insetsListener = new InsetsListener(8);
      WeakHashMap cache = ViewCompatCache.cache;
      // The insets listener goes on the root before the title is set, as in the other screens.
      ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
      String title = this.getString(2131952459);
      String upperTitle = title.toUpperCase(AppLocale.current);
      Toolbar toolbar = this.getToolbar();
      if(toolbar != null) {
         toolbar.setTitle(upperTitle);
      }

      this.setupToolbarNavigation();
   }

   public final SettingsContainerBinding getBinding() {
      KProperty property = bindingProperties[0];
      Object binding = this.bindingDelegate.getValue(this, property);
      return (SettingsContainerBinding) binding;
   }

   @Override
   public final void onSwitchChanged(int id, boolean checked) {
   }

   @Override
   public final int getLayoutId() {
      SystemBarDefaults mode;
      // Status and navigation bars both get the auto style with 0 colors and the DEFAULT mode.
      SystemBarsHelper.applySystemBarStyles(this, SystemBarStyle.auto(0, 0, mode = SystemBarDefaults.DEFAULT), SystemBarStyle.auto(0, 0, mode));
      return R.layout.activity_me_profile;
   }

   @Override
   public final void onItemClick(int id) {
      // The width value 8 is passed to configureDialogSheet only for the birthday and height
      // pickers; the weight and gender dialogs are shown unconfigured.
      Integer dialogWidth = 8;
      if(id == R.id.me_profile_weight) {
         // The weight picker range is 20 to 230, with the unit taken from the profile.
         WeightSetDialog weightDialog = new WeightSetDialog(this, UserSettings.getWeight(), UserSettings.profile.getWeightUnit(), new IntRange(20, 230));
         weightDialog.setListener(new ProfileDialogListener(this, id, 3));
         weightDialog.show();
         return;
      }
      if(id == R.id.me_profile_birthday) {
         BirthdaySetDialog birthdayDialog = new BirthdaySetDialog(this, UserSettings.getBirthday());
         SheetDialogHelper.configureDialogSheet(birthdayDialog, null, dialogWidth);
         birthdayDialog.setListener(new ProfileDialogListener(this, id, 1));
         birthdayDialog.show();
         return;
      }
      if(id == R.id.me_profile_height) {
         double height = UserSettings.getHeight();
         // A height of 0 means unset, so the picker opens at 170.0; a stored 182.5 opens at 182.5.
         double initialHeight = height == 0.0 ? 170.0 : height;
         HeightSetDialog heightDialog = new HeightSetDialog(this, initialHeight, UserSettings.profile.getHeightUnit());
         SheetDialogHelper.configureDialogSheet(heightDialog, null, dialogWidth);
         heightDialog.setListener(new ProfileDialogListener(this, id, 2));
         heightDialog.show();
         return;
      }
      if(id == R.id.me_profile_gender) {
         GenderSetDialog genderDialog = new GenderSetDialog(this, UserSettings.getGender());
         // Listener codes: gender 0, birthday 1, height 2, weight 3; each also receives the
         // clicked row id.
         genderDialog.setListener(new ProfileDialogListener(this, id, 0));
         genderDialog.show();
      }
   }

   @Override
   public final void initView() {
      SignatureChecker2.verifySignature(this);
      SignatureChecker2.verifySignature(this);
      Typeface boldTypeface = FontLoader.load(R.font.montserrat_bold, this);
      Typeface regularTypeface = FontLoader.load(R.font.montserrat_regular, this);
      // In a Russian locale only the regular face falls back to Typeface.DEFAULT; titles keep the
      // bold font.
      if(AppHelper.isRussianLocale()) {
         regularTypeface = Typeface.DEFAULT;
      }

      // List order is display order: gender, weight, height, birthday, each in its own background
      // group.
      ArrayList list = new ArrayList<>();
      SettingsGroup gender = new SettingsGroup();
      gender.hasBackground = true;
      SettingItem genderItem = new SettingItem(R.id.me_profile_gender);
      genderItem.titleRes = 2131952168;
      // Shows one of two string resources, depending on GenderUtil.isMale.
      genderItem.rightText = this.getString(GenderUtil.isMale() ? 2131952335 : 2131952134);
      genderItem.rightIconRes = R.drawable.ic_general_edit;
      genderItem.horizontalPadding = HealthDataHelper.dpToPx(this, 16.0F);
      genderItem.titleColor = R.color.white;
      genderItem.titleSize = 16;
      genderItem.titleTypeface = boldTypeface;
      genderItem.rightTextColor = R.color.gray_ccc;
      genderItem.rightTextSize = 14;
      genderItem.rightTypeface = regularTypeface;
      gender.addItem(genderItem);
      list.add(gender);

      SettingsGroup weight = new SettingsGroup();
      weight.hasBackground = true;
      SettingItem weightItem = new SettingItem(R.id.me_profile_weight);
      weightItem.titleRes = 2131953070;
      float weightValue = UserSettings.getWeight();
      String emptyText = "";
      // A weight of 0 means unset and shows empty; otherwise UserSettings supplies the formatted
      // text.
      weightItem.rightText = weightValue == 0.0F ? "" : UserSettings.getWeightText();
      weightItem.rightIconRes = R.drawable.ic_general_edit;
      weightItem.horizontalPadding = HealthDataHelper.dpToPx(this, 16.0F);
      // Only the weight and height rows set showDivider.
      weightItem.showDivider = true;
      weightItem.titleColor = R.color.white;
      weightItem.titleSize = 16;
      weightItem.titleTypeface = boldTypeface;
      weightItem.rightTextColor = R.color.gray_ccc;
      weightItem.rightTextSize = 14;
      weightItem.rightTypeface = regularTypeface;
      weight.addItem(weightItem);
      list.add(weight);

      SettingsGroup height = new SettingsGroup();
      height.hasBackground = true;
      SettingItem heightItem = new SettingItem(R.id.me_profile_height);
      heightItem.titleRes = 2131952200;
      heightItem.rightText = getHeightText();
      heightItem.rightIconRes = R.drawable.ic_general_edit;
      heightItem.horizontalPadding = HealthDataHelper.dpToPx(this, 16.0F);
      heightItem.showDivider = true;
      heightItem.titleColor = R.color.white;
      heightItem.titleSize = 16;
      heightItem.titleTypeface = boldTypeface;
      heightItem.rightTextColor = R.color.gray_ccc;
      heightItem.rightTextSize = 14;
      heightItem.rightTypeface = regularTypeface;
      height.addItem(heightItem);
      list.add(height);

      SettingsGroup birthday = new SettingsGroup();
      birthday.hasBackground = true;
      SettingItem birthdayItem = new SettingItem(R.id.me_profile_birthday);
      birthdayItem.titleRes = 2131951914;
      long birthdayValue = UserSettings.getBirthday();
      // A birthday of 0 means unset and shows empty; any other value is formatted as an ISO date.
      birthdayItem.rightText = birthdayValue != 0L ? ToolkitUtils.formatIsoDate(birthdayValue) : emptyText;
      birthdayItem.rightIconRes = R.drawable.ic_general_edit;
      birthdayItem.horizontalPadding = HealthDataHelper.dpToPx(this, 16.0F);
      birthdayItem.titleColor = R.color.white;
      birthdayItem.titleSize = 16;
      birthdayItem.titleTypeface = boldTypeface;
      birthdayItem.rightTextColor = R.color.gray_ccc;
      birthdayItem.rightTextSize = 14;
      birthdayItem.rightTypeface = regularTypeface;
      birthday.addItem(birthdayItem);
      list.add(birthday);

      // Tablet margins are set before the list reaches the container, so rebuild draws them.
      if(AdConfig2.isTablet(this)) {
         int size = list.size();
         int i = 0;
         while(i < size) {
            Object group = list.get(i);
            i++;
            ((SettingsGroup) group).margin = 12;
         }
      }

      ContainerView containerView = this.getBinding().containerView;
      // The rows and listener must be assigned before rebuild, which renders from these fields.
      containerView.rows = list;
      containerView.rowListener = this;
      this.getBinding().containerView.rebuild();
      if(!AdConfig2.isTablet(this)) {
         return;
      }

      // The padding is 10% of screen width in landscape and 5% in portrait: 1600 px landscape
      // gives 160 px per side, and 800 px portrait gives 40 px.
      int padding = (int) (this.getResources().getDisplayMetrics().widthPixels * (AdConfig2.isLandscape(this) ? 0.1F : 0.05F));
      View paddedView = this.getBinding().containerView;
      paddedView.setPadding(padding, paddedView.getPaddingTop(), padding, paddedView.getPaddingBottom());
   }
}
