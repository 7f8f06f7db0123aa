/*
 * Keeps the trip details screen state in observable fields held by a SimpleViewModel, and every
 * lifecycle, observation and field method forwards to it. Getters and setters read and write those
 * fields through the PropertyField keys declared in TripDetailsViewModelMeta. startTransaction
 * groups several writes into one FieldsTransaction. Android data binding listeners reach the same
 * fields through an adapter that the constructor builds from observeAll. Subclasses supply
 * defaults by overriding applyDefaults(FieldsTransaction).
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails;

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
import com.jaldedor.airtransat.core.viewmodel.components.tabs.TabContainerViewModel;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.LodgingDetailsViewModel;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.TransportDetailsViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings("unchecked")
public abstract class TripDetailsViewModelBase
        extends TripDetailsViewModel {
    /**
     * Owns every field value, subscription and attach state; equals and hashCode compare only this
     * object.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    /**
     * Carries changes from observeAll to the data binding callbacks registered through
     * addOnPropertyChangedCallback and removeOnPropertyChangedCallback.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    /**
     * Throws SCRATCHModelNullFieldException listing the names in nullFields, joined by ", ", when
     * that list is non-empty; otherwise it returns this so the call can be chained.
     */
    @Nonnull
    public TripDetailsViewModel validateNonnull() {
        List<String> nullFields = new ArrayList<String>();

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    protected TripDetailsViewModelBase() {
        // The field initializer above has already created the delegate by this point, and
        // observeAll forwards to it.
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    @Override
    public int hashCode() {
        // Consistent with equals, which also compares only the delegate.
        return simpleViewModelDelegate.hashCode();
    }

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
     * Returns a new FieldsTransaction from the delegate; applyDefaults and TransactionBuilder both
     * commit theirs by calling apply.
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> field, T value) {
        simpleViewModelDelegate.cancelAndReplaceField(field, value);
    }

    /**
     * Every setter below goes through here, keyed by its TripDetailsViewModelMeta field.
     */
    public <T> void updateField(FieldInterface<T> field, T value) {
        simpleViewModelDelegate.updateField(field, value);
    }

    public <T> T getField(FieldInterface<T> field) {
        return simpleViewModelDelegate.getField(field);
    }

    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    /**
     * Final, so subclasses cannot override attach or detach, which only forward to the delegate.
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
     * TripDetailsViewModelImpl passes this manager to its add-trip subscription.
     */
    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any TripDetailsViewModelBase subclass passes this check, and fields declared in
        // subclasses take no part in the comparison.
        if (!(other instanceof TripDetailsViewModelBase)) return false;
        TripDetailsViewModelBase otherModel = (TripDetailsViewModelBase) other;
        return simpleViewModelDelegate.equals(otherModel.simpleViewModelDelegate);
    }
    
    public TabContainerViewModel getTabContainer() {
        // Each getter returns whatever the matching setter or transaction last stored under the
        // same meta key.
        return getField(TripDetailsViewModelMeta.tabContainer);
    }

    public ButtonViewModel getActionButton() {
        return getField(TripDetailsViewModelMeta.actionButton);
    }

    public TransportDetailsViewModel getTransportDetails() {
        return getField(TripDetailsViewModelMeta.transportDetails);
    }

    public LodgingDetailsViewModel getLodgingDetails() {
        return getField(TripDetailsViewModelMeta.lodgingDetails);
    }

    @Nullable
    public String getTitle() {
        return getField(TripDetailsViewModelMeta.title);
    }

    public boolean getLoading() {
        // The stored Boolean is unboxed to boolean here, so a null stored value would throw
        // NullPointerException.
        return getField(TripDetailsViewModelMeta.loading);
    }

    public void setTabContainer(TabContainerViewModel tabContainer) {
        updateField(TripDetailsViewModelMeta.tabContainer, tabContainer);
    }

    public void setActionButton(ButtonViewModel actionButton) {
        updateField(TripDetailsViewModelMeta.actionButton, actionButton);
    }

    public void setTransportDetails(TransportDetailsViewModel transportDetails) {
        updateField(TripDetailsViewModelMeta.transportDetails, transportDetails);
    }

    public void setLodgingDetails(LodgingDetailsViewModel lodgingDetails) {
        updateField(TripDetailsViewModelMeta.lodgingDetails, lodgingDetails);
    }

    public void setTitle(@Nullable String title) {
        updateField(TripDetailsViewModelMeta.title, title);
    }

    public void setLoading(boolean loading) {
        updateField(TripDetailsViewModelMeta.loading, loading);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback listener) {
        // Data binding listeners attach to the adapter, not to the delegate, and receive field
        // changes as property change notifications.
        androidObservableAdapter.addOnPropertyChangedCallback(listener);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback listener) {
        androidObservableAdapter.removeOnPropertyChangedCallback(listener);
    }

    public TripDetailsViewModelBase applyDefaults() {
        // Opens a transaction, lets applyDefaults(FieldsTransaction) stage values into it, and
        // commits them with a single apply. Returns this for chaining.
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }
    
    /**
     * Fluent writer over one FieldsTransaction. Each method stages a value under its meta key and
     * returns this, and the staged values are committed only when apply is called.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;
    
        /**
         * Package-private, so code outside this package gets a builder through startTransaction.
         */
        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder tabContainer(TabContainerViewModel tabContainer) {
            _transaction.put(TripDetailsViewModelMeta.tabContainer, tabContainer);
            return this;
        }

        public TransactionBuilder actionButton(ButtonViewModel actionButton) {
            _transaction.put(TripDetailsViewModelMeta.actionButton, actionButton);
            return this;
        }

        public TransactionBuilder transportDetails(TransportDetailsViewModel transportDetails) {
            _transaction.put(TripDetailsViewModelMeta.transportDetails, transportDetails);
            return this;
        }

        public TransactionBuilder lodgingDetails(LodgingDetailsViewModel lodgingDetails) {
            _transaction.put(TripDetailsViewModelMeta.lodgingDetails, lodgingDetails);
            return this;
        }

        public TransactionBuilder title(@Nullable String title) {
            _transaction.put(TripDetailsViewModelMeta.title, title);
            return this;
        }

        public TransactionBuilder loading(boolean loading) {
            _transaction.put(TripDetailsViewModelMeta.loading, loading);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }

    public TransactionBuilder startTransaction() {
        // Example: startTransaction().title(t).loading(true).apply() stages both values in one
        // transaction and commits them together.
        return new TransactionBuilder(updateFields());
    }
    

    /**
     * Hook for subclasses. It is empty here, so applyDefaults() commits an empty transaction
     * unless a subclass overrides this.
     */
    public void applyDefaults(FieldsTransaction transaction) {
    }
}
