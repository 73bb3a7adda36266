package com.bratelor.shopifymobileapp.ui.commons

/** A screen that shows the up-sell/cross-sell sheet once AddToCartController has added the product. */
interface CrossSellPopup {
    fun crossSell()
}
