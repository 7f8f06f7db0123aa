package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel;

// ToggleComposable's, MixedComponentComposable's and ListLambda's other kinds (see them in src/main/java), unchanged: they come back
// into the classes once their targets compile.
final class ToggleComposableParkedKinds {
    // ToggleComposable, ids 4 and above (d8.e_2.e, B9.i_2.a_2, app.flight5.k_2 nowhere).
    Object toggleDefault(ToggleComposable t, Object first) {
                U.m_2 composer = (U.m_2) first;
                // The lowest bit of changed is forced on before the call. Unlike the other
                // branches, this one ignores the second argument.
                int updatedChanged = U.v_2.I(t.changed | 1);
                E_2 firstStyle = (E_2) t.viewModel;
                E_2 secondStyle = (E_2) t.label;
                k_2 callback = (k_2) t.colors;
                d8.e_2.e(t.modifier, (B9.i_2.a_2) t.innerModifier, firstStyle, secondStyle,
                        (String) t.interactionSource, callback, composer, updatedChanged, t.defaults);
                // This branch does not return the call's result. It returns the shared K_2.a value
                // instead.
                return K_2.a;
    }

    // MixedComponentComposable, ids 5 and above (the consent SDK's UIProperty.i_2.m, W9.q0_2, c2.F_2, c0.b_2 nowhere).
    Object mixedDefault(MixedComponentComposable t, Object first) {
                U.m_2 composer = (U.m_2) first;
                // The lowest bit of changed is forced on before the call. This branch ignores the
                // second argument.
                int updatedChanged = U.v_2.I(t.changed | 1);
                c0.b_2 content = (c0.b_2) t.colors;
                com.lansano.otpublishers.headless.UI.UIProperty.i_2.m((F_2) t.modifier,
                        (String) t.innerModifier, (q0_2) t.viewModel, (List) t.interactionSource, content,
                        composer, updatedChanged, t.defaults);
                // The call's result is not returned. The shared K_2.a value is returned instead.
                return K_2.a;
    }

    // ListLambda, ids 3 and above (VMDListKt.a: a list whose content is a Function2; the stand-in has no such list).
    Object listDefault(ListLambda t, Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        int intValue = (Integer) obj2;
                return VMDListKt.a(t.modifier, t.viewModel, t.state, t.contentPadding, t.reverseLayout, (g_2) t.arrangement, (c_2) t.alignment, t.behavior, (tb.n_2) t.content, t.flags, t.flags2, composer, intValue);
    }
}
