/*
 * A ZoomRequest subtype that adds nothing beyond passing the ratio on.
 */
package core;

public final class ZoomValue extends common.ZoomRequest {

    public ZoomValue(float ratio) {
        super(ratio);
    }
}
