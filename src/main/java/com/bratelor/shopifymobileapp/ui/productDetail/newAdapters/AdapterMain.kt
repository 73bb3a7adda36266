/*
 * Renders a product's custom options as a vertical list in which each row shows a label and a
 * horizontal nested RecyclerView, whose adapter is picked from the option's optionType string.
 * Each child adapter reports user input through a callback, and the setters write that input
 * straight back into the shared ProductOption objects in data: text, valuesJson, country fields
 * and isSelected. Select-type callbacks also forward the tapped value to onOptionClick. Labels get
 * a required star and selection or character-limit hints, and a non-empty tooltip adds a tappable
 * help icon. The identity set appliedDefaults survives rebinds so that default values are
 * pre-selected only once, and arrayList hands the same filled-in list back to the caller.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.newAdapters

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.views.CenteredImageSpan
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.OptionMainBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOption
import com.bratelor.shopifymobileapp.repository.models.responseModel.ValuesJson
import com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.checkBox.AdapterCheckBox
import com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.datePicker.AdapterDatePicker
import com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.dropDown.AdapterDropDown
import com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.dropDownMultiple.AdapterDropDownMultiple
import com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.email.AdapterEmail
import com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.fileUpload.AdapterFileUpload
import com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.number.AdapterNumber
import com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.phone.AdapterPhoneNumber
import com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.radio.AdapterRadiobutton
import com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.swatch.AdapterSwatchColorImageOption
import com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.textArea.AdapterTextArea
import com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.textBox.AdapterTextBox
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.createBalloon
import java.util.Collections
import java.util.IdentityHashMap

class AdapterMain(
    private val context: AppCompatActivity,
    private val mainView: ViewGroup,
    private val data: ArrayList<ProductOption>,
    private val onOptionClick: (position: Int, productOption: ProductOption, data: ValuesJson) -> Unit = { _, _, _ -> }
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Read once when the adapter is built and applied to every row label on each bind.
    private val subHeadingFont = BaseApplication.appSubHeadingFont

    // Default values already pre-selected once, compared by identity.
    private val appliedDefaults: MutableSet<ValuesJson> = Collections.newSetFromMap(IdentityHashMap<ValuesJson, Boolean>())

    // One row per ProductOption, with no separate view types.
    override fun getItemCount(): Int = data.size

    // Writes a generic label, resets the nested list, then lets a type-specific setter fill it.
    // Several setters overwrite the label with limit hints. The tooltip step runs last so the help
    // icon is appended to whichever label text the setter left. An optionType that matches no
    // branch leaves the nested list hidden and shows only the label.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates MainViewHolder.
        val mainHolder = holder as MainViewHolder

        // Reapplied on every bind because a recycled holder may carry styling from another row.
        mainHolder.binding.labelRadioOption.setTextFontSizeColor(context, subHeadingFont)
        val text = data[position].optionName
        // The star is added, and isRequired is set to true, when the option's "required" value is "required".
        // This runs on every bind, not only once.
        mainHolder.binding.labelRadioOption.text = if (data[position].required == "required") {
            // This is the only place in this adapter that writes isRequired, and it only ever sets
            // it to true.
            data[position].isRequired = true
            "$text * : "
        } else {
            "$text : "
        }


        // With no item animator, the notifyItemChanged and notifyDataSetChanged calls from the
        // child callbacks redraw rows in place without change animations.
        mainHolder.binding.rvData.itemAnimator = null
        mainHolder.binding.rvData.animation = null
        mainHolder.binding.rvData.layoutAnimation = null
        // A new horizontal layout manager is attached on every bind, together with the new child
        // adapter each setter creates.
        mainHolder.binding.rvData.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Hidden first so that a recycled row keeps its old child adapter out of sight unless the
        // matched setter calls beVisible.
        mainHolder.binding.rvData.beGone()

        // The match is exact and case-sensitive, so for example "Dropdown" would fall through
        // every branch.
        when (data[position].optionType) {
            "radiobutton" -> {
                setRadio(mainHolder, data[position], position)
            }

            "email" -> {
                setEmail(mainHolder, position)
            }

            "date_picker" -> {
                setDatePicker(mainHolder, context, position)
            }

            "dropdown" -> {
                setDropDown(mainHolder, position)
            }

            "dropdown_multiple" -> {
                setDropDownMultiple(mainHolder, context, position)
            }

            "textbox" -> {
                setTextBox(mainHolder, position)
            }

            "phone_number" -> {
                setPhoneNumber(mainHolder, position)
            }

            "textarea" -> {
                setTextArea(mainHolder, position)
            }

            "swatch" -> {
                setSwatchColor(mainHolder, context, position)
            }

            "number_field" -> {
                setNumber(mainHolder, position)
            }

            "swatch_multiple" -> {
                setSwatchMultiple(mainHolder, context, position)
            }

            "checkbox" -> {
                setCheckBox(mainHolder, position)
            }

            "file_upload" -> {
                setFile(mainHolder, context, position)
            }
        }
        // Both null and the empty string count as having no tooltip.
        if (data[position].tooltip != null && data[position].tooltip != "") {
            // Two spaces are appended because the last one is covered by the icon span. For
            // example "Size * : " becomes "Size * :   ", and the final character is drawn as the
            // help icon.
            val generalText = "${mainHolder.binding.labelRadioOption.text}  "
            val spannable = SpannableString(generalText)
            val infoIcon = ContextCompat.getDrawable(context, R.drawable.ic_help)
            // An ImageSpan draws nothing useful without bounds, so the drawable is sized to its
            // intrinsic width and height.
            infoIcon?.setBounds(0, 0, infoIcon.intrinsicWidth, infoIcon.intrinsicHeight)
            // The not-null assertion throws if the ic_help drawable cannot be loaded.
            spannable.setSpan(CenteredImageSpan(infoIcon!!), spannable.length - 1, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The click span covers only the same last character, so tapping the label text itself
            // does nothing. Only the icon opens the balloon.
            val infoClick = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    // A new balloon is built on each tap. With the activity as lifecycle owner it
                    // is dismissed when the activity is destroyed, and otherwise after a tap on it
                    // or after 5000 ms.
                    createBalloon(context) {
                        setArrowSize(15)
                        setPadding(12)
                        setCornerRadius(4f)
                        setAlpha(0.75f)
                        // The tooltip is read from data at tap time, using the position captured
                        // when the row was bound.
                        setText(data[position].tooltip!!)
                        setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                        setBackgroundColor(ContextCompat.getColor(context, R.color.colorBlack))
                        setBalloonAnimation(BalloonAnimation.FADE)
                        setLifecycleOwner(context)
                        setDismissWhenClicked(true)
                        setAutoDismissDuration(5000L)
                    }.showAlignRight(textView)
                }
            }
            spannable.setSpan(infoClick, spannable.length - 1, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mainHolder.binding.labelRadioOption.text = spannable
            // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan.
            mainHolder.binding.labelRadioOption.movementMethod = LinkMovementMethod.getInstance()
        }

    }


    // Single selection: every value is cleared, then the tapped one is toggled. Tapping B while A
    // is selected leaves only B selected. Tapping an already selected value clears it and toggles
    // it back on, so it stays selected and a radio row can never end up empty.
    // notifyItemChanged(position) rebinds this outer row, and that creates a fresh
    // AdapterRadiobutton.
    private fun setRadio(holder: MainViewHolder, option: ProductOption, position: Int) {
        // Declared before being assigned so the click lambda can refer to the adapter it is passed
        // into.
        var adapterRadio: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null
        // The list handed to the child is the option's own valuesJson list, so isSelected changes
        // show up in both. The reported value comes from option, the object captured at bind,
        // while the loop reads data[position] at tap time.
        adapterRadio = AdapterRadiobutton(context, mainView, option.valuesJson as ArrayList<ValuesJson>, onClick = {
            for (i in data[position].valuesJson) {
                i.isSelected = false
            }
            data[position].valuesJson[it].isSelected = !data[position].valuesJson[it].isSelected
            notifyItemChanged(position)
            adapterRadio?.notifyItemChanged(it)
            onOptionClick(position, data[position], option.valuesJson[it])
        })
        holder.binding.rvData.adapter = adapterRadio
        holder.binding.rvData.beVisible()
    }

    @SuppressLint("SetTextI18n")
    private fun setEmail(holder: MainViewHolder, position: Int) {
        var adapterRadio: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null
        adapterRadio = AdapterEmail(data[position], onEmailSelect = {
            data[position].text = it
        })
        holder.binding.rvData.adapter = adapterRadio
        holder.binding.rvData.beVisible()
    }

    @SuppressLint("SetTextI18n")
    private fun setPhoneNumber(holder: MainViewHolder, position: Int) {
        var adapterRadio: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null
        adapterRadio = AdapterPhoneNumber(data[position], onItemSelected = { countryName, countryCode, fullNumber ->
            data[position].countryName = countryName
            data[position].countryCode = countryCode
            data[position].text = fullNumber
        })
        holder.binding.rvData.adapter = adapterRadio
        holder.binding.rvData.beVisible()
    }


    @SuppressLint("SetTextI18n")
    private fun setNumber(holder: MainViewHolder, position: Int) {
        var adapterRadio: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null
        var limit = false
        // The let block ends in an if/else of assignments and so yields Unit. The run branch
        // therefore runs only when extraField is null.
        data[position].extraField?.let { v ->
            if (v.characterLimit != "" && v.characterLimit != null) {
                limit = true
                holder.binding.labelRadioOption.text = if (data[position].required == "required") {
                    "${data[position].optionName} :  [Maximum ${v.characterLimit!!.toInt()} character] * "
                } else {
                    "${data[position].optionName} :  [Maximum ${v.characterLimit!!.toInt()} character]"
                }
            } else {
                holder.binding.labelRadioOption.text = if (data[position].required == "required") {
                    "${data[position].optionName} * : "
                } else {
                    "${data[position].optionName} : "
                }
            }
        } ?: run {
            holder.binding.labelRadioOption.text = if (data[position].required == "required") {
                "${data[position].optionName} * : "
            } else {
                "${data[position].optionName} : "
            }
        }
        adapterRadio = AdapterNumber(data[position], onNumberSelect = {
            data[position].text = it
        })
        // Set to true only when a non-empty characterLimit is present, otherwise false.
        data[position].isLimit = limit
        holder.binding.rvData.adapter = adapterRadio
        holder.binding.rvData.beVisible()
    }

    @SuppressLint("SetTextI18n")
    private fun setTextBox(holder: MainViewHolder, position: Int) {

        var adapterRadio: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null

        data[position].extraField?.let { v ->
            if (v.characterLimit != "" && v.characterLimit != null) {
                holder.binding.labelRadioOption.text = if (data[position].required == "required") {
                    "${data[position].optionName} * :  [Maximum ${v.characterLimit!!.toInt()} character]"
                } else {
                    "${data[position].optionName} :  [Maximum ${v.characterLimit!!.toInt()} character]"
                }
            } else {
                holder.binding.labelRadioOption.text = if (data[position].required == "required") {
                    "${data[position].optionName} * : "
                } else {
                    "${data[position].optionName} : "
                }
            }
        } ?: run {
            holder.binding.labelRadioOption.text = if (data[position].required == "required") {
                "${data[position].optionName} * : "
            } else {
                "${data[position].optionName} : "
            }
        }
        // Each text change replaces the option's text. No click is reported.
        adapterRadio = AdapterTextBox(data[position], {
            data[position].text = it
        })
        holder.binding.rvData.adapter = adapterRadio
        holder.binding.rvData.beVisible()
    }

    // Single selection with the same clear-then-toggle rule as setRadio, so a selected swatch
    // stays selected when tapped again. Unlike setRadio, the value passed to onOptionClick is read
    // from data[position] at tap time.
    private fun setSwatchColor(holder: MainViewHolder, activity: AppCompatActivity, position: Int) {

        var adapterRadio: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null
        adapterRadio = AdapterSwatchColorImageOption(activity, mainView, data[position].valuesJson as ArrayList<ValuesJson>, onClick = {
            for (i in data[position].valuesJson) {
                i.isSelected = false
            }
            data[position].valuesJson[it].isSelected = !data[position].valuesJson[it].isSelected
            notifyItemChanged(position)
            adapterRadio?.notifyItemChanged(it)
            onOptionClick(position, data[position], data[position].valuesJson[it])
        })
        holder.binding.rvData.adapter = adapterRadio
        holder.binding.rvData.beVisible()
    }

    @SuppressLint("SetTextI18n")
    private fun setSwatchMultiple(holder: MainViewHolder, activity: AppCompatActivity, position: Int) {
        var adapterRadio: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null

        var limit = 0
        // A new list on each bind, but it holds the same ValuesJson objects as data, so setting
        // isSelected here also marks the objects in data.
        val tempList: ArrayList<ValuesJson> = arrayListOf()
        var haslimit = false
        data[position].extraField?.let { v ->
            if (!v.minimumSelection.isNullOrEmpty() && !v.maximumSelection.isNullOrEmpty()) {
                val minimum: Int = v.minimumSelection!!.toInt()
                limit = v.maximumSelection!!.toInt()
                holder.binding.labelRadioOption.text = if (data[position].required == "required") {
                    "${data[position].optionName} * : [Choose from $minimum to $limit values]"
                } else {
                    "${data[position].optionName} : [Choose from $minimum to $limit values]"
                }
                haslimit = true
            } else if (!v.minimumSelection.isNullOrEmpty() && v.maximumSelection.isNullOrEmpty()) {
                val minimum: Int = v.minimumSelection!!.toInt()
                holder.binding.labelRadioOption.text = if (data[position].required == "required") {
                    "${data[position].optionName} * : [Choose atleast $minimum values]"
                } else {
                    "${data[position].optionName} : [Choose atleast $minimum values]"
                }
                haslimit = true
            } else if (v.minimumSelection.isNullOrEmpty() && v.maximumSelection.isNullOrEmpty()) {
                holder.binding.labelRadioOption.text = if (data[position].required == "required") {
                    "${data[position].optionName} * : "
                } else {
                    "${data[position].optionName} : "
                }
            } else {
                limit = v.maximumSelection!!.toInt()
                holder.binding.labelRadioOption.text = if (data[position].required == "required") {
                    "${data[position].optionName} * : [Choose upto $limit values]"
                } else {
                    "${data[position].optionName} : [Choose upto $limit values]"
                }
                haslimit = true
            }
        } ?: run {
            holder.binding.labelRadioOption.text = if (data[position].required == "required") {
                "${data[position].optionName} * : "
            } else {
                "${data[position].optionName} : "
            }
        }

        // Runs on every bind, but each value with isDefaultVal is selected only the first time it
        // is seen, so a later deselection stays. indexOf finds the first element equal to the default.
        tempList.clear()
        tempList.addAll(data[position].valuesJson)
        val existlist = ArrayList<ValuesJson>()
        tempList.forEach {
            if (it.isDefaultVal) {
                existlist.add(it)
            }
        }
        existlist.forEach {
            // add returns false for an object already recorded, so each default is forced on once
            // per object instance. If data later gets new ValuesJson instances, their defaults are
            // applied again.
            if (appliedDefaults.add(it)) {
                tempList[tempList.indexOf(it)].isSelected = true
            }
        }
        // Deselecting is always allowed. Selecting is allowed only when nothing is selected yet,
        // when there is no maximum (limit 0), or when fewer than limit values are selected. With
        // limit 2 and two values on, a third tap changes nothing but is still refreshed and
        // reported.
        adapterRadio = AdapterSwatchColorImageOption(activity, mainView, tempList, onClick = {
            if (tempList[it].isSelected) {
                tempList[it].isSelected = !tempList[it].isSelected
            } else {
                val mTdList = ArrayList<ValuesJson>()
                tempList.forEach { it2 ->
                    if (it2.isSelected) {
                        mTdList.add(it2)
                    }
                }
                // A minimum-only or bound-free option leaves limit at 0, so selections are never
                // capped here.
                if (mTdList.isEmpty() || limit == 0) {
                    tempList[it].isSelected = !tempList[it].isSelected
                } else if (mTdList.size < limit) {
                    tempList[it].isSelected = !tempList[it].isSelected
                }
            }
            adapterRadio?.notifyDataSetChanged()
            data[position].valuesJson = tempList
            onOptionClick(position, data[position], tempList[it])
        })

        // Marks that some bound applies, though only the maximum is enforced in this adapter.
        data[position].isLimit = haslimit
        holder.binding.rvData.adapter = adapterRadio
        holder.binding.rvData.beVisible()
    }

    @SuppressLint("SetTextI18n")
    private fun setTextArea(holder: MainViewHolder, position: Int) {
        var adapterRadio: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null
        var limit = false
        data[position].extraField?.let { v ->
            if (v.characterLimit != "" && v.characterLimit != null) {
                limit = true
                holder.binding.labelRadioOption.text = if (data[position].required == "required") {
                    "${data[position].optionName} * :  [Maximum ${v.characterLimit!!.toInt()} character]"
                } else {
                    "${data[position].optionName} :  [Maximum ${v.characterLimit!!.toInt()} character]"
                }
            } else {
                holder.binding.labelRadioOption.text = if (data[position].required == "required") {
                    "${data[position].optionName} * : "
                } else {
                    "${data[position].optionName} : "
                }
            }
        } ?: run {
            holder.binding.labelRadioOption.text = if (data[position].required == "required") {
                "${data[position].optionName} * : "
            } else {
                "${data[position].optionName} : "
            }
        }
        data[position].isLimit = limit
        // Each edit replaces the option's text.
        adapterRadio = AdapterTextArea(data[position]) {
            data[position].text = it
        }
        holder.binding.rvData.adapter = adapterRadio
        holder.binding.rvData.beVisible()
    }

    // After each pick, the option's valuesJson and text are copied from the dropdown adapter's own
    // value and text properties. The casts hold because adapterRadio is the AdapterDropDown
    // created right here.
    private fun setDropDown(holder: MainViewHolder, position: Int) {
        var adapterRadio: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null
        adapterRadio = AdapterDropDown(context, data[position]) {
            data[position].valuesJson = (adapterRadio as AdapterDropDown).value
            data[position].text = (adapterRadio as AdapterDropDown).text
            onOptionClick(position, data[position], it)
        }
        holder.binding.rvData.adapter = adapterRadio
        holder.binding.rvData.beVisible()
    }

    @SuppressLint("SetTextI18n")
    private fun setDropDownMultiple(holder: MainViewHolder, activity: AppCompatActivity, position: Int) {

        var adapterRadio: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null
        var haslimit = false
        data[position].extraField?.let { v ->
            if (!v.minimumSelection.isNullOrEmpty() && !v.maximumSelection.isNullOrEmpty()) {
                val minimum: Int = v.minimumSelection!!.toInt()
                val maximum: Int = v.maximumSelection!!.toInt()
                holder.binding.labelRadioOption.text = if (data[position].required == "required") {
                    "${data[position].optionName} * : [Choose from $minimum to $maximum values]"
                } else {
                    "${data[position].optionName} : [Choose from $minimum to $maximum values]"
                }
                haslimit = true
            } else if (!v.minimumSelection.isNullOrEmpty() && v.maximumSelection.isNullOrEmpty()) {
                val minimum: Int = v.minimumSelection!!.toInt()
                holder.binding.labelRadioOption.text = if (data[position].required == "required") {
                    "${data[position].optionName} * : [Choose atleast $minimum values]"
                } else {
                    "${data[position].optionName} : [Choose atleast $minimum values]"
                }
                haslimit = true
            } else if (v.minimumSelection.isNullOrEmpty() && v.maximumSelection.isNullOrEmpty()) {
                holder.binding.labelRadioOption.text = if (data[position].required == "required") {
                    "${data[position].optionName} * : "
                } else {
                    "${data[position].optionName} : "
                }
            } else {
                val maximum: Int = v.maximumSelection!!.toInt()
                holder.binding.labelRadioOption.text = if (data[position].required == "required") {
                    "${data[position].optionName} * : [Choose upto $maximum values]"
                } else {
                    "${data[position].optionName} : [Choose upto $maximum values]"
                }
                haslimit = true
            }
        } ?: run {
            holder.binding.labelRadioOption.text = if (data[position].required == "required") {
                "${data[position].optionName} * : "
            } else {
                "${data[position].optionName} : "
            }
        }

        // The callback passes the tapped value and the complete values list. The list replaces the
        // option's valuesJson, and the display text is read from the child adapter.
        adapterRadio = AdapterDropDownMultiple(activity, data[position], { it, valuesJson ->
            data[position].valuesJson = valuesJson
            data[position].text = (adapterRadio as AdapterDropDownMultiple).text
            onOptionClick(position, data[position], it)
        })
        // True when either a minimum or a maximum selection is set.
        data[position].isLimit = haslimit
        holder.binding.rvData.adapter = adapterRadio
        holder.binding.rvData.beVisible()
    }

    // Returns the adapter's own list rather than a copy, so the caller sees every value the
    // setters wrote into the options.
    val arrayList: ArrayList<ProductOption>
        get() {
            return data
        }

    @SuppressLint("SetTextI18n")
    private fun setDatePicker(holder: MainViewHolder, activity: AppCompatActivity, position: Int) {
        var adapterRadio: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null
        adapterRadio = AdapterDatePicker(activity, data[position]) {
            data[position].text = it
        }
        holder.binding.rvData.adapter = adapterRadio
        holder.binding.rvData.beVisible()
    }

    // The upload adapter gets the option itself and no callback, so whatever it records goes onto
    // that object directly.
    private fun setFile(holder: MainViewHolder, activity: AppCompatActivity, position: Int) {
        var adapterRadio: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null

        adapterRadio = AdapterFileUpload(activity, data[position])
        holder.binding.rvData.adapter = adapterRadio
        holder.binding.rvData.beVisible()
    }

    @SuppressLint("SetTextI18n")
    private fun setCheckBox(holder: MainViewHolder, position: Int) {
        var adapterRadio: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null

        var haslimit = false
        var limit = 0
        data[position].extraField?.let { v ->
            if (!v.minimumSelection.isNullOrEmpty() && !v.maximumSelection.isNullOrEmpty()) {
                val minimum: Int = v.minimumSelection!!.toInt()
                limit = v.maximumSelection!!.toInt()
                holder.binding.labelRadioOption.text = if (data[position].required == "required") {
                    "${data[position].optionName} * : [Choose from $minimum to $limit values]"
                } else {
                    "${data[position].optionName} : [Choose from $minimum to $limit values]"
                }
                haslimit = true
            } else if (!v.minimumSelection.isNullOrEmpty() && v.maximumSelection.isNullOrEmpty()) {
                val minimum: Int = v.minimumSelection!!.toInt()
                holder.binding.labelRadioOption.text = if (data[position].required == "required") {
                    "${data[position].optionName} * : [Choose atleast $minimum values]"
                } else {
                    "${data[position].optionName} : [Choose atleast $minimum values]"
                }
                haslimit = true
            } else if (v.minimumSelection.isNullOrEmpty() && v.maximumSelection.isNullOrEmpty()) {
                holder.binding.labelRadioOption.text = if (data[position].required == "required") {
                    "${data[position].optionName} * : "
                } else {
                    "${data[position].optionName} : "
                }
            } else {
                limit = v.maximumSelection!!.toInt()
                holder.binding.labelRadioOption.text = if (data[position].required == "required") {
                    "${data[position].optionName} * : [Choose upto $limit values]"
                } else {
                    "${data[position].optionName} : [Choose upto $limit values]"
                }
                haslimit = true
            }
        } ?: run {
            haslimit = false
            holder.binding.labelRadioOption.text = if (data[position].required == "required") {
                "${data[position].optionName} * : "
            } else {
                "${data[position].optionName} : "
            }
        }

        // A fresh list holding the option's own ValuesJson objects, so selection flags written
        // here land in data as well.
        val valuesList: ArrayList<ValuesJson> = arrayListOf()
        valuesList.clear()
        // A null or empty valuesJson leaves valuesList empty, and the row shows no checkboxes.
        data[position].valuesJson?.let {
            if (it.isNotEmpty()) {
                valuesList.addAll(it)
            }
        }

        val existlist = ArrayList<ValuesJson>()
        valuesList.forEach {
            if (it.isDefaultVal) {
                existlist.add(it)
            }
        }
        existlist.forEach {
            if (appliedDefaults.add(it)) {
                valuesList[valuesList.indexOf(it)].isSelected = true
            }
        }
        // The maximum is enforced only when haslimit is true and limit is not 0. Unchecking is
        // always accepted. A check goes through when nothing is selected or fewer than limit
        // values are selected, and otherwise it is forced back to false. With limit 3 and three
        // checked, a fourth check is undone, and notifyDataSetChanged redraws its box unchecked.
        adapterRadio = AdapterCheckBox(valuesList, onClick = { it, isChecked ->
            if (haslimit) {
                if (limit != 0) {
                    if (!isChecked) {
                        valuesList[it].isSelected = isChecked
                        adapterRadio?.notifyDataSetChanged()
                    } else {
                        val selectList = ArrayList<ValuesJson>()
                        valuesList.forEach { it2 ->
                            if (it2.isSelected) {
                                selectList.add(it2)
                            }
                        }
                        if (selectList.isNotEmpty()) {
                            if (selectList.size < limit) {
                                valuesList[it].isSelected = isChecked
                            } else {
                                valuesList[it].isSelected = false
                            }
                        } else {
                            valuesList[it].isSelected = true
                        }
                        adapterRadio?.notifyDataSetChanged()
                    }
                } else {
                    // A minimum-only option leaves limit at 0, so checks are accepted as they
                    // come.
                    valuesList[it].isSelected = isChecked
                    adapterRadio?.notifyDataSetChanged()
                }
            } else {
                valuesList[it].isSelected = isChecked
                adapterRadio?.notifyDataSetChanged()
            }

            data[position].valuesJson = valuesList
            onOptionClick(position, data[position], valuesList[it])
        })
        // True whenever a minimum or maximum selection is configured.
        data[position].isLimit = haslimit
        holder.binding.rvData.adapter = adapterRadio
        holder.binding.rvData.beVisible()
    }



    // attachToRoot is false because RecyclerView attaches the row view itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val binding: OptionMainBinding = OptionMainBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return MainViewHolder(binding)
    }

    // Holds the row binding. The setters use its labelRadioOption label and its rvData nested
    // list.
    class MainViewHolder(val binding: OptionMainBinding) :
        RecyclerView.ViewHolder(binding.root)
}
