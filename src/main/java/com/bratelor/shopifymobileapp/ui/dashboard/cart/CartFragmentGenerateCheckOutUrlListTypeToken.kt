/*
 * Gives Gson the element type CartModel for an ArrayList, which erasure would otherwise hide.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import com.bratelor.shopifymobileapp.db.pojo.CartModel

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class CartFragmentGenerateCheckOutUrlListTypeToken : TypeToken<ArrayList<CartModel>>()
