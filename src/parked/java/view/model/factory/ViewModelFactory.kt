/*
 * Builds one of three view models chosen by the constructor's type (0, 1 or any other value) and
 * casts it to T; modelClass is never read.
 */
package view.model.factory

import androidx.fragment.app.FragmentManagerViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import model.Typed

class ViewModelFactory(val type: Int) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when (type) {
            0 -> ExploreData()
            1 -> FragmentManagerViewModel(true)
            else -> Typed()
        } as T
}
