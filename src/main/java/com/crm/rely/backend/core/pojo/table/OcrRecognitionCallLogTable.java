/*
 * JPA entity for ocr_recognition_call_log, one row per call to the OCR or forgery detection
 * service, recording the customer, image path, call type, status and raw result.
 */
package com.crm.rely.backend.core.pojo.table;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * A call of the OCR or forgery detection service.
 */
@Data
@Entity
@Table(name = "ocr_recognition_call_log")
public class OcrRecognitionCallLogTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private Long customId;

    private String type;

    private String imagePath;

    private Integer status;

    /**
     * TEXT column, so a long service response fits.
     */
    @Column(columnDefinition = "TEXT")
    private String result;

    private Date addTime;
}
