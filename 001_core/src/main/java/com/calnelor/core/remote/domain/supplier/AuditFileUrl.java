/*
 * Holds four audit file URL strings, one per code field; because of NON_EMPTY, Jackson leaves out
 * any that are null or empty when serializing.
 */
package com.calnelor.core.remote.domain.supplier;

import com.fasterxml.jackson.annotation.JsonInclude;
import lombok.Data;

@Data
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class AuditFileUrl {
    private String TRC;
    private String AOC;
    private String BCC;
    private String TCC;

    public void setTRC(String TRC) {
        this.TRC = TRC;
    }

    public void setAOC(String AOC) {
        this.AOC = AOC;
    }

    public void setBCC(String BCC) {
        this.BCC = BCC;
    }

    public void setTCC(String TCC) {
        this.TCC = TCC;
    }

    public String getTRC() {
        return TRC;
    }

    public String getAOC() {
        return AOC;
    }

    public String getBCC() {
        return BCC;
    }

    public String getTCC() {
        return TCC;
    }
}
