/*
 * Describes the twelve fields of BoardingPassViewModelBase as PropertyField constants. The base
 * class uses each constant as the key for getField, updateField and transaction puts, and the full
 * list goes to the SCRATCHBaseModelMeta superclass together with a base instance and two flags.
 * Adding a field to the view model means adding a constant here, adding it to propertyFields, and
 * adding the matching getter, setter, builder method and validateNonnull check in the base.
 */
package com.jaldedor.airtransat.core.viewmodel.boardingpass;

import java.util.List;

public class BoardingPassViewModelMeta extends com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta<com.jaldedor.airtransat.core.viewmodel.boardingpass.BoardingPassViewModelBase> {
  /**
   * Each constant carries the field's name twice, the name of its setter in
   * BoardingPassViewModelBase, and the value's class, which matches the constant's type parameter.
   */
  public static final com.dralanor.scratch.viewmodel.PropertyField<com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel> boardingTime = new com.dralanor.scratch.viewmodel.PropertyField<>("boardingTime", "boardingTime", "setBoardingTime", com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel.class);

  public static final com.dralanor.scratch.viewmodel.PropertyField<com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel> departure = new com.dralanor.scratch.viewmodel.PropertyField<>("departure", "departure", "setDeparture", com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel.class);

  public static final com.dralanor.scratch.viewmodel.PropertyField<com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel> arrival = new com.dralanor.scratch.viewmodel.PropertyField<>("arrival", "arrival", "setArrival", com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel.class);

  public static final com.dralanor.scratch.viewmodel.PropertyField<com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel> flight = new com.dralanor.scratch.viewmodel.PropertyField<>("flight", "flight", "setFlight", com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel.class);

  public static final com.dralanor.scratch.viewmodel.PropertyField<com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel> departureDate = new com.dralanor.scratch.viewmodel.PropertyField<>("departureDate", "departureDate", "setDepartureDate", com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel.class);

  public static final com.dralanor.scratch.viewmodel.PropertyField<com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel> gate = new com.dralanor.scratch.viewmodel.PropertyField<>("gate", "gate", "setGate", com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel.class);

  public static final com.dralanor.scratch.viewmodel.PropertyField<com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel> seat = new com.dralanor.scratch.viewmodel.PropertyField<>("seat", "seat", "setSeat", com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel.class);

  public static final com.dralanor.scratch.viewmodel.PropertyField<com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel> group = new com.dralanor.scratch.viewmodel.PropertyField<>("group", "group", "setGroup", com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel.class);

  public static final com.dralanor.scratch.viewmodel.PropertyField<com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel> name = new com.dralanor.scratch.viewmodel.PropertyField<>("name", "name", "setName", com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel.class);

  public static final com.dralanor.scratch.viewmodel.PropertyField<com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel> seatClass = new com.dralanor.scratch.viewmodel.PropertyField<>("seatClass", "seatClass", "setSeatClass", com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel.class);

  public static final com.dralanor.scratch.viewmodel.PropertyField<com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel> section = new com.dralanor.scratch.viewmodel.PropertyField<>("section", "section", "setSection", com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel.class);

  /**
   * The only field whose value type is String rather than LabeledValueViewModel.
   */
  public static final com.dralanor.scratch.viewmodel.PropertyField<String> qrCode = new com.dralanor.scratch.viewmodel.PropertyField<>("qrCode", "qrCode", "setQrCode", String.class);

  /**
   * Lists all twelve constants in declaration order, wrapped as unmodifiable so this shared static
   * list cannot be changed. It has to stay below the constants, because Java rejects a static
   * initializer that refers by simple name to a static field declared later.
   */
  public static final List<? extends com.dralanor.scratch.viewmodel.PropertyField> propertyFields = java.util.Collections.unmodifiableList(java.util.Arrays.asList(
      boardingTime,
      departure,
      arrival,
      flight,
      departureDate,
      gate,
      seat,
      group,
      name,
      seatClass,
      section,
      qrCode
  ));

  /**
   * Passes the base instance and both flags through unchanged, adding the shared propertyFields
   * list.
   */
  public BoardingPassViewModelMeta(com.jaldedor.airtransat.core.viewmodel.boardingpass.BoardingPassViewModelBase base, boolean isCrashReportsEnabled, boolean isProductionLoggerSupported) {
    super(base, isCrashReportsEnabled, isProductionLoggerSupported, propertyFields);
  }
}
