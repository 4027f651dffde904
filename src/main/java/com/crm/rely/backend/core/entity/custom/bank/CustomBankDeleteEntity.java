package com.crm.rely.backend.core.entity.custom.bank;

import java.util.List;

import lombok.Data;

import org.hibernate.validator.constraints.NotEmpty;

@Data
public class CustomBankDeleteEntity {

    @NotEmpty
    private List<Long> ids;

    /**
     * Set from the session; only its rows are deleted.
     */
    private Long customId;
}
