/*
 * Holds an item's data binding and hands its root view to RecyclerView as the item view.
 */
package com.bratelor.shopifymobileapp.commons.utils

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingHolder<T : ViewDataBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)
