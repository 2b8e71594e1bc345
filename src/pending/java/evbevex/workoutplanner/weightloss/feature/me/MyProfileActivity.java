package evbevex.workoutplanner.weightloss.feature.me;

import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.setting.view.ContainerView;

import evbevex.workoutplanner.weightloss.R;

import java.util.ArrayList;
import java.util.WeakHashMap;

import kotlin.reflect.KProperty;

import unnamed.AdActivityHost;
import unnamed.AdConfig2;
import unnamed.AdEventTracker;
import unnamed.AppHelper;
import unnamed.AppLocale;
import unnamed.SystemBarDefaults;
import androidx.activity.SystemBarStyle;
import unnamed.BirthdayPickerDialog;
import unnamed.Clock;
import unnamed.DailyBindingPropertyRef;
import unnamed.FontLoader;
import unnamed.FontManager;
import unnamed.GenderPickerDialog;
import unnamed.GenderUtil;
import unnamed.HealthDataHelper;
import unnamed.HeightPickerDialog;
import unnamed.ProfileDialogListener;
import unnamed.SettingContainerHolder;
import unnamed.SettingGroup;
import unnamed.SettingItem;
import unnamed.SettingItemListener;
import unnamed.InsetsListener;
import unnamed.SignatureCheckerSecondary;
import unnamed.StringUtils;
import unnamed.SystemBarsHelper;
import unnamed.ToolkitUtils;
import unnamed.UserSettings;
import unnamed.ViewBinderFactory;
import unnamed.ViewBindingDelegate;
import unnamed.ViewCompatCache;
import androidx.core.view.ViewCompat;
import unnamed.WeightPickerDialog;

public final class MyProfileActivity extends AdActivityHost implements SettingItemListener {
   public static final KProperty[] bindingProperties = new KProperty[]{new DailyBindingPropertyRef(MyProfileActivity.class, StringUtils.decrypt("", ""), StringUtils.decrypt("", ""))};
   public final ViewBindingDelegate bindingDelegate = new ViewBindingDelegate(0, new ViewBinderFactory(1, 0));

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
      ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
      String title = this.getString(2131952459);
      String upperTitle = title.toUpperCase(AppLocale.current);
      Toolbar toolbar = this.getToolbar();
      if(toolbar != null) {
         toolbar.setTitle(upperTitle);
      }

      this.setupToolbarNavigation();
   }

   public final SettingContainerHolder getBinding() {
      KProperty property = bindingProperties[0];
      Object binding = this.bindingDelegate.getValue(this, property);
      return (SettingContainerHolder) binding;
   }

   @Override
   public final void onSwitchChanged(int id, boolean checked) {
   }

   @Override
   public final int getLayoutId() {
      SystemBarDefaults mode;
      SystemBarsHelper.applySystemBarStyles(this, SystemBarStyle.auto(0, 0, mode = SystemBarDefaults.DEFAULT), SystemBarStyle.auto(0, 0, mode));
      return R.layout.activity_me_profile;
   }

   @Override
   public final void onItemClick(int id) {
      Integer dialogWidth = 8;
      if(id == R.id.me_profile_weight) {
         WeightPickerDialog weightDialog = new WeightPickerDialog(this, UserSettings.getWeight(), UserSettings.profile.getWeightUnit());
         weightDialog.listener = new ProfileDialogListener(this, id, 3);
         weightDialog.show();
         return;
      }
      if(id == R.id.me_profile_birthday) {
         BirthdayPickerDialog birthdayDialog = new BirthdayPickerDialog(this, UserSettings.getBirthday());
         AdEventTracker.configureDialog(birthdayDialog, null, dialogWidth);
         birthdayDialog.listener = new ProfileDialogListener(this, id, 1);
         birthdayDialog.show();
         return;
      }
      if(id == R.id.me_profile_height) {
         double height = UserSettings.getHeight();
         double initialHeight = height == 0.0 ? 170.0 : height;
         HeightPickerDialog heightDialog = new HeightPickerDialog(this, initialHeight, UserSettings.profile.getHeightUnit());
         AdEventTracker.configureDialog(heightDialog, null, dialogWidth);
         heightDialog.listener = new ProfileDialogListener(this, id, 2);
         heightDialog.show();
         return;
      }
      if(id == R.id.me_profile_gender) {
         GenderPickerDialog genderDialog = new GenderPickerDialog(this, UserSettings.getGender());
         genderDialog.listener = new ProfileDialogListener(this, id, 0);
         genderDialog.show();
      }
   }

   @Override
   public final void initView() {
      SignatureCheckerSecondary.verifySignatureInBackground(this);
      SignatureCheckerSecondary.verifySignatureInBackground(this);
      Typeface boldTypeface = FontLoader.load(R.font.montserrat_bold, this);
      Typeface regularTypeface = FontLoader.load(R.font.montserrat_regular, this);
      if(AppHelper.useLocaleFont()) {
         regularTypeface = FontManager.getInstance().getTypeface();
      }

      ArrayList list = new ArrayList<>();
      SettingGroup gender = new SettingGroup();
      gender.showBackground = true;
      SettingItem genderItem = new SettingItem(R.id.me_profile_gender);
      genderItem.titleRes = 2131952168;
      genderItem.valueText = this.getString(GenderUtil.isMale() ? 2131952335 : 2131952134);
      genderItem.endIcon = R.drawable.ic_general_edit;
      genderItem.horizontalPadding = HealthDataHelper.dpToPx(this, 16.0F);
      genderItem.titleColor = R.color.white;
      genderItem.titleSize = 16;
      genderItem.titleTypeface = boldTypeface;
      genderItem.valueColor = R.color.gray_ccc;
      genderItem.valueSize = 14;
      genderItem.valueTypeface = regularTypeface;
      gender.addItem(genderItem);
      list.add(gender);

      SettingGroup weight = new SettingGroup();
      weight.showBackground = true;
      SettingItem weightItem = new SettingItem(R.id.me_profile_weight);
      weightItem.titleRes = 2131953070;
      float weightValue = UserSettings.getWeight();
      String emptyText = "";
      weightItem.valueText = weightValue == 0.0F ? "" : UserSettings.getWeightText();
      weightItem.endIcon = R.drawable.ic_general_edit;
      weightItem.horizontalPadding = HealthDataHelper.dpToPx(this, 16.0F);
      weightItem.showDivider = true;
      weightItem.titleColor = R.color.white;
      weightItem.titleSize = 16;
      weightItem.titleTypeface = boldTypeface;
      weightItem.valueColor = R.color.gray_ccc;
      weightItem.valueSize = 14;
      weightItem.valueTypeface = regularTypeface;
      weight.addItem(weightItem);
      list.add(weight);

      SettingGroup height = new SettingGroup();
      height.showBackground = true;
      SettingItem heightItem = new SettingItem(R.id.me_profile_height);
      heightItem.titleRes = 2131952200;
      heightItem.valueText = getHeightText();
      heightItem.endIcon = R.drawable.ic_general_edit;
      heightItem.horizontalPadding = HealthDataHelper.dpToPx(this, 16.0F);
      heightItem.showDivider = true;
      heightItem.titleColor = R.color.white;
      heightItem.titleSize = 16;
      heightItem.titleTypeface = boldTypeface;
      heightItem.valueColor = R.color.gray_ccc;
      heightItem.valueSize = 14;
      heightItem.valueTypeface = regularTypeface;
      height.addItem(heightItem);
      list.add(height);

      SettingGroup birthday = new SettingGroup();
      birthday.showBackground = true;
      SettingItem birthdayItem = new SettingItem(R.id.me_profile_birthday);
      birthdayItem.titleRes = 2131951914;
      long birthdayValue = UserSettings.getBirthday();
      birthdayItem.valueText = birthdayValue != 0L ? ToolkitUtils.formatIsoDate(birthdayValue) : emptyText;
      birthdayItem.endIcon = R.drawable.ic_general_edit;
      birthdayItem.horizontalPadding = HealthDataHelper.dpToPx(this, 16.0F);
      birthdayItem.titleColor = R.color.white;
      birthdayItem.titleSize = 16;
      birthdayItem.titleTypeface = boldTypeface;
      birthdayItem.valueColor = R.color.gray_ccc;
      birthdayItem.valueSize = 14;
      birthdayItem.valueTypeface = regularTypeface;
      birthday.addItem(birthdayItem);
      list.add(birthday);

      if(AdConfig2.isTablet(this)) {
         int size = list.size();
         int i = 0;
         while(i < size) {
            Object group = list.get(i);
            i++;
            ((SettingGroup) group).horizontalMargin = 12;
         }
      }

      ContainerView containerView = this.getBinding().containerView;
      containerView.b = list;
      containerView.c = this;
      this.getBinding().containerView.b();
      if(!AdConfig2.isTablet(this)) {
         return;
      }

      int padding = (int) (this.getResources().getDisplayMetrics().widthPixels * (AdConfig2.isLandscape(this) ? 0.1F : 0.05F));
      View paddedView = this.getBinding().containerView;
      paddedView.setPadding(padding, paddedView.getPaddingTop(), padding, paddedView.getPaddingBottom());
   }
}
