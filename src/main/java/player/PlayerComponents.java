/*
 * Holds the analytics sink given at construction for the player's components.
 */
package player;

public final class PlayerComponents {
    public final analytics.AnalyticsSink analytics;

    public PlayerComponents(analytics.AnalyticsSink analytics) {
        this.analytics = analytics;
    }
}
