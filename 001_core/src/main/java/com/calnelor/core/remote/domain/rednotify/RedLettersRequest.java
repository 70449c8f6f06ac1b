/*
 * Serializable carrier that pairs a list of RedLettersMain entries with a nested terminal
 * descriptor; Lombok @Data generates its accessors, equals and hashCode.
 */
package com.calnelor.core.remote.domain.rednotify;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class RedLettersRequest implements Serializable {

    private List<RedLettersMain> redLetters;

    private TerminalDTO terminal;

    @Data
    public static class TerminalDTO {

        private String deviceUn;

        private String terminalUn;

    }
}
