/*
 * Supplies the storage, observation and lifecycle behind the lodging summary by passing every call
 * to one SimpleViewModel delegate, while the three properties live as fields keyed by the
 * descriptors in LodgingDetailsSummaryViewModelMeta. Getters read those fields, setters write them
 * one at a time, and TransactionBuilder collects several writes into one FieldsTransaction that
 * takes effect on apply. Android data binding listeners are served by an adapter fed from
 * observeAll, so any field change reaches bound views as well as SCRATCH subscribers.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.summary;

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
import com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public abstract class LodgingDetailsSummaryViewModelBase extends LodgingDetailsSummaryViewModel {
    /**
     * Sole holder of field values and subscriptions; equals and hashCode compare this object, so
     * two summaries are equal when their delegates are.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Must stay declared after simpleViewModelDelegate, because the initializer calls observeAll,
     * which reads the delegate; if the order were swapped the delegate would still be null here.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    @Nonnull
    public LodgingDetailsSummaryViewModel validateNonnull() {
        List<String> nullNonNullFields = new ArrayList<>();
        if (!nullNonNullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonNullFields, ", "));
        }
        return this;
    }
    @Override
    public int hashCode() {
        return simpleViewModelDelegate.hashCode();
    }

    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> fieldInterface) {
        return simpleViewModelDelegate.observeOne(fieldInterface);
    }

    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fieldInterfaceList) {
        return simpleViewModelDelegate.observe(fieldInterfaceList);
    }

    /**
     * The stream behind the Android adapter, so the data binding callbacks registered below follow
     * every field of this model.
     */
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Opens a batch of field writes that stays pending until its apply is called; applyDefaults
     * and startTransaction both go through here.
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> fieldInterface, T t) {
        simpleViewModelDelegate.cancelAndReplaceField(fieldInterface, t);
    }

    public <T> void updateField(FieldInterface<T> fieldInterface, T t) {
        simpleViewModelDelegate.updateField(fieldInterface, t);
    }

    public <T> T getField(FieldInterface<T> fieldInterface) {
        return simpleViewModelDelegate.getField(fieldInterface);
    }

    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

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

    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    /**
     * Checks type against this base class, so any two subclasses with equal delegates compare
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LodgingDetailsSummaryViewModelBase)) {
            return false;
        }
        LodgingDetailsSummaryViewModelBase that = (LodgingDetailsSummaryViewModelBase) obj;

        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }
    

    /**
     * Each getter reads the delegate by its Meta descriptor and returns null until a value has
     * been set for that field.
     */
    @SuppressWarnings("unchecked")
    @Override
    public PropertyViewModel getArrivalDateProperty() {
    	return getField(LodgingDetailsSummaryViewModelMeta.arrivalDateProperty);
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public PropertyViewModel getDepartureDateProperty() {
    	return getField(LodgingDetailsSummaryViewModelMeta.departureDateProperty);
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public PropertyViewModel getConfirmationNumberProperty() {
    	return getField(LodgingDetailsSummaryViewModelMeta.confirmationNumberProperty);
    }
    
    /**
     * Each setter writes one field straight away, unlike TransactionBuilder, which holds writes
     * until apply.
     */
    public void setArrivalDateProperty(PropertyViewModel arrivalDateProperty) {
    	updateField(LodgingDetailsSummaryViewModelMeta.arrivalDateProperty, arrivalDateProperty);
    }
    
    public void setDepartureDateProperty(PropertyViewModel departureDateProperty) {
    	updateField(LodgingDetailsSummaryViewModelMeta.departureDateProperty, departureDateProperty);
    }
    
    public void setConfirmationNumberProperty(PropertyViewModel confirmationNumberProperty) {
    	updateField(LodgingDetailsSummaryViewModelMeta.confirmationNumberProperty, confirmationNumberProperty);
    }
    
    /**
     * Listeners go to the adapter, which relays changes from observeAll; removing one that was
     * never added is left to the adapter.
     */
    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        androidObservableAdapter.addOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(onPropertyChangedCallback);
    }
    
    /**
     * Runs the defaults hook inside its own transaction and applies it once, so overrides can put
     * several fields without one update per field.
     */
    public LodgingDetailsSummaryViewModelBase applyDefaults() {
        FieldsTransaction transaction = this.updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Starts a fresh transaction on each call; nothing is written until apply is called on the
     * returned builder.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(this.updateFields());
    }

    /**
     * Empty here, so defaults set no fields unless a subclass overrides this to put values into
     * the given transaction.
     */
    public void applyDefaults(FieldsTransaction transaction) {
    }

    /**
     * Chains puts onto one transaction, for example
     * arrivalDateProperty(a).departureDateProperty(b).apply(), so both fields change together.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            this._transaction = transaction;
        }

        public TransactionBuilder arrivalDateProperty(PropertyViewModel arrivalDateProperty) {
            this._transaction.put (LodgingDetailsSummaryViewModelMeta.arrivalDateProperty, arrivalDateProperty);
            return this;
        }

        public TransactionBuilder departureDateProperty(PropertyViewModel departureDateProperty) {
            this._transaction.put (LodgingDetailsSummaryViewModelMeta.departureDateProperty, departureDateProperty);
            return this;
        }

        public TransactionBuilder confirmationNumberProperty(PropertyViewModel confirmationNumberProperty) {
            this._transaction.put (LodgingDetailsSummaryViewModelMeta.confirmationNumberProperty, confirmationNumberProperty);
            return this;
        }

        /**
         * Commits every put made through this builder; without this call the values are never
         * stored.
         */
        public void apply() {
            this._transaction.apply();
        }
    }
}
