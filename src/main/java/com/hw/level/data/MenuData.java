package com.hw.level.data;

/**
 * 菜单项：fid 是本项的编号，pid 是上一级的 fid（第一级为 "-1"），name 是显示的文字。
 */
public class MenuData {
    /**
     * Other items point at this value through their pid.
     */
    public String fid;
    public String pid;
    public String name;

    public MenuData(String fid, String pid, String name) {
        this.fid = fid;
        this.pid = pid;
        this.name = name;
    }
}
