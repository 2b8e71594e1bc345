package unnamed

import com.android.billing.data.SkuDetail

/**
 * The purchases that the billing flow has recorded, by product id. No billing service answers
 * here, so nothing is recorded and every product stays unpurchased; each check below asks
 * whether a product is still unpurchased (the screens show ads and locks while all are).
 */
object AdConfig5 {
    @JvmField
    val instance: AdConfig5 = this

    private class Purchase(val time: Long, val json: String?, val account: String?, val type: String?)

    private val purchases = HashMap<String, Purchase>()

    /** Records a purchase that the billing flow has verified. */
    @JvmStatic
    fun recordPurchase(time: Long, productId: String, json: String?, account: String?, type: String?) {
        synchronized(purchases) { purchases[productId] = Purchase(time, json, account, type) }
    }

    private fun unpurchased(productId: String): Boolean = synchronized(purchases) { !purchases.containsKey(productId) }

    @JvmStatic
    fun hasProduct(productId: String): Boolean = unpurchased(productId)

    @JvmStatic
    fun isNotPurchased(productId: String): Boolean = unpurchased(productId)

    fun isNotOwned(productId: String): Boolean = unpurchased(productId)

    fun isOwned(productId: String): Boolean = unpurchased(productId)

    fun isEnabled(productId: String): Boolean = unpurchased(productId)

    fun isAvailable(productId: String): Boolean = unpurchased(productId)

    fun allows(productId: String): Boolean = unpurchased(productId)

    fun isReady(productId: String): Boolean = unpurchased(productId)

    fun contains(productId: String): Boolean = unpurchased(productId)

    /** The product's details from the billing service: no billing service answers here, so no product's details are known. */
    @JvmStatic
    fun getSkuDetail(productId: String): SkuDetail? = null
}
