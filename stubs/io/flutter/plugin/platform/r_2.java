// Stands in for an obfuscated Flutter platform class; j sets the flag it keeps.
package io.flutter.plugin.platform;

public final class r_2 {
    public boolean flag;

    public void j(boolean flag) {
        this.flag = flag;
    }
}
