/*
 * Gson type token for a String-keyed HashMap with Any values.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import com.google.gson.reflect.TypeToken

import java.util.HashMap

class CartFragmentPropertiesMapType: TypeToken<HashMap<String, @JvmSuppressWildcards Any>>()
