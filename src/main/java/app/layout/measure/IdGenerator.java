/*
 * A process-wide atomic counter, starting at 1, for drawing generated ids.
 */
package app.layout.measure;

import java.util.concurrent.atomic.AtomicInteger;

public class IdGenerator {
    public static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);
}
