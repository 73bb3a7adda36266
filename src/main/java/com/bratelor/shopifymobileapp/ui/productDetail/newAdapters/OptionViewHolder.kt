package com.bratelor.shopifymobileapp.ui.productDetail.newAdapters

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Holder of one product-option input row, inflated from the option's layout. */
class OptionViewHolder(parent: ViewGroup, layout: Int) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {
    fun <T : View> view(id: Int): T = itemView.findViewById<T>(id)!!
}

/** Hands each change of the text to [onText]. */
fun TextView.onTextChanged(onText: (String) -> Unit) = addTextChangedListener(object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) = onText(s?.toString().orEmpty())
})
