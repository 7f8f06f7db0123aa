/*
 * Builds an explicit intent that starts ContactUsActivity; build returns the same intent on every
 * call.
 */
package com.jaldedor.airtransat.contact_us;

import android.content.Context;
import android.content.Intent;

public class ContactUsActivity$$IntentBuilder {
  private final Intent intent;

  public ContactUsActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, ContactUsActivity.class);
  }

  public Intent build() {
    return intent;
  }
}
