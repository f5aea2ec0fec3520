/*
 * Tells the parser which tags are models, how model class names begin, and the suffix that
 * completes a theme file path.
 */
package theme_engine;

import java.util.Set;

public interface ThemeConfig {
     String getEntityFullClassnamePrefix();

     Set<String> getModelKeySet();

     String getPathSuffix();
}
