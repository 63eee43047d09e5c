package app.dispatch;

import static org.junit.Assert.*;

import adapters.Adapter;
import adapters.Entry;
import events.Sink;
import org.junit.Test;
import pipeline.Writer;
import player.Builder;
import player.Position;
import requests.Request;
import scheduling.Job;
import scheduling.Runner;

public class ConsumersTest {
    @Test
    public void argsConsumerInvokesByMode() {
        final Position a = new Position(), b = new Position();
        final Builder builder = new Builder();
        new ArgsConsumer(5, a, b, 0).invoke(builder);
        assertSame(b, builder.position);
        assertEquals(5, builder.reason);
        final Entry e = new Entry(), f = new Entry();
        final Adapter adapter = new Adapter();
        new ArgsConsumer(e, f, 6, 3).invoke(adapter);
        assertSame(f, adapter.entry);
        assertEquals(6, adapter.reason);
        new ArgsConsumer(0, null, null, 1).invoke(new Sink());
        new ArgsConsumer(0, null, null, 2).invoke(new Writer());
        assertThrows(NullPointerException.class, () -> new ArgsConsumer(0, null, null, 1).invoke(null));
        assertThrows(NullPointerException.class, () -> new ArgsConsumer(0, null, null, 2).invoke(null));
    }

    @Test
    public void argsConsumerReschedulesWithNextAttempt() {
        final Job job = new Job();
        final Runner runner = new Runner();
        job.runner = runner;
        final Request r = new Request();
        new ArgsConsumer(job, r, 2, 0).execute();
        assertEquals(3, (int) runner.scheduled.get(r));
    }

    @Test
    public void setterAndPairReachTheirListener() {
        final Builder builder = new Builder();
        new FloatSetter(0.5f).invoke(builder);
        assertEquals(0.5f, builder.value, 0f);
        new IntPairConsumer(3, 4, 0).invoke(builder);
        assertEquals(3, builder.width);
        assertEquals(4, builder.height);
        final Adapter adapter = new Adapter();
        new IntPairConsumer(5, 6, 1).invoke(adapter);
        assertEquals(5, adapter.width);
        assertEquals(6, adapter.height);
    }
}
