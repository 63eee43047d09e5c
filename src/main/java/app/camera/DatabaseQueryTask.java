/*
 * Serves two separate roles depending on which interface method is called, and gives its four
 * untyped fields a different meaning in each. As a function it takes a database and runs the raw
 * SQL from sql with no bind arguments. It then passes the cursor, together with the store, map and
 * holder, to the store's cursor helper and returns that helper's result. As a resolver it takes a
 * capture session, raises the use count of each surface under the session lock, stores the surface
 * list in the session, records the completer as the session's open completer and returns a label
 * naming the session.
 */
package app.camera;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import java.util.Map;

public final class DatabaseQueryTask implements futureadapter.Resolver, persistence.Function {

    public final Object helper;
    public final Object sql;
    public final Object mapping;
    public final Object callback;

    public DatabaseQueryTask(Object helper, Object sql, Object mapping, Object callback) {
        this.helper = helper;
        this.sql = sql;
        this.mapping = mapping;
        this.callback = callback;
    }

    @Override
    public final Object apply(Object obj) {
        persistence.EventStore store = (persistence.EventStore) helper;
        String query = (String) sql;
        Map map = (Map) mapping;
        refs.Holder counter = (refs.Holder) callback;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        encoding.Encoding marker = persistence.EventStore.ENCODING;
        store.getClass();
        // An empty argument array is passed, so the query text must contain no ? placeholders.
        Cursor cursor = db.rawQuery(query, new String[0]);
        return persistence.EventStore.withCursor(cursor, new analytics.MultiFunction(store, map, counter, 6));
    }

    @Override
    public final Object attachCompleter(futureadapter.Completer completer) throws camera2.CameraAccessFailure, impl.SurfaceClosedException
    {
        List<impl.DeferrableSurface> surfaces = (List<impl.DeferrableSurface>) sql;
        camera2.SessionOpener opener = (camera2.SessionOpener) mapping;
        CaptureSession session = (CaptureSession) helper;
        compat.CharacteristicsCompat cameraCharacteristicsCompat = (compat.CharacteristicsCompat) callback;

        String tag;
        synchronized (session.lock)
        {
            synchronized (session.lock)
            {
                session.ensureOpen();
                if (!surfaces.isEmpty())
                {
                    // i is declared outside the try so the catch knows how far the loop got. For
                    // example, if the third of four surfaces throws, i is 2 and j runs 1 then 0,
                    // undoing the two increments that succeeded before the exception is rethrown.
                    int i = 0;
                    try
                    {
                        // Increase the use count of every surface in order.
                        for (; i < surfaces.size(); i++)
                        {
                            surfaces.get(i).incrementUseCount();
                        }
                    }
                    catch (impl.SurfaceClosedException e)
                    {
                        // Undo the increases already made, in reverse order.
                        for (int j = i - 1; j >= 0; --j)
                        {
                            surfaces.get(j).decrementUseCount();
                        }

                        throw e;
                    }
                }

                // Reached only when every increment succeeded, so the session never stores a list
                // whose counts were only partly raised.
                session.surfaces = surfaces;
            }

            com.google.crypto.tink.internal.s_2.k("The openCaptureSessionCompleter can only set once!",
                    session.openCompleter == null);
            session.openCompleter = completer;
            ((com.google.android.gms.internal.auth.m_2) opener.delegate).M(cameraCharacteristicsCompat);

            StringBuilder sb = new StringBuilder("openCaptureSession");
            sb.append("[session=");
            sb.append(session);
            sb.append("]");
            tag = sb.toString();
        }
        // The label is built inside the lock but returned after the lock is released.
        return tag;
    }

}
