/*
 * Implemented by the generated fragment component, which HiltFragment casts to this type to inject
 * a HomeFragment.
 */
package app.home.fragment;

import com.torvera.cv5iptv.ui.home.HomeFragment;

public interface HomeFragmentInjector {
    void injectInto(HomeFragment fragment);
}
