/*
 * Stores every summary field in a delegated SimpleViewModel keyed by the PropertyField constants
 * of TransportDetailsSummaryViewModelMeta, so each getter is a getField lookup and each setter an
 * updateField write. Observation, attach and detach, cancellation, hashing and equality are all
 * forwarded to that same delegate. An adapter built at construction relays the delegate's
 * observeAll stream to androidx data binding callbacks. Batch writes go through updateFields or
 * the TransactionBuilder from startTransaction, which collects puts and hands them on when apply
 * is called.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.summary;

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
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

@SuppressWarnings("all")
public abstract class TransportDetailsSummaryViewModelBase extends TransportDetailsSummaryViewModel {
    /**
     * This delegate owns all field values and subscriptions. It is created in the field
     * initializer, which runs before the constructor body, so observeAll can already be called
     * from the constructor.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    /**
     * It is built once per instance from the delegate's observeAll stream, and the two data
     * binding callback methods below only forward to it.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    /**
     * The constructor is package-private, so a subclass must live in this package, as the Impl
     * class does.
     */
    TransportDetailsSummaryViewModelBase() {
        this.androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    /**
     * Checks the non-null contract at runtime instead of relying on the annotation, and only
     * isHidden is checked, so a missing label or image passes. Null field names are gathered first
     * so that one exception reports all of them; an unset isHidden gives "Null nonnull fields:
     * isHidden". On success it returns this, for chaining.
     */
    @javax.annotation.Nonnull
    public TransportDetailsSummaryViewModel validateNonnull() {
        List<String> nulls = new ArrayList<>();
        if (isHidden() == null) {
            nulls.add("isHidden");
        }
        if (!nulls.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nulls, ", "));
        }
        return this;
    }

    /**
     * Hashing and equality both use the delegate, so they agree with each other as long as the
     * delegate's own pair does.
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
     * Opens a batch on the delegate and is synchronized on this instance, like cancel, so the two
     * never run at once on the same view model. applyDefaults() and TransactionBuilder both finish
     * by calling apply on the returned transaction.
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> field, T value) {
        simpleViewModelDelegate.cancelAndReplaceField(field, value);
    }

    /**
     * Writes one field at once through the delegate. Every setX method below is a one-line call to
     * this with the matching Meta constant, so each setter is a separate write and never part of a
     * batch.
     */
    public <T> void updateField(FieldInterface<T> field, T value) {
        simpleViewModelDelegate.updateField(field, value);
    }

    /**
     * Every getter below reads through this with its own Meta constant. Nothing is computed on the
     * way, so a getter returns only what the last write to that key left in the delegate.
     */
    public <T> T getField(FieldInterface<T> field) {
        return simpleViewModelDelegate.getField(field);
    }

    @Override
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    /**
     * attach and detach are final, so subclasses cannot route around the delegate here. Extra work
     * can be registered instead with setAttachRunnable and setDetachRunnable.
     */
    @Override
    public final void attach() {
        simpleViewModelDelegate.attach();
    }

    @Override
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
     * Identity is checked first. Any subclass instance is accepted, so two different subclasses
     * with equal delegates compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TransportDetailsSummaryViewModelBase)) return false;
        TransportDetailsSummaryViewModelBase that = (TransportDetailsSummaryViewModelBase) o;
        return this.simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }

    @Override
    public ImageViewModel getAirlineLogoImage() {
        return getField(TransportDetailsSummaryViewModelMeta.airlineLogoImage);
    }

    @Override
    public LabelViewModel getFlightNumberLabel() {
        return getField(TransportDetailsSummaryViewModelMeta.flightNumberLabel);
    }

    @Override
    public LabelViewModel getDepartureAirportCodeLabel() {
        return getField(TransportDetailsSummaryViewModelMeta.departureAirportCodeLabel);
    }

    @Override
    public LabelViewModel getDepartureTimeLabel() {
        return getField(TransportDetailsSummaryViewModelMeta.departureTimeLabel);
    }

    @Override
    public LabelViewModel getArrivalAirportCodeLabel() {
        return getField(TransportDetailsSummaryViewModelMeta.arrivalAirportCodeLabel);
    }

    @Override
    public LabelViewModel getArrivalTimeLabel() {
        return getField(TransportDetailsSummaryViewModelMeta.arrivalTimeLabel);
    }

    @Override
    public LabelViewModel getArrivalOffsetTimeLabel() {
        return getField(TransportDetailsSummaryViewModelMeta.arrivalOffsetTimeLabel);
    }

    @Override
    public LabelViewModel getFlightDurationLabel() {
        return getField(TransportDetailsSummaryViewModelMeta.flightDurationLabel);
    }

    @Override
    public ImageViewModel getTransportTypeImage() {
        return getField(TransportDetailsSummaryViewModelMeta.transportTypeImage);
    }

    @Override
    public String getAccessibilityDescription() {
        return getField(TransportDetailsSummaryViewModelMeta.accessibilityDescription);
    }

    /**
     * Overrides the hidden flag from the component contract. It is the one field marked nonnull,
     * and applyDefaults supplies it when it is absent.
     */
    @Override
    @javax.annotation.Nonnull
    public Boolean isHidden() {
        return getField(TransportDetailsSummaryViewModelMeta.isHidden);
    }

    /**
     * To change several fields together, use startTransaction instead of calling setters one after
     * another.
     */
    public void setAirlineLogoImage(ImageViewModel airlineLogoImage) {
        updateField(TransportDetailsSummaryViewModelMeta.airlineLogoImage, airlineLogoImage);
    }

    public void setFlightNumberLabel(LabelViewModel flightNumberLabel) {
        updateField(TransportDetailsSummaryViewModelMeta.flightNumberLabel, flightNumberLabel);
    }

    public void setDepartureAirportCodeLabel(LabelViewModel departureAirportCodeLabel) {
        updateField(TransportDetailsSummaryViewModelMeta.departureAirportCodeLabel, departureAirportCodeLabel);
    }

    public void setDepartureTimeLabel(LabelViewModel departureTimeLabel) {
        updateField(TransportDetailsSummaryViewModelMeta.departureTimeLabel, departureTimeLabel);
    }

    public void setArrivalAirportCodeLabel(LabelViewModel arrivalAirportCodeLabel) {
        updateField(TransportDetailsSummaryViewModelMeta.arrivalAirportCodeLabel, arrivalAirportCodeLabel);
    }

    public void setArrivalTimeLabel(LabelViewModel arrivalTimeLabel) {
        updateField(TransportDetailsSummaryViewModelMeta.arrivalTimeLabel, arrivalTimeLabel);
    }

    public void setArrivalOffsetTimeLabel(LabelViewModel arrivalOffsetTimeLabel) {
        updateField(TransportDetailsSummaryViewModelMeta.arrivalOffsetTimeLabel, arrivalOffsetTimeLabel);
    }

    public void setFlightDurationLabel(LabelViewModel flightDurationLabel) {
        updateField(TransportDetailsSummaryViewModelMeta.flightDurationLabel, flightDurationLabel);
    }

    public void setTransportTypeImage(ImageViewModel transportTypeImage) {
        updateField(TransportDetailsSummaryViewModelMeta.transportTypeImage, transportTypeImage);
    }

    public void setAccessibilityDescription(String accessibilityDescription) {
        updateField(TransportDetailsSummaryViewModelMeta.accessibilityDescription, accessibilityDescription);
    }

    /**
     * Nonnull is only an annotation here: a null still reaches updateField, and validateNonnull is
     * the check that reports it.
     */
    public void setIsHidden(@javax.annotation.Nonnull Boolean isHidden) {
        updateField(TransportDetailsSummaryViewModelMeta.isHidden, isHidden);
    }

    /**
     * Data binding listeners register on the adapter, which is fed by the delegate's observeAll
     * stream, and not on the delegate itself.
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
     * Fills defaults into an open transaction without applying it, so a caller can combine
     * defaults with its own puts. Only isHidden has a default, and a value the caller has already
     * put wins, because the put happens only when transaction.get returns null.
     */
    public void applyDefaults(FieldsTransaction transaction) {
        if (transaction.get(TransportDetailsSummaryViewModelMeta.isHidden) == null) {
            // This one-entry map has a "value" of false, and the provider derives the Boolean
            // default from it.
            Map<String, Object> parentDDO = SCRATCHMapBuilder.<String, Object>builder()
                    .and("value", false)
                    .build();
            transaction.put(TransportDetailsSummaryViewModelMeta.isHidden, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, parentDDO));
        }
    }

    /**
     * Opens its own transaction, fills the defaults and applies them in one step, then returns
     * this. The Impl constructor calls it, so isHidden holds a value before initialize runs.
     */
    public TransportDetailsSummaryViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Each call opens a new transaction through updateFields, and the builder's puts wait in it
     * until the builder's apply.
     */
    public TransportDetailsSummaryViewModelBase.TransactionBuilder startTransaction() {
        return new TransportDetailsSummaryViewModelBase.TransactionBuilder(updateFields());
    }

    /**
     * A fluent wrapper with one method per Meta field. Each method puts into the wrapped
     * transaction and returns this, so calls chain in any order before apply.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        /**
         * The constructor is package-private, so outside code gets a builder only through
         * startTransaction.
         */
        TransactionBuilder(FieldsTransaction transaction) {
            this._transaction = transaction;
        }

        public TransportDetailsSummaryViewModelBase.TransactionBuilder airlineLogoImage(ImageViewModel airlineLogoImage) {
            _transaction.put(TransportDetailsSummaryViewModelMeta.airlineLogoImage, airlineLogoImage);
            return this;
        }

        public TransportDetailsSummaryViewModelBase.TransactionBuilder flightNumberLabel(LabelViewModel flightNumberLabel) {
            _transaction.put(TransportDetailsSummaryViewModelMeta.flightNumberLabel, flightNumberLabel);
            return this;
        }

        public TransportDetailsSummaryViewModelBase.TransactionBuilder departureAirportCodeLabel(LabelViewModel departureAirportCodeLabel) {
            _transaction.put(TransportDetailsSummaryViewModelMeta.departureAirportCodeLabel, departureAirportCodeLabel);
            return this;
        }

        public TransportDetailsSummaryViewModelBase.TransactionBuilder departureTimeLabel(LabelViewModel departureTimeLabel) {
            _transaction.put(TransportDetailsSummaryViewModelMeta.departureTimeLabel, departureTimeLabel);
            return this;
        }

        public TransportDetailsSummaryViewModelBase.TransactionBuilder arrivalAirportCodeLabel(LabelViewModel arrivalAirportCodeLabel) {
            _transaction.put(TransportDetailsSummaryViewModelMeta.arrivalAirportCodeLabel, arrivalAirportCodeLabel);
            return this;
        }

        public TransportDetailsSummaryViewModelBase.TransactionBuilder arrivalTimeLabel(LabelViewModel arrivalTimeLabel) {
            _transaction.put(TransportDetailsSummaryViewModelMeta.arrivalTimeLabel, arrivalTimeLabel);
            return this;
        }

        public TransportDetailsSummaryViewModelBase.TransactionBuilder arrivalOffsetTimeLabel(LabelViewModel arrivalOffsetTimeLabel) {
            _transaction.put(TransportDetailsSummaryViewModelMeta.arrivalOffsetTimeLabel, arrivalOffsetTimeLabel);
            return this;
        }

        public TransportDetailsSummaryViewModelBase.TransactionBuilder flightDurationLabel(LabelViewModel flightDurationLabel) {
            _transaction.put(TransportDetailsSummaryViewModelMeta.flightDurationLabel, flightDurationLabel);
            return this;
        }

        public TransportDetailsSummaryViewModelBase.TransactionBuilder transportTypeImage(ImageViewModel transportTypeImage) {
            _transaction.put(TransportDetailsSummaryViewModelMeta.transportTypeImage, transportTypeImage);
            return this;
        }

        public TransportDetailsSummaryViewModelBase.TransactionBuilder accessibilityDescription(String accessibilityDescription) {
            _transaction.put(TransportDetailsSummaryViewModelMeta.accessibilityDescription, accessibilityDescription);
            return this;
        }

        /**
         * As with setIsHidden, the annotation does not stop a null from being put here.
         */
        public TransportDetailsSummaryViewModelBase.TransactionBuilder isHidden(@javax.annotation.Nonnull Boolean isHidden) {
            _transaction.put(TransportDetailsSummaryViewModelMeta.isHidden, isHidden);
            return this;
        }

        /**
         * Hands every put collected by the builder methods to the transaction's apply in a single
         * call.
         */
        public void apply() {
            _transaction.apply();
        }
    }
}
