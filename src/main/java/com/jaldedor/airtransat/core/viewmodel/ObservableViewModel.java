/*
 * Joins the view model contract with Android data binding's Observable.
 */
package com.jaldedor.airtransat.core.viewmodel;

import androidx.databinding.Observable;

import com.dralanor.scratch.viewmodel.ViewModel;

public interface ObservableViewModel extends ViewModel, Observable {
}
