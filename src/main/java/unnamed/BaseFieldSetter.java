package unnamed;

/** Sets a value of type V on a named field of a T; subclasses say how. */
public abstract class BaseFieldSetter<T, V> {

    /**
     * The value's class is kept because generic types are erased at runtime.
     */
    public final Class<V> valueType;
    public final String fieldName;

    public BaseFieldSetter(Class<V> valueType, String fieldName) {
        this.valueType = valueType;
        this.fieldName = fieldName;
    }

    public abstract void setValue(T object, V value);
}
