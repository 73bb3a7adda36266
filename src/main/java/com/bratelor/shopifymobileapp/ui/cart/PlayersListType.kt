/*
 * Gson type token that captures ArrayList<GeneralSettingsItem>, so settings JSON deserializes into
 * typed items.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.bratelor.shopifymobileapp.repository.models.responseModel.GeneralSettingsItem

import com.google.gson.reflect.TypeToken

private class PlayersListType : TypeToken<ArrayList<GeneralSettingsItem>>()
