package app.home.startup;

import com.torvera.cv5iptv.core.BaseActivity;

import p.r.q0;

/**
 * Lazily creates a component manager and registers the injection callback from the constructor.
 */
public abstract class BaseSplashActivity extends BaseActivity implements s.a.b.b {

    public volatile s.a.a.c.c.a componentManager;
    public final Object componentLock;
    public boolean injected;

    public BaseSplashActivity() {
        this.componentLock = new Object();
        this.injected = false;

        // Registered in the constructor so the callback exists before any context becomes
        // available.
        E(new SplashActivityCallback(this));
    }

    @Override
    public final Object j() {
        // Double-checked locking; componentManager is volatile so the unlocked read sees a fully
        // built object.
        if (this.componentManager == null) {

            synchronized (this.componentLock) {
                if (this.componentManager == null) {

                    this.componentManager = new s.a.a.c.c.a(this);

                }
            }
        }


        Object componentManager = this.componentManager.j();

        return componentManager;
    }

    @Override
    public q0.b G() {
        q0.b b = n.a.d.a.A0(this);
        return b;
    }
}
