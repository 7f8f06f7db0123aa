package com.jaldedor.airtransat.core.service;

import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.jaldedor.airtransat.core.model.DocumentMeta;

import java.util.Map;

/**
 * Creates an operation that produces document metadata from a map of named request parameters.
 */
public interface DocumentService {
    SCRATCHOperation<DocumentMeta> getDocumentMeta(Map<String, Object> parameters);
}
