/*
 * Defines the pages and currentPosition PropertyField constants that PageContainerViewModelBase
 * uses as keys for its delegate's fields. Each constant names the property, its getter and setter
 * and its value type. The constants are handed in one fixed, unmodifiable list to the
 * SCRATCHBaseModelMeta superclass.
 */
package com.jaldedor.airtransat.core.viewmodel.components.pager;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PageContainerViewModelMeta extends SCRATCHBaseModelMeta<PageContainerViewModelBase> {
  public static final PropertyField<List> pages=new PropertyField(
    "pages",
    "getPages",
    "setPages",
    List.class);

  /**
   * Typed Integer, although the view model exposes int; the base class boxes on write and unboxes
   * on read.
   */
  public static final PropertyField<Integer> currentPosition=new PropertyField(
    "currentPosition",
    "getCurrentPosition",
    "setCurrentPosition",
    Integer.class);

  /**
   * Unmodifiable, in declaration order, and shared by every meta instance.
   */
  public static final List<? extends PropertyField> propertyFields=Collections.unmodifiableList(Arrays.asList(
    pages,
    currentPosition));

  /**
   * @param viewModel the ViewModel to wrap
   */
  public PageContainerViewModelMeta(PageContainerViewModelBase viewModel, boolean isBuilder, boolean isTransaction) {
    super(viewModel,isBuilder,isTransaction,propertyFields);
  }
}
