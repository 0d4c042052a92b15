package androidx.databinding;

/**
 * The component type the data binding runtime passes to the bindings. No layout uses an instance
 * binding adapter, so it declares no getters.
 */
public interface DataBindingComponent {
}
