/*
 * Shows a set of selected body areas as labelled tags in a flow layout, each paired with an
 * overlay image stacked in a frame over the body picture. The constructor inflates the layout and
 * keeps three of its children. setData then turns an AreaData's major and minor muscle ids and its
 * major and minor area ids into one sorted list of AreaItem, and rebuilds both containers from
 * that list. Each tag view carries its overlay ImageView as its tag and gets a ClickListener that
 * holds this view, and setOnTagClickListener stores the listener in a wrapper field.
 */
package evbevex.workoutplanner.weightloss.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nex3z.flowlayout.FlowLayout;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.data.MuscleInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.Action;
import unnamed.ActivityHelper;
import unnamed.AdjustDiffHolder;
import unnamed.AreaData;
import unnamed.AreaItem;
import unnamed.AreaSelection;
import unnamed.ClickListener;
import unnamed.CollectionSorter;
import unnamed.CollectionUtils;
import unnamed.Errors;
import unnamed.ItemComparatorFactory;
import unnamed.Key;
import unnamed.MajorMuscle;
import unnamed.MinorMuscle;
import unnamed.MuscleGroup;
import unnamed.MuscleRepository;
import unnamed.PriorityKey;
import unnamed.RtlUtils;
import unnamed.StringResolver;
import unnamed.ViewFinder;
import unnamed.ViewTriple;

public final class FocusAreaView extends FrameLayout {

    /**
     * Holds, in order, the overlay frame (first), the background area (second) and the tag flow
     * layout (third); setData reads first and third by these positions.
     */
    public final ViewTriple views;

    public AdjustDiffHolder tagClickWrapper;

    public static final int DEFAULT_TYPE = 0;

    public FocusAreaView(Context context) {
        this(context, null);
    }

    public FocusAreaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FocusAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without attaching, so the root can be added explicitly as this frame's only
        // child.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_focus_area, this, false);
        addView(rootView);

        ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.area_body, rootView);
        // Each required child is checked, and a missing one raises a null-pointer error built from
        // its resource name. The trailing throw null ends the branch, so the code below can treat
        // the view as present. area_body is checked but not kept.
        if (imageView == null) {
            Resources resources = rootView.getResources();
            int id = R.id.area_body;
            String resourceName = resources.getResourceName(id);
            Errors.throwNullPointer(StringResolver.resolve("", "").concat(resourceName));
            throw null;
        }
        FrameLayout areaBodyMajor = (FrameLayout) ViewFinder.findChildViewById(R.id.area_body_major, rootView);
        if (areaBodyMajor == null) {
            Resources resources2 = rootView.getResources();
            int id2 = R.id.area_body_major;
            String resourceName2 = resources2.getResourceName(id2);
            Errors.throwNullPointer(StringResolver.resolve("", "").concat(resourceName2));
            throw null;
        }
        View bgArea = ViewFinder.findChildViewById(R.id.bg_area, rootView);
        if (bgArea == null) {
            Resources resources3 = rootView.getResources();
            int id3 = R.id.bg_area;
            String resourceName3 = resources3.getResourceName(id3);
            Errors.throwNullPointer(StringResolver.resolve("", "").concat(resourceName3));
            throw null;
        }
        FlowLayout flowLayout = (FlowLayout) ViewFinder.findChildViewById(R.id.flow_focus_area, rootView);
        if (flowLayout == null) {
            Resources resources4 = rootView.getResources();
            int id4 = R.id.flow_focus_area;
            String resourceName4 = resources4.getResourceName(id4);
            Errors.throwNullPointer(StringResolver.resolve("", "").concat(resourceName4));
            throw null;
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        ViewTriple viewTriple = new ViewTriple(areaBodyMajor, bgArea, flowLayout);
        StringResolver.resolve("", "");
        this.views = viewTriple;
    }

    public final void setData(AreaData areaData) {
        // A null argument returns early and leaves the previously shown tags and images in place.
        if (areaData == null) {
            return;
        }
        // RTL is only ever switched on here, and it is applied before any tags are added.
        if (RtlUtils.isRtl()) {
            ((FlowLayout) this.views.third).setRtl(true);
        }

        // 获取容器视图
        FlowLayout flowFocusArea = (FlowLayout) this.views.third;
        FrameLayout areaBodyMajor = (FrameLayout) this.views.first;

        // 清空容器
        flowFocusArea.removeAllViews();
        // Both containers are cleared first, so repeated calls replace the old content rather than
        // append to it.
        areaBodyMajor.removeAllViews();

        // 创建布局加载器
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());

        // 默认隐藏
        areaBodyMajor.setVisibility(GONE);

        Context context = getContext();

        List<MuscleInfo> muscles = new ArrayList<>();

        // 获取身体部位选择配置
        AreaSelection selection = areaData.selection;

        // 转换主要肌肉区域
        List<MuscleInfo> majorAreas = new ArrayList<>();
        if (selection != null) {
            // Muscle ids are resolved in list order, and ids that findMuscle cannot match are
            // dropped. The major flag is forced on each found muscle, so later steps classify it
            // by that flag.
            List<Integer> muscleIds = selection.majorMuscles;
            if (muscleIds != null) {
                List<MuscleInfo> majorMuscleInfos = new ArrayList<>();
                Iterator<Integer> muscleIdIterator = muscleIds.iterator();
                while (muscleIdIterator.hasNext()) {
                    Integer muscleId = muscleIdIterator.next();
                    MuscleInfo muscle = MuscleRepository.findMuscle(context, muscleId.intValue(), true);
                    if (muscle != null) {
                        muscle.setMajor(true);
                    }
                    if (muscle != null) {
                        majorMuscleInfos.add(muscle);
                    }
                }
                majorAreas = majorMuscleInfos;
            }
        }
        muscles.addAll(majorAreas);

        // 继续转换次要肌肉区域
        List<MuscleInfo> minorAreas = new ArrayList<>();
        if (selection != null) {
            // Minor ids follow the same path with the flag forced off, so until the sort the
            // combined list holds all found majors before all found minors.
            List<Integer> muscleIds = selection.minorMuscles;
            if (muscleIds != null) {
                List<MuscleInfo> minorMuscleInfos = new ArrayList<>();
                Iterator<Integer> muscleIdIterator = muscleIds.iterator();
                while (muscleIdIterator.hasNext())  {
                    Integer minorMuscle = muscleIdIterator.next();
                    MuscleInfo muscle = MuscleRepository.findMuscle(context, minorMuscle.intValue(), false);
                    if (muscle != null) {
                        muscle.setMajor(false);
                    }
                    if (muscle != null) {
                        minorMuscleInfos.add(muscle);
                    }
                }
                minorAreas = minorMuscleInfos;
            }
        }
        muscles.addAll(minorAreas);

		// 映射转换肌肉列表
		Iterable<MuscleInfo> muscleIterable = muscles;
		int capacity = CollectionUtils.mappedCapacity(muscleIterable, 10);
		Collection<AreaItem> muscleAreaItems = new ArrayList<>(capacity);
        for (MuscleInfo muscleInfo : muscleIterable) {
            int itemid = muscleInfo.getItemid();
            MuscleGroup type = muscleInfo.isMajor() ? MuscleGroup.MAJOR : MuscleGroup.MINOR;
            int nameRes = ActivityHelper.getNameRes(muscleInfo);
            int id = muscleInfo.getItemid();
            boolean isMajor = muscleInfo.isMajor();
			// The icon comes from the major or minor image map by muscle id. An id absent from the
			// map falls back to img_abs_2 for majors and img_abs_1 for minors, so every item has a
			// drawable.
			int icon = 0;
            if (isMajor) {
                Integer majorImage = (Integer) MuscleRepository.majorImages.get(id);
                if (majorImage != null) {
					icon = majorImage.intValue();
                } else {
                    icon = R.drawable.img_abs_2;
                }
            } else {
                Integer minorImage = (Integer) MuscleRepository.minorImages.get(id);
                if (minorImage != null) {
					icon = minorImage.intValue();
                } else {
                    icon = R.drawable.img_abs_1;
                }
            }

            int iconRes = icon;
            boolean isMajor2 = muscleInfo.isMajor();
            AreaItem areaItem = new AreaItem(itemid, type, nameRes, iconRes, isMajor2);
            muscleAreaItems.add(areaItem);
        }

		// 获取所有目标区域
		List<AreaItem> areaTzGroup = new ArrayList<>(muscleAreaItems);
		// A candidate item is built for every MajorMuscle constant, and each selected area id is
		// then matched by a linear search to the first candidate with that id. Ids with no
		// candidate are skipped, and a repeated id adds the same item twice.
		MajorMuscle[] majorMuscles = MajorMuscle.values();
		List<AreaItem> majorAreaList = new ArrayList<>(majorMuscles.length);
		for (MajorMuscle majorMuscle : majorMuscles) {
			majorAreaList.add(new AreaItem(majorMuscle.id, MuscleGroup.MAJOR_AREA, majorMuscle.nameRes, majorMuscle.iconRes, true));
        }
		AreaSelection selection2 = areaData.selection;
		List<Integer> majorIds = null;
		if (!(selection2 == null || (majorIds = selection2.majorAreas) == null)) {
			List<AreaItem> foundMajorAreas = new ArrayList<>();
            for (Object majorIdElement : majorIds) {
                // Elements are read as Number and narrowed to int, so the id comparison below is
                // on primitive values.
                int id2 = ((Number) majorIdElement).intValue();
                AreaItem match = null;
                Iterator<AreaItem> majorAreaIterator = majorAreaList.iterator();
                while (true) {
                    if (!majorAreaIterator.hasNext()) {
                        break;
                    }
                    AreaItem candidate = majorAreaIterator.next();
                    if (candidate.id == id2) {
                        match = candidate;
                        break;
                    }
                }
				if (match != null) {
					foundMajorAreas.add(match);
                }
            }
			areaTzGroup.addAll(foundMajorAreas);
		}
		// Minor areas repeat the major-area matching against the MinorMuscle constants, tagged as
		// MINOR_AREA with the major flag off.
		MinorMuscle[] minorMuscles = MinorMuscle.values();
		List<AreaItem> minorAreaList = new ArrayList<>(minorMuscles.length);
		for (MinorMuscle minorMuscle : minorMuscles) {
			minorAreaList.add(new AreaItem(minorMuscle.id, MuscleGroup.MINOR_AREA, minorMuscle.nameRes, minorMuscle.iconRes, false));
        }

		AreaSelection selection3 = areaData.selection;

		List<Integer> minor = null;
		if (!(selection3 == null || (minor = selection3.minorAreas) == null)) {
			List<AreaItem> foundMinorAreas = new ArrayList<>();
            for (Object minorIdElement : minor) {
                int id3 = ((Number) minorIdElement).intValue();
                AreaItem match = null;
                Iterator<AreaItem> minorAreaIterator = minorAreaList.iterator();
                while (true) {
                    if (!minorAreaIterator.hasNext()) {
                        break;
                    }
                    AreaItem candidate = minorAreaIterator.next();
                    if (candidate.id == id3) {
                        match = candidate;
                        break;
                    }
                }
				if (match != null) {
					foundMinorAreas.add(match);
                }
            }
			areaTzGroup.addAll(foundMinorAreas);
		}

		Key[] comparators = {new PriorityKey(0), new PriorityKey(1)};
		// The combined list is sorted in place before any view is made. Both the tag order and the
		// stacking order of the overlay images, with later ones drawn on top, follow this sort.
		CollectionSorter.sortWith(areaTzGroup, new ItemComparatorFactory(comparators, 0));

		Iterator<AreaItem> areaIterator = areaTzGroup.iterator();
        while (areaIterator.hasNext())  {
            AreaItem areaItem = areaIterator.next();
            // Inflating with a null parent ignores the layout attributes declared on the item's
            // root view.
            View areaView = layoutInflater.inflate(R.layout.layout_item_area, null);
            TextView tvAreaName = (TextView) areaView.findViewById(R.id.tv_area);
            tvAreaName.setText(areaView.getContext().getResources().getString(areaItem.nameRes));

            View viewPoint = areaView.findViewById(R.id.view_point);
            // The dot drawable follows the item's major flag, which comes from setMajor above for
            // muscles and from the constant-built item for areas.
            viewPoint.setBackgroundResource(areaItem.major ? R.drawable.round_major_muscle : R.drawable.round_minor_muscle);
            areaView.setOnClickListener(new ClickListener(4, areaView, this));

            flowFocusArea.addView(areaView);
            // Made visible when the first item is added; later items repeat the same call.
            areaBodyMajor.setVisibility(VISIBLE);
            Context itemContext = getContext();
            ImageView tempImg = new ImageView(itemContext);
            // Storing the overlay image as the tag view's tag links each tag to its picture in the
            // frame.
            areaView.setTag(tempImg);
            tempImg.setImageResource(areaItem.iconRes);
            areaBodyMajor.addView(tempImg);
        }
    }

    public final void setOnTagClickListener(Action listener) {
        // Each call replaces the stored wrapper with a new AdjustDiffHolder around the given
        // listener.
        this.tagClickWrapper = new AdjustDiffHolder(listener);
    }
}
