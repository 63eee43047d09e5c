package core;

public final class ZoomValue {
}
