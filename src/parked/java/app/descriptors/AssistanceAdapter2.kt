package app.descriptors

import android.os.CancellationSignal
import app.components2.TripListViewModelBase
import app.components3.CardState
import app.components3.PickerViewModel
import app.flights.viewmodel.PropertyGetterAdapter
import app.home.tiles.NavigationAction
import app.labels.AccessibilityLabelFunction
import app.newsletter.CountryPickerSelectionFunction
import app.newsletter.ErrorLabelFlow
import app.newsletter.NewsletterViewModel
import app.newsletter.PickerStateFlow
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
import reflect.lazy.LazyTypeProvider
import reflect.resolve.ErrorReportingStrategy

// Several unrelated single-argument functions sharing one class, selected by kind
class AssistanceAdapter2(val target: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * Each kind expects its own target and arg types. A mismatched pair throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // Kind 0 looks up a built-in class by name. A missing or non-class classifier raises
            // AssertionError, so the result is never null.
            0 -> {
                val name = arg as Name
                val contributedClassifier = (target as KotlinBuiltIns).builtInsPackageScope
                    .getContributedClassifier(name, NoLookupLocation.FROM_BUILTINS)
                    ?: throw AssertionError(
                        "Built-in class " + StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(name) + " is not found"
                    )
                if (contributedClassifier !is ClassDescriptor) {
                    throw AssertionError("Must be a class descriptor $name, but was $contributedClassifier")
                }
                return contributedClassifier
            }
            // Kind 1 returns the provider class's type as seen through the given refiner. A null
            // refinement falls back to the class's cached default type.
            1 -> {
                val refiner = arg as KotlinTypeRefiner
                val provider = target as LazyTypeProvider
                val descriptor = refiner.refineDescriptor(provider.classDescriptor)
                // The module-aware branch passes this adapter back as the refined-type factory, so
                // it relies on this instance having kind 1.
                return when (descriptor) {
                    null -> provider.classDescriptor.defaultTypeValue.invoke() as SimpleType
                    is TypeAliasDescriptor -> KotlinTypeFactory.computeExpandedType(
                        descriptor,
                        TypeUtils.getDefaultTypeProjections(descriptor.typeConstructor.parameters)
                    )
                    is ModuleAwareClassDescriptor -> TypeUtils.makeUnsubstitutedType(
                        descriptor.typeConstructor.refine(refiner),
                        descriptor.getUnsubstitutedMemberScope(refiner),
                        this as (KotlinTypeRefiner) -> SimpleType?
                    )
                    else -> descriptor.defaultType
                }
            }
            // Kind 2 substitutes only when the original substitutor is non-empty. Otherwise, and
            // for null, the argument is returned unchanged.
            2 -> {
                var type = arg as SimpleType?
                val descriptor = target as LazySubstitutingClassDescriptor
                if (type != null) {
                    if (!descriptor.originalSubstitutor.isEmpty) {
                        type = descriptor.substitutor.substitute(type, Variance.INVARIANT) as SimpleType?
                    }
                }
                return type
            }
            // Kind 3 reports that visibility could not be inferred for the descriptor.
            3 -> {
                val descriptor = arg as CallableMemberDescriptor
                (target as ErrorReportingStrategy).errorReporter.reportCannotInferVisibility(descriptor)
                return Unit
            }
            // Kind 4 ignores arg and cancels the signal.
            4 -> {
                (target as CancellationSignal).cancel()
                return Unit
            }
            // Kind 5 binds the picker's state, selection and accessibility labels, and error label
            // to the newsletter view model.
            5 -> {
                val picker = arg as PickerViewModel
                val viewModel = target as NewsletterViewModel
                picker.updateProperty(picker::state, viewModel.pickerState)
                val selectionSource = picker.flowForProperty(PropertyGetterAdapter(picker, 28))
                picker.updateProperty(
                    picker::selectionLabel,
                    combine(viewModel.selection, selectionSource, CountryPickerSelectionFunction(viewModel, picker, null))
                )
                val accessibilitySource = picker.flowForProperty(PropertyGetterAdapter(picker, 29))
                picker.updateProperty(
                    picker::accessibilityLabel,
                    combine(viewModel.selection, accessibilitySource, AccessibilityLabelFunction(viewModel, null, 5))
                )
                picker.updateProperty(picker::state, PickerStateFlow(viewModel.validation))
                picker.updateProperty(picker::errorLabel, ErrorLabelFlow(viewModel.validation, picker, viewModel))
                return Unit
            }
            // Kind 6 runs the navigation in the view model's scope, so cancelling that scope stops
            // it.
            6 -> {
                val action = arg as NavigationAction
                val viewModel = target as TripDetailsViewModel2
                viewModel.coroutineScope.launch(block = NavigationRouteHandler(action, viewModel, null))
                return Unit
            }
            else -> {
                // Every kind outside 0 to 6, negatives included, ends up here.
                val cardState = arg as CardState
                val viewModel: TripListViewModelBase = target as TripListViewModel
                viewModel.cardState = cardState
                return Unit
            }
        }
    }
}
