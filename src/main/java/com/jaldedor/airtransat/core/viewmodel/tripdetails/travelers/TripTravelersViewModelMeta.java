/*
 * Declares the four properties behind the travelers view model as typed PropertyField keys, each
 * naming its property, getter, setter and value class. The Base class reads and writes all its
 * state through these keys. The same keys, in a fixed order, are handed to the base meta class.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.travelers;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TripTravelersViewModelMeta extends SCRATCHBaseModelMeta<TripTravelersViewModelBase> {
  public final static PropertyField<java.lang.String> accessibleTitle = new PropertyField<java.lang.String>("accessibleTitle", "getAccessibleTitle", "setAccessibleTitle", java.lang.String.class);

  public final static PropertyField<com.jaldedor.airtransat.core.viewmodel.components.pager.PageContainerViewModel> travelerPageContainer = new PropertyField<com.jaldedor.airtransat.core.viewmodel.components.pager.PageContainerViewModel>("travelerPageContainer", "getTravelerPageContainer", "setTravelerPageContainer", com.jaldedor.airtransat.core.viewmodel.components.pager.PageContainerViewModel.class);

  public final static PropertyField<java.lang.String> title = new PropertyField<java.lang.String>("title", "getTitle", "setTitle", java.lang.String.class);

  /**
   * Declared with the boxed Boolean class, while the Base getter returns a primitive boolean.
   */
  public final static PropertyField<java.lang.Boolean> loading = new PropertyField<java.lang.Boolean>("loading", "getLoading", "setLoading", java.lang.Boolean.class);

  // List of all the public/protected fields.
  public final static List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
    accessibleTitle,
    travelerPageContainer,
    title,
    loading
  ));

  /**
   * validateOnSet and disposeOnUpdate are forwarded unchanged, together with the full property
   * list.
   */
  public TripTravelersViewModelMeta(TripTravelersViewModelBase viewModelBase, boolean validateOnSet, boolean disposeOnUpdate) {
    super(viewModelBase, validateOnSet, disposeOnUpdate, propertyFields);
  }
}
