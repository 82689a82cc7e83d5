/*
 * Base fragment that wires Hilt dependency injection into the home fragment. On attach it wraps
 * the host context with FragmentComponentManager, then has the lazily built fragment component
 * inject the HomeFragment once. getContext returns that same wrapped context, and layout inflation
 * uses a wrapper around the inflater. View models come from Hilt's default factory, which wraps
 * the base factory.
 */
package app.home.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import com.torvera.cv5iptv.ui.home.HomeFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragment extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Set before injecting, so a second pass through inject cannot inject twice.
     */
    public boolean injected = false;

    public HiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * volatile, so the unsynchronized first null check sees a fully published manager, as
     * double-checked locking requires.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock  = new Object();

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // A repeated attach is accepted only for the same activity; a different activity fails
        // this check with the given message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.inject();
    }

    // Wraps the context for Hilt and injects the fragment the first time it is attached.
    public final void inject() {
        if (contextWrapper == null) {
            // Both onAttach overloads call inject, and this null check lets only the first call
            // create the wrapper, which makes later calls no-ops.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!this.injected) {
                this.injected = true;
                // The cast requires the concrete subclass to be HomeFragment, because the
                // generated component is used as a HomeFragmentInjector that only accepts one.
                HomeFragment fragment = (HomeFragment)this;
                ((HomeFragmentInjector)this.generatedComponent()).injectInto(fragment);
            }
        }
    }

    @Override
    public Context getContext() {
        // Null until inject has run during attach.
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
