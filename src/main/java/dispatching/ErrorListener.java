/*
 * Receives an exception together with an index and a period key.
 */
package dispatching;

public interface ErrorListener {
    void onError(int index, source.PeriodKey key, Exception e);
}
