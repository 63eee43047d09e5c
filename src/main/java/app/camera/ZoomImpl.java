/*
 * submitZoom computes the crop synchronously, then completes with null. crop starts as a copy of
 * the whole sensor, which is ratio 1.
 */
package app.camera;

import android.graphics.Rect;

/** Zooms by cropping the sensor: the crop region is centred and 1/ratio of the sensor's size. */
public final class ZoomImpl {
    public final Rect sensor;
    public Rect crop;

    public ZoomImpl(Rect sensor) {
        this.sensor = sensor;
        crop = new Rect(sensor);
    }

    public void submitZoom(float ratio, future.ResultCompleter completer) {
        // For a sensor of (0, 0, 4000, 3000) at ratio 2, w is 2000 and h is 1500. left is then
        // 1000 and top 750, giving a crop of (1000, 750, 3000, 2250).
        final float w = sensor.width() / ratio;
        final float h = sensor.height() / ratio;
        final float left = sensor.left + (sensor.width() - w) / 2;
        final float top = sensor.top + (sensor.height() - h) / 2;
        // The int casts truncate toward zero, so fractional edges are cut off.
        crop = new Rect((int) left, (int) top, (int) (left + w), (int) (top + h));
        completer.set(null);
    }
}
