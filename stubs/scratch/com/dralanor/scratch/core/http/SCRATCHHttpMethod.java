// Stand-in for the app maker's scratch framework (com.dralanor.scratch): HTTP methods.
package com.dralanor.scratch.core.http;

public enum SCRATCHHttpMethod { GET, POST, PUT, DELETE, PATCH }
