/*
 * One report reason with its checked flag; reason has a getter but no setter.
 */
package com.solmelio.gansu.main.model;

public class LiveReportItem {
    private boolean checked;
    private String reason;

    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
    public String getReason() { return reason; }
}
