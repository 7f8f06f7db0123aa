// Stand-in for the app maker's scratch framework (com.dralanor.scratch): names the fields a builder requires.
package com.dralanor.scratch.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SCRATCHBuilderCheck {
    String[] value();
}
