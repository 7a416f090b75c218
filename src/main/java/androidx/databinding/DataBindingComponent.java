package androidx.databinding;

/**
 * The app's binding component: no layout uses a custom binding adapter instance, so it has no
 * getters.
 */
public interface DataBindingComponent {
}
