package com.bratelor.shopifymobileapp.ui.productDetail

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityProductDetailBinding
import com.bratelor.shopifymobileapp.db.pojo.WishListModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.GeneralSettingsItem
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartActivity
import com.bratelor.shopifymobileapp.ui.commons.AddToCartController
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.commons.CrossSellPopup
import com.bratelor.shopifymobileapp.ui.login.LoginActivity
import java.util.ArrayList
import java.util.HashMap

class ProductDetailActivity : BaseActivity(), CrossSellPopup {

    lateinit var binding: ActivityProductDetailBinding
    private lateinit var wishListService : RestInterface

    private var productData: ShopifyProductNode? = null
    private var mLanguage : AppLanguage?= null
    private var decodedProductId : String?=null
    private var bookmarkMenu: MenuItem?= null
    private var isProductWishListed : Boolean = false
    var propertiesPrice: Double= 0.0
    var isUpSellCrossSellFromMainProduct : Boolean= false
    lateinit var propertiesMap : HashMap<String,Any>
    lateinit var poErrors : ArrayList<String>

    private var addToCartController: AddToCartController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initWishListDatabase()
        initComponents()
        setToolbar()
        initViews()
        initFonts()
        getIntentData()
        listenToViewModel()

        // Built after the layout is set, since it takes binding.constraintLayout, and after the
        // init steps.
        addToCartController = AddToCartController(this,mLoader,binding.constraintLayout,database,preference,this)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuBookmark -> {
                if (Utils.checkConnection(this)) {
                    // Before product data has loaded, the tap falls through to default handling
                    // and nothing is stored.
                    if (productData == null) return super.onOptionsItemSelected(item)

                    val wishList = WishListModel()
                    wishList.productId = decodedProductId!!
                    // The variant key is the part before the first "/" of the first variant's
                    // decoded id. Removal below rebuilds it the same way, so the local and server
                    // entries match the row added here.
                    wishList.variantId = productData?.variants?.edges?.get(0)?.node?.id?.decode()?.split("/")?.first()!!
                    wishList.productTitle = productData?.title
                    wishList.variantTitle = productData?.variants?.edges?.get(0)?.node?.title
                    wishList.price = productData?.variants?.edges?.get(0)?.node?.price
                    wishList.vendor = productData?.vendor
                    wishList.synced = "0"

                    // The image is optional. src stays unset when there is no first image or it
                    // has no originalSrc.
                    if(productData?.images?.edges!=null && productData?.images?.edges?.isNotEmpty()!!){
                        if(productData?.images?.edges!![0].node != null &&
                            productData?.images?.edges!![0].node?.originalSrc != null  ){
                            wishList.src = productData?.images?.edges!![0].node?.originalSrc!!
                        }
                    }
                    wishList.compareAtPrice =productData?.variants?.edges!![0].node?.compareAtPrice
                    wishList.productWeight =productData?.variants?.edges!![0].node?.weight.toString()
                    wishList.productWeightUnit =productData?.variants?.edges!![0].node?.weightUnit
                    wishList.handle = productData?.handle

                    // Logged-in users use the server wishlist. Removing also deletes the local
                    // row, and both steps run only when a shopId is known.
                    if (preference.isLoggedIn()) {
                        if (isProductWishListed) {
                            // With no shopId, nothing happens and the loader is not shown.
                            BaseApplication.appDomain?.shopId?.let {
                                mLoader.show()
                                wishListDatabase.removeWishListItem(
                                    decodedProductId!!, productData?.variants?.edges?.get(0)?.node?.id?.decode()?.split("/")?.first()!!
                                )
                                wViewModel.removeItemFromWishList(
                                    wishListService,it,Utils.convertBase64toID(preference.getUserId())!!,
                                    decodedProductId!! , productData?.variants?.edges?.get(0)?.node?.id?.decode()?.split("/")?.first()!!
                                )
                            }
                        } else BaseApplication.appDomain?.shopId?.let {
                            mLoader.show()
                            wViewModel.addItemToWishList(
                                wishListService,
                                it,
                                Utils.convertBase64toID(preference.getUserId())!!,
                                wishList
                            )
                        }
                    } else {
                        val mGeneralSetting = BaseApplication.generalSetting
                        val mSettings: Any?
                        var wishListLogin = false

                        // Only a LinkedTreeMap item is parsed. A missing item or any other type
                        // leaves wishListLogin false, which sends the user to login.
                        mSettings = mGeneralSetting?.item
                        if (mSettings != null){
                            // The settings item arrives as a raw Gson map and is converted to GeneralSettingsItem
                            wishListLogin = if (mSettings is LinkedTreeMap<*, *>){
                                val temp = Gson().toJsonTree(mSettings)
                                Gson().fromJson(temp,GeneralSettingsItem::class.java).wishListLoginRequire
                            }else false
                        }

                        // When wishListLoginRequire is true, the guest item is toggled only in the
                        // local database and the icon changes at once. Otherwise LoginActivity
                        // opens with request code 1001 and the product id.
                        if (wishListLogin) {
                            if (isProductWishListed) {
                                isProductWishListed = false
                                wishListDatabase.removeWishListItem(decodedProductId!! , productData?.variants?.edges?.get(0)?.node?.id?.decode()?.split("/")?.first()!!)
                                bookmarkMenu?.setIcon(R.drawable.ic_bookmark_border)
                            } else {
                                isProductWishListed = true
                                wishListDatabase.insertData(wishList)
                                bookmarkMenu?.setIcon(R.drawable.ic_bookmark_filled)
                            }
                        } else startActivityForResult(
                            Intent(this, LoginActivity::class.java).putExtra(
                                "loginFrom",
                                "productDetails"
                            ).putExtra("ProductKey", productData?.id), 1001
                        )
                    }
                } else   mLanguage?.noInternetConnection?.let {
                    Snackbar.make(
                        binding.constraintLayout,
                        it,
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }

            R.id.cart -> Utils.startNewActivity(this, Intent(this, ShoppingCartActivity::class.java))

            R.id.menuShare -> {
                // Each present part is added in order: title, first image URL, then store URL, the
                // first two followed by a blank line. With only a title and a URL the text is
                // "Title\n\nURL".
                var textMsg = ""
                productData?.let {
                    if (it.title != null)
                        textMsg += productData?.title + "\n\n"
                }
                if (productData?.images?.edges?.getOrNull(0)?.node?.originalSrc != null)
                    textMsg += productData?.images?.edges?.getOrNull(0)?.node?.originalSrc + "\n\n"
                if (productData?.onlineStoreUrl != null)
                    textMsg += productData?.onlineStoreUrl
                Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, productData?.title)
                    putExtra(Intent.EXTRA_TEXT, textMsg)
                    // The chooser lets the user pick the target app. The subject is the title,
                    // which may be null.
                    startActivity(Intent.createChooser(this, "Share Using"))
                }

            }
        }
        // Every branch, handled or not, falls through to the default handling, and its result is
        // returned.
        return super.onOptionsItemSelected(item)
    }

}
