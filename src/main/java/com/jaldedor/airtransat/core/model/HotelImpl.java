/*
 * Mutable hotel record implementing Hotel, filled through setters, through the nested Builder, or
 * by copying another Hotel. copyFrom, used by the copy constructor and newCopy, copies the scalar
 * fields directly but rebuilds the hotelCodes and images lists. It also turns each image into a
 * JaldedorImageImpl, so a copy shares no list object with its source. By contrast, the setters and
 * Builder.hotelCodes or Builder.images store the caller's list as given. equals and hashCode cover
 * all eleven fields, comparing starRating through its bit pattern.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class HotelImpl implements Hotel, SCRATCHMutableCopyable<Hotel>
{
    String name;
    /**
     * Unlike the other fields it cannot be null; it stays 0.0 when never set.
     */
    double starRating;
    String phone;
    String email;
    String infoPage;
    String infoPagePopup;
    String teaserImage;
    /**
     * Holds whatever list object was passed to the setter; only copyFrom and the Builder's add
     * methods put a fresh list here.
     */
    List<String> hotelCodes;
    String description;
    List<JaldedorImage> images;
    String address;

    public HotelImpl()
    {
    }

    /**
     * Goes through copyFrom, so the new hotel gets its own hotelCodes and images lists.
     */
    public HotelImpl(Hotel input)
    {
        this();
        copyFrom(input);
    }

    @Override
    public String name()
    {
        return name;
    }

    @Override
    public double starRating()
    {
        return starRating;
    }

    @Override
    public String phone()
    {
        return phone;
    }

    @Override
    public String email()
    {
        return email;
    }

    @Override
    public String infoPage()
    {
        return infoPage;
    }

    @Override
    public String infoPagePopup()
    {
        return infoPagePopup;
    }

    @Override
    public String teaserImage()
    {
        return teaserImage;
    }

    @Override
    public List<String> hotelCodes()
    {
        return hotelCodes;
    }

    @Override
    public String description()
    {
        return description;
    }

    @Override
    public List<JaldedorImage> images()
    {
        return images;
    }

    @Override
    public String address()
    {
        return address;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setStarRating(double starRating)
    {
        this.starRating = starRating;
    }

    public void setPhone(String phone)
    {
        this.phone = phone;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public void setInfoPage(String infoPage)
    {
        this.infoPage = infoPage;
    }

    public void setInfoPagePopup(String infoPagePopup)
    {
        this.infoPagePopup = infoPagePopup;
    }

    public void setTeaserImage(String teaserImage)
    {
        this.teaserImage = teaserImage;
    }

    public void setHotelCodes(List<String> hotelCodes)
    {
        this.hotelCodes = hotelCodes;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public void setImages(List<JaldedorImage> images)
    {
        this.images = images;
    }

    public void setAddress(String address)
    {
        this.address = address;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        // Comparing getClass means only an object of exactly this class can be equal, even though
        // other Hotel implementations expose the same accessors.
        if (o == null || getClass() != o.getClass()) return false;
        final Hotel that = (Hotel) o;
        if (name() != null ? !name().equals(that.name()) : that.name() != null) return false;
        // Double.compare keeps equals consistent with hashCode's use of doubleToLongBits: two NaN
        // ratings count as equal, while 0.0 and -0.0 do not.
        if (Double.compare(starRating(), that.starRating()) != 0) return false;
        if (phone() != null ? !phone().equals(that.phone()) : that.phone() != null) return false;
        if (email() != null ? !email().equals(that.email()) : that.email() != null) return false;
        if (infoPage() != null ? !infoPage().equals(that.infoPage()) : that.infoPage() != null) return false;
        if (infoPagePopup() != null ? !infoPagePopup().equals(that.infoPagePopup()) : that.infoPagePopup() != null) return false;
        if (teaserImage() != null ? !teaserImage().equals(that.teaserImage()) : that.teaserImage() != null) return false;
        if (hotelCodes() != null ? !hotelCodes().equals(that.hotelCodes()) : that.hotelCodes() != null) return false;
        if (description() != null ? !description().equals(that.description()) : that.description() != null) return false;
        if (images() != null ? !images().equals(that.images()) : that.images() != null) return false;
        if (address() != null ? !address().equals(that.address()) : that.address() != null) return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        int result = 0;
        result = 31 * result + (name() != null ? name().hashCode() : 0);
        // Reduces the rating's 64-bit pattern to 32 bits by XOR of its two halves; for 4.5 the
        // bits are 0x4012000000000000, so the term added is 0x40120000, i.e. 1074921472.
        final long __doubleStarRating = Double.doubleToLongBits(starRating());
        result = 31 * result + (int) (__doubleStarRating ^ (__doubleStarRating >>> 32));
        result = 31 * result + (phone() != null ? phone().hashCode() : 0);
        result = 31 * result + (email() != null ? email().hashCode() : 0);
        result = 31 * result + (infoPage() != null ? infoPage().hashCode() : 0);
        result = 31 * result + (infoPagePopup() != null ? infoPagePopup().hashCode() : 0);
        result = 31 * result + (teaserImage() != null ? teaserImage().hashCode() : 0);
        result = 31 * result + (hotelCodes() != null ? hotelCodes().hashCode() : 0);
        result = 31 * result + (description() != null ? description().hashCode() : 0);
        result = 31 * result + (images() != null ? images().hashCode() : 0);
        result = 31 * result + (address() != null ? address().hashCode() : 0);

        return result;
    }

    @Override
    public String toString()
    {
        return "Hotel{" +
                "name=" + name +
                ", starRating=" + starRating +
                ", phone=" + phone +
                ", email=" + email +
                ", infoPage=" + infoPage +
                ", infoPagePopup=" + infoPagePopup +
                ", teaserImage=" + teaserImage +
                ", hotelCodes=" + hotelCodes +
                ", description=" + description +
                ", images=" + images +
                ", address=" + address +
                '}';
    }

    /**
     * No hotel field is checked, so the list stays empty and this always returns this without
     * throwing.
     */
    public @Nonnull Hotel validateNonnull()
    {
        List<String> __nullFields = new ArrayList<>();

        if (!__nullFields.isEmpty())
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(__nullFields, ", "));

        return this;
    }

    @SuppressWarnings("deprecation")
    @Override
    public @Nonnull HotelImpl newCopy()
    {
        return new HotelImpl(this);
    }

    /**
     * Returns a new ArrayList with the same elements in the same order, or null for a null list;
     * the String elements are immutable, so sharing them is enough.
     */
    private List<String> deepCopyHotelCodes(List<String> input)
    {
        if (input == null) {
            return null;
        }

        final List<String> returnValue = new ArrayList<>();

        for (final String input_item : input) {
            returnValue.add(input_item);
        }

        return returnValue;
    }

    /**
     * Each non-null image is replaced by a new JaldedorImageImpl built from it. Null elements are
     * kept as null, so indexes stay the same.
     */
    private List<JaldedorImage> deepCopyImages(List<JaldedorImage> input)
    {
        if (input == null) {
            return null;
        }

        final List<JaldedorImage> returnValue = new ArrayList<>();

        for (final JaldedorImage input_item : input) {
            returnValue.add(input_item == null ? null : new JaldedorImageImpl(input_item));
        }

        return returnValue;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void copyFrom(@Nonnull Hotel input)
    {
        // Overwrites every field from input, nulls included, so nothing from this hotel's previous
        // state survives.
        this.name = input.name();
        this.starRating = input.starRating();
        this.phone = input.phone();
        this.email = input.email();
        this.infoPage = input.infoPage();
        this.infoPagePopup = input.infoPagePopup();
        this.teaserImage = input.teaserImage();
        // Both lists are rebuilt rather than referenced, so later changes to input's lists do not
        // reach this hotel.
        this.hotelCodes = deepCopyHotelCodes(input.hotelCodes());
        this.description = input.description();
        this.images = deepCopyImages(input.images());
        this.address = input.address();
    }

    public static @Nonnull Builder builder()
    {
        return new Builder();
    }

    public static @Nonnull Builder builder(@Nonnull Hotel input)
    {
        return new Builder(input);
    }

    public HotelImpl applyDefaults()
    {
        return this;
    }

    /**
     * Holds one HotelImpl and writes to it through the setters; build returns that same instance
     * without validation, so builder calls made after build still change a hotel already handed
     * out.
     */
    public static class Builder
    {
        private final HotelImpl __instance;

        public Builder()
        {
            __instance = new HotelImpl();
        }

        public Builder(@Nonnull Hotel input)
        {
            __instance = new HotelImpl(input);
        }

        public Builder name(String name)
        {
            __instance.setName(name);
            return this;
        }

        public Builder starRating(double starRating)
        {
            __instance.setStarRating(starRating);
            return this;
        }

        public Builder phone(String phone)
        {
            __instance.setPhone(phone);
            return this;
        }

        public Builder email(String email)
        {
            __instance.setEmail(email);
            return this;
        }

        public Builder infoPage(String infoPage)
        {
            __instance.setInfoPage(infoPage);
            return this;
        }

        public Builder infoPagePopup(String infoPagePopup)
        {
            __instance.setInfoPagePopup(infoPagePopup);
            return this;
        }

        public Builder teaserImage(String teaserImage)
        {
            __instance.setTeaserImage(teaserImage);
            return this;
        }

        public Builder hotelCodes(List<String> hotelCodes)
        {
            __instance.setHotelCodes(hotelCodes);
            return this;
        }

        /**
         * Copies the current list into a new one and appends to it, so a list the caller passed to
         * hotelCodes is never modified here and an unmodifiable list works too; hotelCodes(["A"])
         * then addHotelCodesElement("B") leaves the caller's list as ["A"] and stores ["A", "B"].
         */
        public Builder addHotelCodesElement(@Nonnull String element)
        {
            final List<String> __list = new ArrayList<>();

            if (__instance.hotelCodes() != null) {
                __list.addAll(__instance.hotelCodes());
            }

            __list.add(element);
            __instance.setHotelCodes(__list);

            return this;
        }

        public Builder description(String description)
        {
            __instance.setDescription(description);
            return this;
        }

        public Builder images(List<JaldedorImage> images)
        {
            __instance.setImages(images);
            return this;
        }

        /**
         * Same copy-then-append step as addHotelCodesElement; the element is stored as given, not
         * wrapped in a JaldedorImageImpl the way copyFrom wraps images.
         */
        public Builder addImagesElement(@Nonnull JaldedorImage element)
        {
            final List<JaldedorImage> __list = new ArrayList<>();

            if (__instance.images() != null) {
                __list.addAll(__instance.images());
            }

            __list.add(element);
            __instance.setImages(__list);

            return this;
        }

        public Builder address(String address)
        {
            __instance.setAddress(address);
            return this;
        }

        public @Nonnull HotelImpl build()
        {
            // applyDefaults sets nothing, so this returns the builder's own instance unchanged.
            return __instance.applyDefaults();
        }
    }
}
