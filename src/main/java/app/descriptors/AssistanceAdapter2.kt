/*
 * Packs one-argument callbacks into one function object: kind picks a branch, and target is cast
 * to whatever that branch needs. Kinds 0, 3, 4 and 6 are matched explicitly, and every other kind
 * falls to the card-state branch. A target or argument of the wrong type fails only when invoked,
 * as a ClassCastException. Only kind 0 returns a meaningful value; the other branches return Unit.
 */
package app.descriptors

import android.os.CancellationSignal
import app.components2.TripListViewModelBase
import app.components3.CardState
import app.components3.PickerViewModel
import app.home.tiles.NavigationAction
import app.newsletter.NewsletterViewModel
import app.trip3.NavigationRouteHandler
import app.trip3.TripDetailsViewModel2
import app.trip4.TripListViewModel
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.LazySubstitutingClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleAwareClassDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import reflect.resolve.ErrorReportingStrategy

// Several unrelated single-argument functions sharing one class, selected by kind
class AssistanceAdapter2(val target: Any?, val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val name = arg as Name
                // Kind 0 resolves a built-in classifier by simple name. A missing name raises an
                // AssertionError that shows the full name, for example kotlin.Foo for Foo.
                val contributedClassifier = (target as KotlinBuiltIns).builtInsPackageScope
                    .getContributedClassifier(name, NoLookupLocation.FROM_BUILTINS)
                    ?: throw AssertionError(
                        "Built-in class " + StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(name) + " is not found"
                    )
                // The scope can also return non-class classifiers, such as type aliases, so those
                // are rejected instead of being returned as a class.
                if (contributedClassifier !is ClassDescriptor) {
                    throw AssertionError("Must be a class descriptor $name, but was $contributedClassifier")
                }
                return contributedClassifier
            }
            3 -> {
                val descriptor = arg as CallableMemberDescriptor
                (target as ErrorReportingStrategy).errorReporter.reportCannotInferVisibility(descriptor)
                return Unit
            }
            4 -> {
                (target as CancellationSignal).cancel()
                return Unit
            }
            6 -> {
                val action = arg as NavigationAction
                val viewModel = target as TripDetailsViewModel2
                // Navigation runs in a coroutine on the view model's scope, so invoke returns
                // before the route handler has finished.
                viewModel.coroutineScope.launch { NavigationRouteHandler(action, viewModel)() }
                return Unit
            }
            else -> {
                val cardState = arg as CardState
                // Assigning through the base type works because cardState is accessible on
                // TripListViewModelBase.
                val viewModel: TripListViewModelBase = target as TripListViewModel
                viewModel.cardState = cardState
                return Unit
            }
        }
    }
}
