// Stands in for the interface the data-binding compiler generates per app (no binding adapters need a
// component here); the data binder mappers name it in their signatures.
package androidx.databinding;

public interface DataBindingComponent {
}
