package com.crm.rely.backend.core.entity.custom.file;

import java.util.List;

import lombok.Data;

import org.hibernate.validator.constraints.NotEmpty;

@Data
public class CustomFileDeleteEntity {

    @NotEmpty
    private List<Long> ids;

    /**
     * Set from the session on the customer's route; only its rows are deleted.
     */
    private Long customId;
}
