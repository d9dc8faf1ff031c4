/*
 * Holds one urine test's details for display. Its getters put a Chinese label in front of the
 * planned time, the actual time, the supervisor and the tester. Each nested UrineResult pairs a
 * drug type name with a result code that TextUtil turns into text. The class declares no setters
 * or constructors, so its fields get their values only from code that writes private fields
 * directly.
 */
package com.eltarix.quitcrack.view.main.recovery.bean;

import com.eltarix.quitcrack.util.TextUtil;

import java.util.List;

public class UrineTestDetailBean {

    private String actualurinetesttime;
    private String planurinetesttime;
    private String detectionname;
    private String supervisername;
    private List<UrineResult> urinetestresults;
    private List<String> urineurl;

    public String getPlanurinetesttime() {
        // String concatenation turns a null time into the text "null" after the label rather than
        // throwing, and the same holds for the other labelled getters.
        return "计划尿检时间：" + planurinetesttime;
    }

    public String getActualurinetesttime() {
        return "实际尿检时间：" + actualurinetesttime;
    }

    public List<UrineResult> getUrinetestresults() {
        return urinetestresults;
    }

    public List<String> getUrineurl() {
        return urineurl;
    }

    public String getSupervisername() {
        return "监督人：" + supervisername;
    }

    public String getDetectionname() {
        return "检测人：" + detectionname;
    }

    /**
     * A non-static inner class, so each UrineResult instance is bound to an enclosing
     * UrineTestDetailBean instance.
     */
    public class UrineResult {

        public String getUrinetestresult() {
            return TextUtil.getUrineTestResult(urinetestresult);
        }

        private int urinetestresult;

        public String getDrugtypename() {
            return drugtypename;
        }

        private String drugtypename;
    }
}
