/*
 * Holds the state of one transfer entry in the timeline: a title label, a description label and an
 * isHidden flag, keyed by TimelineTransferItemViewModelMeta and stored in a SimpleViewModel
 * delegate. Getters and setters work on one field at a time through getField and updateField.
 * Builder and TransactionBuilder instead stage values in a FieldsTransaction from updateFields and
 * end with apply(). An adapter over observeAll() serves Android data binding listeners, and
 * equality, hashing and attach/detach go to the delegate. builder() is the entry point, and its
 * build() gives isHidden its default when it is left unset.
 */
package com.jaldedor.airtransat.core.viewmodel.timeline;

import androidx.databinding.Observable;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderBoolean;
import com.dralanor.scratch.viewmodel.FieldInterface;
import com.dralanor.scratch.viewmodel.Fields;
import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.SimpleViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class TimelineTransferItemViewModelBase implements TimelineTransferItemViewModel {
    /**
     * Sole store for field values and lifecycle; equals and hashCode depend on it alone.
     */
    private final SimpleViewModel simpleViewModelDelegate;

    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    TimelineTransferItemViewModelBase() {
        simpleViewModelDelegate = new SimpleViewModel();

        // Must follow the delegate assignment, because observeAll() reads simpleViewModelDelegate.
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    /**
     * Only isHidden is checked; both labels may be null. With isHidden null, the message reads
     * "Null nonnull fields: isHidden"; otherwise this is returned for chaining.
     */
    @Nonnull
    public TimelineTransferItemViewModel validateNonnull() {
        List<String> nullFields = new ArrayList<>();

        if (isHidden() == null) {
            nullFields.add("isHidden");
        }

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }

    /**
     * Kept consistent with equals below, since both use only the delegate.
     */
    @Override
    public int hashCode() {
        return simpleViewModelDelegate.hashCode();
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> fieldInterface) {
        return simpleViewModelDelegate.observeOne(fieldInterface);
    }

    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fieldInterfaces) {
        return simpleViewModelDelegate.observe(fieldInterfaces);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Synchronized on this instance, like cancel(); the returned transaction is where the builders
     * and applyDefaults() stage values.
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

    /**
     * Read path for the three getters below, keyed by TimelineTransferItemViewModelMeta constants.
     */
    public <T> T getField(FieldInterface<T> fieldInterface) {
        return simpleViewModelDelegate.getField(fieldInterface);
    }

    @Override
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    /**
     * Final, so lifecycle code is supplied through setAttachRunnable and setDetachRunnable rather
     * than by overriding.
     */
    @Override
    public final void attach() {
        simpleViewModelDelegate.attach();
    }

    @Override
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
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        // Subclass instances also pass this check and compare by their delegates.
        if (!(object instanceof TimelineTransferItemViewModelBase)) {
            return false;
        }

        TimelineTransferItemViewModelBase that = (TimelineTransferItemViewModelBase) object;

        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }

    @Override
    public LabelViewModel getTitleLabel() {
        return getField(TimelineTransferItemViewModelMeta.titleLabel);
    }

    @Override
    public LabelViewModel getDescriptionLabel() {
        return getField(TimelineTransferItemViewModelMeta.descriptionLabel);
    }

    @Nonnull
    @Override
    public Boolean isHidden() {
        return getField(TimelineTransferItemViewModelMeta.isHidden);
    }

    public void setTitleLabel(LabelViewModel value) {
        updateField(TimelineTransferItemViewModelMeta.titleLabel, value);
    }

    public void setDescriptionLabel(LabelViewModel value) {
        updateField(TimelineTransferItemViewModelMeta.descriptionLabel, value);
    }

    /**
     * Writes the field directly; to stage it with the labels in one transaction, use
     * startTransaction().
     */
    public void setIsHidden(@Nonnull Boolean value) {
        updateField(TimelineTransferItemViewModelMeta.isHidden, value);
    }

    /**
     * Listeners are driven by the observeAll() stream captured in the constructor.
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
    * Update fields transaction with default values.
    * @param transaction Fields transaction to update
    * */
    public void applyDefaults(FieldsTransaction transaction) {
        // Fills isHidden only when the transaction holds null for it, so
        // builder().isHidden(true).build() keeps true, while an unset or null isHidden gets the
        // provider's value for the map entry value=false.
        if (transaction.get(TimelineTransferItemViewModelMeta.isHidden) == null) {
            transaction.put(TimelineTransferItemViewModelMeta.isHidden, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, SCRATCHMapBuilder.builder()
                    .and("value", false)
                    .build()));
        }
    }

    /**
     * Apply the default values on model fields.
     * @return the same instance of the model
     */
    public TimelineTransferItemViewModelBase applyDefaults() {
        // Stages the default in a transaction opened here, applies it and returns this for
        // chaining.
        FieldsTransaction _transaction = updateFields();
        applyDefaults(_transaction);
        _transaction.apply();
        return this;
    }

    /**
     * Unlike build(), the returned builder's apply() adds no defaults.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each Builder owns one instance and one transaction, created with it; the setters only stage
     * values.
     */
    @SCRATCHBuilderCheck({})
    public static class Builder {

        private final TimelineTransferItemViewModelBase _instance;
        private final FieldsTransaction _transaction;

        Builder() {
            _instance = new TimelineTransferItemViewModelBase();
            _transaction = _instance.updateFields();
        }

        public Builder titleLabel(LabelViewModel value) {
            _transaction.put(TimelineTransferItemViewModelMeta.titleLabel, value);
            return this;
        }

        public Builder descriptionLabel(LabelViewModel value) {
            _transaction.put(TimelineTransferItemViewModelMeta.descriptionLabel, value);
            return this;
        }

        public Builder isHidden(@Nonnull Boolean value) {
            _transaction.put(TimelineTransferItemViewModelMeta.isHidden, value);
            return this;
        }

        @Nonnull
        public TimelineTransferItemViewModelBase build() {
            TimelineTransferItemViewModelBase _instance = this._instance;
            // The default is added to the same transaction before apply(), so it is applied
            // together with the staged labels.
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }

    }

    /**
     * Stages fields in a transaction from startTransaction(); each method returns this for
     * chaining.
     */
    public static class TransactionBuilder {

        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder titleLabel(LabelViewModel value) {
            _transaction.put(TimelineTransferItemViewModelMeta.titleLabel, value);
            return this;
        }

        public TransactionBuilder descriptionLabel(LabelViewModel value) {
            _transaction.put(TimelineTransferItemViewModelMeta.descriptionLabel, value);
            return this;
        }

        public TransactionBuilder isHidden(@Nonnull Boolean value) {
            _transaction.put(TimelineTransferItemViewModelMeta.isHidden, value);
            return this;
        }

        /**
         * Hands the staged values on through the transaction's apply(), without defaults.
         */
        public void apply() {
            _transaction.apply();
        }

    }

}
