/*
 * Type token that tells Gson to parse a JSON object as HashMap<String, Any>.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import com.google.gson.reflect.TypeToken

import java.util.HashMap

class CartFragmentGetCartDetailsTypeToken : TypeToken<HashMap<String, Any>>()
