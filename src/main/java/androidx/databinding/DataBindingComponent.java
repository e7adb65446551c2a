package androidx.databinding;

/**
 * What the data binding compiler generates for an app with no binding adapters that need a
 * component: an empty component interface, which ViewDataBinding and DataBindingUtil refer to.
 */
public interface DataBindingComponent {
}
