/*
 * success and fail complete the future; only the first call takes effect, and later calls are
 * ignored.
 */
package channel;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;

/** A result to come: a path, or the IOException that prevented it. */
public final class ResultCallback extends CompletableFuture<String> {

    public void success(String path) {
        complete(path);
    }

    public void fail(IOException e) {
        completeExceptionally(e);
    }
}
