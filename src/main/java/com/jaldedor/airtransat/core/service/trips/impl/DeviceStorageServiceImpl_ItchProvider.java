/*
 * Dependency-injection provider that builds a new DeviceStorageServiceImpl on each get(),
 * resolving its StorageService by type with no qualifier.
 */
package com.jaldedor.airtransat.core.service.trips.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.service.storage.StorageService;

public final class DeviceStorageServiceImpl_ItchProvider extends ItchNewInstanceProvider<DeviceStorageServiceImpl> {
	@Override
	public DeviceStorageServiceImpl get() {
		return new DeviceStorageServiceImpl((StorageService)scope.get(ItchType.of(StorageService.class), ItchQualifierValues.empty()));
	}
}
