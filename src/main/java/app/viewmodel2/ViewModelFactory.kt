/*
 * Creates every requested view model through NewInstanceFactory, which calls the no-argument
 * constructor. The creation extras are not passed on.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object ViewModelFactory: ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {

        return ViewModelProvider.NewInstanceFactory().create(modelClass.java)
    }
}
