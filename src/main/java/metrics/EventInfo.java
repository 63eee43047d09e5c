/*
 * Pairs a timeline with the id of the period that an event belongs to.
 */
package metrics;

public final class EventInfo {
    public final media.Timeline timeline;
    public final period.PeriodId periodId;

    public EventInfo(media.Timeline timeline, period.PeriodId periodId) {
        this.timeline = timeline;
        this.periodId = periodId;
    }
}
