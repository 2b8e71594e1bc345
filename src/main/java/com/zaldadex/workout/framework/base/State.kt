/*
 * Makes every State implementation Parcelable, so it can be written to an Android Parcel.
 */
package com.zaldadex.workout.framework.base

import android.os.Parcelable

interface State : Parcelable
