package app.ui3

import kotlin.jvm.internal.Lambda

/**
 * Holds every argument of TextFields.textField so that the same call can be repeated with a new
 * composer.
 */
class ScreenContent(
    val title: String,
    val viewModel: com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.b_2,
    val modifier: g0.p_2,
    val enabled: Boolean,
    val visible: Boolean,
    val colors: J0.E_2,
    val leadingContent: ((Any?, Any?) -> Any?)?,
    val trailingContent: ((Any?, Any?) -> Any?)?,
    val supportingContent: ((Any?, Any?) -> Any?)?,
    val overlayContent: ((Any?, Any?) -> Any?)?,
    val fullScreen: Boolean,
    val scrollState: P0.U_2,
    val spec: L.t0_2,
    val actionButtonParams: L.s0_2,
    val loading: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val textFieldLayoutSpec: D.l_2,
    val textFieldColors: m0.l0_2,
    val textFieldOptions: FieldColors,
    val changed: Int,
    val changedDefault: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        p1 as U.m_2
        p2 as Number

        // Bit 1 is set on changed before U.v_2.I; changedDefault passes through as is. p2 is only
        // type-checked.
        TextFields.textField(
            title,
            viewModel,
            modifier,
            enabled,
            visible,
            colors,
            leadingContent,
            trailingContent,
            supportingContent,
            overlayContent,
            fullScreen,
            scrollState,
            spec,
            actionButtonParams,
            loading,
            maxLines,
            minLines,
            textFieldLayoutSpec,
            textFieldColors,
            textFieldOptions,
            p1,
            U.v_2.I(changed or 1),
            U.v_2.I(changedDefault)
        )

        return Unit
    }
}
