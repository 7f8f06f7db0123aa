package com.jaldedor.airtransat.infos;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

/**
 * Builds the intent that opens InfosLicensesActivity (written from Henson's goto method; the screen
 * takes no extras of its own).
 */
public class InfosLicensesActivity$$IntentBuilder {

    private Intent intent;
    private Bundler bundler;

    public InfosLicensesActivity$$IntentBuilder(Context context) {
        intent = new Intent(context, InfosLicensesActivity.class);
        bundler = Bundler.create();
    }

    public Intent build() {
        intent.putExtras(bundler.get());
        return intent;
    }
}
