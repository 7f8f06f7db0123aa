/*
 * Holds a mutable campaign pop-in notification (title, body, optional end date, image URL,
 * call-to-action buttons and an urgent flag) plus its nested button type, which is built the same
 * way. Values enter through setters, the copy constructor or a Builder. Both build() and the JSON
 * mapper run applyDefaults() to fill urgent, and the mapper then calls validateNonnull(). Copies
 * made through copyFrom() clone each button into a new CampaignCTAImpl but share the string and
 * Boolean values. equals, hashCode, toString and copyFrom all read the same six fields, so a new
 * field must be added to each of them.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderBoolean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class CampaignNotificationPopInImpl extends CampaignNotificationPopIn implements SCRATCHMutableCopyable<CampaignNotificationPopIn> {

    /**
     * Marked nonnull but starts null. Only validateNonnull() enforces it; the setter and builder
     * do not check it.
     */
    @Nonnull
    String title;
    @Nonnull
    String body;
    @Nullable
    String endDate;
    @Nullable
    List<CampaignCTA> buttons;
    @Nullable
    String imageUrl;
    /**
     * Kept as a Boolean so null stays distinguishable, because applyDefaults() only fills it when
     * it is null.
     */
    Boolean urgent;

    /**
     * Copy constructor: starts empty, then takes every field of the source through copyFrom(), so
     * buttons are deep-copied while strings and the Boolean are shared.
     */
    public CampaignNotificationPopInImpl(final CampaignNotificationPopIn campaignNotificationPopIn) {
        this();
        copyFrom(campaignNotificationPopIn);
    }

    /**
     * Package-private, so outside the package an instance comes from builder(), the public copy
     * constructor or newCopy().
     */
    CampaignNotificationPopInImpl() {

    }

    @Nonnull
    @Override
    public String title() {
        return title;
    }

    @Nonnull
    @Override
    public String body() {
        return body;
    }

    @Nullable
    @Override
    public String endDate() {
        return endDate;
    }

    /**
     * Returns the stored list itself, not a copy. Mutating it changes this object, and when the
     * list came from the mapper it is unmodifiable.
     */
    @Nullable
    @Override
    public List<CampaignCTA> buttons() {
        return buttons;
    }

    @Nullable
    @Override
    public String imageUrl() {
        return imageUrl;
    }

    @Override
    public Boolean urgent() {
        return urgent;
    }

    public void setTitle(@Nonnull final String title) {
        this.title = title;
    }

    public void setBody(@Nonnull final String body) {
        this.body = body;
    }

    public void setEndDate(@Nullable final String endDate) {
        this.endDate = endDate;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * here.
     */
    public void setButtons(@Nullable final List<CampaignCTA> buttons) {
        this.buttons = buttons;
    }

    public void setImageUrl(@Nullable final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUrgent(final Boolean urgent) {
        this.urgent = urgent;
    }

    /**
     * Requires the exact same runtime class, so this never equals another subclass of
     * CampaignNotificationPopIn even with identical values. A null field equals only a null field,
     * and buttons compare element by element through List.equals.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final CampaignNotificationPopIn that = (CampaignNotificationPopIn) o;

        if (title() != null ? !title().equals(that.title()) : that.title() != null) return false;
        if (body() != null ? !body().equals(that.body()) : that.body() != null) return false;
        if (endDate() != null ? !endDate().equals(that.endDate()) : that.endDate() != null)
            return false;
        if (buttons() != null ? !buttons().equals(that.buttons()) : that.buttons() != null)
            return false;
        if (imageUrl() != null ? !imageUrl().equals(that.imageUrl()) : that.imageUrl() != null)
            return false;
        if (urgent() != null ? !urgent().equals(that.urgent()) : that.urgent() != null)
            return false;

        return true;
    }

    /**
     * Folds the six field hashes in declaration order as result = 31 * result + h, with 0 for
     * null. For example, an instance whose only non-null field is urgent = false hashes to
     * Boolean.FALSE.hashCode(), 1237, because every earlier step multiplies 0.
     */
    @Override
    public int hashCode() {
        int result = title() != null ? title().hashCode() : 0;
        result = 31 * result + (body() != null ? body().hashCode() : 0);
        result = 31 * result + (endDate() != null ? endDate().hashCode() : 0);
        result = 31 * result + (buttons() != null ? buttons().hashCode() : 0);
        result = 31 * result + (imageUrl() != null ? imageUrl().hashCode() : 0);
        result = 31 * result + (urgent() != null ? urgent().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CampaignNotificationPopIn{" +
                "title=" + title +
                ", body=" + body +
                ", endDate=" + endDate +
                ", buttons=" + buttons +
                ", imageUrl=" + imageUrl +
                ", urgent=" + urgent +
                '}';
    }

    /**
     * Gathers every missing required field before throwing, so one message names them all. With
     * both title and body null it reads "Null nonnull fields: title, body"; when both are set it
     * returns this unchanged.
     */
    @Nonnull
    public CampaignNotificationPopIn validateNonnull() {
        final List<String> nullFieldList = new ArrayList<>();

        if (title() == null) {
            nullFieldList.add("title");
        }
        if (body() == null) {
            nullFieldList.add("body");
        }

        if (!nullFieldList.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFieldList, ", "));
        }

        return this;
    }

    /**
     * Only urgent has a default. When it is null it is set to what SCRATCHDefaultProviderBoolean
     * provides for the configuration with "value" false; an explicit true or false is kept.
     * Returns this so build() can return it directly.
     */
    public CampaignNotificationPopInImpl applyDefaults() {
        if (urgent() == null) {
            final Map<String, Object> defaultStringConfiguration = SCRATCHMapBuilder.builder().and("value", false).build();
            setUrgent(new SCRATCHDefaultProviderBoolean().provide(Boolean.class, defaultStringConfiguration));
        }

        return this;
    }

    /**
     * Produces an independent instance through the copy constructor; copyFrom() decides what is
     * shared.
     */
    @Nonnull
    public CampaignNotificationPopInImpl newCopy() {
        return new CampaignNotificationPopInImpl(this);
    }

    /**
     * Null in gives null out. Otherwise it returns a new mutable ArrayList in the same order,
     * wrapping each non-null element in a fresh CampaignCTAImpl and keeping null elements as null:
     * [a, null] becomes [copy of a, null].
     */
    private List<CampaignCTA> deepCopyButtons(final List<CampaignCTA> originalList) {
        if (originalList == null) {
            return null;
        }

        final List<CampaignCTA> objectCopy = new ArrayList<>();

        for (final CampaignCTA entryValue : originalList) {
            objectCopy.add(entryValue == null ? null : new CampaignCTAImpl(entryValue));
        }
        return objectCopy;
    }

    /**
     * Overwrites all six fields from the source, nulls included. Only the button list is rebuilt,
     * so editing the copy's buttons leaves the source's untouched.
     */
    public void copyFrom(@Nonnull final CampaignNotificationPopIn campaignNotificationPopIn) {
        this.title = campaignNotificationPopIn.title();
        this.body = campaignNotificationPopIn.body();
        this.endDate = campaignNotificationPopIn.endDate();
        this.buttons = deepCopyButtons(campaignNotificationPopIn.buttons());
        this.imageUrl = campaignNotificationPopIn.imageUrl();
        this.urgent = campaignNotificationPopIn.urgent();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull final CampaignNotificationPopIn campaignNotificationPopIn) {
        return new Builder(campaignNotificationPopIn);
    }

    /**
     * Each Builder owns one instance and mutates it in place. build() returns that same instance,
     * so setters called after build() still change the object already returned, and build() itself
     * does not call validateNonnull().
     */
    @SCRATCHBuilderCheck({"title", "body"})
    public static class Builder {

        private final CampaignNotificationPopInImpl instance;

        public Builder() {
            this.instance = new CampaignNotificationPopInImpl();
        }

        // Starts from a copy of the given pop-in, so the builder never modifies the source.
        public Builder(@Nonnull final CampaignNotificationPopIn campaignNotificationPopIn) {
            this.instance = new CampaignNotificationPopInImpl(campaignNotificationPopIn);
        }

        public Builder title(@Nonnull final String title) {
            instance.setTitle(title);
            return this;
        }

        public Builder body(@Nonnull final String body) {
            instance.setBody(body);
            return this;
        }

        public Builder endDate(@Nullable final String endDate) {
            instance.setEndDate(endDate);
            return this;
        }

        public Builder buttons(@Nullable final List<CampaignCTA> buttons) {
            instance.setButtons(buttons);
            return this;
        }

        // Copies the current buttons into a new list before appending, so a list passed to
        // buttons() or an unmodifiable one from the mapper is never mutated: current [a] plus b
        // sets a new [a, b]. Each call copies the whole list again.
        public Builder addButtonsElement(@Nonnull final CampaignCTA buttonsElement) {
            final List<CampaignCTA> temporaryList = new ArrayList<>();
            if (instance.buttons() != null) {
                temporaryList.addAll(instance.buttons());
            }
            temporaryList.add(buttonsElement);
            instance.setButtons(temporaryList);
            return this;
        }

        public Builder imageUrl(@Nullable final String imageUrl) {
            instance.setImageUrl(imageUrl);
            return this;
        }

        public Builder urgent(final Boolean urgent) {
            instance.setUrgent(urgent);
            return this;
        }

        // Applies defaults and then returns the builder's own instance rather than a copy.
        @Nonnull
        public CampaignNotificationPopInImpl build() {
            return instance.applyDefaults();
        }

    }

    /**
     * Button with a title and a URL. It follows the outer class's copy, equality and builder
     * rules, but has no defaults and no nested objects, so copyFrom() only copies two references.
     */
    public static class CampaignCTAImpl extends CampaignCTA implements SCRATCHMutableCopyable<CampaignCTA> {

        @Nonnull
        String title;
        @Nonnull
        String url;

        public CampaignCTAImpl(final CampaignCTA campaignCTA) {
            this();
            copyFrom(campaignCTA);
        }

        CampaignCTAImpl() {

        }

        @Nonnull
        @Override
        public String title() {
            return title;
        }

        @Nonnull
        @Override
        public String url() {
            return url;
        }

        public void setTitle(@Nonnull final String title) {
            this.title = title;
        }

        public void setUrl(@Nonnull final String url) {
            this.url = url;
        }

        /**
         * Same exact-class rule as the outer equals: only another CampaignCTAImpl can be equal.
         */
        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final CampaignCTA that = (CampaignCTA) o;

            if (title() != null ? !title().equals(that.title()) : that.title() != null)
                return false;
            if (url() != null ? !url().equals(that.url()) : that.url() != null) return false;

            return true;
        }

        /**
         * Same 31-based fold over title and then url, with null counting as 0.
         */
        @Override
        public int hashCode() {
            int result = title() != null ? title().hashCode() : 0;
            result = 31 * result + (url() != null ? url().hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "CampaignCTA{" +
                    "title=" + title +
                    ", url=" + url +
                    '}';
        }

        /**
         * Both title and url are required. Either one missing throws, naming every missing field,
         * for example "Null nonnull fields: url".
         */
        @Nonnull
        public CampaignCTA validateNonnull() {
            final List<String> nullFieldList = new ArrayList<>();

            if (title() == null) {
                nullFieldList.add("title");
            }
            if (url() == null) {
                nullFieldList.add("url");
            }

            if (!nullFieldList.isEmpty()) {
                throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFieldList, ", "));
            }

            return this;
        }

        @Nonnull
        public CampaignCTAImpl newCopy() {
            return new CampaignCTAImpl(this);
        }

        public void copyFrom(@Nonnull final CampaignCTA campaignCTA) {
            this.title = campaignCTA.title();
            this.url = campaignCTA.url();
        }

        @Nonnull
        public static Builder builder() {
            return new Builder();
        }

        @Nonnull
        public static Builder builder(@Nonnull final CampaignCTA campaignCTA) {
            return new Builder(campaignCTA);
        }

        /**
         * Mutates one CampaignCTAImpl in place; build() returns it after the no-op applyDefaults()
         * without checking title or url.
         */
        @SCRATCHBuilderCheck({"title", "url"})
        public static class Builder {

            private final CampaignCTAImpl instance;

            public Builder() {
                this.instance = new CampaignCTAImpl();
            }

            public Builder(@Nonnull final CampaignCTA campaignCTA) {
                this.instance = new CampaignCTAImpl(campaignCTA);
            }

            public Builder title(@Nonnull final String title) {
                instance.setTitle(title);
                return this;
            }

            public Builder url(@Nonnull final String url) {
                instance.setUrl(url);
                return this;
            }

            @Nonnull
            public CampaignCTAImpl build() {
                return instance.applyDefaults();
            }

        }

        /**
         * No field has a default. It exists so build() and the mapper can call it the same way as
         * on the outer class.
         */
        public CampaignCTAImpl applyDefaults() {
            return this;
        }

    }

}
