/*
 * Wraps libphonenumber to format and validate phone numbers for a region, and copies text to the
 * clipboard with a toast. Parse failures are swallowed. Formatting then returns the input
 * unchanged, and validation returns false.
 */
package com.jaldedor.airtransat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.google.i18n.phonenumbers.PhoneNumberUtil
import app.flight3.PlatformActions

class PhoneNumberHelper : PlatformActions {

    val phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()

    override fun formatNumber(phoneNumber: String, country: String?): String {
        // Without a region there is nothing to parse against, so the raw input is returned.
        if (country == null) return phoneNumber
        var formattedPhone = phoneNumber
        try {
            val parsedNumber = phoneNumberUtil.parse(phoneNumber, country)
            // For example, "4165551234" with region "CA" becomes "+1 416-555-1234". On any
            // exception the original string is kept.
            formattedPhone = phoneNumberUtil.format(parsedNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return formattedPhone
    }

    override fun copyToClipboard(text: String, toastMessage: String) {
        val clipboardManager = JaldedorApplication.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "Jaldedor" is the clip's label, and the copied content is text.
        val clipData = ClipData.newPlainText("Jaldedor", text)
        clipboardManager.setPrimaryClip(clipData)
        // Display success Message to user
        Toast.makeText(JaldedorApplication.instance, toastMessage, Toast.LENGTH_SHORT).show()
    }

    override fun isValidNumber(phone: String?, country: String?): Boolean {
        var result = false
        try {
            // The number is parsed and validated against the same region. A number that is valid
            // elsewhere but not in that region returns false.
            result = phoneNumberUtil.isValidNumberForRegion(phoneNumberUtil.parse(phone, country), country)
        } catch (e: Exception) {
            // Do nothing
        }
        return result
    }
}
