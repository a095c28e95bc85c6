package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.function.Supplier;

/**
 * 返回一个T类型结果的函数式接口
 */
@FunctionalInterface
@GwtCompatible
public interface ValueSupplier<T> extends Supplier<T> {
    @CanIgnoreReturnValue
    @Override
    T get();
}
