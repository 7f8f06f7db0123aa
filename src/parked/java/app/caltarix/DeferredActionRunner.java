package app.caltarix;

import app.destinations.OSSettingsRoute;
import app.navigation.AppNavigationViewModel;
import app.navigation.ResetRouteReference;
import app.notices.PassportContext;
import app.passport.ActionBinding;
import app.passport.PassportAndRequirementViewModel;

import com.dralanor.trikot.viewmodels.declarative.navigation.VMDNavigationViewModelImpl;

import caltarix.ui.CaltaRixFlight;

import gb.K_2;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.TypeIntersectionScope;

import tb.a_2;

/**
 * The runtime type of target must match $r8$classId. A mismatched pair fails with
 * ClassCastException only when invoke runs.
 */
public final class DeferredActionRunner implements a_2 {
    public final int $r8$classId;
    public final Object target;

    public DeferredActionRunner(Object obj, int i) {
        this.$r8$classId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // Opens the OS settings route and hands it a reference to resetRoute on this view
                // model.
                VMDNavigationViewModelImpl caltaRixDetailViewModel = (CaltaRixDetailViewModel) this.target;
                caltaRixDetailViewModel.getClass();
                ResetRouteReference resetRouteReference = new ResetRouteReference(0, caltaRixDetailViewModel, AppNavigationViewModel.class, "resetRoute", "resetRoute(Z)V", 0, 15);
                caltaRixDetailViewModel.updateRoute(new OSSettingsRoute(resetRouteReference));
                return K_2.a;
            case 1:
                Jb.e_2 typeParameterSimpleType = (Jb.e_2) this.target;
                // The scope is named after the type parameter and built from its upper bounds.
                return TypeIntersectionScope.create("Scope for type parameter " + typeParameterSimpleType.a.asString(), typeParameterSimpleType.b.getUpperBounds());
            case 2:
                // The stored list is returned as is.
                return (List) this.target;
            case 3:
                PassportContext where = PassportContext.WHERE_CONNECTION;
                PassportAndRequirementViewModel passportAndRequirementViewModel = (PassportAndRequirementViewModel) this.target;
                // Navigates with the WHERE_CONNECTION context and a binding back to the same view
                // model.
                passportAndRequirementViewModel.navigateTo(where, new ActionBinding(passportAndRequirementViewModel, 0));
                return K_2.a;
            default:
                a_2 action2 = ((CaltaRixFlight) this.target).tapAction;
                // A flight without a tapAction is a no-op, and still returns unit.
                if (action2 != null) {
                    action2.invoke();
                }
                return K_2.a;
        }
    }
}
