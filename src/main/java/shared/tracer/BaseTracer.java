package shared.tracer;

import java.util.Random;

/**
 * Base of the APM tracers: decides per record whether a type is sampled, from the share (in
 * percent, 0 to 100) that its ApmType gives.
 */
public class BaseTracer {

    private final Random random = new Random();

    /**
     * True for about {@code percent} records in a hundred: 100 or more always, 0 or less never.
     */
    public boolean isEnabled(int percent) {
        if (percent >= 100) {
            return true;
        }
        if (percent <= 0) {
            return false;
        }
        return random.nextInt(100) < percent;
    }
}
