/*
 * Converts between JSON text and Java objects with Gson and creates a new Gson for each call.
 * parseList passes a hand-built List<T> type so that list elements come back as the requested
 * class.
 */
package com.selvenor.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GsonUtils {
    public static <T> T parseAny(String gsonString, Class<T> cls) {
        Gson gson = new Gson();
        return gson.fromJson(gsonString, cls);
    }

    public static String toJsonString(Object obj) {
        Gson gson = new Gson();
        return gson.toJson(obj);
    }

    public static JsonObject parseObj(String jsonstr) {
        JsonParser jp = new JsonParser();
        // getAsJsonObject throws IllegalStateException when the top-level JSON is an array or a
        // primitive.
        return jp.parse(jsonstr).getAsJsonObject();
    }

    /**
     * 泛型的Class
     *
     * @param json
     * @param clazz
     * @param <T>
     * @return
     */
    public static <T> List<T> parseList(String json, Class<T> clazz) {
        // Null or empty input returns a new empty list without reaching Gson.
        if (json == null || TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        // Erasure leaves no List<T>.class, so the element class is supplied at runtime; with a
        // bare List type Gson would fill the list with maps.
        Type type = new ParameterizedTypeImpl(clazz);
        List<T> ts = new Gson().fromJson(json, type);
        return ts;
    }

    /**
     * 返回带泛型属性的type
     */
    private static class ParameterizedTypeImpl implements ParameterizedType {
        Class clazz;

        public ParameterizedTypeImpl(Class clz) {
            clazz = clz;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{clazz};
        }

        @Override
        public Type getRawType() {
            return List.class;
        }

        /**
         * There is no owner type, because List is a top-level interface.
         */
        @Override
        public Type getOwnerType() {
            return null;
        }
    }


}
