/*
 * Two shared option keys, for a target's class and its name, each created once.
 */
package targets;

import core.OptionKey;

public final class TargetOptions {
    public static final OptionKey TARGET_CLASS = new OptionKey("target.class");
    public static final OptionKey TARGET_NAME = new OptionKey("target.name");
}
