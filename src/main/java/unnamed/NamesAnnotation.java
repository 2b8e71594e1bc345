package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Alternative JSON names of an element (CommonUtils.hasContextualAnnotation looks for it). */
@Retention(RetentionPolicy.RUNTIME)
public @interface NamesAnnotation {
    String[] names() default {};
}
