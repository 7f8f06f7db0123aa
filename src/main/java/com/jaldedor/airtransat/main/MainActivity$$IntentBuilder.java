package com.jaldedor.airtransat.main;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

/**
 * Henson builder for the main screen: the older screens open the app's MainActivity through it. The extras it sets are
 * ones the older main screen read; MainActivity reads none of them.
 */
public class MainActivity$$IntentBuilder {
  private final Intent intent;

  private final Bundler bundler = Bundler.create();

  public MainActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, MainActivity.class);
  }

  public MainActivity$$IntentBuilder fromNotification(Boolean fromNotification) {
    bundler.put("fromNotification", fromNotification);
    return this;
  }

  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
