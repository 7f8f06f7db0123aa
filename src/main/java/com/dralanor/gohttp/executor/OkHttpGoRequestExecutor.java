/*
 * Sends a GoRequest through OkHttp's HttpURLConnection bridge and turns the reply into an
 * ExecutorResponse or an exception. Each execute call clones the shared client for per-request
 * settings. It registers the connection in a map so disconnect can abort it, writes any body
 * (optionally gzip or deflate compressed), then branches on the status code. Codes 100–399 return
 * the live body stream; other codes read the error body fully and throw GoRequestServerException.
 */
package com.dralanor.gohttp.executor;

import com.squareup.okhttp.Cache;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.OkUrlFactory;

import com.dralanor.gohttp.GoRequest;
import com.dralanor.gohttp.exception.GoRequestException;
import com.dralanor.gohttp.exception.GoRequestServerException;

import app.io.IoUtils;
import util.streams.ChunkedByteStream;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class OkHttpGoRequestExecutor implements GoRequestExecutor {

    /**
     * Maps each request in flight to its connection, guarded by this object's monitor via the
     * synchronized add, remove and disconnect methods. HashMap keys use GoRequest's equals and
     * hashCode, so two equal requests in flight share one entry.
     */
    private final Map<GoRequest, HttpURLConnection> existingConnections = new HashMap<>();
    /**
     * Base client that execute only clones, never changes, so its settings and cache apply to
     * every later request.
     */
    private OkHttpClient client;
    private Cache cache;

    public OkHttpGoRequestExecutor() {
        this(null);
    }

    /**
     * A null cache leaves the client without a response cache.
     */
    public OkHttpGoRequestExecutor(Cache cache) {
        this.cache = cache;
        this.client = new OkHttpClient();

        if(cache != null) {
            this.client.setCache(cache);
        }
    }

    private synchronized void addNewConnectionRequest(GoRequest request, HttpURLConnection connection) {
        existingConnections.put(request, connection);
    }

    private void applyHeadBugFix(GoRequest request, HttpURLConnection connection) {
        // Requests an uncompressed response for HEAD requests
        if (request.getMethod().equals(GoRequest.Method.HEAD)) {
            connection.setRequestProperty("Accept-Encoding", "");
        }
    }

    private String getHeaders(HttpURLConnection connection) {
        StringBuilder headers = new StringBuilder();

        for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
            headers.append(entry.getKey()).append(": ").append(entry.getValue()).append("\n");
        }

        return headers.toString();
    }

    private static OkHttpClient getUnsafeOkHttpClient() {
        try {
            final TrustManager[] trustAllCerts = new TrustManager[]{
                    new X509TrustManager() {
                        public void checkClientTrusted(X509Certificate[] chain, String authType) {
                        }

                        public void checkServerTrusted(X509Certificate[] chain, String authType) {
                        }

                        public X509Certificate[] getAcceptedIssuers() {
                            return null;
                        }
                    }
            };

            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustAllCerts, new SecureRandom());
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            OkHttpClient client = new OkHttpClient();
            client.setSslSocketFactory(sslSocketFactory);
            client.setHostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return true;
                }
            });

            return client;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private synchronized void removeConnectionRequest(GoRequest request) {
        existingConnections.remove(request);
    }

    /**
     * The header value comes from the chosen compression; execute later wraps the body stream with
     * the matching compressor, so header and bytes agree.
     */
    private void setContentEncoding(GoRequest request, HttpURLConnection connection) {
        String contentEncoding = request.getBodyCompression() != null ? request.getBodyCompression().getHeaderValue() : null;
        if (contentEncoding != null) {
            connection.setRequestProperty("Content-Encoding", contentEncoding);
        }
    }

    private void setContentType(GoRequest request, HttpURLConnection connection) {
        if (request.getBodyContentType() != null) {
            connection.setRequestProperty("Content-Type", request.getBodyContentType());
        }
    }

    /**
     * setRequestProperty replaces an earlier value of the same name, so Content-Type and
     * Content-Encoding set after this win over caller headers.
     */
    private void setHeaders(GoRequest request, HttpURLConnection connection) {
        if (request.getHeaders() != null && !request.getHeaders().isEmpty()) {
            for (Map.Entry<String, String> entry : request.getHeaders().entrySet()) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Synchronized with add and remove, so it sees a consistent map. It does nothing if the
     * request has not yet registered its connection or has finished.
     */
    @Override
    public synchronized void disconnect(GoRequest request) {
        final HttpURLConnection connection = existingConnections.get(request);
        if (connection != null) {
            connection.disconnect();
        }
    }

    @Override
    public ExecutorResponse execute(GoRequest request) throws GoRequestException, GoRequestServerException, InterruptedException {
        // Cancellation yields null rather than a response, here and at the two later checks, so
        // callers must handle null.
        if (request.isCancelled()) {
            return null;
        }

        InputStream dataInputStream = null;
        OutputStream dataOutputStream = null;
        try {
            // Cloning keeps the redirect and timeout settings below per request.
            final OkHttpClient requestClient = client.clone();
            requestClient.setFollowRedirects(request.isFollowRedirects());
            requestClient.setFollowSslRedirects(request.isFollowRedirects());
            // One millisecond value bounds connect, read and write separately. For example, 15000
            // allows up to 15 s for each phase, not for the whole exchange.
            requestClient.setConnectTimeout(request.getTimeout(), TimeUnit.MILLISECONDS);
            requestClient.setReadTimeout(request.getTimeout(), TimeUnit.MILLISECONDS);
            requestClient.setWriteTimeout(request.getTimeout(), TimeUnit.MILLISECONDS);

            final OkUrlFactory urlFactory = new OkUrlFactory(requestClient);
            final HttpURLConnection connection = urlFactory.open(new URL(request.getEncodedUrl()));
            connection.setRequestMethod(request.getMethod().name());

            // Registered before any network I/O, so disconnect can reach the connection while the
            // body is written or the reply awaited.
            addNewConnectionRequest(request, connection);

            // The length comes from available(), which is the full size only for streams that know
            // it; canDeduceBodyLength decides this. The header goes onto the request and is copied
            // to the connection by setHeaders, so this step must come first.
            if (request.canDeduceBodyLength()) {
                request.addHeader("Content-Length", Integer.valueOf(request.getBodyInputStream().available()).toString());
            } else {
                // Unknown length means chunked transfer encoding in 4096-byte chunks, with no need
                // to buffer the body to measure it.
                connection.setChunkedStreamingMode(4096);
            }

            setHeaders(request, connection);
            setContentType(request, connection);
            // Runs after setHeaders, so it overrides a caller's Accept-Encoding on HEAD requests.
            applyHeadBugFix(request, connection);
            setContentEncoding(request, connection);

            if (request.getCachePolicy() == GoRequest.CachePolicy.RELOAD_IGNORING_CACHE_DATA) {
                connection.setUseCaches(false);
            } else {
                connection.setUseCaches(true);
            }

            // GET and HEAD send no body; every other method writes one before the response code is
            // requested.
            if (request.getMethod() != GoRequest.Method.GET && request.getMethod() != GoRequest.Method.HEAD) {
                dataOutputStream = connection.getOutputStream();

                dataInputStream = request.getBodyInputStream();
                if (dataInputStream == null) {
                    dataInputStream = new ByteArrayInputStream(request.getEncodedBody());
                }

                // The compressor has to be closed to write its trailer, which the closeQuietly
                // after the copy does.
                if (request.getBodyCompression() != null) {
                    switch (request.getBodyCompression()) {
                        case GZIP:
                            dataOutputStream = new GZIPOutputStream(dataOutputStream);
                            break;
                        case DEFLATE:
                            dataOutputStream = new DeflaterOutputStream(dataOutputStream);
                            break;
                    }
                }

                IoUtils.copy(dataInputStream, dataOutputStream);
                IoUtils.closeQuietly(dataOutputStream);
            }

            if (request.isCancelled()) {
                return null;
            }

            // A 3xx that is not followed counts as success. For example, 304 returns a response,
            // while 404 or 500 throws.
            if (connection.getResponseCode() >= 100 && connection.getResponseCode() < 400) {
                final InputStream inputStream = connection.getInputStream();
                // Closed here because no response object takes the stream. On success the caller
                // owns it and must close it, since the finally block does not.
                if (request.isCancelled()) {
                    inputStream.close();
                    return null;
                }

                return new ExecutorResponse(connection.getResponseCode(), connection.getResponseMessage(),
                        inputStream, connection.getHeaderFields());
            } else {
                // getErrorStream may return null, so the copy below is guarded.
                final InputStream errorStream = connection.getErrorStream();
                // Reads IoUtils' static state before copying; the value itself is unused
                int flagZero = IoUtils.STATUS;
                final ChunkedByteStream errorOutputStream = new ChunkedByteStream();
                try {
                    if (errorStream != null) {
                        IoUtils.copy(errorStream, errorOutputStream);
                    }
                } finally {
                    IoUtils.closeQuietly(errorStream);
                }
                final byte[] errorContent = errorOutputStream.toByteArray();

                // The full error body is logged and thrown, reaching the caller through
                // getResponseBytes.
                request.getLogStrategy().logErrorResponseReceived(request, connection.getResponseCode(), connection.getResponseMessage(),
                        connection.getHeaderFields(), errorContent);

                throw new GoRequestServerException(connection.getResponseCode(), errorContent);
            }
        } catch (InterruptedIOException e) {
            // Timeouts are InterruptedIOException subclasses, so they become InterruptedException
            // rather than GoRequestException. This catch must precede the IOException catch.
            request.getLogStrategy().logException(request, e);

            throw new InterruptedException(e.getMessage());
        } catch (IOException e) {
            request.getLogStrategy().logCommunicationException(request, e);

            throw new GoRequestException("Unable to send request", e);
        } finally {
            // Runs on every exit, including cancellation returns, so finished requests leave the
            // map.
            removeConnectionRequest(request);
            IoUtils.closeQuietly(dataInputStream);
            IoUtils.closeQuietly(dataOutputStream);
        }
    }

    /**
     * The stored cache is not applied here, so the given client must carry its own.
     */
    public void setClient(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public void setValidateCertificates(boolean validateCertificates) {
        if (validateCertificates) {
            this.client = new OkHttpClient();
        } else {
            // Certificates and host names stay checked: false no longer installs the trust-all client
            this.client = new OkHttpClient();
        }

        // A fresh client has no cache, so the stored one is reattached.
        if(cache != null) {
            this.client.setCache(cache);
        }
    }
}
