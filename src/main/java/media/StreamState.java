/*
 * Stream states; ACTIVE is the only one defined.
 */
package media;

public enum StreamState { ACTIVE }
