package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.viewmodel.ModifierBuilders
import com.lansano.otpublishers.headless.Internal.Preferences.f_2
import kotlin.reflect.KClass

object ViewModelFactory: ViewModelProvider.Factory {
    /**
     * The extras are ignored, so every model class is built the same way whatever the caller
     * supplies.
     */
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {

        // The model type comes only from modelClass.
        return ModifierBuilders.createViewModel(f_2.p(modelClass))
    }
}
