package com.brivalio.v.show;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * The module's own mapper (com.brivalio.v.show.DataBinderMapperImpl) waits on the staged list for
 * all of its bindings; until it compiles, a test adds the entries of the layouts it shows.
 */
public final class Bindings {
    private Bindings() {
    }

    private static final Map<Integer, BiFunction<DataBindingComponent, View, ViewDataBinding>> BINDINGS = new HashMap<>();

    private static String view(int layoutId) {
        return org.robolectric.RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layoutId);
    }

    public static void map(int layoutId, BiFunction<DataBindingComponent, View, ViewDataBinding> binding) throws Exception {
        BINDINGS.put(layoutId, binding);
        Field field = DataBindingUtil.class.getDeclaredField("sMapper");
        field.setAccessible(true);
        ((MergedDataBinderMapper) field.get(null)).addMapper(new DataBinderMapper() {
            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int id) {
                return BINDINGS.containsKey(id) ? BINDINGS.get(id).apply(component, view) : null;
            }

            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int id) {
                return null;
            }

            @Override
            public int getLayoutId(String tag) {
                for (int id : BINDINGS.keySet()) {
                    if (tag.equals("layout/" + view(id) + "_0")) return id;
                }
                return 0;
            }

            @Override
            public String convertBrIdToString(int id) {
                return null;
            }
        });
    }
}
