/*
 * Final class whose only declared members override equals and hashCode.
 */
package app.codec;

public final class EqualityStubA {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
