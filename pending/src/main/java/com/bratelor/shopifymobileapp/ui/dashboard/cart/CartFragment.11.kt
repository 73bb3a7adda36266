package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratelor.shopifymobileapp.commons.extensions.showToast
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.FragmentCartBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.local.FreeGiftMotivator
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.ui.cart.giftCart.GiftCartDialog
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity

class CartFragment : Fragment() {

    private lateinit var binding: FragmentCartBinding
    private var dashboardActivity: DashboardActivity? = null
    private var cartProductList = ArrayList<CartModel>()
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var freeGiftMotivators = ArrayList<FreeGiftMotivator>()
    private var giftDialog: GiftCartDialog? = null
    private var observerFirstTime = false
    private var isReturnFromWebCheckout = false

    companion object {

        @SuppressLint("StaticFieldLeak")
        private var instance: CartFragment? = null

        /**
         * Returns one shared fragment: repeated calls give the same object until killInstance or
         * onDestroy clears it.
         */
        fun newInstance(): CartFragment {
            if (instance == null) {
                instance = CartFragment()
            }
            return instance!!
        }

        fun killInstance() {
            if (instance != null) {
                instance = null
            }
        }

        private fun showGiftDialog(fragment: CartFragment, views: View?) {
            // The list is emptied before rebuilding so repeated opens don't stack duplicate gifts.
            fragment.freeGiftMotivators.clear()
            fragment.createFreeGiftArray()
            // With no gifts, only a toast is shown and no dialog is created or opened.
            if (fragment.freeGiftMotivators.size <= 0) {
                "No free gift found for available cart items!".showToast(fragment.requireContext())
                return
            }

            // The dialog is built once and reused; later calls only refresh its data.
            if (fragment.giftDialog == null) {
                fragment.giftDialog = GiftCartDialog(fragment.requireActivity())
                fragment.giftDialog?.setData(fragment.freeGiftMotivators)
                fragment.giftDialog?.setClick(object : GiftCartDialog.DialogClick {

                    override fun onAddToCartGift(giftData: FreeGiftMotivator) {
                    }

                    override fun onApplyWithData(giftData: FreeGiftMotivator) {
                    }
                })
            } else {
                fragment.giftDialog?.setData(fragment.freeGiftMotivators)
            }

            fragment.giftDialog?.openDialog()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // dashboardActivity stays null when another activity hosts this fragment.
        if (context is DashboardActivity) {
            dashboardActivity = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCartBinding.inflate(inflater)
        return binding.root
    }
    override fun onDestroy() {
        // Clearing the shared reference here makes the next newInstance build a fresh fragment
        // instead of returning a destroyed one.
        if (instance != null) {
            instance = null
        }
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Show and hide transactions don't trigger onResume, so the checkbox is resynced here when
        // the tab becomes visible again.
        if (!hidden) {
            binding.cbTerms.isChecked = BaseApplication.isTermsSelected
            binding.cbTerms.setOnCheckedChangeListener { buttonView, isChecked ->
                onHiddenChangedTermsChecked(buttonView, isChecked)
            }
            // firebaseAnalytics is lateinit, so it must be assigned before the fragment is first
            // unhidden.
            GoogleAnalyticsManager.logAnalyticsViewCartEvent(firebaseAnalytics, cartProductList)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.cbTerms.isChecked = BaseApplication.isTermsSelected
        binding.cbTerms.setOnCheckedChangeListener { buttonView, isChecked ->
            onResumeTermsChecked(buttonView, isChecked)
        }
        if (isReturnFromWebCheckout) {
            // The flag is reset before the check, so the check runs once per return.
            isReturnFromWebCheckout = false
            checkCheckoutComplete()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observerFirstTime = true
        initComponent()
        initFontsSizeColor()
        initViews()
        viewClickListeners()
        initPlaceHolder()
        getCartData()

        listenToViewModel()
    }

}
