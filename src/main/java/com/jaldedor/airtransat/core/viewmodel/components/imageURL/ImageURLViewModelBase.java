/*
 * Implements ImageURLViewModel by keeping every property as a field of a SimpleViewModel delegate,
 * keyed by the PropertyField constants in ImageURLViewModelMeta. Observation, transactions,
 * lifecycle, equality and hashing are all forwarded to that delegate. Getters read through
 * getField, and plain setters write one field at a time through updateField. Builder and
 * TransactionBuilder both gather several values into one FieldsTransaction opened with
 * updateFields and hand them over on apply. Only Builder.build() and applyDefaults() fill a
 * missing isHidden first. Android data binding callbacks are served by an adapter built around the
 * delegate's observeAll() stream.
 */
package com.jaldedor.airtransat.core.viewmodel.components.imageURL;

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
import com.dralanor.scratch.viewmodel.ImageResource;
import com.dralanor.scratch.viewmodel.SimpleViewModel;
import com.jaldedor.airtransat.core.viewmodel.components.ScaleType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ImageURLViewModelBase implements ImageURLViewModel {
  /**
   * Holds all field values and subscriptions. It is declared before androidObservableAdapter
   * because field initializers run in textual order, and that adapter's initializer calls
   * observeAll(), which dereferences this delegate.
   */
  private final SimpleViewModel simpleViewModelDelegate=new SimpleViewModel();

  /**
   * Bridges the delegate's observeAll() stream to Android Observable callbacks; it is created once
   * per instance, so every callback registered later goes through this one adapter.
   */
  private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter=new SCRATCHAndroidGenericObservableAdapter(this,observeAll());

  /**
   * Used by Builder
   */
  ImageURLViewModelBase() {
  }

  /**
   * Validates that all nonnull fields have a value, otherwise exception is thrown
   * @return self
   */
  @Nonnull
  public ImageURLViewModel validateNonnull() {
    // Build the list of missing nonnull fields
    final List<String> missingNonnullFields = new ArrayList<>();
    // isHidden is the only field checked, being the only property marked @Nonnull here; e.g. an
    // instance whose isHidden was never set throws with the message "Null nonnull fields:
    // isHidden".
    if (this.isHidden() == null) {
      missingNonnullFields.add("isHidden");
    }
    if (!missingNonnullFields.isEmpty()) {
      throw new SCRATCHModelNullFieldException("Null nonnull fields: "+ SCRATCHStringUtils.join(missingNonnullFields,", "));
    }
    return this;
  }

  @Override
  public int hashCode() {
    // Hashing defers to the same delegate that equals compares, so the two stay driven by one
    // piece of state.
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
   * Opens a FieldsTransaction on the delegate; like cancel(), it is synchronized on this instance,
   * so callers sharing the object cannot run the two at the same time.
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
    // instanceof also admits subclasses, and the comparison uses only delegate state, not the
    // getters.
    if (!(o instanceof ImageURLViewModelBase)) return false;
    ImageURLViewModelBase other = (ImageURLViewModelBase) o;
    return this.simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
  }
  @Override
  @Nullable
  public String getImageURL() {
    return this.getField(ImageURLViewModelMeta.imageURL); 
  }

  @Override
  @Nullable
  public ImageResource getPlaceholderImage() {
    return this.getField(ImageURLViewModelMeta.placeholderImage); 
  }

  @Override
  @Nullable
  public Float getAspectRatio() {
    return this.getField(ImageURLViewModelMeta.aspectRatio); 
  }

  @Override
  @Nullable
  public ScaleType getScaleType() {
    return this.getField(ImageURLViewModelMeta.scaleType); 
  }

  @Override
  @Nonnull
  public Boolean isHidden() {
    return this.getField(ImageURLViewModelMeta.isHidden); 
  }

  /**
   * Each setter writes its field on its own through updateField; startTransaction() groups several
   * changes into one transaction instead.
   */
  public void setImageURL(@Nullable String imageURL) {
    this.updateField(ImageURLViewModelMeta.imageURL,imageURL); 
  }

  public void setPlaceholderImage(@Nullable ImageResource placeholderImage) {
    this.updateField(ImageURLViewModelMeta.placeholderImage,placeholderImage); 
  }

  public void setAspectRatio(@Nullable Float aspectRatio) {
    this.updateField(ImageURLViewModelMeta.aspectRatio,aspectRatio); 
  }

  public void setScaleType(@Nullable ScaleType scaleType) {
    this.updateField(ImageURLViewModelMeta.scaleType,scaleType); 
  }

  public void setIsHidden(@Nonnull Boolean isHidden) {
    this.updateField(ImageURLViewModelMeta.isHidden,isHidden); 
  }

  @Override
  public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
    // Registration goes to the adapter, which relays the changes it receives from observeAll().
    androidObservableAdapter.addOnPropertyChangedCallback(onPropertyChangedCallback);
  }

  @Override
  public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
    androidObservableAdapter.removeOnPropertyChangedCallback(onPropertyChangedCallback);
  }

  public void applyDefaults(FieldsTransaction transaction) {
    // Fills isHidden only when the transaction reports null for it, so a value already put through
    // Builder.isHidden or TransactionBuilder.isHidden is kept; the default comes from a boolean
    // provider given the option value false.
    if (transaction.get(ImageURLViewModelMeta.isHidden) == null) {
      Map<String, Object> options = SCRATCHMapBuilder.<String, Object>builder()
        .and("value",false)
        .build();
      transaction.put(ImageURLViewModelMeta.isHidden,new SCRATCHDefaultProviderBoolean().provide(Boolean.class, options));
    }
  }

  public ImageURLViewModelBase applyDefaults() {
    // Opens its own transaction, fills the default into it and applies it at once, then returns
    // this so the call can be chained after construction.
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
    // Wraps a fresh transaction; values put on the returned builder are handed over by its
    // apply(), which, unlike Builder.build(), does not run applyDefaults.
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
   * Builder for ImageURLViewModel
   */
  @SCRATCHBuilderCheck({})
  public static class Builder {
    // Each Builder owns a new instance and a single transaction opened on it. _instance is
    // declared first so it already exists when _transaction's initializer calls updateFields().
    private final ImageURLViewModelBase _instance=new ImageURLViewModelBase();

    private final FieldsTransaction _transaction=_instance.updateFields();

    /**
     * Used by static builder() method
     */
    Builder() {
    }

    // Like every Builder setter, this only puts into the transaction and returns this for
    // chaining; nothing is applied until build().
    public Builder imageURL(@Nullable String imageURL) {
      _transaction.put(ImageURLViewModelMeta.imageURL,imageURL);
      return this;
    }

    public Builder placeholderImage(@Nullable ImageResource placeholderImage) {
      _transaction.put(ImageURLViewModelMeta.placeholderImage,placeholderImage);
      return this;
    }

    public Builder aspectRatio(@Nullable Float aspectRatio) {
      _transaction.put(ImageURLViewModelMeta.aspectRatio,aspectRatio);
      return this;
    }

    public Builder scaleType(@Nullable ScaleType scaleType) {
      _transaction.put(ImageURLViewModelMeta.scaleType,scaleType);
      return this;
    }

    public Builder isHidden(@Nonnull Boolean isHidden) {
      _transaction.put(ImageURLViewModelMeta.isHidden,isHidden);
      return this;
    }

    /**
     * Creates new ImageURLViewModel using this Builder
     * @return new ImageURLViewModel
     */
    @Nonnull
    public ImageURLViewModelBase build() {
      // Defaults go in before apply, so they land in the same transaction as the caller's values;
      // e.g. builder().imageURL("a").build() applies imageURL "a" together with the default
      // isHidden.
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
      // Keeps the transaction passed in by startTransaction(); this builder never opens one
      // itself.
      _transaction=transaction;
    }

    public TransactionBuilder imageURL(@Nullable String imageURL) {
      _transaction.put(ImageURLViewModelMeta.imageURL,imageURL);
      return this;
    }

    public TransactionBuilder placeholderImage(@Nullable ImageResource placeholderImage) {
      _transaction.put(ImageURLViewModelMeta.placeholderImage,placeholderImage);
      return this;
    }

    public TransactionBuilder aspectRatio(@Nullable Float aspectRatio) {
      _transaction.put(ImageURLViewModelMeta.aspectRatio,aspectRatio);
      return this;
    }

    public TransactionBuilder scaleType(@Nullable ScaleType scaleType) {
      _transaction.put(ImageURLViewModelMeta.scaleType,scaleType);
      return this;
    }

    public TransactionBuilder isHidden(@Nonnull Boolean isHidden) {
      _transaction.put(ImageURLViewModelMeta.isHidden,isHidden);
      return this;
    }

    /**
     * Applies the transaction only
     */
    public void apply() {
      // Applies only the values put on this builder; no defaults are filled here.
      _transaction.apply();
    }
  }
}
