package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding compiler generates for each app
 * (it is not in the databinding libraries). The app declares no instance binding adapters, so it
 * has no getters; DataBinderMapperImpl passes it through to the bindings.
 */
public interface DataBindingComponent {
}
