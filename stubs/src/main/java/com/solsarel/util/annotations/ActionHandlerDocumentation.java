// Stand-in of the BPM platform: how the process designer documents a handler.
package com.solsarel.util.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ActionHandlerDocumentation {

  String type();

  boolean showAllFields();
}
