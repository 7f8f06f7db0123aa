// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a view model of one component of a screen.
package com.dralanor.scratch.viewmodel.components;

import androidx.databinding.Observable;

import com.dralanor.scratch.viewmodel.ViewModel;

public interface ComponentViewModel extends ViewModel, Observable {
    Boolean isHidden();
}
