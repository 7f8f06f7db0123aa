/*
 * Builds a JsonApiMapperRegistry from eleven model mappers and publishes it into an ItchScope.
 * createMapperRegistry constructs a new registry with new mapper instances on every call.
 * registryForItch calls it and registers each mapper, plus the list mapper that mapper supplies,
 * as a singleton keyed by its concrete class. addToScope runs that and then registers the registry
 * itself under its interface type.
 */
package com.jaldedor.airtransat;

import com.dralanor.itch.core.ItchScope;
import com.dralanor.scratch.model.mapping.jsonapi.JsonApiMapper;
import com.dralanor.scratch.model.mapping.jsonapi.JsonApiMapperRegistry;
import com.dralanor.scratch.model.mapping.jsonapi.impl.JsonApiMapperRegistryImpl;
import com.jaldedor.airtransat.core.model.DeviceMapper;
import com.jaldedor.airtransat.core.model.NotificationEntryMapper;
import com.jaldedor.airtransat.core.model.TimelineItemMapper;
import com.jaldedor.airtransat.core.model.TripExcursionMapper;
import com.jaldedor.airtransat.core.model.TripFlightMapper;
import com.jaldedor.airtransat.core.model.TripFlightTravelerMapper;
import com.jaldedor.airtransat.core.model.TripHotelMapper;
import com.jaldedor.airtransat.core.model.TripMapper;
import com.jaldedor.airtransat.core.model.TripPhotoParkingMapper;
import com.jaldedor.airtransat.core.model.TripShuttleMapper;
import com.jaldedor.airtransat.core.model.TripTravelerMapper;

/**
 * Holds no state, so each call starts from scratch and two calls give unrelated registries and
 * mapper instances.
 */
public class MapperRegistryConfigurator {
	/**
	 * Adds eleven mappers to a new JsonApiMapperRegistryImpl and returns it under the interface
	 * type. A new mapper has to be added here to reach the scope through the methods below.
	 */
	public JsonApiMapperRegistry createMapperRegistry() {
		JsonApiMapperRegistryImpl registry = new JsonApiMapperRegistryImpl();

		registry.add(new TripFlightTravelerMapper());
registry.add(new TripShuttleMapper());
registry.add(new TripExcursionMapper());
registry.add(new NotificationEntryMapper());
registry.add(new TripHotelMapper());
registry.add(new DeviceMapper());
registry.add(new TripPhotoParkingMapper());
registry.add(new TimelineItemMapper());
registry.add(new TripTravelerMapper());
registry.add(new TripMapper());
registry.add(new TripFlightMapper());
		
		return registry;
	}
	
	public JsonApiMapperRegistry registryForItch(ItchScope scope) {
		JsonApiMapperRegistry registry = this.createMapperRegistry();
		
		// Iterates whatever getAllMappers returns, so the set of singletons follows the adds made
		// in createMapperRegistry.
		for (JsonApiMapper mapper : registry.getAllMappers()) {
			// Keying by mapper.getClass() registers each mapper under its concrete class, not
			// under JsonApiMapper.
			scope.addSingleton(mapper.getClass(), mapper);
			
			// Each mapper must return a non-null list mapper, because getClass is called on it
			// right away. The list mapper is then registered alongside its owner under its own
			// concrete class.
			JsonApiMapper.ListMapper listMapper = mapper.getListMapper();
			scope.addSingleton(listMapper.getClass(), listMapper);
		}
		
		return registry;
	}
	
	public void addToScope(ItchScope scope) {
		// The registry stored below is the same instance whose mappers were just registered, so
		// the scope's registry and its mapper singletons share the same objects.
		JsonApiMapperRegistry registry = this.registryForItch(scope);
		// Registered under the JsonApiMapperRegistry interface rather than
		// JsonApiMapperRegistryImpl.
		scope.addSingleton(JsonApiMapperRegistry.class, registry);
	}
}
