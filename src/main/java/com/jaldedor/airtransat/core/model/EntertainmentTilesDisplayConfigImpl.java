/*
 * Mutable holder for the two nullable Boolean visibility flags, with value equality, copying and a
 * Builder. applyDefaults replaces only null flags, using a SCRATCHDefaultProviderBoolean
 * configured with the value true. Builder.build and the JSON mapper both call applyDefaults, so
 * objects from those paths have had their nulls replaced. The copy constructor and newCopy both go
 * through copyFrom, which copies both flags exactly as they are, nulls included.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderBoolean;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class EntertainmentTilesDisplayConfigImpl extends EntertainmentTilesDisplayConfig implements SCRATCHMutableCopyable<EntertainmentTilesDisplayConfig> {
    
    /**
     * Package-private, so the mapper and other classes in this package can read them directly.
     * Null means not set until applyDefaults runs.
     */
    Boolean isCinemaBlueboxDisplayed;
    Boolean isIndividualScreenDisplayed;

    /**
     * copyFrom reads both getters of config, so config must be non-null.
     */
    public EntertainmentTilesDisplayConfigImpl(EntertainmentTilesDisplayConfig config) {
        this();
        copyFrom(config);
    }

    public EntertainmentTilesDisplayConfigImpl() {
        // Do nothing
    }

    @Override
    public Boolean isCinemaBlueboxDisplayed() {
        return this.isCinemaBlueboxDisplayed;
    }

    @Override
    public Boolean isIndividualScreenDisplayed() {
        return this.isIndividualScreenDisplayed;
    }

    public void setIsCinemaBlueboxDisplayed(Boolean isCinemaBlueboxDisplayed) {
        this.isCinemaBlueboxDisplayed = isCinemaBlueboxDisplayed;
    }

    public void setIsIndividualScreenDisplayed(Boolean isIndividualScreenDisplayed) {
        this.isIndividualScreenDisplayed = isIndividualScreenDisplayed;
    }

    /**
     * Because of the getClass check, an instance of a subclass is never equal to an instance of
     * this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (getClass() != o.getClass())) return false;

        EntertainmentTilesDisplayConfig that = (EntertainmentTilesDisplayConfig) o;

        // Null-safe comparison, in which two nulls count as equal and a null against a value does
        // not.
        if ((isCinemaBlueboxDisplayed() != null
                ? !isCinemaBlueboxDisplayed().equals(that.isCinemaBlueboxDisplayed())
                : that.isCinemaBlueboxDisplayed() != null)) {

            return false;
        }

        return !(isIndividualScreenDisplayed() != null
                ? !isIndividualScreenDisplayed().equals(that.isIndividualScreenDisplayed())
                : that.isIndividualScreenDisplayed() != null);

    }

    @Override
    public int hashCode() {
        // A null flag adds 0. For example, with both flags TRUE (hash 1231) the result is 31 *
        // 1231 + 1231 = 39392.
        int result = (isCinemaBlueboxDisplayed() != null ? isCinemaBlueboxDisplayed().hashCode() : 0);
        result = 31 * result + (isIndividualScreenDisplayed() != null ? isIndividualScreenDisplayed().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so unset flags print as "null".
        return "EntertainmentTilesDisplayConfig{" +
                "isCinemaBlueboxDisplayed=" + isCinemaBlueboxDisplayed +
                ", isIndividualScreenDisplayed=" + isIndividualScreenDisplayed + "}";
    }

    /**
     * No field of this type is listed as non-null, so nullFields stays empty and the method
     * returns this.
     */
    @Nonnull
    public EntertainmentTilesDisplayConfig validateNonnull() {
        final List<String> nullFields = new ArrayList<String>();
        if (nullFields.isEmpty() == false) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    /**
     * Only null flags are replaced, so an explicit false is kept. For example, building with
     * isCinemaBlueboxDisplayed(false) keeps false, while the unset individual-screen flag takes
     * the provider's value. The same instance is returned, so calls can be chained.
     */
    public EntertainmentTilesDisplayConfigImpl applyDefaults() {
        if (isCinemaBlueboxDisplayed() == null) {
            setIsCinemaBlueboxDisplayed(new SCRATCHDefaultProviderBoolean().provide(Boolean.class, SCRATCHMapBuilder.builder().and("value", true).build()));
        }

        if (isIndividualScreenDisplayed() == null) {
            setIsIndividualScreenDisplayed(new SCRATCHDefaultProviderBoolean().provide(Boolean.class, SCRATCHMapBuilder.builder().and("value", true).build()));
        }

        return this;
    }

    @Override
    @Nonnull
    public EntertainmentTilesDisplayConfigImpl newCopy() {
        return new EntertainmentTilesDisplayConfigImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull EntertainmentTilesDisplayConfig object) {
        this.isCinemaBlueboxDisplayed = object.isCinemaBlueboxDisplayed();
        this.isIndividualScreenDisplayed = object.isIndividualScreenDisplayed();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull EntertainmentTilesDisplayConfig object) {
        return new Builder(object);
    }

    @SuppressWarnings({"ConstantConditions"})
    public static class Builder {
        private final EntertainmentTilesDisplayConfigImpl instance;

        public Builder() {
            this.instance = new EntertainmentTilesDisplayConfigImpl();
        }

        // Starts from a copy of object, so the builder's changes do not touch the original.
        public Builder(@Nonnull EntertainmentTilesDisplayConfig object) {
            this.instance = new EntertainmentTilesDisplayConfigImpl(object);
        }

        public Builder isCinemaBlueboxDisplayed(Boolean isCinemaBlueboxDisplayed) {
            this.instance.setIsCinemaBlueboxDisplayed(isCinemaBlueboxDisplayed);
            return this;
        }

        public Builder isIndividualScreenDisplayed(Boolean isIndividualScreenDisplayed) {
            this.instance.setIsIndividualScreenDisplayed(isIndividualScreenDisplayed);
            return this;
        }

        @Nonnull
        public EntertainmentTilesDisplayConfigImpl build() {
            return this.instance.applyDefaults();
        }
    }

}
