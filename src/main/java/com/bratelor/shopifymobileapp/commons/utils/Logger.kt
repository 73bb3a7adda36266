package com.bratelor.shopifymobileapp.commons.utils

import okhttp3.RequestBody

// Kotlin shapes of the helpers in UtilsKt.java, which Kotlin callers import as top-level functions.

fun logger(tag: String, message: String) = UtilsKt.logger(tag, message)

@JvmName("loggerWithTag")
fun String.logger(message: String) = UtilsKt.logger(this, message)

fun requestBodyToString(body: RequestBody): String = UtilsKt.requestBodyToString(body)

@JvmName("requestBodyAsString")
fun RequestBody.requestBodyToString(): String = UtilsKt.requestBodyToString(this)
