/*
 * Single-row adapter for a product option's date field. Binding shows the option's text, or a
 * placeholder, and reports it straight away. A tap opens a DatePickerDialog, and the picked date
 * is written back to the field and reported through onDateSelect in MM/dd/yyyy form.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.datePicker

import android.app.DatePickerDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.databinding.OptionDatePickerBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOption
import java.util.Calendar
import java.util.Locale

/** The date input of a product option: "mm/dd/yyyy" until a date is picked, then the picked date as MM/dd/yyyy. */
class AdapterDatePicker(
    private val activity: AppCompatActivity,
    private val option: ProductOption,
    private val onDateSelect: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class Holder(val binding: OptionDatePickerBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Always exactly one row, whatever the option holds.
     */
    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        Holder(OptionDatePickerBinding.inflate(activity.layoutInflater, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as Holder).binding
        // Empty text shows the placeholder.
        val shown = option.text.ifEmpty { "mm/dd/yyyy" }
        binding.etDate.setText(shown)
        // Reports on every bind, even the placeholder, so the caller always holds the shown value.
        onDateSelect(shown)
        // Not focusable, so a tap opens the picker instead of the keyboard.
        binding.etDate.isFocusable = false
        binding.etDate.setOnClickListener {
            // The dialog opens on today's date, not on the date already shown.
            val now = Calendar.getInstance()
            DatePickerDialog(activity, { _, year, month, day ->
                val date = String.format(Locale.US, "%02d/%02d/%04d", month + 1, day, year)
                binding.etDate.setText(date)
                onDateSelect(date)
            }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
        }
    }
}
