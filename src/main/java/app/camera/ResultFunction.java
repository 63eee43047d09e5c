/*
 * Only kind 1 is handled, returning its input unchanged; any other kind throws
 * IllegalStateException on every call to apply.
 */
package app.camera;

import java.util.function.Function;

/** Kind 1 gives the combined list of capture results as it is. */
public final class ResultFunction implements Function<Object, Object> {
    public final int kind;

    public ResultFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 1:
                return input;
        }
        throw new IllegalStateException();
    }
}
