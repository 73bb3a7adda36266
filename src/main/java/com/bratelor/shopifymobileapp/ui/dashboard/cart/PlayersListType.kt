/*
 * A Gson type token so that a JSON list deserializes as ArrayList<GeneralSettingsItem>.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import com.bratelor.shopifymobileapp.repository.models.responseModel.GeneralSettingsItem

import com.google.gson.reflect.TypeToken

class PlayersListType : TypeToken<ArrayList<GeneralSettingsItem>>()
