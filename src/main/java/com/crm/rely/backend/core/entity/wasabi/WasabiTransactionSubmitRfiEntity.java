package com.crm.rely.backend.core.entity.wasabi;

import java.util.List;

import lombok.Data;

/**
 * Answers a request for information (RFI) on a remittance
 * (/ucard/global/custom/supplementary/data).
 */
@Data
public class WasabiTransactionSubmitRfiEntity {

    /**
     * The customer's number; the controller sets it from the login.
     */
    private Long cId;

    /**
     * The remittance that the request for information is about.
     */
    private Long id;

    /**
     * The answer.
     */
    private String content;

    /**
     * Paths of the supporting files.
     */
    private List<String> files;
}
