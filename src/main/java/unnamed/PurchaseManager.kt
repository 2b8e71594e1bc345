package unnamed

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Whether the user has paid: set from the purchases that the billing query returns. No billing
 * service answers here, so it stays false (only tests set it).
 */
object PurchaseManager {
    @JvmField
    val instance: PurchaseManager = this

    @JvmField
    val shared: PurchaseManager = this

    @JvmField
    val manager: PurchaseManager = this

    private class Flag : ReadWriteProperty<Any?, Boolean> {
        @Volatile
        var value = false

        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = value

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
            this.value = value
        }
    }

    @JvmField
    val premiumDelegate: ReadWriteProperty<Any?, Boolean> = Flag()

    var premium: Boolean by premiumDelegate

    @JvmField
    val propertyDelegates: Array<KProperty<*>> = arrayOf(PurchaseManager::premium)

    fun isPremium(): Boolean = premium

    fun isPurchased(): Boolean = premium

    fun hasActivePurchase(): Boolean = premium

    fun isSubscribed(): Boolean = premium

    fun isVip(): Boolean = premium

    fun isPro(): Boolean = premium

    fun isActive(): Boolean = premium

    fun isEnabled(): Boolean = premium

    fun needsUpgrade(): Boolean = premium
}
