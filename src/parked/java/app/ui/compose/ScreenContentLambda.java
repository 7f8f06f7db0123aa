package app.ui.compose;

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
 * Re-invokes one of several composables with stored arguments, and classId picks which one. The
 * types held in first, second and third differ per case, so each instance must be built with the
 * slot layout its case casts to.
 */
public final class ScreenContentLambda implements tb.n_2 {
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores obj, obj2 and obj3 in first, second and third in parameter order.
     */
    public ScreenContentLambda(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.classId = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changed = i;
    }

    public final int changed;

    /**
     * This constructor puts modifier in first and obj in second, the reverse of its parameter
     * order. Cases that cast first to g0.p_2 rely on this layout.
     */
    public ScreenContentLambda(Object obj, g0.p_2 modifier, Object obj2, int i, int i2) {
        this.classId = i2;
        this.first = modifier;
        this.second = obj;
        this.third = obj2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                U.m_2 composer = (U.m_2) obj;
                g0.p_2 modifier = (g0.p_2) this.first;
                S0_2 itemList = (S0_2) this.third;
                // Each standard case sets the low bit of changed before v_2.I, so the flags passed
                // on always have bit 0 set.
                int updateChangedFlags = v_2.I(this.changed | 1);
                SupportUtils.SettingsSection(modifier, (NewsletterFormViewModel) this.second, itemList, composer, updateChangedFlags);
                return K_2.a;
            case 1:
                U.m_2 composer2 = (U.m_2) obj;
                g0.p_2 modifier2 = (g0.p_2) this.first;
                S0_2 itemList2 = (S0_2) this.third;
                int updateChangedFlags2 = v_2.I(this.changed | 1);
                PassportComposablesKt.passportPage(modifier2, (DocumentViewModel) this.second, itemList2, composer2, updateChangedFlags2);
                return K_2.a;
            case 2:
                U.m_2 composer3 = (U.m_2) obj;
                int updateChangedFlags3 = v_2.I(this.changed | 1);
                I_2 itemFlow = (I_2) this.second;
                tb.a_2 action = (tb.a_2) this.third;
                TripComposablesKt.tripList((TileItems) this.first, itemFlow, action, composer3, updateChangedFlags3);
                return K_2.a;
            case 3:
                U.m_2 composer4 = (U.m_2) obj;
                HotelSearchViewModel hotelSearchViewModel = (HotelSearchViewModel) this.second;
                g0.p_2 modifier3 = (g0.p_2) this.first;
                S0_2 itemList3 = (S0_2) this.third;
                int updateChangedFlags4 = v_2.I(this.changed | 1);
                DestinationComposables.renderBadge(hotelSearchViewModel, modifier3, itemList3, composer4, updateChangedFlags4);
                return K_2.a;
            case 4:
                U.m_2 composer5 = (U.m_2) obj;
                // Unlike case 3, this case reads the view model from first and the content from
                // second, so the two cases expect different slot layouts.
                HotelSearchViewModel hotelSearchViewModel2 = (HotelSearchViewModel) this.first;
                GalveDorContent galveDorContent = (GalveDorContent) this.second;
                Object obj3 = this.third;
                int updateChangedFlags5 = v_2.I(this.changed | 1);
                DestinationComposables.renderContent(hotelSearchViewModel2, galveDorContent, (S0_2) obj3, composer5, updateChangedFlags5);
                return K_2.a;
            case 5:
                U.m_2 composer6 = (U.m_2) obj;
                int updateChangedFlags6 = v_2.I(this.changed | 1);
                g0.p_2 modifier4 = (g0.p_2) this.first;
                tb.k_2 actionCallback = (tb.k_2) this.third;
                OtTemplateUtils.renderMap((GeoPoint) this.second, modifier4, actionCallback, composer6, updateChangedFlags6);
                return K_2.a;
            case 6:
                U.m_2 composer7 = (U.m_2) obj;
                int updateChangedFlags7 = v_2.I(this.changed | 1);
                VMDButtonViewModelImpl vMDButtonViewModelImpl = (VMDButtonViewModelImpl) this.second;
                tb.a_2 action2 = (tb.a_2) this.third;
                CyneTiaComposables.TextImageButton((g0.p_2) this.first, vMDButtonViewModelImpl, action2, composer7, updateChangedFlags7);
                return K_2.a;
            case 7:
                U.m_2 composer8 = (U.m_2) obj;
                int updateChangedFlags8 = v_2.I(this.changed | 1);
                ButtonModel buttonModel = (ButtonModel) this.second;
                z_2 brushHolder = (z_2) this.third;
                ComposeHostUtils.renderBrushButton((g0.p_2) this.first, buttonModel, brushHolder, composer8, updateChangedFlags8);
                return K_2.a;
            case 8:
                U.m_2 composer9 = (U.m_2) obj;
                // Only this case reads the second invoke argument. It passes changed unmodified
                // and returns whatever e returns instead of K_2.a.
                int intValue = (Integer) obj2;
                tb.k_2 callback = (tb.k_2) this.third;
                int changed = this.changed;
                return VMDNavigationViewKt.e((VMDNavigationViewModel) this.first, (F_2) this.second, callback, changed, composer9, intValue);
            // Every classId outside 0 to 8 lands here.
            default:
                U.m_2 composer10 = (U.m_2) obj;
                int updateChangedFlags9 = v_2.I(this.changed | 1);
                ConsentFlowStore consentFlowStore = (ConsentFlowStore) this.first;
                F_2 navArgs = (F_2) this.second;
                l0_2 mutableStateHolder = (l0_2) this.third;
                AppRootScreen.navigateToDeeplink(consentFlowStore, navArgs, mutableStateHolder, composer10, updateChangedFlags9);
                return K_2.a;
        }
    }
}
