/*
 * Declares the six property fields of the tab container model, each with a name, the getter and
 * setter method names used by TabContainerViewModelBase, and a value class, and passes them as one
 * fixed list to the base meta class. For example, selectTabAction names getSelectTabAction and
 * setSelectTabAction.
 */
package com.jaldedor.airtransat.core.viewmodel.components.tabs;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TabContainerViewModelMeta extends SCRATCHBaseModelMeta<TabContainerViewModelBase>
{
    @SuppressWarnings("unchecked")
    public static final PropertyField<List<Tab>> tabs = new PropertyField<>("tabs", "tabs", "setTabs", List.class);

    /**
     * Uses Integer.class, the boxed form of the int that selectedTab() returns and setSelectedTab
     * takes.
     */
    public static final PropertyField<Integer> selectedTab = new PropertyField<>("selectedTab", "selectedTab", "setSelectedTab", Integer.class);

    public static final PropertyField<IndexedAction> selectTabAction = new PropertyField<>("selectTabAction", "getSelectTabAction", "setSelectTabAction", IndexedAction.class);

    public static final PropertyField<IndexedAction> unselectTabAction = new PropertyField<>("unselectTabAction", "getUnselectTabAction", "setUnselectTabAction", IndexedAction.class);

    public static final PropertyField<Boolean> isEnabled = new PropertyField<>("isEnabled", "isEnabled", "setIsEnabled", Boolean.class);

    public static final PropertyField<Boolean> isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);

    @SuppressWarnings("unchecked")
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
        tabs, selectedTab, selectTabAction, unselectTabAction, isEnabled, isHidden
    ));

    public TabContainerViewModelMeta(TabContainerViewModelBase model, boolean initializeFlag, boolean readOnlyFlag)
    {
        super(model, initializeFlag, readOnlyFlag, propertyFields);
    }
}
