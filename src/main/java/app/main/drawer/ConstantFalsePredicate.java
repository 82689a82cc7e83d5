package app.main.drawer;

import kotlin.jvm.functions.Function0;

// Always answers false; the given function is not used.
public final class ConstantFalsePredicate implements p.v.v.b.b_2 {
    @Override
    public final boolean a() {
        Boolean result = Boolean.FALSE;
        return result;
    }

    /**
     * The argument is accepted only to fit the caller's signature.
     */
    public ConstantFalsePredicate(Function0 invoke) {
    }
}
