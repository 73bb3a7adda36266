/*
 * Binds a single number field to the option, filling it from the option's saved text and
 * forwarding each edit to the callback.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.number

import android.text.InputFilter
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOption
import com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.OptionViewHolder
import com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.onTextChanged

/** The option_number_field input of a product option: what is typed goes to [onNumberSelect], at most the option's character limit. */
class AdapterNumber(private val option: ProductOption, private val onNumberSelect: (String) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        OptionViewHolder(parent, R.layout.option_number_field)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val editText = (holder as OptionViewHolder).view<EditText>(R.id.et_number)
        editText.setText(option.text)
        // Only a limit that parses as an Int installs a length filter: "6" stops input after six
        // characters, while null or text like "six" leaves the filters untouched.
        option.extraField?.characterLimit?.toIntOrNull()?.let { editText.filters = arrayOf(InputFilter.LengthFilter(it)) }
        // The tag is set once the handler is attached, so a rebind of the same EditText skips this
        // step and keeps a single handler.
        if (editText.tag == null) {
            editText.onTextChanged(onNumberSelect)
            editText.tag = true
        }
    }
}
