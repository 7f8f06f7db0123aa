/*
 * Implements PageContainerViewModel by keeping pages and currentPosition as fields of a
 * SimpleViewModel delegate, keyed by the PropertyField constants in PageContainerViewModelMeta.
 * Observation, transactions, lifecycle, equality and hashing are all forwarded to that delegate.
 * Builder and TransactionBuilder gather values into one FieldsTransaction opened with updateFields
 * and hand them over on apply. Builder.build() and applyDefaults() first fill a missing pages with
 * an empty list and a missing currentPosition with 0. Android data binding callbacks are served by
 * an adapter around the delegate's observeAll() stream.
 */
package com.jaldedor.airtransat.core.viewmodel.components.pager;

import androidx.databinding.Observable;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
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

public class PageContainerViewModelBase extends PageContainerViewModel {
  /**
   * Declared before androidObservableAdapter because that adapter's initializer calls
   * observeAll(), which needs this delegate, and field initializers run in textual order.
   */
  private final SimpleViewModel simpleViewModelDelegate=new SimpleViewModel();

  /**
   * A single adapter per instance relays every delegate change to the registered Android
   * callbacks.
   */
  private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter=new SCRATCHAndroidGenericObservableAdapter(this,observeAll());

  /**
   * Used by Builder
   */
  PageContainerViewModelBase() {
  }

  /**
   * Validates that all nonnull fields have a value, otherwise exception is thrown
   * @return self
   */
  @Nonnull
  public PageContainerViewModel validateNonnull() {
    // Build the list of missing nonnull fields
    final List<String> missingNonnullFields = new ArrayList<>();
    // Only pages is checked, being the one @Nonnull property; an instance with no pages throws
    // with the message "Null nonnull fields: pages".
    if (this.getPages() == null) {
      missingNonnullFields.add("pages");
    }
    if (!missingNonnullFields.isEmpty()) {
      throw new SCRATCHModelNullFieldException("Null nonnull fields: "+ SCRATCHStringUtils.join(missingNonnullFields,", "));
    }
    return this;
  }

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
   * Synchronized on this instance, as is cancel(), so the two cannot run at the same time for
   * callers sharing the object.
   */
  public synchronized FieldsTransaction updateFields(){
    return simpleViewModelDelegate.updateFields();
  }

  public <T> void cancelAndReplaceField(FieldInterface<T> field, T value) {
    simpleViewModelDelegate.cancelAndReplaceField(field,value);
  }

  public <T> void updateField(FieldInterface<T> field, T value){
    simpleViewModelDelegate.updateField(field,value);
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
    // Final, so subclasses cannot replace the forwarding; attach and detach hooks are supplied
    // through setAttachRunnable and setDetachRunnable.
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
    return this.simpleViewModelDelegate.subscriptionManager();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // instanceof also admits subclasses, and only delegate state is compared.
    if (!(o instanceof PageContainerViewModelBase)) return false;
    PageContainerViewModelBase other = (PageContainerViewModelBase) o;
    return this.simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
  }
  @Override
  @Nonnull
  public List getPages() {
    // The @Nonnull promise is met once build() or applyDefaults() has put the empty-list default,
    // or setPages was called.
    return this.getField(PageContainerViewModelMeta.pages); 
  }

  @Override
  public int getCurrentPosition() {
    // Unboxes the stored Integer into int, so a value must be present; build() and applyDefaults()
    // put 0 when none was set.
    return this.getField(PageContainerViewModelMeta.currentPosition); 
  }

  /**
   * Writes the single field through updateField; startTransaction() groups pages and position
   * changes into one transaction.
   */
  public void setPages(@Nonnull List pages) {
    this.updateField(PageContainerViewModelMeta.pages,pages); 
  }

  @Override
  public void setCurrentPosition(int currentPosition) {
    // Autoboxes the position into the Integer field declared in the meta class; e.g.
    // setCurrentPosition(2) stores Integer 2.
    this.updateField(PageContainerViewModelMeta.currentPosition,currentPosition); 
  }

  @Override
  public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
    androidObservableAdapter.addOnPropertyChangedCallback(onPropertyChangedCallback);
  }

  @Override
  public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
    androidObservableAdapter.removeOnPropertyChangedCallback(onPropertyChangedCallback);
  }

  public void applyDefaults(FieldsTransaction transaction) {
    // Each field is filled only when the transaction reports null for it: pages from an empty-list
    // provider, and currentPosition from an integer provider given the value 0.
    if (transaction.get(PageContainerViewModelMeta.pages) == null) {
      Map<String, Object> options = SCRATCHMapBuilder.<String, Object>builder()
        .build();
      transaction.put(PageContainerViewModelMeta.pages,new SCRATCHDefaultProviderEmptyList().provide(List.class, options));
    }
    if (transaction.get(PageContainerViewModelMeta.currentPosition) == null) {
      Map<String, Object> options = SCRATCHMapBuilder.<String, Object>builder()
        .and("value",0)
        .build();
      transaction.put(PageContainerViewModelMeta.currentPosition,new SCRATCHDefaultProviderInteger().provide(int.class, options));
    }
  }

  public PageContainerViewModelBase applyDefaults() {
    // Opens its own transaction, fills the defaults into it and applies it at once, returning this
    // for chaining.
    FieldsTransaction transaction = this.updateFields();
    this.applyDefaults(transaction);
    transaction.apply();
    return this;
  }

  /**
   * Begins a transaction to update multiple properties of this ViewModel
   * @return new transaction builder
   */
  public TransactionBuilder startTransaction() {
    // Values put on the returned builder are handed over by its apply(), which fills no defaults.
    return new TransactionBuilder(this.updateFields());
  }

  /**
   * Creates new builder for this ViewModel
   * @return new builder
   */
  @Nonnull
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builder for PageContainerViewModel
   */
  @SCRATCHBuilderCheck({})
  public static class Builder {
    // _instance is declared first so it exists when _transaction's initializer calls
    // updateFields() on it.
    private final PageContainerViewModelBase _instance=new PageContainerViewModelBase();

    private final FieldsTransaction _transaction=_instance.updateFields();

    /**
     * Used by static builder() method
     */
    Builder() {
    }

    public Builder pages(@Nonnull List pages) {
      _transaction.put(PageContainerViewModelMeta.pages,pages);
      return this;
    }

    // The int is boxed on put, so the Builder cannot store a null position; only a position that
    // was never put receives the 0 default.
    public Builder currentPosition(int currentPosition) {
      _transaction.put(PageContainerViewModelMeta.currentPosition,currentPosition);
      return this;
    }

    /**
     * Creates new PageContainerViewModel using this Builder
     * @return new PageContainerViewModel
     */
    @Nonnull
    public PageContainerViewModelBase build() {
      // Defaults join the caller's values in the same transaction; e.g.
      // builder().pages(list).build() keeps list and sets currentPosition 0, while
      // builder().build() gets an empty list and 0.
      _instance.applyDefaults(_transaction);
      _transaction.apply();
      return _instance;
    }
  }

  public static class TransactionBuilder {
    private final FieldsTransaction _transaction;

    /**
     * Used by ViewModel method startTransaction()
     * @param transaction transaction to update
     */
    TransactionBuilder(FieldsTransaction transaction) {
      // Keeps the transaction passed in by startTransaction(); no new one is opened here.
      _transaction=transaction;
    }

    public TransactionBuilder pages(@Nonnull List pages) {
      _transaction.put(PageContainerViewModelMeta.pages,pages);
      return this;
    }

    public TransactionBuilder currentPosition(int currentPosition) {
      _transaction.put(PageContainerViewModelMeta.currentPosition,currentPosition);
      return this;
    }

    /**
     * Applies the transaction only
     */
    public void apply() {
      // Applies only the values put on this builder, without defaults.
      _transaction.apply();
    }
  }
}
