package androidx.databinding;

/**
 * The component interface that the data binding compiler generates into each app that uses the data binding
 * runtime (the runtime's DataBinderMapper and ViewDataBinding name it). It carries one getter per class with
 * instance binding adapters; this app has none, so it is empty.
 */
public interface DataBindingComponent {
}
