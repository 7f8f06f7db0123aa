/*
 * Backs the lodging item view model with a private SimpleViewModel, forwarding each field read and
 * write, observation, transaction, cancel and attach or detach call to it. Fields are keyed by the
 * PropertyField constants in LodgingDetailsItemViewModelMeta. Reads go through getField, single
 * writes go through updateField, and grouped writes go through startTransaction, whose builder
 * queues values and applies them together. An Android data-binding adapter is fed from observeAll,
 * so binding callbacks hear about field changes. Subclasses supply initial values by overriding
 * the applyDefaults hook, which applyDefaults() runs inside one transaction.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.item;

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
import com.jaldedor.airtransat.core.viewmodel.components.rating.StarRatingViewModel;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.summary.LodgingDetailsSummaryViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public abstract class LodgingDetailsItemViewModelBase extends LodgingDetailsItemViewModel {
    /**
     * No field names are ever added to the list, so the check does not throw and the method
     * returns this.
     */
    @Nonnull
    public LodgingDetailsItemViewModel validateNonnull() {
        List<String> nullFields = new ArrayList<>();
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    /**
     * Holds all field values and subscriptions; every accessor below reads or writes through this
     * one instance.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    @Override
    public int hashCode() {
        // hashCode and equals both defer to the delegate, so two bases with equal delegates also
        // hash alike.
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
     * Synchronized on this, like cancel; the returned transaction changes nothing until its apply
     * is called.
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

    @Override
    public void setAttachRunnable(Runnable attachRunnable) {
        simpleViewModelDelegate.setAttachRunnable(attachRunnable);
    }

    @Override
    public void setDetachRunnable(Runnable detachRunnable) {
        simpleViewModelDelegate.setDetachRunnable(detachRunnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LodgingDetailsItemViewModelBase)) return false;

        LodgingDetailsItemViewModelBase detail = (LodgingDetailsItemViewModelBase) o;

        return this.simpleViewModelDelegate.equals(detail.simpleViewModelDelegate);
    }

    @Override
    public LabelViewModel getLodgingNameLabel() {
        // Each getter reads its value from the delegate, using the matching Meta constant as the
        // key.
        return getField(LodgingDetailsItemViewModelMeta.lodgingNameLabel);
    }

    @Override
    public ButtonViewModel getLocationButton() {
        return getField(LodgingDetailsItemViewModelMeta.locationButton);
    }

    @Override
    public ButtonViewModel getPhoneButton() {
        return getField(LodgingDetailsItemViewModelMeta.phoneButton);
    }

    @Override
    public StarRatingViewModel getRating() {
        return getField(LodgingDetailsItemViewModelMeta.rating);
    }

    @Override
    public LodgingDetailsSummaryViewModel getLodgingDetailsSummary() {
        return getField(LodgingDetailsItemViewModelMeta.lodgingDetailsSummary);
    }

    public void setLodgingNameLabel(LabelViewModel lodgingNameLabel) {
        // Writes one field at a time; to change several fields in one step, use startTransaction.
        updateField(LodgingDetailsItemViewModelMeta.lodgingNameLabel, lodgingNameLabel);
    }

    public void setLocationButton(ButtonViewModel locationButton) {
        updateField(LodgingDetailsItemViewModelMeta.locationButton, locationButton);
    }

    public void setPhoneButton(ButtonViewModel phoneButton) {
        updateField(LodgingDetailsItemViewModelMeta.phoneButton, phoneButton);
    }

    public void setRating(StarRatingViewModel rating) {
        updateField(LodgingDetailsItemViewModelMeta.rating, rating);
    }

    public void setLodgingDetailsSummary(LodgingDetailsSummaryViewModel lodgingDetailsSummary) {
        updateField(LodgingDetailsItemViewModelMeta.lodgingDetailsSummary, lodgingDetailsSummary);
    }

    /**
     * Field initializers run in declaration order, so simpleViewModelDelegate already exists when
     * observeAll() is called here; declaring this field above it would call observeAll on a null
     * delegate.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    /**
     * Data-binding callbacks are registered on the adapter, which relays changes from the
     * observeAll stream passed in above.
     */
    public void addOnPropertyChangedCallback(androidx.databinding.Observable.OnPropertyChangedCallback callback) {
        this.androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    public void removeOnPropertyChangedCallback(androidx.databinding.Observable.OnPropertyChangedCallback callback) {
        this.androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    @SuppressWarnings("unchecked")
    public LodgingDetailsItemViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();

        return this;
    }

    /**
     * Empty here, so without an override applyDefaults() applies a transaction with nothing in it.
     */
    public void applyDefaults(FieldsTransaction transaction) {
        // To be overridden by subclasses
    }

    /**
     * Typed wrapper over one FieldsTransaction; the package-private constructor means callers get
     * it from startTransaction.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        /**
         * Each setter method queues one value and returns the builder; nothing is written until
         * apply.
         */
        public TransactionBuilder lodgingNameLabel(LabelViewModel lodgingNameLabel) {
            _transaction.put(LodgingDetailsItemViewModelMeta.lodgingNameLabel, lodgingNameLabel);

            return this;
        }

        public TransactionBuilder locationButton(ButtonViewModel locationButton) {
            _transaction.put(LodgingDetailsItemViewModelMeta.locationButton, locationButton);

            return this;
        }

        public TransactionBuilder phoneButton(ButtonViewModel phoneButton) {
            _transaction.put(LodgingDetailsItemViewModelMeta.phoneButton, phoneButton);

            return this;
        }

        public TransactionBuilder rating(StarRatingViewModel rating) {
            _transaction.put(LodgingDetailsItemViewModelMeta.rating, rating);

            return this;
        }

        public TransactionBuilder lodgingDetailsSummary(LodgingDetailsSummaryViewModel lodgingDetailsSummary) {
            _transaction.put(LodgingDetailsItemViewModelMeta.lodgingDetailsSummary, lodgingDetailsSummary);

            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }

    /**
     * Each call opens a new transaction through the synchronized updateFields.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }
}
