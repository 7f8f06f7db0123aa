package com.jaldedor.airtransat.core.viewmodel.components.tabs;

import androidx.databinding.Observable;

import com.dralanor.scratch.viewmodel.ViewModel;
import com.jaldedor.airtransat.core.viewmodel.trip.list.TripTabs;

import javax.annotation.Nullable;

/** One tab of a tab container: its title and which trip list it shows. */
public interface Tab extends ViewModel, Observable {
    @Nullable String title();

    @Nullable TripTabs tripTabs();
}
