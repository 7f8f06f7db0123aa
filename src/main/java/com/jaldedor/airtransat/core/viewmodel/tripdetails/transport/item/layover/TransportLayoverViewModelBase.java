/*
 * Supplies the storage, observation and transaction plumbing behind the layover view model by
 * forwarding calls to one private SimpleViewModel delegate. It adds typed accessors that read and
 * write fields keyed by the TransportLayoverViewModelMeta descriptors. Writes go either through
 * single-field setters using updateField, or through a TransactionBuilder that stages several puts
 * on one FieldsTransaction before a single apply. An Android data-binding adapter built over
 * observeAll() connects Observable callbacks to field changes. applyDefaults fills isHidden when
 * it is absent, and validateNonnull reports isHidden if it is still null.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item.layover;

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

public abstract class TransportLayoverViewModelBase extends TransportLayoverViewModel {
    /**
     * Holds all field values and subscriptions; equals, hashCode, attach, detach and the observe
     * methods all defer to it.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    /**
     * Package-private, so only classes in this package, such as TransportLayoverViewModelImpl, can
     * extend it.
     */
    TransportLayoverViewModelBase() {
    }

    @Nonnull
    public TransportLayoverViewModel validateNonnull() {
        List<String> nullFields = new ArrayList<>();

        if (isHidden() == null) {
            nullFields.add("isHidden");
        }

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }

    public int hashCode() {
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
     * Locks this instance, as cancel does, so the two calls never run at the same time on one
     * object.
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

    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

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

    /**
     * Two instances of any TransportLayoverViewModelBase subclasses compare equal when their
     * delegates are equal, even if the subclasses differ; hashCode uses the same delegate, so the
     * two stay consistent.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof TransportLayoverViewModelBase)) {
            return false;
        } else {
            TransportLayoverViewModelBase other = (TransportLayoverViewModelBase) obj;
            return this.simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
        }
    }

    /**
     * Field initializers run in textual order, so this must stay below simpleViewModelDelegate.
     * observeAll() reads the delegate, and declaring the adapter first would call it on a null
     * field and throw NullPointerException.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    public ImageViewModel getLayoverImage() {
        return getField(TransportLayoverViewModelMeta.layoverImage);
    }

    public LabelViewModel getLayoverDurationLabel() {
        return getField(TransportLayoverViewModelMeta.layoverDurationLabel);
    }

    public String getLayoverDurationAccessibilityDescription() {
        return getField(TransportLayoverViewModelMeta.layoverDurationAccessibilityDescription);
    }

    @Nonnull
    public Boolean isHidden() {
        return getField(TransportLayoverViewModelMeta.isHidden);
    }

    public void setLayoverImage(ImageViewModel value) {
        updateField(TransportLayoverViewModelMeta.layoverImage, value);
    }

    public void setLayoverDurationLabel(LabelViewModel value) {
        updateField(TransportLayoverViewModelMeta.layoverDurationLabel, value);
    }

    public void setLayoverDurationAccessibilityDescription(String value) {
        updateField(TransportLayoverViewModelMeta.layoverDurationAccessibilityDescription, value);
    }

    public void setIsHidden(@Nonnull Boolean value) {
        updateField(TransportLayoverViewModelMeta.isHidden, value);
    }

    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    public void applyDefaults(FieldsTransaction transaction) {
        // Fills isHidden only when the given transaction has no value for it, so a value already
        // staged there is kept. The default comes from SCRATCHDefaultProviderBoolean, given the
        // option value false.
        if (transaction.get(TransportLayoverViewModelMeta.isHidden) == null) {
            Map propertyOptions = SCRATCHMapBuilder.builder()
                    .and("value", false)
                    .build();
            transaction.put(TransportLayoverViewModelMeta.isHidden, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, propertyOptions));
        }
    }

    /**
     * Opens its own transaction, fills defaults and applies it, returning this so the call can be
     * chained after construction.
     */
    public TransportLayoverViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Each call wraps a new transaction from updateFields(); values put through the builder reach
     * that transaction's apply only when apply() is called.
     */
    public TransportLayoverViewModelBase.TransactionBuilder startTransaction() {
        return new TransportLayoverViewModelBase.TransactionBuilder(updateFields());
    }

    /**
     * Fluent wrapper over one FieldsTransaction: every method puts one field and returns the same
     * builder, and it does nothing more until apply().
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            this._transaction = transaction;
        }

        public TransportLayoverViewModelBase.TransactionBuilder layoverImage(ImageViewModel value) {
            _transaction.put(TransportLayoverViewModelMeta.layoverImage, value);
            return this;
        }

        public TransportLayoverViewModelBase.TransactionBuilder layoverDurationLabel(LabelViewModel value) {
            _transaction.put(TransportLayoverViewModelMeta.layoverDurationLabel, value);
            return this;
        }

        public TransportLayoverViewModelBase.TransactionBuilder layoverDurationAccessibilityDescription(String value) {
            _transaction.put(TransportLayoverViewModelMeta.layoverDurationAccessibilityDescription, value);
            return this;
        }

        public TransportLayoverViewModelBase.TransactionBuilder isHidden(@Nonnull Boolean value) {
            _transaction.put(TransportLayoverViewModelMeta.isHidden, value);
            return this;
        }


        public void apply() {
            _transaction.apply();
        }
    }
}
