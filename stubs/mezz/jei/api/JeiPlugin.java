// Stand-in for JEI's @JeiPlugin: marks the class that JEI loads as a plug-in.
package mezz.jei.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JeiPlugin {}
