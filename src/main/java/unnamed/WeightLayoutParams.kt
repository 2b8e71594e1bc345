package unnamed

/** The layout params GuideFragment casts its title/options views' params to for topMargin: any margin params (its layout is a ConstraintLayout). */
typealias WeightLayoutParams = android.view.ViewGroup.MarginLayoutParams
