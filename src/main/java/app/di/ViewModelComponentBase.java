package app.di;

/**
 * Base for the retained scope that owns view model creation.
 */
public abstract class ViewModelComponentBase implements s.a.a.b.a, s.a.a.c.c.a.a_2, s.a.a.c.c.b.d, s.a.b.a {
}
