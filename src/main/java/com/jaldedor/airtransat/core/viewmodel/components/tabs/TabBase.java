/*
 * Keeps a tab's title and trip-tab value as observable fields inside a SimpleViewModel delegate,
 * and forwards field storage, observation, lifecycle and equality to it. An adapter built from the
 * delegate's observeAll stream serves Android data binding callbacks. Values change one at a time
 * through the setters, which call updateField, or in batches through a FieldsTransaction from
 * updateFields, filled via TransactionBuilder or Builder and committed with apply. Builder creates
 * a new tab, opens its transaction at once, and build runs applyDefaults before the single apply.
 */
package com.jaldedor.airtransat.core.viewmodel.components.tabs;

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
import com.jaldedor.airtransat.core.viewmodel.trip.list.TripTabs;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

//@formatter:off
public class TabBase implements Tab
{
    /**
     * Must stay declared above androidObservableAdapter: initializers run top to bottom, and the
     * adapter's initializer calls observeAll, which reads this delegate.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * The data binding callback methods below register with this adapter.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    @Nonnull
    public Tab validateNonnull()
    {
        // Tab declares no nonnull fields, so the list stays empty and the instance is returned as
        // is.
        List<String> nullFieldNames = new ArrayList<>();
        if(!nullFieldNames.isEmpty())
        {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFieldNames, ", "));
        }
        return this;
    }

    @Override
    public int hashCode()
    {
        // Hashing and equals both go to the delegate, which keeps hashCode consistent with equals.
        return simpleViewModelDelegate.hashCode();
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field)
    {
        return simpleViewModelDelegate.observeOne(field);
    }

    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields)
    {
        return simpleViewModelDelegate.observe(fields);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll()
    {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Synchronized on this tab, as cancel is, so the two never run at the same time on one
     * instance.
     */
    public synchronized @Nonnull FieldsTransaction updateFields()
    {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> field, T newValue)
    {
        simpleViewModelDelegate.cancelAndReplaceField(field, newValue);
    }

    public <T> void updateField(FieldInterface<T> field, @Nullable T newField)
    {
        simpleViewModelDelegate.updateField(field, newField);
    }

    public <T> T getField(FieldInterface<T> field)
    {
        return simpleViewModelDelegate.getField(field);
    }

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

    public void setAttachRunnable(Runnable attachRunnable)
    {
        simpleViewModelDelegate.setAttachRunnable(attachRunnable);
    }

    public void setDetachRunnable(Runnable detachRunnable)
    {
        simpleViewModelDelegate.setDetachRunnable(detachRunnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager()
    {
        return simpleViewModelDelegate.subscriptionManager();
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }

        if (!(obj instanceof TabBase))
        {
            return false;
        }

        TabBase other = (TabBase)obj;
        return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }

    @Override
    @Nullable
    public String title()
    {
        // Neither field gets a default, so title and tripTabs callers must handle null.
        return getField(TabMeta.title);
    }

    @Override
    @Nullable
    public TripTabs tripTabs()
    {
        return getField(TabMeta.tripTabs);
    }
    

    /**
     * Each setter commits its own field; to change both together, use startTransaction.
     */
    public void setTitle(@Nullable String newValue)
    {
        updateField(TabMeta.title, newValue);
    }

    public void setTripTabs(@Nullable TripTabs newValue)
    {
        updateField(TabMeta.tripTabs, newValue);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback)
    {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback)
    {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    /**
     * Leaves the transaction untouched; build and applyDefaults() still call it before applying.
     */
    public void applyDefaults(FieldsTransaction transaction)
    {
        
        
    }

    /**
     * Opens a transaction, lets the overload fill it, commits it once and returns this for
     * chaining.
     */
    public TabBase applyDefaults()
    {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Each call opens a new transaction; nothing staged takes effect until
     * TransactionBuilder.apply.
     */
    public TransactionBuilder startTransaction()
    {
        return new TransactionBuilder(updateFields());
    }

    /**
     * Only stages values with put; unlike Builder, it never runs applyDefaults.
     */
    public static class TransactionBuilder
    {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction)
        {
            _transaction = transaction;
        }
        public TransactionBuilder title(String val)
        {
            _transaction.put(TabMeta.title, val);
            return this;
        }
        
        
        
        public TransactionBuilder tripTabs(TripTabs val)
        {
            _transaction.put(TabMeta.tripTabs, val);
            return this;
        }
    
        public void apply()
        {
            _transaction.apply();
        }
    }

    @Nonnull
    public static Builder builder()
    {
        return new Builder();
    }

    public static class Builder
    {
        private final TabBase _instance = new TabBase();
        /**
         * Relies on _instance being set first, because Java runs field initializers in declaration
         * order.
         */
        private final FieldsTransaction _transaction = _instance.updateFields();

        Builder()
        {
        }
        
        public Builder title(@Nullable String val)
        {
            _transaction.put(TabMeta.title, val);
            return this;
        }
        
        
        
        public Builder tripTabs(@Nullable TripTabs val)
        {
            _transaction.put(TabMeta.tripTabs, val);
            return this;
        }
        @Nonnull
        public TabBase build()
        {
            // Defaults go into the same transaction before the one apply, so staged values and
            // defaults are committed together.
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    
}
