/*
 * Shared, stateless no-argument function that returns Boolean.FALSE on every call; INSTANCE is the
 * one to reuse.
 */
package app.main.drawer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlwaysFalseSupplier extends Lambda implements Function0 {
    public static final AlwaysFalseSupplier INSTANCE = new AlwaysFalseSupplier();

    @Override
    public Object invoke() {
        return Boolean.FALSE;
    }

    public AlwaysFalseSupplier() {
        super(0);
    }
}
