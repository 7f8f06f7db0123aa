/*
 * Declares the title and tripTabs property fields that TabBase reads and writes, each with a name,
 * the TabBase getter and setter names, and a value class, and passes them as an unmodifiable list
 * to the base meta class.
 */
package com.jaldedor.airtransat.core.viewmodel.components.tabs;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.jaldedor.airtransat.core.viewmodel.trip.list.TripTabs;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TabMeta extends SCRATCHBaseModelMeta<TabBase>
{
    public static final PropertyField<String> title = new PropertyField<>("title", "title", "setTitle", String.class);

    public static final PropertyField<TripTabs> tripTabs = new PropertyField<>("tripTabs", "tripTabs", "setTripTabs", TripTabs.class);

    @SuppressWarnings("unchecked")
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
        title, tripTabs
    ));

    public TabMeta(TabBase model, boolean initializeFlag, boolean readOnlyFlag)
    {
        super(model, initializeFlag, readOnlyFlag, propertyFields);
    }
}
