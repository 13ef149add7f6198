package qs.json;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import qs.bk.f;
import qs.bk.s;
import qs.ka.e;
import qs.xi.m;
import qs.xi.n;

/**
 * A {@linkplain f.a_2 converter factory} which uses GSON to serialize instances of Java objects to
 * and from JSON.
 */
public final class GsonConverterFactory extends f.a_2 {
    public static GsonConverterFactory create() {
        // Uses a default-constructed instance. Pass a configured one to the overload below for
        // custom adapters.
        return create(new e());
    }

    /**
     * Create an instance using {@code gson} for conversion. Encoding to JSON will use UTF-8.
     */
    public static GsonConverterFactory create(e gson) {
        // Rejects null here, at factory creation, rather than at the first request.
        Objects.requireNonNull(gson, "gson == null");
        return new GsonConverterFactory(gson);
    }

    public final e gson;

    public GsonConverterFactory(e gson) {
        this.gson = gson;
    }

    /**
     * Ignores all annotations and never returns null, so this factory claims every body type it is
     * asked about.
     */
    @Override
    public f<?, m> c(Type type,
                     Annotation[] parameterAnnotations, Annotation[] methodAnnotations, s retrofit) {
        // The adapter is resolved once per call and shared by every conversion the returned
        // converter performs.
        qs.ka.s<?> adapter = gson.q(qs.qa.a_2.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public f<n, ?> d(Type type,
                     Annotation[] annotations, s retrofit) {
        qs.ka.s<?> adapter = gson.q(qs.qa.a_2.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }
}
