package app.di;

/**
 * Base for the view model factory component that supplies view models.
 */
public abstract class ServiceComponentBase implements s.a.a.c.b.d.b, s.a.b.a {
}
