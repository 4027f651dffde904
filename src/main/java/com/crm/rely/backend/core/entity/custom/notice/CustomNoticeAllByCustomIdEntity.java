/*
 * Names one customer for a notice query; validation requires the id.
 */
package com.crm.rely.backend.core.entity.custom.notice;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class CustomNoticeAllByCustomIdEntity {

    @NotNull
    private Long customId;
}
