/*
 * Supplies address suggestions for a text field from the Google Places autocomplete web service,
 * limited to geocode results in the given country. The Filter hands the typed text to
 * autocomplete, which makes a blocking HTTP request, reads the whole reply and maps it with Gson
 * to AddressModel, whose predictions become the suggestion list. publishResults stores that list
 * in resultList, the shared state that getCount, getItem and getView all read. Each row shows a
 * prediction's description.
 */
package com.bratelor.shopifymobileapp.ui.address.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddressModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddressResult
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppIntegration

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder

import org.json.JSONException
import org.json.JSONObject

/**
 * Functionality: Provide Customer with address on base of Partial address provided
 */
class GooglePlacesAutocompleteAdapter(context: Context, private val countryName: String, private val mIntegration: AppIntegration?) :
    ArrayAdapter<AddressResult>(context, R.layout.item_auto_complete), Filterable {

    /**
     * Latest published predictions; null until the first filtering pass, so getCount reports 0
     * until then.
     */
    private var resultList: List<AddressResult>? = null

    override fun getCount(): Int = resultList?.size ?: 0

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Filter runs this on a worker thread, so the blocking network call inside
             * autocomplete is allowed here; a null constraint leaves values null and count 0.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                if (constraint != null) {
                    val list = autocomplete(constraint.toString())
                    filterResults.values = list
                    filterResults.count = list?.size ?: 0
                }
                return filterResults
            }

            /**
             * A null constraint keeps the previous list; otherwise the list is replaced, including
             * by null when the request failed.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                if (constraint != null) {
                    @Suppress("UNCHECKED_CAST")
                    resultList = results?.values as List<AddressResult>?
                }
                // An empty or null result tells observers the data is invalid instead of merely
                // changed.
                if (results != null && results.count > 0) {
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }

        }
    }

    override fun getItem(position: Int): AddressResult? {
        return if (resultList != null) {
            resultList!![position]
        } else {
            null
        }
    }

    /**
     * The row layout is inflated only when no convertView is offered for reuse; a prediction
     * without a description leaves whatever text the reused row already shows.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var mConvertView = convertView
        if (mConvertView == null) {
            mConvertView = LayoutInflater.from(parent.context).inflate(R.layout.item_auto_complete, parent, false)
        }

        val address = resultList!![position]

        val restaurantNameTV = mConvertView!!.findViewById<TextView>(R.id.tvRestaurantName)!!
        address.description?.let {
            restaurantNameTV.text = it
        }
        return mConvertView
    }

    /**
     * Returns null when the URL is malformed, the connection or read fails, or the reply is not
     * valid JSON. For example, input "12 Main" is encoded as input=12+Main, because URLEncoder
     * turns spaces into plus signs.
     */
    private fun autocomplete(input: String): List<AddressResult>? {
        var resultList: List<AddressResult>? = null
        val placesApiAutoCompleteUrl = "https://maps.googleapis.com/maps/api/place/autocomplete/json"
        var connection: HttpURLConnection? = null
        val jsonResults = StringBuilder()
        try {
            val sb = StringBuilder(placesApiAutoCompleteUrl)
            sb.append("?input=").append(URLEncoder.encode(input, "utf8"))
            sb.append("&types=geocode")
            // If the integration or any link in this chain is null, the string template inserts
            // the text null.
            sb.append("&key=" + mIntegration?.miscellaneous?.googleAutoComplete?.key)
            sb.append("&components=country:$countryName")


            val url = URL(sb.toString())
            connection = url.openConnection() as HttpURLConnection?
            val `in` = InputStreamReader(connection!!.inputStream)


            val buff = CharArray(1024)

            var read = 0
            // read returns -1 at the end of the stream, and only the first read chars of the
            // buffer are appended because the final chunk may be partial.
            while ((`in`.read(buff)).also { read = it } != -1) {
                jsonResults.append(buff, 0, read)

            }

        } catch (e: MalformedURLException) {
            Log.e(TAG, "Error processing Places API URL", e)
            return resultList
        } catch (e: IOException) {
            Log.e(TAG, "Error connecting to Places API", e)
            return resultList

        } finally {
            // Runs after the early returns in the catch blocks as well.
            connection?.disconnect()
        }


        try {
            // Parsing with JSONObject first makes malformed text fail as a JSONException, which is
            // caught below; the object is then serialised again for Gson.
            val jsonObj = JSONObject(jsonResults.toString())

            val addressModel = Gson().fromJson<AddressModel>(
                jsonObj.toString(), object : TypeToken<AddressModel?>() {}.type
            )

            // The predictions field itself may be null, which callers treat like a failed request.
            resultList = addressModel.predictions

        } catch (e: JSONException) {
            Log.e(TAG, "Cannot process JSON results", e)

        }
        return resultList

    }


    companion object {
        private const val TAG = "Places Adapter"
    }

}
