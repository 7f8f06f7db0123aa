/*
 * Field storage and observation for the boarding pass view model. Every getter, setter and
 * transaction call reads or writes a SimpleViewModel delegate, keyed by the PropertyField
 * constants in BoardingPassViewModelMeta. Values can be written one at a time through the setters,
 * or several at once by chaining TransactionBuilder calls from startTransaction() and finishing
 * with apply(). Observation, attach and detach, cancellation, equality and hashing all go through
 * the same delegate, and an adapter bridges its change stream to Android data binding callbacks.
 * validateNonnull checks, after population, that every declared non-null field has been set.
 */
package com.jaldedor.airtransat.core.viewmodel.boardingpass;

import androidx.databinding.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public abstract class BoardingPassViewModelBase extends BoardingPassViewModel {

  /**
   * Package-private constructor, so only classes in this package, such as
   * BoardingPassViewModelImpl, can subclass it.
   */
  BoardingPassViewModelBase() {
  }

  /**
   * Calls every getter and collects the names of those that return null, so all missing fields are
   * reported together in one exception. For example, if gate and seat were never set, the message
   * is "Null nonnull fields: gate, seat". Returns this for chaining when nothing is null.
   */
  @Nonnull
  public BoardingPassViewModel validateNonnull() {
    List<String> nullFields = new ArrayList<>();
    if (boardingTime() == null) {
      nullFields.add("boardingTime");
    }
    if (departure() == null) {
      nullFields.add("departure");
    }
    if (arrival() == null) {
      nullFields.add("arrival");
    }
    if (flight() == null) {
      nullFields.add("flight");
    }
    if (departureDate() == null) {
      nullFields.add("departureDate");
    }
    if (gate() == null) {
      nullFields.add("gate");
    }
    if (seat() == null) {
      nullFields.add("seat");
    }
    if (group() == null) {
      nullFields.add("group");
    }
    if (name() == null) {
      nullFields.add("name");
    }
    if (seatClass() == null) {
      nullFields.add("seatClass");
    }
    if (section() == null) {
      nullFields.add("section");
    }
    if (qrCode() == null) {
      nullFields.add("qrCode");
    }
    if (!nullFields.isEmpty()) {
      throw new com.dralanor.scratch.model.SCRATCHModelNullFieldException("Null nonnull fields: " + com.dralanor.scratch.core.SCRATCHStringUtils.join(nullFields, ", "));
    }
    return this;
  }

  /**
   * Holds every field value and subscription for this view model. It must be declared before
   * androidObservableAdapter because Java runs field initializers top to bottom, and the adapter's
   * initializer calls observeAll() on this delegate.
   */
  private final com.dralanor.scratch.viewmodel.SimpleViewModel simpleViewModelDelegate = new com.dralanor.scratch.viewmodel.SimpleViewModel();

  /**
   * Built from this object and its observeAll() stream; the data binding callbacks registered
   * below go to this adapter.
   */
  private com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter(this, observeAll());

  /**
   * Hashing and equality both defer to the delegate, so two instances are equal exactly when their
   * delegates are equal. Subclass fields, such as the formatters in BoardingPassViewModelImpl,
   * play no part.
   */
  @Override
  public int hashCode() {
    return simpleViewModelDelegate.hashCode();
  }


  /**
   * Observation of one field, a list of fields, or all fields is served by the delegate's
   * observables.
   */
  @Override
  public <T> com.dralanor.scratch.core.event.SCRATCHObservable<T> observeOne(com.dralanor.scratch.viewmodel.FieldInterface<T> fieldInterface) {
    return simpleViewModelDelegate.observeOne(fieldInterface);
  }

  @Override
  public com.dralanor.scratch.core.event.SCRATCHObservable<com.dralanor.scratch.viewmodel.Fields> observe(List<? extends com.dralanor.scratch.viewmodel.FieldInterface> fieldInterfaces) {
    return simpleViewModelDelegate.observe(fieldInterfaces);
  }

  @Override
  public com.dralanor.scratch.core.event.SCRATCHObservable<com.dralanor.scratch.viewmodel.Fields> observeAll() {
    return simpleViewModelDelegate.observeAll();
  }

  /**
   * Opens a FieldsTransaction on the delegate; synchronized on this instance, like cancel().
   */
  public synchronized com.dralanor.scratch.viewmodel.FieldsTransaction updateFields() {
    return simpleViewModelDelegate.updateFields();
  }

  /**
   * Both field writers forward unchanged to the delegate; the setters below use updateField.
   */
  public <T> void cancelAndReplaceField(com.dralanor.scratch.viewmodel.FieldInterface<T> fieldInterface, T t) {
    simpleViewModelDelegate.cancelAndReplaceField(fieldInterface, t);
  }

  public <T> void updateField(com.dralanor.scratch.viewmodel.FieldInterface<T> fieldInterface, T t) {
    simpleViewModelDelegate.updateField(fieldInterface, t);
  }

  /**
   * The getters below read through this method with their Meta key.
   */
  public <T> T getField(com.dralanor.scratch.viewmodel.FieldInterface<T> fieldInterface) {
    return simpleViewModelDelegate.getField(fieldInterface);
  }

  @Override
  public synchronized void cancel() {
    simpleViewModelDelegate.cancel();
  }

  /**
   * attach and detach are final, so subclasses cannot route around the delegate.
   */
  @Override
  public final void attach() {
    simpleViewModelDelegate.attach();
  }

  @Override
  public final void detach() {
    simpleViewModelDelegate.detach();
  }

  /**
   * Runnables handed over here are stored by the delegate, the same object whose attach() and
   * detach() are called above.
   */
  public void setAttachRunnable(Runnable runnable) {
    simpleViewModelDelegate.setAttachRunnable(runnable);
  }

  public void setDetachRunnable(Runnable runnable) {
    simpleViewModelDelegate.setDetachRunnable(runnable);
  }

  public com.dralanor.scratch.core.event.SCRATCHSubscriptionManager subscriptionManager() {
    return simpleViewModelDelegate.subscriptionManager();
  }

  /**
   * Instances of any BoardingPassViewModelBase subclass can be equal to each other, because the
   * check uses instanceof on the base class and then compares only the delegates.
   */
  @Override
  public boolean equals( final Object other ) {
    if ( this == other ) {
       return true;
    }
    if( !(other instanceof BoardingPassViewModelBase) ) {
       return false;
    }
    final BoardingPassViewModelBase another = (BoardingPassViewModelBase) other;
    return simpleViewModelDelegate.equals(another.simpleViewModelDelegate);
 }

  /**
   * Each getter returns whatever was last stored under its Meta key, either by a setter or by an
   * applied transaction; validateNonnull is the check that all of them were set.
   */
  @Override
  @Nonnull
  public com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel boardingTime() {
    return getField(BoardingPassViewModelMeta.boardingTime);
  }

  @Override
  @Nonnull
  public com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel departure() {
    return getField(BoardingPassViewModelMeta.departure);
  }

  @Override
  @Nonnull
  public com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel arrival() {
    return getField(BoardingPassViewModelMeta.arrival);
  }

  @Override
  @Nonnull
  public com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel flight() {
    return getField(BoardingPassViewModelMeta.flight);
  }

  @Override
  @Nonnull
  public com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel departureDate() {
    return getField(BoardingPassViewModelMeta.departureDate);
  }

  @Override
  @Nonnull
  public com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel gate() {
    return getField(BoardingPassViewModelMeta.gate);
  }

  @Override
  @Nonnull
  public com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel seat() {
    return getField(BoardingPassViewModelMeta.seat);
  }

  @Override
  @Nonnull
  public com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel group() {
    return getField(BoardingPassViewModelMeta.group);
  }

  @Override
  @Nonnull
  public com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel name() {
    return getField(BoardingPassViewModelMeta.name);
  }

  @Override
  @Nonnull
  public com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel seatClass() {
    return getField(BoardingPassViewModelMeta.seatClass);
  }

  @Override
  @Nonnull
  public com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel section() {
    return getField(BoardingPassViewModelMeta.section);
  }

  @Override
  @Nonnull
  public String qrCode() {
    return getField(BoardingPassViewModelMeta.qrCode);
  }

  /**
   * Each setter writes one field straight through updateField. TransactionBuilder, by contrast,
   * gathers several values on one transaction.
   */
  public void setBoardingTime(@Nonnull com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel value) {
    updateField(BoardingPassViewModelMeta.boardingTime, value);
  }

  public void setDeparture(@Nonnull com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel value) {
    updateField(BoardingPassViewModelMeta.departure, value);
  }

  public void setArrival(@Nonnull com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel value) {
    updateField(BoardingPassViewModelMeta.arrival, value);
  }

  public void setFlight(@Nonnull com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel value) {
    updateField(BoardingPassViewModelMeta.flight, value);
  }

  public void setDepartureDate(@Nonnull com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel value) {
    updateField(BoardingPassViewModelMeta.departureDate, value);
  }

  public void setGate(@Nonnull com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel value) {
    updateField(BoardingPassViewModelMeta.gate, value);
  }

  public void setSeat(@Nonnull com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel value) {
    updateField(BoardingPassViewModelMeta.seat, value);
  }

  public void setGroup(@Nonnull com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel value) {
    updateField(BoardingPassViewModelMeta.group, value);
  }

  public void setName(@Nonnull com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel value) {
    updateField(BoardingPassViewModelMeta.name, value);
  }

  public void setSeatClass(@Nonnull com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel value) {
    updateField(BoardingPassViewModelMeta.seatClass, value);
  }

  public void setSection(@Nonnull com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel value) {
    updateField(BoardingPassViewModelMeta.section, value);
  }

  public void setQrCode(@Nonnull String value) {
    updateField(BoardingPassViewModelMeta.qrCode, value);
  }

  /**
   * Android data binding callbacks are registered with the adapter, which was built over
   * observeAll().
   */
  @Override
  public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
    androidObservableAdapter.addOnPropertyChangedCallback(callback);
  }

  @Override
  public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
    androidObservableAdapter.removeOnPropertyChangedCallback(callback);
  }

  /**
   * Chains puts onto one FieldsTransaction obtained from startTransaction(). Each method records
   * one field and returns this, and apply() calls the transaction's apply.
   */
  public static class TransactionBuilder {

    /**
     * Package-private, so code outside the package gets a builder only through startTransaction().
     */
    TransactionBuilder(com.dralanor.scratch.viewmodel.FieldsTransaction fieldsTransaction) {
      _transaction = fieldsTransaction;
    }

    private final com.dralanor.scratch.viewmodel.FieldsTransaction _transaction;

    public TransactionBuilder boardingTime(@Nonnull com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel value) {
      _transaction.put(BoardingPassViewModelMeta.boardingTime, value);
      return this;
    }

    public TransactionBuilder departure(@Nonnull com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel value) {
      _transaction.put(BoardingPassViewModelMeta.departure, value);
      return this;
    }

    public TransactionBuilder arrival(@Nonnull com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel value) {
      _transaction.put(BoardingPassViewModelMeta.arrival, value);
      return this;
    }

    public TransactionBuilder flight(@Nonnull com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel value) {
      _transaction.put(BoardingPassViewModelMeta.flight, value);
      return this;
    }

    public TransactionBuilder departureDate(@Nonnull com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel value) {
      _transaction.put(BoardingPassViewModelMeta.departureDate, value);
      return this;
    }

    public TransactionBuilder gate(@Nonnull com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel value) {
      _transaction.put(BoardingPassViewModelMeta.gate, value);
      return this;
    }

    public TransactionBuilder seat(@Nonnull com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel value) {
      _transaction.put(BoardingPassViewModelMeta.seat, value);
      return this;
    }

    public TransactionBuilder group(@Nonnull com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel value) {
      _transaction.put(BoardingPassViewModelMeta.group, value);
      return this;
    }

    public TransactionBuilder name(@Nonnull com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel value) {
      _transaction.put(BoardingPassViewModelMeta.name, value);
      return this;
    }

    public TransactionBuilder seatClass(@Nonnull com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel value) {
      _transaction.put(BoardingPassViewModelMeta.seatClass, value);
      return this;
    }

    public TransactionBuilder section(@Nonnull com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel value) {
      _transaction.put(BoardingPassViewModelMeta.section, value);
      return this;
    }

    public TransactionBuilder qrCode(@Nonnull String value) {
      _transaction.put(BoardingPassViewModelMeta.qrCode, value);
      return this;
    }

    /**
     * The builder calls the transaction's apply() only here.
     */
    public void apply() {
      _transaction.apply();
    }
  }

  /**
   * Opens a transaction, lets the applyDefaults(transaction) hook fill it, then applies it and
   * returns this. The hook below is empty and BoardingPassViewModelImpl does not override it, so
   * the transaction carries no values from these classes.
   */
  public BoardingPassViewModelBase applyDefaults() {
    com.dralanor.scratch.viewmodel.FieldsTransaction _applyDefaultsTransaction = updateFields();
    applyDefaults(_applyDefaultsTransaction);
    _applyDefaultsTransaction.apply();
    return this;
  }

  /**
   * Every call opens a new transaction, so builders started separately are applied separately.
   */
  public TransactionBuilder startTransaction() {
    return new TransactionBuilder(updateFields());
  }

  /**
   * Override point for default values: put them on the given transaction and leave applying it to
   * the caller.
   */
  public void applyDefaults(com.dralanor.scratch.viewmodel.FieldsTransaction transaction) {
  }

}
