/*
 * Carries one leave request: start and end times, sick-leave time, reason and destination, plus
 * the managepersonid it belongs to. All values are plain strings with no parsing or checks, and
 * only the implicit no-argument constructor exists, so instances are filled through setters.
 */
package com.eltarix.quitcrack.model.bean;

/**
 * 请假记录实体
 *
 */
public class LeaveRecord {
    private String managepersonid;
    private String leavestarttime;//请假开始时间
    private String leaveendtime;//请假结束时间
    private String sickleavetime;//病休时间
    private String leavereason;//请假原因
    private String destination;//目的地

    public String getManagepersonid() {
        return managepersonid;
    }

    public void setManagepersonid(String managepersonid) {
        this.managepersonid = managepersonid;
    }

    /**
     * Times are stored exactly as given; nothing here parses them or checks that the start comes
     * before the end.
     */
    public String getLeavestarttime() {
        return leavestarttime;
    }

    public void setLeavestarttime(String leavestarttime) {
        this.leavestarttime = leavestarttime;
    }

    public String getLeaveendtime() {
        return leaveendtime;
    }

    public void setLeaveendtime(String leaveendtime) {
        this.leaveendtime = leaveendtime;
    }

    public String getSickleavetime() {
        return sickleavetime;
    }

    public void setSickleavetime(String sickleavetime) {
        this.sickleavetime = sickleavetime;
    }

    public String getLeavereason() {
        return leavereason;
    }

    public void setLeavereason(String leavereason) {
        this.leavereason = leavereason;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }
}
