// Stand-in of the BPM platform: how the process designer shows a handler's field.
package com.solsarel.util.annotations;

import com.solsarel.util.annotations.enums.ActionHandlerFieldType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ActionHandlerField {

  boolean mandatory() default false;

  ActionHandlerFieldType renderAs() default ActionHandlerFieldType.TEXT;
}
