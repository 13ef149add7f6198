package com.qs.kugou.tv.utils;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Inflates the binding a class names as its generic type argument (e.g. the VD of
 * {@code BindingDialogFragment<VD>}), by calling that binding's static
 * {@code inflate(LayoutInflater, ViewGroup, boolean)}.
 */
public class InflateBindingUtils {

    /**
     * Walks up from the owner's class to the first superclass whose type arguments name a
     * binding class, and inflates that binding.
     */
    public static ViewDataBinding inflateBindingWithGeneric(Object owner, LayoutInflater inflater,
                                                            ViewGroup parent, boolean attachToParent) {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            Type superType = type.getGenericSuperclass();
            if (!(superType instanceof ParameterizedType)) {
                continue;
            }
            for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                if (argument instanceof Class && ViewDataBinding.class.isAssignableFrom((Class<?>) argument)) {
                    try {
                        Method inflate = ((Class<?>) argument).getMethod("inflate",
                                LayoutInflater.class, ViewGroup.class, boolean.class);
                        return (ViewDataBinding) inflate.invoke(null, inflater, parent, attachToParent);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Cannot inflate " + argument, e);
                    }
                }
            }
        }
        throw new IllegalStateException("No binding type argument on " + owner.getClass());
    }
}
