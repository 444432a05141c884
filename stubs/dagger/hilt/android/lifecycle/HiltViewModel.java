// Stand-in for Hilt's @HiltViewModel (Hilt needs Dagger 2.35+, the app uses 2.23.2): only the
// marker annotation; the view models are made by the app's own Dagger factory.
package dagger.hilt.android.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface HiltViewModel {
}
