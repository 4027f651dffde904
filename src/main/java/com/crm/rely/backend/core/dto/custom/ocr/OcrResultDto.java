package com.crm.rely.backend.core.dto.custom.ocr;

import java.util.List;

import lombok.Data;

/**
 * The fields read by OCR off an identity document.
 */
@Data
public class OcrResultDto {

    private String name;

    /**
     * The name split into its parts.
     */
    private List<String> names;

    private String gender;

    private String ethnicity;

    /**
     * yyyy-MM-dd
     */
    private String birthDate;

    private String address;

    private String idCard;
}
