/*
 * Holds the status code and body read by HttpRequest.execute. body stays null when no input stream
 * was returned.
 */
package app.network2;

public class HttpResponse {

    public final int statusCode;
    public final String body;

    public HttpResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }
    
}
