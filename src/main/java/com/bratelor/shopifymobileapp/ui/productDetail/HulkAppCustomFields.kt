package com.bratelor.shopifymobileapp.ui.productDetail

import android.widget.EditText

/** A HulkApps review custom field in the write-review form: its input, field id and name (shown in the empty-field message). */
class HulkAppCustomFields(val editText: EditText, val id: String, val hint: String)
