package com.jaldedor.airtransat.voip;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData;

public class TwilioCallActivity$$IntentBuilder {
  private final Intent intent;

  private final Bundler bundler = Bundler.create();

  public TwilioCallActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, TwilioCallActivity.class);
  }

  public TwilioCallActivity$$IntentBuilder phoneNumber(String phoneNumber) {
    bundler.put("phoneNumber", phoneNumber);
    return this;
  }

  public TwilioCallActivity$$IntentBuilder phoneNumberExtensions(String phoneNumberExtensions) {
    bundler.put("phoneNumberExtensions", phoneNumberExtensions);
    return this;
  }

  public TwilioCallActivity$$IntentBuilder tripViewData(TripViewData tripViewData) {
    bundler.put("tripViewData", tripViewData);
    return this;
  }

  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
