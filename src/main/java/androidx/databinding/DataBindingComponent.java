package androidx.databinding;

/**
 * The app's binding component; no layout here uses instance binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
