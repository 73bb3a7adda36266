package com.bratelor.shopifymobileapp.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import com.bratelor.shopifymobileapp.DataBinderMapperImpl
import com.bratelor.shopifymobileapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {
    @After
    fun tearDown() = org.koin.core.context.stopKoin()

    @Test
    fun everyMappedLayoutInflatesIntoItsBindingWithAllViews() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val mapper = DataBinderMapperImpl()
        var count = 0
        val faults = mutableListOf<String>()
        for (field in R.layout::class.java.fields) {
            val id = field.getInt(null)
            if (mapper.getLayoutId("layout/${field.name}_0") != id) continue
            count++
            try {
                check(field.name, inflater, id)
            } catch (e: Throwable) {
                faults += "${field.name}: $e"
            }
        }
        assertEquals(faults.joinToString("\n"), 0, faults.size)
        assertEquals(169, count)
    }

    @Test
    fun everyViewBindingLayoutHasTheViewsItsBindingLooksUp() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))
        val layouts = "activity_dashboard activity_filter activity_filtered_product_list activity_more_options activity_search " +
            "activity_thank_you bottom_sheet_product_description bottom_sheet_quick_add bottom_sheet_sorting " +
            "bottom_sheet_write_review country_province_view dialog_confirmation dialog_input_code dialog_offer_pop_up " +
            "dialog_payment_method dialog_product_option login_view menu_action_item_badge menu_action_search " +
            "menu_order_track_view navigation_header_view product_image_viewer"
        for (layout in layouts.split(' ')) {
            val binding = Class.forName("com.bratelor.shopifymobileapp.databinding." + className(layout))
                .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            assertNull(layout, binding.root.tag)
        }
    }

    private fun className(layout: String) = layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"

    private fun check(layout: String, inflater: LayoutInflater, id: Int) {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false)
        val name = className(layout) + "Impl"
        assertEquals(layout, name, binding.javaClass.simpleName)
        assertSame(layout, binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
        for (field in binding.javaClass.superclass.declaredFields) {
            if (Modifier.isPublic(field.modifiers)) assertNotNull("$layout.${field.name}", field.get(binding))
        }
        binding.executePendingBindings()
    }
}
