/*
 * Holds the lodging-details view model's state as fields inside a SimpleViewModel delegate, and
 * forwards observation, transactions, lifecycle and equality to that delegate. Typed getters and
 * setters read and write the four fields keyed by LodgingDetailsViewModelMeta. TransactionBuilder
 * groups several puts into one FieldsTransaction, which is applied by its apply(). An adapter
 * built on observeAll() relays field changes to Android data-binding callbacks, applyDefaults()
 * gives isHidden its default, and validateNonnull() checks that isHidden is set.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging;

import androidx.databinding.Observable;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderBoolean;
import com.dralanor.scratch.viewmodel.FieldInterface;
import com.dralanor.scratch.viewmodel.Fields;
import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.SimpleViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.jaldedor.airtransat.core.viewmodel.components.imageURL.ImageURLViewModel;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.item.LodgingDetailsItemViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

@SuppressWarnings("ALL")
public abstract class LodgingDetailsViewModelBase extends LodgingDetailsViewModel {
  /**
   * The constructor is package-private, so only classes in this package, such as
   * LodgingDetailsViewModelImpl, can extend the base directly.
   */
  LodgingDetailsViewModelBase() {
  }

  /**
   * Fluent wrapper over one FieldsTransaction: each method puts a value under its Meta field and
   * returns the builder, so calls chain until apply() hands the batch to the transaction.
   */
  public static class TransactionBuilder {
    private final FieldsTransaction _transaction;

    TransactionBuilder(FieldsTransaction transaction) {
      this._transaction = transaction;
    }

    public TransactionBuilder tripImageURL(final ImageURLViewModel value) {
      _transaction.put(LodgingDetailsViewModelMeta.tripImageURL, value);
      return this;
    }

    public TransactionBuilder reservationNumberLabel(final LabelViewModel value) {
      _transaction.put(LodgingDetailsViewModelMeta.reservationNumberLabel, value);
      return this;
    }

    public TransactionBuilder lodgingDetailsItems(final List<LodgingDetailsItemViewModel> value) {
      _transaction.put(LodgingDetailsViewModelMeta.lodgingDetailsItems, value);
      return this;
    }

    /**
     * isHidden is the one field marked nonnull, and validateNonnull() reports it when it is left
     * null.
     */
    public TransactionBuilder isHidden(@Nonnull final Boolean value) {
      _transaction.put(LodgingDetailsViewModelMeta.isHidden, value);
      return this;
    }

    public void apply() {
      _transaction.apply();
    }
  }

  /**
   * Owns every field value and subscription; all the state-related methods below forward here.
   */
  private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

  private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

  {
    // Field initialisers and instance blocks run in source order, so simpleViewModelDelegate
    // already exists here; moving this block above that field would make observeAll() dereference
    // null.
    androidObservableAdapter =
            new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
  }


  /**
   * Collects the name of each nonnull field that is null and throws SCRATCHModelNullFieldException
   * with the names joined by commas. Only isHidden is checked, so a missing isHidden gives "Null
   * nonnull fields: isHidden". Returns this so the call can be chained.
   */
  @Nonnull
  public LodgingDetailsViewModel validateNonnull() {
    final List<String> nullFields = new ArrayList<String>();

    if (isHidden() == null) nullFields.add("isHidden");

    if (!nullFields.isEmpty()) {
      throw new SCRATCHModelNullFieldException(
          "Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
    }

    return this;
  }

  /**
   * hashCode and equals both go through the delegate, which keeps the two consistent with each
   * other.
   */
  @Override
  public int hashCode() {
    return simpleViewModelDelegate.hashCode();
  }

  @Override
  public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
    return simpleViewModelDelegate.observeOne(field);
  }

  @Override
  public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields) {
    return simpleViewModelDelegate.observe(fields);
  }

  @Override
  public SCRATCHObservable<Fields> observeAll() {
    return simpleViewModelDelegate.observeAll();
  }

  /**
   * Opens a transaction on the delegate and is synchronized on this view model, as cancel() is.
   */
  public synchronized FieldsTransaction updateFields() {
    return simpleViewModelDelegate.updateFields();
  }

  public <T> void cancelAndReplaceField(FieldInterface<T> field, T value) {
    simpleViewModelDelegate.cancelAndReplaceField(field, value);
  }

  public <T> void updateField(FieldInterface<T> field, T value) {
    simpleViewModelDelegate.updateField(field, value);
  }

  public <T> T getField(FieldInterface<T> field) {
    return simpleViewModelDelegate.getField(field);
  }

  @Override
  public synchronized void cancel() {
    simpleViewModelDelegate.cancel();
  }

  @Override
  public final void attach() {
    simpleViewModelDelegate.attach();
  }

  @Override
  public final void detach() {
    simpleViewModelDelegate.detach();
  }

  public void setAttachRunnable(final Runnable runnable) {
    simpleViewModelDelegate.setAttachRunnable(runnable);
  }

  public void setDetachRunnable(final Runnable runnable) {
    simpleViewModelDelegate.setDetachRunnable(runnable);
  }

  public SCRATCHSubscriptionManager subscriptionManager() {
    return simpleViewModelDelegate.subscriptionManager();
  }

  /**
   * Any two LodgingDetailsViewModelBase instances, including different subclasses, compare equal
   * when their delegates do.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof LodgingDetailsViewModelBase)) return false;

    final LodgingDetailsViewModelBase otherLodgingDetailsViewModel = (LodgingDetailsViewModelBase) other;

    return simpleViewModelDelegate.equals(otherLodgingDetailsViewModel.simpleViewModelDelegate);
  }

  /**
   * Each getter reads its Meta field through getField, so it returns whatever a setter or an
   * applied transaction last stored.
   */
  @Override
  public ImageURLViewModel getTripImageURL() {
    return getField(LodgingDetailsViewModelMeta.tripImageURL);
  }

  @Override
  public LabelViewModel getReservationNumberLabel() {
    return getField(LodgingDetailsViewModelMeta.reservationNumberLabel);
  }

  @Override
  public List<LodgingDetailsItemViewModel> getLodgingDetailsItems() {
    return getField(LodgingDetailsViewModelMeta.lodgingDetailsItems);
  }

  /**
   * Returns whatever is stored under isHidden; LodgingDetailsViewModelImpl stores a default
   * through applyDefaults() in its constructor.
   */
  @Override
  @Nonnull
  public Boolean isHidden() {
    return getField(LodgingDetailsViewModelMeta.isHidden);
  }

  /**
   * The setters write one field at a time through updateField, whereas TransactionBuilder batches
   * several fields.
   */
  public void setTripImageURL(final ImageURLViewModel value) {
    updateField(LodgingDetailsViewModelMeta.tripImageURL, value);
  }

  public void setReservationNumberLabel(final LabelViewModel value) {
    updateField(LodgingDetailsViewModelMeta.reservationNumberLabel, value);
  }

  public void setLodgingDetailsItems(final List<LodgingDetailsItemViewModel> value) {
    updateField(LodgingDetailsViewModelMeta.lodgingDetailsItems, value);
  }

  public void setIsHidden(@Nonnull final Boolean value) {
    updateField(LodgingDetailsViewModelMeta.isHidden, value);
  }

  /**
   * Data-binding callbacks register on the adapter, which was built from observeAll() and so
   * receives changes to any field.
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
   * Fills isHidden only when the given transaction holds null for it, so a value already put into
   * the same transaction is kept. The default comes from SCRATCHDefaultProviderBoolean with the
   * argument "value" set to false.
   */
  public void applyDefaults(final FieldsTransaction transaction) {
    if (transaction.get(LodgingDetailsViewModelMeta.isHidden) ==  null) {
      final Map<String, Object> defaultArguments = SCRATCHMapBuilder.<String, Object>builder()
              .and("value", false)
              .build();

      transaction.put(LodgingDetailsViewModelMeta.isHidden, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, defaultArguments));
    }

  }

  /**
   * Opens its own transaction, adds the defaults, applies it, and returns this for chaining.
   */
  public LodgingDetailsViewModelBase applyDefaults() {
    FieldsTransaction transaction = updateFields();
    applyDefaults(transaction);
    transaction.apply();
    return this;
  }

  /**
   * Each call wraps a new transaction from updateFields(); the values put through the builder are
   * applied together when the builder's apply() is called.
   */
  public TransactionBuilder startTransaction() {
    return new TransactionBuilder(updateFields());
  }
}
