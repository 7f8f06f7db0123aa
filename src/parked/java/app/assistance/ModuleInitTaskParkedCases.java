// ModuleInitTask's cases 2 and 6 or above, and its constructor for case 2 (see
// src/main/java/app/assistance/ModuleInitTask.java), unchanged. They come back into its switch once their types compile:
// app.caltarix.search.SearchLambda/SearchParams are nowhere (case 4, the followed flight's tap, is in on app.selnelia.FollowedFlightsViewModelImpl;
// case 0, FontPreloader.preload, is in as UrlNavigation.openUrl);
// KotlinBuiltIns.a is kotlin-reflect's private builtInsModule field.
package app.assistance;

import caltarix.search.CaltaRixSearchViewModel;
import app.caltarix.search.SearchLambda;
import app.caltarix.search.SearchParams;

import gb.K_2;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl;

final class ModuleInitTaskParkedCases {
    // ModuleInitTask's fields, as it declares them.
    public final int classId;
    public final Object target;
    public final Object value;

    /**
     * Fixes classId at 2 and stores the built-ins in value and the module in target, the reverse
     * of parameter order.
     */
    public ModuleInitTaskParkedCases(KotlinBuiltIns kotlinBuiltIns, ModuleDescriptorImpl moduleDescriptorImpl) {
        this.classId = 2;
        this.value = kotlinBuiltIns;
        this.target = moduleDescriptorImpl;
    }

    public final Object invoke() {
        switch (this.classId) {
            case 2:
                KotlinBuiltIns builtIns = (KotlinBuiltIns) this.value;
                ModuleDescriptorImpl current = builtIns.a;
                ModuleDescriptorImpl module = (ModuleDescriptorImpl) this.target;
                // The built-ins accept a module only once. A second attempt throws AssertionError
                // naming both modules rather than overwriting the first.
                if (current != null) {
                    throw new AssertionError("Built-ins module is already set: " + builtIns.a + " (attempting to reset to "
                            + module + ")");
                }
                builtIns.a = module;
                // Unlike the other cases, this one returns null instead of K_2.a.
                return null;
            // Every classId of 6 or above runs the flight tracker search.
            default:
                CaltaRixSearchViewModel caltaRixSearchViewModel = (CaltaRixSearchViewModel) this.target;
                com.lansano.otpublishers.headless.UI.DataModels.j.A(caltaRixSearchViewModel.getCoroutineScope(), null, null, new SearchLambda((SearchParams) this.value, caltaRixSearchViewModel, null), 3);
                return K_2.a;
        }
    }
}
