/*
 * Backs the pop-in's observable state with a single SimpleViewModel, to which observation, field
 * reads and writes, transactions, cancellation and attach/detach calls are forwarded. Typed
 * getters and setters key each property by its PropertyField in CampaignNotificationViewModelMeta,
 * so reads and writes go through the delegate's field store and reach its observers. An adapter
 * subscribed to observeAll relays those changes to Android data-binding callbacks.
 * TransactionBuilder gathers several field puts into one FieldsTransaction that is committed by
 * apply.
 */
package com.jaldedor.airtransat.core.viewmodel.campaign_notification;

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
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.jaldedor.airtransat.core.viewmodel.components.imageURL.ImageURLViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class CampaignNotificationViewModelBase extends CampaignNotificationViewModel {
  /**
   * Holds all field values, subscriptions and lifecycle state; equals and hashCode both defer to
   * it, so two instances compare equal exactly when their delegates do.
   */
  private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

  /**
   * Declared after simpleViewModelDelegate because Java runs field initialisers in declaration
   * order and observeAll() reads that delegate; swapping the two declarations would make
   * observeAll() dereference a null delegate during construction.
   */
  private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

  /**
   * Returns this for chaining when the list of null required fields is empty; a non-empty list
   * would be joined with ", " into the exception message.
   */
  @Nonnull
  public CampaignNotificationViewModel validateNonnull() {
    List<String> nullFields = new ArrayList<>();
    if (!nullFields.isEmpty()) {
      throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
    }
    return this;
  }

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
   * Opens a FieldsTransaction on the delegate, whose puts are committed by calling apply() on it,
   * as applyDefaults and TransactionBuilder do. Synchronized on this view model, as is cancel(),
   * so the two cannot run at the same time.
   */
  public synchronized FieldsTransaction updateFields() {
    return simpleViewModelDelegate.updateFields();
  }

  @SuppressWarnings("rawtypes")
  public <T> void cancelAndReplaceField(FieldInterface<T> field, T value) {
    simpleViewModelDelegate.cancelAndReplaceField(field, value);
  }

  @SuppressWarnings("rawtypes")
  public <T> void updateField(FieldInterface<T> field, T value) {
    simpleViewModelDelegate.updateField(field, value);
  }

  @SuppressWarnings("rawtypes")
  public <T> T getField(FieldInterface<T> field) {
    return simpleViewModelDelegate.getField(field);
  }

  @Override
  public synchronized void cancel() {
    simpleViewModelDelegate.cancel();
  }

  /**
   * Declared final, so subclasses cannot override how attach and detach reach the delegate; the
   * runnables given to setAttachRunnable and setDetachRunnable are stored on that delegate.
   */
  public final void attach() {
    simpleViewModelDelegate.attach();
  }

  public final void detach() {
    simpleViewModelDelegate.detach();
  }

  public void setAttachRunnable(Runnable attachRunnable) {
    simpleViewModelDelegate.setAttachRunnable(attachRunnable);
  }

  public void setDetachRunnable(Runnable detachRunnable) {
    simpleViewModelDelegate.setDetachRunnable(detachRunnable);
  }

  public SCRATCHSubscriptionManager subscriptionManager() {
    return simpleViewModelDelegate.subscriptionManager();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // instanceof accepts any subclass, so an Impl can equal another Base subclass whose delegate
    // is equal; a null obj fails this test and yields false.
    if (!(obj instanceof CampaignNotificationViewModelBase)) {
      return false;
    }
    CampaignNotificationViewModelBase o = (CampaignNotificationViewModelBase) obj;
    return simpleViewModelDelegate.equals(o.simpleViewModelDelegate);
  }

  /**
   * Each getter reads from the delegate's store keyed by the matching Meta field, so it returns
   * whatever the last setter, updateField call or applied transaction stored there.
   */
  public LabelViewModel getPopInTitle() {
    return getField(CampaignNotificationViewModelMeta.popInTitle);
  }

  public LabelViewModel getBody() {
    return getField(CampaignNotificationViewModelMeta.body);
  }

  public ButtonViewModel getFirstCTA() {
    return getField(CampaignNotificationViewModelMeta.firstCTA);
  }

  public ButtonViewModel getSecondCTA() {
    return getField(CampaignNotificationViewModelMeta.secondCTA);
  }

  public ImageURLViewModel getImage() {
    return getField(CampaignNotificationViewModelMeta.image);
  }

  public ButtonViewModel getCloseButton() {
    return getField(CampaignNotificationViewModelMeta.closeButton);
  }

  @Nullable
  public String getTitle() {
    return getField(CampaignNotificationViewModelMeta.title);
  }

  /**
   * The stored Boolean is auto-unboxed here, so loading has to be set before this is read.
   */
  public boolean getLoading() {
    return getField(CampaignNotificationViewModelMeta.loading);
  }

  /**
   * Each setter writes one field through updateField on its own; use startTransaction to change
   * several fields in one apply.
   */
  public void setPopInTitle(LabelViewModel popInTitle) {
    updateField(CampaignNotificationViewModelMeta.popInTitle, popInTitle);
  }

  public void setBody(LabelViewModel body) {
    updateField(CampaignNotificationViewModelMeta.body, body);
  }

  public void setFirstCTA(ButtonViewModel firstCTA) {
    updateField(CampaignNotificationViewModelMeta.firstCTA, firstCTA);
  }

  public void setSecondCTA(ButtonViewModel secondCTA) {
    updateField(CampaignNotificationViewModelMeta.secondCTA, secondCTA);
  }

  public void setImage(ImageURLViewModel image) {
    updateField(CampaignNotificationViewModelMeta.image, image);
  }

  public void setCloseButton(ButtonViewModel closeButton) {
    updateField(CampaignNotificationViewModelMeta.closeButton, closeButton);
  }

  public void setTitle(@Nullable String title) {
    updateField(CampaignNotificationViewModelMeta.title, title);
  }

  public void setLoading(boolean loading) {
    updateField(CampaignNotificationViewModelMeta.loading, loading);
  }

  /**
   * Android data-binding listeners are registered on the adapter, which is fed by this model's
   * observeAll stream.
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
   * Opens a transaction, lets applyDefaults(transaction) fill it, then applies it so all defaults
   * are committed together; returns this for chaining.
   */
  public CampaignNotificationViewModelBase applyDefaults() {
    FieldsTransaction transaction = updateFields();
    applyDefaults(transaction);
    transaction.apply();
    return this;
  }

  /**
   * Hook that puts nothing here; subclasses override it to put default values into the given
   * transaction without applying it, since the caller applies.
   */
  public void applyDefaults(FieldsTransaction transaction) {
  }

  /**
   * Each call opens a new FieldsTransaction, which the returned builder's apply() commits.
   */
  public TransactionBuilder startTransaction() {
    return new TransactionBuilder(updateFields());
  }

  /**
   * Fluent wrapper over one FieldsTransaction: each method puts one property and returns the same
   * builder, e.g. startTransaction().title("x").loading(true).apply() commits both values in one
   * transaction.
   */
  public static class TransactionBuilder {
    private final FieldsTransaction _transaction;

    TransactionBuilder(FieldsTransaction transaction) {
      _transaction = transaction;
    }

    public TransactionBuilder popInTitle(LabelViewModel popInTitle) {
      _transaction.put(CampaignNotificationViewModelMeta.popInTitle, popInTitle);
      return this;
    }

    public TransactionBuilder body(LabelViewModel body) {
      _transaction.put(CampaignNotificationViewModelMeta.body, body);
      return this;
    }

    public TransactionBuilder firstCTA(ButtonViewModel firstCTA) {
      _transaction.put(CampaignNotificationViewModelMeta.firstCTA, firstCTA);
      return this;
    }

    public TransactionBuilder secondCTA(ButtonViewModel secondCTA) {
      _transaction.put(CampaignNotificationViewModelMeta.secondCTA, secondCTA);
      return this;
    }

    public TransactionBuilder image(ImageURLViewModel image) {
      _transaction.put(CampaignNotificationViewModelMeta.image, image);
      return this;
    }

    public TransactionBuilder closeButton(ButtonViewModel closeButton) {
      _transaction.put(CampaignNotificationViewModelMeta.closeButton, closeButton);
      return this;
    }

    public TransactionBuilder title(@Nullable String title) {
      _transaction.put(CampaignNotificationViewModelMeta.title, title);
      return this;
    }

    public TransactionBuilder loading(boolean loading) {
      _transaction.put(CampaignNotificationViewModelMeta.loading, loading);
      return this;
    }

    /**
     * Commits the puts collected by this builder's methods.
     */
    public void apply() {
      _transaction.apply();
    }
  }
}
