package counting;

public final class Counter {
    public int count;
    public Listener listener;

    /** Completes when the count reaches zero. */
    public static class Listener extends futureadapter.Completer {
        public void onZero() {
            set(null);
        }
    }
}
