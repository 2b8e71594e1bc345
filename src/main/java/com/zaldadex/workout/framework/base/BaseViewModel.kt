package com.zaldadex.workout.framework.base

import androidx.lifecycle.ViewModel

/** The screens' view models. */
open class BaseViewModel : ViewModel()
