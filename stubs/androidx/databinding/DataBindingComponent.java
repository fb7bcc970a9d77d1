// Stand-in for androidx.databinding.DataBindingComponent, the interface that the data-binding compiler generates into
// every app that uses data binding (the runtime library refers to it but does not ship it). The app's bindings use
// no instance binding adapters, so it declares no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
