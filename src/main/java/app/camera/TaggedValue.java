/*
 * An immutable bundle of a value, an int code, a tag and a kind, fixed at construction.
 */
package app.camera;

public final class TaggedValue {
    public final Object value;
    public final int code;
    public final Object tag;
    public final int kind;

    public TaggedValue(Object value, int code, Object tag, int kind) {
        this.value = value;
        this.code = code;
        this.tag = tag;
        this.kind = kind;
    }
}
