/*
 * Forwards each call to the recently viewed DAO that DaoProvider returns, using Kotlin property
 * syntax for its getter.
 */
package com.bratelor.shopifymobileapp.db.contracts

import androidx.lifecycle.LiveData
import com.bratelor.shopifymobileapp.db.pojo.RecentlyViewed
import com.bratelor.shopifymobileapp.db.provider.DaoProvider

/** The products seen on this device, per store, newest first. */
class RecentlyViewedProductsContract(private val daoProvider: DaoProvider) {
    fun getRecentlyViewedViewedProducts(storeName: String): LiveData<List<RecentlyViewed>> =
        daoProvider.recentlyViewedProductsDao.getAll(storeName)

    /**
     * Both ids may be null; the query compares with IS, so a null matches rows stored with null.
     */
    fun deleteProduct(productId: String?, storeName: String?) =
        daoProvider.recentlyViewedProductsDao.delete(productId, storeName)

    fun insertData(model: RecentlyViewed) = daoProvider.recentlyViewedProductsDao.insert(model)
}
