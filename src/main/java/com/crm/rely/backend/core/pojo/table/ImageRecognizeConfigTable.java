/*
 * JPA entity for image_recognize_config, a code-to-value store of image recognition settings whose
 * values are kept encrypted.
 */
package com.crm.rely.backend.core.pojo.table;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * A setting of the image recognition (OCR and forgery detection).
 */
@Data
@Entity
@Table(name = "image_recognize_config")
public class ImageRecognizeConfigTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * Key of the setting; the value has to be decrypted before its JSON can be read.
     */
    private String code;

    /**
     * AES-encrypted JSON.
     */
    @Column(columnDefinition = "TEXT")
    private String value;
}
