package com.zaltatro.ultimatetv.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zaltatro.ultimatetv.entity.CustomEffectParams;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Reads the stored custom sound effect (its parameters as JSON) into the caller's parameters.
 */
public final class CustomEffectParseUtil {

    private CustomEffectParseUtil() {
    }

    /**
     * Copies the parameters held in json into params: 0 when they were read, -1 when nothing is
     * stored or the JSON cannot be read.
     */
    public static int readFromParam(String json, CustomEffectParams params) {
        if (TextUtils.isEmpty(json) || params == null) {
            return -1;
        }
        try {
            CustomEffectParams stored = new Gson().fromJson(json, CustomEffectParams.class);
            if (stored == null) {
                return -1;
            }
            for (Field field : CustomEffectParams.class.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                field.set(params, field.get(stored));
            }
            return 0;
        } catch (Exception e) {
            KGLog.e("CustomEffectParseUtil", "readFromParam: " + e.getMessage());
            return -1;
        }
    }
}
