/*
 * Stores the transport-details state as five named fields held in a SimpleViewModel delegate, with
 * typed getters and setters that route through getField and updateField using the keys in
 * TransportDetailsViewModelMeta. Observation, lifecycle, cancellation, hashing and equality are
 * all forwarded to that same delegate. Android data binding callbacks go to an adapter fed by
 * observeAll(). Changes to several fields go through startTransaction(), whose builder puts values
 * into one FieldsTransaction until apply(). applyDefaults fills a missing isHidden the same way,
 * which is what lets validateNonnull pass.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.transport;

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
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.jaldedor.airtransat.core.viewmodel.components.imageURL.ImageURLViewModel;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item.TransportDetailsItemViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

@SuppressWarnings("all")
public abstract class TransportDetailsViewModelBase extends TransportDetailsViewModel
{
    /**
     * Holds the field values and subscriptions that the calls below forward to. It is declared
     * with an initializer, so it already exists when the constructor body runs.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    // adapter for Android binding
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    TransportDetailsViewModelBase()
    {
        // Relies on the delegate being initialized already; the adapter is given the observable of
        // all fields to back the binding callbacks registered further down.
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    /**
     * Checks the fields marked nonnull, which here is only isHidden, and throws
     * SCRATCHModelNullFieldException naming each missing one. It returns this so it can be
     * chained.
     */
    @Nonnull
    public TransportDetailsViewModel validateNonnull()
    {
        final List<String> nullFields = new ArrayList<>();
        if (isHidden() == null)
        {
            nullFields.add("isHidden");
        }
        // Names are gathered first so that one exception reports all of them, joined by comma and
        // space, e.g. "Null nonnull fields: isHidden".
        if (!nullFields.isEmpty())
        {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    /**
     * Hash and equality both depend only on the delegate, so equal instances always give equal
     * hash codes.
     */
    @Override
    public int hashCode()
    {
        return simpleViewModelDelegate.hashCode();
    }
    @Override
    public <T> SCRATCHObservable<T> observeOne(final FieldInterface<T> field)
    {
        return simpleViewModelDelegate.observeOne(field);
    }
    @Override
    public SCRATCHObservable<Fields> observe(final List<? extends FieldInterface> fields)
    {
        return simpleViewModelDelegate.observe(fields);
    }
    @Override
    public SCRATCHObservable<Fields> observeAll()
    {
        return simpleViewModelDelegate.observeAll();
    }
    /**
     * Each call opens a transaction on the delegate; the callers here fill it and then call
     * apply() on it.
     */
    public synchronized FieldsTransaction updateFields()
    {
        return simpleViewModelDelegate.updateFields();
    }
    public <T> void cancelAndReplaceField(final FieldInterface<T> field, final T value)
    {
        simpleViewModelDelegate.cancelAndReplaceField(field, value);
    }
    public <T> void updateField(final FieldInterface<T> field, final T value)
    {
        simpleViewModelDelegate.updateField(field, value);
    }
    public <T> T getField(final FieldInterface<T> field)
    {
        return simpleViewModelDelegate.getField(field);
    }
    /**
     * Synchronized like updateFields, so cancelling and opening a transaction never run at the
     * same time on this instance.
     */
    @Override
    public synchronized void cancel()
    {
        simpleViewModelDelegate.cancel();
    }
    @Override
    public final void attach()
    {
        simpleViewModelDelegate.attach();
    }
    @Override
    public final void detach()
    {
        simpleViewModelDelegate.detach();
    }
    public void setAttachRunnable(final Runnable attachRunnable)
    {
        simpleViewModelDelegate.setAttachRunnable(attachRunnable);
    }
    public void setDetachRunnable(final Runnable detachRunnable)
    {
        simpleViewModelDelegate.setDetachRunnable(detachRunnable);
    }
    public SCRATCHSubscriptionManager subscriptionManager()
    {
        return simpleViewModelDelegate.subscriptionManager();
    }
    @Override
    public boolean equals(final Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof TransportDetailsViewModelBase))
        {
            return false;
        }
        final TransportDetailsViewModelBase other = (TransportDetailsViewModelBase)obj;

        // simple view model
        if (!this.simpleViewModelDelegate.equals(other.simpleViewModelDelegate))
        {
            return false;
        }
        return true;
    }

    /**
     * The unchecked cast is needed because the Meta key is declared with the raw List class.
     */
    public List<TransportDetailsItemViewModel> getDepartureTransportDetailsItems()
    {
        return (List<TransportDetailsItemViewModel>)getField(TransportDetailsViewModelMeta.departureTransportDetailsItems);
    }
    public List<TransportDetailsItemViewModel> getReturnTransportDetailsItems()
    {
        return (List<TransportDetailsItemViewModel>)getField(TransportDetailsViewModelMeta.returnTransportDetailsItems);
    }
    public LabelViewModel getReservationNumberLabel()
    {
        return getField(TransportDetailsViewModelMeta.reservationNumberLabel);
    }
    public ImageURLViewModel getTripImageURL()
    {
        return getField(TransportDetailsViewModelMeta.tripImageURL);
    }
    /**
     * Marked nonnull but read straight from the delegate, so it is null until applyDefaults or a
     * setter stores a value; validateNonnull reports exactly that case.
     */
    @Nonnull
    public Boolean isHidden()
    {
        return getField(TransportDetailsViewModelMeta.isHidden);
    }
    /**
     * Each setter stores one field at once through updateField; use startTransaction when several
     * fields should change together.
     */
    public void setDepartureTransportDetailsItems(final List<TransportDetailsItemViewModel> value)
    {
        updateField(TransportDetailsViewModelMeta.departureTransportDetailsItems, value);
    }
    public void setReturnTransportDetailsItems(final List<TransportDetailsItemViewModel> value)
    {
        updateField(TransportDetailsViewModelMeta.returnTransportDetailsItems, value);
    }
    public void setReservationNumberLabel(final LabelViewModel value)
    {
        updateField(TransportDetailsViewModelMeta.reservationNumberLabel, value);
    }
    public void setTripImageURL(final ImageURLViewModel value)
    {
        updateField(TransportDetailsViewModelMeta.tripImageURL, value);
    }
    public void setIsHidden(@Nonnull final Boolean value)
    {
        updateField(TransportDetailsViewModelMeta.isHidden, value);
    }

    // Android binding support
    @Override
    public void addOnPropertyChangedCallback(final Observable.OnPropertyChangedCallback callback)
    {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }
    @Override
    public void removeOnPropertyChangedCallback(final Observable.OnPropertyChangedCallback callback)
    {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    /**
     * Fills isHidden only when transaction.get returns null for it, so a non-null value already
     * there is kept.
     */
    public void applyDefaults(final FieldsTransaction transaction)
    {
        Boolean isHidden = transaction.get(TransportDetailsViewModelMeta.isHidden);
        if (isHidden == null)
        {
            // The default is produced by SCRATCHDefaultProviderBoolean from a parameter map whose
            // "value" entry is false.
            Map<String, Object> parameters = SCRATCHMapBuilder
                .<String, Object>builder()
                .and("value", false)
                .build();
            Boolean value = new SCRATCHDefaultProviderBoolean().provide(Boolean.class, parameters);
            transaction.put(TransportDetailsViewModelMeta.isHidden, value);
        }

    }
    /**
     * Opens a transaction, fills the defaults into it, then applies it, and returns this for
     * chaining. TransportDetailsViewModelImpl calls it from its constructor so that isHidden is
     * set before initialize.
     */
    public TransportDetailsViewModelBase applyDefaults()
    {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Values set on the returned builder are put into this one fresh transaction and applied
     * together by the builder's apply().
     */
    public TransportDetailsViewModelBase.TransactionBuilder startTransaction()
    {
        return new TransportDetailsViewModelBase.TransactionBuilder(updateFields());
    }

    /**
     * Fluent wrapper around one FieldsTransaction. Each setter puts one field keyed by
     * TransportDetailsViewModelMeta and returns the builder so calls can be chained.
     */
    public static class TransactionBuilder
    {
        private final FieldsTransaction _transaction;

        TransactionBuilder(final FieldsTransaction transaction)
        {
            this._transaction = transaction;
        }

        public TransportDetailsViewModelBase.TransactionBuilder departureTransportDetailsItems(final List<TransportDetailsItemViewModel> value)
        {
            _transaction.put(TransportDetailsViewModelMeta.departureTransportDetailsItems, value);
            return this;
        }
        public TransportDetailsViewModelBase.TransactionBuilder returnTransportDetailsItems(final List<TransportDetailsItemViewModel> value)
        {
            _transaction.put(TransportDetailsViewModelMeta.returnTransportDetailsItems, value);
            return this;
        }
        public TransportDetailsViewModelBase.TransactionBuilder reservationNumberLabel(final LabelViewModel value)
        {
            _transaction.put(TransportDetailsViewModelMeta.reservationNumberLabel, value);
            return this;
        }
        public TransportDetailsViewModelBase.TransactionBuilder tripImageURL(final ImageURLViewModel value)
        {
            _transaction.put(TransportDetailsViewModelMeta.tripImageURL, value);
            return this;
        }
        public TransportDetailsViewModelBase.TransactionBuilder isHidden(@Nonnull final Boolean value)
        {
            _transaction.put(TransportDetailsViewModelMeta.isHidden, value);
            return this;
        }
        /**
         * Applies every value put so far in a single call on the wrapped transaction; the builder
         * keeps no other state.
         */
        public void apply()
        {
            _transaction.apply();
        }
    }
}
