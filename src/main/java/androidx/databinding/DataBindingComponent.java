// Stands in for the interface the data binding compiler generates per app.
package androidx.databinding;

public interface DataBindingComponent {
}
