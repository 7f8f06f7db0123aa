/*
 * Mutable implementation of EcoFaresResponse, with a nested BaggageImpl for its elements and a
 * builder for each. The setter and the builder's baggages method keep the caller's list itself.
 * The copy constructor, newCopy and copyFrom instead deep-copy it into new BaggageImpl elements.
 * validateNonnull has no required fields here, so it always returns this.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

@SuppressWarnings("all")
public class EcoFaresResponseImpl implements EcoFaresResponse, SCRATCHMutableCopyable<EcoFaresResponse> {
    /**
     * May be null. When set through the copy path, it is a new mutable ArrayList owned by this
     * object.
     */
    List<Baggage> baggages;

    public EcoFaresResponseImpl() {
    }

    public EcoFaresResponseImpl(EcoFaresResponse model) {
        this();

        copyFrom(model);
    }

    @Override
    public List<Baggage> baggages() {
        return baggages;
    }

    public void setBaggages(List<Baggage> baggages) {
        this.baggages = baggages;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means only another EcoFaresResponseImpl can be equal. The lists are
        // then compared with List.equals, element by element.
        if (o == null || getClass() != o.getClass()) return false;
        EcoFaresResponse that = (EcoFaresResponse) o;
        return baggages() != null ? baggages().equals(that.baggages()) : that.baggages() == null;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (baggages() != null ? baggages().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EcoFaresResponse{" +
                "baggages=" + baggages +
                '}';
    }

    @Nonnull
    public EcoFaresResponse validateNonnull() {
        // Stays empty because no field is required, so the throw below is never reached for this
        // class.
        List<String> nullNonnullFields = new ArrayList<String>();

        if (!nullNonnullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnullFields, ", "));
        }

        return this;
    }

    @Nonnull
    @Override
    public EcoFaresResponseImpl newCopy() {
        return new EcoFaresResponseImpl(this);
    }

    /**
     * Copies each element into a new BaggageImpl, so editing the copy's elements leaves the source
     * alone. Null elements stay null, which keeps the list's size and positions: [a, null] becomes
     * [a', null].
     */
    private List<Baggage> deepCopyBaggages(List<Baggage> list) {
        if (list == null) {
            return null;
        }

        List<Baggage> deepCopyList = new ArrayList<Baggage>();
        for (Baggage node : list) {
            Baggage deepCopyNode = null;
            if (node != null) deepCopyNode = new BaggageImpl(node);
            deepCopyList.add(deepCopyNode);
        }
        return deepCopyList;
    }

    @Override
    public void copyFrom(@Nonnull EcoFaresResponse model) {
        // Assigns a new list instead of clearing the old one, so a list handed out earlier by
        // baggages() is not changed by this call.
        baggages = deepCopyBaggages(model.baggages());
    }

    public static class BaggageImpl implements Baggage, SCRATCHMutableCopyable<EcoFaresResponse.Baggage> {
        int weight;
        int price;

        public BaggageImpl() {
        }

        public BaggageImpl(EcoFaresResponse.Baggage model) {
            this();

            copyFrom(model);
        }

        @Override
        public int weight() {
            return weight;
        }

        @Override
        public int price() {
            return price;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Only BaggageImpl instances can be equal, and then only by weight and price.
            if (o == null || getClass() != o.getClass()) return false;

            Baggage baggage = (Baggage) o;

            if (weight() != baggage.weight()) return false;
            return price() == baggage.price();
        }

        @Override
        public int hashCode() {
            // For weight 23 and price 50: 31*0+23 = 23, then 31*23+50 = 763. Equal weights and
            // prices give equal hashes, as equals requires.
            int result = 0;
            result = 31 * result + (int) weight();
            result = 31 * result + (int) price();
            return result;
        }

        @Override
        public String toString() {
            return "Baggage{" +
                    "weight=" + weight +
                    ", price=" + price +
                    '}';
        }

        @Nonnull
        public EcoFaresResponse.Baggage validateNonnull() {
            List<String> nullNonnullFields = new ArrayList<String>();

            if (!nullNonnullFields.isEmpty()) {
                throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnullFields, ", "));
            }

            return this;
        }

        @Nonnull
        @Override
        public BaggageImpl newCopy() {
            return new BaggageImpl(this);
        }

        @Override
        public void copyFrom(@Nonnull EcoFaresResponse.Baggage model) {
            // Both fields are ints, so this copy is already complete and independent of the model.
            weight = model.weight();
            price = model.price();
        }

        public static class Builder {
            private final BaggageImpl instance;

            public Builder() {
                instance = new BaggageImpl();
            }

            public Builder(@Nonnull EcoFaresResponse.Baggage model) {
                instance = new BaggageImpl(model);
            }

            public Builder weight(int weight) {
                instance.setWeight(weight);
                return this;
            }

            public Builder price(int price) {
                instance.setPrice(price);
                return this;
            }

            @Nonnull
            public BaggageImpl build() {
                // Returns the builder's single instance, so calling setters after build changes
                // the object already returned.
                return instance.applyDefaults();
            }
        }

        @Nonnull
        public static Builder builder() {
            return new Builder();
        }

        @Nonnull
        public static Builder builder(@Nonnull EcoFaresResponse.Baggage model) {
            return new Builder(model);
        }

        public BaggageImpl applyDefaults() {
            return this;
        }
    }

    public static class Builder {
        private final EcoFaresResponseImpl instance;

        public Builder() {
            instance = new EcoFaresResponseImpl();
        }

        public Builder(@Nonnull EcoFaresResponse model) {
            instance = new EcoFaresResponseImpl(model);
        }

        /**
         * Stores the given list without copying it, so later changes to that list show through the
         * built object.
         */
        public Builder baggages(List<Baggage> list) {
            instance.setBaggages(list);
            return this;
        }

        /**
         * Builds a new list on each call, holding the current elements plus the new one, so a list
         * passed earlier to baggages is never modified. Adding n elements this way copies n(n-1)/2
         * references in total.
         */
        public Builder addBaggagesElement(@Nonnull Baggage baggage) {
            List<Baggage> list = new ArrayList<Baggage>();
            if (instance.baggages() != null) {
                list.addAll(instance.baggages());
            }
            list.add(baggage);
            instance.setBaggages(list);
            return this;
        }

        @Nonnull
        public EcoFaresResponseImpl build() {
            // Like the BaggageImpl builder, returns its instance without validation, and later
            // builder calls still change it.
            return instance.applyDefaults();
        }
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull EcoFaresResponse model) {
        return new Builder(model);
    }

    public EcoFaresResponseImpl applyDefaults() {
        return this;
    }
}
