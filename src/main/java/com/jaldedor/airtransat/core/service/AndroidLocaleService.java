/*
 * Reports language settings two ways: getLanguage reads the lang string resource, so it follows
 * the app's resource localization, while locale joins the default locale's language with an
 * upper-cased country from PermissionUtils.
 */
package com.jaldedor.airtransat.core.service;

import android.content.Context;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.core.service.locale.LocaleService;
import com.jaldedor.airtransat.utils.PermissionUtils;

import java.util.Locale;

public class AndroidLocaleService implements LocaleService {

    private final Context context;

    public AndroidLocaleService(Context context) {
        this.context = context;
    }

    @Override
    public String getLanguage() {
        return context.getString(R.string.lang);
    }

    @Override
    public String locale() {
        final StringBuilder stringBuilder = new StringBuilder(Locale.getDefault().getLanguage());
        // With language "fr" and country "ca" the result is "fr_CA"; when the country is empty
        // only "fr" is returned.
        if (SCRATCHStringUtils.isNotEmpty(PermissionUtils.getCountry(context))) {
            stringBuilder.append("_").append(PermissionUtils.getCountry(context).toUpperCase());
        }
        return stringBuilder.toString();
    }
}
