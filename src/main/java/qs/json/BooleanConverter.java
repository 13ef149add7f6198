package qs.json;

import java.lang.reflect.Type;

import qs.ka.i;
import qs.ka.j;
import qs.ka.k;
import qs.ka.o;
import qs.ka.p;
import qs.ka.q;

/** Writes booleans as JSON booleans and reads a JSON number 1 as {@code true}. */
public class BooleanConverter implements q<Boolean>, j<Boolean> {

    @Override
    public k a(Boolean src, Type typeOfSrc, p
            context) {
        // Null, like false, is written as false, so the output never holds a JSON null.
        return new o(Boolean.TRUE.equals(src));
    }

    @Override
    public Boolean b(k json, Type typeOfT, i
            context) {
        // Any other number reads as false.
        return json.k() == 1;
    }
}
