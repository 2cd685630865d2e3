package interfaces;

/**
 * Anonymous class with no members; every caller shares this one instance.
 */
public interface Placeholder {
    /** Shared default instance without behaviour of its own. */
    Placeholder INSTANCE = new Placeholder() {
    };
}
