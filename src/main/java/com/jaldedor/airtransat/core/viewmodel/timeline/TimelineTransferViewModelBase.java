/*
 * Implements the transfer screen contract by keeping every field in a SimpleViewModel delegate,
 * which handles observing, transactions, the attach/detach lifecycle and equality. Getters read
 * fields and setters write them by the PropertyField keys in TimelineTransferViewModelMeta, so
 * every access goes through one store. A setter commits one field at a time, while
 * startTransaction returns a TransactionBuilder that stages several puts in a single
 * FieldsTransaction until apply. Android data binding callbacks go to an adapter built over the
 * delegate's all-fields observable, and applyDefaults lets subclasses fill fields in one committed
 * transaction.
 */
package com.jaldedor.airtransat.core.viewmodel.timeline;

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

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class TimelineTransferViewModelBase extends TimelineTransferViewModel {

    /**
     * Holds all field values and subscriptions. It is declared before the adapter because field
     * initializers run in order, and the adapter's initializer calls observeAll on this delegate.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Built from this view model and the stream of changes to all fields. Callbacks registered
     * through add/removeOnPropertyChangedCallback are kept here, not in the delegate.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    @Nonnull
    public TimelineTransferViewModel validateNonnull() {
        List<String> nullFieldKeys = new ArrayList<>(0);

        if (!nullFieldKeys.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFieldKeys, ", "));
        }
        return this;
    }

    /**
     * Uses the same delegate as equals, so equal view models give equal hash codes.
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
     * Synchronized on this, like cancel, so opening a transaction and cancelling do not interleave
     * on one instance. The other delegating methods are not synchronized.
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> field, @Nullable T value) {
        simpleViewModelDelegate.cancelAndReplaceField(field, value);
    }

    public <T> void updateField(FieldInterface<T> field, @Nullable T value) {
        simpleViewModelDelegate.updateField(field, value);
    }

    public <T> T getField(FieldInterface<T> field) {
        return simpleViewModelDelegate.getField(field);
    }

    /**
     * Stops the delegate's work; see its subscriptionManager for the subscriptions involved.
     */
    @Override
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    /**
     * Final so subclasses cannot bypass the delegate's lifecycle. Hooks go through
     * setAttachRunnable and setDetachRunnable instead.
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
    public void setAttachRunnable(@Nullable Runnable attachRunnable) {
        simpleViewModelDelegate.setAttachRunnable(attachRunnable);
    }

    @Override
    public void setDetachRunnable(@Nullable Runnable detachRunnable) {
        simpleViewModelDelegate.setDetachRunnable(detachRunnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    /**
     * Equality depends only on the delegates, so two different subclasses of this base compare
     * equal when their delegates do.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof TimelineTransferViewModelBase)) {
            return false;
        }

        TimelineTransferViewModelBase model = (TimelineTransferViewModelBase) obj;

        return  simpleViewModelDelegate.equals(model.simpleViewModelDelegate);
    }



    /**
     * Each getter returns whatever the delegate holds under its Meta key, which is null until that
     * field is written.
     */
    @Override
    public ButtonViewModel getCloseButton() { return getField(TimelineTransferViewModelMeta.closeButton); }

    @Override
    public LabelViewModel getTitleLabel() { return getField(TimelineTransferViewModelMeta.titleLabel); }

    @Override
    public LabelViewModel getDateTimeLabel() { return getField(TimelineTransferViewModelMeta.dateTimeLabel); }

    @Override
    public LabelViewModel getDateTimeDescLabel() { return getField(TimelineTransferViewModelMeta.dateTimeDescLabel); }

    @Override
    public TimelineTransferItemViewModel getMeetingPointItem() { return getField(TimelineTransferViewModelMeta.meetingPointItem); }

    @Override
    public TimelineTransferItemViewModel getBusItem() { return getField(TimelineTransferViewModelMeta.busItem); }

    @Override
    public TimelineTransferItemViewModel getRepresentativeItem() { return getField(TimelineTransferViewModelMeta.representativeItem); }

    @Override
    @Nullable
    public String getTitle() { return getField(TimelineTransferViewModelMeta.title); }

    /**
     * getField yields a Boolean, and unboxing a null one throws NullPointerException, so loading
     * should hold a value before this is read.
     */
    @Override
    public boolean getLoading() { return getField(TimelineTransferViewModelMeta.loading); }



    /**
     * Each setter commits its field alone through updateField. To change several fields together,
     * use startTransaction instead.
     */
    public void setCloseButton(ButtonViewModel closeButton) { updateField(TimelineTransferViewModelMeta.closeButton, closeButton); }

    public void setTitleLabel(LabelViewModel titleLabel) { updateField(TimelineTransferViewModelMeta.titleLabel, titleLabel); }

    public void setDateTimeLabel(LabelViewModel dateTimeLabel) { updateField(TimelineTransferViewModelMeta.dateTimeLabel, dateTimeLabel); }

    public void setDateTimeDescLabel(LabelViewModel dateTimeDescLabel) { updateField(TimelineTransferViewModelMeta.dateTimeDescLabel, dateTimeDescLabel); }

    public void setMeetingPointItem(TimelineTransferItemViewModel meetingPointItem) { updateField(TimelineTransferViewModelMeta.meetingPointItem, meetingPointItem); }

    public void setBusItem(TimelineTransferItemViewModel busItem) { updateField(TimelineTransferViewModelMeta.busItem, busItem); }

    public void setRepresentativeItem(TimelineTransferItemViewModel representativeItem) { updateField(TimelineTransferViewModelMeta.representativeItem, representativeItem); }

    public void setTitle(@Nullable String title) { updateField(TimelineTransferViewModelMeta.title, title); }

    public void setLoading(boolean loading) { updateField(TimelineTransferViewModelMeta.loading, loading); }


    /**
     * Data binding listeners are added to and removed from the adapter, which watches the
     * delegate's observeAll stream.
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
     * Opens a transaction, lets the hook below stage values, then applies them in one commit.
     * Returns this so the call can be chained after construction.
     */
    public TimelineTransferViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Each call opens a new FieldsTransaction, and nothing is written to the fields until the
     * returned builder's apply runs.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    /**
     * Empty here, so applyDefaults() commits an empty transaction unless a subclass overrides this
     * to put values.
     */
    public void applyDefaults(FieldsTransaction transaction) {
    }

    /**
     * Fluent wrapper over one FieldsTransaction: each method puts one field under its Meta key and
     * returns the builder so calls can chain.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        /**
         * Package-private, so outside this package a builder is obtained only through
         * startTransaction.
         */
        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder closeButton(ButtonViewModel closeButton) {
            _transaction.put(TimelineTransferViewModelMeta.closeButton, closeButton);
            return this;
        }

        public TransactionBuilder titleLabel(LabelViewModel titleLabel) {
            _transaction.put(TimelineTransferViewModelMeta.titleLabel, titleLabel);
            return this;
        }

        public TransactionBuilder dateTimeLabel(LabelViewModel dateTimeLabel) {
            _transaction.put(TimelineTransferViewModelMeta.dateTimeLabel, dateTimeLabel);
            return this;
        }

        public TransactionBuilder dateTimeDescLabel(LabelViewModel dateTimeDescLabel) {
            _transaction.put(TimelineTransferViewModelMeta.dateTimeDescLabel, dateTimeDescLabel);
            return this;
        }

        public TransactionBuilder meetingPointItem(TimelineTransferItemViewModel meetingPointItem) {
            _transaction.put(TimelineTransferViewModelMeta.meetingPointItem, meetingPointItem);
            return this;
        }

        public TransactionBuilder busItem(TimelineTransferItemViewModel busItem) {
            _transaction.put(TimelineTransferViewModelMeta.busItem, busItem);
            return this;
        }

        public TransactionBuilder representativeItem(TimelineTransferItemViewModel representativeItem) {
            _transaction.put(TimelineTransferViewModelMeta.representativeItem, representativeItem);
            return this;
        }

        public TransactionBuilder title(@Nullable String title) {
            _transaction.put(TimelineTransferViewModelMeta.title, title);
            return this;
        }

        public TransactionBuilder loading(boolean loading) {
            _transaction.put(TimelineTransferViewModelMeta.loading, loading);
            return this;
        }


        /**
         * Commits all staged puts together. A builder whose apply is never called leaves the
         * fields unchanged.
         */
        public void apply() {
            _transaction.apply();
        }
    }

}
