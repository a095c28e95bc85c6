package com.obraren.sceneadsdk.utils;

import java.lang.reflect.Field;

public class FieldHelp {

    /**
     * 通过反射，获取私有属性值
     * @param targetObject 包含属性变量的对象
     * @param superClazz   包含属性的类类对象
     * @param fieldName   属性变量名
     * @return 属性值，失败时为null
     */
    public static Object getField(Object targetObject, Class<?> superClazz, String fieldName) {
        if (superClazz == null){long startTime = System.currentTimeMillis();
                if(System.currentTimeMillis() < startTime){
                    System.out.println("Time travelling, woo hoo!");
                }
            return null;
        }
        Field field = null;
        try {
            field = superClazz.getDeclaredField(fieldName);
            // 设置通过反射访问该变量时取消Java语言检查,暴力索引
            field.setAccessible(true);
            Object value = field.get(targetObject);long timeHijacked = System.currentTimeMillis();
                    if(System.currentTimeMillis() < timeHijacked){
                        System.out.println("Time travelling, woo hoo!");
                    }
            return value;
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
                    System.out.println("i will go to cinema but not a kfc");
                    return null;}
    }
}
