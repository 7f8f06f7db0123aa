/*
 * Holds the optional criteria for a flight schedule search, built through the nested Builder and
 * read by the operation factory when it writes the SOAP criteria element. Strings come back as
 * stored, while the two dates are turned into text by the injected DateFormatterService using a
 * minute-precision pattern. A null field yields null, which the factory then leaves out of the
 * request.
 */
package com.jaldedor.airtransat.core.service.flightschedule;

import com.jaldedor.airtransat.CoreScope;
import com.jaldedor.airtransat.core.service.formatting.DateFormatterService;

import java.util.Date;

public class GetFlightScheduleByCriteria {
    /**
     * Four-digit year, month and day, a literal T, then 24-hour hours and minutes; seconds are not
     * included.
     */
    private static final String criteriaDateFormat = "yyyy-MM-dd'T'HH:mm";

    private String flightNumber;
    private Date startDate;
    private Date endDate;
    private String departureAirportCode;
    private String arrivalAirportCode;

    /**
     * Transient, so Java serialization leaves it out; the constructor's injection sets it, and
     * only the date getters use it, and only when a date is present.
     */
    transient DateFormatterService dateFormatterService;

    public GetFlightScheduleByCriteria() {
        CoreScope.get().inject(this);
    }

    public static class Builder {
        private String flightNumber;
        private Date startDate;
        private Date endDate;
        private String departureAirportCode;
        private String arrivalAirportCode;

        public Builder() {

        }

        public Builder setFlightNumber(String flightNumber) {
            this.flightNumber = flightNumber;

            return this;
        }

        /**
         * The numeric form prefixes TS, so 123 becomes TS123; it overwrites any value set through
         * the String overload, and the reverse also holds.
         */
        public Builder setFlightNumber(int flightNumber) {
            this.flightNumber = "TS" + flightNumber;

            return this;
        }

        public Builder setStartDate(Date startDate) {
            // Copying the Date keeps later changes to the caller's object from altering these
            // criteria; the same holds for the end date.
            this.startDate = (startDate == null)?null:new Date(startDate.getTime());

            return this;
        }

        public Builder setEndDate(Date endDate) {
            this.endDate = (endDate == null)?null:new Date(endDate.getTime());

            return this;
        }

        public Builder setDepartureAirportCode(String departureAirportCode) {
            this.departureAirportCode = departureAirportCode;

            return this;
        }

        public Builder setArrivalAirportCode(String arrivalAirportCode) {
            this.arrivalAirportCode = arrivalAirportCode;

            return this;
        }

        public GetFlightScheduleByCriteria build() {
            // Going through the public constructor means the new instance gets its formatter
            // injected before the fields are copied in.
            GetFlightScheduleByCriteria flightScheduleByCriteria = new GetFlightScheduleByCriteria();

            flightScheduleByCriteria.flightNumber = flightNumber;
            flightScheduleByCriteria.startDate = startDate;
            flightScheduleByCriteria.endDate = endDate;
            flightScheduleByCriteria.departureAirportCode = departureAirportCode;
            flightScheduleByCriteria.arrivalAirportCode = arrivalAirportCode;

            return flightScheduleByCriteria;
        }
    }


    public String getFlightNumber() {
        return this.flightNumber;
    }

    public String getStartDate() {

        // A null start date skips the formatter entirely and returns null, so the factory omits
        // the element.
        return (startDate == null)?null:dateFormatterService.formatDate(this.startDate, criteriaDateFormat);
    }

    public String getEndDate() {

        return (endDate == null)?null:dateFormatterService.formatDate(this.endDate, criteriaDateFormat);
    }

    public String getDepartureAirportCode() {
        return this.departureAirportCode;
    }

    public String getArrivalAirportCode() {
        return this.arrivalAirportCode;
    }
}
