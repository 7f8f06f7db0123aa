/*
 * Stores every timeline-document field in a SimpleViewModel delegate and routes observation,
 * transactions, attach and detach, cancellation, equality and hashing through it. Typed getters
 * and setters read and write values keyed by the PropertyField constants in
 * TimelineDocumentViewModelMeta. An Android data-binding adapter built on observeAll forwards
 * field changes to property-changed callbacks. Several changes can be staged in one
 * FieldsTransaction through startTransaction and TransactionBuilder, and they are committed by
 * apply. applyDefaults fills the three Boolean fields when a transaction holds null for them, and
 * validateNonnull checks that those fields are set.
 */
package com.jaldedor.airtransat.core.viewmodel.timeline;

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
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class TimelineDocumentViewModelBase extends TimelineDocumentViewModel {

    /**
     * Holds every field value and subscription. All of this view model's state lives here, so
     * equals and hashCode compare the delegate rather than the wrapper.
     */
    private final SimpleViewModel simpleViewModelDelegate;
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    /**
     * The constructor is package-private, so subclasses must live in this package. The delegate
     * must be created before the adapter because the adapter subscribes to observeAll, which reads
     * the delegate. Swapping the two lines would dereference a null delegate.
     */
    TimelineDocumentViewModelBase() {
        simpleViewModelDelegate = new SimpleViewModel();
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    @Nonnull
    public TimelineDocumentViewModel validateNonnull() {
        final List nullFields = new ArrayList<>();
        if (isLoading() == null) {
            nullFields.add("isLoading");
        }
        if (isEnabled() == null) {
            nullFields.add("isEnabled");
        }
        if (isHidden() == null) {
            nullFields.add("isHidden");
        }
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }


    @Override
    public int hashCode() {
        // The hash follows the delegate, which keeps it consistent with equals.
        return simpleViewModelDelegate.hashCode();
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
        return simpleViewModelDelegate.observeOne(field);
    }

    @Override
    public SCRATCHObservable<Fields> observe(final List<? extends FieldInterface> fields) {
        return simpleViewModelDelegate.observe(fields);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Opens a transaction on the delegate while holding this instance's monitor, the same lock
     * that cancel uses. The returned transaction is committed by calling apply on it, as
     * applyDefaults and TransactionBuilder do.
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(final FieldInterface<T> field, final T value) {
        simpleViewModelDelegate.cancelAndReplaceField(field, value);
    }

    public <T> void updateField(final FieldInterface<T> field, final T value) {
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
    public void setAttachRunnable(Runnable runnable) {
        simpleViewModelDelegate.setAttachRunnable(runnable);
    }

    @Override
    public void setDetachRunnable(Runnable runnable) {
        simpleViewModelDelegate.setDetachRunnable(runnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TimelineDocumentViewModelBase)) {
            return false;
        }

        TimelineDocumentViewModelBase other = (TimelineDocumentViewModelBase) object;

        return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }


    @Override
    public LabelViewModel getLastUpdate() {
        return getField(TimelineDocumentViewModelMeta.lastUpdate);
    }

    @Override
    public ImageViewModel getAccessory() {
        return getField(TimelineDocumentViewModelMeta.accessory);
    }

    @Override
    public ImageViewModel getIcon() {
        return getField(TimelineDocumentViewModelMeta.icon);
    }

    @Override
    public LabelViewModel getTitle() {
        return getField(TimelineDocumentViewModelMeta.title);
    }

    @Override
    public LabelViewModel getDescription() {
        return getField(TimelineDocumentViewModelMeta.description);
    }

    @Override
    @Nullable
    public Action getTap() {
        return getField(TimelineDocumentViewModelMeta.tap);
    }

    @Override
    @Nonnull
    public Boolean isLoading() {
        return getField(TimelineDocumentViewModelMeta.isLoading);
    }

    @Override
    @Nonnull
    public Boolean isEnabled() {
        return getField(TimelineDocumentViewModelMeta.isEnabled);
    }

    @Override
    @Nonnull
    public Boolean isHidden() {
        return getField(TimelineDocumentViewModelMeta.isHidden);
    }

    /**
     * Each setter writes one field immediately through updateField. Use startTransaction to change
     * several fields together.
     */
    public void setLastUpdate(final LabelViewModel value) {
        updateField(TimelineDocumentViewModelMeta.lastUpdate, value);
    }

    public void setAccessory(final ImageViewModel value) {
        updateField(TimelineDocumentViewModelMeta.accessory, value);
    }

    public void setIcon(final ImageViewModel value) {
        updateField(TimelineDocumentViewModelMeta.icon, value);
    }

    public void setTitle(final LabelViewModel value) {
        updateField(TimelineDocumentViewModelMeta.title, value);
    }

    public void setDescription(final LabelViewModel value) {
        updateField(TimelineDocumentViewModelMeta.description, value);
    }

    public void setTap(@Nullable final Action value) {
        updateField(TimelineDocumentViewModelMeta.tap, value);
    }

    public void setIsLoading(@Nonnull final Boolean value) {
        updateField(TimelineDocumentViewModelMeta.isLoading, value);
    }

    public void setIsEnabled(@Nonnull final Boolean value) {
        updateField(TimelineDocumentViewModelMeta.isEnabled, value);
    }

    public void setIsHidden(@Nonnull final Boolean value) {
        updateField(TimelineDocumentViewModelMeta.isHidden, value);
    }

    @Override
    public void addOnPropertyChangedCallback(final Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        androidObservableAdapter.addOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    @Override
    public void removeOnPropertyChangedCallback(final Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    /**
     * Only fields that read as null from the transaction receive a default: isLoading false,
     * isEnabled true, isHidden false. Each default is produced by SCRATCHDefaultProviderBoolean
     * from a "value" attribute. A transaction that already holds isEnabled false keeps it, and
     * only isLoading and isHidden are filled.
     */
    public void applyDefaults(final FieldsTransaction transaction) {
        if (transaction.get(TimelineDocumentViewModelMeta.isLoading) == null) {
            final Map defaultProviderAttributes = SCRATCHMapBuilder.builder().and("value", false).build();
            transaction.put(TimelineDocumentViewModelMeta.isLoading, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, defaultProviderAttributes));
        }
        if (transaction.get(TimelineDocumentViewModelMeta.isEnabled) == null) {
            final Map defaultProviderAttributes = SCRATCHMapBuilder.builder().and("value", true).build();
            transaction.put(TimelineDocumentViewModelMeta.isEnabled, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, defaultProviderAttributes));
        }
        if (transaction.get(TimelineDocumentViewModelMeta.isHidden) == null) {
            final Map defaultProviderAttributes = SCRATCHMapBuilder.builder().and("value", false).build();
            transaction.put(TimelineDocumentViewModelMeta.isHidden, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, defaultProviderAttributes));
        }
    }

    /**
     * Opens a transaction, fills the defaults and commits them at once, then returns this for
     * chaining.
     */
    public TimelineDocumentViewModelBase applyDefaults() {
        final FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Each call opens a new transaction. Nothing reaches the fields until apply is called on the
     * returned builder.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    /**
     * Builder that collects field changes into a single fields transaction.
     */
    public static class TransactionBuilder {

        /**
         * The single transaction that every staging call writes into.
         */
        private final FieldsTransaction _transaction;

        /**
         * Built by startTransaction around a freshly opened transaction.
         */
        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }


        /**
         * Each staging method puts one field value into the transaction and returns this builder,
         * so calls chain and end with apply.
         */
        public TransactionBuilder lastUpdate(final LabelViewModel value) {
            _transaction.put(TimelineDocumentViewModelMeta.lastUpdate, value);
            return this;
        }

        public TransactionBuilder accessory(final ImageViewModel value) {
            _transaction.put(TimelineDocumentViewModelMeta.accessory, value);
            return this;
        }

        public TransactionBuilder icon(final ImageViewModel value) {
            _transaction.put(TimelineDocumentViewModelMeta.icon, value);
            return this;
        }

        public TransactionBuilder title(final LabelViewModel value) {
            _transaction.put(TimelineDocumentViewModelMeta.title, value);
            return this;
        }

        public TransactionBuilder description(final LabelViewModel value) {
            _transaction.put(TimelineDocumentViewModelMeta.description, value);
            return this;
        }

        public TransactionBuilder tap(@Nullable final Action value) {
            _transaction.put(TimelineDocumentViewModelMeta.tap, value);
            return this;
        }

        public TransactionBuilder isLoading(@Nonnull final Boolean value) {
            _transaction.put(TimelineDocumentViewModelMeta.isLoading, value);
            return this;
        }

        public TransactionBuilder isEnabled(@Nonnull final Boolean value) {
            _transaction.put(TimelineDocumentViewModelMeta.isEnabled, value);
            return this;
        }

        public TransactionBuilder isHidden(@Nonnull final Boolean value) {
            _transaction.put(TimelineDocumentViewModelMeta.isHidden, value);
            return this;
        }

        /**
         * Apply the changes defined in this builder
         */
        public void apply() {
            // Commits everything staged through this builder's methods.
            _transaction.apply();
        }
    }
}
