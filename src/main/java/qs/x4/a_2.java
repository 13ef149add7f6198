/*
 * A settable future: the private constructor forces creation through v(), and the overrides make
 * AbstractFuture's protected set, setException and setFuture public. Each returns whether that
 * call completed the future.
 */
package qs.x4;

import androidx.annotation.RestrictTo;
import androidx.work.impl.utils.futures.AbstractFuture;

import androidx.annotation.Nullable;

@RestrictTo({androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP})
public final class a_2<V> extends AbstractFuture<V> {
    private a_2() {
    }

    public static <V> a_2<V> v() {
        return new a_2<>();
    }

    @Override
    public boolean set(@Nullable V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    @Override
    public boolean setFuture(com.google.common.util.concurrent.ListenableFuture<? extends V> future) {
        return super.setFuture(future);
    }
}
