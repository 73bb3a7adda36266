/*
 * Runs the forgot-password screen. onCreate applies localized labels and registers observers for
 * the success and error LiveData of LoginViewModel. It then wires the submit button. A tap
 * validates the trimmed email and checks connectivity, shows the loader, and sends a GraphQL reset
 * body through a RestClient. Whichever observer fires next hides the loader and reports the result
 * in a Snackbar.
 */
package com.bratelor.shopifymobileapp.ui.login

import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.google.android.material.snackbar.Snackbar
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Asks the store to send a password-reset email (customerRecover) for the address typed in, and
 * reports the outcome.
 */
class ForgotPasswordActivity : BaseActivity() {

    private val mViewModel: LoginViewModel by viewModel()
    /**
     * The loader is built with this activity as its injection parameter.
     */
    private val loader: ProgressUtil by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password)
        val language = BaseApplication.language
        // The layout must contain every id looked up with !!; a missing one throws.
        val mainLayout = findViewById<LinearLayout>(R.id.layout_forgot)!!
        val etEmail = findViewById<EditText>(R.id.et_forgot_email)!!
        // Strings from BaseApplication.language take precedence, with app resources as fallback.
        findViewById<TextView>(R.id.tv_forgot_title)!!.text = language?.forgotPassword ?: getString(R.string.forgot_password)
        etEmail.hint = language?.email ?: getString(R.string.email)
        // Any emitted response hides the loader and shows the sent message; the response value
        // itself is not read.
        mViewModel.forgotPasswordResponse.observe(this) {
            loader.hide()
            Snackbar.make(mainLayout, getString(R.string.forgot_password_sent), Snackbar.LENGTH_LONG).show()
        }
        mViewModel.errorResponse.observe(this) {
            loader.hide()
            // An error without a message only hides the loader.
            it.message?.let { message -> Snackbar.make(mainLayout, message, Snackbar.LENGTH_LONG).show() }
        }
        findViewById<Button>(R.id.btn_forgot_submit)!!.setOnClickListener {
            val email = etEmail.text.toString().trim()
            when {
                TextUtils.isEmpty(email) ->
                    Snackbar.make(mainLayout, "Please enter ${language?.email ?: getString(R.string.email)}", Snackbar.LENGTH_LONG).show()
                !Patterns.EMAIL_ADDRESS.matcher(email).matches() ->
                    Snackbar.make(mainLayout, "Please enter valid ${language?.email ?: getString(R.string.email)}", Snackbar.LENGTH_LONG).show()
                !Utils.checkConnection(this) ->
                    Snackbar.make(mainLayout, language?.noInternetConnection ?: "", Snackbar.LENGTH_LONG).show()
                else -> {
                    // The loader is shown before the request; the observers above are what hide
                    // it.
                    loader.show()
                    // The query is sent as a raw body with the application/graphql media type.
                    val body = GraphQLQuery.resetPassword(email).toString()
                        .toRequestBody("application/graphql".toMediaTypeOrNull())
                    // A new RestClient is built on each submit. Both GRAPH_QL_BASE_URL and
                    // storefrontAccessToken must be set, or !! throws.
                    mViewModel.forgotPassword(
                        RestClient(this, BaseApplication.GRAPH_QL_BASE_URL!!).apiService,
                        BaseApplication.credential?.storefrontAccessToken!!, body
                    )
                }
            }
        }
    }
}
