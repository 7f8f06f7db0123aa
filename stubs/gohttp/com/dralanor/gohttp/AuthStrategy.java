// Stand-in for the maker's HTTP library (com.dralanor.gohttp): what adds credentials to a request.
package com.dralanor.gohttp;

public interface AuthStrategy {
    void addAuthData(GoRequest request);
}
