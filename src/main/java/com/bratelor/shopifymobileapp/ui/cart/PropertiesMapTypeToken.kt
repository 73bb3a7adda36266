package com.bratelor.shopifymobileapp.ui.cart

import com.google.gson.reflect.TypeToken

import java.util.HashMap

/**
 * Type token describing a HashMap<String, Any>, used for conversions from HashMap to Json or vice versa
 */
class PropertiesMapTypeToken : TypeToken<HashMap<String, Any>>()
