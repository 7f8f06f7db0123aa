// Stand-in for the app maker's scratch framework (com.dralanor.scratch): the implementation class of a parcelable interface.
package com.dralanor.scratch.parceler;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SCRATCHParcelClass {
    Class<?> implClass();

    Class<?> interfaceClass();
}
