// Stand-in for the app maker's UI kit coffeeshop (com.dralanor.coffeeshop): starts the usual outside apps (share, browser, e-mail, phone).
package com.dralanor.coffeeshop.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object IntentUtil {
    @JvmStatic
    fun isIntentHandled(context: Context, intent: Intent): Boolean =
        intent.resolveActivity(context.packageManager) != null

    @JvmStatic
    fun sendSharingIntent(context: Context, chooserTitle: String?, subject: String?, text: String?) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, subject).putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(intent, chooserTitle))
    }

    @JvmStatic
    fun sendBrowserIntent(context: Context, url: String?) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    @JvmStatic
    fun sendEmailIntent(context: Context, to: Array<String>?, subject: String?, body: String?) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, subject).putExtra(Intent.EXTRA_TEXT, body)
        if (to != null) intent.putExtra(Intent.EXTRA_EMAIL, to)
        context.startActivity(intent)
    }

    @JvmStatic
    fun sendPhoneIntent(context: Context, phoneNumber: String?) {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    }
}
