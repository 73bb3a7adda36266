/*
 * Each value lives under one of the key constants. Every write goes through edit() and apply(),
 * which update the in-memory values at once and save to disk in the background. Reading a missing
 * key gives "" for the string fields, false for the flags and null for the FCM token. Writing null
 * for a string removes its key, so the next read returns that default again.
 */
package com.bratelor.shopifymobileapp.commons.extensions

import android.content.SharedPreferences

// The signed-in customer's session and profile, kept in the app's SharedPreferences.
// SharedPref.kt holds the same helpers as plain functions and as properties.

internal const val KEY_ACCESS_TOKEN = "access_token"
/**
 * Changing a key's text leaves any value already saved under the old key unread on existing
 * installs.
 */
internal const val KEY_EXPIRE_AT = "access_token_expire_at"
internal const val KEY_LOGGED_IN = "is_logged_in"
internal const val KEY_USER_ID = "user_id"
internal const val KEY_USER_EMAIL = "user_email"
internal const val KEY_USER_FIRST_NAME = "user_first_name"
internal const val KEY_USER_LAST_NAME = "user_last_name"
internal const val KEY_TAGS = "user_tags"
internal const val KEY_FCM_TOKEN = "fcm_token"
internal const val KEY_APP_INSTALLED = "is_app_installed"
internal const val KEY_CART_ID = "cart_id"

private fun SharedPreferences.put(key: String, value: String?) = edit().putString(key, value).apply()

fun SharedPreferences.getAccessToken(): String = getString(KEY_ACCESS_TOKEN, "") ?: ""
fun SharedPreferences.setAccessToken(token: String?) = put(KEY_ACCESS_TOKEN, token)

/** The access token's expiry time, "yyyy-MM-dd'T'HH:mm:ss'Z'" as the Storefront API gives it. */
fun SharedPreferences.getExpireAt(): String = getString(KEY_EXPIRE_AT, "") ?: ""
fun SharedPreferences.setExpireAt(expireAt: String?) = put(KEY_EXPIRE_AT, expireAt)

fun SharedPreferences.isLoggedIn(): Boolean = getBoolean(KEY_LOGGED_IN, false)
fun SharedPreferences.setLoggedIn(loggedIn: Boolean) = edit().putBoolean(KEY_LOGGED_IN, loggedIn).apply()

/** The customer's base64 Storefront id. */
fun SharedPreferences.getUserId(): String = getString(KEY_USER_ID, "") ?: ""
fun SharedPreferences.setUserId(id: String?) = put(KEY_USER_ID, id)

fun SharedPreferences.getUserEmail(): String = getString(KEY_USER_EMAIL, "") ?: ""
fun SharedPreferences.setUserEmail(email: String?) = put(KEY_USER_EMAIL, email)

fun SharedPreferences.getUserFirstName(): String = getString(KEY_USER_FIRST_NAME, "") ?: ""
fun SharedPreferences.setUserFirstName(name: String?) = put(KEY_USER_FIRST_NAME, name)

fun SharedPreferences.getUserLastName(): String = getString(KEY_USER_LAST_NAME, "") ?: ""
fun SharedPreferences.setUserLastName(name: String?) = put(KEY_USER_LAST_NAME, name)

/**
 * Tags are stored as a string set, so duplicate tags collapse and list order is lost.
 */
fun SharedPreferences.setTags(tags: List<String>) = edit().putStringSet(KEY_TAGS, tags.toSet()).apply()

/**
 * The default is null, unlike the other strings, so a token that was never saved differs from an
 * empty one.
 */
fun SharedPreferences.getFcmToken(): String? = getString(KEY_FCM_TOKEN, null)
fun SharedPreferences.setFcmToken(token: String?) = put(KEY_FCM_TOKEN, token)

/** False until the first launch has reported the install. */
fun SharedPreferences.isAppInstalled(): Boolean = getBoolean(KEY_APP_INSTALLED, false)
fun SharedPreferences.setAppInstalled(installed: Boolean) = edit().putBoolean(KEY_APP_INSTALLED, installed).apply()

fun SharedPreferences.saveCartId(cartId: String?) = put(KEY_CART_ID, cartId)
