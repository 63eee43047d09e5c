/*
 * pageConfig serialises page afresh on each call, so later edits appear in its output.
 */
package config;

import org.json.JSONObject;

/** The SDK's settings; the host fills the pay page's part. */
public final class SdkConfig {
    public final JSONObject page = new JSONObject();

    public String pageConfig() {
        return page.toString();
    }
}
