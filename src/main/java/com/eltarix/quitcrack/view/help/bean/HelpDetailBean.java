package com.eltarix.quitcrack.view.help.bean;

/**
 * One help request as the approval and finish screens show it, in its m_ and s_ parts.
 */
public class HelpDetailBean {
    private String m_assisttype;
    private String m_applyreaosn;
    private String m_assistaim;
    private String m_assiststarttime;
    private String m_assistendtime;
    private String m_assistcontnet;
    private String m_assistplace;
    private String s_assisttype;
    private String s_assistreason;
    private String s_assistaim;
    private String s_assiststarttime;
    private String s_assistendtime;
    private String s_assistcontnet;
    private String s_assistplace;

    public String getM_assisttype() {
        return m_assisttype;
    }

    public String getM_applyreaosn() {
        return m_applyreaosn;
    }

    public String getM_assistaim() {
        return m_assistaim;
    }

    public String getM_assiststarttime() {
        return m_assiststarttime;
    }

    public String getM_assistendtime() {
        return m_assistendtime;
    }

    public String getM_assistcontnet() {
        return m_assistcontnet;
    }

    public String getM_assistplace() {
        return m_assistplace;
    }

    public String getS_assisttype() {
        return s_assisttype;
    }

    public String getS_assistreason() {
        return s_assistreason;
    }

    public String getS_assistaim() {
        return s_assistaim;
    }

    public String getS_assiststarttime() {
        return s_assiststarttime;
    }

    public String getS_assistendtime() {
        return s_assistendtime;
    }

    public String getS_assistcontnet() {
        return s_assistcontnet;
    }

    public String getS_assistplace() {
        return s_assistplace;
    }
}
