package com.crm.rely.backend.core.pojo.table;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * Settings of the chat server's open API, kept in Redis once read.
 */
@Data
@Entity
@Table(name = "chat_open_api_config")
public class ChatOpenApiConfigTable implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String code;

    /**
     * AES-encrypted JSON.
     */
    @Column(columnDefinition = "TEXT")
    private String value;
}
