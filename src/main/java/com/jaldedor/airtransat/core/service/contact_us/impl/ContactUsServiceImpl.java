/*
 * Loads the contact-us country list through a cached HTTP asset base class, which receives the
 * storage key, the shared mapper and a one-day cache lifetime. loadContactUsData delegates to the
 * base loadAsset, and createOperation supplies the base class with the fetch operation from the
 * assets service. Results reach callers through contactUsDataObservable. hasData is not declared
 * here, so it is inherited from the base class.
 */
package com.jaldedor.airtransat.core.service.contact_us.impl;

import com.dralanor.scratch.core.SCRATCHDateUtils;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.jaldedor.airtransat.core.model.ContactUsCountry;
import com.jaldedor.airtransat.core.model.mapper.ContactUsDataMapper;
import com.jaldedor.airtransat.core.service.CachedHttpAssetService;
import com.jaldedor.airtransat.core.service.contact_us.ContactUsService;
import com.jaldedor.airtransat.core.service.http.HttpAssetsService;
import com.jaldedor.airtransat.core.service.storage.StorageService;

import java.util.List;

public class ContactUsServiceImpl extends CachedHttpAssetService<List<ContactUsCountry>> implements ContactUsService {

    private static final String CONTACT_US_STORAGE_KEY = "contact_us";
    private static final ContactUsDataMapper MAPPER = new ContactUsDataMapper();
    /**
     * One day, computed by the date helper, as the cache lifetime handed to the base class.
     */
    private static final long CONTACT_US_CACHE_TIME = SCRATCHDateUtils.days(1);

    private final HttpAssetsService assetsService;

    public ContactUsServiceImpl(HttpAssetsService assetsService, StorageService storageService, SCRATCHConnectivityService connectivityService, SCRATCHOperationQueue operationQueue) {
        // The static mapper is shared by every instance of this service.
        super(MAPPER, storageService, connectivityService, operationQueue, CONTACT_US_STORAGE_KEY, CONTACT_US_CACHE_TIME);
        this.assetsService = assetsService;
    }

    @Override
    public void loadContactUsData() {
        loadAsset();
    }

    @Override
    protected SCRATCHOperation<List<ContactUsCountry>> createOperation() {
        return assetsService.fetchContactUs();
    }

    @Override
    public SCRATCHObservable<List<ContactUsCountry>> contactUsDataObservable() {
        return super.observable();
    }
}
