/*
 * Type token giving Gson the HashMap<String, Any> shape for a string-keyed property map.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import com.google.gson.reflect.TypeToken

import java.util.HashMap

class CartFragmentGenerateCheckOutUrlPropertiesMapTypeToken : TypeToken<HashMap<String, Any>>()
