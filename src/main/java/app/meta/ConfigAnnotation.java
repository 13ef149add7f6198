/*
 * Annotation kept in class files but not at runtime, with level constants 2, 3, 4 and 5; otherwise
 * defaults to 2.
 */
package app.meta;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 带级别常量的注解
 */
@Retention(RetentionPolicy.CLASS)
public @interface ConfigAnnotation {

    int BASE_LEVEL = 2;

    int FIRST_LEVEL = BASE_LEVEL + 1;

    int SECOND_LEVEL = FIRST_LEVEL + 1;

    int THIRD_LEVEL = SECOND_LEVEL + 1;

    int otherwise() default BASE_LEVEL;

}
