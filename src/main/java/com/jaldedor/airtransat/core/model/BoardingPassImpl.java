/*
 * Holds a mutable boarding-pass record of thirty properties, three of them Dates and the rest
 * Strings, and exposes it through the BoardingPass getters, plain setters and a fluent Builder.
 * Builder calls route to the setters on one wrapped instance, and build returns that same instance
 * after applyDefaults, which leaves it unchanged. Date properties are copied on the way in through
 * the setters and on the way out through the getters, so callers never share a Date with this
 * object. Seven properties are marked @Nonnull, but neither constructor fills them; within this
 * class only validateNonnull checks them, and build does not call it.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Fields are package-private, so code in this package can assign them directly and skip the Date
 * copying the setters perform. copyFrom, equals, hashCode and toString each list all thirty fields
 * by hand, so a new property needs an entry in every one of them and a method in Builder.
 */
public class BoardingPassImpl implements BoardingPass, SCRATCHMutableCopyable<BoardingPass> {

    /**
     * Held as an owned copy: setArrivalDateTime and arrivalDateTime() both clone the Date, so
     * mutating a Date passed in or handed out leaves this value untouched.
     */
    @Nullable
    Date arrivalDateTime;
    
    @Nullable
    String baggageDropClosingTime;

    @Nullable
    Date boardingTime;
    
    @Nullable
    String boardingGroup;
    
    @Nonnull
    String boardingPass;
    
    @Nullable
    String cabinCode;
    
    @Nonnull
    String cabinComments;

    @Nullable
    Date departureDateTime;
    
    @Nonnull
    String destinationCode;

    @Nullable
    String destinationCity;

    @Nullable
    String destinationCityCode;
    
    @Nullable
    String destinationTerminal;

    @Nullable
    String eTicket;

    @Nonnull
    String firstName;

    @Nonnull
    String flight;

    @Nullable
    String gate;
    
    @Nonnull
    String lastName;

    @Nullable
    String operatedAirlineCode;

    @Nullable
    String operatedBy;

    @Nullable
    String pkPass;
    
    @Nullable
    String pnr;
    
    @Nullable
    String paperTicket;
    
    @Nullable
    String seat;

    @Nullable
    String sequenceNumber;
    
    @Nonnull
    String sourceCode;

    @Nullable
    String sourceCity;

    @Nullable
    String sourceCityCode;

    @Nullable
    String sourceCountryCode;
    
    @Nullable
    String sourceTerminal;
    
    @Nullable
    String barcodeStream;
    
    /**
     * Starts from an empty instance and then overwrites all thirty fields from other, so the
     * result equals other field for field when other is also a BoardingPassImpl. A null other
     * fails with a NullPointerException on the first getter call inside copyFrom.
     */
    public BoardingPassImpl(BoardingPass other) {
        this();
        copyFrom(other);
    }

    BoardingPassImpl() {
    }

    @Override
    @Nullable
    public Date arrivalDateTime() {
        // A new Date with the same millisecond value is returned on every call, so two calls give
        // equal but distinct objects and the caller may modify the result freely.
        return arrivalDateTime == null ? null : new Date(arrivalDateTime.getTime());
    }

    @Override
    @Nullable
    public String baggageDropClosingTime() {
        return baggageDropClosingTime;
    }

    @Override
    @Nullable
    public Date boardingTime() {
        // Same copy-on-read as arrivalDateTime(): the stored boardingTime object never leaves this
        // instance.
        return boardingTime == null ? null : new Date(boardingTime.getTime());
    }

    @Override
    @Nullable
    public String boardingGroup() {
        return boardingGroup;
    }

    @Override
    @Nonnull
    public String boardingPass() {
        // Returns null, despite @Nonnull, when called before setBoardingPass or copyFrom has
        // supplied a value.
        return boardingPass;
    }

    @Override
    @Nullable
    public String cabinCode() {
        return cabinCode;
    }

    @Override
    @Nonnull
    public String cabinComments() {
        return cabinComments;
    }

    @Override
    @Nullable
    public Date departureDateTime() {
        // Copy-on-read again, so comparing two results of this getter with == is false whenever
        // the value is non-null; use equals instead.
        return departureDateTime == null ? null : new Date(departureDateTime.getTime());
    }

    @Override
    @Nonnull
    public String destinationCode() {
        return destinationCode;
    }

    @Override
    @Nullable
    public String destinationCity() {
        return destinationCity;
    }

    @Override
    @Nullable
    public String destinationCityCode() {
        return destinationCityCode;
    }

    @Override
    @Nullable
    public String destinationTerminal() {
        return destinationTerminal;
    }

    @Override
    @Nullable
    public String eTicket() {
        return eTicket;
    }

    @Override
    @Nonnull
    public String firstName() {
        return firstName;
    }

    @Override
    @Nonnull
    public String flight() {
        return flight;
    }

    @Override
    @Nullable
    public String gate() {
        return gate;
    }
    
    @Override
    @Nonnull
    public String lastName() {
        return lastName;
    }

    @Override
    @Nullable
    public String operatedAirlineCode() {
        return operatedAirlineCode;
    }

    @Override
    @Nullable
    public String operatedBy() {
        return operatedBy;
    }

    @Override
    @Nullable
    public String pkPass() {
        return pkPass;
    }

    @Override
    @Nullable
    public String pnr() {
        return pnr;
    }

    @Override
    @Nullable
    public String paperTicket() {
        return paperTicket;
    }

    @Override
    @Nullable
    public String seat() {
        return seat;
    }

    @Override
    @Nullable
    public String sequenceNumber() {
        return sequenceNumber;
    }

    @Override
    @Nonnull
    public String sourceCode() {
        return sourceCode;
    }

    @Override
    @Nullable
    public String sourceCity() {
        return sourceCity;
    }

    @Override
    @Nullable
    public String sourceCityCode() {
        return sourceCityCode;
    }

    @Override
    @Nullable
    public String sourceCountryCode() {
        return sourceCountryCode;
    }

    @Override
    @Nullable
    public String sourceTerminal() {
        return sourceTerminal;
    }

    public void setArrivalDateTime(@Nullable Date arrivalDateTime) {
        // Copies by millisecond value so the caller's Date can change later without affecting this
        // field; null clears the field.
        this.arrivalDateTime = arrivalDateTime == null ? null : new Date(arrivalDateTime.getTime());
    }

    public void setBaggageDropClosingTime(@Nullable String baggageDropClosingTime) {
        this.baggageDropClosingTime = baggageDropClosingTime;
    }

    public void setBoardingTime(@Nullable Date boardingTime) {
        // Copies like setArrivalDateTime, keeping boardingTime independent of the caller's Date.
        this.boardingTime = boardingTime == null ? null : new Date(boardingTime.getTime());
    }

    public void setBoardingGroup(@Nullable String boardingGroup) {
        this.boardingGroup = boardingGroup;
    }

    /**
     * No null check here: a null argument is stored as is, and only validateNonnull reports it.
     */
    public void setBoardingPass(@Nonnull String boardingPass) {
        this.boardingPass = boardingPass;
    }

    public void setCabinCode(@Nullable String cabinCode) {
        this.cabinCode = cabinCode;
    }

    public void setCabinComments(@Nonnull String cabinComments) {
        this.cabinComments = cabinComments;
    }

    public void setDepartureDateTime(@Nullable Date departureDateTime) {
        // Copy-on-write for departureDateTime, matching its copy-on-read getter.
        this.departureDateTime = departureDateTime == null ? null : new Date(departureDateTime.getTime());
    }

    public void setDestinationCode(@Nonnull String destinationCode) {
        this.destinationCode = destinationCode;
    }

    public void setDestinationCity(@Nullable String destinationCity) {
        this.destinationCity = destinationCity;
    }

    public void setDestinationCityCode(@Nullable String destinationCityCode) {
        this.destinationCityCode = destinationCityCode;
    }

    public void setDestinationTerminal(@Nullable String destinationTerminal) {
        this.destinationTerminal = destinationTerminal;
    }

    public void setETicket(@Nullable String eTicket) {
        this.eTicket = eTicket;
    }
    
    /**
     * Stores the name exactly as given, with no trimming or null check, so equals treats names
     * differing only in case or spacing as different.
     */
    public void setFirstName(@Nonnull String firstName) {
        this.firstName = firstName;
    }

    public void setFlight(@Nonnull String flight) {
        this.flight = flight;
    }
    
    public void setGate(@Nullable String gate) {
        this.gate = gate;
    }

    public void setLastName(@Nonnull String lastName) {
        this.lastName = lastName;
    }
    
    public void setOperatedAirlineCode(@Nullable String operatedAirlineCode) {
        this.operatedAirlineCode = operatedAirlineCode;
    }

    public void setOperatedBy(@Nullable String operatedBy) {
        this.operatedBy = operatedBy;
    }

    public void setPkPass(@Nullable String pkPass) {
        this.pkPass = pkPass;
    }

    public void setPnr(@Nullable String pnr) {
        this.pnr = pnr;
    }

    public void setPaperTicket(@Nullable String paperTicket) {
        this.paperTicket = paperTicket;
    }

    public void setSeat(@Nullable String seat) {
        this.seat = seat;
    }

    public void setSequenceNumber(@Nullable String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public void setSourceCode(@Nonnull String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public void setSourceCity(@Nullable String sourceCity) {
        this.sourceCity = sourceCity;
    }

    public void setSourceCityCode(@Nullable String sourceCityCode) {
        this.sourceCityCode = sourceCityCode;
    }

    public void setSourceCountryCode(@Nullable String sourceCountryCode) {
        this.sourceCountryCode = sourceCountryCode;
    }

    public void setSourceTerminal(@Nullable String sourceTerminal) {
        this.sourceTerminal = sourceTerminal;
    }

    @Override
    @Nullable
    public String barcodeStream() {
        return barcodeStream;
    }

    public void setBarcodeStream(@Nullable String barcodeStream) {
        this.barcodeStream = barcodeStream;
    }

    /**
     * Creates a new copy of this instance.
     *
     * @return the new copy
     */
    @Nonnull
    @Override
    public BoardingPassImpl newCopy() {
        // Goes through the copy constructor, which reads this instance's getters, so the copy gets
        // its own Date objects and shares only the immutable Strings.
        return new BoardingPassImpl(this);
    }

    /**
     * Copy values from another instance
     *
     * @param other the {@link BoardingPass} to copy from
     */
    @Override
    public void copyFrom(@Nonnull BoardingPass other) {
        // Copy fields from other
        arrivalDateTime = other.arrivalDateTime();
        // These assignments bypass the setters, so no extra Date copy is made here; the three Date
        // fields end up unshared with the source because a BoardingPassImpl source returns fresh
        // Dates from its getters. Null values are copied as null, including for the @Nonnull
        // properties.
        baggageDropClosingTime = other.baggageDropClosingTime();
        boardingTime = other.boardingTime();
        boardingGroup = other.boardingGroup();
        boardingPass = other.boardingPass();
        cabinCode = other.cabinCode();
        cabinComments = other.cabinComments();
        departureDateTime = other.departureDateTime();
        destinationCode = other.destinationCode();
        destinationCity = other.destinationCity();
        destinationCityCode = other.destinationCityCode();
        destinationTerminal = other.destinationTerminal();
        eTicket = other.eTicket();
        firstName = other.firstName();
        flight = other.flight();
        gate = other.gate();
        lastName = other.lastName();
        operatedAirlineCode = other.operatedAirlineCode();
        operatedBy = other.operatedBy();
        pkPass = other.pkPass();
        pnr = other.pnr();
        paperTicket = other.paperTicket();
        seat = other.seat();
        sequenceNumber = other.sequenceNumber();
        sourceCode = other.sourceCode();
        sourceCity = other.sourceCity();
        sourceCityCode = other.sourceCityCode();
        sourceCountryCode = other.sourceCountryCode();
        sourceTerminal = other.sourceTerminal();
        // The field list here must stay in step with equals, hashCode and toString; a property
        // missed here would be lost by the copy constructor, newCopy and Builder(BoardingPass).
        barcodeStream = other.barcodeStream();
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut, which also makes x.equals(x) true while @Nonnull fields are still
        // null.
        if (this == o) {
            return true;
        }
        // Exact class match rather than instanceof: another BoardingPass implementation or a
        // subclass of this one never compares equal, even with identical values, which keeps
        // equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        // The cast cannot fail after the class check; comparisons go through the getters, so the
        // Date properties are compared by millisecond value on fresh copies.
        BoardingPass that = (BoardingPass) o;

        // Each property uses the same null-aware test: both null counts as equal, exactly one null
        // is unequal, otherwise the values' own equals decides. The first mismatch returns false
        // without checking the remaining properties.
        if (arrivalDateTime() != null ? !arrivalDateTime().equals(that.arrivalDateTime()) : that.arrivalDateTime() != null) {
            return false;
        }
        if (baggageDropClosingTime() != null ? !baggageDropClosingTime().equals(that.baggageDropClosingTime()) : that.baggageDropClosingTime() != null) {
            return false;
        }
        if (boardingTime() != null ? !boardingTime().equals(that.boardingTime()) : that.boardingTime() != null) {
            return false;
        }
        if (boardingGroup() != null ? !boardingGroup().equals(that.boardingGroup()) : that.boardingGroup() != null) {
            return false;
        }
        if (boardingPass() != null ? !boardingPass().equals(that.boardingPass()) : that.boardingPass() != null) {
            return false;
        }
        if (cabinCode() != null ? !cabinCode().equals(that.cabinCode()) : that.cabinCode() != null) {
            return false;
        }
        if (cabinComments() != null ? !cabinComments().equals(that.cabinComments()) : that.cabinComments() != null) {
            return false;
        }
        if (departureDateTime() != null ? !departureDateTime().equals(that.departureDateTime()) : that.departureDateTime() != null) {
            return false;
        }
        if (destinationCode() != null ? !destinationCode().equals(that.destinationCode()) : that.destinationCode() != null) {
            return false;
        }
        if (destinationCity() != null ? !destinationCity().equals(that.destinationCity()) : that.destinationCity() != null) {
            return false;
        }
        if (destinationCityCode() != null ? !destinationCityCode().equals(that.destinationCityCode()) : that.destinationCityCode() != null) {
            return false;
        }
        if (destinationTerminal() != null ? !destinationTerminal().equals(that.destinationTerminal()) : that.destinationTerminal() != null) {
            return false;
        }
        if (eTicket() != null ? !eTicket().equals(that.eTicket()) : that.eTicket() != null) {
            return false;
        }
        if (firstName() != null ? !firstName().equals(that.firstName()) : that.firstName() != null) {
            return false;
        }
        if (flight() != null ? !flight().equals(that.flight()) : that.flight() != null) {
            return false;
        }
        if (gate() != null ? !gate().equals(that.gate()) : that.gate() != null) {
            return false;
        }
        if (lastName() != null ? !lastName().equals(that.lastName()) : that.lastName() != null) {
            return false;
        }
        if (operatedAirlineCode() != null ? !operatedAirlineCode().equals(that.operatedAirlineCode()) : that.operatedAirlineCode() != null) {
            return false;
        }
        if (operatedBy() != null ? !operatedBy().equals(that.operatedBy()) : that.operatedBy() != null) {
            return false;
        }
        if (pkPass() != null ? !pkPass().equals(that.pkPass()) : that.pkPass() != null) {
            return false;
        }
        if (pnr() != null ? !pnr().equals(that.pnr()) : that.pnr() != null) {
            return false;
        }
        if (paperTicket() != null ? !paperTicket().equals(that.paperTicket()) : that.paperTicket() != null) {
            return false;
        }
        if (seat() != null ? !seat().equals(that.seat()) : that.seat() != null) {
            return false;
        }
        if (sequenceNumber() != null ? !sequenceNumber().equals(that.sequenceNumber()) : that.sequenceNumber() != null) {
            return false;
        }
        if (sourceCode() != null ? !sourceCode().equals(that.sourceCode()) : that.sourceCode() != null) {
            return false;
        }
        if (sourceCity() != null ? !sourceCity().equals(that.sourceCity()) : that.sourceCity() != null) {
            return false;
        }
        if (sourceCityCode() != null ? !sourceCityCode().equals(that.sourceCityCode()) : that.sourceCityCode() != null) {
            return false;
        }
        if (sourceCountryCode() != null ? !sourceCountryCode().equals(that.sourceCountryCode()) : that.sourceCountryCode() != null) {
            return false;
        }
        if (sourceTerminal() != null ? !sourceTerminal().equals(that.sourceTerminal()) : that.sourceTerminal() != null) {
            return false;
        }
        // Last of the thirty properties, whose comparison becomes the overall result once every
        // earlier one has matched.
        return barcodeStream() != null ? barcodeStream().equals(that.barcodeStream()) : that.barcodeStream() == null;
    }

    /**
     * Depends on every mutable property, so changing any property after the object is stored in a
     * hash-based collection makes it unfindable there.
     */
    @Override
    public int hashCode() {
        // Folds the same thirty properties, in the same order as equals, with multiplier 31 and a
        // null property contributing 0, so objects that are equal always produce the same hash.
        int result = arrivalDateTime() != null ? arrivalDateTime().hashCode() : 0;
        // Example: with arrivalDateTime null and a baggageDropClosingTime whose hash is h, result
        // becomes 31 * 0 + h = h; int overflow in later steps simply wraps around, which hashing
        // tolerates.
        result = 31 * result + (baggageDropClosingTime() != null ? baggageDropClosingTime().hashCode() : 0);
        result = 31 * result + (boardingTime() != null ? boardingTime().hashCode() : 0);
        result = 31 * result + (boardingGroup() != null ? boardingGroup().hashCode() : 0);
        result = 31 * result + (boardingPass() != null ? boardingPass().hashCode() : 0);
        result = 31 * result + (cabinCode() != null ? cabinCode().hashCode() : 0);
        result = 31 * result + (cabinComments() != null ? cabinComments().hashCode() : 0);
        result = 31 * result + (departureDateTime() != null ? departureDateTime().hashCode() : 0);
        result = 31 * result + (destinationCode() != null ? destinationCode().hashCode() : 0);
        result = 31 * result + (destinationCity() != null ? destinationCity().hashCode() : 0);
        result = 31 * result + (destinationCityCode() != null ? destinationCityCode().hashCode() : 0);
        result = 31 * result + (destinationTerminal() != null ? destinationTerminal().hashCode() : 0);
        result = 31 * result + (eTicket() != null ? eTicket().hashCode() : 0);
        result = 31 * result + (firstName() != null ? firstName().hashCode() : 0);
        result = 31 * result + (flight() != null ? flight().hashCode() : 0);
        result = 31 * result + (gate() != null ? gate().hashCode() : 0);
        result = 31 * result + (lastName() != null ? lastName().hashCode() : 0);
        result = 31 * result + (operatedAirlineCode() != null ? operatedAirlineCode().hashCode() : 0);
        result = 31 * result + (operatedBy() != null ? operatedBy().hashCode() : 0);
        result = 31 * result + (pkPass() != null ? pkPass().hashCode() : 0);
        result = 31 * result + (pnr() != null ? pnr().hashCode() : 0);
        result = 31 * result + (paperTicket() != null ? paperTicket().hashCode() : 0);
        result = 31 * result + (seat() != null ? seat().hashCode() : 0);
        result = 31 * result + (sequenceNumber() != null ? sequenceNumber().hashCode() : 0);
        result = 31 * result + (sourceCode() != null ? sourceCode().hashCode() : 0);
        result = 31 * result + (sourceCity() != null ? sourceCity().hashCode() : 0);
        result = 31 * result + (sourceCityCode() != null ? sourceCityCode().hashCode() : 0);
        result = 31 * result + (sourceCountryCode() != null ? sourceCountryCode().hashCode() : 0);
        result = 31 * result + (sourceTerminal() != null ? sourceTerminal().hashCode() : 0);
        result = 31 * result + (barcodeStream() != null ? barcodeStream().hashCode() : 0);
        // A fully empty instance hashes to 0, since every step then computes 31 * 0 + 0.
        return result;
    }

    @Override
    public String toString() {
        // Reads fields directly rather than through getters, so Dates print through Date.toString
        // without a copy and null values print as the text null; every one of the thirty
        // properties is included, names and codes as well.
        return "BoardingPass{" +
                "arrivalDateTime=" + arrivalDateTime +
                ", baggageDropClosingTime=" + baggageDropClosingTime +
                ", boardingTime=" + boardingTime +
                ", boardingGroup=" + boardingGroup +
                ", boardingPass=" + boardingPass +
                ", cabinCode=" + cabinCode +
                ", cabinComments=" + cabinComments +
                ", departureDateTime=" + departureDateTime +
                ", destinationCode=" + destinationCode +
                ", destinationCity=" + destinationCity +
                ", destinationCityCode=" + destinationCityCode +
                ", destinationTerminal=" + destinationTerminal +
                ", eTicket=" + eTicket +
                ", firstName=" + firstName +
                ", flight=" + flight +
                ", gate=" + gate +
                ", lastName=" + lastName +
                ", operatedAirlineCode=" + operatedAirlineCode +
                ", operatedBy=" + operatedBy +
                ", pkPass=" + pkPass +
                ", pnr=" + pnr +
                ", paperTicket=" + paperTicket +
                ", seat=" + seat +
                ", sequenceNumber=" + sequenceNumber +
                ", sourceCode=" + sourceCode +
                ", sourceCity=" + sourceCity +
                ", sourceCityCode=" + sourceCityCode +
                ", sourceCountryCode=" + sourceCountryCode +
                ", sourceTerminal=" + sourceTerminal +
                ", barcodeStream=" + barcodeStream +
                '}';
    }

    /**
     * Validates the current model and throws an exception if a @Nonnull field is
     * null.
     *
     * @return this
     */
    @Nonnull
    public BoardingPass validateNonnull() {
        // Collects every missing @Nonnull property before throwing, so one exception reports all
        // of them rather than only the first.
        List<String> nullFields = new ArrayList<String>();
        // The seven checks mirror the @Nonnull fields and the names in the Builder's
        // SCRATCHBuilderCheck annotation; a new required property needs a check here too.
        if (boardingPass() == null) {
            nullFields.add("boardingPass");
        }
        if (cabinComments() == null) {
            nullFields.add("cabinComments");
        }
        if (destinationCode() == null) {
            nullFields.add("destinationCode");
        }
        if (firstName() == null) {
            nullFields.add("firstName");
        }
        if (flight() == null) {
            nullFields.add("flight");
        }
        if (lastName() == null) {
            nullFields.add("lastName");
        }
        if (sourceCode() == null) {
            nullFields.add("sourceCode");
        }
        // Throws only when at least one name was collected; the message lists names in check
        // order, so with firstName and flight null it reads Null nonnull fields: firstName,
        // flight.
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        // Returns this same instance, so a caller can chain the check directly after build().
        return this;
    }

    /**
     * Returns a new {@link com.jaldedor.airtransat.core.model.BoardingPassImpl.Builder}.
     */
    @Nonnull
    public static Builder builder() {
        // Each call gets its own Builder wrapping a fresh empty instance, so separate builders
        // never share state.
        return new Builder();
    }

    /**
     * Returns a new {@link Builder} initialized with the state from the given
     * {@link BoardingPass} instance.
     */
    @Nonnull
    public static Builder builder(@Nonnull BoardingPass original) {
        // The Builder works on a copy of original made by the copy constructor, so setting
        // properties on the builder never changes original.
        return new Builder(original);
    }

    /**
     * Applies default values before new instances are handed to the user.
     * <p>
     * By default, does not apply any default values.
     */
    public BoardingPassImpl applyDefaults() {
        // Called by build on every build; it changes nothing and returns this, so the object build
        // returns is the builder's own instance, not a copy.
        return this;
    }

    /**
     * Fluent builder class for the {@link BoardingPassImpl} instance. When
     * {@link #build()} is called, the instance is passed to
     * {@link BoardingPassImpl#applyDefaults()} before it is returned to the
     * caller.
     */
    @SCRATCHBuilderCheck({"boardingPass", "cabinComments", "destinationCode",
            "firstName", "flight", "lastName", "sourceCode"})
    public static class Builder {
        // The single object every builder method mutates and build returns; since build does not
        // copy it, builder calls made after build change the already returned object, and calling
        // build twice yields the same instance.
        private final BoardingPassImpl instance;

        /**
         * Initialize this Builder with an internally managed mutable instance.
         */
        public Builder() {
            // Starts with all thirty properties null, including the seven required ones.
            instance = new BoardingPassImpl();
        }

        /**
         * Initializes this Builder with a copy of the given instance.
         */
        public Builder(@Nonnull BoardingPass originator) {
            // Copies originator through the copy constructor, so later builder calls edit only the
            // copy.
            instance = new BoardingPassImpl(originator);
        }

        /**
         * Sets the value for the arrivalDateTime property.
         */
        public Builder arrivalDateTime(@Nullable Date property) {
            // Delegates to the setter, which copies the Date, so the caller may reuse or mutate
            // its argument afterwards.
            instance.setArrivalDateTime(property);
            return this;
        }

        /**
         * Sets the value for the baggageDropClosingTime property.
         */
        public Builder baggageDropClosingTime(@Nullable String property) {
            instance.setBaggageDropClosingTime(property);
            return this;
        }

        /**
         * Sets the value for the boardingTime property.
         */
        public Builder boardingTime(@Nullable Date property) {
            instance.setBoardingTime(property);
            return this;
        }

        /**
         * Sets the value for the boardingGroup property.
         */
        public Builder boardingGroup(@Nullable String property) {
            instance.setBoardingGroup(property);
            return this;
        }

        /**
         * Sets the value for the boardingPass property.
         */
        public Builder boardingPass(@Nonnull String property) {
            // A null passed here is accepted without error; the missing required property is only
            // reported by validateNonnull.
            instance.setBoardingPass(property);
            return this;
        }

        /**
         * Sets the value for the cabinCode property.
         */
        public Builder cabinCode(@Nullable String property) {
            instance.setCabinCode(property);
            return this;
        }

        /**
         * Sets the value for the cabinComments property.
         */
        public Builder cabinComments(@Nonnull String property) {
            instance.setCabinComments(property);
            return this;
        }

        /**
         * Sets the value for the departureDateTime property.
         */
        public Builder departureDateTime(@Nullable Date property) {
            instance.setDepartureDateTime(property);
            return this;
        }

        /**
         * Sets the value for the destinationCode property.
         */
        public Builder destinationCode(@Nonnull String property) {
            instance.setDestinationCode(property);
            return this;
        }

        /**
         * Sets the value for the destinationCity property.
         */
        public Builder destinationCity(@Nullable String property) {
            instance.setDestinationCity(property);
            return this;
        }

        /**
         * Sets the value for the destinationCityCode property.
         */
        public Builder destinationCityCode(@Nullable String property) {
            instance.setDestinationCityCode(property);
            return this;
        }
        
        /**
         * Sets the value for the destinationTerminal property.
         */
        public Builder destinationTerminal(@Nullable String property) {
            instance.setDestinationTerminal(property);
            return this;
        }

        // Sets the eTicket property through setETicket; like every Builder method it returns this
        // for chaining.
        public Builder eTicket(@Nullable String property) {
            instance.setETicket(property);
            return this;
        }
        
        /**
         * Sets the value for the firstName property.
         */
        public Builder firstName(@Nonnull String property) {
            instance.setFirstName(property);
            return this;
        }

        /**
         * Sets the value for the flight property.
         */
        public Builder flight(@Nonnull String property) {
            instance.setFlight(property);
            return this;
        }

        /**
         * Sets the value for the gate property.
         */
        public Builder gate(@Nullable String property) {
            instance.setGate(property);
            return this;
        }

        /**
         * Sets the value for the lastName property.
         */
        public Builder lastName(@Nonnull String property) {
            instance.setLastName(property);
            return this;
        }

        /**
         * Sets the value for the operatedAirlineCode property.
         */
        public Builder operatedAirlineCode(@Nullable String property) {
            instance.setOperatedAirlineCode(property);
            return this;
        }

        /**
         * Sets the value for the operatedBy property.
         */
        public Builder operatedBy(@Nullable String property) {
            instance.setOperatedBy(property);
            return this;
        }

        /**
         * Sets the value for the pkPass property.
         */
        public Builder pkPass(@Nullable String property) {
            instance.setPkPass(property);
            return this;
        }
        
        /**
         * Sets the value for the pnr property.
         */
        public Builder pnr(@Nullable String property) {
            instance.setPnr(property);
            return this;
        }

        /**
         * Sets the value for the paperTicket property.
         */
        public Builder paperTicket(@Nullable String property) {
            instance.setPaperTicket(property);
            return this;
        }

        /**
         * Sets the value for the seat property.
         */
        public Builder seat(@Nullable String property) {
            instance.setSeat(property);
            return this;
        }
        
        // Sets sequenceNumber, stored as a String with no format or null check.
        public Builder sequenceNumber(@Nullable String property) {
            instance.setSequenceNumber(property);
            return this;
        }
        
        /**
         * Sets the value for the sourceCode property.
         */
        public Builder sourceCode(@Nonnull String property) {
            instance.setSourceCode(property);
            return this;
        }

        /**
         * Sets the value for the sourceCity property.
         */
        public Builder sourceCity(@Nullable String property) {
            instance.setSourceCity(property);
            return this;
        }

        /**
         * Sets the value for the sourceCityCode property.
         */
        public Builder sourceCityCode(@Nullable String property) {
            instance.setSourceCityCode(property);
            return this;
        }

        /**
         * Sets the value for the sourceCountryCode property.
         */
        public Builder sourceCountryCode(@Nullable String property) {
            instance.setSourceCountryCode(property);
            return this;
        }

        /**
         * Sets the value for the sourceTerminal property.
         */
        public Builder sourceTerminal(@Nullable String property) {
            instance.setSourceTerminal(property);
            return this;
        }

        // Sets barcodeStream; like every other property it takes part in equals, hashCode,
        // toString and copyFrom.
        public Builder barcodeStream(@Nullable String property) {
            instance.setBarcodeStream(property);
            return this;
        }

        /**
         * Builds the instance, applying default values.
         */
        @Nonnull
        public BoardingPassImpl build() {
            // No validation happens here, so a build with required properties unset still
            // succeeds; call validateNonnull on the result to enforce them.
            return instance.applyDefaults();
        }
    }
}
