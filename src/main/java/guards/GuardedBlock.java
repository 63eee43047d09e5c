/*
 * A one-method interface whose single call, execute, yields an Object.
 */
package guards;

public interface GuardedBlock {
    Object execute();
}
