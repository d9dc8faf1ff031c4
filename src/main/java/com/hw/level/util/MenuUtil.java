/*
 * Keeps one shared index from a parent id to the menu items directly under it. initPositions
 * builds the index and getPositions reads it.
 */
package com.hw.level.util;

import com.hw.level.data.MenuData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按上一级编号分组保存菜单数据。
 */
public class MenuUtil {
    private static final MenuUtil instance = new MenuUtil();
    private final Map<String, List<MenuData>> positions = new HashMap<>();

    public static MenuUtil getInstance() {
        return instance;
    }

    public void initPositions(List<MenuData> data) {
        // Clearing first makes each call replace the whole index. Within each parent's list, items
        // keep their input order; for example, all items with pid "-1" end up together in one
        // list.
        positions.clear();
        for (MenuData item : data) {
            List<MenuData> children = positions.get(item.pid);
            if (children == null) {
                children = new ArrayList<>();
                positions.put(item.pid, children);
            }
            children.add(item);
        }
    }

    /**
     * 返回 parentId 下的菜单项，没有下一级时返回 null。
     */
    public List<MenuData> getPositions(String parentId) {
        return positions.get(parentId);
    }
}
