/*
 * Creates a presenter by reflection. newPresenter reads generic arguments through typeArgument, so
 * both the presenter class and the model class need public no-argument constructors for
 * newInstance to create them.
 */
package io.base.xmvp.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.base.xmvp.presenters.XBasePresenter;

/**
 * 按泛型参数创建 presenter：view 的父类泛型给出 presenter 类型，presenter 的父类泛型 XBasePresenter&lt;V, M&gt; 给出 model 类型
 */
public class GenericHelper {

    public static Object newPresenter(Object view) throws Exception {
        Class<?> presenterClass = typeArgument(view.getClass(), 0);
        XBasePresenter presenter = (XBasePresenter) presenterClass.newInstance();
        presenter.init(view, typeArgument(presenterClass, 1).newInstance());
        return presenter;
    }

    //最近一个带泛型的父类的第 index 个类型参数
    private static Class<?> typeArgument(Class<?> clazz, int index) {
        Type type = clazz.getGenericSuperclass();
        // Walks up past plain subclasses, so a view that extends a class which itself extends a
        // generic base still finds that base's arguments.
        while (!(type instanceof ParameterizedType)) {
            clazz = clazz.getSuperclass();
            type = clazz.getGenericSuperclass();
        }
        return (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[index];
    }
}
