package androidx.databinding;

/** The app's binding-adapter component, as the data-binding generator writes it (the app declares no binding adapters). */
public interface DataBindingComponent {
}
