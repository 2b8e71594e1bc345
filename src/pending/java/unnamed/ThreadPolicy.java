/*
 * Packs many unrelated one-argument functions into one class: each instance carries an id, and
 * invoke switches on that id to run a single branch against its argument. The branches fall into
 * groups. Some update layout and scope objects after a guard check and return jj7.a. Others are
 * small accessors or constant results, format a map entry as text, or read the Android view tree.
 * The rest look up required child views by resource id and either build a binding object or report
 * the first missing id. Shared instances for ids 0 to 21 are created once in the static block, and
 * other ids need the constructors; this class adds no field beyond id.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldadex.adjustdifficult.widget.GradientRoundProgressBar;

import evbevex.workoutplanner.weightloss.R;

import java.util.Map;

/**
 * The arity given to nz3 is 1 for every instance built in this file; id alone picks the branch
 * that invoke runs.
 */
public final class ThreadPolicy extends nz3 implements n23 {
   /**
    * Shared instances whose suffix equals their id. Ids 22 to 28 have branches in invoke but no
    * shared constant here, so those instances are made with the two-argument constructor.
    */
   public static final ThreadPolicy CASE_0;
   public static final ThreadPolicy CASE_1;
   public static final ThreadPolicy CASE_2;
   public static final ThreadPolicy CASE_3;
   public static final ThreadPolicy CASE_4;
   public static final ThreadPolicy CASE_5;
   public static final ThreadPolicy CASE_6;
   public static final ThreadPolicy CASE_7;
   public static final ThreadPolicy CASE_8;
   public static final ThreadPolicy CASE_9;
   public static final ThreadPolicy CASE_10;
   public static final ThreadPolicy CASE_11;
   public static final ThreadPolicy CASE_12;
   public static final ThreadPolicy CASE_13;
   public static final ThreadPolicy CASE_14;
   public static final ThreadPolicy CASE_15;
   public static final ThreadPolicy CASE_16;
   public static final ThreadPolicy CASE_17;
   public static final ThreadPolicy CASE_18;
   public static final ThreadPolicy CASE_19;
   public static final ThreadPolicy CASE_20;
   public static final ThreadPolicy CASE_21;
   /**
    * Branch selector read by invoke on every call. It is final, so an instance never switches
    * behaviour. Any value without a case, including 29 set by the single-argument constructor,
    * falls through to default and returns jj7.a.
    */
   public final int id;

   /**
    * Stores id unchecked: an out-of-range id is not rejected here; it only reaches the default
    * branch later.
    */
   public ThreadPolicy(int arity, int id) {
      super(arity);
      this.id = id;
   }

   /**
    * Always uses arity 1 and id 29. That id has no case of its own, so invoke on such an instance
    * returns jj7.a for any argument.
    */
   public ThreadPolicy(pm0 target) {
      super(1);
      this.id = 29;
   }

   @Override
   public final Object invoke(Object o) {
      switch (this.id) {
      case 0: {
         // Acts only when node.S() holds and the owner's k flag is clear; otherwise nothing
         // changes and jj7.a is returned.
         ej5 node = (ej5) o;
         if (node.S()) {
            md4 owner = node.b;
            if (!owner.k) {
               // The result of node.a.c() chooses the path. When it is null, every occupied
               // element of owner.n is passed to owner.z0 and then n.a() is called. When it is
               // non-null, owner.h0 is called with the node and owner.g is set to that result.
               n23 current = node.a.c();
               jw4 pending = owner.n;
               if (current == null) {
                  if (pending != null) {
                     // walks every occupied slot of the set's metadata groups
                     Object[] elements = pending.c;
                     long[] metadata = pending.a;
                     // The last metadata word is left out of the walk because lastIndex is length
                     // minus 2. An array of fewer than two words skips the loop entirely and goes
                     // straight to pending.a().
                     int lastIndex = metadata.length - 2;
                     if (lastIndex >= 0) {
                        int group = 0;
                        while (true) {
                           long slot = metadata[group];
                           // Each long packs eight one-byte slot markers. The group is scanned
                           // only when this masked expression differs from the constant; otherwise
                           // all eight of its elements are skipped in one step.
                           if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                              // count is 8 for every group before lastIndex and 7 for the last
                              // one. With group=0 and lastIndex=2, ~(0-2)=1 and 1>>>31=0, giving
                              // 8. With group=2, ~0=-1 and -1>>>31=1, giving 7.
                              int count = 8 - (~(group - lastIndex) >>> 31);
                              for (int j = 0; j < count; j++) {
                                 // A slot is handed to z0 only when its low byte is below 128,
                                 // that is, its top bit is clear. The element index is group*8+j,
                                 // so group 1 with j 3 reads elements[11].
                                 if ((0xffL & slot) < 128L) {
                                    owner.z0((kw4) elements[(group << 3) + j]);
                                 }
                                 // Shifting by 8 brings the next slot's byte into the low
                                 // position. At most eight bytes are read per word, so the sign
                                 // bits shifted in at the top are never tested.
                                 slot >>= 8;
                              }
                              // Only the last group yields a count below 8, so this break ends the
                              // walk there. The group==lastIndex check below ends it when that
                              // last group was skipped by the mask test.
                              if (count != 8) {
                                 break;
                              }
                           }
                           if (group == lastIndex) {
                              break;
                           }
                           group++;
                        }
                     }
                     // Called after the walk whether or not any element reached z0, and also when
                     // lastIndex is negative and the walk never ran.
                     pending.a();
                  }
               } else {
                  // Only reached when c() returned non-null. h0 runs before g is assigned, so any
                  // read of g inside h0 still sees the previous value.
                  owner.h0(node, 9223372034707292159L, 0L);
                  owner.g = current;
               }
            }
         }
         return jj7.a;
      }
      case 1: {
         // Builds one text line for a map entry: two spaces, the key's a field, " = ", then the
         // value. Byte arrays are listed element by element, because String.valueOf on an array
         // would give its type and hash rather than its contents.
         Map.Entry entry = (Map.Entry) o;
         Object value = entry.getValue();
         String text;
         if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            StringBuilder builder = new StringBuilder();
            builder.append("[");
            int count = 0;
            for (byte b : bytes) {
               // The pre-incremented counter puts a separator before every byte except the first.
               // Bytes {1, -2, 3} give "[1, -2, 3]", and an empty array gives "[]".
               if (++count > 1) {
                  builder.append(", ");
               }
               builder.append(String.valueOf(b));
            }
            builder.append("]");
            text = builder.toString();
         } else {
            // A null value becomes the text "null" through String.valueOf rather than throwing.
            text = String.valueOf(entry.getValue());
         }
         StringBuilder builder = new StringBuilder("  ");
         // The key must be an so5 and supplies the name through its a field; the builder arrives
         // already holding the two leading spaces.
         return StringConcat.appendAll(((so5) entry.getKey()).a, " = ", text, builder);
      }
      case 2: {
         // Calls c on the coordinator's L layer only when one is present. A null L is a no-op that
         // still returns jj7.a, and a non-null L must also be an s73 or the cast fails.
         nc5 layer = ((m55) o).L;
         if (layer != null) {
            ((s73) layer).c();
         }
         return jj7.a;
      }
      case 3: {
         m55 coordinator = (m55) o;
         h14 layoutNode = coordinator.o;
         // j1(true) runs only when S() holds. Any Throwable from it is passed to the layout node's
         // W. The throw null that follows means this branch never returns normally after a
         // failure: if W returns, a NullPointerException is raised.
         try {
            if (coordinator.S()) {
               coordinator.j1(true);
            }
            return jj7.a;
         } catch (Throwable e) {
            layoutNode.W(e);
            throw null;
         }
      }
      case 4: {
         z75 scope = (z75) o;
         // G on scope.a is invoked only while scope.S() is true; otherwise the call just returns
         // jj7.a.
         if (scope.S()) {
            scope.a.G();
         }
         return jj7.a;
      }
      case 5: {
         // Cases 5 and 6 have identical bodies, as do cases 7 and 8. Each calls the node method
         // with false only when E() is true, so a change to one of a pair does not carry over to
         // its twin.
         h14 layoutNode = (h14) o;
         if (layoutNode.E()) {
            layoutNode.R(false);
         }
         return jj7.a;
      }
      case 6: {
         h14 layoutNode = (h14) o;
         if (layoutNode.E()) {
            layoutNode.R(false);
         }
         return jj7.a;
      }
      case 7: {
         h14 layoutNode = (h14) o;
         if (layoutNode.E()) {
            layoutNode.P(false);
         }
         return jj7.a;
      }
      case 8: {
         h14 layoutNode = (h14) o;
         if (layoutNode.E()) {
            layoutNode.P(false);
         }
         return jj7.a;
      }
      case 9: {
         h14 layoutNode = (h14) o;
         if (layoutNode.E()) {
            // Cases 9 and 10 pass false and 7 to the static helpers Q and T, again only behind the
            // E() check.
            h14.Q(layoutNode, false, 7);
         }
         return jj7.a;
      }
      case 10: {
         h14 layoutNode = (h14) o;
         if (layoutNode.E()) {
            h14.T(layoutNode, false, 7);
         }
         return jj7.a;
      }
      case 11: {
         h14 layoutNode = (h14) o;
         if (layoutNode.E()) {
            // C is called with no arguments, under the same E() guard as the cases above.
            layoutNode.C();
         }
         return jj7.a;
      }
      // Ids 12, 13 and 18 ignore their argument entirely and return jj7.a, as the default branch
      // does.
      case 12:
         return jj7.a;
      case 13:
         return jj7.a;
      case 14:
         // Returns the b field of the gc6 unchanged, without any null check.
         return ((gc6) o).b;
      case 15: {
         // Returns d minus b from the c bounds, boxed. d=120 and b=20 give 100; d below b gives a
         // negative result.
         js3 bounds = ((gc6) o).c;
         return bounds.d - bounds.b;
      }
      case 16:
         // Ids 16 and 17 are constant results that ignore the argument, but it is never cast, so
         // any object or null is accepted.
         return Boolean.TRUE;
      case 17:
         return Boolean.FALSE;
      case 18:
         return jj7.a;
      case 19: {
         // The cast runs first, so a non-gm3 argument fails with ClassCastException; otherwise
         // throw null raises a NullPointerException.
         gm3 ignored = (gm3) o;
         throw null;
      }
      case 20: {
         View view = (View) o;
         // Returns the parent only when it is itself a View. A detached view with a null parent
         // gives null, and so does a parent that is a ViewParent but not a View, as at the top of
         // a window's hierarchy.
         ViewParent parent = view.getParent();
         return parent instanceof View ? (View) parent : null;
      }
      case 21: {
         View view = (View) o;
         // Reads the tag stored under view_tree_on_back_pressed_dispatcher_owner. An absent tag
         // and a tag of another type both give null, so callers cannot tell the two cases apart.
         Object tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
         return tag instanceof d95 ? (d95) tag : null;
      }
      case 22: {
         DialogHost host = (DialogHost) o;
         // Here the root comes from RootViews.checkedRoot rather than ByteStrings.rootView, unlike
         // ids 23 to 27. Each lookup sets missingId before calling bu3.O, so breaking out of the
         // labeled block leaves it naming the first absent view in this fixed order.
         View view = RootViews.checkedRoot("", "", host, host);
         int missingId;
         bind: {
            missingId = R.id.btnGoPremium;
            FrameLayout btnGoPremium = (FrameLayout) bu3.O(R.id.btnGoPremium, view);
            if (btnGoPremium == null) break bind;
            missingId = R.id.btnUnlockOnce;
            FrameLayout btnUnlockOnce = (FrameLayout) bu3.O(R.id.btnUnlockOnce, view);
            if (btnUnlockOnce == null) break bind;
            missingId = R.id.ivClose;
            ImageView ivClose = (ImageView) bu3.O(R.id.ivClose, view);
            if (ivClose == null) break bind;
            missingId = R.id.iv_unlock_video;
            // Some views, such as iv_unlock_video, are checked for presence but not kept. Removing
            // one from the layout still fails the bind even though the binding never uses it.
            if ((ImageView) bu3.O(R.id.iv_unlock_video, view) == null) break bind;
            missingId = R.id.ly_content;
            ConstraintLayout lyContent = (ConstraintLayout) bu3.O(R.id.ly_content, view);
            if (lyContent == null) break bind;
            // The root is cast only after the first five lookups succeed. A root that is not a
            // ConstraintLayout therefore raises ClassCastException here rather than a missing-view
            // failure.
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = R.id.tv_cancel_tip;
            if ((TextView) bu3.O(R.id.tv_cancel_tip, view) == null) break bind;
            missingId = R.id.tvClose;
            AppCompatTextView tvClose = (AppCompatTextView) bu3.O(R.id.tvClose, view);
            if (tvClose == null) break bind;
            missingId = R.id.tvDes;
            if ((TextView) bu3.O(R.id.tvDes, view) == null) break bind;
            missingId = R.id.tv_pay_tip;
            TextView tvPayTip = (TextView) bu3.O(R.id.tv_pay_tip, view);
            if (tvPayTip == null) break bind;
            missingId = R.id.tvTitle;
            if ((TextView) bu3.O(R.id.tvTitle, view) == null) break bind;
            missingId = R.id.viewClose;
            View viewClose = bu3.O(R.id.viewClose, view);
            if (viewClose == null) break bind;
            return new UnlockDialogBinding(btnGoPremium, btnUnlockOnce, ivClose, lyContent, root, tvClose,
                  tvPayTip, viewClose);
         }
         // Reached only through a break. The message is StringResolver.resolve's result followed
         // by the full resource name of the missing id, and null is returned if Failures.fail
         // comes back.
         String resourceName = view.getResources().getResourceName(missingId);
         Failures.fail(StringResolver.resolve("", "").concat(resourceName));
         return null;
      }
      case 23: {
         DialogHost host = (DialogHost) o;
         // Same bind pattern as id 22, but with the root from ByteStrings.rootView and a literal
         // message prefix. The guidelines and spaces are presence checks only and are not stored
         // in CoachBinding.
         View view = ByteStrings.rootView(host);
         int missingId;
         bind: {
            missingId = R.id.iv_back;
            ImageView ivBack = (ImageView) bu3.O(R.id.iv_back, view);
            if (ivBack == null) break bind;
            missingId = R.id.iv_coach;
            if ((ImageView) bu3.O(R.id.iv_coach, view) == null) break bind;
            missingId = R.id.iv_more;
            ImageView ivMore = (ImageView) bu3.O(R.id.iv_more, view);
            if (ivMore == null) break bind;
            missingId = R.id.line_left;
            if ((Guideline) bu3.O(R.id.line_left, view) == null) break bind;
            missingId = R.id.line_right;
            if ((Guideline) bu3.O(R.id.line_right, view) == null) break bind;
            missingId = R.id.space_1;
            if ((Space) bu3.O(R.id.space_1, view) == null) break bind;
            missingId = R.id.space_10;
            if ((Space) bu3.O(R.id.space_10, view) == null) break bind;
            missingId = R.id.space_2;
            if ((Space) bu3.O(R.id.space_2, view) == null) break bind;
            missingId = R.id.space_3;
            if ((Space) bu3.O(R.id.space_3, view) == null) break bind;
            missingId = R.id.space_4;
            if ((Space) bu3.O(R.id.space_4, view) == null) break bind;
            missingId = R.id.space_5;
            if ((Space) bu3.O(R.id.space_5, view) == null) break bind;
            missingId = R.id.space_6;
            if ((Space) bu3.O(R.id.space_6, view) == null) break bind;
            missingId = R.id.space_7;
            if ((Space) bu3.O(R.id.space_7, view) == null) break bind;
            missingId = R.id.space_8;
            if ((Space) bu3.O(R.id.space_8, view) == null) break bind;
            missingId = R.id.space_9;
            if ((Space) bu3.O(R.id.space_9, view) == null) break bind;
            missingId = R.id.tv_cancel;
            TextView tvCancel = (TextView) bu3.O(R.id.tv_cancel, view);
            if (tvCancel == null) break bind;
            missingId = R.id.tv_done;
            TextView tvDone = (TextView) bu3.O(R.id.tv_done, view);
            if (tvDone == null) break bind;
            missingId = R.id.tv_how_to;
            TextView tvHowTo = (TextView) bu3.O(R.id.tv_how_to, view);
            if (tvHowTo == null) break bind;
            missingId = R.id.tv_little_easier;
            TextView tvLittleEasier = (TextView) bu3.O(R.id.tv_little_easier, view);
            if (tvLittleEasier == null) break bind;
            missingId = R.id.tv_little_harder;
            TextView tvLittleHarder = (TextView) bu3.O(R.id.tv_little_harder, view);
            if (tvLittleHarder == null) break bind;
            missingId = R.id.tv_much_easier;
            TextView tvMuchEasier = (TextView) bu3.O(R.id.tv_much_easier, view);
            if (tvMuchEasier == null) break bind;
            missingId = R.id.tv_much_harder;
            TextView tvMuchHarder = (TextView) bu3.O(R.id.tv_much_harder, view);
            if (tvMuchHarder == null) break bind;
            missingId = R.id.tv_tell_coach;
            TextView tvTellCoach = (TextView) bu3.O(R.id.tv_tell_coach, view);
            if (tvTellCoach == null) break bind;
            missingId = R.id.view_top;
            FrameLayout viewTop = (FrameLayout) bu3.O(R.id.view_top, view);
            if (viewTop == null) break bind;
            // The root is cast to ConstraintLayout only after every lookup passes, so a wrong root
            // type surfaces here as ClassCastException.
            return new CoachBinding((ConstraintLayout) view, ivBack, ivMore, tvCancel, tvDone, tvHowTo,
                  tvLittleEasier, tvLittleHarder, tvMuchEasier, tvMuchHarder, tvTellCoach, viewTop);
         }
         // On the first absent view, for example tv_done, the message becomes the literal prefix
         // plus the package:type/entry name that getResourceName returns for that id.
         Failures.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
         return null;
      }
      case 24: {
         DialogHost host = (DialogHost) o;
         // Looks up the same ids in the same order as id 27. The difference is that here iv_back
         // is passed to FeelBinding, while id 27 only checks that it exists.
         View view = ByteStrings.rootView(host);
         int missingId;
         bind: {
            missingId = R.id.iv_back;
            ImageView ivBack = (ImageView) bu3.O(R.id.iv_back, view);
            if (ivBack == null) break bind;
            missingId = R.id.iv_close;
            ImageView ivClose = (ImageView) bu3.O(R.id.iv_close, view);
            if (ivClose == null) break bind;
            missingId = R.id.iv_coach;
            if ((ImageView) bu3.O(R.id.iv_coach, view) == null) break bind;
            missingId = R.id.line_left;
            if ((Guideline) bu3.O(R.id.line_left, view) == null) break bind;
            missingId = R.id.line_right;
            if ((Guideline) bu3.O(R.id.line_right, view) == null) break bind;
            missingId = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) bu3.O(R.id.recycler_view, view);
            if (recyclerView == null) break bind;
            missingId = R.id.tv_coach;
            TextView tvCoach = (TextView) bu3.O(R.id.tv_coach, view);
            if (tvCoach == null) break bind;
            missingId = R.id.tv_done;
            TextView tvDone = (TextView) bu3.O(R.id.tv_done, view);
            if (tvDone == null) break bind;
            missingId = R.id.tv_feel;
            TextView tvFeel = (TextView) bu3.O(R.id.tv_feel, view);
            if (tvFeel == null) break bind;
            missingId = R.id.view_top;
            FrameLayout viewTop = (FrameLayout) bu3.O(R.id.view_top, view);
            if (viewTop == null) break bind;
            return new FeelBinding((ConstraintLayout) view, ivBack, ivClose, recyclerView, tvCoach, tvDone,
                  tvFeel, viewTop);
         }
         Failures.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
         return null;
      }
      case 25: {
         DialogHost host = (DialogHost) o;
         View view = ByteStrings.rootView(host);
         int missingId;
         bind: {
            missingId = R.id.bg_btn;
            // Plain View lookups such as bg_btn skip any cast, so a view of any type with that id
            // passes. The typed lookups do cast, and a view of the wrong class there raises
            // ClassCastException instead of a missing-id failure.
            View bgBtn = bu3.O(R.id.bg_btn, view);
            if (bgBtn == null) break bind;
            missingId = R.id.bg_btn_pro;
            View bgBtnPro = bu3.O(R.id.bg_btn_pro, view);
            if (bgBtnPro == null) break bind;
            missingId = R.id.divider;
            View divider = bu3.O(R.id.divider, view);
            if (divider == null) break bind;
            missingId = R.id.iv_coach;
            if ((ImageView) bu3.O(R.id.iv_coach, view) == null) break bind;
            missingId = R.id.iv_failed;
            ImageView ivFailed = (ImageView) bu3.O(R.id.iv_failed, view);
            if (ivFailed == null) break bind;
            missingId = R.id.iv_pro;
            if ((ImageView) bu3.O(R.id.iv_pro, view) == null) break bind;
            missingId = R.id.iv_video;
            if ((ImageView) bu3.O(R.id.iv_video, view) == null) break bind;
            missingId = R.id.line_top;
            FrameLayout lineTop = (FrameLayout) bu3.O(R.id.line_top, view);
            if (lineTop == null) break bind;
            missingId = R.id.round_progress;
            GradientRoundProgressBar roundProgress = (GradientRoundProgressBar) bu3.O(R.id.round_progress, view);
            if (roundProgress == null) break bind;
            missingId = R.id.space_1;
            if ((Space) bu3.O(R.id.space_1, view) == null) break bind;
            missingId = R.id.space_2;
            if ((Space) bu3.O(R.id.space_2, view) == null) break bind;
            missingId = R.id.space_3;
            if ((Space) bu3.O(R.id.space_3, view) == null) break bind;
            missingId = R.id.tv_btn;
            TextView tvBtn = (TextView) bu3.O(R.id.tv_btn, view);
            if (tvBtn == null) break bind;
            missingId = R.id.tv_cancel;
            if ((TextView) bu3.O(R.id.tv_cancel, view) == null) break bind;
            missingId = R.id.tv_pro;
            if ((TextView) bu3.O(R.id.tv_pro, view) == null) break bind;
            missingId = R.id.tv_pro_sub_title;
            if ((TextView) bu3.O(R.id.tv_pro_sub_title, view) == null) break bind;
            missingId = R.id.tv_progress;
            TextView tvProgress = (TextView) bu3.O(R.id.tv_progress, view);
            if (tvProgress == null) break bind;
            missingId = R.id.tv_tip;
            TextView tvTip = (TextView) bu3.O(R.id.tv_tip, view);
            if (tvTip == null) break bind;
            missingId = R.id.tv_title;
            TextView tvTitle = (TextView) bu3.O(R.id.tv_title, view);
            if (tvTitle == null) break bind;
            // Of the nineteen ids checked, ten views reach ProgressBinding along with the root.
            // iv_coach, iv_pro, iv_video, the three spaces, tv_cancel, tv_pro and tv_pro_sub_title
            // are presence checks only.
            return new ProgressBinding((ConstraintLayout) view, bgBtn, bgBtnPro, divider, ivFailed, lineTop,
                  roundProgress, tvBtn, tvProgress, tvTip, tvTitle);
         }
         Failures.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
         return null;
      }
      case 26: {
         DialogHost host = (DialogHost) o;
         View view = ByteStrings.rootView(host);
         int missingId;
         bind: {
            missingId = R.id.iv_cardio;
            // The list backgrounds and the four mask views are plain Views. space_2, space_7 and
            // space_8 are not among the ids checked here, so this bind does not depend on them.
            ImageView ivCardio = (ImageView) bu3.O(R.id.iv_cardio, view);
            if (ivCardio == null) break bind;
            missingId = R.id.iv_coach;
            if ((ImageView) bu3.O(R.id.iv_coach, view) == null) break bind;
            missingId = R.id.iv_power;
            ImageView ivPower = (ImageView) bu3.O(R.id.iv_power, view);
            if (ivPower == null) break bind;
            missingId = R.id.line_left;
            if ((Guideline) bu3.O(R.id.line_left, view) == null) break bind;
            missingId = R.id.line_right;
            if ((Guideline) bu3.O(R.id.line_right, view) == null) break bind;
            missingId = R.id.list_bg_left;
            View listBgLeft = bu3.O(R.id.list_bg_left, view);
            if (listBgLeft == null) break bind;
            missingId = R.id.list_bg_right;
            View listBgRight = bu3.O(R.id.list_bg_right, view);
            if (listBgRight == null) break bind;
            missingId = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) bu3.O(R.id.recycler_view, view);
            if (recyclerView == null) break bind;
            missingId = R.id.space_1;
            if ((Space) bu3.O(R.id.space_1, view) == null) break bind;
            missingId = R.id.space_10;
            if ((Space) bu3.O(R.id.space_10, view) == null) break bind;
            missingId = R.id.space_3;
            if ((Space) bu3.O(R.id.space_3, view) == null) break bind;
            missingId = R.id.space_4;
            if ((Space) bu3.O(R.id.space_4, view) == null) break bind;
            missingId = R.id.space_5;
            if ((Space) bu3.O(R.id.space_5, view) == null) break bind;
            missingId = R.id.space_5_1;
            if ((Space) bu3.O(R.id.space_5_1, view) == null) break bind;
            missingId = R.id.space_6;
            if ((Space) bu3.O(R.id.space_6, view) == null) break bind;
            missingId = R.id.space_9;
            if ((Space) bu3.O(R.id.space_9, view) == null) break bind;
            missingId = R.id.tv_cardio;
            if ((TextView) bu3.O(R.id.tv_cardio, view) == null) break bind;
            missingId = R.id.tv_done;
            TextView tvDone = (TextView) bu3.O(R.id.tv_done, view);
            if (tvDone == null) break bind;
            missingId = R.id.tv_power;
            if ((TextView) bu3.O(R.id.tv_power, view) == null) break bind;
            missingId = R.id.tv_preview;
            TextView tvPreview = (TextView) bu3.O(R.id.tv_preview, view);
            if (tvPreview == null) break bind;
            missingId = R.id.tv_recover;
            TextView tvRecover = (TextView) bu3.O(R.id.tv_recover, view);
            if (tvRecover == null) break bind;
            missingId = R.id.tv_title;
            TextView tvTitle = (TextView) bu3.O(R.id.tv_title, view);
            if (tvTitle == null) break bind;
            missingId = R.id.view_list_header_left;
            if ((TextView) bu3.O(R.id.view_list_header_left, view) == null) break bind;
            missingId = R.id.view_list_header_right;
            if ((TextView) bu3.O(R.id.view_list_header_right, view) == null) break bind;
            missingId = R.id.view_list_mask_bottom_left;
            View maskBottomLeft = bu3.O(R.id.view_list_mask_bottom_left, view);
            if (maskBottomLeft == null) break bind;
            missingId = R.id.view_list_mask_bottom_right;
            View maskBottomRight = bu3.O(R.id.view_list_mask_bottom_right, view);
            if (maskBottomRight == null) break bind;
            missingId = R.id.view_list_mask_top_left;
            View maskTopLeft = bu3.O(R.id.view_list_mask_top_left, view);
            if (maskTopLeft == null) break bind;
            missingId = R.id.view_list_mask_top_right;
            View maskTopRight = bu3.O(R.id.view_list_mask_top_right, view);
            if (maskTopRight == null) break bind;
            missingId = R.id.view_top;
            FrameLayout viewTop = (FrameLayout) bu3.O(R.id.view_top, view);
            if (viewTop == null) break bind;
            return new PreviewBinding((ConstraintLayout) view, ivCardio, ivPower, listBgLeft, listBgRight,
                  recyclerView, tvDone, tvPreview, tvRecover, tvTitle, maskBottomLeft, maskBottomRight,
                  maskTopLeft, maskTopRight, viewTop);
         }
         Failures.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
         return null;
      }
      case 27: {
         DialogHost host = (DialogHost) o;
         View view = ByteStrings.rootView(host);
         int missingId;
         bind: {
            missingId = R.id.iv_back;
            if ((ImageView) bu3.O(R.id.iv_back, view) == null) break bind;
            missingId = R.id.iv_close;
            ImageView ivClose = (ImageView) bu3.O(R.id.iv_close, view);
            if (ivClose == null) break bind;
            missingId = R.id.iv_coach;
            if ((ImageView) bu3.O(R.id.iv_coach, view) == null) break bind;
            missingId = R.id.line_left;
            if ((Guideline) bu3.O(R.id.line_left, view) == null) break bind;
            missingId = R.id.line_right;
            if ((Guideline) bu3.O(R.id.line_right, view) == null) break bind;
            missingId = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) bu3.O(R.id.recycler_view, view);
            if (recyclerView == null) break bind;
            missingId = R.id.tv_coach;
            TextView tvCoach = (TextView) bu3.O(R.id.tv_coach, view);
            if (tvCoach == null) break bind;
            missingId = R.id.tv_done;
            TextView tvDone = (TextView) bu3.O(R.id.tv_done, view);
            if (tvDone == null) break bind;
            missingId = R.id.tv_feel;
            TextView tvFeel = (TextView) bu3.O(R.id.tv_feel, view);
            if (tvFeel == null) break bind;
            missingId = R.id.view_top;
            FrameLayout viewTop = (FrameLayout) bu3.O(R.id.view_top, view);
            if (viewTop == null) break bind;
            // CoachListBinding gets no back button, even though iv_back must exist for the bind to
            // succeed.
            return new CoachListBinding((ConstraintLayout) view, ivClose, recyclerView, tvCoach, tvDone, tvFeel,
                  viewTop);
         }
         Failures.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
         return null;
      }
      case 28: {
         DialogHost host = (DialogHost) o;
         // Like id 22, the root comes from RootViews.checkedRoot and the failure message starts
         // with StringResolver.resolve's result. Only spaces 1 to 4 and 8 are required here.
         View view = RootViews.checkedRoot("", "", host, host);
         int missingId;
         bind: {
            missingId = R.id.iv_close;
            ImageView ivClose = (ImageView) bu3.O(R.id.iv_close, view);
            if (ivClose == null) break bind;
            missingId = R.id.iv_coach;
            if ((ImageView) bu3.O(R.id.iv_coach, view) == null) break bind;
            missingId = R.id.line_left;
            if ((Guideline) bu3.O(R.id.line_left, view) == null) break bind;
            missingId = R.id.line_right;
            if ((Guideline) bu3.O(R.id.line_right, view) == null) break bind;
            missingId = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) bu3.O(R.id.recycler_view, view);
            if (recyclerView == null) break bind;
            missingId = R.id.space_1;
            if ((Space) bu3.O(R.id.space_1, view) == null) break bind;
            missingId = R.id.space_2;
            if ((Space) bu3.O(R.id.space_2, view) == null) break bind;
            missingId = R.id.space_3;
            if ((Space) bu3.O(R.id.space_3, view) == null) break bind;
            missingId = R.id.space_4;
            if ((Space) bu3.O(R.id.space_4, view) == null) break bind;
            missingId = R.id.space_8;
            if ((Space) bu3.O(R.id.space_8, view) == null) break bind;
            missingId = R.id.tv_cancel;
            TextView tvCancel = (TextView) bu3.O(R.id.tv_cancel, view);
            if (tvCancel == null) break bind;
            missingId = R.id.tv_how_to;
            TextView tvHowTo = (TextView) bu3.O(R.id.tv_how_to, view);
            if (tvHowTo == null) break bind;
            missingId = R.id.tv_tell_coach;
            TextView tvTellCoach = (TextView) bu3.O(R.id.tv_tell_coach, view);
            if (tvTellCoach == null) break bind;
            missingId = R.id.view_top;
            FrameLayout viewTop = (FrameLayout) bu3.O(R.id.view_top, view);
            if (viewTop == null) break bind;
            // The cast of the root happens only after all fourteen lookups succeed.
            return new CoachSheetBinding((ConstraintLayout) view, ivClose, recyclerView, tvCancel, tvHowTo,
                  tvTellCoach, viewTop);
         }
         String resourceName = view.getResources().getResourceName(missingId);
         Failures.fail(StringResolver.resolve("", "").concat(resourceName));
         return null;
      }
      default:
         // Reached by id 29 from the single-argument constructor and by any id above 28 or below 0
         // passed to the two-argument one.
         return jj7.a;
      }
   }

   static {
      // Built eagerly when the class initialises, all with arity 1. Each constant's id equals its
      // name suffix, so CASE_20 runs the view-parent branch.
      CASE_0 = new ThreadPolicy(1, 0);
      CASE_1 = new ThreadPolicy(1, 1);
      CASE_2 = new ThreadPolicy(1, 2);
      CASE_3 = new ThreadPolicy(1, 3);
      CASE_4 = new ThreadPolicy(1, 4);
      CASE_5 = new ThreadPolicy(1, 5);
      CASE_6 = new ThreadPolicy(1, 6);
      CASE_7 = new ThreadPolicy(1, 7);
      CASE_8 = new ThreadPolicy(1, 8);
      CASE_9 = new ThreadPolicy(1, 9);
      CASE_10 = new ThreadPolicy(1, 10);
      CASE_11 = new ThreadPolicy(1, 11);
      CASE_12 = new ThreadPolicy(1, 12);
      CASE_13 = new ThreadPolicy(1, 13);
      CASE_14 = new ThreadPolicy(1, 14);
      CASE_15 = new ThreadPolicy(1, 15);
      CASE_16 = new ThreadPolicy(1, 16);
      CASE_17 = new ThreadPolicy(1, 17);
      CASE_18 = new ThreadPolicy(1, 18);
      CASE_19 = new ThreadPolicy(1, 19);
      CASE_20 = new ThreadPolicy(1, 20);
      CASE_21 = new ThreadPolicy(1, 21);
   }
}
