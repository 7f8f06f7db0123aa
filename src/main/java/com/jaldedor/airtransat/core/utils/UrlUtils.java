/*
 * Appends query pairs to URLs whose host contains one of three markers, and rewrites URL prefixes
 * and hosts. The public append methods parse the URL. They return an empty, unparseable or
 * non-matching URL unchanged, and otherwise add pairs one at a time through appendUri. appendUri
 * keeps the existing query as it was escaped and escapes only the new pair. A pair whose text is
 * already in the query is skipped, so repeating a call does not duplicate it.
 */
package com.jaldedor.airtransat.core.utils;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.logging.SCRATCHLogger;
import com.jaldedor.airtransat.core.model.Location;
import com.jaldedor.airtransat.core.model.Platform;
import com.jaldedor.airtransat.core.service.analytics.UTMTags;

import java.net.URI;
import java.net.URISyntaxException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Adds tracking and app parameters to URLs whose host is a Jaldedor or SoftVoyage host, and moves a
 * path onto another host.
 */
public class UrlUtils {

  private static final String AIR_JALDEDOR_HOST = "airtransat";
  private static final String JALDEDOR_HOST = "jaldedor.com";
  private static final String SOFTVOYAGE_HOST = "softvoyage";
  private static final String HTTP = "http:";
  private static final String HTTPS = "https:";


  public static String appendUTMTags(@Nullable String url, @Nonnull Platform platform, @Nonnull String campaign, @Nonnull String content) {
    if (SCRATCHStringUtils.isNotEmpty(url)) {
      try {

        URI uri = new URI(url);
        String host = uri.getHost();

        // Markers match by substring. A URL without a parsed host, such as a relative one, matches
        // neither kind and is returned unchanged.
        boolean isJaldedorUrl = host != null && (host.contains(AIR_JALDEDOR_HOST) || host.contains(JALDEDOR_HOST));
        boolean isSoftVoyageUrl = host != null && host.contains(SOFTVOYAGE_HOST);

        // Not a jaldedor url
        if (!isJaldedorUrl && !isSoftVoyageUrl) {
          return url;
        }

        uri = appendUri(uri, "utm_campaign=" + campaign);
        uri = appendUri(uri, "utm_content=" + content);
        return uri.toString();
      } catch (URISyntaxException e) {
        // Unparseable input is logged and handed back as given rather than thrown to the caller.
        SCRATCHLogger.e("UrlUtils", "URISyntaxException parsing url : " + url);
        return url;
      }
    }

    return url;
  }

  /**
   * Pairs go in this order: utm_source, utm_medium, appplatform, then location pairs. Location
   * pairs are added only when allowLocation is true: lat and long when a location is given,
   * geoloc=false when it is null.
   */
  public static String appendDefaultParams(@Nullable String url, @Nonnull Platform platform, @Nullable Location userLocation, boolean allowLocation) {
    if (SCRATCHStringUtils.isNotEmpty(url)) {

      try {

        URI uri = new URI(url);
        String host = uri.getHost();
        boolean isJaldedorUrl = host != null && (host.contains(AIR_JALDEDOR_HOST) || host.contains(JALDEDOR_HOST));
        boolean isSoftVoyageUrl = host != null && host.contains(SOFTVOYAGE_HOST);

        // Not a jaldedor url
        if (!isJaldedorUrl && !isSoftVoyageUrl) {
          return url;
        }

        uri = appendUri(uri, "utm_source=mobile");
        uri = appendUri(uri, "utm_medium=" + UTMTags.Medium.application(platform));

        StringBuilder builder = new StringBuilder(platform.appPlatform());

        // A platform value P becomes appplatform=P-forfait for any host containing the SoftVoyage
        // marker, even if it also contains a Jaldedor marker.
        if (isSoftVoyageUrl) {
          builder.append("-forfait");
        }

        uri = appendUri(uri, "appplatform=" + builder);

        if(allowLocation) {
          if (userLocation != null) {
            uri = appendUri(uri, "lat=" + userLocation.getLatitude());
            uri = appendUri(uri, "long=" + userLocation.getLongitude());
          } else {
            uri = appendUri(uri, "geoloc=false");
          }
        }

        return uri.toString();
      } catch (URISyntaxException e) {
        SCRATCHLogger.e("UrlUtils", "URISyntaxException parsing url : " + url);
        return url;
      }

    }

    return url;
  }

  /**
   * Always allows location, so a null userLocation yields geoloc=false.
   */
  public static String appendDefaultParams(@Nullable String url, @Nonnull Platform platform, @Nullable Location userLocation) {
    return appendDefaultParams(url, platform, userLocation, true);
  }

  /**
   * allowLocation is false, so no lat, long or geoloc pair is added at all.
   */
  public static String appendDefaultParams(@Nullable String url, @Nonnull Platform platform) {
    return appendDefaultParams(url, platform, null, false);
  }

  public static URI appendUri(@Nonnull String uri, @Nullable String appendQuery) throws URISyntaxException {
    URI oldUri = new URI(uri);
    return appendUri(oldUri, appendQuery);
  }

  /**
   * getRawQuery() keeps the existing query as it was escaped, and only the appended pair has its
   * illegal characters quoted. The existing query survives, and a space in a value comes out as %20.
   */
  private static URI appendUri(@Nonnull URI uri, @Nullable String appendQuery) throws URISyntaxException {
    String newQuery = uri.getRawQuery();
    // The five-argument constructor quotes characters that are illegal in a query, and getRawQuery
    // reads them back quoted. A null pair stays null.
    String rawAppendQuery = appendQuery == null ? null : new URI(null, null, null, appendQuery, null).getRawQuery();
    newQuery = buildQuery(newQuery, rawAppendQuery);

    // The base is rebuilt from scheme, authority and path with no query or fragment. The raw query
    // and raw fragment are then appended as text and the whole string is parsed again.
    return new URI(withRawQuery(new URI(uri.getScheme(), uri.getAuthority(), uri.getPath(), null, null), newQuery, uri.getRawFragment()));
  }

  /** The URI's text with the query and fragment appended as they were escaped. */
  private static String withRawQuery(URI base, @Nullable String rawQuery, @Nullable String rawFragment) {
    StringBuilder builder = new StringBuilder(base.toString());
    if (rawQuery != null) {
      builder.append('?').append(rawQuery);
    }
    if (rawFragment != null) {
      builder.append('#').append(rawFragment);
    }
    return builder.toString();
  }

  /**
   * Called by appendUri with the existing query first and the new pair second. Examples: a=1 plus
   * b=2 gives a=1&b=2; a=1&b=2 plus b=2 stays as it is; an empty or null query gives just b=2; a
   * blank pair keeps the query.
   */
  private static String buildQuery(@Nullable String appendQuery, @Nullable String initialQuery) {
    if (SCRATCHStringUtils.isNotEmpty(appendQuery)) {
      if (SCRATCHStringUtils.isNotBlank(initialQuery)  && !appendQuery.contains(initialQuery)) {
        return appendQuery + "&" + initialQuery;
      } else {
        return appendQuery;
      }
    } else {
      return initialQuery;
    }
  }

  public static String prependWithHttps(String urlPath) {
    if (urlPath != null) {
      if (!urlPath.startsWith(HTTPS) && !urlPath.startsWith(HTTP)) {
        StringBuilder builder = new StringBuilder(HTTPS);
        if (!urlPath.startsWith("//")) {
          builder.append("//");
        }
        urlPath = builder + urlPath;
      }
    }
    return urlPath;
  }

  public static String changeHost(String originalUrl, String newHostUrl) {
    URI currentLocation = URI.create(newHostUrl);
    return changeHost(originalUrl, currentLocation);
  }

  public static String changeHost(String originalUrl, URI newHostUrl) {
    URI originalLocation = URI.create(originalUrl);
    try {
      // The query and fragment are appended as they were escaped, like appendUri does.
      return withRawQuery(new URI(newHostUrl.getScheme(), newHostUrl.getUserInfo(), originalLocation.getHost(),
          newHostUrl.getPort(), newHostUrl.getPath(), null, null), newHostUrl.getRawQuery(), newHostUrl.getRawFragment());
    } catch (URISyntaxException e) {
      return newHostUrl.toString();
    }
  }

}
