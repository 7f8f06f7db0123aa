/*
 * Static shortcuts that build label, image, property and button view models through their
 * builders. Overloads fill in missing arguments and pass down to the fullest form. A property is
 * not hidden unless told to be, and its accessible description defaults to the value text.
 */
package com.jaldedor.airtransat.core.viewmodel;

import com.dralanor.scratch.viewmodel.ImageResource;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModelBase;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModelBase;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModelBase;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModelBase;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ViewModelHelper {

  /**
   * Looks the text up by key in the localization service before building the label.
   */
  public static LabelViewModelBase label(@Nonnull LocalizationService localizationService, @Nonnull String key) {
    return label(localizationService.stringForKey(key));
  }

  public static LabelViewModelBase label(@Nullable String text) {
    return LabelViewModelBase.builder().text(text).build();
  }

  public static LabelViewModelBase label(@Nullable String text, boolean hidden) {
    return LabelViewModelBase.builder().isHidden(hidden).text(text).build();
  }

  public static ImageViewModelBase image(@Nonnull ImageResource imageResource) {
    return ImageViewModelBase.builder().imageResource(imageResource).build();
  }

  public static PropertyViewModelBase property(@Nullable String labelString, String valueString) {
    return property(labelString, valueString, false);
  }

  /**
   * Passes valueString as the accessible description too, so the description equals the displayed
   * value.
   */
  public static PropertyViewModelBase property(@Nullable String labelString, String valueString, boolean hidden) {
    return property(labelString, valueString, hidden, valueString);
  }

  public static PropertyViewModelBase property(@Nullable String labelString, String valueString, String valueAccessibleDescription) {
    return property(labelString, valueString, false, valueAccessibleDescription);
  }

  /**
   * Wraps the label text and the value text in separate LabelViewModelBase instances; hidden is
   * set on the property, not on those labels.
   */
  public static PropertyViewModelBase property(@Nullable String labelString, String valueString, boolean hidden, String valueAccessibleDescription) {
    return PropertyViewModelBase.builder().isHidden(hidden).label(label(labelString)).value(label(valueString)).valueAccessibleDescription(valueAccessibleDescription).build();
  }

  public static ButtonViewModelBase button(String title, Action action) {
    return ButtonViewModelBase.builder().title(title).tap(action).build();
  }

  /**
   * Same as the two-argument button, with an image resource added.
   */
  public static ButtonViewModelBase button(String title, ImageResource imageResource, Action action) {
    return ButtonViewModelBase.builder().title(title).imageResource(imageResource).tap(action).build();
  }
}
