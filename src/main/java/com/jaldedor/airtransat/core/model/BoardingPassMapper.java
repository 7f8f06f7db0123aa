/*
 * Converts boarding passes between JSON objects and BoardingPassImpl instances, one field at a
 * time, in both directions. toObject reads the same keys that fromObject writes, so a pass written
 * out can be read back in. toList and fromList apply those two methods to each element in turn.
 * mapObject, objectToString and the nested ListMapper connect the static methods to the HTTP
 * mapper base, for a single object and for a root array. Every call shares the two static date
 * converters.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.jaldedor.airtransat.core.model.serializer.BoardingPassDateTimeDeserializer;
import com.jaldedor.airtransat.core.model.serializer.DateWithTimezoneSerializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BoardingPassMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<BoardingPass> {
	/**
	 * Handles the BoardingTime key in both directions, using a converter separate from the one for
	 * the arrival and departure times.
	 */
	private static DateWithTimezoneSerializer dateWithTimezoneSerializer = new DateWithTimezoneSerializer();
	/**
	 * Although its type is a deserializer, fromObject also calls serialize on it; it handles the
	 * Arrival and Departure keys in both directions.
	 */
	private static BoardingPassDateTimeDeserializer boardingPassDateTimeSerializer = new BoardingPassDateTimeDeserializer();

	@Override public BoardingPass mapObject(SCRATCHJsonRootNode source) {
		return toObject(source.getObject());
	}

	@Override public String objectToString(BoardingPass object) {
		return fromObject(object).toString();
	}

	/**
	 * A null node returns null instead of failing, so a missing nested object maps to a null pass.
	 */
	public static BoardingPass toObject(SCRATCHJsonNode jsonNode) {
		if (jsonNode == null) {
			return null;
		}
		BoardingPassImpl object = new BoardingPassImpl();

		// Some JSON keys differ from the property names: Destination fills destinationCode, Source
		// fills sourceCode, Boardingpass has a lower-case p, and E-Ticket and Paper-Ticket are
		// hyphenated; fromObject has to use the same spellings.
		object.setArrivalDateTime(boardingPassDateTimeSerializer.deserialize(jsonNode, "Arrival"));
		object.setBaggageDropClosingTime(jsonNode.getNullableString("BaggageDropClosingTime"));
		object.setBoardingTime(dateWithTimezoneSerializer.deserialize(jsonNode, "BoardingTime"));
		object.setBoardingGroup(jsonNode.getNullableString("BoardingGroup"));
		object.setBoardingPass(jsonNode.getNullableString("Boardingpass"));
		object.setCabinCode(jsonNode.getNullableString("CabinCode"));
		object.setCabinComments(jsonNode.getNullableString("CabinComments"));
		object.setDepartureDateTime(boardingPassDateTimeSerializer.deserialize(jsonNode, "Departure"));
		object.setDestinationCode(jsonNode.getNullableString("Destination"));
		object.setDestinationCity(jsonNode.getNullableString("DestinationCity"));
		object.setDestinationCityCode(jsonNode.getNullableString("DestinationCityCode"));
		object.setDestinationTerminal(jsonNode.getNullableString("DestinationTerminal"));
		object.setETicket(jsonNode.getNullableString("E-Ticket"));
		object.setFirstName(jsonNode.getNullableString("FirstName"));
		object.setFlight(jsonNode.getNullableString("Flight"));
		object.setGate(jsonNode.getNullableString("Gate"));
		object.setLastName(jsonNode.getNullableString("LastName"));
		object.setOperatedAirlineCode(jsonNode.getNullableString("OperatedAirlineCode"));
		object.setOperatedBy(jsonNode.getNullableString("OperatedBy"));
		object.setPkPass(jsonNode.getNullableString("PKPass"));
		object.setPnr(jsonNode.getNullableString("PNR"));
		object.setPaperTicket(jsonNode.getNullableString("Paper-Ticket"));
		object.setSeat(jsonNode.getNullableString("Seat"));
		object.setSequenceNumber(jsonNode.getNullableString("SequenceNumber"));
		object.setSourceCode(jsonNode.getNullableString("Source"));
		object.setSourceCity(jsonNode.getNullableString("SourceCity"));
		object.setSourceCityCode(jsonNode.getNullableString("SourceCityCode"));
		object.setSourceCountryCode(jsonNode.getNullableString("SourceCountryCode"));
		object.setSourceTerminal(jsonNode.getNullableString("SourceTerminal"));
		object.setBarcodeStream(jsonNode.getNullableString("BarcodeStream"));

		// Runs before validateNonnull, so the check sees the object with its defaults already set.
		object.applyDefaults();
		return object.validateNonnull();
	}

	/**
	 * Keeps element order: an array of three nodes gives a three-element list whose first element
	 * comes from node 0. The list is unmodifiable, so a caller that wants to add to it must copy
	 * it first, as BoardingPassesImpl.Builder.addPassesElement does.
	 */
	public static List<BoardingPass> toList(SCRATCHJsonArray jsonArray) {
		if (jsonArray == null) {
			return null;
		}

		List<BoardingPass> list = new ArrayList<BoardingPass>();
		for (int i = 0; i < jsonArray.size(); i++) {
			list.add(toObject(jsonArray.getNode(i)));
		}
		return Collections.unmodifiableList(list);
	}

	public static SCRATCHJsonNode fromObject(BoardingPass object) {
		// Each call gets a new mutable node from the configured JSON factory.
		return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
	}

	public static SCRATCHJsonNode fromObject(BoardingPass object, SCRATCHMutableJsonNode jsonNode) {
		// The node is checked before the object, so a null node fails even when the object is
		// null.
		Validate.notNull(jsonNode);
		if (object == null) {
			return null;
		}

		// Writes the same keys toObject reads and uses the same converter for each date field, so
		// a round trip keeps the key names and date formats.
		boardingPassDateTimeSerializer.serialize(jsonNode, "Arrival", object.arrivalDateTime());
		jsonNode.setString("BaggageDropClosingTime", object.baggageDropClosingTime());
		dateWithTimezoneSerializer.serialize(jsonNode, "BoardingTime", object.boardingTime());
		jsonNode.setString("BoardingGroup", object.boardingGroup());
		jsonNode.setString("Boardingpass", object.boardingPass());
		jsonNode.setString("CabinCode", object.cabinCode());
		jsonNode.setString("CabinComments", object.cabinComments());
		boardingPassDateTimeSerializer.serialize(jsonNode, "Departure", object.departureDateTime());
		jsonNode.setString("Destination", object.destinationCode());
		jsonNode.setString("DestinationCity", object.destinationCity());
		jsonNode.setString("DestinationCityCode", object.destinationCityCode());
		jsonNode.setString("DestinationTerminal", object.destinationTerminal());
		jsonNode.setString("E-Ticket", object.eTicket());
		jsonNode.setString("FirstName", object.firstName());
		jsonNode.setString("Flight", object.flight());
		jsonNode.setString("Gate", object.gate());
		jsonNode.setString("LastName", object.lastName());
		jsonNode.setString("OperatedAirlineCode", object.operatedAirlineCode());
		jsonNode.setString("OperatedBy", object.operatedBy());
		jsonNode.setString("PKPass", object.pkPass());
		jsonNode.setString("PNR", object.pnr());
		jsonNode.setString("Paper-Ticket", object.paperTicket());
		jsonNode.setString("Seat", object.seat());
		jsonNode.setString("SequenceNumber", object.sequenceNumber());
		jsonNode.setString("Source", object.sourceCode());
		jsonNode.setString("SourceCity", object.sourceCity());
		jsonNode.setString("SourceCityCode", object.sourceCityCode());
		jsonNode.setString("SourceCountryCode", object.sourceCountryCode());
		jsonNode.setString("SourceTerminal", object.sourceTerminal());
		jsonNode.setString("BarcodeStream", object.barcodeStream());

		// Returns the node that was passed in, so a caller that supplies its own node gets that
		// node back, filled in.
		return jsonNode;
	}

	public static SCRATCHJsonArray fromList(List<BoardingPass> objects) {
		if (objects == null) {
			return null;
		}

		// Each element is converted into its own new node and appended in list order; the method
		// returns the mutable array built here.
		SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
		for (BoardingPass object : objects) {
			jsonArray.addNode(fromObject(object));
		}
		return jsonArray;
	}

	/**
	 * Maps a root-level JSON array of passes to and from a list, using the outer class's toList
	 * and fromList.
	 */
	public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<BoardingPass>> {
		@Override public List<BoardingPass> mapObject(SCRATCHJsonRootNode source) {
			return BoardingPassMapper.toList(source.getArray());
		}

		@Override public String objectToString(List<BoardingPass> object) {
			return BoardingPassMapper.fromList(object).toString();
		}
	}
}
