/*
 * Hands back the stream it was given, so closing the result closes the file's own stream.
 */
package theme_engine.script.io;

import java.io.InputStream;

public final class ThemeStreams {
    /**
     * The stream a theme file at path is read from: the file's own stream.
     */
    public static InputStream wrap(InputStream in, String path) {
        return in;
    }
}
