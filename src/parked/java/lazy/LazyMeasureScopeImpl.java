/*
 * A measure scope that forwards every density and layout call to the wrapped density object and
 * adds measureItem, which measures an item's content once per index. The item provider is read
 * from state.b once, when the scope is built. placeableCache keeps each index's results for the
 * life of this object.
 */
package lazy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import z0.B0_2;

public final class LazyMeasureScopeImpl implements LazyMeasureScope, z0.Y_2 {
    public final G.I_2 state;
    public final B0_2 density;
    public final LazyItemProvider itemProvider;
    /**
     * Maps a boxed index to the list of placeables made for it; nothing in this class removes
     * entries.
     */
    public final HashMap placeableCache;

    public LazyMeasureScopeImpl(G.I_2 state, B0_2 density) {
        this.state = state;
        this.density = density;
        // Read once, so a later change to what state.b returns does not reach this scope.
        itemProvider = (LazyItemProvider) state.b.invoke();
        placeableCache = new HashMap<>();
    }

    /**
     * This override and the others like it pass straight to density with the same arguments.
     */
    @Override
    public final long D(float f) {
        return density.D(f);
    }

    @Override
    public final float J(int i) {
        return density.J(i);
    }

    @Override
    public final float K(float f) {
        return density.K(f);
    }

    @Override
    public final float R() {
        return density.R();
    }

    @Override
    public final boolean S() {
        return density.S();
    }

    @Override
    public final float T(float f) {
        return density.T(f);
    }

    // Measures the item at the index once and caches its placeables
    public final List measureItem(int i, long l) {
        HashMap cache = this.placeableCache;
        // The cache key is the index alone, so a second call with different constraints l returns
        // the placeables from the first call.
        List list = (List) cache.get(i);
        if (list == null) {
            LazyItemProvider provider = this.itemProvider;
            // The key and content type come from the provider and, with the index, go to state.a;
            // density.W turns the resulting content into a list of z0.V_2 values.
            Object o = provider.getKey(i);
            Object o1 = provider.getContentType(i);
            tb.n_2 content = state.a(o, i, o1);
            List list1 = density.W(o, content);
            int size = list1.size();
            ArrayList list2 = new ArrayList<>(size);
            for (int i1 = 0; i1 < size; i1++) {
                // Each entry is mapped through F(l), and the list keeps the order of density.W's
                // result.
                list2.add(((z0.V_2) list1.get(i1)).F(l));
            }
            // Even an empty list is cached, so an item with no content is not looked up again.
            cache.put(i, list2);
            list = list2;
        }
        return list;
    }

    @Override
    public final z0.X_2 a0(int i, int i1, Map map, tb.k_2 placementBlock) {
        return density.a0(i, i1, map, placementBlock);
    }

    @Override
    public final int e0(long l) {
        return density.e0(l);
    }

    @Override
    public final int g0(float f) {
        return density.g0(f);
    }

    @Override
    public final float getDensity() {
        return density.getDensity();
    }

    @Override
    public final W0.r_2 getLayoutDirection() {
        return density.getLayoutDirection();
    }

    @Override
    public final long k(float f) {
        return density.k(f);
    }

    @Override
    public final long m(long l) {
        return density.m(l);
    }

    @Override
    public final long m0(long l) {
        return density.m0(l);
    }

    @Override
    public final float p0(long l) {
        return density.p0(l);
    }

    @Override
    public final float r(long l) {
        return density.r(l);
    }
}
