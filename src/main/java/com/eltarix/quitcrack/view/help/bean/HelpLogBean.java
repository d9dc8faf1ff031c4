/*
 * Carries one help log entry: diary text, a sign value and its time, a fill time and a list of URL
 * strings, exposed through plain getters and setters.
 */
package com.eltarix.quitcrack.view.help.bean;

import java.util.List;

public class HelpLogBean {
    private String assistdiary;

    private String assistsign;

    private String assistsigntime;

    private String filltime;

    /**
     * The setter keeps the caller's list itself and the getter returns that same list, so changes
     * made through either reference show up in the bean.
     */
    private List<String> helpurl;

    public String getAssistdiary() {
        return assistdiary;
    }

    public void setAssistdiary(String assistdiary) {
        this.assistdiary = assistdiary;
    }

    public String getAssistsign() {
        return assistsign;
    }

    public void setAssistsign(String assistsign) {
        this.assistsign = assistsign;
    }

    public String getAssistsigntime() {
        return assistsigntime;
    }

    public void setAssistsigntime(String assistsigntime) {
        this.assistsigntime = assistsigntime;
    }

    public String getFilltime() {
        return filltime;
    }

    public void setFilltime(String filltime) {
        this.filltime = filltime;
    }

    public List<String> getHelpurl() {
        return helpurl;
    }

    public void setHelpurl(List<String> helpurl) {
        this.helpurl = helpurl;
    }
}
