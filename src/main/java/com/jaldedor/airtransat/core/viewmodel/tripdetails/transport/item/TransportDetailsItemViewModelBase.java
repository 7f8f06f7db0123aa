/*
 * Stores every transport item field in a SimpleViewModel delegate keyed by
 * TransportDetailsItemViewModelMeta entries, so getters and setters use that shared field store
 * rather than Java fields. Observation, attach and detach, cancellation, equality and hashing are
 * all forwarded to the same delegate. An adapter over observeAll bridges its change stream to
 * Android data-binding callbacks. Fields are written one at a time through the setters, or batched
 * in a FieldsTransaction that updateFields opens and TransactionBuilder wraps, which writes them
 * when apply runs. applyDefaults is the hook subclasses use to seed fields through such a
 * transaction.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item;

import androidx.databinding.Observable;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.dralanor.scratch.viewmodel.FieldInterface;
import com.dralanor.scratch.viewmodel.Fields;
import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.SimpleViewModel;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item.layover.TransportLayoverViewModel;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.summary.TransportDetailsSummaryViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public abstract class TransportDetailsItemViewModelBase extends TransportDetailsItemViewModel {
  /**
   * Owns every field value and subscription; it is final so equality and hashing stay tied to one
   * delegate for the object's life.
   */
  private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

  /**
   * Built once in the constructor; both data-binding callback methods go through it.
   */
  private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

  @Nonnull
  public TransportDetailsItemViewModel validateNonnull() {
    final List<String> nilFields = new ArrayList<String>();
    if (!nilFields.isEmpty()) {
      throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nilFields, ", "));
    }
    return this;
  }

  public TransportDetailsItemViewModelBase() {
    // The adapter receives the observeAll stream, so a change to any field drives the callbacks
    // registered through addOnPropertyChangedCallback; the delegate already exists here because
    // field initializers run before the constructor body.
    this.androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
  }

  @Override
  public int hashCode() {
    return simpleViewModelDelegate.hashCode();
  }

  /**
   * Emits values for one field; observe narrows to a chosen list of fields and observeAll covers
   * every field, and all three are served by the delegate.
   */
  public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
    return simpleViewModelDelegate.observeOne(field);
  }

  public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields) {
    return simpleViewModelDelegate.observe(fields);
  }

  public SCRATCHObservable<Fields> observeAll() {
    return simpleViewModelDelegate.observeAll();
  }

  /**
   * Synchronized on this instance, as cancel is, so opening a transaction and cancelling never run
   * at the same time on one view model.
   */
  public synchronized FieldsTransaction updateFields() {
    return simpleViewModelDelegate.updateFields();
  }

  public <T> void cancelAndReplaceField(FieldInterface<T> field, T value) {
    simpleViewModelDelegate.cancelAndReplaceField(field,value);
  }

  public <T> void updateField(FieldInterface<T> field, T value) {
    simpleViewModelDelegate.updateField(field,value);
  }

  public <T> T getField(FieldInterface<T> field) {
    return simpleViewModelDelegate.getField(field);
  }

  public synchronized void cancel() {
    simpleViewModelDelegate.cancel();
  }

  /**
   * Final, so a subclass can react to attach and detach only through the runnables given to
   * setAttachRunnable and setDetachRunnable.
   */
  public final void attach() {
    simpleViewModelDelegate.attach();
  }

  public final void detach() {
    simpleViewModelDelegate.detach();
  }

  public void setAttachRunnable(Runnable runnable) {
    simpleViewModelDelegate.setAttachRunnable(runnable);
  }

  public void setDetachRunnable(Runnable runnable) {
    simpleViewModelDelegate.setDetachRunnable(runnable);
  }

  /**
   * Returns the delegate's subscription manager rather than a separate one.
   */
  public SCRATCHSubscriptionManager subscriptionManager() {
    return simpleViewModelDelegate.subscriptionManager();
  }

  @Override
  @SuppressWarnings({"unchecked","UnnecessaryParentheses"})
  public boolean equals(Object obj) {
    if (this == obj)  {
      return true;
    }
    if (!(obj instanceof TransportDetailsItemViewModelBase)) {
      return false;
    }
    final TransportDetailsItemViewModelBase other = (TransportDetailsItemViewModelBase)obj;
    return this.simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
  }

  /**
   * Each getter returns what was last stored under its Meta key, either through a setter or
   * through an applied transaction.
   */
  public LabelViewModel getDirectionTitleLabel() {
    return getField(TransportDetailsItemViewModelMeta.directionTitleLabel);
  }

  public LabelViewModel getDateSubtitleLabel() {
    return getField(TransportDetailsItemViewModelMeta.dateSubtitleLabel);
  }

  public TransportDetailsSummaryViewModel getTransportDetailsSummary() {
    return getField(TransportDetailsItemViewModelMeta.transportDetailsSummary);
  }

  public LabelViewModel getOperatedByLabel() {
    return getField(TransportDetailsItemViewModelMeta.operatedByLabel);
  }

  public LabelViewModel getAirlineLabel() {
    return getField(TransportDetailsItemViewModelMeta.airlineLabel);
  }

  public LabelViewModel getTransportModelLabel() {
    return getField(TransportDetailsItemViewModelMeta.transportModelLabel);
  }

  public LabelViewModel getEntertainmentLabel() {
    return getField(TransportDetailsItemViewModelMeta.entertainmentLabel);
  }

  public ImageViewModel getEntertainmentImage() {
    return getField(TransportDetailsItemViewModelMeta.entertainmentImage);
  }

  public LabelViewModel getEntertainmentNoneLabel() {
    return getField(TransportDetailsItemViewModelMeta.entertainmentNoneLabel);
  }

  public String getEntertainmentAccessibilityDescription() {
    return getField(TransportDetailsItemViewModelMeta.entertainmentAccessibilityDescription);
  }

  public LabelViewModel getPassengersAndOptionsLabel() {
    return getField(TransportDetailsItemViewModelMeta.passengersAndOptionsLabel);
  }

  public List<ButtonViewModel> getPassengersAndOptionsButtons() {
    return getField(TransportDetailsItemViewModelMeta.passengersAndOptionsButtons);
  }

  public TransportLayoverViewModel getTransportLayover() {
    return getField(TransportDetailsItemViewModelMeta.transportLayover);
  }

  /**
   * Each setter stores one value at once through updateField; to change several fields together,
   * use startTransaction instead.
   */
  public void setDirectionTitleLabel(LabelViewModel value) {
    updateField(TransportDetailsItemViewModelMeta.directionTitleLabel, value);
  }

  public void setDateSubtitleLabel(LabelViewModel value) {
    updateField(TransportDetailsItemViewModelMeta.dateSubtitleLabel, value);
  }

  public void setTransportDetailsSummary(TransportDetailsSummaryViewModel value) {
    updateField(TransportDetailsItemViewModelMeta.transportDetailsSummary, value);
  }

  public void setOperatedByLabel(LabelViewModel value) {
    updateField(TransportDetailsItemViewModelMeta.operatedByLabel, value);
  }

  public void setAirlineLabel(LabelViewModel value) {
    updateField(TransportDetailsItemViewModelMeta.airlineLabel, value);
  }

  public void setTransportModelLabel(LabelViewModel value) {
    updateField(TransportDetailsItemViewModelMeta.transportModelLabel, value);
  }

  public void setEntertainmentLabel(LabelViewModel value) {
    updateField(TransportDetailsItemViewModelMeta.entertainmentLabel, value);
  }

  public void setEntertainmentImage(ImageViewModel value) {
    updateField(TransportDetailsItemViewModelMeta.entertainmentImage, value);
  }

  public void setEntertainmentNoneLabel(LabelViewModel value) {
    updateField(TransportDetailsItemViewModelMeta.entertainmentNoneLabel, value);
  }

  public void setEntertainmentAccessibilityDescription(String value) {
    updateField(TransportDetailsItemViewModelMeta.entertainmentAccessibilityDescription, value);
  }

  public void setPassengersAndOptionsLabel(LabelViewModel value) {
    updateField(TransportDetailsItemViewModelMeta.passengersAndOptionsLabel, value);
  }

  public void setPassengersAndOptionsButtons(List<ButtonViewModel> value) {
    updateField(TransportDetailsItemViewModelMeta.passengersAndOptionsButtons, value);
  }

  public void setTransportLayover(TransportLayoverViewModel value) {
    updateField(TransportDetailsItemViewModelMeta.transportLayover, value);
  }

  @Override
  public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
    // Data binding registers its callbacks here, and the adapter relays changes from observeAll to
    // them.
    androidObservableAdapter.addOnPropertyChangedCallback(callback);
  }

  @Override
  public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
    androidObservableAdapter.removeOnPropertyChangedCallback(callback);
  }

  /**
   * Opens a transaction, lets the overridable hook fill it, then applies it once, so all defaults
   * arrive in a single apply; returns this for chaining.
   */
  public TransportDetailsItemViewModelBase applyDefaults() {
    final FieldsTransaction transaction = updateFields();
    applyDefaults(transaction);
    transaction.apply();
    return this;
  }

  public TransactionBuilder startTransaction() {
    // Each call opens a fresh transaction through updateFields, and values put on the builder are
    // written only when its apply runs.
    return new TransactionBuilder(updateFields());
  }

  /**
   * Empty here, so applyDefaults() on this class applies an empty transaction; a subclass
   * overrides it to put default values into the given transaction before that transaction is
   * applied.
   */
  public void applyDefaults(FieldsTransaction transaction) {
  }

  /**
   * Fluent wrapper over one FieldsTransaction: each method puts a value under its Meta key and
   * returns the same builder. The constructor is package-private, so code outside this package
   * obtains a builder only through startTransaction.
   */
  public static class TransactionBuilder {
    private final FieldsTransaction _transaction;

    TransactionBuilder(FieldsTransaction transaction) {
      _transaction = transaction;
    }

    public TransactionBuilder directionTitleLabel(LabelViewModel value) {
      _transaction.put(TransportDetailsItemViewModelMeta.directionTitleLabel, value);
      return this;
    }

    public TransactionBuilder dateSubtitleLabel(LabelViewModel value) {
      _transaction.put(TransportDetailsItemViewModelMeta.dateSubtitleLabel, value);
      return this;
    }

    public TransactionBuilder transportDetailsSummary(TransportDetailsSummaryViewModel value) {
      _transaction.put(TransportDetailsItemViewModelMeta.transportDetailsSummary, value);
      return this;
    }

    public TransactionBuilder operatedByLabel(LabelViewModel value) {
      _transaction.put(TransportDetailsItemViewModelMeta.operatedByLabel, value);
      return this;
    }

    public TransactionBuilder airlineLabel(LabelViewModel value) {
      _transaction.put(TransportDetailsItemViewModelMeta.airlineLabel, value);
      return this;
    }

    public TransactionBuilder transportModelLabel(LabelViewModel value) {
      _transaction.put(TransportDetailsItemViewModelMeta.transportModelLabel, value);
      return this;
    }

    public TransactionBuilder entertainmentLabel(LabelViewModel value) {
      _transaction.put(TransportDetailsItemViewModelMeta.entertainmentLabel, value);
      return this;
    }

    public TransactionBuilder entertainmentImage(ImageViewModel value) {
      _transaction.put(TransportDetailsItemViewModelMeta.entertainmentImage, value);
      return this;
    }

    public TransactionBuilder entertainmentNoneLabel(LabelViewModel value) {
      _transaction.put(TransportDetailsItemViewModelMeta.entertainmentNoneLabel, value);
      return this;
    }

    public TransactionBuilder entertainmentAccessibilityDescription(String value) {
      _transaction.put(TransportDetailsItemViewModelMeta.entertainmentAccessibilityDescription, value);
      return this;
    }

    public TransactionBuilder passengersAndOptionsLabel(LabelViewModel value) {
      _transaction.put(TransportDetailsItemViewModelMeta.passengersAndOptionsLabel, value);
      return this;
    }

    public TransactionBuilder passengersAndOptionsButtons(List<ButtonViewModel> value) {
      _transaction.put(TransportDetailsItemViewModelMeta.passengersAndOptionsButtons, value);
      return this;
    }

    public TransactionBuilder transportLayover(TransportLayoverViewModel value) {
      _transaction.put(TransportDetailsItemViewModelMeta.transportLayover, value);
      return this;
    }

    /**
     * The puts above only stage values on the transaction; this call applies them.
     */
    public void apply() {
      _transaction.apply();
    }
  }
}
