/*
 * Describes the thirty boarding pass properties to the SCRATCH model base, with one
 * SCRATCHModelProperty for each. Each property gives its name twice, then its setter name, then
 * its value class; the second name matches the accessor on BoardingPass and the setter matches the
 * method on BoardingPassImpl that BoardingPassMapper calls. propertyFields collects all thirty in
 * declaration order. The constructor passes that list to SCRATCHBaseModelMeta, along with the
 * instance and the two flags.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class BoardingPassMeta extends SCRATCHBaseModelMeta<BoardingPassImpl> {
	/**
	 * One of three Date properties, together with boardingTime and departureDateTime; every other
	 * property is a String. In JSON it is stored under the Arrival key.
	 */
	public static final SCRATCHModelProperty<Date> arrivalDateTime = new SCRATCHModelProperty<Date>("arrivalDateTime", "arrivalDateTime", "setArrivalDateTime", Date.class);
	/**
	 * Stored as a plain String, not a Date as boardingTime is; the mapper copies it without
	 * parsing it.
	 */
	public static final SCRATCHModelProperty<String> baggageDropClosingTime = new SCRATCHModelProperty<String>("baggageDropClosingTime", "baggageDropClosingTime", "setBaggageDropClosingTime", String.class);
	/**
	 * A Date property that the mapper reads and writes under the BoardingTime key with the
	 * timezone-aware converter.
	 */
	public static final SCRATCHModelProperty<Date> boardingTime = new SCRATCHModelProperty<Date>("boardingTime", "boardingTime", "setBoardingTime", Date.class);
	public static final SCRATCHModelProperty<String> boardingGroup = new SCRATCHModelProperty<String>("boardingGroup", "boardingGroup", "setBoardingGroup", String.class);
	/**
	 * The JSON key for this property is spelled Boardingpass, with a lower-case p.
	 */
	public static final SCRATCHModelProperty<String> boardingPass = new SCRATCHModelProperty<String>("boardingPass", "boardingPass", "setBoardingPass", String.class);
	public static final SCRATCHModelProperty<String> cabinCode = new SCRATCHModelProperty<String>("cabinCode", "cabinCode", "setCabinCode", String.class);
	public static final SCRATCHModelProperty<String> cabinComments = new SCRATCHModelProperty<String>("cabinComments", "cabinComments", "setCabinComments", String.class);
	/**
	 * The second Date property handled by the same converter as arrivalDateTime, stored under the
	 * Departure key.
	 */
	public static final SCRATCHModelProperty<Date> departureDateTime = new SCRATCHModelProperty<Date>("departureDateTime", "departureDateTime", "setDepartureDateTime", Date.class);
	/**
	 * A property name need not match its JSON key: this one maps to Destination, and sourceCode
	 * below maps to Source.
	 */
	public static final SCRATCHModelProperty<String> destinationCode = new SCRATCHModelProperty<String>("destinationCode", "destinationCode", "setDestinationCode", String.class);
	public static final SCRATCHModelProperty<String> destinationCity = new SCRATCHModelProperty<String>("destinationCity", "destinationCity", "setDestinationCity", String.class);
	public static final SCRATCHModelProperty<String> destinationCityCode = new SCRATCHModelProperty<String>("destinationCityCode", "destinationCityCode", "setDestinationCityCode", String.class);
	public static final SCRATCHModelProperty<String> destinationTerminal = new SCRATCHModelProperty<String>("destinationTerminal", "destinationTerminal", "setDestinationTerminal", String.class);
	/**
	 * The setter is setETicket with a capital E, and the JSON key is E-Ticket; if the method is
	 * renamed, the setter string here has to be changed to match.
	 */
	public static final SCRATCHModelProperty<String> eTicket = new SCRATCHModelProperty<String>("eTicket", "eTicket", "setETicket", String.class);
	public static final SCRATCHModelProperty<String> firstName = new SCRATCHModelProperty<String>("firstName", "firstName", "setFirstName", String.class);
	public static final SCRATCHModelProperty<String> flight = new SCRATCHModelProperty<String>("flight", "flight", "setFlight", String.class);
	public static final SCRATCHModelProperty<String> gate = new SCRATCHModelProperty<String>("gate", "gate", "setGate", String.class);
	public static final SCRATCHModelProperty<String> lastName = new SCRATCHModelProperty<String>("lastName", "lastName", "setLastName", String.class);
	public static final SCRATCHModelProperty<String> operatedAirlineCode = new SCRATCHModelProperty<String>("operatedAirlineCode", "operatedAirlineCode", "setOperatedAirlineCode", String.class);
	public static final SCRATCHModelProperty<String> operatedBy = new SCRATCHModelProperty<String>("operatedBy", "operatedBy", "setOperatedBy", String.class);
	/**
	 * Stored under the PKPass key in JSON.
	 */
	public static final SCRATCHModelProperty<String> pkPass = new SCRATCHModelProperty<String>("pkPass", "pkPass", "setPkPass", String.class);
	public static final SCRATCHModelProperty<String> pnr = new SCRATCHModelProperty<String>("pnr", "pnr", "setPnr", String.class);
	/**
	 * Stored under the hyphenated Paper-Ticket key.
	 */
	public static final SCRATCHModelProperty<String> paperTicket = new SCRATCHModelProperty<String>("paperTicket", "paperTicket", "setPaperTicket", String.class);
	public static final SCRATCHModelProperty<String> seat = new SCRATCHModelProperty<String>("seat", "seat", "setSeat", String.class);
	public static final SCRATCHModelProperty<String> sequenceNumber = new SCRATCHModelProperty<String>("sequenceNumber", "sequenceNumber", "setSequenceNumber", String.class);
	public static final SCRATCHModelProperty<String> sourceCode = new SCRATCHModelProperty<String>("sourceCode", "sourceCode", "setSourceCode", String.class);
	public static final SCRATCHModelProperty<String> sourceCity = new SCRATCHModelProperty<String>("sourceCity", "sourceCity", "setSourceCity", String.class);
	public static final SCRATCHModelProperty<String> sourceCityCode = new SCRATCHModelProperty<String>("sourceCityCode", "sourceCityCode", "setSourceCityCode", String.class);
	public static final SCRATCHModelProperty<String> sourceCountryCode = new SCRATCHModelProperty<String>("sourceCountryCode", "sourceCountryCode", "setSourceCountryCode", String.class);
	public static final SCRATCHModelProperty<String> sourceTerminal = new SCRATCHModelProperty<String>("sourceTerminal", "sourceTerminal", "setSourceTerminal", String.class);
	public static final SCRATCHModelProperty<String> barcodeStream = new SCRATCHModelProperty<String>("barcodeStream", "barcodeStream", "setBarcodeStream", String.class);

	/**
	 * An unmodifiable list of every property, in declaration order. To add a property, declare a
	 * field above and append it here, because this list is what the constructor hands to the base.
	 */
	public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
			BoardingPassMeta.arrivalDateTime,
			BoardingPassMeta.baggageDropClosingTime,
			BoardingPassMeta.boardingTime,
			BoardingPassMeta.boardingGroup,
			BoardingPassMeta.boardingPass,
			BoardingPassMeta.cabinCode,
			BoardingPassMeta.cabinComments,
			BoardingPassMeta.departureDateTime,
			BoardingPassMeta.destinationCode,
			BoardingPassMeta.destinationCity,
			BoardingPassMeta.destinationCityCode,
			BoardingPassMeta.destinationTerminal,
			BoardingPassMeta.eTicket,
			BoardingPassMeta.firstName,
			BoardingPassMeta.flight,
			BoardingPassMeta.gate,
			BoardingPassMeta.lastName,
			BoardingPassMeta.operatedAirlineCode,
			BoardingPassMeta.operatedBy,
			BoardingPassMeta.pkPass,
			BoardingPassMeta.pnr,
			BoardingPassMeta.paperTicket,
			BoardingPassMeta.seat,
			BoardingPassMeta.sequenceNumber,
			BoardingPassMeta.sourceCode,
			BoardingPassMeta.sourceCity,
			BoardingPassMeta.sourceCityCode,
			BoardingPassMeta.sourceCountryCode,
			BoardingPassMeta.sourceTerminal,
			BoardingPassMeta.barcodeStream
			));

	/**
	 * allNonNull and hasDefault go to the base unchanged, together with propertyFields.
	 */
	public BoardingPassMeta(BoardingPassImpl instance, boolean allNonNull, boolean hasDefault) {
		super(instance, allNonNull, hasDefault, propertyFields);
	}
}
