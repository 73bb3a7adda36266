package com.bratelor.shopifymobileapp.ui.login

import com.bratelor.shopifymobileapp.repository.models.responseModel.GeneralSettingsItem

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

// Gson type token for deserializing a list of GeneralSettingsItem
class `LoginActivity$initViews$4$playersList$1` : TypeToken<ArrayList<GeneralSettingsItem>>()
