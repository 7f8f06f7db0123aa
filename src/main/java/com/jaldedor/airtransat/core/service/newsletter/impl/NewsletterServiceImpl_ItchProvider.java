/*
 * Builds a new NewsletterServiceImpl on each get call and resolves its NewsletterHttpService from
 * the scope with no qualifier, so the constructor must keep taking exactly this one dependency.
 */
package com.jaldedor.airtransat.core.service.newsletter.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.service.newsletter.NewsletterHttpService;

public final class NewsletterServiceImpl_ItchProvider extends ItchNewInstanceProvider<NewsletterServiceImpl> {
    @Override
    public NewsletterServiceImpl get(){
        return new NewsletterServiceImpl(
            scope.get(ItchType.of(NewsletterHttpService.class), ItchQualifierValues.empty())
        );
    }
}
