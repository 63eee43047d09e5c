package pipeline;

public final class Batch {
    public final long time;

    public Batch(long time) {
        this.time = time;
    }
}
