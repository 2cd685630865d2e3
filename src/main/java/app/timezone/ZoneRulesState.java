/*
 * Holds one process-wide AtomicBoolean that starts false.
 */
package app.timezone;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ZoneRulesState {
    public static final AtomicBoolean zoneRulesInitialized = new AtomicBoolean();
}
