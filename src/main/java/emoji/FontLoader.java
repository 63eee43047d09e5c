/*
 * Loads a font for a font request off the caller's thread. load reads the executor under the lock,
 * then on that executor asks the font provider for the family, checks the result, memory-maps the
 * first font's file and reports the buffer or any failure to a LoadCallback. The executor must be
 * assigned before load is called, because load hands the task straight to it.
 */
package emoji;

import android.content.Context;

import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

/** Fetches a font from its provider on the executor and maps the font file. */
public final class FontLoader {
    /**
     * Guards executor so that load reads the latest assignment even when another thread wrote it.
     */
    public final Object lock = new Object();
    public Executor executor;
    public final Context context;
    public final FontRequest request;

    public FontLoader(Context context, FontRequest request) {
        this.context = context;
        this.request = request;
    }

    public void load(LoadCallback callback) {
        final Executor run;
        // The executor is copied under the lock so the task runs on the executor current at call
        // time, even if the field is replaced straight after.
        synchronized (lock) {
            run = executor;
        }
        run.execute(() -> {
            try {
                final FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
                final FontsContractCompat.FontInfo[] fonts = result.getFonts();
                // A non-OK family status, an empty font list or a non-OK first font each count as
                // failure; only fonts[0] is ever used.
                if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK || fonts.length == 0 || fonts[0].getResultCode() != FontsContractCompat.Columns.RESULT_CODE_OK) {
                    throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
                }
                // A null buffer means the file could not be mapped, and it is reported as a
                // failure like any other.
                final ByteBuffer font = TypefaceCompatUtil.mmap(context, null, fonts[0].getUri());
                if (font == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                callback.onLoaded(font);
            } catch (Throwable t) {
                // Every failure, including the exceptions thrown just above, ends here and goes to
                // onFailed instead of escaping into the executor's thread.
                callback.onFailed(t);
            }
        });
    }
}
