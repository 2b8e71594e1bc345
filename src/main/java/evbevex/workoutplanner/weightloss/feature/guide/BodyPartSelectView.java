/*
 * Custom view that lets the user pick body parts on a male or female body image and tracks the
 * chosen part ids in selectedIds. Each button gets a BodyPartClickListener carrying its index.
 * toggleSelection maps a button index to a part id and updates the list, restyles the buttons and
 * check icons, then passes the list to onSelectionChanged. The button, icon, line and point lists
 * come lazily from the binding through LazyInitializer selectors. GenderUtil.isMale is read on
 * each call, so labels, image, lines and ids follow the current gender. Button index 0 stands for
 * all parts and is stored as id 6 next to the single part ids.
 */
package evbevex.workoutplanner.weightloss.feature.guide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import evbevex.workoutplanner.weightloss.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.AdDialogBuilder;
import unnamed.Analytics2;
import unnamed.AnalyticsHolder;
import unnamed.BodyPartClickListener;
import unnamed.BodyPartSelectBinding;
import unnamed.CollectionsHelper;
import unnamed.GenderUtil;
import unnamed.LazyInitializer;
import unnamed.ListUtils;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.collections.IntIterator;
import unnamed.ResultFunction;

public final class BodyPartSelectView extends FrameLayout {
   /**
    * Inflated with this FrameLayout as parent in every constructor.
    */
   public final BodyPartSelectBinding binding;
   /**
    * Boxed Integer part ids, possibly including 6 when every part is selected.
    */
   public ArrayList selectedIds;
   /**
    * Given CollectionsHelper.toList(selectedIds) after each toggle and each reset; when null,
    * nothing is told.
    */
   public ResultFunction onSelectionChanged;
   /**
    * The five lazy lists are resolved on first use from this view's binding.
    */
   public final AnalyticsHolder btnList$delegate;
   public final AnalyticsHolder checkIconList$delegate;
   public final AnalyticsHolder maleLines$delegate;
   public final AnalyticsHolder femaleLines$delegate;
   public final AnalyticsHolder allPointsAndLines$delegate;

   public BodyPartSelectView(Context context) {
      super(context);
      LayoutInflater inflater = LayoutInflater.from(this.getContext());
      this.binding = BodyPartSelectBinding.inflate(inflater, this);
      this.selectedIds = new ArrayList();
      this.btnList$delegate = new AnalyticsHolder(new LazyInitializer(0, this));
      this.checkIconList$delegate = new AnalyticsHolder(new LazyInitializer(1, this));
      this.maleLines$delegate = new AnalyticsHolder(new LazyInitializer(2, this));
      this.femaleLines$delegate = new AnalyticsHolder(new LazyInitializer(3, this));
      this.allPointsAndLines$delegate = new AnalyticsHolder(new LazyInitializer(4, this));
      // Runs last because it reads the lazy lists, whose holders must already be assigned.
      this.setupViews();
   }

   public BodyPartSelectView(Context context, AttributeSet attrs) {
      super(context, attrs);
      LayoutInflater inflater = LayoutInflater.from(this.getContext());
      this.binding = BodyPartSelectBinding.inflate(inflater, this);
      this.selectedIds = new ArrayList();
      this.btnList$delegate = new AnalyticsHolder(new LazyInitializer(0, this));
      this.checkIconList$delegate = new AnalyticsHolder(new LazyInitializer(1, this));
      this.maleLines$delegate = new AnalyticsHolder(new LazyInitializer(2, this));
      this.femaleLines$delegate = new AnalyticsHolder(new LazyInitializer(3, this));
      this.allPointsAndLines$delegate = new AnalyticsHolder(new LazyInitializer(4, this));
      this.setupViews();
   }

   public BodyPartSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      LayoutInflater inflater = LayoutInflater.from(this.getContext());
      this.binding = BodyPartSelectBinding.inflate(inflater, this);
      this.selectedIds = new ArrayList();
      this.btnList$delegate = new AnalyticsHolder(new LazyInitializer(0, this));
      this.checkIconList$delegate = new AnalyticsHolder(new LazyInitializer(1, this));
      this.maleLines$delegate = new AnalyticsHolder(new LazyInitializer(2, this));
      this.femaleLines$delegate = new AnalyticsHolder(new LazyInitializer(3, this));
      this.allPointsAndLines$delegate = new AnalyticsHolder(new LazyInitializer(4, this));
      this.setupViews();
   }

   public static List collectFirstGroup(BodyPartSelectView view) {
      BodyPartSelectBinding views = view.binding;
      return AdDialogBuilder.listOf(new View[]{views.firstPartLine, views.secondPartLine, views.thirdPartLine, views.fourthPartLine});
   }

   public static List collectSecondGroup(BodyPartSelectView view) {
      BodyPartSelectBinding views = view.binding;
      return AdDialogBuilder.listOf(new View[]{views.firstPartAltLine, views.secondPartAltLine, views.thirdPartAltLine, views.fourthPartAltLine});
   }

   // Index 0 toggles all parts; other indexes toggle a single part
   public static void toggleSelection(int index, BodyPartSelectView view) {
      // 6 is the id mapIndexToPartId returns for index 0.
      Integer allPartsId = 6;
      if (index == 0) {
         // If everything is selected, the selection is cleared; otherwise it becomes 6 plus every
         // single part id, for example 6, 1, 4, 5, 3 for a male user with five buttons.
         if (view.selectedIds.contains(allPartsId)) {
            view.selectedIds.clear();
         } else {
            view.selectedIds.clear();
            view.selectedIds.add(allPartsId);
            view.selectedIds.addAll((Collection)view.getAllPartIds());
         }

         view.updateButtons();
      } else {
         int partId = mapIndexToPartId(index);
         // Dropping one part also drops 6, since not every part is selected any more.
         if (view.selectedIds.contains(partId)) {
            view.selectedIds.remove(Integer.valueOf(partId));
            view.selectedIds.remove(allPartsId);
         } else {
            view.selectedIds.add(Integer.valueOf(partId));
            // The size check assumes 6 is absent here. Example: a male user with 1, 4 and 5
            // selected adds 3, the size becomes 4, equal to getAllPartIds().size(), so 6 is added.
            if (view.selectedIds.size() == view.getAllPartIds().size()) {
               view.selectedIds.add(allPartsId);
            }
         }

         view.updateButtons();
      }

      // The callback runs after the buttons are restyled, in both branches.
      ResultFunction callback = view.onSelectionChanged;
      if (callback != null) {
         callback.invoke(CollectionsHelper.toList(view.selectedIds));
      }
   }

   /**
    * Sixteen views, points first and then lines, all hidden by setupViews and reset before lines
    * are shown again.
    */
   public static List collectAllViews(BodyPartSelectView view) {
      BodyPartSelectBinding views = view.binding;
      return AdDialogBuilder.listOf(new View[]{views.firstPartPoint, views.secondPartPoint, views.thirdPartPoint, views.fourthPartPoint,
         views.firstPartAltPoint, views.secondPartAltPoint, views.thirdPartAltPoint, views.fourthPartAltPoint,
         views.firstPartLine, views.secondPartLine, views.thirdPartLine, views.fourthPartLine,
         views.firstPartAltLine, views.secondPartAltLine, views.thirdPartAltLine, views.fourthPartAltLine});
   }

   public static List collectLabels(BodyPartSelectView view) {
      BodyPartSelectBinding views = view.binding;
      return AdDialogBuilder.listOf(new AppCompatTextView[]{views.allPartsButton, views.firstPartButton, views.secondPartButton, views.thirdPartButton, views.fourthPartButton});
   }

   public static List collectIcons(BodyPartSelectView view) {
      BodyPartSelectBinding views = view.binding;
      return AdDialogBuilder.listOf(new ImageView[]{views.allPartsCheck, views.firstPartCheck, views.secondPartCheck, views.thirdPartCheck, views.fourthPartCheck});
   }

   // Button index to body part id; two of the parts depend on the gender
   public static int mapIndexToPartId(int index) {
      switch (index) {
         case 0:
            return 6;
         case 1:
            return 1;
         case 2:
            // A male user gets index 2 as id 4 and index 3 as id 5, while a female user gets 5 and
            // 2; index 4 and any other index give 3.
            return GenderUtil.isMale() ? 4 : 5;
         case 3:
            return GenderUtil.isMale() ? 5 : 2;
         default:
            return 3;
      }
   }

   private final List<Integer> getAllPartIds() {
      // Covers indexes 1 to btnList.size() - 1 and skips the all-parts button. With five buttons
      // this gives [1, 4, 5, 3] for a male user and [1, 5, 2, 3] for a female user.
      IntRange range = RangesKt.until(1, this.getBtnList().size());
      ArrayList<Integer> ids = new ArrayList<>(ListUtils.sizeOrDefault(range, 10));
      IntIterator iterator = range.iterator();

      while (iterator.hasNext()) {
         ids.add(Integer.valueOf(mapIndexToPartId(iterator.nextInt())));
      }

      return ids;
   }

   private final List<View> getAllPointsAndLines() {
      return (List)this.allPointsAndLines$delegate.getValue();
   }

   private final List<TextView> getBtnList() {
      return (List)this.btnList$delegate.getValue();
   }

   private final List<ImageView> getCheckIconList() {
      return (List)this.checkIconList$delegate.getValue();
   }

   private final List<View> getFemaleLines() {
      return (List)this.femaleLines$delegate.getValue();
   }

   private final List<View> getMaleLines() {
      return (List)this.maleLines$delegate.getValue();
   }

   public final ResultFunction getOnSelectionChanged() {
      return this.onSelectionChanged;
   }

   public final List<Integer> getSelectedArea() {
      // Callers get a read-only list; changes go through toggleSelection, setSelectedArea or
      // reset.
      return CollectionsHelper.asReadOnlyList(this.selectedIds);
   }

   public final void setupViews() {
      this.updateLabels();
      int index = 0;

      for (Object item : this.getBtnList()) {
         int next = index + 1;
         // Guards against the int index wrapping negative, which a list of five buttons cannot
         // reach.
         if (index < 0) {
            AdDialogBuilder.throwIndexOverflow();
            throw null;
         }

         ((TextView)item).setOnClickListener(new BodyPartClickListener(index, this));
         index = next;
      }

      BodyPartSelectBinding views = this.binding;
      int bodyImageRes;
      if (GenderUtil.isMale()) {
         bodyImageRes = R.drawable.img_guide_gender_body_part_m;
      } else {
         bodyImageRes = R.drawable.img_guide_gender_body_part_f;
      }

      views.bodyImage.setImageResource(bodyImageRes);

      // Every point and line is hidden first; updateLines then shows only the current gender's
      // lines, so the points stay hidden.
      for (View view : this.getAllPointsAndLines()) {
         view.setVisibility(View.INVISIBLE);
      }

      this.updateLines();
      // Mirrors the connecting lines for right-to-left layouts
      if (Analytics2.isRtl()) {
         views.firstPartLine.setScaleX(-1.0F);
         views.secondPartLine.setScaleX(-1.0F);
         views.thirdPartLine.setScaleX(-1.0F);
         views.fourthPartLine.setScaleX(-1.0F);
         views.firstPartAltLine.setScaleX(-1.0F);
         views.secondPartAltLine.setScaleX(-1.0F);
         views.thirdPartAltLine.setScaleX(-1.0F);
         views.fourthPartAltLine.setScaleX(-1.0F);
      }

   }

   /**
    * Redraws the same visuals as setupViews with an empty selection and notifies the callback, but
    * does not attach click listeners again.
    */
   public final void reset() {
      this.selectedIds.clear();
      this.updateButtons();
      this.updateLabels();
      BodyPartSelectBinding views = this.binding;
      int bodyImageRes;
      if (GenderUtil.isMale()) {
         bodyImageRes = R.drawable.img_guide_gender_body_part_m;
      } else {
         bodyImageRes = R.drawable.img_guide_gender_body_part_f;
      }

      views.bodyImage.setImageResource(bodyImageRes);

      for (View view : this.getAllPointsAndLines()) {
         view.setVisibility(View.INVISIBLE);
      }

      this.updateLines();
      ResultFunction callback = this.onSelectionChanged;
      if (callback != null) {
         callback.invoke(CollectionsHelper.toList(this.selectedIds));
      }

   }

   /**
    * Makes each button fully opaque and visible and shows the gender's line for each button from
    * index 1 on, then restyles the buttons for the selection.
    */
   public final void updateLines() {
      List<View> lines;
      if (GenderUtil.isMale()) {
         lines = this.getMaleLines();
      } else {
         lines = this.getFemaleLines();
      }

      int index = 0;

      for (Object item : this.getBtnList()) {
         int next = index + 1;
         if (index < 0) {
            AdDialogBuilder.throwIndexOverflow();
            throw null;
         }

         View button = (TextView)item;
         button.setAlpha(1.0F);
         button.setVisibility(View.VISIBLE);
         // The first button has no line, so line lists start at button index 1
         View line = CollectionsHelper.getOrNull(index - 1, lines);
         if (line != null) {
            line.setAlpha(1.0F);
            line.setVisibility(View.VISIBLE);
         }

         index = next;
      }

      this.updateButtons();
   }

   public final void updateButtons() {
      int index = 0;

      for (Object item : this.getBtnList()) {
         int next = index + 1;
         if (index < 0) {
            AdDialogBuilder.throwIndexOverflow();
            throw null;
         }

         TextView button = (TextView)item;
         // Selection is checked by part id, not by index, so the all-parts button counts as
         // selected exactly when 6 is in the list.
         boolean selected = this.selectedIds.contains(mapIndexToPartId(index));
         // Looks up the same button by index; getOrNull allows the button and icon lists to differ
         // in length.
         TextView target = CollectionsHelper.getOrNull(index, this.getBtnList());
         if (target != null) {
            target.setSelected(selected);
            int background = R.drawable.bg_round_solid_3c3c3c_r_10_ripple;
            if (selected) {
               background = R.drawable.bg_round_solid_white_r_10;
            }

            target.setBackgroundResource(background);
            // -16777216 is opaque black (0xFF000000) for a selected button on the white
            // background; -1 is opaque white.
            target.setTextColor(selected ? -16777216 : -1);
         }

         ImageView checkIcon = CollectionsHelper.getOrNull(index, this.getCheckIconList());
         if (checkIcon != null) {
            // INVISIBLE keeps the icon's layout space, so the layout does not shift when selection
            // changes.
            checkIcon.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
         }

         index = next;
      }

   }

   /**
    * Only the second and third labels depend on gender, matching indexes 2 and 3, whose part ids
    * change with gender in mapIndexToPartId.
    */
   public final void updateLabels() {
      boolean male = GenderUtil.isMale();
      BodyPartSelectBinding views = this.binding;
      if (male) {
         views.secondPartButton.setText(this.getContext().getString(2131951820));
         views.thirdPartButton.setText(this.getContext().getString(2131951655));
         return;
      }

      views.secondPartButton.setText(this.getContext().getString(2131951893));
      views.thirdPartButton.setText(this.getContext().getString(2131951793));
   }

   public final void setOnSelectionChanged(ResultFunction onSelectionChanged) {
      this.onSelectionChanged = onSelectionChanged;
   }

   public final void setSelectedArea(List<Integer> list) {
      // Stores its own ArrayList copy, so later toggles do not change the caller's list; 6 is not
      // added for a full list and the callback is not invoked.
      this.selectedIds = new ArrayList((Collection)list);
      this.updateButtons();
   }
}
