/*
 * Holds the system print manager, the active print job and the last failure.
 */
package printing;

import android.content.Context;
import android.print.PrintManager;

public final class PrintJob {
    public static PrintManager printManager;
    public android.print.PrintJob activeJob;
    public Exception failure;

    public PrintJob(Context context) {
        // printManager is static, so each new PrintJob replaces it for every instance.
        printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
    }
}
