/*
 * Implements the traveler item view model by keeping every value as a field in a SimpleViewModel
 * held by composition, and forwards observation, field access, transactions, lifecycle and
 * subscriptions to it. Values are written either one at a time through the setters, which call
 * updateField, or batched through startTransaction, whose builder puts several values into one
 * FieldsTransaction applied by a single apply call. An adapter built from observeAll bridges the
 * model to Android data binding callbacks. Subclasses supply starting values by overriding
 * applyDefaults(FieldsTransaction), which applyDefaults() runs inside its own transaction.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.travelers.item;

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
import com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public abstract class TripTravelerItemViewModelBase extends TripTravelerItemViewModel {
    /**
     * Single store for all field values and subscriptions of this model; equals and hashCode also
     * come from it, so two bases compare by their delegates.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Must stay declared after simpleViewModelDelegate: field initializers run in source order,
     * and observeAll() reads the delegate here, so moving this line above it would hit a null
     * delegate and throw NullPointerException during construction.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());


    /**
     * Puts the default values of this model into the given transaction.
     */
    public void applyDefaults(FieldsTransaction transaction) {
        // Leave empty if there are no defaults
    }

    @Nonnull
    public TripTravelerItemViewModel validateNonnull() {
        List<String> nullFields = new ArrayList<>();
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    /**
     * Uses the same delegate as equals, so objects that are equal under equals also return the
     * same hash.
     */
    @Override
    public int hashCode() {
        return simpleViewModelDelegate.hashCode();
    }

    /**
     * The three observe methods return the delegate's observables for one field, a chosen list of
     * fields, or every field; none of them keeps extra state here.
     */
    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
        return simpleViewModelDelegate.observeOne(field);
    }

    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields) {
        return simpleViewModelDelegate.observe(fields);
    }

    /**
     * Besides callers, the Android adapter field receives this observable once, at construction.
     */
    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Synchronized on this instance, like cancel; the other forwarding methods are not. Every
     * transaction in this class, from applyDefaults() and startTransaction(), is opened through
     * here.
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> field, T value) {
        simpleViewModelDelegate.cancelAndReplaceField(field, value);
    }

    /**
     * Each setter below routes through this, one field per call; to set several fields in one
     * transaction use startTransaction instead.
     */
    public <T> void updateField(FieldInterface<T> field, T value) {
        simpleViewModelDelegate.updateField(field, value);
    }

    /**
     * Every typed getter below reads through this, so the value returned is whatever the delegate
     * currently holds for that key.
     */
    public <T> T getField(FieldInterface<T> field) {
        return simpleViewModelDelegate.getField(field);
    }

    @Override
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    /**
     * attach and detach are final so subclasses cannot change this forwarding; extra work is
     * handed to the delegate through setAttachRunnable and setDetachRunnable instead.
     */
    @Override
    public final void attach() {
        simpleViewModelDelegate.attach();
    }

    @Override
    public final void detach() {
        simpleViewModelDelegate.detach();
    }

    @Override
    public void setAttachRunnable(Runnable runnable) {
        simpleViewModelDelegate.setAttachRunnable(runnable);
    }

    @Override
    public void setDetachRunnable(Runnable runnable) {
        simpleViewModelDelegate.setDetachRunnable(runnable);
    }

    /**
     * Returns the delegate's own subscription manager rather than one owned by this class.
     */
    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    @SuppressWarnings("CQOverrideWithoutSuperCheck")
    @Override
    public boolean equals(Object o) {
        // Identity short-cut first; the instanceof test then rejects null and any object that is
        // not a TripTravelerItemViewModelBase, but accepts any subclass, so two different
        // subclasses with equal delegates compare equal.
        if (this == o) return true;
        if (!(o instanceof TripTravelerItemViewModelBase)) return false;

        TripTravelerItemViewModelBase that = (TripTravelerItemViewModelBase) o;
        // The private delegate of the other object is readable here because access is checked per
        // class, not per instance.
        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }

    /**
     * Each getter reads one key from TripTravelerItemViewModelMeta, and the key's type parameter
     * fixes the return type, for example ButtonViewModel for closeButton.
     */
    @Override
    public ButtonViewModel getCloseButton() {
        return getField(TripTravelerItemViewModelMeta.closeButton);
    }

    @Override
    public LabelViewModel getTitleLabel() {
        return getField(TripTravelerItemViewModelMeta.titleLabel);
    }

    @Override
    public LabelViewModel getTravelerFullNameLabel() {
        return getField(TripTravelerItemViewModelMeta.travelerFullNameLabel);
    }

    @Override
    public PropertyViewModel getClassProperty() {
        return getField(TripTravelerItemViewModelMeta.classProperty);
    }

    @Override
    public PropertyViewModel getSeatProperty() {
        return getField(TripTravelerItemViewModelMeta.seatProperty);
    }

    @Override
    public PropertyViewModel getOptionPlusProperty() {
        return getField(TripTravelerItemViewModelMeta.optionPlusProperty);
    }

    @Override
    public PropertyViewModel getRegisteredBaggageProperty() {
        return getField(TripTravelerItemViewModelMeta.registeredBaggageProperty);
    }

    @Override
    public PropertyViewModel getCarryOnBaggageProperty() {
        return getField(TripTravelerItemViewModelMeta.carryOnBaggageProperty);
    }

    @Override
    public PropertyViewModel getRegisteredBaggageDimensionProperty() {
        return getField(TripTravelerItemViewModelMeta.registeredBaggageDimensionProperty);
    }

    @Override
    public PropertyViewModel getCarryOnBaggageDimensionProperty() {
        return getField(TripTravelerItemViewModelMeta.carryOnBaggageDimensionProperty);
    }

    @Override
    public PropertyViewModel getMealProperty() {
        return getField(TripTravelerItemViewModelMeta.mealProperty);
    }

    @Override
    public ButtonViewModel getManageOptionsButton() {
        return getField(TripTravelerItemViewModelMeta.manageOptionsButton);
    }

    @Override
    public LabelViewModel getMessageLabel() {
        return getField(TripTravelerItemViewModelMeta.messageLabel);
    }

    /**
     * Each setter writes its field with its own updateField call, so setting several fields in a
     * row makes several separate updates rather than one grouped change.
     */
    public void setCloseButton(ButtonViewModel closeButton) {
        updateField(TripTravelerItemViewModelMeta.closeButton, closeButton);
    }

    public void setTitleLabel(LabelViewModel titleLabel) {
        updateField(TripTravelerItemViewModelMeta.titleLabel, titleLabel);
    }

    public void setTravelerFullNameLabel(LabelViewModel travelerFullNameLabel) {
        updateField(TripTravelerItemViewModelMeta.travelerFullNameLabel, travelerFullNameLabel);
    }

    public void setClassProperty(PropertyViewModel classProperty) {
        updateField(TripTravelerItemViewModelMeta.classProperty, classProperty);
    }

    public void setSeatProperty(PropertyViewModel seatProperty) {
        updateField(TripTravelerItemViewModelMeta.seatProperty, seatProperty);
    }

    public void setOptionPlusProperty(PropertyViewModel optionPlusProperty) {
        updateField(TripTravelerItemViewModelMeta.optionPlusProperty, optionPlusProperty);
    }

    public void setRegisteredBaggageProperty(PropertyViewModel registeredBaggageProperty) {
        updateField(TripTravelerItemViewModelMeta.registeredBaggageProperty, registeredBaggageProperty);
    }

    public void setCarryOnBaggageProperty(PropertyViewModel carryOnBaggageProperty) {
        updateField(TripTravelerItemViewModelMeta.carryOnBaggageProperty, carryOnBaggageProperty);
    }

    public void setRegisteredBaggageDimensionProperty(PropertyViewModel registeredBaggageDimensionProperty) {
        updateField(TripTravelerItemViewModelMeta.registeredBaggageDimensionProperty, registeredBaggageDimensionProperty);
    }

    public void setCarryOnBaggageDimensionProperty(PropertyViewModel carryOnBaggageDimensionProperty) {
        updateField(TripTravelerItemViewModelMeta.carryOnBaggageDimensionProperty, carryOnBaggageDimensionProperty);
    }

    public void setMealProperty(PropertyViewModel mealProperty) {
        updateField(TripTravelerItemViewModelMeta.mealProperty, mealProperty);
    }

    public void setManageOptionsButton(ButtonViewModel manageOptionsButton) {
        updateField(TripTravelerItemViewModelMeta.manageOptionsButton, manageOptionsButton);
    }

    public void setMessageLabel(LabelViewModel messageLabel) {
        updateField(TripTravelerItemViewModelMeta.messageLabel, messageLabel);
    }

    /**
     * Android data binding callbacks are registered on the adapter, which was constructed with
     * this model and the observeAll() observable, not on the delegate directly.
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
     * Chains writes into one FieldsTransaction obtained from updateFields: each method puts one
     * value under its key and returns this, and apply() applies them in one call. The constructor
     * is package-private, so code outside this package gets a builder from startTransaction(). For
     * example, startTransaction().titleLabel(t).seatProperty(s).apply() makes two put calls and
     * then one apply on the same transaction.
     */
    public static class TransactionBuilder {

        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder closeButton(ButtonViewModel closeButton) {
            _transaction.put(TripTravelerItemViewModelMeta.closeButton, closeButton);
            return this;
        }

        public TransactionBuilder titleLabel(LabelViewModel titleLabel) {
            _transaction.put(TripTravelerItemViewModelMeta.titleLabel, titleLabel);
            return this;
        }

        public TransactionBuilder travelerFullNameLabel(LabelViewModel travelerFullNameLabel) {
            _transaction.put(TripTravelerItemViewModelMeta.travelerFullNameLabel, travelerFullNameLabel);
            return this;
        }

        public TransactionBuilder classProperty(PropertyViewModel classProperty) {
            _transaction.put(TripTravelerItemViewModelMeta.classProperty, classProperty);
            return this;
        }

        public TransactionBuilder seatProperty(PropertyViewModel seatProperty) {
            _transaction.put(TripTravelerItemViewModelMeta.seatProperty, seatProperty);
            return this;
        }

        public TransactionBuilder optionPlusProperty(PropertyViewModel optionPlusProperty) {
            _transaction.put(TripTravelerItemViewModelMeta.optionPlusProperty, optionPlusProperty);
            return this;
        }

        public TransactionBuilder registeredBaggageProperty(PropertyViewModel registeredBaggageProperty) {
            _transaction.put(TripTravelerItemViewModelMeta.registeredBaggageProperty, registeredBaggageProperty);
            return this;
        }

        public TransactionBuilder carryOnBaggageProperty(PropertyViewModel carryOnBaggageProperty) {
            _transaction.put(TripTravelerItemViewModelMeta.carryOnBaggageProperty, carryOnBaggageProperty);
            return this;
        }

        public TransactionBuilder registeredBaggageDimensionProperty(PropertyViewModel registeredBaggageDimensionProperty) {
            _transaction.put(TripTravelerItemViewModelMeta.registeredBaggageDimensionProperty, registeredBaggageDimensionProperty);
            return this;
        }

        public TransactionBuilder carryOnBaggageDimensionProperty(PropertyViewModel carryOnBaggageDimensionProperty) {
            _transaction.put(TripTravelerItemViewModelMeta.carryOnBaggageDimensionProperty, carryOnBaggageDimensionProperty);
            return this;
        }

        public TransactionBuilder mealProperty(PropertyViewModel mealProperty) {
            _transaction.put(TripTravelerItemViewModelMeta.mealProperty, mealProperty);
            return this;
        }

        public TransactionBuilder manageOptionsButton(ButtonViewModel manageOptionsButton) {
            _transaction.put(TripTravelerItemViewModelMeta.manageOptionsButton, manageOptionsButton);
            return this;
        }

        public TransactionBuilder messageLabel(LabelViewModel messageLabel) {
            _transaction.put(TripTravelerItemViewModelMeta.messageLabel, messageLabel);
            return this;
        }

        /**
         * The only place the builder applies its transaction; a builder dropped without calling
         * this never has its put values applied.
         */
        public void apply() {
            _transaction.apply();
        }
    }


    /**
     * Applies all defaults for this model and returns itself for chaining.
     */
    public TripTravelerItemViewModelBase applyDefaults()
    {
        // Opens a transaction, lets the overridable applyDefaults(FieldsTransaction) put values
        // into it, then applies it; with the empty base overload this applies an empty
        // transaction.
        FieldsTransaction localTransaction = updateFields();
        applyDefaults(localTransaction);
        localTransaction.apply();

        // Returning this lets construction chain, for example a new subclass instance followed by
        // applyDefaults() in one expression.
        return this;
    }

    public TripTravelerItemViewModelBase.TransactionBuilder startTransaction() {
        // Each call opens a fresh transaction through the synchronized updateFields, so separate
        // builders never share a transaction.
        return new TripTravelerItemViewModelBase.TransactionBuilder(updateFields());
    }
}
