/*
 * Dispatches one composable call by classId. Each case takes the composer from the first invoke
 * argument and casts the captured fields first, second and third to the callee's parameter types.
 * It then forwards them to a single rendering or navigation function. Most cases return K_2.a
 * after the call, while case 8 returns whatever its callee returns. A field's type depends on the
 * classId that reads it, so first, second and third mean different things from case to case.
 */
package app.ui.compose;

// ScreenContentLambda's kinds 0, 2, 5-8 and default (see it in src/main/java), unchanged: they come back into the class
// once their targets are had (SupportUtils.SettingsSection, TripComposablesKt.tripList, OtTemplateUtils.renderMap,
// ComposeHostUtils.renderBrushButton, AppRootScreen.navigateToDeeplink, VMDNavigationViewKt.e nowhere; TextImageButton
// private to its file).

import A.S0_2;

import F.I_2;

import U.l0_2;
import U.v_2;

import app.alerts.OtTemplateUtils;
import app.buttons.ButtonModel;
import app.consent.TripComposablesKt;
import app.alerts2.ConsentFlowStore;
import app.galvedor.GalveDorContent;
import app.galvedor.HotelSearchViewModel;
import app.ui.destination.DestinationComposables;
import notify.model.GeoPoint;
import app.home.tiles.TileItems;
import app.host.ComposeHostUtils;
import app.viewmodel.NewsletterFormViewModel;
import app.passport.DocumentViewModel;
import app.ui.compose2.PassportComposablesKt;
import app.di3.AppRootScreen;
import app.cynetia.ui.CyneTiaComposables;
import app.support.SupportUtils;

import c2.F_2;

import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl;
import com.dralanor.trikot.viewmodels.declarative.compose.VMDNavigationViewKt;
import com.dralanor.trikot.viewmodels.declarative.navigation.VMDNavigationViewModel;

import gb.K_2;

import app.graphics.z_2;

/**
 * Holds no state of its own; kinds reads everything from the lambda t passed to it.
 */
final class ScreenContentLambdaParked {
    /**
     * obj must be a U.m_2 composer in every case, or the first cast throws ClassCastException;
     * obj2 is read only when classId is 8.
     */
    Object kinds(ScreenContentLambda t, Object obj, Object obj2) {
        switch (t.classId) {
            case 0:
                U.m_2 composer = (U.m_2) obj;
                g0.p_2 modifier = (g0.p_2) t.first;
                S0_2 itemList = (S0_2) t.third;
                // Each standard case sets the low bit of changed before v_2.I, so the flags passed
                // on always have bit 0 set.
                int updateChangedFlags = v_2.I(t.changed | 1);
                // The view model is cast inline from second, while the modifier and item list come
                // from first and third; a capture of the wrong type fails here.
                SupportUtils.SettingsSection(modifier, (NewsletterFormViewModel) t.second, itemList, composer, updateChangedFlags);
                return K_2.a;
            case 2:
                U.m_2 composer3 = (U.m_2) obj;
                int updateChangedFlags3 = v_2.I(t.changed | 1);
                I_2 itemFlow = (I_2) t.second;
                tb.a_2 action = (tb.a_2) t.third;
                // Here first holds the tile items rather than a modifier, unlike cases 0, 5, 6 and
                // 7.
                TripComposablesKt.tripList((TileItems) t.first, itemFlow, action, composer3, updateChangedFlags3);
                return K_2.a;
            case 5:
                U.m_2 composer6 = (U.m_2) obj;
                int updateChangedFlags6 = v_2.I(t.changed | 1);
                g0.p_2 modifier4 = (g0.p_2) t.first;
                tb.k_2 actionCallback = (tb.k_2) t.third;
                // The argument order differs from the field order: second (the point) is passed
                // before first (the modifier).
                OtTemplateUtils.renderMap((GeoPoint) t.second, modifier4, actionCallback, composer6, updateChangedFlags6);
                return K_2.a;
            case 6:
                U.m_2 composer7 = (U.m_2) obj;
                int updateChangedFlags7 = v_2.I(t.changed | 1);
                VMDButtonViewModelImpl vMDButtonViewModelImpl = (VMDButtonViewModelImpl) t.second;
                tb.a_2 action2 = (tb.a_2) t.third;
                CyneTiaComposables.TextImageButton((g0.p_2) t.first, vMDButtonViewModelImpl, action2, composer7, updateChangedFlags7);
                return K_2.a;
            case 7:
                U.m_2 composer8 = (U.m_2) obj;
                int updateChangedFlags8 = v_2.I(t.changed | 1);
                ButtonModel buttonModel = (ButtonModel) t.second;
                z_2 brushHolder = (z_2) t.third;
                ComposeHostUtils.renderBrushButton((g0.p_2) t.first, buttonModel, brushHolder, composer8, updateChangedFlags8);
                return K_2.a;
            case 8:
                U.m_2 composer9 = (U.m_2) obj;
                // Only this case reads the second invoke argument. It passes changed unmodified
                // and returns whatever e returns instead of K_2.a.
                int intValue = (Integer) obj2;
                tb.k_2 callback = (tb.k_2) t.third;
                int changed = t.changed;
                // changed is passed before the composer here, the reverse of the other cases,
                // which pass the composer and then the flags.
                return VMDNavigationViewKt.e((VMDNavigationViewModel) t.first, (F_2) t.second, callback, changed, composer9, intValue);
            // Every classId outside 0 to 8 lands here.
            default:
                U.m_2 composer10 = (U.m_2) obj;
                // With changed = 6, 6 | 1 gives 7 before v_2.I, and a changed of 7 stays 7.
                int updateChangedFlags9 = v_2.I(t.changed | 1);
                ConsentFlowStore consentFlowStore = (ConsentFlowStore) t.first;
                F_2 navArgs = (F_2) t.second;
                l0_2 mutableStateHolder = (l0_2) t.third;
                AppRootScreen.navigateToDeeplink(consentFlowStore, navArgs, mutableStateHolder, composer10, updateChangedFlags9);
                return K_2.a;
        }
    }
}
