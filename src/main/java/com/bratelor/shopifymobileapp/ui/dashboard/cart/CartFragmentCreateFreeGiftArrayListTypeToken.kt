/*
 * Another Gson type token for ArrayList<CartModel>, the same type as the other cart-list tokens
 * here.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import com.bratelor.shopifymobileapp.db.pojo.CartModel

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class CartFragmentCreateFreeGiftArrayListTypeToken : TypeToken<ArrayList<CartModel>>()
