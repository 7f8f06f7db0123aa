/*
 * Binds the newsletter sign-up layout. inflate loads R.layout.activity_newsletter, and bind
 * resolves twenty-six views below a FrameLayout root, then passes them with the root to the
 * private constructor. Most fields are plain widget references. loadingViewNewsletter instead
 * holds the result of IncludeNewsletterLoadingBinding.bind, applied to the view found under
 * loading_view_newsletter, and root is the FrameLayout itself rather than a searched child.
 * Lookups stop at the first absent ID and raise a NullPointerException naming it, so a constructed
 * instance has every field set.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldedor.airtransat.R;

public final class ActivityNewsletterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnNewsletterSubmit;

  @NonNull
  public final AppCompatCheckBox checkboxNewsletterFormDone;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout containerNewsletterContent;

  @NonNull
  public final TextInputEditText editTextBirthDate;

  /**
   * Country and preferred language are AutoCompleteTextView while the other entry fields are
   * TextInputEditText, so code that handles every input alike must work through their shared
   * EditText supertype.
   */
  @NonNull
  public final AutoCompleteTextView editTextCountry;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextFirstName;

  @NonNull
  public final TextInputEditText editTextLastName;

  @NonNull
  public final TextInputEditText editTextPostalCode;

  @NonNull
  public final AutoCompleteTextView editTextPreferredLanguage;

  @NonNull
  public final ImageView ivNewsletterHeader;

  /**
   * Holds the object returned by IncludeNewsletterLoadingBinding.bind, not the raw included view,
   * so the loading layout's views are reached through that binding.
   */
  @NonNull
  public final IncludeNewsletterLoadingBinding loadingViewNewsletter;

  /**
   * Same object as rootView: the FrameLayout is both returned by getRoot and exposed here.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final NestedScrollView scrollViewNewsletter;

  /**
   * Each of the seven TextInputLayout fields shares its suffix with an edit_text lookup (birth
   * date, country, email, first name, last name, postal code, preferred language); this class
   * stores both views and links neither to the other.
   */
  @NonNull
  public final TextInputLayout tilNewsletterBirthDate;

  @NonNull
  public final TextInputLayout tilNewsletterCountry;

  @NonNull
  public final TextInputLayout tilNewsletterEmail;

  @NonNull
  public final TextInputLayout tilNewsletterFirstName;

  @NonNull
  public final TextInputLayout tilNewsletterLastName;

  @NonNull
  public final TextInputLayout tilNewsletterPostalCode;

  @NonNull
  public final TextInputLayout tilNewsletterPreferredLanguage;

  @NonNull
  public final Toolbar toolbarNewsletter;

  @NonNull
  public final TextView tvNewsletterIntroMessage;

  @NonNull
  public final TextView tvNewsletterIntroTitle;

  @NonNull
  public final TextView tvNewsletterSubscribeCondition;

  /**
   * Receives every view already resolved and non-null and only assigns fields, so all checking
   * happens in bind; being private, it is reached only through bind.
   */
  private ActivityNewsletterBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnNewsletterSubmit,
      @NonNull AppCompatCheckBox checkboxNewsletterFormDone,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ConstraintLayout containerNewsletterContent,
      @NonNull TextInputEditText editTextBirthDate, @NonNull AutoCompleteTextView editTextCountry,
      @NonNull TextInputEditText editTextEmail, @NonNull TextInputEditText editTextFirstName,
      @NonNull TextInputEditText editTextLastName, @NonNull TextInputEditText editTextPostalCode,
      @NonNull AutoCompleteTextView editTextPreferredLanguage, @NonNull ImageView ivNewsletterHeader,
      @NonNull IncludeNewsletterLoadingBinding loadingViewNewsletter, @NonNull FrameLayout root,
      @NonNull NestedScrollView scrollViewNewsletter,
      @NonNull TextInputLayout tilNewsletterBirthDate,
      @NonNull TextInputLayout tilNewsletterCountry, @NonNull TextInputLayout tilNewsletterEmail,
      @NonNull TextInputLayout tilNewsletterFirstName,
      @NonNull TextInputLayout tilNewsletterLastName,
      @NonNull TextInputLayout tilNewsletterPostalCode,
      @NonNull TextInputLayout tilNewsletterPreferredLanguage, @NonNull Toolbar toolbarNewsletter,
      @NonNull TextView tvNewsletterIntroMessage, @NonNull TextView tvNewsletterIntroTitle,
      @NonNull TextView tvNewsletterSubscribeCondition) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnNewsletterSubmit = btnNewsletterSubmit;
    this.checkboxNewsletterFormDone = checkboxNewsletterFormDone;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.containerNewsletterContent = containerNewsletterContent;
    this.editTextBirthDate = editTextBirthDate;
    this.editTextCountry = editTextCountry;
    this.editTextEmail = editTextEmail;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.editTextPostalCode = editTextPostalCode;
    this.editTextPreferredLanguage = editTextPreferredLanguage;
    this.ivNewsletterHeader = ivNewsletterHeader;
    this.loadingViewNewsletter = loadingViewNewsletter;
    this.root = root;
    this.scrollViewNewsletter = scrollViewNewsletter;
    this.tilNewsletterBirthDate = tilNewsletterBirthDate;
    this.tilNewsletterCountry = tilNewsletterCountry;
    this.tilNewsletterEmail = tilNewsletterEmail;
    this.tilNewsletterFirstName = tilNewsletterFirstName;
    this.tilNewsletterLastName = tilNewsletterLastName;
    this.tilNewsletterPostalCode = tilNewsletterPostalCode;
    this.tilNewsletterPreferredLanguage = tilNewsletterPreferredLanguage;
    this.toolbarNewsletter = toolbarNewsletter;
    this.tvNewsletterIntroMessage = tvNewsletterIntroMessage;
    this.tvNewsletterIntroTitle = tvNewsletterIntroTitle;
    this.tvNewsletterSubscribeCondition = tvNewsletterSubscribeCondition;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsletterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view to parent only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_newsletter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsletterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // Lookups follow the field order, alphabetical by name, which decides the ID the exception
      // names when several are absent: with edit_text_email and toolbar_newsletter both missing,
      // edit_text_email is reported.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_newsletter_submit;
      Button btnNewsletterSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnNewsletterSubmit == null) {
        break missingId;
      }

      id = R.id.checkbox_newsletter_form_done;
      AppCompatCheckBox checkboxNewsletterFormDone = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNewsletterFormDone == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.container_newsletter_content;
      ConstraintLayout containerNewsletterContent = ViewBindings.findChildViewById(rootView, id);
      if (containerNewsletterContent == null) {
        break missingId;
      }

      id = R.id.edit_text_birth_date;
      TextInputEditText editTextBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (editTextBirthDate == null) {
        break missingId;
      }

      id = R.id.edit_text_country;
      AutoCompleteTextView editTextCountry = ViewBindings.findChildViewById(rootView, id);
      if (editTextCountry == null) {
        break missingId;
      }

      id = R.id.edit_text_email;
      TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.edit_text_first_name;
      TextInputEditText editTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstName == null) {
        break missingId;
      }

      id = R.id.edit_text_last_name;
      TextInputEditText editTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.edit_text_postal_code;
      TextInputEditText editTextPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextPostalCode == null) {
        break missingId;
      }

      id = R.id.edit_text_preferred_language;
      AutoCompleteTextView editTextPreferredLanguage = ViewBindings.findChildViewById(rootView, id);
      if (editTextPreferredLanguage == null) {
        break missingId;
      }

      id = R.id.iv_newsletter_header;
      ImageView ivNewsletterHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsletterHeader == null) {
        break missingId;
      }

      id = R.id.loading_view_newsletter;
      // Kept as a plain View because it is wrapped by the nested binding next; a missing include
      // breaks out like any other lookup.
      View loadingViewNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewNewsletter == null) {
        break missingId;
      }
      // Any exception from this call leaves bind directly, since only the break path leads to the
      // NullPointerException below, and it runs before the twelve lookups that follow.
      IncludeNewsletterLoadingBinding binding_loadingViewNewsletter = IncludeNewsletterLoadingBinding.bind(loadingViewNewsletter);

      // root is the cast rootView, not a searched child; a top view that is not a FrameLayout
      // throws ClassCastException here, before the twelve remaining lookups.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.scroll_view_newsletter;
      NestedScrollView scrollViewNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewNewsletter == null) {
        break missingId;
      }

      id = R.id.til_newsletter_birth_date;
      TextInputLayout tilNewsletterBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (tilNewsletterBirthDate == null) {
        break missingId;
      }

      id = R.id.til_newsletter_country;
      TextInputLayout tilNewsletterCountry = ViewBindings.findChildViewById(rootView, id);
      if (tilNewsletterCountry == null) {
        break missingId;
      }

      id = R.id.til_newsletter_email;
      TextInputLayout tilNewsletterEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilNewsletterEmail == null) {
        break missingId;
      }

      id = R.id.til_newsletter_first_name;
      TextInputLayout tilNewsletterFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilNewsletterFirstName == null) {
        break missingId;
      }

      id = R.id.til_newsletter_last_name;
      TextInputLayout tilNewsletterLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilNewsletterLastName == null) {
        break missingId;
      }

      id = R.id.til_newsletter_postal_code;
      TextInputLayout tilNewsletterPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (tilNewsletterPostalCode == null) {
        break missingId;
      }

      id = R.id.til_newsletter_preferred_language;
      TextInputLayout tilNewsletterPreferredLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tilNewsletterPreferredLanguage == null) {
        break missingId;
      }

      id = R.id.toolbar_newsletter;
      Toolbar toolbarNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNewsletter == null) {
        break missingId;
      }

      id = R.id.tv_newsletter_intro_message;
      TextView tvNewsletterIntroMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsletterIntroMessage == null) {
        break missingId;
      }

      id = R.id.tv_newsletter_intro_title;
      TextView tvNewsletterIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsletterIntroTitle == null) {
        break missingId;
      }

      id = R.id.tv_newsletter_subscribe_condition;
      TextView tvNewsletterSubscribeCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsletterSubscribeCondition == null) {
        break missingId;
      }

      // Passes binding_loadingViewNewsletter rather than the raw loading view, and casts rootView
      // again for the private rootView field, which ends up the same object as root.
      return new ActivityNewsletterBinding((FrameLayout) rootView, appBarLayout, btnNewsletterSubmit,
          checkboxNewsletterFormDone, collapsingToolbarLayout, containerNewsletterContent,
          editTextBirthDate, editTextCountry, editTextEmail, editTextFirstName, editTextLastName,
          editTextPostalCode, editTextPreferredLanguage, ivNewsletterHeader,
          binding_loadingViewNewsletter, root, scrollViewNewsletter, tilNewsletterBirthDate,
          tilNewsletterCountry, tilNewsletterEmail, tilNewsletterFirstName, tilNewsletterLastName,
          tilNewsletterPostalCode, tilNewsletterPreferredLanguage, toolbarNewsletter,
          tvNewsletterIntroMessage, tvNewsletterIntroTitle, tvNewsletterSubscribeCondition);
    }
    // Reached only through a break, with id still holding the ID of the failed lookup;
    // getResourceName gives the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
