/*
 * Legacy-package queue updater that hands a legacy event collector to its base class.
 */
package legacyplayer;

public final class QueueUpdater extends player.QueueUpdater {

    public QueueUpdater(legacyanalytics.EventCollector collector) {
        super(collector);
    }
}
