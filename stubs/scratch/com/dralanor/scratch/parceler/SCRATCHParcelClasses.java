// Stand-in for the app maker's scratch framework (com.dralanor.scratch): the parcelable interfaces' implementation classes.
package com.dralanor.scratch.parceler;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SCRATCHParcelClasses {
    SCRATCHParcelClass[] value();
}
