/*
 * Helpers for the app's screens, kept in a companion object so callers write Utils.name. They
 * cover network and device checks, Storefront id and weight conversion, keyboard, dialog and
 * cursor handling, date and YouTube link parsing, reading a file as base64, and building JSON
 * request bodies. The one piece of shared state is notificationIds, an atomic counter behind
 * getUniqueNotificationId. No helper needs another to be called first.
 */
package com.bratelor.shopifymobileapp.commons.utils

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Base64
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartPerformData
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartPerformRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilteredProductVariant
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

class Utils {
    companion object {

        /**
         * The counter is seeded from the clock modulo 100000, so ids start somewhere in 0..99999
         * for each process. A clock ending in 12345 makes the first id 12346. AtomicInteger keeps
         * ids distinct across threads.
         */
        private val notificationIds = AtomicInteger((System.currentTimeMillis() % 100000).toInt())

        @Suppress("DEPRECATION")
        fun checkConnection(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // activeNetworkInfo is null with no network, and comparing to true turns that null
            // into false.
            return cm.activeNetworkInfo?.isConnected == true
        }

        /**
         * The numeric id at the end of a Storefront id: the base64 form
         * ("Z2lkOi8vc2hvcGlmeS9Qcm9kdWN0LzEyMw==") and the plain "gid://shopify/Product/123" both
         * give "123". A query part ("?key=...") is dropped.
         */
        fun convertBase64toID(id: String?): String? {
            // Null or empty input gives null rather than an empty id.
            if (id.isNullOrEmpty()) return null
            // Text already in gid form is used as it is. Any other text goes through decode, and
            // an IllegalArgumentException from decode gives null.
            val gid = if (id.startsWith("gid://")) id else try {
                id.decode()
            } catch (e: IllegalArgumentException) {
                return null
            }
            return gid.substringAfterLast('/').substringBefore('?')
        }

        fun startNewActivity(context: Context, intent: Intent) {
            context.startActivity(intent)
        }

        /** Shows the cart count on the menu badge, hidden while the cart is empty. */
        fun updateCartMenu(count: Int, badge: TextView?) {
            // A null badge is ignored, and a count of zero or below hides it.
            if (badge == null) return
            if (count > 0) {
                badge.text = count.toString()
                badge.visibility = View.VISIBLE
            } else {
                badge.visibility = View.GONE
            }
        }

        /**
         * The weight in grams, the unit a Shopify cart totals in. The unit is the Storefront
         * WeightUnit (GRAMS, KILOGRAMS, OUNCES, POUNDS) or the REST one (g, kg, oz, lb).
         */
        fun getProductWeight(weightUnit: Any?, weight: Any?): Double {
            // toString lets enums, numbers and strings all pass. A null or non-numeric weight
            // gives 0.0.
            val value = weight?.toString()?.toDoubleOrNull() ?: return 0.0
            // Uppercasing with Locale.ROOT lets "kg" match "KG" under any device locale. For
            // example, 2 lb gives 907.18474 g. GRAMS, g, null and unknown units keep the value as
            // it is.
            return when (weightUnit?.toString()?.uppercase(Locale.ROOT)) {
                "KILOGRAMS", "KG" -> value * 1000
                "OUNCES", "OZ" -> value * 28.349523125
                "POUNDS", "LB" -> value * 453.59237
                else -> value
            }
        }

        fun getProductWeight(variant: FilteredProductVariant?): Double =
            getProductWeight(variant?.weightUnit, variant?.weight)

        /**
         * The URL must pass both checks: a scheme URLUtil accepts, and a full match of
         * Patterns.WEB_URL. Null is false.
         */
        fun isValidUrl(url: String?): Boolean =
            url != null && URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches()

        /** True when the text is empty, i.e. a required field was left blank. */
        fun checkTextValue(text: String?): Boolean = text.isNullOrEmpty()

        fun dialogHideKeyboard(context: Context, editText: EditText) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
        }

        fun dialogShowKeyboard(context: Context, editText: EditText) {
            // showSoftInput acts on the focused view, so the field takes focus first.
            editText.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }

        fun hideKeyBoard(activity: Activity, view: View) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /** The date in another pattern; text that does not match fromPattern is returned as it is. */
        fun getDateGivenFormatToRequireFormat(date: String?, fromPattern: String, toPattern: String): String {
            // Null gives an empty string. Both formats use the device locale.
            if (date == null) return ""
            return try {
                // A null parse result also returns the input unchanged.
                val parsed = SimpleDateFormat(fromPattern, Locale.getDefault()).parse(date) ?: return date
                SimpleDateFormat(toPattern, Locale.getDefault()).format(parsed)
            } catch (e: ParseException) {
                date
            }
        }

        fun isYoutubeUrl(url: String?): Boolean {
            // Null, unparsable or host-less text is false.
            val host = url?.let { Uri.parse(it).host } ?: return false
            // Subdomains such as m.youtube.com pass. "notyoutube.com" fails, because endsWith
            // needs the leading dot.
            return host == "youtu.be" || host == "youtube.com" || host.endsWith(".youtube.com")
        }

        /** The video id of a watch, short, embed or youtu.be link, or null. */
        fun getVideoIdFromYoutubeUrl(url: String?): String? {
            if (url == null) return null
            val match = Regex("(?:v=|youtu\\.be/|/embed/|/shorts/|/v/)([A-Za-z0-9_-]{6,})").find(url)
            return match?.groupValues?.get(1)
        }

        /** Points the intent at the installed app whose package starts with packageName, if any. */
        fun filterByPackageName(context: Context, intent: Intent, packageName: String) {
            val matches = context.packageManager.queryIntentActivities(intent, 0)
            for (info in matches) {
                // Only the installed package name is lowercased, so packageName must be lowercase
                // to match. The first match wins, and with no match the intent is left as it was.
                if (info.activityInfo.packageName.lowercase(Locale.ROOT).startsWith(packageName)) {
                    intent.setPackage(info.activityInfo.packageName)
                    return
                }
            }
        }

        fun isAppInstalled(context: Context, packageName: String): Boolean = try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which gives
            // false.
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

        /**
         * At density 3.0, 90 px gives 30 dp.
         */
        fun pxToDp(context: Context, px: Float): Float = px / context.resources.displayMetrics.density

        fun makeAlertDialog(
            context: Context, cancelable: Boolean, title: String?, message: String?,
            positiveText: String?, onPositive: (DialogInterface?, Int) -> Unit,
            negativeText: String?, onNegative: (DialogInterface?, Int) -> Unit
        ): AlertDialog = AlertDialog.Builder(context)
            .setCancelable(cancelable)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveText) { dialog, which -> onPositive(dialog, which) }
            .setNegativeButton(negativeText) { dialog, which -> onNegative(dialog, which) }
            .show()

        /**
         * The body is the JSON text encoded as UTF-8, as its media type says.
         */
        fun requestBody(json: String): RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())

        /** "lat,lng", the latlng parameter of a reverse geocode. */
        fun collectParams(latitude: Double, longitude: Double): String = "$latitude,$longitude"

        fun getDeviceCountryCode(context: Context): String {
            // The safe cast gives null when there is no telephony service, which falls through to
            // the locale country.
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            val code = tm?.networkCountryIso?.takeIf { it.isNotEmpty() }
                ?: tm?.simCountryIso?.takeIf { it.isNotEmpty() }
                ?: Locale.getDefault().country
            // The network country comes first, then the SIM's, then the locale's. "us" becomes
            // "US", and an empty locale country stays empty.
            return code.uppercase(Locale.ROOT)
        }

        fun getUniqueNotificationId(): Int = notificationIds.incrementAndGet()

        fun isDateValid(pattern: String, value: String?): Boolean {
            if (value.isNullOrEmpty()) return false
            return try {
                // Strict parsing rejects out-of-range fields such as month 13 instead of rolling
                // them over.
                SimpleDateFormat(pattern, Locale.getDefault()).apply { isLenient = false }.parse(value) != null
            } catch (e: ParseException) {
                false
            }
        }

        /**
         * A null path, a missing path or a directory gives null. Otherwise the whole file is read
         * into memory.
         */
        fun read(path: String?): ByteArray? = path?.let { File(it) }?.takeIf { it.isFile }?.readBytes()

        fun getBase64Image(path: String?): String =
            read(path)?.let { Base64.encodeToString(it, Base64.NO_WRAP) } ?: ""

        /**
         * Each call makes a new ProgressUtil for the activity.
         */
        fun progressUtil(activity: Activity): ProgressUtil = ProgressUtil(activity)

        fun setCursorColor(editText: EditText, color: Int) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // textCursorDrawable exists from API 29 on, and older devices are left untouched.
                // mutate keeps the tint from reaching other views that share the drawable.
                editText.textCursorDrawable?.mutate()?.setTint(color)
            }
        }

        /** The cart-perform event: the cart's item count, this device and the shop. */
        fun getCartPerformRequestBody(context: Context, qty: Int): CartPerformRequestBody =
            CartPerformRequestBody().apply {
                data = CartPerformData().apply { total = qty }
                // ANDROID_ID identifies this device, and shop comes from BaseApplication.DEV_URL.
                deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                shop = BaseApplication.DEV_URL
            }
    }
}
