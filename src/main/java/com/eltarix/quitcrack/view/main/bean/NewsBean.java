package com.eltarix.quitcrack.view.main.bean;

import java.io.Serializable;

/**
 * 新闻 bean，newscontents 为 HTML
 */
public class NewsBean implements Serializable {
    private String id;
    private String newstitle;
    private String releasetime;
    private String newscontents;

    public String getNewstitle() {
        return newstitle;
    }

    public String getReleasetime() {
        return releasetime;
    }

    public String getNewscontents() {
        return newscontents;
    }
}
