/*
 * Captures the generic type ArrayList<GeneralSettingsItem> for Gson, which a TypeToken subclass
 * keeps despite erasure.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.repository.models.responseModel.GeneralSettingsItem

class CheckoutActivityPlayersListType : TypeToken<ArrayList<GeneralSettingsItem>>()
