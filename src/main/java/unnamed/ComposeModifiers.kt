package unnamed

import androidx.compose.ui.Modifier

/** A modifier element that carries a mapper (CommonUtils.applyMapper). */
class MapperModifier(@JvmField val mapper: ResultFunction) : Modifier.Element

/** A modifier element of a default transform by kind and mode (CommonUtils.applyDefaultTransform). */
class DefaultTransform(@JvmField val kind: Int, @JvmField val mode: Int) : Modifier.Element
