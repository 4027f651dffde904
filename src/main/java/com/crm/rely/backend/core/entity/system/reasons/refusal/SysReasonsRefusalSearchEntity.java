package com.crm.rely.backend.core.entity.system.reasons.refusal;

import java.util.List;

import lombok.Data;

import org.hibernate.validator.constraints.NotEmpty;

/**
 * Asks MANAGER-SERVICE for refusal-reason texts.
 */
@Data
public class SysReasonsRefusalSearchEntity {

    /** The codes of the refusal reasons asked for; the reply maps each to its text. */
    @NotEmpty
    private List<String> codes;
}
