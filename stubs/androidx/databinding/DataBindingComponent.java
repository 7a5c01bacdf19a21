// Replacement for the data-binding runtime (not served here): the component that binding adapters
// would be taken from; this app declares none.
package androidx.databinding;

public interface DataBindingComponent {
}
