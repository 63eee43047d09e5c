package async;

import java.util.List;

/** A future of the list of several futures' results. */
public final class ListFuture extends listenable.ListenableResult<List<Object>> {
}
