// Stand-in for the app maker's DI library Itch (com.dralanor.itch): marks a field that an injector sets.
package com.dralanor.itch.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.CONSTRUCTOR, ElementType.TYPE})
public @interface ItchInjectable {
}
