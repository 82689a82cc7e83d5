package app.main.drawer;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;

// Always answers false; the given function is not used.
public final class ConstantFalsePredicate implements AppBarConfiguration.OnNavigateUpListener {
    @Override
    public final boolean onNavigateUp() {
        return false;
    }

    /**
     * The argument is accepted only to fit the caller's signature.
     */
    public ConstantFalsePredicate(Function0 invoke) {
    }
}
