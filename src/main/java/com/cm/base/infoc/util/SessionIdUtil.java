/*
 * Makes session ids from random version-4 UUIDs in their 36-character text form.
 */
package com.cm.base.infoc.util;

import java.util.UUID;

public final class SessionIdUtil {
    /**
     * A new random id on every call.
     */
    public static String generateSessionId() {
        return UUID.randomUUID().toString();
    }
}
