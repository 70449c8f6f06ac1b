/*
 * Lombok data holder pairing an invoice number and code with a list of email strings.
 */
package com.calnelor.core.remote.domain;

import java.util.List;

import lombok.Data;

@Data
public class SendEmailEntity {
    private String invoiceNo;
    private String invoiceCode;
    private List<String> emailList;
}
