package app.di;

/**
 * Root component base that also injects the application.
 */
public abstract class AppComponentBase implements AppInjector, s.a.a.c.c.b.b_2, s.a.b.a {

}
