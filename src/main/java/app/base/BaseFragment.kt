package app.base

import androidx.fragment.app.Fragment

/**
 * Base of the screens the main activity shows; receives the text of the toolbar's search box.
 */
abstract class BaseFragment(contentLayoutId: Int) : Fragment(contentLayoutId) {
    /**
     * Does nothing by default; only screens that filter override it.
     */
    open fun onQueryChanged(query: String) {
    }
}
