/*
 * A callback that takes a listener together with a FlagSet.
 */
package util;

/** Called with each listener and the flags of the events of one iteration. */
public interface Consumer {
    void buildKeyedResult(Object listener, common.FlagSet flags);
}
