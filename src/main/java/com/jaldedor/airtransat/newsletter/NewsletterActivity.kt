/*
 * Lets the user sign up for the newsletter with name, email, postal code, optional birth date,
 * country and preferred language, then submits these through NewsletterController. onCreate
 * restores the chosen country and language, wires each field, and connects one shared text watcher
 * and the terms checkbox to refreshSubmitButtonState. That method keeps the submit button disabled
 * until the required fields are filled, the email is valid and the checkbox is checked. Country,
 * language and birth date work as pickers rather than typed fields: focusing or clicking them
 * opens a dropdown or a date dialog and flips their arrow icon.
 */
package com.jaldedor.airtransat.newsletter

import android.app.DatePickerDialog
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Patterns
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dralanor.coffeeshop.extensions.setDrawableRight
import com.dralanor.coffeeshop.util.textwatcher.TextWatcherAdapter
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.SCRATCHStringUtils
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.tinsuke.icekick.extension.freezeInstanceState
import com.tinsuke.icekick.extension.serialState
import com.tinsuke.icekick.extension.unfreezeInstanceState
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.base.BaseActivity
import com.jaldedor.airtransat.core.controller.NewsletterController
import com.jaldedor.airtransat.core.model.Country
import com.jaldedor.airtransat.core.model.ErrorHelper
import com.jaldedor.airtransat.extensions.createDatePickerDialog
import com.jaldedor.airtransat.extensions.getEditTexts
import java.util.Calendar
import java.util.Locale

/**
 * Zero-pads year, month and day to four, two and two digits, so 7, 3 and 9 become "0007-03-09".
 */
const val DATE_FORMAT = "%04d-%02d-%02d"

@ItchInjectable
class NewsletterActivity : BaseActivity() {

    /**
     * Not assigned in this class; it must be set before onCreate reaches
     * setupPreferredLanguageEditText, or the lateinit access throws.
     */
    lateinit var newsletterController: NewsletterController

    /**
     * Held through serialState so that freezeInstanceState and unfreezeInstanceState carry it
     * across recreation. Null means nothing has been chosen or prefilled yet.
     */
    @Suppress("RedundantNullableReturnType")
    private var selectedCountry: Country? by serialState()

    @Suppress("RedundantNullableReturnType")
    private var selectedLocale: String? by serialState()

    /**
     * Every EditText that getEditTexts finds in the form container, resolved on first access after
     * setContentView. The birth date field is included and is filtered out only when the required
     * fields are checked.
     */
    private val editTexts: List<EditText> by lazy {
        findViewById<ConstraintLayout>(R.id.container_newsletter_content)!!.getEditTexts()
    }

    /**
     * Built on first show. The max date is the moment the dialog is created, so later dates cannot
     * be picked. The listener adds one to the zero-based month, so picking day 9 of month index 2
     * writes month 03 and day 09.
     */
    private val birthDateDatePickerDialog: DatePickerDialog by lazy {
        val birthDateEditText = findViewById<TextInputEditText>(R.id.edit_text_birth_date)!!

        val calendar = Calendar.getInstance()
        val listener: DatePickerDialog.OnDateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            birthDateEditText.setText(String.format("%04d-%02d-%02d", year, month + 1, dayOfMonth))
            setArrow(birthDateEditText, false)
        }
        val datePickerDialog = calendar.createDatePickerDialog(this, listener)
        datePickerDialog.datePicker.maxDate = calendar.time.time
        // Choosing a date and cancelling both restore the normal arrow that
        // setFocusAndClickListener flipped when the dialog opened.
        datePickerDialog.setOnCancelListener {
            setArrow(
                birthDateEditText,
                false
            )
        }
        datePickerDialog
    }

    override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager)
        // Must run before the setup calls below. The country and language setups prefill only
        // while selectedCountry or selectedLocale is still null, so restoring later would let them
        // prefill again as if nothing had been chosen.
        unfreezeInstanceState(savedInstanceState)

        setContentView(R.layout.activity_newsletter)

        setupToolbar()
        setupEmailEditText()
        setupCountryEditText()
        setupBirthDateEditText()
        setupPreferredLanguageEditText()
        setupEditTextTextChangedListener()
        setupConditionCheckbox()
        setupIntroMessage()

        val sendInfoButton = findViewById<Button>(R.id.btn_newsletter_submit)!!
        // The subscription manager from onCreate is handed to submitForm so the submit request is
        // tied to it.
        sendInfoButton.setOnClickListener {
            submitForm(subscriptionManager)
        }
    }

    @Suppress("DEPRECATION")
    private fun setupIntroMessage() {
        val introMessageTextView = findViewById<TextView>(R.id.tv_newsletter_intro_message)!!
        // On API 24 and up FROM_HTML_MODE_LEGACY is used, and below that the deprecated
        // one-argument form; both turn the HTML in the intro string into styled text.
        introMessageTextView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(getString(R.string.newsletter_form_intro_message), Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(getString(R.string.newsletter_form_intro_message))
        }
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar_newsletter)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    private fun setupEditTextTextChangedListener() {
        // One watcher instance is shared by every field, so a change in any of them re-evaluates
        // the submit button.
        object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                refreshSubmitButtonState()
            }
        }.let {
            editTexts.forEach { editText ->
                editText.addTextChangedListener(it)
            }
        }
    }

    private fun refreshEmailState() {
        val tilNewsletterEmail = findViewById<TextInputLayout>(R.id.til_newsletter_email)!!
        // Sets or clears the error on the email TextInputLayout; a null error removes the message.
        tilNewsletterEmail.error = if (emailValid()) {
            null
        } else {
            getString(R.string.error_email_invalid)
        }
    }

    private fun setupEmailEditText() {
        val emailEditText = findViewById<TextInputEditText>(R.id.edit_text_email)!!
        // The email is first checked when the field loses focus, so no error appears while the
        // user is still typing.
        emailEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus.not()) {
                refreshEmailState()
            }
        }
        emailEditText.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val tilNewsletterEmail = findViewById<TextInputLayout>(R.id.til_newsletter_email)!!
                // Once an error is showing, every change rechecks it, so the message disappears as
                // soon as the address becomes valid.
                if (!tilNewsletterEmail.error.isNullOrEmpty()) {
                    refreshEmailState()
                }
            }
        })
    }

    private fun setupCountryEditText() {
        val availableCountries = preferenceController.availableCountries()
        val displayableCountries = availableCountries.map { it.name() }
        val adapter = ArrayAdapter(this, android.R.layout.select_dialog_item, displayableCountries)

        val countryAutoCompleteTextView = findViewById<AutoCompleteTextView>(R.id.edit_text_country)!!

        // Prefills the user's preferred country only on first creation; after recreation the
        // restored selectedCountry is kept.
        if (selectedCountry == null) {
            selectedCountry = preferenceController.preferredCountry
            countryAutoCompleteTextView.setText(preferenceController.preferredCountry.name())
        }

        countryAutoCompleteTextView.setAdapter(adapter)
        // The adapter lists the names of availableCountries in the same order, so position i maps
        // back to the matching Country.
        countryAutoCompleteTextView.setOnItemClickListener { _, _, i, _ ->
            selectedCountry = availableCountries[i]
        }
        countryAutoCompleteTextView.setOnDismissListener {
            setArrow(countryAutoCompleteTextView, false)
        }

        findViewById<AutoCompleteTextView>(R.id.edit_text_country)!!.refreshDrawableState()
        setFocusAndClickListener(countryAutoCompleteTextView) {
            findViewById<AutoCompleteTextView>(R.id.edit_text_country)!!.showDropDown()
        }
    }

    /**
     * Turns a field into a picker trigger. With no key listener, the keyboard cannot edit the
     * field. Gaining focus or being clicked flips the arrow and runs closure, and runCatching
     * swallows any exception the closure throws so the handler does not propagate it.
     */
    private fun setFocusAndClickListener(editText: EditText, closure: () -> Unit) {
        editText.keyListener = null
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                setArrow(editText, true)
                runCatching { closure() }
            }
        }
        editText.setOnClickListener {
            setArrow(editText, true)
            runCatching { closure() }
        }
    }

    /**
     * True picks the flipped arrow shown while a picker is open; false restores the normal one.
     */
    private fun setArrow(editText: EditText, inverse: Boolean) {
        (editText as TextView).setDrawableRight(if (inverse) R.drawable.icn_arrow_inverse else R.drawable.icn_arrow)
    }

    private fun setupBirthDateEditText() {
        val birthDateEditText = findViewById<TextInputEditText>(R.id.edit_text_birth_date)!!
        setFocusAndClickListener(birthDateEditText) {
            birthDateDatePickerDialog.show()
        }
    }

    private fun setupPreferredLanguageEditText() {
        // The string from preferredLocale.locale() is matched by substring against each language
        // code.
        val currentDeviceLanguageCode = preferenceController.preferredLocale.locale()
        val preferredLanguageCodes = newsletterController.availableLanguages()
        val preferredLanguageDisplayNames = preferredLanguageCodes.map { it.displayName().capitalize() }
        val adapter = ArrayAdapter(this, android.R.layout.select_dialog_item, preferredLanguageDisplayNames)
        val preferredLanguageEditText = findViewById<AutoCompleteTextView>(R.id.edit_text_preferred_language)!!

        val availableLanguages = newsletterController.availableLanguages()
        // Walks every language without stopping, so when several codes occur in the locale string
        // the last one wins. For example, "fr_CA" with codes "en" and "fr" selects "fr". If none
        // match, the field stays empty and selectedLocale stays null.
        if (selectedLocale == null) {
            availableLanguages.forEach { availableLanguage ->
                if (currentDeviceLanguageCode.contains(availableLanguage.code())) {
                    selectedLocale = availableLanguage.code()
                    preferredLanguageEditText.setText(availableLanguage.displayName().capitalize())
                }
            }
        }

        preferredLanguageEditText.setOnItemClickListener { _, _, i, _ ->
            selectedLocale = availableLanguages[i].code()
        }
        preferredLanguageEditText.setOnDismissListener {
            setArrow(preferredLanguageEditText, false)
        }

        preferredLanguageEditText.setAdapter(adapter)
        setFocusAndClickListener(preferredLanguageEditText) {
            preferredLanguageEditText.showDropDown()
        }
    }

    private fun setupConditionCheckbox() {
        val conditionCheckbox = findViewById<AppCompatCheckBox>(R.id.checkbox_newsletter_form_done)!!
        conditionCheckbox.setOnCheckedChangeListener { _, _ -> refreshSubmitButtonState() }
    }

    private fun submitForm(subscriptionManager: SCRATCHSubscriptionManager) {
        // Shown before the request and hidden in the callback below whether the request succeeds
        // or fails.
        findViewById<View>(R.id.loading_view_newsletter)!!.setVisibility(View.VISIBLE)

        val birthDate = findViewById<TextInputEditText>(R.id.edit_text_birth_date)!!.text.toString()
        val firstName = findViewById<TextInputEditText>(R.id.edit_text_first_name)!!.text.toString()
        val lastName = findViewById<TextInputEditText>(R.id.edit_text_last_name)!!.text.toString()
        val email = findViewById<TextInputEditText>(R.id.edit_text_email)!!.text.toString()
        // An empty birth date is sent as null, since the field is optional.
        val nullableBirthDate = if (SCRATCHStringUtils.isNullOrEmpty(birthDate)) null else birthDate
        val postalCode = findViewById<TextInputEditText>(R.id.edit_text_postal_code)!!.text.toString()
        // When no country was picked from the list or prefilled, the device locale's country is
        // sent.
        val countryCode = selectedCountry?.code() ?: Locale.getDefault().country
        // Falls back to the device locale's language tag when no language matched or was picked.
        val localeCode = selectedLocale ?: Locale.getDefault().toLanguageTag()
        val submitObservable = newsletterController.subscribeToNewsletter(
            firstName,
            lastName,
            email,
            nullableBirthDate,
            postalCode,
            countryCode,
            localeCode,
            true
        )
        // On success the caller receives RESULT_OK and the screen closes. On failure, ErrorHelper
        // turns the error value into a message shown over the root layout, and the form stays
        // open.
        subscribeOnce(subscriptionManager, submitObservable) { _, operationResult ->
            if (operationResult.success()) {
                setResult(RESULT_OK)
                finish()
            } else {
                showError(
                    findViewById<FrameLayout>(R.id.root)!!,
                    ErrorHelper.getErrorMessage(this, operationResult.errorValue())
                )
            }

            findViewById<View>(R.id.loading_view_newsletter)!!.setVisibility(View.GONE)
        }
    }

    private fun emailValid(): Boolean =
        Patterns.EMAIL_ADDRESS.matcher(findViewById<TextInputEditText>(R.id.edit_text_email)!!.text).matches()

    private fun refreshSubmitButtonState() {
        // The birth date is optional, so it is left out of the required fields check
        val missingInformationOnSomeEditTexts =
            editTexts
                .toMutableList()
                .apply { remove(findViewById(R.id.edit_text_birth_date)) }
                .any(fun EditText.(): Boolean { return text.isNullOrBlank() })
        val conditionCheckbox = findViewById<AppCompatCheckBox>(R.id.checkbox_newsletter_form_done)!!
        val checkboxChecked = conditionCheckbox.isChecked
        val emailIsValid = emailValid()
        // All three conditions must hold; a valid email with every field filled still leaves the
        // button disabled while the checkbox is unchecked.
        val isValid = emailIsValid && !missingInformationOnSomeEditTexts && checkboxChecked
        val sendInfoButton = findViewById<Button>(R.id.btn_newsletter_submit)!!
        sendInfoButton.isEnabled = isValid
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes selectedCountry and selectedLocale into the bundle that unfreezeInstanceState
        // reads in onCreate.
        freezeInstanceState(outState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow, enabled in setupToolbar, behaves like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
