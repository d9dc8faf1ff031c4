/*
 * Describes one help type as three strings: id, display name and order code. Because id and order
 * code are text, comparing them directly orders them as text, not as numbers.
 */
package com.eltarix.quitcrack.view.help.bean;

public class HelpTypeBean {
    private String id;
    private String assisttypename;
    private String ordercode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAssisttypename() {
        return assisttypename;
    }

    public void setAssisttypename(String assisttypename) {
        this.assisttypename = assisttypename;
    }

    public String getOrdercode() {
        return ordercode;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }
}
