/*
 * Computes a result from arg and the adapter's target by kind, and returns null for kinds other
 * than 1, 2 and 5. Kind 1 gives a class's default SimpleType for a type refiner, kind 2
 * substitutes a type through a lazily substituting class descriptor, and kind 5 binds a country
 * picker's state and labels to flows of a newsletter view model.
 */
package app.descriptors

import app.flights.viewmodel.PropertyGetterAdapter
import app.labels.AccessibilityLabelFunction
import app.newsletter.CountryPickerSelectionFunction
import app.newsletter.ErrorLabelFlow
import app.newsletter.PickerStateFlow
import reflect.lazy.LazyTypeProvider

// AssistanceAdapter2's kinds 1, 2 and 5 (see it in src/main/java), unchanged: kind 1 calls ModuleAwareClassDescriptor's
// protected getUnsubstitutedMemberScope(KotlinTypeRefiner) and reads LazyTypeProvider's classDescriptor/defaultTypeValue
// (parked; the provider has neither), kind 2 LazySubstitutingClassDescriptor's private originalSubstitutor and
// getSubstitutor(), kind 5 (the newsletter's country picker) AccessibilityLabelFunction, ErrorLabelFlow and PickerStateFlow,
// nowhere, and CountryPickerSelectionFunction built with a third argument (the class takes two).
private fun AssistanceAdapter2.parkedKinds(arg: Any?): Any? {
        when (kind) {
            1 -> {
                val refiner = arg as KotlinTypeRefiner
                val provider = target as LazyTypeProvider
                val descriptor = refiner.refineDescriptor(provider.classDescriptor)
                // A type alias is expanded with its parameters' default projections. A
                // module-aware class gets its refined constructor and member scope, with this
                // adapter passed as the function that builds the type for another refiner. Any
                // other descriptor gives its defaultType.
                return when (descriptor) {
                    // refineDescriptor returned null, so the provider's own class descriptor gives
                    // the unrefined default type.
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
            2 -> {
                var type = arg as SimpleType?
                val descriptor = target as LazySubstitutingClassDescriptor
                if (type != null) {
                    // A null type comes back as null, and an empty original substitutor returns
                    // the type unchanged without substituting.
                    if (!descriptor.originalSubstitutor.isEmpty) {
                        type = descriptor.substitutor.substitute(type, Variance.INVARIANT) as SimpleType?
                    }
                }
                return type
            }
            5 -> {
                val picker = arg as PickerViewModel
                val viewModel = target as NewsletterViewModel
                picker.updateProperty(picker::state, viewModel.pickerState)
                val selectionSource = picker.flowForProperty(PropertyGetterAdapter(picker, 28))
                // combine emits once the selection and the picker's property flow have each
                // emitted, then again on every later value of either, so the label follows both.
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
        }
        return null
}
