/*
 * A date field that is also a text view model: each of its values lives in its own flow property,
 * created through emit on the given scope, so a change to one is published to whatever observes
 * it. The date and currentValue share one property, so writing either changes both. The
 * propertyMapping lists these properties under their names, beside those the text base already
 * maps. isEnabled starts true and can be fed from a flow with bindEnabled.
 */
package app.components3

import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import com.soywiz.klock.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

enum class ValidationState { VALIDATED, ERROR }

/** A date field: the shown text, the picked date (also published as currentValue) and the dates it allows. */
open class DateBaseViewModel(
    text: String, date: Date, val image: VMDImageViewModel?, validationState: ValidationState,
    lowerDateLimit: Date?, maxDate: Date?, errorText: VMDTextViewModel?, coroutineScope: CoroutineScope
) : VMDTextViewModelImpl(coroutineScope, text) {
    /**
     * The one property behind both date and currentValue.
     */
    private val dateProperty = emit(date, this, coroutineScope)
    private val lowerDateLimitProperty = emit(lowerDateLimit, this, coroutineScope)
    private val maxDateProperty = emit(maxDate, this, coroutineScope)
    private val validationStateProperty = emit(validationState, this, coroutineScope)
    private val errorTextProperty = emit(errorText, this, coroutineScope)
    private val isEnabledProperty = emit(true, this, coroutineScope)
    var isEnabled: Boolean by isEnabledProperty
    /**
     * Hands the flow to updateProperty so that isEnabled takes the values the flow emits.
     */
    fun bindEnabled(flow: Flow<Boolean>) = updateProperty(this::isEnabled, flow)
    var date: Date by dateProperty
    /**
     * Same property as date: setting currentValue to a date also changes date, and the reverse.
     */
    var currentValue: Date by dateProperty
    var lowerDateLimit: Date? by lowerDateLimitProperty
    var maxDate: Date? by maxDateProperty
    var validationState: ValidationState by validationStateProperty
    var errorText: VMDTextViewModel? by errorTextProperty
    /**
     * Built lazily, on first read rather than during construction; "date" and "currentValue" both
     * map to dateProperty.
     */
    override val propertyMapping: Map<String, VMDFlowProperty<*>> by lazy {
        super.propertyMapping + mapOf("date" to dateProperty, "currentValue" to dateProperty, "lowerDateLimit" to lowerDateLimitProperty,
            "maxDate" to maxDateProperty, "validationState" to validationStateProperty, "errorText" to errorTextProperty, "isEnabled" to isEnabledProperty)
    }
}
