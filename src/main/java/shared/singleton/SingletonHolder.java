package shared.singleton;

import kotlin.jvm.functions.Function0;

/**
 * Base of the companion objects that keep one instance of their class: holds the constructor
 * reference and makes the instance on first use.
 */
public class SingletonHolder<T> {

    private Function0<? extends T> creator;
    private volatile T instance;

    public SingletonHolder(Function0<? extends T> creator) {
        this.creator = creator;
    }

    /** The one instance, made by the creator on the first call. */
    public T get() {
        T result = instance;
        if (result == null) {
            synchronized (this) {
                result = instance;
                if (result == null) {
                    result = creator.invoke();
                    instance = result;
                    creator = null;
                }
            }
        }
        return result;
    }
}
