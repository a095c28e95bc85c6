package unnamed;

/**
 * float 类型赋值器
 * <p>
 * 如果有 float 类型需要赋值，则继承该类
 *
 */
public abstract class AbstractFloatSetter<T> extends BaseFieldSetter<T, Float> {

    public AbstractFloatSetter(String fieldName) {
        super(Float.class, fieldName);
    }

    @Override
    public final void setValue(T object, Float value) {
        applyValue(object, value);
    }

    public abstract void applyValue(T object, float value);

}
