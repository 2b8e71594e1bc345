package unnamed

/** The Workouts tab's action "show the sections again" (WorkoutsViewModel.dispatch; the tab's refreshData). */
object RefreshWorkoutsAction

/** The Workouts tab's action "build the sections anew" (MainActivity and the tab's events, with the list scrolled to its top). */
object ReloadWorkoutsAction
