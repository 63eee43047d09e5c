/*
 * An empty final class with no fields, state or behaviour of its own.
 */
package usecase;

public final class CaptureUseCase {
}
