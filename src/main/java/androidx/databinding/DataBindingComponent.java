package androidx.databinding;

/** Normally generated per app by the data-binding compiler; the app's bindings need no adapters. */
public interface DataBindingComponent {
}
