/*
 * Extension helpers on strings and Context for validation, hashing, JSON parsing, Base64 encoding,
 * date checks, styled spans and display formatting. Each one works only from its receiver and
 * arguments and keeps no shared state. Some build on others: hasLettersAndDigits combines the two
 * regex properties, and the product and variant encoders add a global ID path before
 * Base64-encoding in the same way as encode.
 */
package com.bratelor.shopifymobileapp.commons.extensions

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.format.DateUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.View
import android.widget.Toast

import androidx.annotation.ColorInt

import java.nio.charset.Charset
import java.security.MessageDigest
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

// Use it to check if string contains any digit or not
val String.containsDigit: Boolean
    get() {
        // matches must cover the whole string, so the leading and trailing .* let the digit sit
        // anywhere; an empty string gives false.
        return this.matches(".*[0-9].*".toRegex())
    }

// Use it to check if string contains Latin character or not
val String.containsLatinLetter: Boolean
    get() {
        return this.matches(".*[A-Za-z].*".toRegex())
    }

/**
 * True when the whole string parses as a Double, e.g. "3.5" or "1e3"; "" or "3,5" give false.
 */
val String.toDecimalNumber: Boolean
    get() {
        return this.toDoubleOrNull() != null
    }

fun String.isAlphanumeric(): Boolean {
    // The * quantifier lets an empty string count as alphanumeric.
    return this.matches("[A-Za-z0-9]*".toRegex())
}

fun String.isIntegerNumber(): Boolean {
    // Digit strings beyond the Int range, such as "3000000000", return false.
    return this.toIntOrNull() != null
}

fun String.isEmailValid(): Boolean {
    return this.matches("^[\\w.-]+@([\\w\\-]+\\.)+[A-Z]{2,8}$".toRegex(RegexOption.IGNORE_CASE))
}

val String.md5: String
    get() {
        val md = MessageDigest.getInstance("MD5")
        // The string is encoded as UTF-8, and each digest byte becomes two lower-case hex digits,
        // so the 16-byte digest gives 32 characters.
        return md.digest(toByteArray())
            .map { String.format("%02x", it) }
            .joinToString(separator = "") { it }
    }

val String.sha1: String
    get() {
        val md = MessageDigest.getInstance("SHA-1")
        // Uses the same hex encoding as md5, so the 20-byte digest gives 40 characters.
        return md.digest(toByteArray())
            .map { String.format("%02x", it) }
            .joinToString(separator = "") { it }
    }

/**
 * Returns true only while an expiry in the yyyy-MM-dd'T'HH:mm:ss'Z' form is still in the future;
 * null, empty or unparseable input returns false.
 */
internal fun checkAccessTokenExpiryTime(accessTokenExpTime: String?): Boolean {
    if (accessTokenExpTime != null && accessTokenExpTime != "") {
        val localTime = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
        // The expiry is a UTC time ("Z"), so both times are read and written in UTC.
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        // Formatting the current time and parsing it back drops the milliseconds, so both times
        // are compared at whole-second precision.
        val currentTimeString = simpleDateFormat.format(localTime.time)

        try {
            val currentDate = simpleDateFormat.parse(currentTimeString)
            val accessTokenExpiryDate = simpleDateFormat.parse(accessTokenExpTime)
            if (currentDate != null && accessTokenExpiryDate != null) {
                // An expiry 30 seconds ahead gives a diff of 30000 and true; an expiry in the
                // current second gives 0 and false.
                val diff = accessTokenExpiryDate.time - currentDate.time
                return diff > 0
            }
        } catch (e: ParseException) {
            // After a parse failure, control falls through to the final return false.
            e.printStackTrace()
        }
    }
    return false
}

fun String.isValidJson(): Boolean {
    // nextValue reads only the first value, so a bare string or number also parses; only an object
    // or an array counts as valid.
    val any: Any = try { JSONTokener(this).nextValue() } catch (e: JSONException) { return false }
    return any is JSONObject || any is JSONArray
}

/**
 * Invalid JSON yields null instead of throwing.
 */
val String.jsonObject: JSONObject?
    get() {
        try {
            val obj = JSONObject(this)
            return obj
        } catch (e: JSONException) {
        }
        return null
    }

val String.jsonArray: JSONArray?
    get() {
        try {
            val obj = JSONArray(this)
            return obj
        } catch (e: JSONException) {
        }
        return null
    }

fun String.decode(): String {
    // DEFAULT accepts input that has line breaks; malformed Base64 makes Base64.decode throw
    // IllegalArgumentException.
    val base64EncodedData: ByteArray = Base64.decode(this, Base64.DEFAULT)
    return String(base64EncodedData, Charset.forName("UTF-8"))
}

fun String.encode(): String {
    val data: ByteArray = this.toByteArray(Charset.forName("UTF-8"))
    // NO_WRAP keeps the output on a single line with no trailing newline.
    return Base64.encodeToString(data, Base64.NO_WRAP)
}


fun String.encodeProductID(): String {
    val data: ByteArray = "gid://shopify/Product/$this".toByteArray(Charset.forName("UTF-8"))
    return Base64.encodeToString(data, Base64.NO_WRAP)
}

/**
 * Works like encodeProductID, but with the ProductVariant path.
 */
fun String.encodeVariantID(): String {
    val data: ByteArray = "gid://shopify/ProductVariant/$this".toByteArray(Charset.forName("UTF-8"))
    return Base64.encodeToString(data, Base64.NO_WRAP)
}

fun Context.formatRelativeDate(utcTime: Long?): String {
    if (utcTime == null) return ""

    // 60 * 1000 gives 60,000 ms per minute, so day is 86,400,000 ms.
    val minute = 60 * 1000.toLong() // milliseconds
    val day = 24 * 60 * minute // milliseconds

    // The one-day value is passed as both the minimum resolution and the transition resolution,
    // with no format flags; utcTime is in epoch milliseconds.
    return DateUtils.getRelativeDateTimeString(this, utcTime, day, day, 0).toString()
}

val String.asColor: Int?
    get() = try {
        // parseColor accepts #RRGGBB, #AARRGGBB or a colour name; any other input throws, and that
        // becomes null here.
        Color.parseColor(this)
    } catch (exception: IllegalArgumentException) {
        null
    }

/**
 * Use it to make the first occurrence of [toSpan] clickable, optionally coloured, underlined and bold
 */
fun String.getClickableSpan(toSpan: String, @ColorInt spanColor: Int = 0, isHavingUnderline: Boolean = true, shouldBeBold: Boolean = false, clickEvent: (View) -> Unit): SpannableString {
    val clickable = object : ClickableSpan() {
        override fun onClick(widget: View) {
            // Pending input events on the widget are cancelled before the caller's callback runs.
            widget.cancelPendingInputEvents()
            clickEvent(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            // super applies the paint's link colour and underline, so the checks below can only
            // remove the underline or add bold.
            super.updateDrawState(ds)
            if (!isHavingUnderline) {
                ds.isUnderlineText = false
            }
            if (shouldBeBold) {
                ds.typeface = Typeface.DEFAULT_BOLD
            }
        }
    }

    // Only the first occurrence of toSpan is used, and both the clickable span and the colour span
    // cover that same range.
    val startIndexOfLink = this.indexOf(toSpan)
    val endIndexOfLink = startIndexOfLink + toSpan.length
    val linkSpan = SpannableString(this)
    linkSpan.setSpan(clickable, startIndexOfLink, endIndexOfLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    // A spanColor of 0 adds no colour span, which leaves the link colour set in updateDrawState.
    if (spanColor != 0)
        linkSpan.setSpan(ForegroundColorSpan(spanColor), startIndexOfLink, endIndexOfLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return linkSpan
}

/**
 * Use it to format text after each 4 digits, This is mainly used for showing credit card numbers with format
 */
val String.creditCardFormatted: String
    get() {
        // Existing spaces are stripped first, so formatted input is regrouped: "1234 56789"
        // becomes "123456789" and then "1234 5678 9".
        val creditCard = this.replace(" ", "").trim()
        val creditCardFormat = StringBuilder()
        var i = 0
        while (i < creditCard.length) {
            // A space goes before each index that is a non-zero multiple of 4.
            if (i % 4 == 0 && i != 0) {
                creditCardFormat.append(" ")
            }
            creditCardFormat.append(creditCard[i])
            i++
        }
        return creditCardFormat.toString()
    }

/**
 * Use it to check if string contains both Latin letters and digits
 */
val String.hasLettersAndDigits: Boolean
    get() = containsLatinLetter && containsDigit

/**
 * Use it to show toast from string
 */
fun String.showToast(context: Context) = Toast.makeText(context, this, Toast.LENGTH_SHORT).show()
