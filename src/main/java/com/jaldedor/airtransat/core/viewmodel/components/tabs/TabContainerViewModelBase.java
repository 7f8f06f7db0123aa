/*
 * Backs a tab container's state (tab list, selected index, select and unselect actions, enabled
 * and hidden flags) with fields in a SimpleViewModel delegate, and forwards storage, observation,
 * attach and detach, and equality to it. An adapter built from the delegate's observeAll stream
 * exposes changes to Android data binding callbacks. The constructor is package-private, so code
 * outside the package gets instances through Builder. Builder opens one transaction on a new
 * instance, stages the caller's values, fills any still-missing nonnull fields and the selected
 * index in applyDefaults, and commits everything in one apply. validateNonnull checks the three
 * nonnull fields afterwards and reports every missing name in one exception.
 */
package com.jaldedor.airtransat.core.viewmodel.components.tabs;

import androidx.databinding.Observable;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderBoolean;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyList;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderInteger;
import com.dralanor.scratch.viewmodel.FieldInterface;
import com.dralanor.scratch.viewmodel.Fields;
import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.SimpleViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

//@formatter:off
public class TabContainerViewModelBase implements TabContainerViewModel
{
    /**
     * Must stay declared above androidObservableAdapter, whose initializer calls observeAll and so
     * reads this delegate; field initializers run in declaration order.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * addOnPropertyChangedCallback and removeOnPropertyChangedCallback register with this adapter.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    TabContainerViewModelBase()
    {
    }

    @Nonnull
    public TabContainerViewModel validateNonnull()
    {
        // Collects every missing name before throwing, so one failure reports them all, e.g. tabs
        // and isHidden both null gives "Null nonnull fields: tabs, isHidden".
        List<String> nullFieldNames = new ArrayList<>();
        if(tabs() == null)
        {
            nullFieldNames.add("tabs");
        }

        if(isEnabled() == null)
        {
            nullFieldNames.add("isEnabled");
        }

        if(isHidden() == null)
        {
            nullFieldNames.add("isHidden");
        }

        if(!nullFieldNames.isEmpty())
        {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFieldNames, ", "));
        }
        return this;
    }

    @Override
    public int hashCode()
    {
        // Both hashCode and equals use the delegate, so the two stay consistent.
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
     * Synchronized on this instance, as cancel is, so the two never run concurrently on the same
     * object.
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

    /**
     * Final, so subclasses cannot override attach or detach; the runnable setters below are the
     * exposed hooks.
     */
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

        // instanceof rather than a class check, so a subclass instance with an equal delegate
        // compares equal.
        if (!(obj instanceof TabContainerViewModelBase))
        {
            return false;
        }

        TabContainerViewModelBase other = (TabContainerViewModelBase)obj;
        return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }

    @Override
    @SuppressWarnings({"unchecked", "ConstantConditions"})
    @Nonnull
    public List<Tab> tabs()
    {
        // The field is declared with raw List.class, so the element type is never checked at
        // runtime; the nonnull promise holds once defaults or a non-null value have been stored.
        return getField(TabContainerViewModelMeta.tabs);
    }

    @Override
    public int selectedTab()
    {
        // Unboxes the stored Integer, so a null value here would throw NullPointerException;
        // applyDefaults stores 0 when the transaction has none.
        return getField(TabContainerViewModelMeta.selectedTab);
    }

    @Override
    @Nullable
    public IndexedAction getSelectTabAction()
    {
        // No default is supplied for either action, so both getters can return null even on built
        // instances.
        return getField(TabContainerViewModelMeta.selectTabAction);
    }

    @Override
    @Nullable
    public IndexedAction getUnselectTabAction()
    {
        return getField(TabContainerViewModelMeta.unselectTabAction);
    }

    @Override
    @SuppressWarnings({"unchecked", "ConstantConditions"})
    @Nonnull
    public Boolean isEnabled()
    {
        return getField(TabContainerViewModelMeta.isEnabled);
    }

    @Override
    @SuppressWarnings({"unchecked", "ConstantConditions"})
    @Nonnull
    public Boolean isHidden()
    {
        return getField(TabContainerViewModelMeta.isHidden);
    }
    

    /**
     * Each setter commits one field on its own through updateField; use startTransaction to change
     * several fields in one apply.
     */
    public void setTabs(@Nonnull List<Tab> newValue)
    {
        updateField(TabContainerViewModelMeta.tabs, newValue);
    }

    /**
     * The int is boxed to match the Integer-typed field.
     */
    public void setSelectedTab(int newValue)
    {
        updateField(TabContainerViewModelMeta.selectedTab, newValue);
    }

    public void setSelectTabAction(@Nullable IndexedAction newValue)
    {
        updateField(TabContainerViewModelMeta.selectTabAction, newValue);
    }

    public void setUnselectTabAction(@Nullable IndexedAction newValue)
    {
        updateField(TabContainerViewModelMeta.unselectTabAction, newValue);
    }

    public void setIsEnabled(@Nonnull Boolean newValue)
    {
        updateField(TabContainerViewModelMeta.isEnabled, newValue);
    }

    public void setIsHidden(@Nonnull Boolean newValue)
    {
        updateField(TabContainerViewModelMeta.isHidden, newValue);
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
     * Fills only fields the transaction still holds as null, so staged values win. Example: a
     * Builder given only isHidden(true) ends with an empty tab list, selectedTab 0, isEnabled true
     * and isHidden true, while both actions stay null. Null cannot be forced into these four
     * fields through a builder, because null is treated as unset.
     */
    public void applyDefaults(FieldsTransaction transaction)
    {
        
        if (transaction.get(TabContainerViewModelMeta.tabs) == null)
        {
            // The empty-list provider is given an empty argument map.
            Map<String, Object> arguments = SCRATCHMapBuilder.<String, Object>builder().build();
            transaction.put(TabContainerViewModelMeta.tabs, new SCRATCHDefaultProviderEmptyList().provide(List.class, arguments));
        }

        
        if (transaction.get(TabContainerViewModelMeta.selectedTab) == null)
        {
            Map<String, Object> arguments = SCRATCHMapBuilder.<String, Object>builder()
                    .and("value", 0)
                    .build();
            // The provider receives int.class and the value 0, so an unset index starts at the
            // first position.
            transaction.put(TabContainerViewModelMeta.selectedTab, new SCRATCHDefaultProviderInteger().provide(int.class, arguments));
        }

        
        if (transaction.get(TabContainerViewModelMeta.isEnabled) == null)
        {
            Map<String, Object> arguments = SCRATCHMapBuilder.<String, Object>builder()
                    .and("value", true)
                    .build();
            // Enabled defaults to true and, below, hidden defaults to false, so a built container
            // starts visible and usable.
            transaction.put(TabContainerViewModelMeta.isEnabled, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, arguments));
        }

        
        if (transaction.get(TabContainerViewModelMeta.isHidden) == null)
        {
            Map<String, Object> arguments = SCRATCHMapBuilder.<String, Object>builder()
                    .and("value", false)
                    .build();
            transaction.put(TabContainerViewModelMeta.isHidden, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, arguments));
        }

        
    }

    /**
     * Opens a transaction, fills missing values, and commits once, returning this for chaining.
     */
    public TabContainerViewModelBase applyDefaults()
    {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Each call opens a new transaction on this instance; staged values take effect only at
     * TransactionBuilder.apply.
     */
    public TransactionBuilder startTransaction()
    {
        return new TransactionBuilder(updateFields());
    }

    /**
     * Only stages values; unlike Builder, it never calls applyDefaults, so unset fields keep their
     * current values.
     */
    public static class TransactionBuilder
    {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction)
        {
            _transaction = transaction;
        }
        public TransactionBuilder tabs(@Nonnull List<Tab> val)
        {
            _transaction.put(TabContainerViewModelMeta.tabs, val);
            return this;
        }
        
        public TransactionBuilder selectedTab(int val)
        {
            _transaction.put(TabContainerViewModelMeta.selectedTab, val);
            return this;
        }
        
        public TransactionBuilder selectTabAction(@Nullable IndexedAction val)
        {
            _transaction.put(TabContainerViewModelMeta.selectTabAction, val);
            return this;
        }
        
        public TransactionBuilder unselectTabAction(@Nullable IndexedAction val)
        {
            _transaction.put(TabContainerViewModelMeta.unselectTabAction, val);
            return this;
        }
        
        public TransactionBuilder isEnabled(@Nonnull Boolean val)
        {
            _transaction.put(TabContainerViewModelMeta.isEnabled, val);
            return this;
        }
        
        public TransactionBuilder isHidden(@Nonnull Boolean val)
        {
            _transaction.put(TabContainerViewModelMeta.isHidden, val);
            return this;
        }
        
        /**
         * Commits every staged value through the one transaction.
         */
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
@SCRATCHBuilderCheck({})
    public static class Builder
    {
        // Each Builder owns exactly one instance, and build returns that same object.
        private final TabContainerViewModelBase _instance = new TabContainerViewModelBase();
        // Relies on _instance being initialized first; Java runs field initializers in declaration
        // order.
        private final FieldsTransaction _transaction = _instance.updateFields();

        Builder()
        {
        }
        
        public Builder tabs(@Nonnull List<Tab> val)
        {
            _transaction.put(TabContainerViewModelMeta.tabs, val);
            return this;
        }
        
        
        public Builder selectedTab(int val)
        {
            _transaction.put(TabContainerViewModelMeta.selectedTab, val);
            return this;
        }
        
        
        public Builder selectTabAction(@Nullable IndexedAction val)
        {
            _transaction.put(TabContainerViewModelMeta.selectTabAction, val);
            return this;
        }
        
        
        public Builder unselectTabAction(@Nullable IndexedAction val)
        {
            _transaction.put(TabContainerViewModelMeta.unselectTabAction, val);
            return this;
        }
        
        
        public Builder isEnabled(@Nonnull Boolean val)
        {
            _transaction.put(TabContainerViewModelMeta.isEnabled, val);
            return this;
        }
        
        
        public Builder isHidden(@Nonnull Boolean val)
        {
            _transaction.put(TabContainerViewModelMeta.isHidden, val);
            return this;
        }
        @Nonnull
        public TabContainerViewModelBase build()
        {
            // Defaults must be filled before apply so that staged and default values are committed
            // together in one step.
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    
}
