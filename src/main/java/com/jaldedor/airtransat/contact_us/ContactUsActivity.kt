/*
 * Shows one country's contact numbers and lets the user pick another country from a list that
 * toggles open under the picker. The controller's observable supplies the countries. Each emission
 * refills the adapter and shows the country matching the device region, or else the first one.
 * Taps in the list come back through onSelectedCountryChanged, which hides the list. show records
 * the choice in the adapter, and the main-number click reads that choice to dial.
 */
package com.jaldedor.airtransat.contact_us

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dralanor.coffeeshop.util.IntentUtil
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.base.BaseActivity
import com.jaldedor.airtransat.core.controller.ContactUsController
import com.jaldedor.airtransat.core.controller.viewdata.ContactUsCountryViewData
import com.jaldedor.airtransat.databinding.ActivityContactUsBinding
import java.util.Locale

/** Contact numbers by country: the country picker opens the list, the main number dials. */
@ItchInjectable
class ContactUsActivity : BaseActivity(), ContactUsAdapter.Listener {
    lateinit var contactUsController: ContactUsController
    private lateinit var binding: ActivityContactUsBinding
    private lateinit var adapter: ContactUsAdapter

    override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager)
        binding = ActivityContactUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupModalToolbar(binding.toolbar, R.string.call_us)
        adapter = ContactUsAdapter(this).also { it.listener = this }
        binding.contactUsCountries.layoutManager = LinearLayoutManager(this)
        binding.contactUsCountries.adapter = adapter
        // The list starts hidden, and the picker's click toggles it between GONE and VISIBLE.
        binding.contactUsCountries.visibility = View.GONE
        binding.contactUsSpinner.setOnClickListener {
            binding.contactUsCountries.visibility = if (binding.contactUsCountries.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.contactUsMainNumber.setOnClickListener {
            // Until a country is shown, or when its number is null, tapping the number does
            // nothing.
            adapter.selectedCountry?.phoneNumber?.let { IntentUtil.sendPhoneIntent(this, it) }
        }
        subscribe(subscriptionManager, contactUsController.contactUsDataObservable()) { _, countries ->
            val viewDatas = ContactUsCountryViewData.Wrapper.wrap(countries)
            adapter.countryList = viewDatas
            // The whole list is replaced, so every row is redrawn.
            adapter.notifyDataSetChanged()
            // Locale.getDefault().country is the region code, such as "CA". If no country matches
            // it, the first entry is shown. An empty list gives null, which changes nothing.
            show(contactUsController.getCountryByCountryCode(viewDatas, Locale.getDefault().country) ?: viewDatas.firstOrNull())
        }
    }

    override fun onSelectedCountryChanged(country: ContactUsCountryViewData) {
        binding.contactUsCountries.visibility = View.GONE
        show(country)
    }

    private fun show(country: ContactUsCountryViewData?) {
        // A null country leaves the previous selection and texts in place.
        country ?: return
        adapter.selectedCountry = country
        binding.contactUsSpinner.text = country.countryName
        binding.contactUsTitleLabel.text = country.titleText
        binding.contactUsMainNumber.text = country.phoneNumber
        binding.contactUsMainNumberDesc.text = country.description
        binding.contactUsOtherNumberSection.text = country.otherNumbersText
        // The other-numbers area is hidden when its text is null or empty.
        binding.contactUsOtherNumberToggleArea.visibility = if (country.otherNumbersText.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
