package com.bratelor.shopifymobileapp.ui.commons

import com.bratelor.shopifymobileapp.repository.models.responseModel.AppIntegration
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppPlanFeatures

/**
 * The features that need both the plan and the store's integration switch, worked out once at
 * the splash from the settings it has just stored.
 */
class AppFeatures(private val integration: AppIntegration?, private val planFeatures: AppPlanFeatures?) {

    fun initiateFeatures() {
        val plan = planFeatures?.app
        rechargeEnabled = plan?.recharge == true && integration?.subscriptions?.recharge?.status == true
        wishListEnabled = plan?.wishListByHulkApps == true && integration?.wishList?.wishListByHulkApps?.status == true
    }

    companion object {
        private var rechargeEnabled = false
        private var wishListEnabled = false

        @JvmStatic
        val isRechargeEnable: Boolean
            @JvmName("getRechargeEnable") get() = rechargeEnabled

        @JvmStatic
        fun isRechargeEnable(): Boolean = rechargeEnabled

        @JvmStatic
        fun isWishListEnabled(): Boolean = wishListEnabled
    }
}
