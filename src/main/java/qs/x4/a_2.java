package qs.x4;

import androidx.annotation.RestrictTo;
import androidx.work.impl.utils.futures.AbstractFuture;

import app.meta.p0;

@RestrictTo({androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP})
public final class a_2<V> extends AbstractFuture<V> {
    // Private, so instances come only from v().
    private a_2() {
    }

    public static <V> a_2<V> v() {
        return new a_2<>();
    }

    // These overrides only delegate to the superclass unchanged.
    @Override
    public boolean q(@p0 V value) {
        return super.q(value);
    }

    @Override
    public boolean r(Throwable throwable) {
        return super.r(throwable);
    }

    @Override
    public boolean s(qs.ja.a_2<? extends V> future) {
        return super.s(future);
    }
}
