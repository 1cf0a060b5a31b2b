package androidx.databinding;

/**
 * The app's binding component; the data-binding compiler writes this per app. The app declares
 * no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
