/*
 * Keeps the latest position, transition reason, size and value. Each callback overwrites only the
 * fields it carries.
 */
package player;

/** Builds up the player's state from the changes it is told of. */
public final class Builder {
    public Position position;
    public int reason;
    public int width;
    public int height;
    public float value;

    public void onTransition(Position from, Position to, int reason) {
        // Only the destination is kept; from is not stored.
        position = to;
        this.reason = reason;
    }

    public void onSizeChanged(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void onValueChanged(float value) {
        this.value = value;
    }
}
