// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a value with a string key.
package com.dralanor.scratch.core.entity;

public interface SCRATCHKeyType {
    String getKey();
}
