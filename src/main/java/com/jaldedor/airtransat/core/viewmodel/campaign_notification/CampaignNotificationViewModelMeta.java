/*
 * Declares the property keys of the pop-in view model, each a PropertyField pairing a field name
 * with its getter name, setter name and value type. The Base class uses these constants as keys
 * for its typed reads, writes and transaction puts, and the ordered propertyFields list hands the
 * full set to SCRATCHBaseModelMeta.
 */
package com.jaldedor.airtransat.core.viewmodel.campaign_notification;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.jaldedor.airtransat.core.viewmodel.components.imageURL.ImageURLViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CampaignNotificationViewModelMeta extends SCRATCHBaseModelMeta<CampaignNotificationViewModelBase> {
  /**
   * The getter and setter strings name the accessors declared in
   * CampaignNotificationViewModelBase, here getPopInTitle and setPopInTitle.
   */
  public static final PropertyField<LabelViewModel> popInTitle =
      new PropertyField<>("popInTitle", "getPopInTitle", "setPopInTitle", LabelViewModel.class);

  public static final PropertyField<LabelViewModel> body =
      new PropertyField<>("body", "getBody", "setBody", LabelViewModel.class);

  public static final PropertyField<ButtonViewModel> firstCTA =
      new PropertyField<>("firstCTA", "getFirstCTA", "setFirstCTA", ButtonViewModel.class);

  public static final PropertyField<ButtonViewModel> secondCTA =
      new PropertyField<>("secondCTA", "getSecondCTA", "setSecondCTA", ButtonViewModel.class);

  public static final PropertyField<ImageURLViewModel> image =
      new PropertyField<>("image", "getImage", "setImage", ImageURLViewModel.class);

  public static final PropertyField<ButtonViewModel> closeButton =
      new PropertyField<>("closeButton", "getCloseButton", "setCloseButton", ButtonViewModel.class);

  public static final PropertyField<String> title =
      new PropertyField<>("title", "getTitle", "setTitle", String.class);

  /**
   * Boxed Boolean type, since a generic field cannot hold a primitive; the Base getter unboxes it.
   */
  public static final PropertyField<Boolean> loading =
      new PropertyField<>("loading", "getLoading", "setLoading", Boolean.class);

  /**
   * Lists all eight fields in declaration order; a new field has to be added both as a constant
   * and here to reach the superclass, and the list is unmodifiable, so changing it at runtime
   * throws UnsupportedOperationException.
   */
  public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
      popInTitle,
      body,
      firstCTA,
      secondCTA,
      image,
      closeButton,
      title,
      loading
  ));

  /**
   * Passes the model, dirty flag and notification flag through unchanged, along with the shared
   * propertyFields list.
   */
  public CampaignNotificationViewModelMeta(CampaignNotificationViewModelBase model,
                                           boolean dirty,
                                           boolean model_propertyNotification) {
    super(model, dirty, model_propertyNotification, propertyFields);
  }
}
