/*
 * Pairs an id with a name. toString returns only the name, so a list adapter that calls toString
 * shows it; a null name gives null.
 */
package com.eltarix.quitcrack.model.bean;

/**
 * 下拉选项（服务中心、关系等）
 */
public class SimpleBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    //下拉框显示名称
    @Override
    public String toString() {
        return name;
    }
}
