/*
 * Each plain function makes its first argument the receiver of the matching SharedPreferences
 * extension, so a missing key still reads as "" or false and a null write still clears the key.
 * The properties read and write through the same extensions. The first three pair a getter with a
 * setter, and the last three can only read.
 */
package com.bratelor.shopifymobileapp.commons.extensions

import android.content.SharedPreferences

// The helpers of SharedPrefExt.kt in the other call shapes that callers use: plain functions
// taking the preferences, and properties.

fun getAccessToken(preference: SharedPreferences): String = preference.getAccessToken()
fun setAccessToken(preference: SharedPreferences, token: String?) = preference.setAccessToken(token)
fun getExpireAt(preference: SharedPreferences): String = preference.getExpireAt()
fun setExpireAt(preference: SharedPreferences, expireAt: String?) = preference.setExpireAt(expireAt)
fun isLoggedIn(preference: SharedPreferences): Boolean = preference.isLoggedIn()
fun setLoggedIn(preference: SharedPreferences, loggedIn: Boolean) = preference.setLoggedIn(loggedIn)
fun getUserId(preference: SharedPreferences): String = preference.getUserId()
fun setUserId(preference: SharedPreferences, id: String?) = preference.setUserId(id)
fun getUserEmail(preference: SharedPreferences): String = preference.getUserEmail()
fun setUserEmail(preference: SharedPreferences, email: String?) = preference.setUserEmail(email)
fun getUserFirstName(preference: SharedPreferences): String = preference.getUserFirstName()
fun setUserFirstName(preference: SharedPreferences, name: String?) = preference.setUserFirstName(name)
fun getUserLastName(preference: SharedPreferences): String = preference.getUserLastName()
fun setUserLastName(preference: SharedPreferences, name: String?) = preference.setUserLastName(name)

/**
 * The getter and setter share one JVM name, which is allowed because their parameter lists differ.
 * Their default names, getAccessToken and setAccessToken, would clash with the plain functions
 * above that take the same arguments.
 */
var SharedPreferences.accessToken: String
    @JvmName("accessToken") get() = getAccessToken()
    @JvmName("accessToken") set(value) = setAccessToken(value)

/**
 * The default getter name isLoggedIn is already taken by the plain isLoggedIn function with the
 * same parameter, so the getter is exposed as loggedIn.
 */
var SharedPreferences.isLoggedIn: Boolean
    @JvmName("loggedIn") get() = isLoggedIn()
    @JvmName("loggedIn") set(value) = setLoggedIn(value)

var SharedPreferences.userId: String
    @JvmName("userId") get() = getUserId()
    @JvmName("userId") set(value) = setUserId(value)

/**
 * These three have no setter. Write them through setUserEmail, setUserFirstName and
 * setUserLastName.
 */
val SharedPreferences.userEmail: String
    @JvmName("userEmail") get() = getUserEmail()

val SharedPreferences.userFirstName: String
    @JvmName("userFirstName") get() = getUserFirstName()

val SharedPreferences.userLastName: String
    @JvmName("userLastName") get() = getUserLastName()

/** The extension shape of checkAccessTokenExpiryTime: true while the token has not expired. */
@JvmName("isAccessTokenValid")
fun String?.checkAccessTokenExpiryTime(): Boolean = checkAccessTokenExpiryTime(this)
