// Stand-in for the app maker's scratch framework (com.dralanor.scratch): log levels.
package com.dralanor.scratch.core.logging;

public enum SCRATCHLogLevel { VERBOSE, DEBUG, INFO, WARNING, ERROR }
