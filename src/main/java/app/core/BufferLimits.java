/*
 * Supplies a fixed maximum size of 512 through a static getter.
 */
package app.core;

public abstract class BufferLimits {

  public static int getMaxSize() {
    return 512;
  }
}
