/*
 * Holds one homepage header alert: an active flag, French and English titles, and optional French
 * and English subtitles and web link URLs. An instance is filled in one of three ways: through the
 * package-private no-arg constructor plus setters, through the nested Builder, or by copying
 * another HomepageHeaderAlert with copyFrom. Both the copy constructor and newCopy go through
 * copyFrom. validateNonnull checks that both titles are set and throws if either is missing.
 * equals, hashCode and toString cover all seven fields, and applyDefaults changes nothing and
 * returns the same instance.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class HomepageHeaderAlertImpl  implements HomepageHeaderAlert, SCRATCHMutableCopyable<HomepageHeaderAlert>
{
    boolean isActive;
    /**
     * Both titles start as null after the no-arg constructor; only validateNonnull rejects a null
     * title, and the setters do not.
     */
    @Nonnull String titleFr;
    @Nonnull String titleEn;
    @Nullable String subTitleFr;
    @Nullable String subTitleEn;
    @Nullable String webLinkUrlFr;
    @Nullable String webLinkUrlEn;

    /**
     * Package-private, so code outside this package creates instances through the Builder or the
     * copy constructor; every field starts at false or null.
     */
    HomepageHeaderAlertImpl()
    {
    }

    /**
     * Copies the seven values from input through copyFrom; Java strings are immutable, so sharing
     * them with input cannot leak later changes.
     */
    public HomepageHeaderAlertImpl(HomepageHeaderAlert input)
    {
        this();
        copyFrom(input);
    }

    @Override
    public boolean isActive()
    {
        return isActive;
    }

    @Override
    @Nonnull public String titleFr()
    {
        return titleFr;
    }

    @Override
    @Nonnull public String titleEn()
    {
        return titleEn;
    }

    @Override
    @Nullable public String subTitleFr()
    {
        return subTitleFr;
    }

    @Override
    @Nullable public String subTitleEn()
    {
        return subTitleEn;
    }

    @Override
    @Nullable public String webLinkUrlFr()
    {
        return webLinkUrlFr;
    }

    @Override
    @Nullable public String webLinkUrlEn()
    {
        return webLinkUrlEn;
    }

    public void setIsActive(boolean isActive)
    {
        this.isActive = isActive;
    }

    public void setTitleFr(@Nonnull String titleFr)
    {
        this.titleFr = titleFr;
    }

    public void setTitleEn(@Nonnull String titleEn)
    {
        this.titleEn = titleEn;
    }

    public void setSubTitleFr(@Nullable String subTitleFr)
    {
        this.subTitleFr = subTitleFr;
    }

    public void setSubTitleEn(@Nullable String subTitleEn)
    {
        this.subTitleEn = subTitleEn;
    }

    public void setWebLinkUrlFr(@Nullable String webLinkUrlFr)
    {
        this.webLinkUrlFr = webLinkUrlFr;
    }

    public void setWebLinkUrlEn(@Nullable String webLinkUrlEn)
    {
        this.webLinkUrlEn = webLinkUrlEn;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        // Comparing getClass means only an object of exactly this class can be equal, even though
        // other HomepageHeaderAlert implementations expose the same accessors.
        if (o == null || getClass() != o.getClass()) return false;
        final HomepageHeaderAlert that = (HomepageHeaderAlert) o;
        if (isActive() != that.isActive()) return false;
        // The titles are null-checked here despite their @Nonnull annotation, because an
        // unvalidated instance can still hold null in them.
        if (titleFr() != null ? !titleFr().equals(that.titleFr()) : that.titleFr() != null) return false;
        if (titleEn() != null ? !titleEn().equals(that.titleEn()) : that.titleEn() != null) return false;
        if (subTitleFr() != null ? !subTitleFr().equals(that.subTitleFr()) : that.subTitleFr() != null) return false;
        if (subTitleEn() != null ? !subTitleEn().equals(that.subTitleEn()) : that.subTitleEn() != null) return false;
        if (webLinkUrlFr() != null ? !webLinkUrlFr().equals(that.webLinkUrlFr()) : that.webLinkUrlFr() != null) return false;
        if (webLinkUrlEn() != null ? !webLinkUrlEn().equals(that.webLinkUrlEn()) : that.webLinkUrlEn() != null) return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        // Folds each field in order with multiplier 31, with null and false counting as 0; an
        // inactive alert with only titleFr "A" set gives 65 * 31^5 = 1860894815, since
        // "A".hashCode() is 65.
        int result = 0;
        result = 31 * result + (isActive() ? 1 : 0);
        result = 31 * result + (titleFr() != null ? titleFr().hashCode() : 0);
        result = 31 * result + (titleEn() != null ? titleEn().hashCode() : 0);
        result = 31 * result + (subTitleFr() != null ? subTitleFr().hashCode() : 0);
        result = 31 * result + (subTitleEn() != null ? subTitleEn().hashCode() : 0);
        result = 31 * result + (webLinkUrlFr() != null ? webLinkUrlFr().hashCode() : 0);
        result = 31 * result + (webLinkUrlEn() != null ? webLinkUrlEn().hashCode() : 0);

        return result;
    }

    @Override
    public String toString()
    {
        // Reads the fields directly rather than through the accessors; null values print as null,
        // e.g. HomepageHeaderAlert{isActive=false, titleFr=A, titleEn=null, ...}.
        return "HomepageHeaderAlert{" +
                "isActive=" + isActive +
                ", titleFr=" + titleFr +
                ", titleEn=" + titleEn +
                ", subTitleFr=" + subTitleFr +
                ", subTitleEn=" + subTitleEn +
                ", webLinkUrlFr=" + webLinkUrlFr +
                ", webLinkUrlEn=" + webLinkUrlEn +
                '}';
    }

    /**
     * Collects every missing required field before throwing, so the message names both, e.g. "Null
     * nonnull fields: titleFr, titleEn", instead of stopping at the first.
     */
    public @Nonnull HomepageHeaderAlert validateNonnull()
    {
        List<String> __nullFields = new ArrayList<>();

        if (titleFr() == null) __nullFields.add("titleFr");
        if (titleEn() == null) __nullFields.add("titleEn");

        if (!__nullFields.isEmpty())
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(__nullFields, ", "));

        return this;
    }

    @SuppressWarnings("deprecation")
    @Override
    public @Nonnull HomepageHeaderAlertImpl newCopy()
    {
        // The copy is a separate object, so later setter calls on either instance do not affect
        // the other.
        return new HomepageHeaderAlertImpl(this);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void copyFrom(@Nonnull HomepageHeaderAlert input)
    {
        // Overwrites every field, including ones input leaves null, so nothing from this
        // instance's previous state survives.
        this.isActive = input.isActive();
        this.titleFr = input.titleFr();
        this.titleEn = input.titleEn();
        this.subTitleFr = input.subTitleFr();
        this.subTitleEn = input.subTitleEn();
        this.webLinkUrlFr = input.webLinkUrlFr();
        this.webLinkUrlEn = input.webLinkUrlEn();
    }

    public static @Nonnull Builder builder()
    {
        return new Builder();
    }

    public static @Nonnull Builder builder(@Nonnull HomepageHeaderAlert input)
    {
        return new Builder(input);
    }

    /**
     * Sets no defaults and returns this, so build and the mapper's toObject get back the very
     * instance they called it on.
     */
    public HomepageHeaderAlertImpl applyDefaults()
    {
        return this;
    }

    /**
     * build does not call validateNonnull, so a built alert can still have null titles.
     */
    @SCRATCHBuilderCheck({"titleFr", "titleEn"})
    public static class Builder
    {
        // Created once per Builder and returned by build itself, not a copy, so builder calls made
        // after build still change the alert already handed out.
        private final HomepageHeaderAlertImpl __instance;

        public Builder()
        {
            __instance = new HomepageHeaderAlertImpl();
        }

        public Builder(@Nonnull HomepageHeaderAlert input)
        {
            __instance = new HomepageHeaderAlertImpl(input);
        }

        public Builder isActive(boolean isActive)
        {
            __instance.setIsActive(isActive);
            return this;
        }

        public Builder titleFr(@Nonnull String titleFr)
        {
            __instance.setTitleFr(titleFr);
            return this;
        }

        public Builder titleEn(@Nonnull String titleEn)
        {
            __instance.setTitleEn(titleEn);
            return this;
        }

        public Builder subTitleFr(@Nullable String subTitleFr)
        {
            __instance.setSubTitleFr(subTitleFr);
            return this;
        }

        public Builder subTitleEn(@Nullable String subTitleEn)
        {
            __instance.setSubTitleEn(subTitleEn);
            return this;
        }

        public Builder webLinkUrlFr(@Nullable String webLinkUrlFr)
        {
            __instance.setWebLinkUrlFr(webLinkUrlFr);
            return this;
        }

        public Builder webLinkUrlEn(@Nullable String webLinkUrlEn)
        {
            __instance.setWebLinkUrlEn(webLinkUrlEn);
            return this;
        }

        public @Nonnull HomepageHeaderAlertImpl build()
        {
            return __instance.applyDefaults();
        }
    }
}
