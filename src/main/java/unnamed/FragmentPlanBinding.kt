package unnamed

/** The plan tab's views (BindingFactory 8 binds fragment_plan as a RecyclerListBinding: `list`). */
typealias FragmentPlanBinding = RecyclerListBinding
