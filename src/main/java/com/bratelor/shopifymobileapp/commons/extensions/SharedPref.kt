package com.bratelor.shopifymobileapp.commons.extensions

import android.content.SharedPreferences

// The helpers of SharedPrefExt.kt in the other call shapes that callers use: plain functions
// taking the preferences, and properties.

fun getAccessToken(preferences: SharedPreferences): String = preferences.getAccessToken()
fun setAccessToken(preferences: SharedPreferences, token: String?) = preferences.setAccessToken(token)
fun getExpireAt(preferences: SharedPreferences): String = preferences.getExpireAt()
fun setExpireAt(preferences: SharedPreferences, expireAt: String?) = preferences.setExpireAt(expireAt)
fun isLoggedIn(preferences: SharedPreferences): Boolean = preferences.isLoggedIn()
fun setLoggedIn(preferences: SharedPreferences, loggedIn: Boolean) = preferences.setLoggedIn(loggedIn)
fun getUserId(preferences: SharedPreferences): String = preferences.getUserId()
fun setUserId(preferences: SharedPreferences, id: String?) = preferences.setUserId(id)
fun getUserEmail(preferences: SharedPreferences): String = preferences.getUserEmail()
fun setUserEmail(preferences: SharedPreferences, email: String?) = preferences.setUserEmail(email)
fun getUserFirstName(preferences: SharedPreferences): String = preferences.getUserFirstName()
fun setUserFirstName(preferences: SharedPreferences, name: String?) = preferences.setUserFirstName(name)
fun getUserLastName(preferences: SharedPreferences): String = preferences.getUserLastName()
fun setUserLastName(preferences: SharedPreferences, name: String?) = preferences.setUserLastName(name)

var SharedPreferences.accessToken: String
    @JvmName("accessToken") get() = getAccessToken()
    @JvmName("accessToken") set(value) = setAccessToken(value)

var SharedPreferences.userId: String
    @JvmName("userId") get() = getUserId()
    @JvmName("userId") set(value) = setUserId(value)

val SharedPreferences.userEmail: String
    @JvmName("userEmail") get() = getUserEmail()

val SharedPreferences.userFirstName: String
    @JvmName("userFirstName") get() = getUserFirstName()

val SharedPreferences.userLastName: String
    @JvmName("userLastName") get() = getUserLastName()

/** The extension shape of checkAccessTokenExpiryTime: true while the token has not expired. */
@JvmName("isAccessTokenValid")
fun String?.checkAccessTokenExpiryTime(): Boolean = checkAccessTokenExpiryTime(this)
