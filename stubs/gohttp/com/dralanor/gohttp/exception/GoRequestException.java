// Stand-in for the maker's HTTP library (com.dralanor.gohttp): a request that could not be sent or read.
package com.dralanor.gohttp.exception;

public class GoRequestException extends Exception {
    public GoRequestException(String message, Throwable cause) {
        super(message, cause);
    }
}
