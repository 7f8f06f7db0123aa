/*
 * Holds the travelers screen's state in four named fields (accessible title, page container,
 * title, loading) inside a SimpleViewModel delegate, and forwards every getter, setter, observer,
 * lifecycle and equality call to it. The fields are keyed by the static PropertyField constants of
 * the meta class. Changes go either one at a time through the setters or in a batch through
 * startTransaction's builder, which publishes them on apply. Android data-binding callbacks are
 * bridged through an adapter fed by the observe-all stream, so any field change reaches bound
 * views.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.travelers;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.dralanor.scratch.viewmodel.FieldInterface;
import com.dralanor.scratch.viewmodel.Fields;
import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.SimpleViewModel;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class TripTravelersViewModelBase extends com.jaldedor.airtransat.core.viewmodel.tripdetails.travelers.TripTravelersViewModel {

    /**
     * Fluent wrapper over an open FieldsTransaction: each call stages one field and returns the
     * same builder. Only startTransaction creates it, because the constructor is package-private.
     */
    public static class TransactionBuilder {

        private final com.dralanor.scratch.viewmodel.FieldsTransaction _transaction;

        TransactionBuilder(com.dralanor.scratch.viewmodel.FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TripTravelersViewModelBase.TransactionBuilder accessibleTitle(@Nullable java.lang.String value) {
            _transaction.put(TripTravelersViewModelMeta.accessibleTitle, value);
            return this;
        }

        public TripTravelersViewModelBase.TransactionBuilder travelerPageContainer(com.jaldedor.airtransat.core.viewmodel.components.pager.PageContainerViewModel value) {
            _transaction.put(TripTravelersViewModelMeta.travelerPageContainer, value);
            return this;
        }

        public TripTravelersViewModelBase.TransactionBuilder title(@Nullable java.lang.String value) {
            _transaction.put(TripTravelersViewModelMeta.title, value);
            return this;
        }

        public TripTravelersViewModelBase.TransactionBuilder loading(boolean value) {
            _transaction.put(TripTravelersViewModelMeta.loading, value);
            return this;
        }

        /**
         * Specifies that the fields transactions is complete.
         */
        public void apply() {
            _transaction.apply();
        }
    }
    /**
     * Sole store of field values and subscriptions. It is declared before the adapter because the
     * adapter's initializer calls observeAll, which reads this field.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    /**
     * Built per instance before the constructor body runs, from this object and the observe-all
     * stream. Moving it above the delegate field would make observeAll read a null delegate.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    public TripTravelersViewModelBase() {
        // Left empty
    }

    @Nonnull
    public TripTravelersViewModel validateNonnull() {
        // The list of required fields to check is empty here, so the exception branch is not
        // reached and the method returns this as the narrower type.
        List<FieldInterface> nullNonnullFields = new java.util.ArrayList<>();
        if (!nullNonnullFields.isEmpty()) {
            throw new com.dralanor.scratch.model.SCRATCHModelNullFieldException("Null nonnull fields: " + com.dralanor.scratch.core.SCRATCHStringUtils.join(nullNonnullFields, ", "));
        }
        return this;
    }

    /**
     * Equality and hashing both come from the delegate, so two view models match when their
     * delegates match, and equals stays consistent with hashCode.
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
     * Synchronized on this view model, as is cancel, so opening a transaction and cancelling
     * cannot interleave on the same instance.
     */
    public synchronized FieldsTransaction updateFields() {
        return this.simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> field, T value) {
        this.simpleViewModelDelegate.cancelAndReplaceField(field, value);
    }

    public <T> void updateField(FieldInterface<T> field, T value) {
        this.simpleViewModelDelegate.updateField(field, value);
    }

    public <T> T getField(FieldInterface<T> field) {
        return this.simpleViewModelDelegate.getField(field);
    }

    @Override
    public synchronized void cancel() {
        this.simpleViewModelDelegate.cancel();
    }

    /**
     * Final, so subclasses cannot override attach or detach and must react through other hooks
     * such as the attach runnable.
     */
    @Override
    final public void attach() {
        simpleViewModelDelegate.attach();
    }

    @Override
    final public void detach() {
        simpleViewModelDelegate.detach();
    }

    @Override
    public void setAttachRunnable(Runnable attachRunnable) {
        simpleViewModelDelegate.setAttachRunnable(attachRunnable);
    }

    @Override
    public void setDetachRunnable(Runnable detachRunnable) {
        simpleViewModelDelegate.setDetachRunnable(detachRunnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return this.simpleViewModelDelegate.subscriptionManager();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TripTravelersViewModelBase)) return false;
        TripTravelersViewModelBase other = (TripTravelersViewModelBase) o;

        return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }

    @Nullable
    @Override
    public java.lang.String getAccessibleTitle() {
        return getField(TripTravelersViewModelMeta.accessibleTitle);
    }

    @Override
    public com.jaldedor.airtransat.core.viewmodel.components.pager.PageContainerViewModel getTravelerPageContainer() {
        return getField(TripTravelersViewModelMeta.travelerPageContainer);
    }

    @Nullable
    @Override
    public java.lang.String getTitle() {
        return getField(TripTravelersViewModelMeta.title);
    }

    /**
     * The stored Boolean is unboxed here, so reading it while the field holds null throws
     * NullPointerException.
     */
    @Override
    public boolean getLoading() {
        return getField(TripTravelersViewModelMeta.loading);
    }

    /**
     * Each setter updates one field on its own; use startTransaction to change several fields in
     * one batch.
     */
    public void setAccessibleTitle(@Nullable java.lang.String value) {
        updateField(TripTravelersViewModelMeta.accessibleTitle, value);
    }

    public void setTravelerPageContainer(com.jaldedor.airtransat.core.viewmodel.components.pager.PageContainerViewModel value) {
        updateField(TripTravelersViewModelMeta.travelerPageContainer, value);
    }

    public void setTitle(@Nullable java.lang.String value) {
        updateField(TripTravelersViewModelMeta.title, value);
    }

    public void setLoading(boolean value) {
        updateField(TripTravelersViewModelMeta.loading, value);
    }

    /**
     * Data-binding listeners are registered on the adapter, which forwards changes from the
     * observe-all stream.
     */
    @Override
    public void addOnPropertyChangedCallback(androidx.databinding.Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(androidx.databinding.Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    /**
     * Runs the applyDefaults hook inside one transaction and applies it, so subclass defaults land
     * together. Returns this for chaining.
     */
    public com.jaldedor.airtransat.core.viewmodel.tripdetails.travelers.TripTravelersViewModelBase applyDefaults() {
        com.dralanor.scratch.viewmodel.FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Each call wraps a freshly opened transaction from updateFields.
     */
    public TripTravelersViewModelBase.TransactionBuilder startTransaction() {
        return new TripTravelersViewModelBase.TransactionBuilder(updateFields());
    }

    /**
     * Hook for subclasses to put default field values in the transaction.
     */
    public void applyDefaults(FieldsTransaction transaction) {

    }
}
