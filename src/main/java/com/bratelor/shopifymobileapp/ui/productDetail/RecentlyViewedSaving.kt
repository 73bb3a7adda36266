/*
 * Records the product shown in the activity as recently viewed. Its id, title, first image,
 * first-variant prices and vendor are copied into a RecentlyViewed row tagged with the store name.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.db.pojo.RecentlyViewed

fun saveRecentlyViewed(activity: ProductDetailActivity) {
    val recentlyViewed = RecentlyViewed()
    recentlyViewed.productId = activity.productData?.id
    recentlyViewed.title = activity.productData?.title
    // The image is assigned only when a first image URL exists, so otherwise the RecentlyViewed
    // default stays.
    activity.productData?.images?.edges?.firstOrNull()?.node?.originalSrc?.let { img ->
        recentlyViewed.image = img
    }
    recentlyViewed.currentPrice = activity.productData?.variants?.edges?.get(0)?.node?.price
    recentlyViewed.oldPrice = activity.productData?.variants?.edges?.get(0)?.node?.compareAtPrice
    recentlyViewed.vendor = activity.productData?.vendor
    recentlyViewed.storeName = BaseApplication.STORE_NAME

    // The delete for this product id and store runs before the insert, so the new row follows
    // removal of any earlier one.
    activity.recentProductsDatabase.deleteProduct(activity.productData?.id, BaseApplication.STORE_NAME)
    activity.recentProductsDatabase.insertData(recentlyViewed)
}
