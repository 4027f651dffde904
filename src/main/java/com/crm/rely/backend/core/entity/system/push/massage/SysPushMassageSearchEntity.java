package com.crm.rely.backend.core.entity.system.push.massage;

import java.util.List;

import lombok.Data;

import org.hibernate.validator.constraints.NotEmpty;

/**
 * Asks MANAGER-SERVICE for push-message texts.
 */
@Data
public class SysPushMassageSearchEntity {

    /** The codes of the push messages asked for; the reply maps each to its text. */
    @NotEmpty
    private List<String> codes;
}
