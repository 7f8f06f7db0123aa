/*
 * Bundles several unrelated zero-argument actions into one Function0, choosing the action by an id
 * fixed at construction. invoke casts the stored target to the type its branch expects, then
 * navigates, builds a type-intersection scope, returns the target, or fires a flight's tap action.
 * A target that does not match its id fails the cast only when invoke runs.
 */
package app.caltarix;

import app.destinations.OSSettingsRoute;
import app.navigation.ResetRouteReference;
import app.navigation.AppNavigationViewModel;
import app.notices.PassportContext;
import app.passport.ActionBinding;
import app.passport.TripViewModel;

import com.dralanor.trikot.viewmodels.declarative.navigation.VMDNavigationViewModelImpl;

import caltarix.ui.Flight;

import kotlin.Unit;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.TypeIntersectionScope;

import reflect.lazy.TypeParameterSimpleType;

import kotlin.jvm.functions.Function0;

public final class DeferredActionRunner implements Function0<Object> {
    /**
     * Selects the invoke branch; 0 to 3 have their own cases and any other value goes to the
     * Flight branch.
     */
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
                VMDNavigationViewModelImpl caltaRixDetailViewModel = (CaltaRixDetailViewModel) this.target;
                caltaRixDetailViewModel.getClass();
                ResetRouteReference resetRouteReference = new ResetRouteReference((AppNavigationViewModel) caltaRixDetailViewModel);
                caltaRixDetailViewModel.updateRoute(new OSSettingsRoute(resetRouteReference));
                return Unit.INSTANCE;
            case 1:
                TypeParameterSimpleType typeParameterSimpleType = (TypeParameterSimpleType) this.target;
                // For a parameter named T the scope is labelled "Scope for type parameter T" and
                // is built from its upper bounds.
                return TypeIntersectionScope.create("Scope for type parameter " + typeParameterSimpleType.name.asString(), typeParameterSimpleType.typeParameter.getUpperBounds());
            case 2:
                return (List) this.target;
            case 3:
                PassportContext where = PassportContext.WHERE_CONNECTION;
                TripViewModel passportAndRequirementViewModel = (TripViewModel) this.target;
                passportAndRequirementViewModel.navigateTo(where, new ActionBinding(0, passportAndRequirementViewModel));
                return Unit.INSTANCE;
            default:
                Function0<Unit> action2 = ((Flight) this.target).getTapAction();
                // A flight without a tap action is skipped silently; Unit is still returned.
                if (action2 != null) {
                    action2.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
