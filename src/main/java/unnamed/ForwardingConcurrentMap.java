package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Map;
import java.util.concurrent.ConcurrentMap;

/**
 * {@link ConcurrentMap} 相关
 * */
@GwtCompatible
public abstract class ForwardingConcurrentMap<K, V> extends ForwardingMap<K, V>
        implements ConcurrentMap<K, V> {

    @Override
    public abstract Object delegate();

    @Override
    public abstract Map delegateMap();

    public abstract ConcurrentMap<K, V> delegateConcurrentMap();
    
    @CanIgnoreReturnValue
    @Override
    public V putIfAbsent(K key, V value) {
        return delegateConcurrentMap().putIfAbsent(key, value);
    }
    
    @CanIgnoreReturnValue
    @Override
    public boolean remove(Object key, Object value) {
        return delegateConcurrentMap().remove(key, value);
    }
    
    @CanIgnoreReturnValue
    @Override
    public V replace(K key, V value) {
        return delegateConcurrentMap().replace(key, value);
    }
    
    @CanIgnoreReturnValue
    @Override
    public boolean replace(K key, V oldValue, V newValue) {
        return delegateConcurrentMap().replace(key, oldValue, newValue);
    }

}
