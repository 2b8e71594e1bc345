package common.utils.ext

import android.content.Context
import android.content.pm.PackageInfo
import androidx.core.util.action.extensions.AssetsFilesHelper

fun Context.getPackageInfo(packageName: String): PackageInfo? = with(AssetsFilesHelper) { getPackageInfo(packageName) }
