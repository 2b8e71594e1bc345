/*
 * Measures the children of a box-style layout, sizes the box to fit them, and hands placement to a
 * placer that positions children by the given alignment. With no children the box takes the
 * minimum size of the incoming constraints. With one child it takes that child's size, raised to
 * the minimums. With several children it takes the largest width and the largest height over them.
 * Children whose parent data asks to match the parent size are measured after the others, against
 * the size those others produced, so they fill the box without changing its size.
 */
package unnamed;

import kotlin.jvm.internal.Ref.IntRef;

public final class AlignmentMeasurePolicy implements SessionFactory {
    /**
     * When false, children are measured with constraints from copy(0, 0, j), so they are not
     * forced up to the box's minimum size.
     */
    public final boolean propagateMinConstraints;
    public final Alignment alignment;

    public AlignmentMeasurePolicy(Alignment alignment, boolean z) {
        this.propagateMinConstraints = z;
        this.alignment = alignment;
    }

    @Override // unnamed.SessionFactory
    public final MeasureResult createSession(MeasureScope measureScope, Constraints constraints, long j) {
        long jA;
        Placeable placeableB;
        MeasureResult measureResultB;
        measureScope.getClass();
        // No children: the box is exactly the minimum width and height, and there is nothing to
        // place.
        if (constraints.items.isEmpty()) {
            measureResultB = MeasureScope.layout(measureScope, ConstraintUtils.minWidth(j), ConstraintUtils.minHeight(j), EmptyPlacement.INSTANCE);
        } else {
            if (this.propagateMinConstraints) {
                jA = j;
            } else {
                jA = ConstraintUtils.copy(0, 0, j);
            }
            if (constraints.items.size == 1) {
                ItemProvider measurable = (ItemProvider) constraints.get(0);
                Object boxChildDataNodeN = measurable.getParentData();
                MinConstraintCollector boxChildData = (MinConstraintCollector) (boxChildDataNodeN instanceof MinConstraintCollector ? boxChildDataNodeN : null);
                int i;
                int i2;
                // A single match-parent child is measured at a fixed size equal to the minimums,
                // and the box takes that size; with minimums of 100×50 the child is exactly
                // 100×50.
                if (boxChildData != null ? boxChildData.matchParentSize : false) {
                    int iG = ConstraintUtils.minWidth(j);
                    int iF = ConstraintUtils.minHeight(j);
                    placeableB = measurable.measure(ConnectivityUtil.fixed(ConstraintUtils.minWidth(j), ConstraintUtils.minHeight(j)));
                    i2 = iG;
                    i = iF;
                } else {
                    placeableB = measurable.measure(jA);
                    // The box never goes below its minimums: with a minimum width of 100, a child
                    // 80 wide gives 100 and a child 120 wide gives 120.
                    i2 = Math.max(ConstraintUtils.minWidth(j), placeableB.width);
                    i = Math.max(ConstraintUtils.minHeight(j), placeableB.height);
                }
                measureResultB = MeasureScope.layout(measureScope, i2, i, new SingleChildPlacer(placeableB, measurable, measureScope, i2, i, this.alignment));
            } else {
                Placeable[] placeableArr = new Placeable[constraints.items.size];
                IntRef intRef = new IntRef();
                // The running maxima start at the minimums, so the first pass can only grow them.
                intRef.element = ConstraintUtils.minWidth(j);
                IntRef intRef2 = new IntRef();
                intRef2.element = ConstraintUtils.minHeight(j);
                int i4 = constraints.items.size;
                boolean z = false;
                for (int i5 = 0; i5 < i4; i5++) {
                    ItemProvider measurable2 = (ItemProvider) constraints.get(i5);
                    Object boxChildDataNodeN2 = measurable2.getParentData();
                    MinConstraintCollector boxChildData2 = (MinConstraintCollector) (boxChildDataNodeN2 instanceof MinConstraintCollector ? boxChildDataNodeN2 : null);
                    if (boxChildData2 != null ? !boxChildData2.matchParentSize : true) {
                        Placeable placeableB2 = measurable2.measure(jA);
                        placeableArr[i5] = placeableB2;
                        intRef.element = Math.max(intRef.element, placeableB2.width);
                        intRef2.element = Math.max(intRef2.element, placeableB2.height);
                    } else {
                        // A match-parent child's slot in placeableArr stays null until the second
                        // pass fills it.
                        z = true;
                    }
                }
                if (z) {
                    // Children that match the parent size are measured after the others, against the final bounds.
                    jA = ToolkitUtils.createConstraints(intRef.element != Integer.MAX_VALUE ? intRef.element : 0, intRef.element, intRef2.element != Integer.MAX_VALUE ? intRef2.element : 0, intRef2.element);
                    int i6 = constraints.items.size;
                    for (int i7 = 0; i7 < i6; i7++) {
                        ItemProvider measurable3 = (ItemProvider) constraints.get(i7);
                        Object boxChildDataNodeN3 = measurable3.getParentData();
                        MinConstraintCollector boxChildData3 = (MinConstraintCollector) (boxChildDataNodeN3 instanceof MinConstraintCollector ? boxChildDataNodeN3 : null);
                        if (boxChildData3 != null ? boxChildData3.matchParentSize : false) {
                            placeableArr[i7] = measurable3.measure(jA);
                        }
                    }
                }
                // The box takes the running maxima as its size, and the placer receives the same
                // IntRefs and the completed array.
                measureResultB = MeasureScope.layout(measureScope, intRef.element, intRef2.element, new MultiChildPlacer(placeableArr, constraints, measureScope, intRef, intRef2, this.alignment, 0));
            }
        }
        return measureResultB;
    }
}
