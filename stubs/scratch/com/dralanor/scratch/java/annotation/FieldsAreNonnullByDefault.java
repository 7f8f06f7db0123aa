// Stand-in for the app maker's scratch framework (com.dralanor.scratch): nullness default marker.
package com.dralanor.scratch.java.annotation;

import java.lang.annotation.Documented;

@Documented
public @interface FieldsAreNonnullByDefault {
}
