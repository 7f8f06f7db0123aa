/*
 * Re-validates one required field of a BookingFormViewModel each time a flow emits a string, and
 * the variant picks the field: 0 for the booking number, 1 for the first name, any other value for
 * the last name. The check shows the localized required-field message when the field is empty and
 * clears the error otherwise. emit never suspends and returns Unit.
 */
package app.addtrip;

import app.viewmodels.FormTextFieldViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.strings.StringKey;

import kotlinx.coroutines.flow.FlowCollector;

public final class RequiredFieldValidator implements FlowCollector {
    public final int variant;
    public final BookingFormViewModel viewModel;

    public RequiredFieldValidator(BookingFormViewModel bookingFormViewModel, int i) {
        this.variant = i;
        this.viewModel = bookingFormViewModel;
    }

    @Override // flows.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // A non-String value throws ClassCastException here, and a null one fails at the length
        // check below.
        String str = (String) obj;
        Unit unit = Unit.INSTANCE;
        int i = 1;
        BookingFormViewModel formViewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                // An empty emission is skipped. A non-empty one triggers the check, which reads
                // the field's own current text rather than the emitted string.
                if (str.length() > 0) {
                    int bookingStatus = BookingFormViewModel.STATUS;
                    FormTextFieldViewModel bookingNumberField = formViewModel.bookingNumberField;
                    // True only when the field text is empty. For example, with variant 1 and an
                    // emitted "a", an empty first-name field gets the required-field error, while
                    // a field holding "Ann" has its error cleared.
                    if ((bookingNumberField.getText().length() != 0 ? 0 : i) != 0) {
                        bookingNumberField.showError(formViewModel.i18N.get(StringKey.REQUIRED_FIELD));
                    } else {
                        bookingNumberField.clearError();
                    }
                }
                break;
            case 1:
                if (str.length() > 0) {
                    int firstNameStatus = BookingFormViewModel.STATUS;
                    FormTextFieldViewModel firstNameField = formViewModel.firstNameField;
                    if ((firstNameField.getText().length() != 0 ? 0 : i) != 0) {
                        firstNameField.showError(formViewModel.i18N.get(StringKey.REQUIRED_FIELD));
                    } else {
                        firstNameField.clearError();
                    }
                }
                break;
            default:
                if (str.length() > 0) {
                    int lastNameStatus = BookingFormViewModel.STATUS;
                    FormTextFieldViewModel lastNameField = formViewModel.lastNameField;
                    if ((lastNameField.getText().length() != 0 ? 0 : i) != 0) {
                        lastNameField.showError(formViewModel.i18N.get(StringKey.REQUIRED_FIELD));
                    } else {
                        lastNameField.clearError();
                    }
                }
                break;
        }
        return unit;
    }
}
