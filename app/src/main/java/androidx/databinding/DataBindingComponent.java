package androidx.databinding;

/**
 * Generated in the app module by the data binding compiler (no AAR holds it): one getter per class
 * with instance binding adapters. The app has none, so it is empty.
 */
public interface DataBindingComponent {
}
